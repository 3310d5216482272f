/*
 * Computes surface area, volume and diagonal for a cube from one edge, or for a rectangular box
 * from three edges, with two tabs switching which input panel is shown. onCreate reads the title
 * and iv_3 extras and binds every view, and onClick then handles all taps through one listener.
 * The field choose records the active tab and decides which clear or calculate routine runs. Each
 * calculation first blanks its outputs, then validates the text, parses it and only then writes
 * formatted results.
 */
package com.obtato.constructioncalculation.activity.geometry.cube;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class PositiveBoxActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 0 selects the cube panel and 1 the box panel; it starts at 0, so clear and calculate act on
     * the cube fields until the second tab is tapped.
     */
    int choose = 0;
    TextView tv_zft, tv_cft, tv_clear, tv_calculator;
    LinearLayout zft_linear, cft_linear;

    EditText et_zft_bc;
    TextView tv_zft_zftbmj, tv_zft_zfttj, tv_zft_zftdjxc;
    EditText et_cft_ca, et_cft_kb, et_cft_gc;
    TextView tv_cft_cftbmj, tv_cft_cfttj, tv_cft_cftdjxc;

    String title = "";
    /**
     * Passed with title into CommonTitleBean when the collect button is tapped; it is 0 when the
     * launching intent carries no such extra.
     */
    int iv_3 = 0;

    TextView tv_collect;
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_positive_box);

        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);

        isCollect(title, tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        image = findViewById(R.id.image);
        tv_zft = findViewById(R.id.tv_zft);
        tv_zft.setOnClickListener(this);
        tv_cft = findViewById(R.id.tv_cft);
        tv_cft.setOnClickListener(this);
        zft_linear = findViewById(R.id.zft_linear);
        cft_linear = findViewById(R.id.cft_linear);

        et_zft_bc = findViewById(R.id.et_zft_bc);
        tv_zft_zftbmj = findViewById(R.id.tv_zft_zftbmj);
        tv_zft_zfttj = findViewById(R.id.tv_zft_zfttj);
        tv_zft_zftdjxc = findViewById(R.id.tv_zft_zftdjxc);
        et_cft_ca = findViewById(R.id.et_cft_ca);
        et_cft_kb = findViewById(R.id.et_cft_kb);
        et_cft_gc = findViewById(R.id.et_cft_gc);
        tv_cft_cftbmj = findViewById(R.id.tv_cft_cftbmj);
        tv_cft_cfttj = findViewById(R.id.tv_cft_cfttj);
        tv_cft_cftdjxc = findViewById(R.id.tv_cft_cftdjxc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, so each case keys on a view id registered in
        // onCreate.
        switch (v.getId()) {
            case R.id.tv_zft:
                //正方体
                choose = 0;
                // A tab switch swaps the diagram, shows one panel and hides the other, and moves
                // the highlighted background; nothing is cleared, so values typed earlier remain
                // when switching back.
                image.setImageResource(R.mipmap.positive_box_detail_icon);
                zft_linear.setVisibility(View.VISIBLE);
                cft_linear.setVisibility(View.GONE);
                tv_zft.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_cft.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_cft:
                //长方体
                choose = 1;
                image.setImageResource(R.mipmap.positive_box_detail_two_icon);
                zft_linear.setVisibility(View.GONE);
                cft_linear.setVisibility(View.VISIBLE);
                tv_zft.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_cft.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            case R.id.tv_clear:
                // Passing false resets the active panel's inputs as well as its results; the
                // hidden panel is left untouched.
                if (choose == 0) {
                    clearZftValue(false);
                } else {
                    clearCftValue(false);
                }
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
                break;
            case R.id.tv_calculator:
                //计算
                hideSoftKeyBoard(v);
                if (choose == 0) {
                    // Passing true blanks only the result views before validation, so a rejected
                    // or unparsable input leaves the results empty rather than showing the
                    // previous answer.
                    clearZftValue(true);
                    String bc = et_zft_bc.getText().toString();
                    if (StringUtils.isEmpty(bc)) {
                        ToastUtil.show(this, "边长不能为空");
                        return;
                    }
                    // Compares the raw text with the string 0, so it rejects exactly that input;
                    // it runs after the empty check, so an empty field gets the empty message.
                    if ("0".equals(bc)) {
                        ToastUtil.show(this, "边长不能为0");
                        return;
                    }
                    // Double.parseDouble runs before calculatorZft is entered, so a
                    // NumberFormatException leaves every result view blank and the toast is the
                    // only output.
                    try {
                        calculatorZft(Double.parseDouble(bc));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                        return;
                    }
                } else {
                    clearCftValue(true);
                    String kb = et_cft_kb.getText().toString();
                    String gc = et_cft_gc.getText().toString();
                    String ca = et_cft_ca.getText().toString();
                    // All empty checks run before any zero check, in the order a, b, c, so with a
                    // empty and b set to 0 the message concerns a being empty.
                    if (StringUtils.isEmpty(ca)) {
                        ToastUtil.show(this, "长a不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(kb)) {
                        ToastUtil.show(this, "宽b不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(gc)) {
                        ToastUtil.show(this, "高c不能为空");
                        return;
                    }
                    if ("0".equals(ca)) {
                        ToastUtil.show(this, "长a不能为0");
                        return;
                    }
                    if ("0".equals(kb)) {
                        ToastUtil.show(this, "宽b不能为0");
                        return;
                    }
                    if ("0".equals(gc)) {
                        ToastUtil.show(this, "高c不能为0");
                        return;
                    }
                    try {
                        calculatorCft(Double.parseDouble(ca), Double.parseDouble(kb), Double.parseDouble(gc));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                        return;
                    }
                }
                break;
        }
    }

    /**
     * With isCalculator true the typed edge is kept and only the three results are cleared; false,
     * used by the clear button, also empties the input.
     */
    private void clearZftValue(boolean isCalculator) {
        if (!isCalculator) {
            et_zft_bc.setText("");
        }
        tv_zft_zftbmj.setText("");
        tv_zft_zfttj.setText("");
        tv_zft_zftdjxc.setText("");
    }

    private void clearCftValue(boolean isCalculator) {
        if (!isCalculator) {
            et_cft_ca.setText("");
            et_cft_kb.setText("");
            et_cft_gc.setText("");
        }
        tv_cft_cftbmj.setText("");
        tv_cft_cfttj.setText("");
        tv_cft_cftdjxc.setText("");
    }

    /**
     * Example: edge 2 gives surface 6·2² = 24, volume 2³ = 8 and diagonal √(3·4) ≈ 3.464; each
     * value passes through MethodUtil.getPositionResult before display.
     */
    private void calculatorZft(double bc) {
        double zftbmj, zfttj, zftdjxc;
        zftbmj = 6 * Math.pow(bc, 2);
        zfttj = Math.pow(bc, 3);
        zftdjxc = Math.sqrt(3 * Math.pow(bc, 2));
        tv_zft_zfttj.setText(MethodUtil.getPositionResult(zfttj));
        tv_zft_zftbmj.setText(MethodUtil.getPositionResult(zftbmj));
        tv_zft_zftdjxc.setText(MethodUtil.getPositionResult(zftdjxc));
    }

    /**
     * Surface is twice the sum of the three face areas, volume is the product of the edges, and
     * diagonal is the root of the summed squares. Example: 3, 4 and 12 give 2·(12+36+48) = 192,
     * 144 and √169 = 13.
     */
    private void calculatorCft(double ca, double kb, double gc) {
        double cftbmj, cfttj, cftdjxc;
        cftbmj = 2 * (ca * kb + ca * gc + kb * gc);
        cfttj = ca * kb * gc;
        cftdjxc = Math.sqrt(Math.pow(ca, 2) + Math.pow(kb, 2) + Math.pow(gc, 2));
        tv_cft_cftbmj.setText(MethodUtil.getPositionResult(cftbmj));
        tv_cft_cfttj.setText(MethodUtil.getPositionResult(cfttj));
        tv_cft_cftdjxc.setText(MethodUtil.getPositionResult(cftdjxc));
    }
}
