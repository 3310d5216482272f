/*
 * Computes trapezoid measurements in four input panels: a general trapezoid from two bases, two
 * legs and a height; an isosceles trapezoid and a right trapezoid from two bases and a height; and
 * a trapezoid whose height is entered as two parts d and e, which uses the right-trapezoid
 * formulas. The int field choose is set when one of four tab views is tapped, and it decides which
 * panel is shown and which panel the calculate and clear buttons act on. A calculate tap first
 * empties that panel's results. It then rejects empty text or the literal "0", parses the inputs
 * and passes them to one calculate method, which writes formatted results into the panel's
 * TextViews. Bad input ends in a toast instead of results.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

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

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

public class TrapezoidActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Precision for BigDecimal division: 20 significant digits, rounding half up. Only the area
     * division in calculateTx uses it, because add and multiply on BigDecimal are exact without a
     * context.
     */
    private static final MathContext mc = new MathContext(20, RoundingMode.HALF_UP);
    /**
     * Divisor for the trapezoid area formula (a+b)*h/2 in calculateTx.
     */
    private static final BigDecimal TWO = new BigDecimal("2");
    /**
     * Math.PI as a BigDecimal rounded to the 20 digits of mc.
     */
    private static final BigDecimal PI = new BigDecimal(Math.PI, mc);
    /**
     * Degrees per radian, 180/PI, about 57.2958, divided under mc.
     */
    private static final BigDecimal RAD_TO_DEG = new BigDecimal("180").divide(PI, mc);

    /**
     * Tab views, result views and the clear, calculate and collect buttons. The prefixes tx, dytx,
     * zjtx and txg group the result views by the panel they belong to.
     */
    TextView tv_collect, tv_tx_zc, tv_zjtx, tv_tx, tv_tx_mj, tv_dytx_ja, tv_dytx_jb, tv_tx_jd, tv_zjtx_mj,
            tv_zjtx_jc, tv_zjtx_jb, tv_zjtx_zc, tv_txg, tv_txg_zc, tv_dytx_jd, tv_zjtx_yc, tv_dytx_mj,
            tv_txg_mj, tv_txg_jb, tv_txg_jc, tv_txg_yc, tv_txg_txgh2, tv_dytx, tv_tx_ja, tv_dytx_jc,
            tv_dytx_yc, tv_dytx_zc, tv_tx_jc, tv_tx_jb, tv_clear, tv_calculator;
    ImageView image;
    /**
     * Input fields, grouped by the same four panel prefixes as the result views.
     */
    EditText et_tx_xdb, et_tx_sda, et_tx_zyc, et_tx_yyd, et_zjtx_sda, et_zjtx_xdb, et_txg_ge, et_txg_gd, et_txg_sda,
            et_txg_xdb, et_dytx_gh, et_dytx_xdb, et_dytx_sda, et_tx_gh, et_zjtx_gh;
    /**
     * One container per panel; each tab tap makes exactly one of them VISIBLE and the other three
     * GONE.
     */
    LinearLayout tx_linear, zjtx_linear, dytx_linear, txg_linear;

    /**
     * Selected panel: 0 general, 1 isosceles, 2 right, 3 split height. Calculate and clear treat
     * any value other than 0, 1 and 2 like 3.
     */
    int choose = 0;
    /**
     * Title taken from the launching Intent; it is shown in the header and also passed to the
     * collect logic.
     */
    String title = "";
    /**
     * Int extra from the launching Intent, defaulting to 0; it is used only when building the
     * CommonTitleBean on a collect tap.
     */
    int iv_3 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trapezoid);

        // getStringExtra returns null when the Intent has no "title" extra, so title can be null
        // from here on.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // The inherited isCollect receives the title and the collect button, so the collect state
        // shown comes from BaseActivity.
        isCollect(title, tv_collect);

        ((TextView)findViewById(R.id.tv_title_value)).setText(title);
        ((LinearLayout)findViewById(R.id.image_return)).setOnClickListener(this);

        image = findViewById(R.id.image);
        tv_tx = findViewById(R.id.tv_tx);
        tv_tx.setOnClickListener(this);
        tv_dytx = findViewById(R.id.tv_dytx);
        tv_dytx.setOnClickListener(this);
        tv_zjtx = findViewById(R.id.tv_zjtx);
        tv_zjtx.setOnClickListener(this);
        tv_txg = findViewById(R.id.tv_txg);
        tv_txg.setOnClickListener(this);

        tx_linear = findViewById(R.id.tx_linear);
        dytx_linear = findViewById(R.id.dytx_linear);
        zjtx_linear = findViewById(R.id.zjtx_linear);
        txg_linear = findViewById(R.id.txg_linear);


        /**
         * 梯形
         */
        et_tx_sda = findViewById(R.id.et_tx_sda);
        et_tx_xdb = findViewById(R.id.et_tx_xdb);
        et_tx_zyc = findViewById(R.id.et_tx_zyc);
        et_tx_yyd = findViewById(R.id.et_tx_yyd);
        et_tx_gh = findViewById(R.id.et_tx_gh);

        tv_tx_mj = findViewById(R.id.tv_tx_mj);
        tv_tx_zc = findViewById(R.id.tv_tx_zc);
        tv_tx_ja = findViewById(R.id.tv_tx_ja);
        tv_tx_jb = findViewById(R.id.tv_tx_jb);
        tv_tx_jc = findViewById(R.id.tv_tx_jc);
        tv_tx_jd = findViewById(R.id.tv_tx_jd);


        /**
         * 等腰梯形
         */
        et_dytx_sda = findViewById(R.id.et_dytx_sda);
        et_dytx_xdb = findViewById(R.id.et_dytx_xdb);
        et_dytx_gh = findViewById(R.id.et_dytx_gh);

        tv_dytx_mj = findViewById(R.id.tv_dytx_mj);
        tv_dytx_zc = findViewById(R.id.tv_dytx_zc);
        tv_dytx_yc = findViewById(R.id.tv_dytx_yc);
        tv_dytx_ja = findViewById(R.id.tv_dytx_ja);
        tv_dytx_jb = findViewById(R.id.tv_dytx_jb);
        tv_dytx_jc = findViewById(R.id.tv_dytx_jc);
        tv_dytx_jd = findViewById(R.id.tv_dytx_jd);


        /**
         * 直角梯形
         */
        et_zjtx_sda = findViewById(R.id.et_zjtx_sda);
        et_zjtx_xdb = findViewById(R.id.et_zjtx_xdb);
        et_zjtx_gh = findViewById(R.id.et_zjtx_gh);

        tv_zjtx_mj = findViewById(R.id.tv_zjtx_mj);
        tv_zjtx_zc = findViewById(R.id.tv_zjtx_zc);
        tv_zjtx_yc = findViewById(R.id.tv_zjtx_yc);
        tv_zjtx_jb = findViewById(R.id.tv_zjtx_jb);
        tv_zjtx_jc = findViewById(R.id.tv_zjtx_jc);


        /**
         * 梯形（高分为d、e两段）
         */
        et_txg_sda = findViewById(R.id.et_txg_sda);
        et_txg_xdb = findViewById(R.id.et_txg_xdb);
        et_txg_gd = findViewById(R.id.et_txg_gd);
        et_txg_ge = findViewById(R.id.et_txg_ge);

        tv_txg_txgh2 = findViewById(R.id.tv_txg_txgh2);
        tv_txg_mj = findViewById(R.id.tv_txg_mj);
        tv_txg_zc = findViewById(R.id.tv_txg_zc);
        tv_txg_yc = findViewById(R.id.tv_txg_yc);
        tv_txg_jb = findViewById(R.id.tv_txg_jb);
        tv_txg_jc = findViewById(R.id.tv_txg_jc);


        // Clear and calculate are both handled in onClick, which branches on choose to act only on
        // the visible panel.
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, and the branch is picked by view id.
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            //计算
            case R.id.tv_calculator:
                // Hides the soft keyboard before validation, so any toast shown next is not
                // covered by it.
                hideSoftKeyBoard(v);
                if (choose == 0) {
                    // Passing true empties only the result views and keeps the inputs. Old results
                    // therefore disappear even when the validation below stops early.
                    clearTxValue(true);
                    //上底a
                    String strA = et_tx_sda.getText().toString();
                    //下底b
                    String strB = et_tx_xdb.getText().toString();
                    //左腰c
                    String strC = et_tx_zyc.getText().toString();
                    //右腰d
                    String strD = et_tx_yyd.getText().toString();
                    //高h
                    String strH = et_tx_gh.getText().toString();

                    // Checks run in a fixed order, all empty checks before all zero checks. Only
                    // the first failing check shows a toast and returns.
                    if (StringUtils.isEmpty(strA)) {
                        ToastUtil.show(this, "上底a不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strB)) {
                        ToastUtil.show(this, "下底b不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strC)) {
                        ToastUtil.show(this, "左腰c不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strD)) {
                        ToastUtil.show(this, "右腰d不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strH)) {
                        ToastUtil.show(this, "高h不能为空");
                        return;
                    }

                    // The zero test compares the raw text before parsing, so only the exact string
                    // "0" is caught at this point.
                    if ("0".equals(strA)) {
                        ToastUtil.show(this, "上底a不能为0");
                        return;
                    }
                    if ("0".equals(strB)) {
                        ToastUtil.show(this, "下底b不能为0");
                        return;
                    }
                    if ("0".equals(strC)) {
                        ToastUtil.show(this, "左腰c不能为0");
                        return;
                    }
                    if ("0".equals(strD)) {
                        ToastUtil.show(this, "右腰d不能为0");
                        return;
                    }
                    if ("0".equals(strH)) {
                        ToastUtil.show(this, "高h不能为0");
                        return;
                    }
                    // The BigDecimal constructor throws NumberFormatException for text such as
                    // "abc" or "1.2.3", and the catch turns that into a toast.
                    try {
                        calculateTx(new BigDecimal(strA), new BigDecimal(strB), new BigDecimal(strC),
                                new BigDecimal(strD), new BigDecimal(strH));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "输入项中有不合法数据，请检查");
                    }
                } else if (choose == 1) {
                    clearDytxValue(true);
                    //上底a
                    String strA = et_dytx_sda.getText().toString();
                    //下底b
                    String strB = et_dytx_xdb.getText().toString();
                    //高h
                    String strH = et_dytx_gh.getText().toString();

                    if (StringUtils.isEmpty(strA)) {
                        ToastUtil.show(this, "上底a不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strB)) {
                        ToastUtil.show(this, "下底b不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strH)) {
                        ToastUtil.show(this, "高h不能为空");
                        return;
                    }

                    // Zero written another way, such as "0.0", passes this string test but is
                    // rejected by the <= 0 check inside calculateDytx.
                    if ("0".equals(strA)) {
                        ToastUtil.show(this, "上底a不能为0");
                        return;
                    }
                    if ("0".equals(strB)) {
                        ToastUtil.show(this, "下底b不能为0");
                        return;
                    }
                    if ("0".equals(strH)) {
                        ToastUtil.show(this, "高h不能为0");
                        return;
                    }
                    try {
                        // This panel parses with Double.parseDouble, and an unparsable text raises
                        // NumberFormatException into the catch below.
                        calculateDytx(Double.parseDouble(strA),Double.parseDouble(strB),Double.parseDouble(strH));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "输入项中有不合法数据，请检查");
                    }
                } else if (choose == 2) {
                    clearZjtxValue(true);
                    //上底a
                    String strA = et_zjtx_sda.getText().toString();
                    //下底b
                    String strB = et_zjtx_xdb.getText().toString();
                    //高h
                    String strH = et_zjtx_gh.getText().toString();

                    if (StringUtils.isEmpty(strA)) {
                        ToastUtil.show(this, "上底a不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strB)) {
                        ToastUtil.show(this, "下底b不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strH)) {
                        ToastUtil.show(this, "高h不能为空");
                        return;
                    }

                    // As with the isosceles panel, calculateZjtx repeats the positive-value check
                    // numerically after parsing.
                    if ("0".equals(strA)) {
                        ToastUtil.show(this, "上底a不能为0");
                        return;
                    }
                    if ("0".equals(strB)) {
                        ToastUtil.show(this, "下底b不能为0");
                        return;
                    }
                    if ("0".equals(strH)) {
                        ToastUtil.show(this, "高h不能为0");
                        return;
                    }
                    try {
                        calculateZjtx(Double.parseDouble(strA),Double.parseDouble(strB),Double.parseDouble(strH));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "输入项中有不合法数据，请检查");
                    }
                } else {
                    // Runs for choose 3 and for any other value not matched above.
                    clearTxgValue(true);
                    //上底a
                    String strA = et_txg_sda.getText().toString();
                    //下底b
                    String strB = et_txg_xdb.getText().toString();
                    //高d
                    String strD = et_txg_gd.getText().toString();
                    //高e
                    String strE = et_txg_ge.getText().toString();

                    if (StringUtils.isEmpty(strA)) {
                        ToastUtil.show(this, "上底a不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strB)) {
                        ToastUtil.show(this, "下底b不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strD)) {
                        ToastUtil.show(this, "高d不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strE)) {
                        ToastUtil.show(this, "高e不能为空");
                        return;
                    }

                    if ("0".equals(strA)) {
                        ToastUtil.show(this, "上底a不能为0");
                        return;
                    }
                    if ("0".equals(strB)) {
                        ToastUtil.show(this, "下底b不能为0");
                        return;
                    }
                    if ("0".equals(strD)) {
                        ToastUtil.show(this, "高d不能为0");
                        return;
                    }
                    if ("0".equals(strE)) {
                        ToastUtil.show(this, "高e不能为0");
                        return;
                    }
                    try {
                        // The two height parts d and e are passed separately, and calculateTxg
                        // adds them to get the full height.
                        calculateTxg(Double.parseDouble(strA),Double.parseDouble(strB),Double.parseDouble(strD),
                                Double.parseDouble(strE));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "输入项中有不合法数据，请检查");
                    }
                }
                break;
            //清除
            case R.id.tv_clear:
                // Passing false clears the inputs of the current panel as well as its results.
                if (choose == 0) {
                    clearTxValue(false);
                } else if (choose == 1) {
                    clearDytxValue(false);
                } else if (choose == 2) {
                    clearZjtxValue(false);
                } else {
                    clearTxgValue(false);
                }
                break;
            case R.id.tv_collect:
                // Builds a CommonTitleBean from iv_3 and title and passes it with the button to
                // the inherited setMyCollect.
                setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
                break;
            case R.id.tv_tx:
                // Every tab case follows the same steps: set choose, swap the diagram, show its
                // own panel, hide the other three and highlight its own tab. Inputs in hidden
                // panels are kept.
                choose = 0;
                image.setImageResource(R.mipmap.trapezoid_icon_detail);
                tx_linear.setVisibility(View.VISIBLE);
                dytx_linear.setVisibility(View.GONE);
                zjtx_linear.setVisibility(View.GONE);
                txg_linear.setVisibility(View.GONE);

                // The selected tab gets the switch background and the other three get the white
                // rounded background.
                tv_tx.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_dytx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_zjtx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_txg.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_dytx:
                choose = 1;
                image.setImageResource(R.mipmap.trapezoid_icon_detail_two);
                tx_linear.setVisibility(View.GONE);
                dytx_linear.setVisibility(View.VISIBLE);
                zjtx_linear.setVisibility(View.GONE);
                txg_linear.setVisibility(View.GONE);

                tv_tx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_dytx.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_zjtx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_txg.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_zjtx:
                choose = 2;
                image.setImageResource(R.mipmap.trapezoid_icon_detail_three);
                tx_linear.setVisibility(View.GONE);
                dytx_linear.setVisibility(View.GONE);
                zjtx_linear.setVisibility(View.VISIBLE);
                txg_linear.setVisibility(View.GONE);

                tv_tx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_dytx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_zjtx.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_txg.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_txg:
                choose = 3;
                image.setImageResource(R.mipmap.trapezoid_icon_detail_four);
                tx_linear.setVisibility(View.GONE);
                dytx_linear.setVisibility(View.GONE);
                zjtx_linear.setVisibility(View.GONE);
                txg_linear.setVisibility(View.VISIBLE);

                tv_tx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_dytx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_zjtx.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_txg.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
            default:
                break;
        }

    }

    /**
     * When clearEditText is false, the five inputs are emptied too. When it is true, only the six
     * results (area, perimeter and angles A to D) are emptied.
     */
    private void clearTxValue(boolean clearEditText) {
        if (!clearEditText) {
            et_tx_sda.setText("");
            et_tx_xdb.setText("");
            et_tx_zyc.setText("");
            et_tx_yyd.setText("");
            et_tx_gh.setText("");
        }
        tv_tx_mj.setText("");
        tv_tx_zc.setText("");
        tv_tx_ja.setText("");
        tv_tx_jb.setText("");
        tv_tx_jc.setText("");
        tv_tx_jd.setText("");
    }

    /**
     * Same rule as clearTxValue: true clears the seven results only, and false also clears the
     * three inputs.
     */
    private void clearDytxValue(boolean clearEditText) {
        if (!clearEditText) {
            et_dytx_sda.setText("");
            et_dytx_xdb.setText("");
            et_dytx_gh.setText("");
        }
        tv_dytx_mj.setText("");
        tv_dytx_zc.setText("");
        tv_dytx_yc.setText("");
        tv_dytx_ja.setText("");
        tv_dytx_jb.setText("");
        tv_dytx_jc.setText("");
        tv_dytx_jd.setText("");
    }

    /**
     * Same rule for the right-trapezoid panel: its five results always, and its three inputs only
     * when the flag is false.
     */
    private void clearZjtxValue(boolean clearEditText) {
        if (!clearEditText) {
            et_zjtx_sda.setText("");
            et_zjtx_xdb.setText("");
            et_zjtx_gh.setText("");
        }
        tv_zjtx_mj.setText("");
        tv_zjtx_zc.setText("");
        tv_zjtx_yc.setText("");
        tv_zjtx_jb.setText("");
        tv_zjtx_jc.setText("");
    }

    /**
     * Same rule for the split-height panel, whose results include the projection value f in
     * tv_txg_txgh2.
     */
    private void clearTxgValue(boolean clearEditText) {
        if (!clearEditText) {
            et_txg_sda.setText("");
            et_txg_xdb.setText("");
            et_txg_gd.setText("");
            et_txg_ge.setText("");
        }
        tv_txg_txgh2.setText("");
        tv_txg_mj.setText("");
        tv_txg_zc.setText("");
        tv_txg_yc.setText("");
        tv_txg_jb.setText("");
        tv_txg_jc.setText("");
    }

    /**
     * 输入梯形的4边，a为上底、b为下底、c为左腰、d为右腰，高h，求梯形的面积、周长、梯形的4个角 。
     */
    public void calculateTx(BigDecimal topBase, BigDecimal bottomBase,BigDecimal leftLeg, BigDecimal rightLeg,BigDecimal height) {
        // asin needs h/c and h/d to be at most 1, so a height larger than either leg is refused
        // before any output is written. A height equal to a leg passes and gives a 90° angle.
        if (height.compareTo(leftLeg) > 0 || height.compareTo(rightLeg) > 0) {
            ToastUtil.show(this, "输入项中有不合法数据，请检查");
            return;
        }
        //面积 S=（a+b）* h / 2
        BigDecimal area = (topBase.add(bottomBase)).multiply(height).divide(TWO, mc);
        //周长 P=a+b+c+d
        BigDecimal perimeter = topBase.add(bottomBase).add(leftLeg).add(rightLeg);

        // The angle math runs in double because Math.asin has no BigDecimal form, so the angles
        // carry double precision while area and perimeter stay BigDecimal until they are
        // displayed.
        double lengthC = leftLeg.doubleValue();
        double lengthD = rightLeg.doubleValue();
        double lengthH = height.doubleValue();
        //A=arcsin(h/c )
        double angleA = Math.toDegrees(Math.asin(lengthH / lengthC));
        //B=arcsin(h/d )
        double angleB = Math.toDegrees(Math.asin(lengthH / lengthD));

        tv_tx_mj.setText(MethodUtil.getPositionResult(area.doubleValue()));
        tv_tx_zc.setText(MethodUtil.getPositionResult(perimeter.doubleValue()));
        tv_tx_ja.setText(MethodUtil.getPositionResult(angleA)+"°");
        tv_tx_jb.setText(MethodUtil.getPositionResult(angleB)+"°");
        // Angles next to the same leg add up to 180°. C is shown as 180-B and D as 180-A, so with
        // B at 53.13° C shows 126.87°.
        tv_tx_jc.setText(MethodUtil.getPositionResult(180 - angleB)+"°");
        tv_tx_jd.setText(MethodUtil.getPositionResult(180 - angleA)+"°");

    }

    /**
     * 输入等腰梯形的3条边,a为上底、b为下底、h为高。求等腰梯形的4个角，及面积和周长。
     */
    public void calculateDytx(double topBase, double bottomBase,double height) {
        // Values like 0.0 or negative numbers, which pass the string checks in onClick, are
        // refused here.
        if (topBase <= 0 || bottomBase <= 0 || height <= 0) {
            ToastUtil.show(this, "输入项中有不合法数据，请检查");
            return;
        } else if (topBase >= bottomBase) {
            ToastUtil.show(this, "输入项中有不合法数据，请检查");
            return;
        }

        // The overhang on each side of an isosceles trapezoid is half the difference of the bases.
        // Example a=4, b=10 gives hb=3.
        double hb = (bottomBase - topBase) / 2;
        //腰长c = sqrt(h*h +hb*hb)
        double sideLength = Math.sqrt(height * height + hb * hb);
        double hh = topBase + bottomBase;
        //A = arctan(h/hb)
        double angleA = Math.toDegrees(Math.atan(height / hb));

        // Example a=4, b=10, h=4: hb=3, leg = sqrt(16+9) = 5, hh=14, area = 14*4/2 = 28, perimeter
        // = 14+2*5 = 24, and angle A = atan(4/3), about 53.13°.
        tv_dytx_mj.setText(MethodUtil.getPositionResult(hh * height / 2));
        tv_dytx_zc.setText(MethodUtil.getPositionResult(hh + 2 * sideLength));
        tv_dytx_yc.setText(MethodUtil.getPositionResult(sideLength));
        // Both base angles are equal, and both top angles are 180 minus that value.
        tv_dytx_ja.setText(MethodUtil.getPositionResult(angleA)+"°");
        tv_dytx_jb.setText(MethodUtil.getPositionResult(angleA)+"°");
        tv_dytx_jc.setText(MethodUtil.getPositionResult(180-angleA)+"°");
        tv_dytx_jd.setText(MethodUtil.getPositionResult(180-angleA)+"°");

    }

    /**
     * 输入直角梯形的上底、下底和高，求腰长、底角、面积和周长。
     */
    public void calculateZjtx(double topBase, double bottomBase,double height) {
        if (topBase <= 0 || bottomBase <= 0 || height <= 0) {
            ToastUtil.show(this, "输入项中有不合法数据，请检查");
            return;
        } else if (topBase >= bottomBase) {
            ToastUtil.show(this, "输入项中有不合法数据，请检查");
            return;
        }

        // Only one leg slants, so the whole base difference lies under it. Example a=3, b=6 gives
        // hb=3.
        double hb = bottomBase - topBase;
        //腰长c = sqrt(h*h +hb*hb)
        double sideLength = Math.sqrt(height * height + hb * hb);
        double hh = topBase + bottomBase;
        //B = arctan(h/hb)
        double angleB = Math.toDegrees(Math.atan(height / hb));

        tv_zjtx_mj.setText(MethodUtil.getPositionResult(hh * height / 2));
        // The perpendicular leg has the length of the height, so the perimeter is a+b+h+slanted
        // leg. Example a=3, b=6, h=4: leg=5, area=18, perimeter = 9+4+5 = 18.
        tv_zjtx_zc.setText(MethodUtil.getPositionResult(hh + height + sideLength));
        tv_zjtx_yc.setText(MethodUtil.getPositionResult(sideLength));
        // Only the two angles on the slanted leg are written, since the other two are right
        // angles. With h=4 and hb=3, B is about 53.13° and C about 126.87°.
        tv_zjtx_jb.setText(MethodUtil.getPositionResult(angleB)+"°");
        tv_zjtx_jc.setText(MethodUtil.getPositionResult(180-angleB)+"°");
    }

    /**
     * 输入上底a、下底b及高的两段d、e（h=d+e），求腰长、底角、面积、周长及o点投影值f。
     */
    public void calculateTxg(double topBase, double bottomBase,double heightD, double heightE) {
        // The full height is the sum of the two parts. The parts only matter for f below, and
        // every other result uses the same formulas as calculateZjtx.
        double height = heightD + heightE;
        double hb = bottomBase - topBase;
        //腰长c = sqrt(h*h +hb*hb)
        double sideLength = Math.sqrt(height * height + hb * hb);
        double hh = topBase + bottomBase;
        //B = arctan(h/hb)
        double angleB = Math.toDegrees(Math.atan(height / hb));

        //o点投影值 f = e / h * (a-b) + b
        double heightF = heightE / height * (topBase - bottomBase) + bottomBase;
        // f = b + (a-b)*e/h moves linearly from b when e=0 to a when e=h, which is the width of
        // the line parallel to the bases at distance e above base b. Example a=3, b=6, d=1, e=3:
        // h=4, f = 6 - 3*3/4 = 3.75.
        tv_txg_txgh2.setText(MethodUtil.getPositionResult(heightF));
        tv_txg_mj.setText(MethodUtil.getPositionResult(hh * height / 2));
        tv_txg_zc.setText(MethodUtil.getPositionResult(hh + height + sideLength));
        tv_txg_yc.setText(MethodUtil.getPositionResult(sideLength));
        tv_txg_jb.setText(MethodUtil.getPositionResult(angleB)+"°");
        // With the example inputs, the leg is 5, the area 18 and the perimeter 18, B is about
        // 53.13° and C about 126.87°, matching the right-trapezoid panel for a=3, b=6, h=4.
        tv_txg_jc.setText(MethodUtil.getPositionResult(180-angleB)+"°");

    }
}
