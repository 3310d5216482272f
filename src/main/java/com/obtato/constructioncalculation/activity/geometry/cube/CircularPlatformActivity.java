/*
 * Computes measurements of a frustum (a truncated cone) from three typed values, with four input
 * panels chosen by tab buttons. onCreate binds every view and registers this activity as the click
 * listener. onClick dispatches on the view id: the tab cases set choose and switch the panel
 * visibility, and the calculate and clear cases branch on choose. Each calculate branch blanks its
 * panel's results, validates and parses the three fields, and passes the doubles to one of four
 * calculate methods. Those methods derive the missing dimension and write areas, volume,
 * circumferences and that derived value into the panel's result views.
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

/**圆台*/
public class CircularPlatformActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab buttons, the result views of all four panels, and the clear, calculate and collect
     * buttons. Result views are written only by the calculate methods and blanked only by the
     * clear helpers.
     */
    TextView tv_sxybjgd, tv_sxybjmx, tv_gsybjmx, tv_gxybjmx, tv_clear, tv_calculator, tv_sxybjgd_ytbmj, //上小下大的圆台底面积
            tv_sxybjgd_ytcmj, tv_sxybjgd_yttj, tv_sxybjgd_syhc, tv_sxybjgd_symj, tv_sxybjgd_xyhc, tv_sxybjgd_xymj,
            tv_sxybjgd_mxcl, tv_sxybjgd_zkhyxj, tv_sxybjgd_zkhxyhbj, tv_sxybjgd_zkhsyhc, tv_sxybjgd_zkhxyhc, tv_sxybjmx_ytbmj,//上小下大的圆台母线
            tv_sxybjmx_ytcmj, tv_sxybjmx_yttj, tv_sxybjmx_syhc, tv_sxybjmx_symj, tv_sxybjmx_xyhc, tv_sxybjmx_xymj,
            tv_sxybjmx_gdh, tv_gsybjmx_ytbmj,// 高缩小的圆台母线
            tv_gsybjmx_ytcmj, tv_gsybjmx_yttj, tv_gsybjmx_syhc, tv_gsybjmx_symj, tv_gsybjmx_xyhc, tv_gsybjmx_xymj,
            tv_gsybjmx_xybjr, tv_gxybjmx_ytbmj,//高相同的圆台母线
            tv_gxybjmx_ytcmj, tv_gxybjmx_yttj, tv_gxybjmx_syhc, tv_gxybjmx_symj, tv_gxybjmx_xyhc, tv_gxybjmx_xymj,
            tv_gxybjmx_sybjr, tv_collect;
    /**
     * Input fields, three per panel. Each panel's three fields are read in the same order as its
     * calculate method's parameters.
     */
    EditText et_sxybjgd_sybjr, et_sxybjgd_xybjr, et_sxybjgd_gdh, et_sxybjmx_sybjr, et_sxybjmx_xybjr, et_sxybjmx_mxcl,
            et_gsybjmx_sybjr, et_gsybjmx_gdh, et_gsybjmx_mxcl, et_gxybjmx_xybjr, et_gxybjmx_gdh, et_gxybjmx_mxcl;
    /**
     * The calculate and clear switches map 0, 1 and 2 to their panels and send any other value to
     * the fourth panel through default. It starts at 0, so before any tab is tapped those switches
     * act on the first panel.
     */
    int choose = 0;//选择题目 0 上小下大的圆台底（gd） 1 上小下大的圆台面（mx） 2 高缩小的圆柱面 3 高相同的圆台面

    /**
     * Containers of the four panels; each tab case leaves exactly one of them VISIBLE and the
     * other three GONE.
     */
    LinearLayout sxybjgd_linear, sxybjmx_linear, gsybjmx_linear, gxybjmx_linear;

    /**
     * Screen title from the intent, used for the header text, the initial collect state and the
     * CommonTitleBean built on collect.
     */
    String title = "";
    /**
     * Read from the intent with a default of 0, and passed together with title into the
     * CommonTitleBean built on collect.
     */
    int iv_3 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_platform);

        // getStringExtra returns null when the extra is absent, and that value then goes to
        // isCollect, the header and CommonTitleBean as is.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        // The collect button is made visible, and its state is set from the title before any click
        // can arrive.
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title, tv_collect);

        TextView textView = findViewById(R.id.tv_title_value);
        textView.setText(title);

        LinearLayout backImage = findViewById(R.id.image_return);
        backImage.setOnClickListener(this);

        // Each of the four tab buttons is routed to onClick, where its id selects the panel.
        tv_sxybjgd = findViewById(R.id.tv_sxybjgd);
        tv_sxybjgd.setOnClickListener(this);

        tv_sxybjmx = findViewById(R.id.tv_sxybjmx);
        tv_sxybjmx.setOnClickListener(this);

        tv_gsybjmx = findViewById(R.id.tv_gsybjmx);
        tv_gsybjmx.setOnClickListener(this);

        tv_gxybjmx = findViewById(R.id.tv_gxybjmx);
        tv_gxybjmx.setOnClickListener(this);

        sxybjgd_linear = findViewById(R.id.sxybjgd_linear);
        sxybjmx_linear = findViewById(R.id.sxybjmx_linear);
        gsybjmx_linear = findViewById(R.id.gsybjmx_linear);
        gxybjmx_linear = findViewById(R.id.gxybjmx_linear);

        // First panel inputs: top radius r, bottom radius R and height h, as named in the
        // validation toasts.
        et_sxybjgd_sybjr = findViewById(R.id.et_sxybjgd_sybjr);
        et_sxybjgd_xybjr = findViewById(R.id.et_sxybjgd_xybjr);
        et_sxybjgd_gdh = findViewById(R.id.et_sxybjgd_gdh);

        tv_sxybjgd_ytbmj = findViewById(R.id.tv_sxybjgd_ytbmj);
        tv_sxybjgd_ytcmj = findViewById(R.id.tv_sxybjgd_ytcmj);
        tv_sxybjgd_yttj = findViewById(R.id.tv_sxybjgd_yttj);
        tv_sxybjgd_syhc = findViewById(R.id.tv_sxybjgd_syhc);
        tv_sxybjgd_symj = findViewById(R.id.tv_sxybjgd_symj);
        tv_sxybjgd_xyhc = findViewById(R.id.tv_sxybjgd_xyhc);
        tv_sxybjgd_xymj = findViewById(R.id.tv_sxybjgd_xymj);
        tv_sxybjgd_mxcl = findViewById(R.id.tv_sxybjgd_mxcl);
        tv_sxybjgd_zkhyxj = findViewById(R.id.tv_sxybjgd_zkhyxj);
        tv_sxybjgd_zkhxyhbj = findViewById(R.id.tv_sxybjgd_zkhxyhbj);
        tv_sxybjgd_zkhsyhc = findViewById(R.id.tv_sxybjgd_zkhsyhc);
        tv_sxybjgd_zkhxyhc = findViewById(R.id.tv_sxybjgd_zkhxyhc);

        // Second panel inputs: top radius, bottom radius and slant length L; height is derived and
        // shown.
        et_sxybjmx_sybjr = findViewById(R.id.et_sxybjmx_sybjr);
        et_sxybjmx_xybjr = findViewById(R.id.et_sxybjmx_xybjr);
        et_sxybjmx_mxcl = findViewById(R.id.et_sxybjmx_mxcl);

        tv_sxybjmx_ytbmj = findViewById(R.id.tv_sxybjmx_ytbmj);
        tv_sxybjmx_ytcmj = findViewById(R.id.tv_sxybjmx_ytcmj);
        tv_sxybjmx_yttj = findViewById(R.id.tv_sxybjmx_yttj);
        tv_sxybjmx_syhc = findViewById(R.id.tv_sxybjmx_syhc);
        tv_sxybjmx_symj = findViewById(R.id.tv_sxybjmx_symj);
        tv_sxybjmx_xyhc = findViewById(R.id.tv_sxybjmx_xyhc);
        tv_sxybjmx_xymj = findViewById(R.id.tv_sxybjmx_xymj);
        tv_sxybjmx_gdh = findViewById(R.id.tv_sxybjmx_gdh);

        // Third panel inputs: top radius, height and slant length; the bottom radius is derived
        // and shown.
        et_gsybjmx_sybjr = findViewById(R.id.et_gsybjmx_sybjr);
        et_gsybjmx_gdh = findViewById(R.id.et_gsybjmx_gdh);
        et_gsybjmx_mxcl = findViewById(R.id.et_gsybjmx_mxcl);

        tv_gsybjmx_ytbmj = findViewById(R.id.tv_gsybjmx_ytbmj);
        tv_gsybjmx_ytcmj = findViewById(R.id.tv_gsybjmx_ytcmj);
        tv_gsybjmx_yttj = findViewById(R.id.tv_gsybjmx_yttj);
        tv_gsybjmx_syhc = findViewById(R.id.tv_gsybjmx_syhc);
        tv_gsybjmx_symj = findViewById(R.id.tv_gsybjmx_symj);
        tv_gsybjmx_xyhc = findViewById(R.id.tv_gsybjmx_xyhc);
        tv_gsybjmx_xymj = findViewById(R.id.tv_gsybjmx_xymj);
        tv_gsybjmx_xybjr = findViewById(R.id.tv_gsybjmx_xybjr);

        // Fourth panel inputs: bottom radius, height and slant length; the top radius is derived
        // and shown.
        et_gxybjmx_xybjr = findViewById(R.id.et_gxybjmx_xybjr);
        et_gxybjmx_gdh = findViewById(R.id.et_gxybjmx_gdh);
        et_gxybjmx_mxcl = findViewById(R.id.et_gxybjmx_mxcl);

        tv_gxybjmx_ytbmj = findViewById(R.id.tv_gxybjmx_ytbmj);
        tv_gxybjmx_ytcmj = findViewById(R.id.tv_gxybjmx_ytcmj);
        tv_gxybjmx_yttj = findViewById(R.id.tv_gxybjmx_yttj);
        tv_gxybjmx_syhc = findViewById(R.id.tv_gxybjmx_syhc);
        tv_gxybjmx_symj = findViewById(R.id.tv_gxybjmx_symj);
        tv_gxybjmx_xyhc = findViewById(R.id.tv_gxybjmx_xyhc);
        tv_gxybjmx_xymj = findViewById(R.id.tv_gxybjmx_xymj);
        tv_gxybjmx_sybjr = findViewById(R.id.tv_gxybjmx_sybjr);

        // Clear and calculate both dispatch on choose, so they act on the panel that the last tab
        // tap selected.
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);

        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view registered in onCreate is handled here by id; ids not listed fall to the
        // empty default.
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                // Builds the bean from the iv_3 and title read in onCreate and hands it to
                // setMyCollect together with the collect button.
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_3, title);
                setMyCollect(commonTitleBean, tv_collect);
                break;
            // The four tab cases differ only in the choose value and in which panel and button get
            // the visible state and the switch background. Adding a panel therefore means editing
            // all four cases and adding a fifth.
            case R.id.tv_sxybjgd:
                choose = 0;
                sxybjgd_linear.setVisibility(View.VISIBLE);
                sxybjmx_linear.setVisibility(View.GONE);
                gsybjmx_linear.setVisibility(View.GONE);
                gxybjmx_linear.setVisibility(View.GONE);
                tv_sxybjgd.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_sxybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_gsybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_gxybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_sxybjmx:
                choose = 1;
                sxybjgd_linear.setVisibility(View.GONE);
                sxybjmx_linear.setVisibility(View.VISIBLE);
                gsybjmx_linear.setVisibility(View.GONE);
                gxybjmx_linear.setVisibility(View.GONE);
                tv_sxybjgd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_sxybjmx.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_gsybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_gxybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_gsybjmx:
                choose = 2;
                sxybjgd_linear.setVisibility(View.GONE);
                sxybjmx_linear.setVisibility(View.GONE);
                gsybjmx_linear.setVisibility(View.VISIBLE);
                gxybjmx_linear.setVisibility(View.GONE);
                tv_sxybjgd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_sxybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_gsybjmx.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_gxybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_gxybjmx:
                choose = 3;
                sxybjgd_linear.setVisibility(View.GONE);
                sxybjmx_linear.setVisibility(View.GONE);
                gsybjmx_linear.setVisibility(View.GONE);
                gxybjmx_linear.setVisibility(View.VISIBLE);
                tv_sxybjgd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_sxybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_gsybjmx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_gxybjmx.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);//隐藏软键盘
                // Each panel runs the same sequence: blank old results, read three fields, reject
                // empty and then literal "0" text with a toast, then parse and compute.
                String sybjr,xybjr,gdh,mxcl;
                switch (choose){
                    case 0:
                        // Passing true keeps the typed inputs and blanks only the results, so
                        // input that fails a check leaves no stale numbers from an earlier run.
                        clearSxybjgdValue(true);
                        sybjr = et_sxybjgd_sybjr.getText().toString();
                        xybjr = et_sxybjgd_xybjr.getText().toString();
                        gdh = et_sxybjgd_gdh.getText().toString();
                        // Empty checks run before zero checks, and each check returns at once, so
                        // only the first failing field's toast is shown.
                        if (StringUtils.isEmpty(sybjr)) {
                            ToastUtil.show(this, "上圆半径r不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(xybjr)) {
                            ToastUtil.show(this, "下圆半径R不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(gdh)) {
                            ToastUtil.show(this, "高度h不能为空");
                            return;
                        }

                        // These compare the raw text with "0", so they run before any parsing.
                        if ("0".equals(sybjr)) {
                            ToastUtil.show(this, "上圆半径r不能为0");
                            return;
                        }

                        if ("0".equals(xybjr)) {
                            ToastUtil.show(this, "下圆半径R不能为0");
                            return;
                        }

                        if ("0".equals(gdh)) {
                            ToastUtil.show(this, "高度h不能为0");
                            return;
                        }
                        try {
                            // The parsing happens in the argument list, so a NumberFormatException
                            // from any of the three fields stops the call before calculateSxybjgd
                            // runs, and the results stay blank.
                            calculateSxybjgd(Double.parseDouble(sybjr), Double.parseDouble(xybjr), Double.parseDouble(gdh));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(this, "请输入有效数字");
                        }
                        break;
                    case 1:
                        // Same sequence for the second panel, whose third field is the slant
                        // length instead of the height.
                        clearSxybjmxValue(true);
                        sybjr = et_sxybjmx_sybjr.getText().toString();
                        xybjr = et_sxybjmx_xybjr.getText().toString();
                        mxcl = et_sxybjmx_mxcl.getText().toString();

                        if (StringUtils.isEmpty(sybjr)) {
                            ToastUtil.show(this, "上圆半径r不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(xybjr)) {
                            ToastUtil.show(this, "下圆半径R不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(mxcl)) {
                            ToastUtil.show(this, "母线长L不能为空");
                            return;
                        }

                        if ("0".equals(sybjr)) {
                            ToastUtil.show(this, "上圆半径r不能为0");
                            return;
                        }

                        if ("0".equals(xybjr)) {
                            ToastUtil.show(this, "下圆半径R不能为0");
                            return;
                        }

                        if ("0".equals(mxcl)) {
                            ToastUtil.show(this, "母线长L不能为0");
                            return;
                        }

                        try {
                            calculateSxybjmx(Double.parseDouble(sybjr), Double.parseDouble(xybjr), Double.parseDouble(mxcl));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(this, "请输入有效数字");
                        }
                        break;
                    case 2:
                        // Third panel: top radius, height and slant length, validated in that
                        // order.
                        clearGsybjmxValue(true);
                        sybjr = et_gsybjmx_sybjr.getText().toString();
                        gdh = et_gsybjmx_gdh.getText().toString();
                        mxcl = et_gsybjmx_mxcl.getText().toString();

                        if (StringUtils.isEmpty(sybjr)) {
                            ToastUtil.show(this, "上圆半径r不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(gdh)) {
                            ToastUtil.show(this, "高度h不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(mxcl)) {
                            ToastUtil.show(this, "母线长L不能为空");
                            return;
                        }

                        if ("0".equals(sybjr)) {
                            ToastUtil.show(this, "上圆半径r不能为0");
                            return;
                        }

                        if ("0".equals(gdh)) {
                            ToastUtil.show(this, "高度h不能为0");
                            return;
                        }

                        if ("0".equals(mxcl)) {
                            ToastUtil.show(this, "母线长L不能为0");
                            return;
                        }
                        try {
                            calculateGsybjmx(Double.parseDouble(sybjr), Double.parseDouble(gdh), Double.parseDouble(mxcl));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(this, "请输入有效数字");
                        }
                        break;
                    default:
                        // Handles choose 3 and any other value. It validates bottom radius, height
                        // and slant length.
                        clearGxybjmxValue(true);
                        xybjr = et_gxybjmx_xybjr.getText().toString();
                        gdh = et_gxybjmx_gdh.getText().toString();
                        mxcl = et_gxybjmx_mxcl.getText().toString();

                        if (StringUtils.isEmpty(xybjr)) {
                            ToastUtil.show(this, "下圆半径R不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(gdh)) {
                            ToastUtil.show(this, "高度h不能为空");
                            return;
                        }

                        if (StringUtils.isEmpty(mxcl)) {
                            ToastUtil.show(this, "母线长L不能为空");
                            return;
                        }

                        if ("0".equals(xybjr)) {
                            ToastUtil.show(this, "下圆半径R不能为0");
                            return;
                        }

                        if ("0".equals(gdh)) {
                            ToastUtil.show(this, "高度h不能为0");
                            return;
                        }

                        if("0".equals(mxcl)){
                            ToastUtil.show(this,"母线长L不能为0");
                            return;
                        }

                        try {
                            calculateGxybjmx(Double.parseDouble(xybjr),Double.parseDouble(gdh),Double.parseDouble(mxcl));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(this, "请输入有效数字");
                        }
                        break;
                }
                // Ends the outer calculate case; the breaks inside the inner switch only leave
                // that inner switch.
                break;
            case R.id.tv_clear:
                switch (choose){
                    case 0:
                        // Passing false also wipes the selected panel's three inputs, unlike the
                        // true call made before calculating.
                        clearSxybjgdValue(false);
                        break;
                    case 1:
                        clearSxybjmxValue(false);
                        break;
                    case 2:
                        clearGsybjmxValue(false);
                        break;
                    default:
                        clearGxybjmxValue(false);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * With value true only the result views are blanked; with false the three inputs are blanked
     * too. Each of the other three clear helpers follows the same pattern for its own panel.
     */
    private void clearSxybjgdValue(boolean value){
        if(!value) {
            et_sxybjgd_sybjr.setText("");
            et_sxybjgd_xybjr.setText("");
            et_sxybjgd_gdh.setText("");
        }
        tv_sxybjgd_ytbmj.setText("");
        tv_sxybjgd_ytcmj.setText("");
        tv_sxybjgd_yttj.setText("");
        tv_sxybjgd_syhc.setText("");
        tv_sxybjgd_symj.setText("");
        tv_sxybjgd_xyhc.setText("");
        tv_sxybjgd_xymj.setText("");
        tv_sxybjgd_mxcl.setText("");
        tv_sxybjgd_zkhyxj.setText("");
        tv_sxybjgd_zkhxyhbj.setText("");
        tv_sxybjgd_zkhsyhc.setText("");
        tv_sxybjgd_zkhxyhc.setText("");
    }

    /**
     * Second panel version; its extra result view holds the derived height.
     */
    private void clearSxybjmxValue(boolean value){
        if(!value) {
            et_sxybjmx_sybjr.setText("");
            et_sxybjmx_xybjr.setText("");
            et_sxybjmx_mxcl.setText("");
        }
        tv_sxybjmx_ytbmj.setText("");
        tv_sxybjmx_ytcmj.setText("");
        tv_sxybjmx_yttj.setText("");
        tv_sxybjmx_syhc.setText("");
        tv_sxybjmx_symj.setText("");
        tv_sxybjmx_xyhc.setText("");
        tv_sxybjmx_xymj.setText("");
        tv_sxybjmx_gdh.setText("");
    }

    /**
     * Third panel version; its extra result view holds the derived bottom radius.
     */
    private void clearGsybjmxValue(boolean value){
        if(!value) {
            et_gsybjmx_sybjr.setText("");
            et_gsybjmx_gdh.setText("");
            et_gsybjmx_mxcl.setText("");
        }
        tv_gsybjmx_ytbmj.setText("");
        tv_gsybjmx_ytcmj.setText("");
        tv_gsybjmx_yttj.setText("");
        tv_gsybjmx_syhc.setText("");
        tv_gsybjmx_symj.setText("");
        tv_gsybjmx_xyhc.setText("");
        tv_gsybjmx_xymj.setText("");
        tv_gsybjmx_xybjr.setText("");
    }

    /**
     * Fourth panel version; its extra result view holds the derived top radius.
     */
    private void clearGxybjmxValue(boolean value){
        if(!value) {
            et_gxybjmx_xybjr.setText("");
            et_gxybjmx_gdh.setText("");
            et_gxybjmx_mxcl.setText("");
        }
        tv_gxybjmx_ytbmj.setText("");
        tv_gxybjmx_ytcmj.setText("");
        tv_gxybjmx_yttj.setText("");
        tv_gxybjmx_syhc.setText("");
        tv_gxybjmx_symj.setText("");
        tv_gxybjmx_xyhc.setText("");
        tv_gxybjmx_xymj.setText("");
        tv_gxybjmx_sybjr.setText("");
    }

    /**
     * Takes r, R and h and derives the slant length from the right triangle with legs R−r and h.
     * Example: r=1, R=4, h=4 gives L=√(9+16)=5, S1=π, S2=16π and S3=(4+1)·π·5=25π, so the total
     * area is 42π≈131.95. It then derives the unrolled lateral sector.
     */
    private void calculateSxybjgd(double r,double R, double h){
        double L = Math.sqrt(Math.pow(R-r,2)+Math.pow(h,2));//圆台母线长
        double S1 = 3.141592653589793*r*r;//上圆面积
        double S2 = 3.141592653589793*R*R;//下圆面积
        // S1, S2 and S3 together give the total surface area; S3 alone is the lateral-area output.
        double S3 = (R+r)*3.141592653589793*L;//圆台侧面积
        // The sector angle θ in degrees of the lateral surface laid flat is 360·(R−r)/L; the
        // example gives 3·360/5=216. When R equals r, θ is 0, and the divisions below then give
        // Infinity or NaN under double arithmetic.
        double ZJJZZHDJ = (R-r)*360/L;//展开的角度
        // 360·R/θ reduces to R·L/(R−r), the outer radius of the flat sector; the example gives
        // 1440/216≈6.667, which equals 4·5/3.
        double YJJZZKHDZ =2*R*180/ZJJZZHDJ;//原角度正对的钝角值
        // θ·π, here 216π≈678.58. The later divisions by 180 turn this degree angle into radians
        // times a radius.
        double ZKHXYJDZ =ZJJZZHDJ*3.141592653589793;//整扣环下圆角度值

        tv_sxybjgd_ytbmj.setText(MethodUtil.getPositionResult(S1 + S2 + S3));
        tv_sxybjgd_ytcmj.setText(MethodUtil.getPositionResult(S3));
        // 1.0471975511965976 is π/3, giving the frustum volume πh/3·(R²+Rr+r²); the example yields
        // π/3·4·21=28π≈87.96.
        tv_sxybjgd_yttj.setText(MethodUtil.getPositionResult(1.0471975511965976 * h * (R*R+R*r+r*r)));
        tv_sxybjgd_syhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*r));
        tv_sxybjgd_symj.setText(MethodUtil.getPositionResult(S1));
        tv_sxybjgd_xyhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*R));
        tv_sxybjgd_xymj.setText(MethodUtil.getPositionResult(S2));
        tv_sxybjgd_mxcl.setText(MethodUtil.getPositionResult(L));
        tv_sxybjgd_zkhyxj.setText(MethodUtil.getPositionResult(ZJJZZHDJ)+"°");
        tv_sxybjgd_zkhxyhbj.setText(MethodUtil.getPositionResult(YJJZZKHDZ));
        // (360·r/θ)·θπ/180 simplifies to 2πr, the sector's inner arc. In the example,
        // 1·360/216≈1.667, times 678.58, divided by 180 ≈ 6.283, the same as the top
        // circumference.
        tv_sxybjgd_zkhsyhc.setText(MethodUtil.getPositionResult(r*2*180/ZJJZZHDJ*ZKHXYJDZ/180));
        // θπ·(360R/θ)/180 simplifies to 2πR, the outer arc. With R=4 it is ≈25.13, the same as the
        // bottom circumference output.
        tv_sxybjgd_zkhxyhc.setText(MethodUtil.getPositionResult(ZKHXYJDZ*YJJZZKHDZ/180));
    }

    /**
     * Takes r, R and the slant length, and recovers the height as the remaining leg of the right
     * triangle with hypotenuse L and leg R−r. Example: r=1, R=4, L=5 gives h=√(25−9)=4. A slant
     * shorter than |R−r| makes Math.sqrt return NaN, which reaches the volume and height outputs.
     */
    private void calculateSxybjmx(double r,double R, double mxcl){
        double h = Math.sqrt(mxcl*mxcl-Math.pow(R-r,2));//圆台的高
        double S1 = 3.141592653589793*r*r;//上圆面积
        double S2 = 3.141592653589793*R*R;//下圆面积
        // The lateral area uses the entered slant directly, so it and the total area stay finite
        // even when h is NaN.
        double S3 = (R+r)*3.141592653589793*mxcl;//圆台侧面积

        tv_sxybjmx_ytbmj.setText(MethodUtil.getPositionResult(S1 + S2 + S3));
        tv_sxybjmx_ytcmj.setText(MethodUtil.getPositionResult(S3));
        tv_sxybjmx_yttj.setText(MethodUtil.getPositionResult(1.0471975511965976 * h * (R*R+R*r+r*r)));
        tv_sxybjmx_syhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*r));
        tv_sxybjmx_symj.setText(MethodUtil.getPositionResult(S1));
        tv_sxybjmx_xyhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*R));
        tv_sxybjmx_xymj.setText(MethodUtil.getPositionResult(S2));
        tv_sxybjmx_gdh.setText(MethodUtil.getPositionResult(h));
    }

    /**
     * Takes r, h and L and adds the horizontal leg √(L²−h²) to r, so R is never below r when the
     * root is real. Example: r=1, h=4, L=5 gives R=1+3=4. If L is less than h the root is NaN, and
     * so is every output that uses R.
     */
    private void calculateGsybjmx(double r,double h, double mxcl){
        double R = r+Math.sqrt(mxcl*mxcl-h*h);//下圆半径
        double S1 = 3.141592653589793*r*r;//上圆面积
        double S2 = 3.141592653589793*R*R;//下圆面积
        double S3 = (R+r)*3.141592653589793*mxcl;//圆台侧面积

        tv_gsybjmx_ytbmj.setText(MethodUtil.getPositionResult(S1+S2+S3));
        tv_gsybjmx_ytcmj.setText(MethodUtil.getPositionResult(S3));
        tv_gsybjmx_yttj.setText(MethodUtil.getPositionResult(1.0471975511965976 * h * (R*R+R*r+r*r)));
        tv_gsybjmx_syhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*r));
        tv_gsybjmx_symj.setText(MethodUtil.getPositionResult(S1));
        tv_gsybjmx_xyhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*R));
        tv_gsybjmx_xymj.setText(MethodUtil.getPositionResult(S2));
        tv_gsybjmx_xybjr.setText(MethodUtil.getPositionResult(R));
    }

    /**
     * Takes R, h and L and subtracts the horizontal leg √(L²−h²) from R to get r. Example: R=4,
     * h=4, L=5 gives r=4−3=1, then S1=π, S3=25π and a volume of 28π, as in the first panel's
     * example.
     */
    private void calculateGxybjmx(double R,double h, double mxcl){
        double r = R-Math.sqrt(mxcl*mxcl-h*h);//等高缩小后的上圆半径
        double S1 = 3.141592653589793*r*r;//上圆面积
        double S2 = 3.141592653589793*R*R;//下圆面积
        double S3 = (R+r)*3.141592653589793*mxcl;//圆台侧面积

        tv_gxybjmx_ytbmj.setText(MethodUtil.getPositionResult(S1+S2+S3));
        tv_gxybjmx_ytcmj.setText(MethodUtil.getPositionResult(S3));
        tv_gxybjmx_yttj.setText(MethodUtil.getPositionResult(1.0471975511965976 * h * (R*R+R*r+r*r)));
        tv_gxybjmx_syhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*r));
        tv_gxybjmx_symj.setText(MethodUtil.getPositionResult(S1));
        tv_gxybjmx_xyhc.setText(MethodUtil.getPositionResult(2*3.141592653589793*R));
        tv_gxybjmx_xymj.setText(MethodUtil.getPositionResult(S2));
        tv_gxybjmx_sybjr.setText(MethodUtil.getPositionResult(r));
    }
}
