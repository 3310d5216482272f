/*
 * Turns two of five arc measurements (radius, arc length, central angle, chord length, chord
 * height) plus a distance d from the arc to the low end into setting-out heights and arc lengths.
 * onClick records the chosen panel in choose and the sub-modes in djqzChoose and lxjjChoose.
 * calculate reads those fields when the calculate button is pressed. calculate first derives the
 * three missing measurements, then runs the math for the current panel: equal divisions of the
 * chord, one point at a given distance, or a run of consecutive spacings. It writes the derived
 * measurements to that panel's text view and hands any row data to showTable, which picks its
 * target table from choose.
 */
package com.obtato.constructioncalculation.activity.geometry.arc;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ResourcesManager;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * The activity is its own click listener, so every button registered in onCreate ends up in the
 * single switch in onClick.
 */
public class ArcLoftingIIActivity extends BaseActivity implements View.OnClickListener{

    // title控制
    // 2.切换等分反、等分切线、连续间距
    TextView tv_djfy;
    TextView tv_djqz;
    TextView tv_lxjj;
    // 3.说明图
    ImageView image;
    /**
     * Selects the active panel: 0 for the equal-division panel, 1 for the fixed-distance panel, 2
     * for the consecutive-spacing panel. onClick writes it, and both calculate and showTable
     * branch on it.
     */
    int choose = 0;
    /**
     * Sub-mode of panel 1. With 0 the given distance is measured from the arc's centre line and
     * may be at most half the chord. With 1 it is measured from one chord end and may be at most
     * the whole chord.
     */
    int djqzChoose = 0;
    /**
     * Sub-mode of panel 2, with the same meaning as djqzChoose. 0 accumulates spacings outward
     * from the centre line, and 1 accumulates them inward from a chord end.
     */
    int lxjjChoose = 0;

    // title
    TextView tv_collect;

    // 选择题目出入值
    String title = "";//标题
    /**
     * Read from the launching intent together with title. The two are passed as a CommonTitleBean
     * when the collect button is pressed.
     */
    int iv_3 = 0;


    // 输入的参数、结果展示控件
    EditText et_bjr;
    EditText et_hcl;
    EditText et_yxja;
    EditText et_xcc;
    EditText et_xgh;
    EditText et_yhdddzdjlh;

    //等分反参数
    EditText et_djfy_dfsn;
    LinearLayout djfy_linear;
    LinearLayout djqz_linear;
    LinearLayout lxjj_linear;
    TextView tv_clear;  //清除按钮
    TextView tv_calculator; //计算按钮
    //定式切线参数
    TextView tv_djqz_zd;
    TextView tv_djqz_dd;
    TextView tv_djqz_param_result;// 切后参数
    EditText et_djqz_zdjld;
    TextView tv_result_djqz_dyxgh;// (指定距离)对应弦高
    TextView tv_result_djqz_dyhcs;// (指点距离)对应弧长s
    //连续间距参数
    TextView tv_lxjj_zd;
    TextView tv_lxjj_dd;
    EditText et_lxjj_lxjdz; //连续间距值
    TextView tv_lxjj_param_result;// 切后参数
    TableLayout tl_result_lxjj;// 结果展示(切后，有多条数据)
    //等分反参数
    TextView tv_djfy_param_result;
    TableLayout tl_result_djfy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_lofting_iiactivity);
        // 获取页面参数初始化标题
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3",0);
        // 1.标题
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);
        LinearLayout l_return = findViewById(R.id.image_return);   //返回按钮
        l_return.setOnClickListener(this);
        image = findViewById(R.id.image);
        // 2.切换等分反、等分切线、连续间距
        tv_djfy = findViewById(R.id.tv_djfy);
        tv_djfy.setOnClickListener(this);
        tv_djqz = findViewById(R.id.tv_djqz);
        tv_djqz.setOnClickListener(this);
        tv_lxjj = findViewById(R.id.tv_lxjj);
        tv_lxjj.setOnClickListener(this);
        //初始化输入的参数
        et_bjr = findViewById(R.id.et_bjr);
        et_hcl = findViewById(R.id.et_hcl);
        et_yxja = findViewById(R.id.et_yxja);
        et_xcc = findViewById(R.id.et_xcc);
        et_xgh = findViewById(R.id.et_xgh);
        et_yhdddzdjlh = findViewById(R.id.et_yhdddzdjlh);
        // 3.1等分反专用
        djfy_linear = findViewById(R.id.djfy_linear);
        et_djfy_dfsn = findViewById(R.id.et_djfy_dfsn);
        // 3.2等分切专用
        djqz_linear = findViewById(R.id.djqz_linear);
        et_djqz_zdjld = findViewById(R.id.et_djqz_zdjld);
        // 3.3连续间距
        lxjj_linear = findViewById(R.id.lxjj_linear);
        et_lxjj_lxjdz = findViewById(R.id.et_lxjj_lxjdz);

        // Result holders are looked up once here so that calculate, the panel-specific clear
        // helpers and clearValue can fill or empty them later.
        tl_result_djfy = findViewById(R.id.tl_result_djfy);
        tl_result_lxjj = findViewById(R.id.tl_result_lxjj);
        tv_result_djqz_dyxgh = findViewById(R.id.tv_result_djqz_dyxgh);
        tv_result_djqz_dyhcs = findViewById(R.id.tv_result_djqz_dyhcs);
        // 操作按钮
        // 清空
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        // 计算
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);

        // Sub-mode toggles for panels 1 and 2; their clicks only update djqzChoose or lxjjChoose
        // and the picture.
        tv_djqz_zd = findViewById(R.id.tv_djqz_zd);
        tv_djqz_zd.setOnClickListener(this);
        tv_djqz_dd = findViewById(R.id.tv_djqz_dd);
        tv_djqz_dd.setOnClickListener(this);

        tv_lxjj_zd = findViewById(R.id.tv_lxjj_zd);
        tv_lxjj_zd.setOnClickListener(this);
        tv_lxjj_dd = findViewById(R.id.tv_lxjj_dd);
        tv_lxjj_dd.setOnClickListener(this);

        tv_djfy_param_result = findViewById(R.id.tv_djfy_param_result);
        tv_djqz_param_result = findViewById(R.id.tv_djqz_param_result);
        tv_lxjj_param_result = findViewById(R.id.tv_lxjj_param_result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:   //左上角返回按钮点击事件
                finish();
                break;
            // 标题收藏
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title),tv_collect);
                break;
            case R.id.tv_djfy:
                // Shows only the first panel and highlights its tab. No results are recomputed
                // until calculate is pressed again.
                choose = 0;
                image.setImageResource(R.mipmap.arc_lofting_ii_detail_icon);
                djfy_linear.setVisibility(View.VISIBLE);
                djqz_linear.setVisibility(View.GONE);
                lxjj_linear.setVisibility(View.GONE);
                tv_djfy.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_djqz.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lxjj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_djqz:
                choose = 1;
                // The sub-toggle highlight is reset only when djqzChoose is 0. When it is 1, just
                // the picture changes, and the highlight stays as the tv_djqz_dd click left it.
                if(djqzChoose == 0){
                    image.setImageResource(R.mipmap.arc_lofting_ii_detail_two_zd_icon);
                    tv_djqz_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                    tv_djqz_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                }else{
                    image.setImageResource(R.mipmap.arc_lofting_ii_detail_two_dd_icon);
                }
                djfy_linear.setVisibility(View.GONE);
                djqz_linear.setVisibility(View.VISIBLE);
                lxjj_linear.setVisibility(View.GONE);
                tv_djfy.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djqz.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_lxjj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_lxjj:
                choose = 2;
                // Same pattern as the panel 1 tab, driven by lxjjChoose.
                if(lxjjChoose == 0){
                    image.setImageResource(R.mipmap.arc_lofting_ii_detail_three_zd_icon);
                    tv_lxjj_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                    tv_lxjj_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                }else {
                    image.setImageResource(R.mipmap.arc_lofting_ii_detail_three_dd_icon);
                }
                djfy_linear.setVisibility(View.GONE);
                djqz_linear.setVisibility(View.GONE);
                lxjj_linear.setVisibility(View.VISIBLE);
                tv_djfy.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djqz.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lxjj.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            case R.id.tv_calculator:
                // 计算之前收起键盘
                hideSoftKeyBoard(v);
                // 调用计算
                try {
                    // Every Double.parseDouble in calculate can throw for text such as "abc" or
                    // "."; that one exception type becomes a toast here. Results cleared by
                    // calculate before the throw stay cleared.
                    calculate();
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, getString(R.string.please_check_input));
                }
                break;
            case R.id.tv_clear:
                clearValue();
                break;
            // djqz
            case R.id.tv_djqz_zd:
                // Changing a sub-mode only records it and swaps the picture. Results already shown
                // keep the values computed under the previous sub-mode until calculate runs again.
                djqzChoose = 0;
                image.setImageResource(R.mipmap.arc_lofting_ii_detail_two_zd_icon);
                tv_djqz_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_djqz_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_djqz_dd:
                djqzChoose = 1;
                image.setImageResource(R.mipmap.arc_lofting_ii_detail_two_dd_icon);
                tv_djqz_zd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djqz_dd.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            // lxjj
            case R.id.tv_lxjj_zd:
                lxjjChoose = 0;
                image.setImageResource(R.mipmap.arc_lofting_ii_detail_three_zd_icon);
                tv_lxjj_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_lxjj_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_lxjj_dd:
                lxjjChoose = 1;
                image.setImageResource(R.mipmap.arc_lofting_ii_detail_three_dd_icon);
                tv_lxjj_zd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lxjj_dd.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
        }
    }

    /**
     * Empties every input and every result area of all three panels. choose and the two sub-mode
     * fields are left as they are, so the visible panel does not change.
     */
    private void clearValue() {
        et_bjr.setText("");
        et_hcl.setText("");
        et_yxja.setText("");
        et_xcc.setText("");
        et_xgh.setText("");
        et_yhdddzdjlh.setText("");
        // 3.等分反查看：结果
        et_djfy_dfsn.setText("");
        tl_result_djfy.removeAllViews();
        // 4.定式切线参数：结果
        et_djqz_zdjld.setText("");
        tv_result_djqz_dyxgh.setText("");
        tv_result_djqz_dyhcs.setText("");
        // 5.连续间距参数：结果
        et_lxjj_lxjdz.setText("");
        tl_result_lxjj.removeAllViews();
        // 6.结果：参数
        tv_djfy_param_result.setText("");
        tv_djqz_param_result.setText("");
        tv_lxjj_param_result.setText("");
    }

    private void calculate() {
        // headList and bodyList are filled by the panel branch below and only reach showTable at
        // the end, and only when both are non-empty.
        List<String> headList = new LinkedList<>();
        List<List<String>> bodyList = new LinkedList<>();

        // Raw text of the six shared inputs; each is validated separately below before it is used.
        String r = et_bjr.getText().toString(); // 半径
        String l = et_hcl.getText().toString(); // 弧长l
        String a = et_yxja.getText().toString(); // 圆心角a
        String c = et_xcc.getText().toString(); // 弦长c
        String h = et_xgh.getText().toString(); // 弦高h
        String d = et_yhdddzdjlh.getText().toString(); //圆弧到低端最短距离d

        // 获取输入的任意两个参数的值
        // 注意，都需要进行非空判断
        // 存储输入对应的半径、弧长、弦长、弦高、圆心角
        double r2 = 0;
        double l2 = 0;
        double a2 = 0;
        double c2 = 0;
        double h2 = 0;
        // 判断输入参数个数
        int inputValueNumber = 0;
        // 1.先处理半径
        if (StringUtils.isNotEmpty(r)) {
            // Any value that parses to 0 is rejected here. Any other text goes straight to
            // Double.parseDouble.
            if (Double.parseDouble(r) == 0) {
                ToastUtil.show(this, "半径r不能为0");
                return;
            }
            r2 = Double.parseDouble(r);
            inputValueNumber++;
        } else {
            r2 = 0;
        }
        // 2.处理弧长
        if (StringUtils.isNotEmpty(l)) {
            if (Double.parseDouble(l) == 0) {
                ToastUtil.show(this, "弧长l不能为0");
                return;
            }
            l2 = Double.parseDouble(l);
            inputValueNumber++;
        } else {
            l2 = 0;
        }
        // 3.处理圆心角
        if (StringUtils.isNotEmpty(a)) {
            if (Double.parseDouble(a) == 0) {
                ToastUtil.show(this, "圆心角a不能为0");
                return;
            }
            a2 = Double.parseDouble(a);
            // The angle is taken in degrees and must stay strictly below 180, so the arc is
            // shorter than a half circle.
            if(a2>=180){
                ToastUtil.show(this, "圆心角α必须小于180度");
                return;
            }
            inputValueNumber++;
        } else {
            a2 = 0;
        }
        // 4.处理弦长
        if (StringUtils.isNotEmpty(c)) {
            if (Double.parseDouble(c) == 0) {
                ToastUtil.show(this, "弦长c不能为0");
                return;
            }
            c2 = Double.parseDouble(c);
            inputValueNumber++;
        } else {
            c2 = 0;
        }
        // 5.处理弦高
        if (StringUtils.isNotEmpty(h)) {
            if (Double.parseDouble(h) == 0) {
                ToastUtil.show(this, "弦高h不能为0");
                return;
            }
            h2 = Double.parseDouble(h);
            inputValueNumber++;
        } else {
            h2 = 0;
        }
        // 6.处理圆弧到低端最短距离d，为空或为0时提示
        double d2 = 0;
        if (StringUtils.isNotEmpty(d)) {
            // Unlike the five checks above, this one compares the text, so only the literal "0" is
            // turned away here. An empty d stops the calculation in every panel.
            if ("0".equals(d)) {
                ToastUtil.show(this, "圆弧到低端最短距离不能为0");
                return;
            }
            d2 = Double.parseDouble(d);
        } else {
            ToastUtil.show(this, "请输入圆弧到低端最短距离");
            return;
        }
        // 判断输入两个值，否则提示
        if (inputValueNumber != 2) {
            ToastUtil.show(this, getString(R.string.please_input_two));
            return;
        }
        // 存储需要返回的参数控件
        List<TextView> mParamChange = new ArrayList<>();

        // 1.先确定半径r、弧长l、圆心角a是否为0
        double dr = 0, dl = 0, da = 0, dc = 0, dh = 0;

        // The branch is picked by the first non-zero value in the order r, l, a, c, and the inner
        // test finds the second one. The ten possible pairs each map to exactly one branch.
        if (r2 != 0) {
            if (l2 != 0) {
                dr = r2;
                dl = l2;
                // Rearranges l = π·r·a/180 for a. For example, r = 10 and l = 5 gives a =
                // 900/(10π) ≈ 28.648 degrees.
                da = 180 * l2 / r2 / Math.PI;
                dc = 2 * r2 * Math.sin(aToR(da / 2));
                dh = r2 - r2 * Math.cos(aToR(da / 2));

                mParamChange.add(et_yxja);
                mParamChange.add(et_xcc);
                mParamChange.add(et_xgh);
            } else if (a2 != 0) {
                dr = r2;
                dl = Math.PI * r2 * a2 / 180;
                da = a2;
                dc = 2 * r2 * Math.sin(aToR(da / 2));
                dh = r2 - r2 * Math.cos(aToR(da / 2));

                mParamChange.add(et_hcl);
                mParamChange.add(et_xcc);
                mParamChange.add(et_xgh);
            } else if (c2 != 0) {
                dr = r2;
                dc = c2;
                // The half chord over the radius is the sine of the half angle, so c must not
                // exceed 2r here.
                da = 2 * rToA(Math.asin((c2 / 2) / r2));
                dl = Math.PI * r2 * da / 180;
                dh = r2 - r2 * Math.cos(aToR(da / 2));

                mParamChange.add(et_hcl);
                mParamChange.add(et_yxja);
                mParamChange.add(et_xgh);
            } else if (h2 != 0) {
                dr = r2;
                dh = h2;
                // (r − h)/r is the cosine of the half angle, so h is expected between 0 and 2r.
                da = 2 * rToA(Math.acos((r2 - h2) / r2));
                dl = Math.PI * r2 * da / 180;
                dc = 2 * r2 * Math.sin(aToR(da / 2));

                mParamChange.add(et_hcl);
                mParamChange.add(et_yxja);
                mParamChange.add(et_xcc);
            }
        } else if (l2 != 0) {
            if (a2 != 0) {
                dl = l2;
                da = a2;
                dr = 180 * l2 / (Math.PI * a2);
                dc = 2 * dr * Math.sin(aToR(da / 2));
                dh = dr - dr * Math.cos(aToR(da / 2));

                mParamChange.add(et_bjr);
                mParamChange.add(et_xcc);
                mParamChange.add(et_xgh);
            } else if (c2 != 0) {
                dl = l2;
                dc = c2;
                dh = h2;
                // Here h2 is still 0, so in mode 1 only l and c carry information. The radius
                // returned by getRadiusByEquation drives the angle and height, and the dh set from
                // h2 above is overwritten.
                dr = getRadiusByEquation(1, l2, c2, h2);
                da = 2 * rToA(Math.asin((c2 / 2) / dr));
                dh = dr - dr * Math.cos(aToR(da / 2));

                mParamChange.add(et_bjr);
                mParamChange.add(et_yxja);
                mParamChange.add(et_xgh);
            } else if (h2 != 0) {
                dl = l2;
                dc = c2;
                dh = h2;
                // In mode 2 c2 is 0, so dc above starts at 0 and is replaced once the angle has
                // been derived from the returned radius.
                dr = getRadiusByEquation(2, l2, c2, h2);
                da = 2 * rToA(Math.acos((dr - h2) / dr));
                dc = 2 * dr * Math.sin(aToR(da / 2));

                mParamChange.add(et_bjr);
                mParamChange.add(et_yxja);
                mParamChange.add(et_xcc);
            }
        } else if (a2 != 0) {
            if (c2 != 0) {
                da = a2;
                dc = c2;
                // The half chord divided by the sine of the half angle gives the radius.
                dr = (c2 / 2) / Math.sin(aToR(da / 2));
                dl = Math.PI * dr * da / 180;
                dh = dr - dr * Math.cos(aToR(da / 2));

                mParamChange.add(et_bjr);
                mParamChange.add(et_hcl);
                mParamChange.add(et_xgh);
            } else if (h2 != 0) {
                da = a2;
                dh = h2;
                // The chord height equals r·(1 − cos(half angle)), so the radius is h divided by
                // that factor.
                dr = h2 / (1 - Math.cos(aToR(da / 2)));
                dl = Math.PI * dr * da / 180;
                dc = 2 * dr * Math.sin(aToR(da / 2));

                mParamChange.add(et_bjr);
                mParamChange.add(et_hcl);
                mParamChange.add(et_xcc);
            }
        } else if (c2 != 0 && h2 != 0) {
            dc = c2;
            dh = h2;
            dr = (Math.pow(dh, 2) + Math.pow((dc / 2), 2)) / (2 * dh);
            da = 2 * rToA(Math.acos((dr - dh) / dr));
            dl = Math.PI * dr * da / 180;

            mParamChange.add(et_bjr);
            mParamChange.add(et_hcl);
            mParamChange.add(et_yxja);
        }

        // 圆心到低端的距离
        double dTotal = dr + d2;
        // 按所选方式计算结果
        if (choose == 0) {
            // Old results of this panel are cleared before validation, so a rejected input leaves
            // the panel empty rather than showing stale numbers.
            clearDjfyValue();
            // 2.等分反查看：结果(c,h,l)
            String dfsns = et_djfy_dfsn.getText().toString();
            if (StringUtils.isEmpty(dfsns)) {
                ToastUtil.show(this, "等分数不能为空");
                return;
            }
            if ("0".equals(dfsns)) {
                ToastUtil.show(this, "等分数不能为0");
                return;
            }
            // The division count is parsed as a double. The loop below produces sns + 1 points for
            // whole numbers.
            double sns = Double.parseDouble(dfsns);
            // 计算结果：1.先计算各平分点到圆心的竖向距离List
            List<Double> snWidthList = new ArrayList<>();
            // Points are spaced equally along the chord, not along the arc. For example, sns = 4
            // gives temp = 2, 1, 0, 1, 2 and horizontal offsets of dc/4 times those values. Each
            // stored value is the vertical distance √(r² − offset²) from the centre.
            for (int i = 0; i <= sns; i++) {
                double temp = Math.abs(sns / 2 - i);
                double sw = dc / sns * temp;
                double snHeight = Math.sqrt(Math.pow(dr, 2) - Math.pow(sw, 2));
                snWidthList.add(snHeight);
            }
            // 2.根据平分点的高度，计算每一个等分弧长
            List<Double> sAt = new ArrayList<>();
            // One arc length is computed per gap between neighbouring points. The last point has
            // no successor and is skipped, so sAt ends with sns entries.
            for (int i = 0; i < snWidthList.size(); i++) {
                if(i == snWidthList.size()-1){
                    continue;
                }
                // 判断单双，单是中点，等分弧长单独计算
                if(sns % 2 == 1){
                    if(i == (int) (sns / 2)){
                        sAt.add(2 * (aToR(90) - Math.asin(snWidthList.get(i)/dr)) * dr);
                    }else {
                        sAt.add(Math.abs(Math.asin(snWidthList.get(i + 1) / dr) - Math.asin(snWidthList.get(i) / dr)) * dr);
                    }
                }else {
                    // On the left half the heights rise and on the right half they fall, so the
                    // asin difference changes sign; the absolute value keeps every length
                    // positive.
                    sAt.add(Math.abs(Math.asin(snWidthList.get(i + 1) / dr) - Math.asin(snWidthList.get(i) / dr)) * dr);
                }
            }
            // 设置表头和结果
            for (int i = 0; i < sAt.size(); i++) {
                List<String> temp = new LinkedList<>();
                temp.add(String.valueOf(i+1));
                temp.add(MethodUtil.getPositionResult(Math.abs(dTotal - snWidthList.get(i+1))));
                temp.add(MethodUtil.getPositionResult(Math.abs(sAt.get(i))));
                bodyList.add(temp);
            }
            headList.add(ResourcesManager.getString(R.string.number));
            headList.add(ResourcesManager.getString(R.string.height_each_bisector_h));
            headList.add(ResourcesManager.getString(R.string.aliquots_arc_length_s));
        }

        if (choose == 1) {
            clearDjqzValue();
            // 3.定式切线参数：结果
            String dstjls = et_djqz_zdjld.getText().toString();
            if (StringUtils.isEmpty(dstjls)) {
                ToastUtil.show(this, "指定距离不能为空");
                return;
            }
            if ("0".equals(dstjls)) {
                ToastUtil.show(this, "指定距离不能为0");
                return;
            }
            double dstjl = Double.parseDouble(dstjls);
            //计算结果：sw为对应弦高，sh为对应弧长
            double sw = 0;
            double sh = 0;
            // In sub-mode 0 the distance is the horizontal offset from the centre line. sw is its
            // height above the low end, and sh is the arc from the top of the arc out to that
            // point.
            if (djqzChoose == 0) {
                if (dstjl > dc / 2) {
                    ToastUtil.show(this, "输入的指定距离d已经超出了圆弧的范围");
                    return;
                } else {
                    sw = dTotal - Math.sqrt(Math.pow(dr, 2) - Math.pow(dstjl, 2));
                    sh = Math.asin(dstjl / dr) * dr;
                }
            } else if (djqzChoose == 1) {
                if (dstjl > dc) {
                    ToastUtil.show(this, "输入的指定距离d已经超出了圆弧的范围");
                    return;
                } else {
                    double temp = Math.pow(dr, 2) - Math.pow((dc/2)-dstjl, 2);
                    sw = dTotal - Math.sqrt(temp);
                    double sTemp = Math.abs((dc / 2) - dstjl) / dr;
                    sh = Math.asin(sTemp) * dr;
                }
            }
            // The single fixed-distance point goes to this tab's two result views.
            double sh2 = sh;
            List<String> temp = new LinkedList<>();
            // The header is filled but bodyList is not, so the table step at the end is skipped
            // for this panel. The two values go straight to their text views.
            headList.add(ResourcesManager.getString(R.string.number));
            headList.add("对应弦高h");
            headList.add("对应弧长s");
            temp.add("1");
            temp.add(MethodUtil.getPositionResult(Math.abs(sw)));
            temp.add(MethodUtil.getPositionResult(Math.abs(sh2)));
            tv_result_djqz_dyxgh.setText(temp.get(1));
            tv_result_djqz_dyhcs.setText(temp.get(2));
        }

        if (choose == 2) {
            // Cleared before validation, for the same reason as in panel 0.
            clearLxjjValue();
            // 4.连续间距参数：结果
            String lxjjdzs = et_lxjj_lxjdz.getText().toString();
            if (StringUtils.isEmpty(lxjjdzs)) {
                ToastUtil.show(this, "连续的间断值不能为空");
                return;
            }
            if ("0".equals(lxjjdzs)) {
                ToastUtil.show(this, "连续的间断值不能为0");
                return;
            }
            // Only digits and whitespace pass, so decimal points and minus signs are rejected. The
            // values are then split on runs of whitespace.
            if(!Pattern.matches("^[0-9\\s]+$",lxjjdzs)){
                ToastUtil.show(this, "连续的间断值输入有误，只能包含数字和空格");
                return;
            }
            headList.add(ResourcesManager.getString(R.string.number));
            headList.add(ResourcesManager.getString(R.string.height_each_bisector_h));
            headList.add(ResourcesManager.getString(R.string.aliquots_arc_length_s));
            // 4.间隔值之和不能超过圆弧的范围，如果不符合错误
            String[] temps = StringUtils.split(lxjjdzs);
            double sumAll = 0;
            for (String temp : temps) {
                sumAll += Double.parseDouble(temp);
            }
            // In sub-mode 0 the offsets accumulate from the centre line. The total may not exceed
            // half the chord, because the height formula would then take the square root of a
            // negative number.
            if (lxjjChoose == 0) {
                if(sumAll > dc/2){
                    ToastUtil.show(this, "输入的间距总和已经超出了圆弧的范围");
                    return;
                }else {
                    double sum = 0;
                    double sh = 0;
                    double temp2 = 0;
                    double sLSum = 0;
                    // sum holds the offset after the current spacing and sLSum the offset before
                    // it, since sLSum is updated only after sTemp is computed. For example, with
                    // dr = 5 and "1 2", the second row's arc is (asin(3/5) − asin(1/5))·5.
                    for (int i = 0; i < temps.length; i++) {
                        sum += Double.parseDouble(temps[i]);
                        sh = dTotal - Math.sqrt(Math.pow(dr,2) - Math.pow(sum, 2));
                        temp2 = sum;
                        double sTemp = (Math.asin(temp2 / dr) - Math.asin(sLSum / dr)) * dr;
                        sLSum = sLSum + Double.parseDouble(temps[i]);
                        List<String> temp3 = new LinkedList<>();
                        temp3.add(String.valueOf(i+1));
                        temp3.add(MethodUtil.getPositionResult(Math.abs(sh)));
                        temp3.add(MethodUtil.getPositionResult(Math.abs(sTemp)));
                        bodyList.add(temp3);
                    }
                }
            } else if (lxjjChoose == 1) {
                // 先判断，大于弦长c，提示
                // 如果输入值没有超过圆弧范围
                if (sumAll > dc) {
                    ToastUtil.show(this, "输入的间距总和已经超出了圆弧的范围");
                    return;
                } else {
                    double sum = 0;double sh = 0;double temp2 = 0;double sLSum = 0;
                    for (int i = 0; i < temps.length; i++) {
                        sum += Double.parseDouble(temps[i]);
                        // The distance from the chord end is turned into a centre offset of dc/2 −
                        // sum. Past the centre line this offset goes negative, so the arc
                        // difference can be negative and is printed as an absolute value.
                        sh = dTotal - Math.sqrt(Math.pow(dr,2) - Math.pow((dc/2 - sum), 2));
                        temp2 = dc/2 - sum;
                        double sTemp = (Math.asin(temp2 / dr) - Math.asin((dc/2 - sLSum) / dr)) * dr;
                        sLSum = sLSum + Double.parseDouble(temps[i]);
                        List<String> temp3 = new LinkedList<>();
                        temp3.add(String.valueOf(i+1));
                        temp3.add(MethodUtil.getPositionResult(Math.abs(sh)));
                        temp3.add(MethodUtil.getPositionResult(Math.abs(sTemp)));
                        bodyList.add(temp3);
                    }
                }
            }
        }
        // 6.结果：参数
        StringBuilder result = new StringBuilder();
        // Each of the ten valid input pairs adds three fields, so this list is non-empty whenever
        // validation has passed.
        if (!mParamChange.isEmpty()) {
            if (mParamChange.contains(et_bjr)) {
                result.append("半径r = " + MethodUtil.getPositionResult(dr) + "\n");
            }
            if (mParamChange.contains(et_hcl)) {
                result.append("弧长l = " + MethodUtil.getPositionResult(dl) + "\n");
            }
            if (mParamChange.contains(et_yxja)) {
                result.append("圆心角a = " + MethodUtil.getPositionResult(da) + "\n");
            }
            if (mParamChange.contains(et_xcc)) {
                result.append("弦长c = " + MethodUtil.getPositionResult(dc) + "\n");
            }
            if (mParamChange.contains(et_xgh)) {
                result.append("弦高h = " + MethodUtil.getPositionResult(dh) + "\n");
            }
            if (choose == 0) {
                tv_djfy_param_result.setText(result);
            }else if (choose == 1) {
                tv_djqz_param_result.setText(result);
            }else {
                tv_lxjj_param_result.setText(result);
            }
            // 7.结果展示
            if (!headList.isEmpty() && !bodyList.isEmpty()) {
                showTable(headList, bodyList);
            }
        }
    }

    /**
     * Each of these three helpers clears only one panel's results and leaves every input,
     * including that panel's own field, untouched.
     */
    private void clearDjfyValue() {
        tv_djfy_param_result.setText("");
        tl_result_djfy.removeAllViews();
    }

    private void clearDjqzValue() {
        tv_djqz_param_result.setText("");
        tv_result_djqz_dyxgh.setText("");
        tv_result_djqz_dyhcs.setText("");
    }

    private void clearLxjjValue() {
        tv_lxjj_param_result.setText("");
        tl_result_lxjj.removeAllViews();
    }

    /**
     * The target table is chosen by choose: 0 uses the panel 0 table and any other value uses the
     * panel 2 table. Nothing is removed here, so calculate must clear the table first or rows pile
     * up. The header goes in before the rows, and each row's index i is passed on to
     * generateTableData.
     */
    public void showTable(List<String> headers, List<List<String>> bodys){
        // 展示表格
        // 1.展示表头
        if(!headers.isEmpty()){
            if(choose == 0){
                tl_result_djfy.addView(generateTableHead(headers));
            }else {
                tl_result_lxjj.addView(generateTableHead(headers));
            }
        }
        // 2.展示表格内容
        if(!bodys.isEmpty()){
            for (int i = 0; i < bodys.size() ; i++) {
                if(!bodys.get(i).isEmpty()){
                    if(choose == 0){
                        tl_result_djfy.addView(generateTableData(bodys.get(i), i));
                    }else {
                        tl_result_lxjj.addView(generateTableData(bodys.get(i), i));
                    }
                }
            }
        }
    }
}
