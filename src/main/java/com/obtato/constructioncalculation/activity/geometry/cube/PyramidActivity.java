/*
 * Computes a frustum's volume, its total surface area or its lateral area from entered base areas,
 * base perimeters and heights. Three tabs each own an input panel and one result view. onCreate
 * binds all views and registers this activity as the single click listener, and the field choose,
 * set by the tab taps, picks which panel the clear and calculate buttons act on. Each calculation
 * blanks its result, checks every input for empty text and then for the text 0, parses the values
 * and writes one formatted result.
 */
package com.obtato.constructioncalculation.activity.geometry.cube;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class PyramidActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 0 is volume, 1 total surface area and 2 lateral area. Both the clear and calculate branches
     * end in a plain else, so any value other than 0 or 1 is handled as 2.
     */
    int choose = 0;
    /**
     * tv_tj_lttj, tv_bmj_ltbmj and tv_cmj_ltcmj are the single result views of the three panels;
     * the other views are the tabs and the clear and calculate buttons.
     */
    TextView tv_tj, tv_bmj, tv_cmj, tv_clear, tv_calculator, tv_tj_lttj, tv_bmj_ltbmj, tv_cmj_ltcmj;
    LinearLayout tj_linear, bmj_linear, cmj_linear;

    /**
     * Volume takes two base areas and a height. Surface takes two perimeters, a slant height and
     * two base areas. Lateral area takes two perimeters and a slant height.
     */
    EditText et_tj_sdmj, et_tj_xdmj, et_tj_ltgh;
    EditText et_bmj_sdzc, et_bmj_xdzc, et_bmj_cmgf, et_bmj_sdmj, et_bmj_xdmj;
    EditText et_cmj_sdzc, et_cmj_xdzc, et_cmj_cmghf;

    String title = "";
    int iv_3 = 0;

    TextView tv_collect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyramid);

        // getStringExtra returns null when the extra is absent, overwriting the empty-string
        // default; iv_3 falls back to 0.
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

        tv_tj = findViewById(R.id.tv_tj);
        tv_tj.setOnClickListener(this);
        tv_bmj = findViewById(R.id.tv_bmj);
        tv_bmj.setOnClickListener(this);
        tv_cmj = findViewById(R.id.tv_cmj);
        tv_cmj.setOnClickListener(this);

        tj_linear = findViewById(R.id.tj_linear);
        bmj_linear = findViewById(R.id.bmj_linear);
        cmj_linear = findViewById(R.id.cmj_linear);


        et_tj_sdmj = findViewById(R.id.et_tj_sdmj);
        et_tj_xdmj = findViewById(R.id.et_tj_xdmj);
        et_tj_ltgh = findViewById(R.id.et_tj_ltgh);
        tv_tj_lttj = findViewById(R.id.tv_tj_lttj);

        et_bmj_sdzc = findViewById(R.id.et_bmj_sdzc);
        et_bmj_xdzc = findViewById(R.id.et_bmj_xdzc);
        et_bmj_cmgf = findViewById(R.id.et_bmj_cmgf);
        et_bmj_sdmj = findViewById(R.id.et_bmj_sdmj);
        et_bmj_xdmj = findViewById(R.id.et_bmj_xdmj);
        tv_bmj_ltbmj = findViewById(R.id.tv_bmj_ltbmj);

        et_cmj_sdzc = findViewById(R.id.et_cmj_sdzc);
        et_cmj_xdzc = findViewById(R.id.et_cmj_xdzc);
        et_cmj_cmghf = findViewById(R.id.et_cmj_cmghf);
        tv_cmj_ltcmj = findViewById(R.id.tv_cmj_ltcmj);


        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every registered view is routed here by id; the tab cases change only visibility and
        // highlighting, while clear and calculate read choose.
        switch (v.getId()) {
            case R.id.tv_tj:
                //体积
                choose = 0;
                // Each tab case shows its own panel, hides the other two and highlights only its
                // own button. Inputs and results in hidden panels are kept, so switching back
                // shows them again.
                tj_linear.setVisibility(View.VISIBLE);
                bmj_linear.setVisibility(View.GONE);
                cmj_linear.setVisibility(View.GONE);
                tv_tj.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_bmj.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_cmj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_bmj:
                //表面积
                choose = 1;
                tj_linear.setVisibility(View.GONE);
                bmj_linear.setVisibility(View.VISIBLE);
                cmj_linear.setVisibility(View.GONE);
                tv_tj.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_bmj.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_cmj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_cmj:
                //侧面积
                choose = 2;
                tj_linear.setVisibility(View.GONE);
                bmj_linear.setVisibility(View.GONE);
                cmj_linear.setVisibility(View.VISIBLE);
                tv_tj.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_bmj.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_cmj.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            case R.id.tv_clear:
                // Passing false empties both inputs and result of the active panel only; the other
                // two panels keep their values.
                if (choose == 0) {
                    clearTjValue(false);
                } else if (choose == 1) {
                    clearBmjValue(false);
                } else {
                    clearCmjValue(false);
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
                    // Clearing only the result before validation means an early return on bad
                    // input leaves the result view empty instead of showing a stale answer.
                    clearTjValue(true);
                    String sdmj = et_tj_sdmj.getText().toString();
                    String sxmj = et_tj_xdmj.getText().toString();
                    String ltgh = et_tj_ltgh.getText().toString();
                    // The empty checks cover the fields in the order they were read and all run
                    // before the zero checks. An empty height combined with a base area of 0
                    // therefore reports the empty height.
                    if (StringUtils.isEmpty(sdmj)) {
                        ToastUtil.show(this, "上底面积不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(sxmj)) {
                        ToastUtil.show(this, "下底面积不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(ltgh)) {
                        ToastUtil.show(this, "棱台高h不能为空");
                        return;
                    }
                    // The zero test compares the raw text with the string 0, so it rejects exactly
                    // that input.
                    if ("0".equals(sdmj)) {
                        ToastUtil.show(this, "上底面积不能为0");
                        return;
                    }
                    if ("0".equals(sxmj)) {
                        ToastUtil.show(this, "下底面积不能为0");
                        return;
                    }
                    if ("0".equals(ltgh)) {
                        ToastUtil.show(this, "棱台高h不能为0");
                        return;
                    }
                    double ltTj;
                    // Frustum volume h/3·(S1 + S2 + √(S1·S2)). All parsing happens inside this one
                    // expression, so a bad number in any field aborts before the result is
                    // written. Example: S1 = 4, S2 = 16, h = 3 gives 1·(4 + 16 + 8) = 28.
                    try {
                        ltTj = Double.parseDouble(ltgh) / 3 * (Double.parseDouble(sdmj) + Double.parseDouble(sxmj) + Math.sqrt(Double.parseDouble(sdmj) * Double.parseDouble(sxmj)));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                        return;
                    }
                    tv_tj_lttj.setText(MethodUtil.getPositionResult(ltTj));
                } else if (choose == 1) {
                    clearBmjValue(true);
                    String sdzc = et_bmj_sdzc.getText().toString();
                    String xdzc = et_bmj_xdzc.getText().toString();
                    String cmgh = et_bmj_cmgf.getText().toString();
                    String sdmj = et_bmj_sdmj.getText().toString();
                    String sxmj = et_bmj_xdmj.getText().toString();
                    // Checks the perimeters and slant height before the two base areas, matching
                    // the order the fields were read. All five empty checks run before any zero
                    // check.
                    if (StringUtils.isEmpty(sdzc)) {
                        ToastUtil.show(this, "上底周长不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(xdzc)) {
                        ToastUtil.show(this, "下底周长不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(cmgh)) {
                        ToastUtil.show(this, "侧面高h′不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(sdmj)) {
                        ToastUtil.show(this, "上底面积不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(sxmj)) {
                        ToastUtil.show(this, "下底面积不能为空");
                        return;
                    }
                    if ("0".equals(sdzc)) {
                        ToastUtil.show(this, "上底周长不能为0");
                        return;
                    }
                    if ("0".equals(xdzc)) {
                        ToastUtil.show(this, "下底周长不能为0");
                        return;
                    }
                    if ("0".equals(cmgh)) {
                        ToastUtil.show(this, "侧面高h′不能为0");
                        return;
                    }
                    if ("0".equals(sdmj)) {
                        ToastUtil.show(this, "上底面积不能为0");
                        return;
                    }
                    if ("0".equals(sxmj)) {
                        ToastUtil.show(this, "下底面积不能为0");
                        return;
                    }
                    double ltbmj;
                    try {
                        // Total surface is both base areas plus the lateral area (c1 + c2)/2·h′.
                        // Example: perimeters 8 and 16, h′ = 5 and areas 4 and 16 give 4 + 16 +
                        // 12·5 = 80.
                        ltbmj = Double.parseDouble(sdmj) + Double.parseDouble(sxmj) + (Double.parseDouble(sdzc) + Double.parseDouble(xdzc)) / 2 * Double.parseDouble(cmgh);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                        return;
                    }
                    // Reached only after a successful parse, so the result view is written once
                    // per valid calculation.
                    tv_bmj_ltbmj.setText(MethodUtil.getPositionResult(ltbmj));
                } else {
                    clearCmjValue(true);
                    String sdzc = et_cmj_sdzc.getText().toString();
                    String xdzc = et_cmj_xdzc.getText().toString();
                    String cmgh = et_cmj_cmghf.getText().toString();
                    if (StringUtils.isEmpty(sdzc)) {
                        ToastUtil.show(this, "上底周长不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(xdzc)) {
                        ToastUtil.show(this, "下底周长不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(cmgh)) {
                        ToastUtil.show(this, "侧面高h′不能为空");
                        return;
                    }
                    if ("0".equals(sdzc)) {
                        ToastUtil.show(this, "上底周长不能为0");
                        return;
                    }
                    if ("0".equals(xdzc)) {
                        ToastUtil.show(this, "下底周长不能为0");
                        return;
                    }
                    if ("0".equals(cmgh)) {
                        ToastUtil.show(this, "侧面高h′不能为0");
                        return;
                    }
                    double cmj;
                    try {
                        // Uses the same lateral term as the surface branch, without the base
                        // areas; perimeters 8 and 16 with h′ = 5 give 12·5 = 60.
                        cmj = (Double.parseDouble(sdzc) + Double.parseDouble(xdzc)) / 2 * Double.parseDouble(cmgh);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                        return;
                    }
                    tv_cmj_ltcmj.setText(MethodUtil.getPositionResult(cmj));
                }
                break;
        }
    }

    /**
     * With isCalculator true, as the calculate path passes, only the result view is cleared;
     * false, from the clear button, also empties this panel's three inputs.
     */
    private void clearTjValue(boolean isCalculator) {
        if (!isCalculator) {
            et_tj_sdmj.setText("");
            et_tj_xdmj.setText("");
            et_tj_ltgh.setText("");
        }
        tv_tj_lttj.setText("");
    }

    /**
     * Same contract for the surface panel: true clears only its result, false also empties its
     * five inputs.
     */
    private void clearBmjValue(boolean isCalculator) {
        if (!isCalculator) {
            et_bmj_sdzc.setText("");
            et_bmj_xdzc.setText("");
            et_bmj_cmgf.setText("");
            et_bmj_sdmj.setText("");
            et_bmj_xdmj.setText("");
        }
        tv_bmj_ltbmj.setText("");
    }

    /**
     * Same contract for the lateral-area panel: true clears only its result, false also empties
     * its three inputs.
     */
    private void clearCmjValue(boolean isCalculator) {
        if (!isCalculator) {
            et_cmj_sdzc.setText("");
            et_cmj_xdzc.setText("");
            et_cmj_cmghf.setText("");
        }
        tv_cmj_ltcmj.setText("");
    }
}
