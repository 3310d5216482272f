/*
 * Computes the dimensions of a circular sector and a circular segment on one screen with two tabs,
 * and the choose field records which tab is active. On the sector tab the user enters any two of
 * radius, arc length, central angle in degrees, chord length and chord height. The code writes the
 * three missing values back into their input boxes and shows sector and segment area and
 * perimeter. The segment tab takes only chord length and chord height and writes radius, arc,
 * angle in radians with degrees, and the same four results into text views. onCreate binds every
 * view first; onClick then routes the clear and calculate buttons by choose, and each calculation
 * blanks the old results before it runs.
 */
package com.obtato.constructioncalculation.activity.geometry.arc;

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

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 扇形弧，弓形
 */
public class ArcFanBowActivity extends BaseActivity implements View.OnClickListener {
    // 选择：0 扇形  1 弓形
    int choose = 0;
    /**
     * Screen title from the intent extra "title"; it is shown in the header, passed to isCollect,
     * and paired with iv_3 when the favourite entry is built.
     */
    String title = "";
    /**
     * Integer extra "iv_3" from the intent, 0 when absent; it is used only as the first argument
     * of the CommonTitleBean handed to setMyCollect.
     */
    int iv_3 = 0;
    /**
     * Diagram at the top; the tab cases in onClick swap its picture between the sector and segment
     * drawings.
     */
    ImageView image;

    // 扇形 tv_lh
    TextView tv_lh;
    // 弓形 tv_yh
    TextView tv_yh;
    /**
     * Container of the sector tab's inputs and results; visible while choose is 0 and gone while
     * it is 1.
     */
    LinearLayout lh_linear;
    /**
     * Container of the segment tab; visible while choose is 1 and gone while it is 0.
     */
    LinearLayout yh_linear;
    // 扇形 半径  mm
    EditText et_lh_bjr;
    // 扇形 弧长 mm
    EditText et_lh_hcl;
    // 扇形 圆心角 度
    EditText et_lh_yxj;
    // 扇形 弦长 mm
    EditText et_lh_xcc;
    // 扇形 弦高 mm
    EditText et_lh_xgh;
    // 扇形 扇形面积
    TextView tv_lh_sxmj;
    // 扇形 扇形周长
    TextView tv_lh_sxzc;
    // 扇形 弓形面积
    TextView tv_lh_gxmj;
    // 扇形 弓形周长
    TextView tv_lh_gxzc;
    // 弓形 弦长
    EditText et_yh_xcc;
    // 弓形 弦高
    EditText et_yh_xgh;
    // 弓形 半径
    TextView tv_yh_bjr;
    // 弓形 弧长
    TextView tv_yh_hcl;
    // 弓形 圆心角
    TextView tv_yh_yxj;
    // 弓形 扇形面积
    TextView tv_yh_sxmj;
    // 弓形 扇形周长
    TextView tv_yh_sxzc;
    // 弓形 弓形面积
    TextView tv_yh_gxmj;
    // 弓形 弓形周长
    TextView tv_yh_gxzc;
    /**
     * Clears the inputs and the results of whichever tab choose selects.
     */
    TextView tv_clear;
    TextView tv_calculator;

    /**
     * Favourite toggle; onCreate makes it visible and passes it to isCollect along with the title.
     */
    TextView tv_collect;


    /**
     * Every field used by onClick is bound here without later null checks, so each id must exist
     * in activity_arc_fan_bow. Because choose starts at 0, clear and calculate act on the sector
     * tab until the segment tab is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_fan_bow);
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title, tv_collect);
        ((TextView) findViewById(R.id.tv_title_value)).setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);
        // 初始化UI界面
        image = findViewById(R.id.image);
        tv_lh = findViewById(R.id.tv_lh);
        tv_lh.setOnClickListener(this);
        tv_yh = findViewById(R.id.tv_yh);
        tv_yh.setOnClickListener(this);
        lh_linear = findViewById(R.id.lh_linear);
        yh_linear = findViewById(R.id.yh_linear);
        et_lh_bjr = findViewById(R.id.et_lh_bjr);
        et_lh_hcl = findViewById(R.id.et_lh_hcl);
        et_lh_yxj = findViewById(R.id.et_lh_yxj);
        et_lh_xcc = findViewById(R.id.et_lh_xcc);
        et_lh_xgh = findViewById(R.id.et_lh_xgh);
        tv_lh_sxmj = findViewById(R.id.tv_lh_sxmj);
        tv_lh_sxzc = findViewById(R.id.tv_lh_sxzc);
        tv_lh_gxmj = findViewById(R.id.tv_lh_gxmj);
        tv_lh_gxzc = findViewById(R.id.tv_lh_gxzc);
        et_yh_xcc = findViewById(R.id.et_yh_xcc);
        et_yh_xgh = findViewById(R.id.et_yh_xgh);
        tv_yh_bjr = findViewById(R.id.tv_yh_bjr);
        tv_yh_hcl = findViewById(R.id.tv_yh_hcl);
        tv_yh_yxj = findViewById(R.id.tv_yh_yxj);
        tv_yh_sxmj = findViewById(R.id.tv_yh_sxmj);
        tv_yh_sxzc = findViewById(R.id.tv_yh_sxzc);
        tv_yh_gxmj = findViewById(R.id.tv_yh_gxmj);
        tv_yh_gxzc = findViewById(R.id.tv_yh_gxzc);
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    /**
     * One listener for the return, collect, tab, clear and calculate views, dispatched by view id.
     * The tab cases change only choose, the picture, which container is visible and the two tab
     * backgrounds, so values already typed in either tab survive a switch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
                break;
            case R.id.tv_lh:
                // 选择了扇形
                choose = 0;
                // 设置图片扇形
                image.setImageResource(R.mipmap.arc_fan_bow_detail_icon);
                lh_linear.setVisibility(View.VISIBLE);
                yh_linear.setVisibility(View.GONE);
                tv_lh.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_yh.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_yh:
                choose = 1;
                image.setImageResource(R.mipmap.arc_fan_bow_detail_two_icon);
                yh_linear.setVisibility(View.VISIBLE);
                lh_linear.setVisibility(View.GONE);
                tv_yh.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_lh.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_clear:
                // Passing false wipes the input boxes of the chosen tab along with its results.
                if (choose == 0) {
                    clearLhValue(false);
                } else {
                    clearYhValue(false);
                }
                break;
            case R.id.tv_calculator:
                // 隐藏软键盘
                hideSoftKeyBoard(view);
                // Both branches first blank only the old results (argument true), so the user's
                // inputs stay, and a failed validation leaves the result views empty.
                if (choose == 0) {
                    // 扇形
                    clearLhValue(true);
                    // 获得所有的值
                    String bjr = et_lh_bjr.getText().toString();
                    String hcl = et_lh_hcl.getText().toString();
                    String yxj = et_lh_yxj.getText().toString();
                    String xcc = et_lh_xcc.getText().toString();
                    String xgh = et_lh_xgh.getText().toString();
                    Map<String, String> map = new HashMap<>();
                    // Only non-empty boxes enter the map, so its size is the number of filled
                    // inputs, and lhCalculate checks that count. A box holding 0 still counts
                    // here.
                    if (StringUtils.isNotEmpty(bjr)) {
                        map.put("radius", bjr);
                    }
                    if (StringUtils.isNotEmpty(hcl)) {
                        map.put("arcLength", hcl);
                    }
                    if (StringUtils.isNotEmpty(yxj)) {
                        map.put("centralAngle", yxj);
                    }
                    if (StringUtils.isNotEmpty(xcc)) {
                        map.put("chordLength", xcc);
                    }
                    if (StringUtils.isNotEmpty(xgh)) {
                        map.put("chordHeight", xgh);
                    }
                    lhCalculate(map);
                } else {
                    // 弓形
                    clearYhValue(true);
                    // 弓形 计算周长和面积之类的
                    // 获得所有的值
                    String xcc = et_yh_xcc.getText().toString();
                    String xgh = et_yh_xgh.getText().toString();
                    // Both segment inputs are required; unlike the sector tab, there is no solve
                    // from a different pair.
                    if (StringUtils.isEmpty(xcc) || StringUtils.isEmpty(xgh)) {
                        ToastUtil.show(this, getString(R.string.please_check_input));
                        return;
                    }
                    // Only the exact text 0 is rejected here; inputs such as 0.0 or negative
                    // numbers pass and are stopped by the sign check in calculate.
                    if ("0".equals(xcc) || "0".equals(xgh)) {
                        ToastUtil.show(this, getString(R.string.please_input_contains_zero));
                        return;
                    }
                    double xccValue, xghValue;
                    // A parse failure, for example a lone decimal point, shows the generic
                    // check-input message instead of throwing.
                    try {
                        xccValue = Double.parseDouble(xcc);
                        xghValue = Double.parseDouble(xgh);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, getString(R.string.please_check_input));
                        return;
                    }
                    calculate(xccValue, xghValue);
                }
                break;
            default:
                break;
        }
    }

    // 清空输入框扇形
    private void clearLhValue(boolean isSetValue) {
        // With isSetValue true only the four result views are blanked, which the calculate path
        // uses; false also empties the five inputs, which the clear button uses. Values that
        // lhCalculate wrote into the inputs therefore stay until clear is pressed.
        if (!isSetValue) {
            et_lh_bjr.setText("");
            et_lh_hcl.setText("");
            et_lh_yxj.setText("");
            et_lh_xcc.setText("");
            et_lh_xgh.setText("");
        }
        tv_lh_sxmj.setText("");
        tv_lh_sxzc.setText("");
        tv_lh_gxmj.setText("");
        tv_lh_gxzc.setText("");
    }

    // 清空输入框弓形
    private void clearYhValue(boolean isSetValue) {
        // Same contract as clearLhValue: true keeps chord length and chord height and blanks the
        // seven result views, while false blanks all nine.
        if (!isSetValue) {
            et_yh_xcc.setText("");
            et_yh_xgh.setText("");
        }
        // 弓形 半径
        tv_yh_bjr.setText("");
        // 弓形 弧长
        tv_yh_hcl.setText("");
        // 弓形 圆心角 度
        tv_yh_yxj.setText("");
        // 弓形 扇形面积
        tv_yh_sxmj.setText("");
        // 弓形 扇形周长
        tv_yh_sxzc.setText("");
        // 弓形 弓形面积
        tv_yh_gxmj.setText("");
        // 弓形 弓形周长
        tv_yh_gxzc.setText("");
    }

    /**
     * 计算值
     */
    private void lhCalculate(Map<String, String> map) {
        // 至少得填2个
        if (map.size() < 2) {
            // The map holds only non-empty inputs, so fewer than two entries stops here with a
            // message before any parsing.
            ToastUtil.show(this, getString(R.string.please_input_two));
            return;
        }
        String bjr = map.get("radius");
        String hcl = map.get("arcLength");
        String yxj = map.get("centralAngle");
        String xcc = map.get("chordLength");
        String xgh = map.get("chordHeight");
        // A missing input stays 0, and the branches below treat 0 as unknown; a field typed as 0
        // is treated the same way even though it passed the count check.
        double bjrValue = 0, hclValue = 0, yxjValue = 0, xccValue = 0, xghValue = 0;
        try {
            if (StringUtils.isNotEmpty(bjr)) {
                bjrValue = Double.parseDouble(bjr);
            }
            if (StringUtils.isNotEmpty(hcl)) {
                hclValue = Double.parseDouble(hcl);
            }
            if (StringUtils.isNotEmpty(yxj)) {
                yxjValue = Double.parseDouble(yxj);
            }
            if (StringUtils.isNotEmpty(xcc)) {
                xccValue = Double.parseDouble(xcc);
            }
            if (StringUtils.isNotEmpty(xgh)) {
                xghValue = Double.parseDouble(xgh);
            }
        } catch (NumberFormatException e) {
            ToastUtil.show(this, getString(R.string.please_check_input));
            return;
        }
        // 开始进行计算
        /*
          某个值都不为0的话，直接计算收集之类的
         */
        if (bjrValue != 0) {
            // Branch order sets priority: radius is tested first, then arc length, then central
            // angle, then chord with height. The first known pair wins, and the three other inputs
            // are overwritten with values derived from it, even if the user filled them. Angles
            // stay in degrees and go through aToR and rToA around each trig call.
            if (hclValue != 0) {
                // 知道半径 弧长
                // 反算圆心角
                yxjValue = 180 * hclValue / bjrValue / Math.PI;
                // The angle in degrees comes from arc = π·r·θ/180; for example, r 10 and arc
                // 10.472 give 180·10.472/10/π ≈ 60°.
                et_lh_yxj.setText(MethodUtil.getPositionResult(yxjValue));
                // 余下的列
                xccValue = 2 * bjrValue * Math.sin(aToR(yxjValue / 2));
                // Chord = 2r·sin(θ/2) and height = r − r·cos(θ/2); with r 10 and 60° these are 10
                // and about 1.340.
                et_lh_xcc.setText(MethodUtil.getPositionResult(xccValue));
                xghValue = bjrValue - bjrValue * Math.cos(aToR(yxjValue / 2));
                et_lh_xgh.setText(MethodUtil.getPositionResult(xghValue));
            } else if (yxjValue != 0) {
                // 知道半径 圆心角
                // 反算出弧长
                hclValue = Math.PI * bjrValue * yxjValue / 180;
                // Arc from radius and degrees is π·r·θ/180; for example, r 10 and 60° give about
                // 10.472.
                et_lh_hcl.setText(MethodUtil.getPositionResult(hclValue));
                // 余下两列
                xccValue = 2 * bjrValue * Math.sin(aToR(yxjValue / 2));
                et_lh_xcc.setText(MethodUtil.getPositionResult(xccValue));
                xghValue = bjrValue - bjrValue * Math.cos(aToR(yxjValue / 2));
                et_lh_xgh.setText(MethodUtil.getPositionResult(xghValue));
            } else if (xccValue != 0) {
                // 知道半径和弦长
                // 反算出圆心角
                yxjValue = rToA(Math.asin(xccValue / 2 / bjrValue)) * 2;
                // Half the chord over the radius is sin(θ/2). A chord longer than 2r makes
                // Math.asin return NaN, and that NaN then reaches every derived box and result.
                et_lh_yxj.setText(MethodUtil.getPositionResult(yxjValue));
                // 余下两个计算
                hclValue = Math.PI * bjrValue * yxjValue / 180;
                et_lh_hcl.setText(MethodUtil.getPositionResult(hclValue));
                xghValue = bjrValue - bjrValue * Math.cos(aToR(yxjValue / 2));
                et_lh_xgh.setText(MethodUtil.getPositionResult(xghValue));
            } else if (xghValue != 0) {
                // 知道半径和弦高
                // 反算出圆心角
                yxjValue = rToA(Math.acos((bjrValue - xghValue) / bjrValue)) * 2;
                // (r − h)/r is cos(θ/2); for example, r 10 and h 1.340 give 2·acos(0.866) ≈ 60°. A
                // height above 2r drives the argument below −1, and acos then returns NaN.
                et_lh_yxj.setText(MethodUtil.getPositionResult(yxjValue));
                //  余下两个计算
                hclValue = Math.PI * bjrValue * yxjValue / 180;
                et_lh_hcl.setText(MethodUtil.getPositionResult(hclValue));
                xccValue = 2 * bjrValue * Math.sin(aToR(yxjValue / 2));
                et_lh_xcc.setText(MethodUtil.getPositionResult(xccValue));
            }
        } else if (hclValue != 0) {
            if (yxjValue != 0) {
                // 知道弧长和圆心角
                // 反算出半径
                bjrValue = 180 * hclValue / (Math.PI * yxjValue);
                // Inverts arc = π·r·θ/180; for example, arc 10.472 and 60° give r ≈ 10.
                et_lh_bjr.setText(MethodUtil.getPositionResult(bjrValue));
                // 余下两列 弦长 弦高
                xccValue = 2 * bjrValue * Math.sin(aToR(yxjValue / 2));
                et_lh_xcc.setText(MethodUtil.getPositionResult(xccValue));
                xghValue = bjrValue - bjrValue * Math.cos(aToR(yxjValue / 2));
                et_lh_xgh.setText(MethodUtil.getPositionResult(xghValue));
            } else if (xccValue != 0) {
                // 知道弧长和弦长
                // 反算出半径
                bjrValue = getRadiusByEquation(1, hclValue, xccValue, xghValue);
                // The radius comes from getRadiusByEquation called with mode 1 and the arc and
                // chord; the angle and height are then derived from that radius.
                et_lh_bjr.setText(MethodUtil.getPositionResult(bjrValue));
                // 余下两列 圆心角 弦高
                yxjValue = 2 * rToA(Math.asin(xccValue / 2 / bjrValue));
                et_lh_yxj.setText(MethodUtil.getPositionResult(yxjValue));
                xghValue = bjrValue - bjrValue * Math.cos(aToR(yxjValue / 2));
                et_lh_xgh.setText(MethodUtil.getPositionResult(xghValue));
            } else if (xghValue != 0) {
                // 知道弧长和弦高
                // 通过方程反算半径
                bjrValue = getRadiusByEquation(2, hclValue, xccValue, xghValue);
                // Mode 2 of getRadiusByEquation handles arc and height; the chord passed is 0 here
                // because a non-zero chord would have taken the branch above.
                et_lh_bjr.setText(MethodUtil.getPositionResult(bjrValue));
                //  余下 圆心角  弦长（弦长未知，圆心角由半径和弦高求）
                yxjValue = 2 * rToA(Math.acos((bjrValue - xghValue) / bjrValue));
                et_lh_yxj.setText(MethodUtil.getPositionResult(yxjValue));
                xccValue = 2 * bjrValue * Math.sin(aToR(yxjValue / 2));
                et_lh_xcc.setText(MethodUtil.getPositionResult(xccValue));
            }
        } else if (yxjValue != 0) {
            if (xccValue != 0) {
                // 知道圆心角和弦长
                // 反算出半径
                bjrValue = xccValue / 2 / Math.sin(aToR(yxjValue / 2));
                // Inverts chord = 2r·sin(θ/2); for example, chord 10 and 60° give 10/2/0.5 = 10.
                et_lh_bjr.setText(MethodUtil.getPositionResult(bjrValue));
                //  余下量计算
                hclValue = Math.PI * bjrValue * yxjValue / 180;
                et_lh_hcl.setText(MethodUtil.getPositionResult(hclValue));
                xghValue = bjrValue - bjrValue * Math.cos(aToR(yxjValue / 2));
                et_lh_xgh.setText(MethodUtil.getPositionResult(xghValue));
            } else if (xghValue != 0) {
                // 知道圆心角和弦高
                // 反算出半径
                bjrValue = xghValue / (1 - Math.cos(aToR(yxjValue / 2)));
                // Inverts h = r(1 − cos(θ/2)); for example, height 1.340 and 60° give 1.340/0.134
                // ≈ 10.
                et_lh_bjr.setText(MethodUtil.getPositionResult(bjrValue));
                // 余下量 弧长  弦长
                hclValue = Math.PI * bjrValue * yxjValue / 180;
                et_lh_hcl.setText(MethodUtil.getPositionResult(hclValue));
                xccValue = 2 * bjrValue * Math.sin(aToR(yxjValue / 2));
                et_lh_xcc.setText(MethodUtil.getPositionResult(xccValue));
            }
        } else if (xccValue != 0 && xghValue != 0) {
            // 知道弦长和弦高
            // 反算出半径
            bjrValue = (Math.pow(xghValue, 2) + Math.pow(xccValue / 2, 2)) / (xghValue * 2);
            // Uses r = (h² + (c/2)²)/(2h); for example, c 8 and h 2 give (4 + 16)/4 = 5. The angle
            // is then 2·asin(8/10) ≈ 106.26° and the arc about 9.273.
            et_lh_bjr.setText(MethodUtil.getPositionResult(bjrValue));
            // 余下量 圆心角 弧长
            yxjValue = 2 * rToA(Math.asin(xccValue / (2 * bjrValue)));
            et_lh_yxj.setText(MethodUtil.getPositionResult(yxjValue));
            hclValue = Math.PI * bjrValue * yxjValue / 180;
            et_lh_hcl.setText(MethodUtil.getPositionResult(hclValue));
        }
        // 所有量计算出来了
        double sxzc = hclValue + 2 * bjrValue;
        // Runs after whichever branch matched; if none did, for example radius plus a field typed
        // as 0, the results use the parsed values with zeros for the unknowns. Sector perimeter is
        // arc + 2r and area is π·r²·θ/360; with r 10 and 60° these are 30.472 and about 52.36.
        double sxmj = Math.PI * Math.pow(bjrValue, 2) * yxjValue / 360;
        tv_lh_sxmj.setText(MethodUtil.getPositionResult(sxmj));
        tv_lh_sxzc.setText(MethodUtil.getPositionResult(sxzc));
        // Segment area subtracts the triangle chord·(r − h)/2 from the sector, so 52.36 −
        // 10·8.660/2 ≈ 9.06. Segment perimeter is arc + chord, about 20.472.
        tv_lh_gxmj.setText(MethodUtil.getPositionResult(sxmj - xccValue * (bjrValue - xghValue) / 2));
        tv_lh_gxzc.setText(MethodUtil.getPositionResult(hclValue + xccValue));
    }

    /**
     * 根据弧长和弦长反算出半径
     * 使用了数值方法-牛顿法来求解
     *
     * @param arcLength    弧长
     * @param chordLength  弦长
     */

    private double solveRadiusFromArcAndChord(double arcLength, double chordLength) {
        // 牛顿法求解 初始圆心角为1弧度
        double imTheta = 1.0;

        // Newton iteration on the central angle θ in radians, starting at 1, solving
        // θ/(2·sin(θ/2)) = arc/chord, which follows from arc = rθ and chord = 2r·sin(θ/2). fPrime
        // is the derivative of that left side. The loop ends once |f| < 1e-10 or after 100 steps;
        // the test uses f from before the update, so the step just computed is still applied. For
        // example, arc 10.472 and chord 10 give ratio 1.0472, θ = π/3 and radius 10/(2·0.5) = 10.
        for (int i = 0; i < 100; i++) {  // 100 iterations max
            double halfTheta = imTheta / 2;
            double f = imTheta / (2 * Math.sin(halfTheta)) - arcLength / chordLength;
            double fPrime = (2 * Math.sin(halfTheta) - imTheta * Math.cos(halfTheta)) / (4 * Math.pow(Math.sin(halfTheta), 2));
            double delta = f / fPrime;
            imTheta -= delta;
            // 设置收敛阈值
            if (Math.abs(f) < 1.0e-10) {
                break;
            }
        }
        // 根据收敛的圆心角计算半径
        return chordLength / (2 * Math.sin(imTheta/2));
    }

    /**
     * Same Newton scheme, this time for arc/height = θ/(1 − cos(θ/2)), which follows from arc = rθ
     * and h = r(1 − cos(θ/2)); fPrime is that expression's derivative, with halfTheta standing for
     * θ/2. After at most 100 steps, or once |f| < 1e-10, the radius is H/(1 − cos(θ/2)). For
     * example, arc 10.472 and height 1.340 give a ratio near 7.82, θ ≈ π/3 and radius ≈ 10.
     */
    private double solveRadiusFromArcAndHeight(double L, double H) {
        // 牛顿法求解
        double imTheta = 1.0; // 初始角度
        for (int i = 0; i < 100; i++) { // 迭代次数
            double halfTheta = imTheta / 2;
            double f = imTheta / (1 - Math.cos(halfTheta)) - L / H;
            double fPrime = ((1 - Math.cos(halfTheta)) - halfTheta * Math.sin(halfTheta)) / Math.pow((1 - Math.cos(halfTheta)), 2);
            double delta = f / fPrime;
            imTheta -= delta;

            // 设置收敛阈值
            if (Math.abs(f) < 1.0e-10) {
                break;
            }
        }
        return H / (1 - Math.cos(imTheta/2));
    }

    /**
     * 计算工具
     * @param H 弦高
     * @param L 弦长
     */
    public void calculate(double L, double H) {
        // 参数检查
        if (L <= 0 || H <= 0) {
            // Zero or negative chord or height stops here, including text such as 0.0 that passed
            // the literal check in onClick.
            ToastUtil.show(this, "参数必须为正数");
            return;
        }
        // H must stay below L/2, so only minor arcs are solved; L 8 with H 4, a semicircle, is
        // rejected. The same rule keeps (r − H)/r positive for the acos below.
        if (H >= L / 2) {
            ToastUtil.show(this, "弦高必须小于半弦长");
            return;
        }
        // 计算半径
        double r = (4 * H * H + L * L) / (8 * H);

        // 计算圆心角（弧度），弦高小于半弦长时为劣弧
        double theta = 2 * Math.acos((r - H) / r);
        // 计算弧长和面积
        double arcLength = r * theta;
        // r = (4H² + L²)/(8H) and θ = 2·acos((r − H)/r); for example, L 8 and H 2 give r 5, θ ≈
        // 1.8546 rad, arc ≈ 9.273 and sector area 0.5·25·1.8546 ≈ 23.18.
        double sectorArea = 0.5 * r * r * theta;

        // 结果输出
        tv_yh_bjr.setText(MethodUtil.getPositionResult(r));
        tv_yh_hcl.setText(MethodUtil.getPositionResult(arcLength));
        // The sector tab works in degrees, but this view shows radians with the degree value in
        // parentheses, about 106.26 for the example.
        tv_yh_yxj.setText("弧度:" + MethodUtil.getPositionResult(theta) + "（约" + MethodUtil.getPositionResult(Math.toDegrees(theta)) + "度）");
        tv_yh_sxmj.setText(MethodUtil.getPositionResult(sectorArea));
        // Sector perimeter is arc + 2r, about 19.27 in the example. Segment area subtracts the
        // triangle 0.5·L·(r − H) = 12 to leave about 11.18, and segment perimeter L + arc is about
        // 17.27.
        double sxzc = arcLength + 2 * r;
        // 设置扇形周长
        tv_yh_sxzc.setText(MethodUtil.getPositionResult(sxzc));
        // 设置弓形面积
        tv_yh_gxmj.setText(MethodUtil.getPositionResult(sectorArea - 0.5 * L * (r - H)));
        // 设置弓形周长
        tv_yh_gxzc.setText(MethodUtil.getPositionResult(L + arcLength));
    }

    /**
     * Degrees to radians, overriding the base activity's declaration, so 180 gives π. lhCalculate
     * passes half angles through it before every sin and cos.
     */
    @Override
    public double aToR(double degrees) {
        return degrees * Math.PI / 180;
    }

    /**
     * Radians to degrees at 180/π per radian; lhCalculate applies it after asin and acos so the
     * sector tab keeps all its angles in degrees.
     */
    @Override
    public double rToA(double radian) {
        return radian * 180 / Math.PI;
    }
}
