/*
 * Works out a circular arc from exactly two of its five measures (radius, arc length, central
 * angle in degrees, chord length and chord height), then lays out points along it in one of three
 * modes. onCreate binds every view and sends all clicks to onClick. onClick switches tabs and
 * sub-modes by writing choose, djqzChoose and lxjjChoose and swapping the diagram. calculate reads
 * those same fields, so the selected tab decides which extra input is read and which result panel
 * is filled. Modes 0 and 2 build header and row lists that showTable turns into table rows; mode 1
 * writes two single values.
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
 * 圆弧放样
 *
 * 在半径、弧长、圆心角、弦长、弦高中输入其中两个，计算其余参数
 */
public class ArcLoftingIActivity extends BaseActivity implements View.OnClickListener {

    // 顶部收藏按钮
    TextView tv_collect;
    // 对应的条件
    int choose = 0;
    /**
     * Sub-mode of the choose 1 tab: 0 measures the distance from the chord midpoint, 1 from a
     * chord end. It is kept while other tabs are shown, so reopening the tab restores the matching
     * diagram.
     */
    int djqzChoose = 0;
    /**
     * Sub-mode of the choose 2 tab, with the same 0/1 meaning as djqzChoose, applied to the
     * running distances.
     */
    int lxjjChoose = 0;
    // 传递的标题、iv_3
    String title = "";
    /**
     * Read from the launching intent (0 when absent) and passed with title into CommonTitleBean
     * when the favourite button is clicked.
     */
    int iv_3 = 0;
    //显示图片
    ImageView image;
    //tv_
    TextView tv_djfy, tv_djqz, tv_lxjj;
    //EditText
    EditText et_bjr, et_hcl, et_yxja, et_xcc, et_xgh;
    /**
     * Input containers, one per mode; onClick keeps exactly the one matching choose visible.
     */
    LinearLayout djfy_linear, djqz_linear, lxjj_linear;
    EditText et_djfy_dfsn, et_djqz_zdjld, et_lxjj_lxjdz;
    /**
     * Result tables for modes 0 and 2; mode 1 shows its two values in the text views below
     * instead.
     */
    TableLayout tl_result_djfy, tl_result_lxjj;
    TextView tv_result_djqz_dyxgh, tv_result_djqz_dyhcs;
    TextView tv_clear, tv_calculator;
    TextView tv_djqz_zd, tv_djqz_dd;
    TextView tv_lxjj_zd, tv_lxjj_dd;
    /**
     * Text panels, one per mode, that receive the three derived arc measures after a calculation.
     */
    TextView tv_djfy_param_result, tv_djqz_param_result, tv_lxjj_param_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, or they find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arc_lofting_iactivity);
        // getStringExtra returns null when the extra is missing, and that null then reaches
        // isCollect and the title text.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        // 设置顶部收藏按钮
        tv_collect = findViewById(R.id.tv_collect);
        // The favourite button is hidden by default in the shared layout; it is shown here and its
        // starting state is taken from the title.
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // 判断是否收藏
        isCollect(title, tv_collect);
        // 设置标题
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);
        //设置返回按钮
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        // 显示图片
        image = findViewById(R.id.image);
        tv_djfy = findViewById(R.id.tv_djfy);
        tv_djfy.setOnClickListener(this);
        tv_djqz = findViewById(R.id.tv_djqz);
        tv_djqz.setOnClickListener(this);
        tv_lxjj = findViewById(R.id.tv_lxjj);
        tv_lxjj.setOnClickListener(this);
        // EditText
        et_bjr = findViewById(R.id.et_bjr);
        et_hcl = findViewById(R.id.et_hcl);
        et_yxja = findViewById(R.id.et_yxja);
        et_xcc = findViewById(R.id.et_xcc);
        et_xgh = findViewById(R.id.et_xgh);
        // 线性布局
        djfy_linear = findViewById(R.id.djfy_linear);
        djqz_linear = findViewById(R.id.djqz_linear);
        lxjj_linear = findViewById(R.id.lxjj_linear);
        // 对等分圆，等分数
        et_djfy_dfsn = findViewById(R.id.et_djfy_dfsn);
        // 指定距离
        et_djqz_zdjld = findViewById(R.id.et_djqz_zdjld);
        // 连续的间断，连续的间断值
        et_lxjj_lxjdz = findViewById(R.id.et_lxjj_lxjdz);
        // 结果
        tl_result_djfy = findViewById(R.id.tl_result_djfy);
        tl_result_lxjj = findViewById(R.id.tl_result_lxjj);
        // 指定距离得出对应的弦高和弧长
        tv_result_djqz_dyxgh = findViewById(R.id.tv_result_djqz_dyxgh);
        tv_result_djqz_dyhcs = findViewById(R.id.tv_result_djqz_dyhcs);
        // 清空
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        // 计算
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);

        // 指定距离切换条件的按钮
        tv_djqz_zd = findViewById(R.id.tv_djqz_zd);
        tv_djqz_zd.setOnClickListener(this);
        tv_djqz_dd = findViewById(R.id.tv_djqz_dd);
        tv_djqz_dd.setOnClickListener(this);

        // 连续的间断，切换条件的按钮
        tv_lxjj_zd = findViewById(R.id.tv_lxjj_zd);
        tv_lxjj_zd.setOnClickListener(this);
        tv_lxjj_dd = findViewById(R.id.tv_lxjj_dd);
        tv_lxjj_dd.setOnClickListener(this);
        // 计算所得的圆弧参数
        tv_djfy_param_result = findViewById(R.id.tv_djfy_param_result);
        tv_djqz_param_result = findViewById(R.id.tv_djqz_param_result);
        tv_lxjj_param_result = findViewById(R.id.tv_lxjj_param_result);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of every view that registered this activity as its listener in
        // onCreate.
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_clear:
                clearValue();
                break;
            case R.id.tv_calculator:
                // The keyboard is hidden before calculating so the result panels are not covered.
                hideSoftKeyBoard(v);
                // Each Double.parseDouble in calculate can throw NumberFormatException for text
                // such as "1.2.3". It is caught here as one toast, and calculate stops at the
                // first bad number.
                try {
                    calculate();
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, getString(R.string.please_check_input));
                }
                break;
            case R.id.tv_collect:
                // Toggles this screen in the favourites, using the same title and iv_3 that
                // onCreate received.
                CommonTitleBean commonTitleBean = new CommonTitleBean(iv_3, title);
                setMyCollect(commonTitleBean, tv_collect);
                break;
            case R.id.tv_djfy:
                // 点击对等分圆选项
                choose = 0;
                image.setImageResource(R.mipmap.arc_lofting_i_detail_icon);
                djfy_linear.setVisibility(View.VISIBLE);
                djqz_linear.setVisibility(View.GONE);
                lxjj_linear.setVisibility(View.GONE);
                tv_djfy.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_djqz.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lxjj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_djqz:
                // 点击指定距离选项
                choose = 1;
                // The diagram follows the remembered sub-mode. The sub-mode button backgrounds are
                // only reset here when sub-mode 0 is active.
                if (djqzChoose == 0) {
                    image.setImageResource(R.mipmap.arc_lofting_i_detail_two_zd_icon);
                    tv_djqz_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                    tv_djqz_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                } else {
                    image.setImageResource(R.mipmap.arc_lofting_i_detail_two_dd_icon);
                }
                djfy_linear.setVisibility(View.GONE);
                djqz_linear.setVisibility(View.VISIBLE);
                lxjj_linear.setVisibility(View.GONE);
                tv_djfy.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djqz.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_lxjj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_lxjj:
                // 点击连续的间断选项
                choose = 2;
                if (lxjjChoose == 0) {
                    image.setImageResource(R.mipmap.arc_lofting_i_detail_three_zd_icon);
                    tv_lxjj_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                    tv_lxjj_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                } else {
                    image.setImageResource(R.mipmap.arc_lofting_i_detail_three_dd_icon);
                }
                djfy_linear.setVisibility(View.GONE);
                djqz_linear.setVisibility(View.GONE);
                lxjj_linear.setVisibility(View.VISIBLE);
                tv_djfy.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djqz.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lxjj.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            case R.id.tv_djqz_zd:
                // Sub-mode buttons change only the field, the diagram and the highlight. The new
                // sub-mode takes effect at the next calculate.
                djqzChoose = 0;
                image.setImageResource(R.mipmap.arc_lofting_i_detail_two_zd_icon);
                tv_djqz_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_djqz_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_djqz_dd:
                djqzChoose = 1;
                image.setImageResource(R.mipmap.arc_lofting_i_detail_two_dd_icon);
                tv_djqz_zd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djqz_dd.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            case R.id.tv_lxjj_zd:
                lxjjChoose = 0;
                image.setImageResource(R.mipmap.arc_lofting_i_detail_three_zd_icon);
                tv_lxjj_zd.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_lxjj_dd.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_lxjj_dd:
                lxjjChoose = 1;
                image.setImageResource(R.mipmap.arc_lofting_i_detail_three_dd_icon);
                tv_lxjj_zd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lxjj_dd.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
        }
    }

    /**
     * 清空
     */
    private void clearValue() {
        // Clears every input and all three panels, unlike the per-mode clear methods below, which
        // clear only the outputs of one mode.
        et_bjr.setText("");
        et_hcl.setText("");
        et_yxja.setText("");
        et_xcc.setText("");
        et_xgh.setText("");
        et_djfy_dfsn.setText("");
        et_djqz_zdjld.setText("");
        et_lxjj_lxjdz.setText("");
        tl_result_djfy.removeAllViews();
        tv_result_djqz_dyxgh.setText("");
        tv_result_djqz_dyhcs.setText("");
        tl_result_lxjj.removeAllViews();
        tv_djfy_param_result.setText("");
        tv_djqz_param_result.setText("");
        tv_lxjj_param_result.setText("");
    }

    /**
     * 清空对等分圆
     */
    private void clearDjfyValue() {
        tv_djfy_param_result.setText("");
        // Removing the old rows is needed because showTable only appends; without it each
        // calculation would stack a new table under the last.
        tl_result_djfy.removeAllViews();
    }

    /**
     * 清空指定距离
     */
    private void clearDjqzValue() {
        // Only outputs are cleared, so the distance the user typed stays for the next calculation.
        tv_djqz_param_result.setText("");
        tv_result_djqz_dyxgh.setText("");
        tv_result_djqz_dyhcs.setText("");
    }

    /**
     * 清空连续的间断
     */
    private void clearLxjjValue() {
        tv_lxjj_param_result.setText("");
        // Called before the mode 2 table is rebuilt, for the same append-only reason as
        // clearDjfyValue.
        tl_result_lxjj.removeAllViews();
    }

    /**
     * 计算
     */
    private void calculate() {
        // 表头
        List<String> tHeadDataList = new LinkedList<>();
        // Filled only by modes 0 and 2; mode 1 leaves both lists empty, so no table is drawn for
        // it.
        List<List<String>> tDataListList = new LinkedList<>();

        // 半径r
        String r = et_bjr.getText().toString();
        // 弧长l
        String l = et_hcl.getText().toString();
        // 圆心角a
        String a = et_yxja.getText().toString();
        // 弦长c
        String c = et_xcc.getText().toString();
        // 弦高h
        String h = et_xgh.getText().toString();
        // Zero stands for "not entered" in these five values, which is why any entry that parses
        // to 0 is refused below.
        double r_value = 0;
        double l_value = 0;
        double a_value = 0;
        double c_value = 0;
        double h_value = 0;
        int maximumNum = 0;
        // Holds the EditTexts of the three derived measures. It only decides which lines the
        // summary at the end prints.
        List<EditText> arrList = new ArrayList<>();
        if (StringUtils.isNotEmpty(r)) {
            // The text is parsed twice; non-numeric text throws here and is handled by the catch
            // in onClick.
            if (Double.parseDouble(r) == 0) {
                ToastUtil.show(this, "半径r不能为0");
                return;
            }
            r_value = Double.parseDouble(r);
            maximumNum += 1;
        }
        if (StringUtils.isNotEmpty(l)) {
            if (Double.parseDouble(l) == 0) {
                ToastUtil.show(this, "弧长l不能为0");
                return;
            }
            l_value = Double.parseDouble(l);
            maximumNum += 1;
        }
        if (StringUtils.isNotEmpty(a)) {
            if (Double.parseDouble(a) == 0) {
                ToastUtil.show(this, "圆心角a不能为0");
                return;
            }
            a_value = Double.parseDouble(a);
            // Angles of 180 or more are refused. The inverse-sine and inverse-cosine formulas
            // below only return half-angles up to 90°, so larger arcs could not be matched.
            if (a_value < 180) {
                maximumNum += 1;
            } else {
                ToastUtil.show(this, "圆心角α必须小于180度");
                return;
            }
        }
        if (StringUtils.isNotEmpty(c)) {
            if (Double.parseDouble(c) == 0) {
                ToastUtil.show(this, "弦长c不能为0");
                return;
            }
            c_value = Double.parseDouble(c);
            maximumNum += 1;
        }
        if (StringUtils.isNotEmpty(h)) {
            if (Double.parseDouble(h) == 0) {
                ToastUtil.show(this, "弦高h不能为0");
                return;
            }
            h_value = Double.parseDouble(h);
            maximumNum += 1;
        }
        // Any value that parses to 0 is refused above. Any other entry counts as one input, and exactly
        // two of the five must be given.
        if (maximumNum != 2) {
            ToastUtil.show(this, getString(R.string.please_input_two));
            return;
        }

        // Because exactly two values are non-zero, the first given value in the order r, l, a, c/h
        // picks the outer branch and the inner test finds its partner. Together they cover all ten
        // pairs.
        if (r_value != 0) {
            if (l_value != 0) {
                // 有半径、有弧长
                a_value = l_value * 180 / r_value / Math.PI;

                // Chord c = 2r·sin(a/2) and height h = r·(1 − cos(a/2)), with the half-angle
                // passed in degrees to aToR. The same pair of formulas repeats in the branches
                // below.
                c_value = 2 * r_value * Math.sin(aToR(a_value / 2));

                h_value = r_value - r_value * Math.cos(aToR(a_value / 2));
                // 圆心角、弦长和矢高由半径和弧长计算所得
                arrList.add(et_yxja);
                arrList.add(et_xcc);
                arrList.add(et_xgh);
            } else if (a_value != 0) {
                // 有半径、有圆心角
                l_value = Math.PI * r_value * a_value / 180;

                c_value = 2 * r_value * Math.sin(aToR(a_value / 2));

                h_value = r_value - r_value * Math.cos(aToR(a_value / 2));
                // 弧长、弦长和矢高由半径和圆心角计算所得
                arrList.add(et_hcl);
                arrList.add(et_xcc);
                arrList.add(et_xgh);
            } else if (c_value != 0) {
                // 有半径、有弦长
                a_value = 2 * rToA(Math.asin(c_value / 2 / r_value));

                l_value = Math.PI * r_value * a_value / 180;

                h_value = r_value - r_value * Math.cos(aToR(a_value / 2));
                // 弧长、圆心角和矢高由半径和弦长计算所得
                arrList.add(et_hcl);
                arrList.add(et_yxja);
                arrList.add(et_xgh);
            } else if (h_value != 0) {
                // 有半径、有矢高
                a_value = 2 * rToA(Math.acos(((r_value - h_value) / r_value)));

                l_value = Math.PI * r_value * a_value / 180;

                c_value = 2 * r_value * Math.sin(aToR(a_value / 2));
                // 弧长、圆心角和弦长由半径和矢高计算所得
                arrList.add(et_hcl);
                arrList.add(et_yxja);
                arrList.add(et_xcc);
            }

        } else if (l_value != 0) {
            if (a_value != 0) {
                // 有弧长、有圆心角
                r_value = 180 * l_value / (Math.PI * a_value);

                c_value = 2 * r_value * Math.sin(aToR(a_value / 2));

                h_value = r_value - r_value * Math.cos(aToR(a_value / 2));
                // 半径、弦长和矢高由弧长和圆心角计算所得
                arrList.add(et_bjr);
                arrList.add(et_xcc);
                arrList.add(et_xgh);
            } else if (c_value != 0) {
                // 有弧长、有弦长
                r_value = getRadiusByEquation(1, l_value, c_value, h_value);

                a_value = 2 * rToA(Math.asin(c_value / 2 / r_value));

                h_value = r_value - r_value * Math.cos(aToR(a_value / 2));
                // 半径、圆心角和矢高由弧长和弦长计算所得
                arrList.add(et_bjr);
                arrList.add(et_yxja);
                arrList.add(et_xgh);
            } else if (h_value != 0) {
                // 有弧长、有矢高
                r_value = getRadiusByEquation(2, l_value, c_value, h_value);

                a_value = 2 * rToA(Math.acos(((r_value - h_value) / r_value)));

                c_value = 2 * r_value * Math.sin(aToR(a_value / 2));
                // 半径、圆心角和弦长由弧长和矢高计算所得
                arrList.add(et_bjr);
                arrList.add(et_yxja);
                arrList.add(et_xcc);
            }

        } else if (a_value != 0) {
            if (c_value != 0) {
                // 有圆心角、有弦长
                r_value = c_value / 2 / Math.sin(aToR(a_value / 2));

                l_value = Math.PI * r_value * a_value / 180;

                h_value = r_value - r_value * Math.cos(aToR(a_value / 2));
                // 半径、弧长和矢高由圆心角和弦长计算所得
                arrList.add(et_bjr);
                arrList.add(et_hcl);
                arrList.add(et_xgh);
            } else if (h_value != 0) {
                // 有圆心角、有矢高
                r_value = h_value / (1 - Math.cos(aToR(a_value / 2)));

                l_value = Math.PI * r_value * a_value / 180;

                c_value = 2 * r_value * Math.sin(aToR(a_value / 2));
                // 半径、弧长和弦长由圆心角和矢高计算所得
                arrList.add(et_bjr);
                arrList.add(et_hcl);
                arrList.add(et_xcc);
            }
        } else if (c_value != 0 && h_value != 0) {
            // 有弦长、有矢高
            r_value = (Math.pow(h_value, 2) + Math.pow(c_value / 2, 2)) / (2 * h_value);

            // The r above comes from (c/2)² + (r − h)² = r². Example: c = 10 and h = 1.34 give r ≈
            // 10, and then a = 2·acos(8.66/10) = 60°.
            a_value = 2 * rToA(Math.acos((r_value - h_value) / r_value));

            l_value = Math.PI * r_value * a_value / 180;

            arrList.add(et_bjr);
            arrList.add(et_hcl);
            arrList.add(et_yxja);
        }

        // 对等分圆
        if (choose == 0) {
            // Mode 0 splits the chord into n equal parts and reports, for each division point, the
            // arc height above the chord and the arc length of each part. Old output is cleared
            // before validation, so an early return leaves the panel empty.
            clearDjfyValue();
            String djfy_dfs = et_djfy_dfsn.getText().toString();
            if (StringUtils.isEmpty(djfy_dfs)) {
                ToastUtil.show(this, "等分数不能为空");
                return;
            } else {
                // Only the exact text "0" is caught here. The value is parsed as a double, so n is
                // not forced to be a whole number.
                if ("0".equals(djfy_dfs)) {
                    ToastUtil.show(this, "等分数不能为0");
                    return;
                } else {
                    double djfy_djs = Double.parseDouble(djfy_dfs);
                    // 每等分平分线的高
                    // 勾股定理求弦高至每平等分线的宽得出高
                    List<Double> gList = new ArrayList<>();
                    // Collects the n + 1 division points from one chord end to the other. Point i
                    // sits |n/2 − i|·(c/n) from the chord midpoint.
                    for (int i = 0; i <= djfy_djs; i++) {
                        // The height above the chord is sqrt(r² − x²) − (r − h), since the chord
                        // lies r − h from the centre. Example: r = 10, c = 10, h = 1.34, n = 2
                        // gives heights 0, 1.34 and 0.
                        double g = Math.sqrt(Math.pow(r_value, 2) - Math.pow(Math.abs(djfy_djs / 2 - i) * (c_value / djfy_djs), 2)) - (r_value - h_value);
                        gList.add(g);
                    }

                    // 等分弧长
                    List<Double> kList = new ArrayList<>();
                    for (int i = 0; i < gList.size(); i++) {
                        // 最后一段不计算
                        if (i != gList.size() - 1) {
                            // 弧长(每等分弧长)
                            double k;
                            // For odd n the middle part straddles the midpoint. Its two ends have
                            // the same height, so the usual asin difference would be 0; the angle
                            // is instead taken as twice the gap up to 90°.
                            if (djfy_djs % 2 == 1 && i == (int) (djfy_djs / 2)) {
                                // 等分数为奇数且为中间一段时，按中线两侧对称计算圆心角
                                k = (aToR(90) - Math.asin((gList.get(i) + (r_value - h_value)) / r_value)) * 2;
                            } else {
                                // asin((g + r − h)/r) is the angle of a point measured from the
                                // chord direction, so the gap between neighbours times r is the
                                // arc of that part. In the n = 2 example, 90° − 60° = 30° gives
                                // 10·0.5236 ≈ 5.236 per part, and the two parts add to l.
                                k = Math.abs(Math.asin((gList.get(i + 1) + (r_value - h_value)) / r_value) - Math.asin((gList.get(i) + (r_value - h_value)) / r_value));
                            }
                            // 求弧长
                            kList.add(k * r_value);
                        }
                    }

                    if (!kList.isEmpty()) {
                        for (int i = 0; i < kList.size(); i++) {
                            List<String> tDataList = new LinkedList<>();
                            tDataList.add(String.valueOf(i + 1));
                            // Row i shows the height at the far end of part i (entry i + 1 of
                            // gList) and the arc of that part. Absolute values hide the sign of
                            // any rounding below zero.
                            tDataList.add(MethodUtil.getPositionResult(Math.abs(gList.get(i + 1))));
                            tDataList.add(MethodUtil.getPositionResult(Math.abs(kList.get(i))));
                            tDataListList.add(tDataList);
                        }
                        // Headers are added only when rows exist, so showTable never draws a
                        // header without data.
                        tHeadDataList.add(ResourcesManager.getString(R.string.number));
                        tHeadDataList.add(ResourcesManager.getString(R.string.height_each_bisector_h));
                        tHeadDataList.add(ResourcesManager.getString(R.string.aliquots_arc_length_s));
                    }
                }
            }
        }

        // 指定距离
        if (choose == 1) {
            // Mode 1 gives the height and arc length at one distance d along the chord. Its old
            // output is cleared first.
            clearDjqzValue();
            String djqz_zdjld = et_djqz_zdjld.getText().toString();
            if (StringUtils.isEmpty(djqz_zdjld)) {
                ToastUtil.show(this, "指定距离不能为空");
                return;
            }
            if ("0".equals(djqz_zdjld)) {
                ToastUtil.show(this, "指定距离不能为0");
                return;
            }
            double d = Double.parseDouble(djqz_zdjld);
            double gao = 0;
            double hcs = 0;
            if (djqzChoose == 0) {
                if (d > c_value / 2) {
                    ToastUtil.show(this, "输入的指定距离d已经超出了圆弧的范围");
                    return;
                }
                // In sub-mode 0, d is measured from the chord midpoint and may reach c/2. hcs is
                // the arc from the top of the arc to that point. Example: r = 10, c = 10, h =
                // 1.34, d = 5 gives height 0 and arc asin(0.5)·10 ≈ 5.236.
                gao = Math.sqrt(Math.pow(r_value, 2) - Math.pow(d, 2)) - (r_value - h_value);
                hcs = Math.asin(d / r_value) * r_value;
            } else if (djqzChoose == 1) {
                if (d > c_value) {
                    ToastUtil.show(this, "输入的指定距离d已经超出了圆弧的范围");
                    return;
                }
                // In sub-mode 1, d is measured from a chord end, so it is turned into the offset
                // |c/2 − d| from the midpoint. The arc is still measured from the top of the arc,
                // not from the chord end.
                gao = Math.sqrt(Math.pow(r_value, 2) - Math.pow(Math.abs((c_value / 2 - d)), 2)) - (r_value - h_value);
                hcs = Math.asin(Math.abs((c_value / 2 - d)) / r_value) * r_value;
            }
            tv_result_djqz_dyxgh.setText(MethodUtil.getPositionResult(gao));
            tv_result_djqz_dyhcs.setText(MethodUtil.getPositionResult(hcs));
        }

        // 连续的间断
        if (choose == 2) {
            // Mode 2 takes a list of spacings, adds them one after another, and reports the height
            // and arc piece at each running total.
            clearLxjjValue();
            String lxjj_lxjdz = et_lxjj_lxjdz.getText().toString();
            // isBlank is used here, unlike the other modes, so input made only of spaces is also
            // refused.
            if (StringUtils.isBlank(lxjj_lxjdz)) {
                ToastUtil.show(this, "连续的间断值不能为空");
                return;
            }
            if ("0".equals(lxjj_lxjdz)) {
                ToastUtil.show(this, "连续的间断值不能为0");
                return;
            }
            // Only digits and whitespace pass, so "1.5" or "-2" is refused before parsing. The
            // trim and split on runs of whitespace below allow any spacing between numbers.
            String regex = "^[0-9\\s]+$";
            if (!Pattern.matches(regex, lxjj_lxjdz)) {
                ToastUtil.show(this, "连续的间断值输入有误，只能包含数字和空格");
                return;
            }
            // Unlike mode 0, the headers are added before the rows are built, because every path
            // that reaches the table produces at least one row.
            tHeadDataList.add(ResourcesManager.getString(R.string.number));
            tHeadDataList.add(ResourcesManager.getString(R.string.height_each_bisector_h));
            tHeadDataList.add(ResourcesManager.getString(R.string.aliquots_arc_length_s));
            String[] lxjj_lxjdzS = lxjj_lxjdz.trim().split("\\s+");
            // The spacings are added up first so the whole list is checked against the chord
            // before any row is made. The limit is c/2 from the midpoint in sub-mode 0 and c from
            // the end in sub-mode 1.
            double jljZ = 0;
            for (String s : lxjj_lxjdzS) {
                jljZ += Double.parseDouble(s);
            }

            if (lxjjChoose == 0) {
                if (jljZ > c_value / 2) {
                    ToastUtil.show(this, "输入的间距总和已经超出了圆弧的范围");
                    return;
                } else {
                    // jlThis is the running total including the current spacing and jlNext the
                    // total before it, so each arc piece spans exactly one spacing. Example: r =
                    // 10, c = 10, h = 1.34 and "2 3" give heights ≈ 1.138 and 0, and arcs ≈ 2.014
                    // and 3.222.
                    double jlThis = 0;
                    double jlNext = 0;
                    for (int i = 0; i < lxjj_lxjdzS.length; i++) {
                        jlThis += Double.parseDouble(lxjj_lxjdzS[i]);
                        // 弦高h
                        double hh = Math.sqrt(Math.pow(r_value, 2) - Math.pow(jlThis, 2)) - (r_value - h_value);
                        // 弧长sl = (asin(jlThis / 半径r) - asin(jlNext / 半径r)) * 半径r
                        double sl = (Math.asin(jlThis / r_value) - Math.asin(jlNext / r_value)) * r_value;
                        // jlNext is advanced only after the arc is taken, so it trails jlThis by
                        // one spacing on the next pass.
                        jlNext += Double.parseDouble(lxjj_lxjdzS[i]);

                        List<String> tDataList = new LinkedList<>();
                        tDataList.add(String.valueOf(i + 1));
                        tDataList.add(MethodUtil.getPositionResult(Math.abs(hh)));
                        tDataList.add(MethodUtil.getPositionResult(Math.abs(sl)));
                        tDataListList.add(tDataList);
                    }
                }
            } else if (lxjjChoose == 1) {
                // Sub-mode 1 measures from a chord end, so the running total may span the whole
                // chord c.
                if (jljZ > c_value) {
                    ToastUtil.show(this, "输入的间距总和已经超出了圆弧的范围");
                    return;
                } else {
                    double jlThis = 0;
                    double jlNext = 0;
                    for (int i = 0; i < lxjj_lxjdzS.length; i++) {
                        // Choice 1 counts from a chord end, so each cumulative distance is turned
                        // into its offset |c/2 − x| from the midpoint before the height is taken;
                        // the arc uses the signed offset c/2 − x.
                        jlThis += Double.parseDouble(lxjj_lxjdzS[i]);
                        // 弦高h
                        double hh = Math.sqrt(Math.pow(r_value, 2) - Math.pow(Math.abs(c_value / 2 - jlThis), 2)) - (r_value - h_value);
                        // 弧长sl = (asin((c_value / 2 - jlThis) / 半径r) - asin((c_value / 2 - jlNext) / 半径r)) * 半径r
                        double sl = (Math.asin((c_value / 2 - jlThis) / r_value) - Math.asin((c_value / 2 - jlNext) / r_value)) * r_value;
                        jlNext += Double.parseDouble(lxjj_lxjdzS[i]);

                        List<String> tDataList = new LinkedList<>();
                        tDataList.add(String.valueOf(i + 1));
                        tDataList.add(MethodUtil.getPositionResult(Math.abs(hh)));
                        tDataList.add(MethodUtil.getPositionResult(Math.abs(sl)));
                        tDataListList.add(tDataList);
                    }
                }
            }
        }


        // The summary lists only the three derived measures, never the two the user typed. It is
        // built only after the mode work has passed its checks.
        StringBuilder stringBuilder = new StringBuilder();
        if (!arrList.isEmpty()) {
            // Lines are always printed in the fixed order r, l, a, c, h, whatever order the inputs
            // were given in.
            if (arrList.contains(et_bjr)) {
                stringBuilder.append("半径r = " + MethodUtil.getPositionResult(r_value) + "\n");
            }
            if (arrList.contains(et_hcl)) {
                stringBuilder.append("弧长l = " + MethodUtil.getPositionResult(l_value) + "\n");
            }
            if (arrList.contains(et_yxja)) {
                stringBuilder.append("圆心角a = " + MethodUtil.getPositionResult(a_value) + "\n");
            }
            if (arrList.contains(et_xcc)) {
                stringBuilder.append("弦长c = " + MethodUtil.getPositionResult(c_value) + "\n");
            }
            if (arrList.contains(et_xgh)) {
                stringBuilder.append("弦高h = " + MethodUtil.getPositionResult(h_value) + "\n");
            }
            // The summary goes into the panel of the current tab; any choose other than 0 or 1
            // uses the mode 2 panel.
            if (choose == 0) {
                tv_djfy_param_result.setText(stringBuilder);
            } else if (choose == 1) {
                tv_djqz_param_result.setText(stringBuilder);
            } else {
                tv_lxjj_param_result.setText(stringBuilder);
            }
            // Both lists are non-empty only for modes 0 and 2, so mode 1 never builds a table.
            if (!tHeadDataList.isEmpty() && !tDataListList.isEmpty()) {
                showTable(tHeadDataList, tDataListList);
            }
        }
    }

    /**
     * Appends a header row, then one row per non-empty data list with its index, to the mode 0
     * table when choose is 0 and otherwise to the mode 2 table. It adds to what is already there,
     * so callers clear the table first.
     */
    public void showTable(List<String> tHeaderList, List<List<String>> tDataListList) {
        if (!tHeaderList.isEmpty()) {
            if (choose == 0) {
                tl_result_djfy.addView(generateTableHead(tHeaderList));
            } else {
                tl_result_lxjj.addView(generateTableHead(tHeaderList));
            }
        }
        if (!tDataListList.isEmpty()) {
            for (int i = 0; i < tDataListList.size(); i++) {
                if (!tDataListList.get(i).isEmpty()) {
                    if (choose == 0) {
                        tl_result_djfy.addView(generateTableData(tDataListList.get(i), i));
                    } else {
                        tl_result_lxjj.addView(generateTableData(tDataListList.get(i), i));
                    }
                }
            }
        }
    }
}
