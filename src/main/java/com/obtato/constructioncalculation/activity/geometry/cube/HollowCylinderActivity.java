/*
 * Screen that computes the measurements of a hollow cylinder from one of three input sets: outer
 * radius R, inner radius r and height h; R, wall thickness t and h; or r, t and h. Three tab views
 * switch among three input panels and record the active one in choose, which the clear and
 * calculate buttons then read to pick their panel. Calculating first blanks that panel's results,
 * reads and checks its three inputs, then passes the parsed doubles to the matching calculate
 * method. Each calculate method derives whichever of R, r or t is not given and writes six results
 * through MethodUtil.getPositionResult. The title and an icon value come from the launching Intent
 * and feed the base class's collect helpers.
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

//空心圆柱
public class HollowCylinderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Collect toggle in the title bar; its look is set by the base class from the title.
     */
    TextView tv_collect;
    /**
     * Tab views for the three input modes; only the active one gets the switch background.
     */
    TextView tv_nwjg, tv_wjbhg, tv_njbhg;
    /**
     * Input panels, one per mode; exactly one is VISIBLE after any tab click.
     */
    LinearLayout nwjg_linear, wjbhg_linear, njbhg_linear;
    TextView tv_clear, tv_calculator;
    /**
     * Input fields: each mode's panel has three, holding two of R, r, t plus the height h.
     */
    EditText et_nwjg_wybjr, et_nwjg_nybjr, et_nwjg_gh, et_wjbhg_wybjr, et_wjbhg_gbht, et_wjbhg_gh, et_njbhg_nybjr, et_njbhg_gbht, et_njbhg_gh;
    /**
     * Result views of mode 0; the fifth shows the derived wall thickness R - r.
     */
    TextView tv_nwjg_kxyztj, tv_nwjg_ncmj, tv_nwjg_wcmj, tv_nwjg_kxtrj, tv_nwjg_gbht, tv_nwjg_sxyhmj;
    /**
     * Result views of mode 1; the fifth shows the derived inner radius R - t.
     */
    TextView tv_wjbhg_kxyztj, tv_wjbhg_ncmj, tv_wjbhg_wcmj, tv_wjbhg_kxtrj, tv_wjbhg_nybjr, tv_wjbhg_sxyhmj;
    /**
     * Result views of mode 2; the fifth shows the derived outer radius r + t.
     */
    TextView tv_njbhg_kxyztj, tv_njbhg_ncmj, tv_njbhg_wcmj, tv_njbhg_kxtrj, tv_njbhg_wybjr, tv_njbhg_sxyhmj;

    /**
     * Active mode: 0, 1 or 2, matching the last tab clicked; it starts at 0, so clear and
     * calculate act on the first panel until another tab is chosen.
     */
    int choose = 0;
    /**
     * Screen title from the Intent; also the key for the collect state, so it is read before
     * isCollect runs.
     */
    String title = "";

    /**
     * Icon value from the Intent, defaulting to 0, stored with the title when the screen is
     * collected.
     */
    int iv_3 = 0;

    /**
     * Binds every view once; all onClick branches and calculate methods assume these fields are
     * set, so view lookups must stay here before any listener can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hollow_cylinder);
        // getStringExtra returns null when the Intent carries no "title", and that null reaches
        // the title view and the collect helpers.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // Lets the base class set the collect toggle's initial state from the title.
        isCollect(title, tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        tv_nwjg = findViewById(R.id.tv_nwjg);
        tv_nwjg.setOnClickListener(this);
        tv_wjbhg = findViewById(R.id.tv_wjbhg);
        tv_wjbhg.setOnClickListener(this);
        tv_njbhg = findViewById(R.id.tv_njbhg);
        tv_njbhg.setOnClickListener(this);

        nwjg_linear = findViewById(R.id.nwjg_linear);
        wjbhg_linear = findViewById(R.id.wjbhg_linear);
        njbhg_linear = findViewById(R.id.njbhg_linear);

        et_nwjg_wybjr = findViewById(R.id.et_nwjg_wybjr);
        et_nwjg_nybjr = findViewById(R.id.et_nwjg_nybjr);
        et_nwjg_gh = findViewById(R.id.et_nwjg_gh);
        tv_nwjg_kxyztj = findViewById(R.id.tv_nwjg_kxyztj);
        tv_nwjg_ncmj = findViewById(R.id.tv_nwjg_ncmj);
        tv_nwjg_wcmj = findViewById(R.id.tv_nwjg_wcmj);
        tv_nwjg_kxtrj = findViewById(R.id.tv_nwjg_kxtrj);
        tv_nwjg_gbht = findViewById(R.id.tv_nwjg_gbht);
        tv_nwjg_sxyhmj = findViewById(R.id.tv_nwjg_sxyhmj);

        et_wjbhg_wybjr = findViewById(R.id.et_wjbhg_wybjr);
        et_wjbhg_gbht = findViewById(R.id.et_wjbhg_gbht);
        et_wjbhg_gh = findViewById(R.id.et_wjbhg_gh);
        tv_wjbhg_kxyztj = findViewById(R.id.tv_wjbhg_kxyztj);
        tv_wjbhg_ncmj = findViewById(R.id.tv_wjbhg_ncmj);
        tv_wjbhg_wcmj = findViewById(R.id.tv_wjbhg_wcmj);
        tv_wjbhg_kxtrj = findViewById(R.id.tv_wjbhg_kxtrj);
        tv_wjbhg_nybjr = findViewById(R.id.tv_wjbhg_nybjr);
        tv_wjbhg_sxyhmj = findViewById(R.id.tv_wjbhg_sxyhmj);

        et_njbhg_nybjr = findViewById(R.id.et_njbhg_nybjr);
        et_njbhg_gbht = findViewById(R.id.et_njbhg_gbht);
        et_njbhg_gh = findViewById(R.id.et_njbhg_gh);
        tv_njbhg_kxyztj = findViewById(R.id.tv_njbhg_kxyztj);
        tv_njbhg_ncmj = findViewById(R.id.tv_njbhg_ncmj);
        tv_njbhg_wcmj = findViewById(R.id.tv_njbhg_wcmj);
        tv_njbhg_kxtrj = findViewById(R.id.tv_njbhg_kxtrj);
        tv_njbhg_wybjr = findViewById(R.id.tv_njbhg_wybjr);
        tv_njbhg_sxyhmj = findViewById(R.id.tv_njbhg_sxyhmj);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    /**
     * Dispatches every click: back, collect, the three tabs, clear and calculate, each keyed by
     * view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                // Builds a bean from the Intent's icon value and title so the base class can add
                // or remove this screen from the collected list.
                CommonTitleBean bean = new CommonTitleBean(iv_3, title);
                setMyCollect(bean, tv_collect);
                break;
            // Each tab branch sets choose, shows only its own panel and highlights only its own
            // tab; the three branches must stay in step or clear and calculate will act on a
            // hidden panel.
            case R.id.tv_nwjg:
                choose = 0;
                nwjg_linear.setVisibility(View.VISIBLE);
                wjbhg_linear.setVisibility(View.GONE);
                njbhg_linear.setVisibility(View.GONE);
                tv_nwjg.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_wjbhg.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_njbhg.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_wjbhg:
                choose = 1;
                nwjg_linear.setVisibility(View.GONE);
                wjbhg_linear.setVisibility(View.VISIBLE);
                njbhg_linear.setVisibility(View.GONE);
                tv_nwjg.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_wjbhg.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_njbhg.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_njbhg:
                choose = 2;
                nwjg_linear.setVisibility(View.GONE);
                wjbhg_linear.setVisibility(View.GONE);
                njbhg_linear.setVisibility(View.VISIBLE);
                tv_nwjg.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_wjbhg.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_njbhg.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            // Clearing with false empties both the active panel's inputs and its results.
            case R.id.tv_clear:
                if (choose == 0) {
                    clearNwjgValue(false);
                } else if (choose == 1) {
                    clearWjbhgValue(false);
                } else if (choose == 2) {
                    clearNjbhgValue(false);
                }
                break;
            case R.id.tv_calculator:
                // Keyboard is hidden first so the toast or results are not covered.
                hideSoftKeyBoard(view);
                if (choose == 0) {
                    // Passing true blanks only the results, keeping the inputs; done before
                    // validation so an input error never leaves results from an earlier run on
                    // screen.
                    clearNwjgValue(true);
                    String wjbjr = et_nwjg_wybjr.getText().toString();
                    String nybjr = et_nwjg_nybjr.getText().toString();
                    String gh = et_nwjg_gh.getText().toString();
                    // Checks run in a fixed order, empty fields first, then "0", and stop at the
                    // first failure, so only one toast appears per click.
                    if (StringUtils.isEmpty(wjbjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "外圆半径R不能为空");
                        return;
                    } else if (StringUtils.isEmpty(nybjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "内圆半径r不能为空");
                        return;
                    } else if (StringUtils.isEmpty(gh)) {
                        ToastUtil.show(HollowCylinderActivity.this, "高h不能为空");
                        return;
                    } else if ("0".equals(wjbjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "外圆半径R不能为0");
                        return;
                    } else if ("0".equals(nybjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "内圆半径r不能为0");
                        return;
                    } else if ("0".equals(gh)) {
                        ToastUtil.show(HollowCylinderActivity.this, "高h不能为0");
                        return;
                    } else {
                        // All three values are parsed in the argument list, so text such as "." or
                        // "-" throws before calculateNwjg runs and no result is written.
                        try {
                            calculateNwjg(Double.parseDouble(wjbjr), Double.parseDouble(nybjr), Double.parseDouble(gh));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(HollowCylinderActivity.this, "请输入有效的数字");
                        }
                    }
                } else if (choose == 1) {
                    // Same flow as mode 0, but the fields are R, t and h.
                    clearWjbhgValue(true);
                    String wjbjr = et_wjbhg_wybjr.getText().toString();
                    String bht = et_wjbhg_gbht.getText().toString();
                    String gh = et_wjbhg_gh.getText().toString();
                    if (StringUtils.isEmpty(wjbjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "外圆半径R不能为空");
                        return;
                    } else if (StringUtils.isEmpty(bht)) {
                        ToastUtil.show(HollowCylinderActivity.this, "管壁厚t不能为空");
                        return;
                    } else if (StringUtils.isEmpty(gh)) {
                        ToastUtil.show(HollowCylinderActivity.this, "高h不能为空");
                        return;
                    } else if ("0".equals(wjbjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "外圆半径R不能为0");
                        return;
                    } else if ("0".equals(bht)) {
                        ToastUtil.show(HollowCylinderActivity.this, "管壁厚t不能为0");
                        return;
                    } else if ("0".equals(gh)) {
                        ToastUtil.show(HollowCylinderActivity.this, "高h不能为0");
                        return;
                    } else {
                        try {
                            calculateWjbhg(Double.parseDouble(wjbjr), Double.parseDouble(bht), Double.parseDouble(gh));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(HollowCylinderActivity.this, "请输入有效的数字");
                        }
                    }
                } else if (choose == 2) {
                    // Same flow again with r, t and h; the inner radius is checked first here.
                    clearNjbhgValue(true);
                    String nybjr = et_njbhg_nybjr.getText().toString();
                    String bht = et_njbhg_gbht.getText().toString();
                    String gh = et_njbhg_gh.getText().toString();
                    if (StringUtils.isEmpty(nybjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "内圆半径r不能为空");
                        return;
                    } else if (StringUtils.isEmpty(bht)) {
                        ToastUtil.show(HollowCylinderActivity.this, "管壁厚t不能为空");
                        return;
                    } else if (StringUtils.isEmpty(gh)) {
                        ToastUtil.show(HollowCylinderActivity.this, "高h不能为空");
                        return;
                    } else if ("0".equals(nybjr)) {
                        ToastUtil.show(HollowCylinderActivity.this, "内圆半径r不能为0");
                        return;
                    } else if ("0".equals(bht)) {
                        ToastUtil.show(HollowCylinderActivity.this, "管壁厚t不能为0");
                        return;
                    } else if ("0".equals(gh)) {
                        ToastUtil.show(HollowCylinderActivity.this, "高h不能为0");
                        return;
                    } else {
                        try {
                            calculateNjbhg(Double.parseDouble(nybjr), Double.parseDouble(bht), Double.parseDouble(gh));
                        } catch (NumberFormatException e) {
                            ToastUtil.show(HollowCylinderActivity.this, "请输入有效的数字");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by clear and calculate: false empties the three inputs and the six results, true
     * empties only the results.
     */
    private void clearNwjgValue(boolean isClear) {
        if (!isClear) {
            et_nwjg_wybjr.setText("");
            et_nwjg_nybjr.setText("");
            et_nwjg_gh.setText("");
        }
        tv_nwjg_kxyztj.setText("");
        tv_nwjg_ncmj.setText("");
        tv_nwjg_wcmj.setText("");
        tv_nwjg_kxtrj.setText("");
        tv_nwjg_gbht.setText("");
        tv_nwjg_sxyhmj.setText("");
    }

    /**
     * Same contract as clearNwjgValue for mode 1's fields.
     */
    private void clearWjbhgValue(boolean isClear) {
        if (!isClear) {
            et_wjbhg_wybjr.setText("");
            et_wjbhg_gbht.setText("");
            et_wjbhg_gh.setText("");
        }
        tv_wjbhg_kxyztj.setText("");
        tv_wjbhg_ncmj.setText("");
        tv_wjbhg_wcmj.setText("");
        tv_wjbhg_kxtrj.setText("");
        tv_wjbhg_nybjr.setText("");
        tv_wjbhg_sxyhmj.setText("");
    }

    /**
     * Same contract as clearNwjgValue for mode 2's fields.
     */
    private void clearNjbhgValue(boolean isClear) {
        if (!isClear) {
            et_njbhg_nybjr.setText("");
            et_njbhg_gbht.setText("");
            et_njbhg_gh.setText("");
        }
        tv_njbhg_kxyztj.setText("");
        tv_njbhg_ncmj.setText("");
        tv_njbhg_wcmj.setText("");
        tv_njbhg_kxtrj.setText("");
        tv_njbhg_wybjr.setText("");
        tv_njbhg_sxyhmj.setText("");
    }

    /**
     * Computes from R, r and h; e.g. R=5, r=3, h=10 gives ring area 16π≈50.27, volume 160π≈502.65,
     * inner side 60π≈188.50, outer side 100π≈314.16, hollow volume 90π≈282.74 and thickness 2.
     */
    private void calculateNwjg(double wjbjr, double nybjr, double gh) {
        // Ring cross-section π(R² - r²), computed once and reused for both the volume and the last
        // result.
        double sxyhmj = 3.141592653589793 * (wjbjr * wjbjr - nybjr * nybjr);
        tv_nwjg_kxyztj.setText(MethodUtil.getPositionResult(sxyhmj * gh));
        tv_nwjg_ncmj.setText(MethodUtil.getPositionResult(2 * 3.141592653589793 * nybjr * gh));
        tv_nwjg_wcmj.setText(MethodUtil.getPositionResult(2 * 3.141592653589793 * wjbjr * gh));
        // Volume of the empty core, πr²h.
        tv_nwjg_kxtrj.setText(MethodUtil.getPositionResult(3.141592653589793 * nybjr * nybjr * gh));
        // Wall thickness is the only length result in this mode; the other five are areas or
        // volumes.
        tv_nwjg_gbht.setText(MethodUtil.getPositionResult(wjbjr - nybjr));
        tv_nwjg_sxyhmj.setText(MethodUtil.getPositionResult(sxyhmj));
    }

    /**
     * Computes from R, t and h by first deriving r = R - t; e.g. R=5, t=2, h=10 gives r=3 and the
     * same six values as calculateNwjg with R=5, r=3.
     */
    private void calculateWjbhg(double wjbjr, double bht, double gh) {
        double nybjr = wjbjr - bht;
        // Core volume is kept in a local because the hollow volume below is built as πR²h minus
        // it.
        double kxtrj = 3.141592653589793 * nybjr * nybjr * gh;
        tv_wjbhg_kxyztj.setText(MethodUtil.getPositionResult(3.141592653589793 * wjbjr * wjbjr * gh - kxtrj));
        tv_wjbhg_ncmj.setText(MethodUtil.getPositionResult(2 * 3.141592653589793 * nybjr * gh));
        tv_wjbhg_wcmj.setText(MethodUtil.getPositionResult(2 * 3.141592653589793 * wjbjr * gh));
        tv_wjbhg_kxtrj.setText(MethodUtil.getPositionResult(kxtrj));
        tv_wjbhg_nybjr.setText(MethodUtil.getPositionResult(nybjr));
        // Ring area is computed separately from the volume here, so it must be kept in step with
        // the volume formula if either changes.
        tv_wjbhg_sxyhmj.setText(MethodUtil.getPositionResult((3.141592653589793 * (wjbjr * wjbjr - nybjr * nybjr))));
    }

    /**
     * Computes from r, t and h by first deriving R = r + t; e.g. r=3, t=2, h=10 gives R=5 and the
     * same results as the other modes for that cylinder.
     */
    private void calculateNjbhg(double nybjr, double bht, double gh) {
        double wjbjr = nybjr + bht;
        double sxyhmj = 3.141592653589793 * (wjbjr * wjbjr - nybjr * nybjr);
        tv_njbhg_kxyztj.setText(MethodUtil.getPositionResult(sxyhmj * gh));
        tv_njbhg_ncmj.setText(MethodUtil.getPositionResult(2 * 3.141592653589793 * nybjr * gh));
        tv_njbhg_wcmj.setText(MethodUtil.getPositionResult(2 * 3.141592653589793 * wjbjr * gh));
        tv_njbhg_kxtrj.setText(MethodUtil.getPositionResult(3.141592653589793 * nybjr * nybjr * gh));
        // Shows the derived outer radius where the other modes show thickness or inner radius.
        tv_njbhg_wybjr.setText(MethodUtil.getPositionResult(wjbjr));
        tv_njbhg_sxyhmj.setText(MethodUtil.getPositionResult(sxyhmj));
    }
}
