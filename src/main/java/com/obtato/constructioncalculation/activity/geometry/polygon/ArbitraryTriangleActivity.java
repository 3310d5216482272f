/*
 * Solves a general triangle from any three or more of its six inputs (sides a, b, c and angles α,
 * β, γ), as long as at least one side is given and the inputs pass validation. onCreate binds the
 * inputs, the result views and the buttons. The calculate button clears old results, then calls
 * calculator(), which resets the shared side and angle fields and lets validData() fill them from
 * the inputs. calculator() then branches on the number of sides given: law of cosines for three
 * sides, law of cosines or law of sines with an ambiguity check for two sides, and law of sines
 * for one side. Every branch that finishes feeds the same tail, which derives perimeter, area,
 * height, inradius and circumradius.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class ArbitraryTriangleActivity extends BaseActivity implements View.OnClickListener {

    // 精度与舍入模式
    private static final MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
    // 角度与弧度转换常量
    private static final BigDecimal DEG_TO_RAD = new BigDecimal(Math.PI/180, mc);
    /**
     * Both factors start from the double value of Math.PI and are rounded to 15 significant digits
     * with HALF_UP under mc; sin and radToDeg below multiply by them in the same context.
     */
    private static final BigDecimal RAD_TO_DEG = new BigDecimal(180/Math.PI, mc);

    /**
     * From validData: et_bca, et_bcb and et_bcc hold sides a, b and c; et_jaef, et_jbt and et_jgm
     * hold angles α, β and γ.
     */
    EditText et_bca,et_bcb,et_bcc,et_jaef,et_jbt,et_jgm;
    /**
     * tv_param_result receives the solved missing values as text; the other five get, in order,
     * perimeter, area, height on side c, 2·area/perimeter and a/sinα/2.
     */
    TextView tv_param_result,tv_sjxzc,tv_sjxmj,tv_sjxgh,tv_sjxnqybjr,tv_sjxwqybjr,tv_clear,tv_calculator,tv_collect;

    /**
     * Zero means "not entered". validData writes only the fields whose inputs are non-empty, and
     * calculator fills in the missing ones before the shared tail reads all six.
     */
    private double lengthA,lengthB,lengthC,angleA,angleB,angleC;//三条边长 三个角
    /**
     * Incremented by validData, one per non-empty side or angle input; calculator branches on
     * validLengthNum only.
     */
    int validLengthNum = 0,validAngleNum=0;//有效边长个数 有效角个数
    String title = "";
    /**
     * Read from the "iv_3" intent extra, with 0 when absent, and paired with title when the
     * collect button builds a CommonTitleBean.
     */
    int collectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arbitrary_triangle);

        // The same title is shown in the header and passed to isCollect and setMyCollect.
        title = getIntent().getStringExtra("title");
        collectIndex = getIntent().getIntExtra("iv_3", 0);


        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);

        TextView tv_title = findViewById(R.id.tv_title_value);
        tv_title.setText(title);
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        et_bca = findViewById(R.id.et_bca);
        et_bcb = findViewById(R.id.et_bcb);
        et_bcc = findViewById(R.id.et_bcc);
        et_jaef = findViewById(R.id.et_jaef);
        et_jbt = findViewById(R.id.et_jbt);
        et_jgm = findViewById(R.id.et_jgm);
        tv_param_result = findViewById(R.id.tv_param_result);
        tv_sjxzc = findViewById(R.id.tv_sjxzc);
        tv_sjxmj = findViewById(R.id.tv_sjxmj);
        tv_sjxgh = findViewById(R.id.tv_sjxgh);
        tv_sjxnqybjr = findViewById(R.id.tv_sjxnqybjr);
        tv_sjxwqybjr = findViewById(R.id.tv_sjxwqybjr);
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        // Each clickable view registered in onCreate is routed by its id; any other id does
        // nothing.
        switch (v.getId()){
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(collectIndex,title),tv_collect);
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
            case R.id.tv_calculator:
                // The order matters: results are cleared first, so an early return inside
                // calculator() leaves empty result views rather than the previous run's numbers.
                hideSoftKeyBoard(v);//隐藏键盘
                //先清空
                clearValue(true);
                calculator();
                break;
        }
    }

    /**
     * With isAppend false (clear button) the six inputs are emptied too; the result views are
     * cleared in both cases.
     */
    private void clearValue(boolean isAppend){
        if(!isAppend){
            et_bca.setText("");
            et_bcb.setText("");
            et_bcc.setText("");
            et_jaef.setText("");
            et_jbt.setText("");
            et_jgm.setText("");
        }
        tv_param_result.setText("");
        tv_sjxzc.setText("");
        tv_sjxmj.setText("");
        tv_sjxgh.setText("");
        tv_sjxnqybjr.setText("");
        tv_sjxwqybjr.setText("");
    }

    private void calculator(){
        // validData assigns only the non-empty inputs, and branches below test "!= 0", so values
        // left from a previous run would otherwise look like user input.
        lengthA = 0; lengthB = 0; lengthC = 0;
        angleA = 0; angleB = 0; angleC = 0;
        validLengthNum = 0; validAngleNum = 0;
        boolean valid;
        // A non-numeric input makes Double.parseDouble throw inside validData; it is caught here
        // and only a toast is shown.
        try{
            valid = validData();
        }catch (NumberFormatException e){
            ToastUtil.show(this, "请输入有效的数字");
            return;
        }
        // When valid is false, validData has already shown the reason as a toast, so nothing else
        // happens.
        if(valid){
            StringBuilder stringBuilder = new StringBuilder();
            // Any entered angles are overwritten here. Example with a=3, b=4, c=5:
            // cosα=(16+25−9)/40=0.8, cosβ=(9+25−16)/30=0.6, cosγ=(9+16−25)/24=0, so γ comes from
            // acos(0).
            if(validLengthNum == 3){//余弦定理：α = cos⁻¹[(b²+c²-a²)÷(2bc)]
                // Each cosine ratio is divided at scale 4 with HALF_UP before Math.acos, so a
                // ratio of 1/3 enters acos as 0.3333.
                angleA = rToA(Math.acos(new BigDecimal(Math.pow(lengthB,2))
                        .add(new BigDecimal(Math.pow(lengthC,2)))
                        .subtract(new BigDecimal(Math.pow(lengthA,2)))
                        .divide(new BigDecimal(2).multiply(new BigDecimal(lengthB).multiply(new BigDecimal(lengthC))), 4, RoundingMode.HALF_UP).doubleValue()));
                angleB = rToA(Math.acos(new BigDecimal(Math.pow(lengthA,2))
                        .add(new BigDecimal(Math.pow(lengthC,2)))
                        .subtract(new BigDecimal(Math.pow(lengthB,2)))
                        .divide(new BigDecimal(2).multiply(new BigDecimal(lengthA).multiply(new BigDecimal(lengthC))), 4, RoundingMode.HALF_UP).doubleValue()));
                angleC = rToA(Math.acos(new BigDecimal(Math.pow(lengthA,2))
                        .add(new BigDecimal(Math.pow(lengthB,2)))
                        .subtract(new BigDecimal(Math.pow(lengthC,2)))
                        .divide(new BigDecimal(2).multiply(new BigDecimal(lengthA).multiply(new BigDecimal(lengthB))), 4, RoundingMode.HALF_UP).doubleValue()));
                stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
            }else if(validLengthNum == 2){
                // Sides a and b known. α or β is opposite a known side (SSA), while γ lies between
                // them (SAS).
                if(lengthA != 0 && lengthB != 0){
                    //已知两边一角时，先判断角 a 当锐角时，边 a 大于边 b×sinα 就存在余弦定理解法，反之不存在
                    //a=90° a>b 有唯一解 a<=b 无解
                    //a>90° a>b 有唯一解 a<=b 无解
                    if(angleA != 0){
                        // For acute α a triangle exists only if a ≥ b·sinα; for α ≥ 90° it needs a
                        // > b. Either failure toasts and stops before any field is shown.
                        if(angleA<90 && lengthA < lengthB*Math.sin(aToR(angleA)))
                        {
                            //无解
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }else if(angleA>=90 && lengthA <= lengthB){
                            //无解
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }

                        // Math.asin returns an angle of at most 90°, so this first candidate for β
                        // is the acute one. Example a=3, b=4, α=30°: sinβ=4×0.5/3=0.6667,
                        // β≈41.81°, γ≈108.19°, c≈5.70.
                        angleB = rToA(Math.asin(new BigDecimal(lengthB).multiply(new BigDecimal(Math.sin(aToR(angleA)))).divide(new BigDecimal(lengthA), 4, RoundingMode.HALF_UP).doubleValue()));
                        angleC = 180-angleA-angleB;
                        lengthC = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthB,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthB)))).multiply(new BigDecimal(Math.cos(aToR(angleC))))).doubleValue());//求c

                        // Law-of-sines check at 2 decimals: a/sinα must match c/sinγ of the
                        // candidate triangle. In the example above both equal 6 in exact
                        // arithmetic, so the acute β stays.
                        BigDecimal aPd = (new BigDecimal(lengthA)).divide(new BigDecimal(Math.sin(aToR(angleA))), 2, RoundingMode.HALF_UP);
                        BigDecimal cPd = (new BigDecimal(lengthC)).divide(new BigDecimal(Math.sin(aToR(angleC))), 2, RoundingMode.HALF_UP);
                        // On a mismatch the obtuse candidate 180−β is taken instead, and γ and c
                        // are recomputed from it.
                        if(aPd.compareTo(cPd) != 0){
                            angleB = 180-angleB;
                            angleC = 180-angleA-angleB;
                            lengthC = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthB,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthB)))).multiply(new BigDecimal(Math.cos(aToR(angleC))))).doubleValue());//求c
                        }
                        stringBuilder.append("边长c = "+MethodUtil.getPositionResult(lengthC)+"\n");
                        stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                        stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                    }else if(angleB != 0){
                        if(angleB<90 && lengthB < lengthA*Math.sin(aToR(angleB)))//无解

                        {
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }else if(angleB>=90 && lengthA >= lengthB){//无解

                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }
                        // The acute candidate for α is checked through b/sinβ against c/sinγ and
                        // replaced by 180−α on a mismatch.
                        angleA = rToA(Math.asin(new BigDecimal(lengthA).multiply(new BigDecimal(Math.sin(aToR(angleB)))).divide(new BigDecimal(lengthB), 4, RoundingMode.HALF_UP).doubleValue()));
                        angleC = 180-angleA-angleB;
                        lengthC = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthB,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthB)))).multiply(new BigDecimal(Math.cos(aToR(angleC))))).doubleValue());//求c

                        BigDecimal bPd = (new BigDecimal(lengthB)).divide(new BigDecimal(Math.sin(aToR(angleB))), 2, RoundingMode.HALF_UP);
                        BigDecimal cPd = (new BigDecimal(lengthC)).divide(new BigDecimal(Math.sin(aToR(angleC))), 2, RoundingMode.HALF_UP);
                        if(bPd.compareTo(cPd) != 0){
                            angleA = 180-angleA;
                            angleC = 180-angleA-angleB;
                            lengthC = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthB,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthB)))).multiply(new BigDecimal(Math.cos(aToR(angleC))))).doubleValue());//求c
                        }
                        stringBuilder.append("边长c = "+MethodUtil.getPositionResult(lengthC)+"\n");
                        stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                        stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                    }else if(angleC != 0){
                        lengthC = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthB,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthB)))).multiply(new BigDecimal(Math.cos(aToR(angleC))))).doubleValue());//求c
                        angleA = rToA(Math.acos(new BigDecimal(Math.pow(lengthB,2)).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(Math.pow(lengthA,2)))
                                .divide(new BigDecimal(2)
                                        .multiply(new BigDecimal(lengthB).multiply(new BigDecimal(lengthC))), 4, RoundingMode.HALF_UP).doubleValue()));

                        // β is taken as the remainder of 180°, so only α is obtained through acos.
                        angleB = 180-angleA-angleC;
                        stringBuilder.append("边长c = "+MethodUtil.getPositionResult(lengthC)+"\n");
                        stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                        stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                    }
                }else if(lengthB != 0 && lengthC != 0){
                    if(angleA != 0){
                        // a² = b² + c² − 2bc·cosα, then β by law of cosines and γ as the
                        // remainder.
                        lengthA = Math.sqrt((new BigDecimal(Math.pow(lengthB,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthB).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleA))))).doubleValue());//求a
                        angleB = rToA(Math.acos(new BigDecimal(Math.pow(lengthA,2)).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(Math.pow(lengthB,2)))
                                .divide(new BigDecimal(2)
                                        .multiply(new BigDecimal(lengthA).multiply(new BigDecimal(lengthC))), 4, RoundingMode.HALF_UP).doubleValue()));

                        angleC = 180-angleA-angleB;
                        stringBuilder.append("边长a = "+MethodUtil.getPositionResult(lengthA)+"\n");
                        stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                        stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                    }else if(angleB != 0){
                        // Acute β needs b ≥ c·sinβ, and β ≥ 90° needs b > c, or the toast stops
                        // the calculation.
                        if(angleB<90 && lengthB < lengthC*Math.sin(aToR(angleB)))//无解

                        {
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }else if(angleB>=90 && lengthC >= lengthB){//无解

                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }

                        // sinγ = c·sinβ/b gives the acute γ first; α is the remainder, and a
                        // follows from the law of cosines with that α.
                        angleC = rToA(Math.asin(new BigDecimal(lengthC).multiply(new BigDecimal(Math.sin(aToR(angleB)))).divide(new BigDecimal(lengthB), 4, RoundingMode.HALF_UP).doubleValue()));
                        angleA = 180-angleB-angleC;
                        lengthA = Math.sqrt((new BigDecimal(Math.pow(lengthB,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthB).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleA))))).doubleValue());

                        // The check pairs b/sinβ with a/sinα; on a mismatch γ becomes 180−γ and α
                        // and a are recomputed.
                        BigDecimal bPd = new BigDecimal(lengthB).divide(new BigDecimal(Math.sin(aToR(angleB))), 2, RoundingMode.HALF_UP);
                        BigDecimal cPd = new BigDecimal(lengthA).divide(new BigDecimal(Math.sin(aToR(angleA))), 2, RoundingMode.HALF_UP);
                        if(bPd.compareTo(cPd) != 0){
                            angleC = 180-angleC;
                            angleA = 180-angleB-angleC;
                            lengthA = Math.sqrt((new BigDecimal(Math.pow(lengthB,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthB).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleA))))).doubleValue());
                        }

                        stringBuilder.append("边长a = "+MethodUtil.getPositionResult(lengthA)+"\n");
                        stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                        stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                    }else if(angleC != 0){

                        // γ is opposite c: acute γ needs c ≥ b·sinγ, and γ ≥ 90° needs c > b.
                        if(angleC<90 && lengthC < lengthB*Math.sin(aToR(angleC)))//无解

                        {
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }else if(angleC>=90 && lengthB >= lengthC){//无解

                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }
                        angleB = rToA(Math.asin(new BigDecimal(lengthB).multiply(new BigDecimal(Math.sin(aToR(angleC)))).divide(new BigDecimal(lengthC), 4, RoundingMode.HALF_UP).doubleValue()));
                        angleA = 180-angleB-angleC;
                        lengthA = Math.sqrt((new BigDecimal(Math.pow(lengthB,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthB).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleA))))).doubleValue());//求a

                        // c/sinγ is compared with a/sinα of the candidate; a mismatch switches β
                        // to its obtuse alternative.
                        BigDecimal cPd = new BigDecimal(lengthC).divide(new BigDecimal(Math.sin(aToR(angleC))), 2, RoundingMode.HALF_UP);
                        BigDecimal aPd = new BigDecimal(lengthA).divide(new BigDecimal(Math.sin(aToR(angleA))), 2, RoundingMode.HALF_UP);
                        if(cPd.compareTo(aPd) != 0){
                            angleB = 180-angleB;
                            angleA = 180-angleB-angleC;
                            lengthA = Math.sqrt((new BigDecimal(Math.pow(lengthB,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthB).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleA))))).doubleValue());//求a
                        }


                        stringBuilder.append("边长a = "+MethodUtil.getPositionResult(lengthA)+"\n");
                        stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                        stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                    }
                }else if(lengthA != 0 && lengthC != 0){
                    if(angleA != 0){
                        // Acute α needs a ≥ c·sinα, and α ≥ 90° needs a > c.
                        if(angleA<90 && lengthA < lengthC*Math.sin(aToR(angleA)))//无解

                        {
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }else if(angleA>=90 && lengthA <= lengthC){//无解

                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }

                        // sinγ = c·sinα/a; β is the remainder and b comes from the law of cosines
                        // with β.
                        angleC = rToA(Math.asin(new BigDecimal(lengthC).multiply(new BigDecimal(Math.sin(aToR(angleA)))).divide(new BigDecimal(lengthA), 4, RoundingMode.HALF_UP).doubleValue()));
                        angleB = 180-angleA-angleC;
                        lengthB = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleB))))).doubleValue());


                        BigDecimal aPd = new BigDecimal(lengthA).divide(new BigDecimal(Math.sin(aToR(angleA))), 2, RoundingMode.HALF_UP);
                        BigDecimal bPd = new BigDecimal(lengthB).divide(new BigDecimal(Math.sin(aToR(angleB))), 2, RoundingMode.HALF_UP);
                        // If a/sinα and b/sinβ differ at 2 decimals, γ is flipped to 180−γ and β
                        // and b follow again.
                        if(aPd.compareTo(bPd) != 0){
                            angleC = 180-angleC;
                            angleB = 180-angleA-angleC;
                            lengthB = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleB))))).doubleValue());//求b
                        }

                        stringBuilder.append("边长b = "+MethodUtil.getPositionResult(lengthB)+"\n");
                        stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                        stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                    }else if(angleB != 0){
                        // b² = a² + c² − 2ac·cosβ; α then comes from acos and γ is the remainder.
                        lengthB = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleB))))).doubleValue());//求b
                        angleA = rToA(Math.acos(new BigDecimal(Math.pow(lengthB,2)).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(Math.pow(lengthA,2)))
                                .divide(new BigDecimal(2)
                                        .multiply(new BigDecimal(lengthB).multiply(new BigDecimal(lengthC))), 4, RoundingMode.HALF_UP).doubleValue()));

                        angleC = 180-angleA-angleB;
                        stringBuilder.append("边长b = "+MethodUtil.getPositionResult(lengthB)+"\n");
                        stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                        stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                    }else if(angleC != 0){
                        // γ is opposite c: acute γ needs c ≥ a·sinγ, and γ ≥ 90° needs c > a.
                        if(angleC<90 && lengthC < lengthA*Math.sin(aToR(angleC)))//无解

                        {
                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }else if(angleC>=90 && lengthC <= lengthA){//无解

                            ToastUtil.show(this, "根据给出的参数无法进行计算，请检查");
                            return;
                        }
                        // The acute α from asin is checked via c/sinγ against b/sinβ and replaced
                        // by 180−α on a mismatch.
                        angleA = rToA(Math.asin(new BigDecimal(lengthA).multiply(new BigDecimal(Math.sin(aToR(angleC)))).divide(new BigDecimal(lengthC), 4, RoundingMode.HALF_UP).doubleValue()));
                        angleB = 180-angleA-angleC;
                        lengthB = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleB))))).doubleValue());//求b

                        BigDecimal cPd = new BigDecimal(lengthC).divide(new BigDecimal(Math.sin(aToR(angleC))), 2, RoundingMode.HALF_UP);
                        BigDecimal bPd = new BigDecimal(lengthB).divide(new BigDecimal(Math.sin(aToR(angleB))), 2, RoundingMode.HALF_UP);
                        if(cPd.compareTo(bPd) != 0){
                            angleA = 180-angleA;
                            angleB = 180-angleA-angleC;
                            lengthB = Math.sqrt((new BigDecimal(Math.pow(lengthA,2))).add(new BigDecimal(Math.pow(lengthC,2))).subtract(new BigDecimal(2).multiply((new BigDecimal(lengthA).multiply(new BigDecimal(lengthC)))).multiply(new BigDecimal(Math.cos(aToR(angleB))))).doubleValue());//求b
                        }

                        stringBuilder.append("边长b = "+MethodUtil.getPositionResult(lengthB)+"\n");
                        stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                        stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                    }
                }
            }else if(validLengthNum == 1){
                // The missing angle is 180° minus the other two; when all three angles were
                // entered none of these branches runs.
                if(angleA == 0){
                    angleA = 180-angleB-angleC;
                    stringBuilder.append("角α = "+MethodUtil.getPositionResult(angleA)+"\n");
                }else if(angleB == 0){
                    angleB = 180-angleA-angleC;
                    stringBuilder.append("角β = "+MethodUtil.getPositionResult(angleB)+"\n");
                }else if(angleC == 0){
                    angleC = 180-angleA-angleB;
                    stringBuilder.append("角γ = "+MethodUtil.getPositionResult(angleC)+"\n");
                }
                // Law of sines from the known side. Example c=10, α=30°, β=60°: γ=90°,
                // a=10×0.5/1=5, b=10×0.8660/1=8.66, each rounded at scale 4.
                if(lengthA == 0 && lengthB == 0){
                    lengthA = (new BigDecimal(lengthC)).multiply(new BigDecimal(Math.sin(aToR(angleA)))).divide(new BigDecimal(Math.sin(aToR(angleC))),4,RoundingMode.HALF_UP).doubleValue();
                    lengthB = (new BigDecimal(lengthC)).multiply(new BigDecimal(Math.sin(aToR(angleB)))).divide(new BigDecimal(Math.sin(aToR(angleC))),4,RoundingMode.HALF_UP).doubleValue();
                    stringBuilder.append("边长a = "+MethodUtil.getPositionResult(lengthA)+"\n");
                    stringBuilder.append("边长b = "+MethodUtil.getPositionResult(lengthB)+"\n");
                }else if(lengthB == 0 && lengthC == 0){
                    lengthB = (new BigDecimal(lengthA)).multiply(new BigDecimal(Math.sin(aToR(angleB)))).divide(new BigDecimal(Math.sin(aToR(angleA))),4,RoundingMode.HALF_UP).doubleValue();
                    lengthC = (new BigDecimal(lengthA)).multiply(new BigDecimal(Math.sin(aToR(angleC)))).divide(new BigDecimal(Math.sin(aToR(angleA))),4,RoundingMode.HALF_UP).doubleValue();
                    stringBuilder.append("边长b = "+MethodUtil.getPositionResult(lengthB)+"\n");
                    stringBuilder.append("边长c = "+MethodUtil.getPositionResult(lengthC)+"\n");
                }else if(lengthA == 0 && lengthC == 0){
                    lengthA = (new BigDecimal(lengthB)).multiply(new BigDecimal(Math.sin(aToR(angleA)))).divide(new BigDecimal(Math.sin(aToR(angleB))),4,RoundingMode.HALF_UP).doubleValue();
                    lengthC = (new BigDecimal(lengthB)).multiply(new BigDecimal(Math.sin(aToR(angleC)))).divide(new BigDecimal(Math.sin(aToR(angleB))),4,RoundingMode.HALF_UP).doubleValue();
                    stringBuilder.append("边长a = "+MethodUtil.getPositionResult(lengthA)+"\n");
                    stringBuilder.append("边长c = "+MethodUtil.getPositionResult(lengthC)+"\n");
                }
            }

            // Every branch that reaches this point has filled all three sides and angles.
            double peri= lengthA+lengthB+lengthC;//周长
            double p = (lengthA+lengthB+lengthC)/2;//公式用参数
            // Heron's formula. For 3-4-5: p=6, area=√(3×2×1×6)=6.
            double area = Math.sqrt((p-lengthA)*(p-lengthB)*(p-lengthC)*p);//面积
            // Height on side c is 2·area/c; for 3-4-5 that is 12/5=2.4.
            double bcgh = 2*area/lengthC;//边c高
            //外接圆半径：a÷sinα÷2
            double timesr = (lengthA/Math.sin(aToR(angleA)))/2;
            tv_param_result.setText(stringBuilder);
            tv_sjxzc.setText(MethodUtil.getPositionResult(peri));
            tv_sjxmj.setText(MethodUtil.getPositionResult(area));
            tv_sjxgh.setText(MethodUtil.getPositionResult(bcgh));
            // 2·area/perimeter equals area/p, the inradius: 12/12=1 for 3-4-5.
            tv_sjxnqybjr.setText(MethodUtil.getPositionResult((2*area)/peri));
            // a/sinα/2 from the law of sines; for 3-4-5, sinα=0.6 gives 3/0.6/2=2.5.
            tv_sjxwqybjr.setText(MethodUtil.getPositionResult(timesr));
        }
    }




    /**
     * Parses the six inputs into the shared fields and counters, and returns false after a toast
     * at the first rule broken. Empty inputs are skipped, and a parse failure throws to
     * calculator().
     */
    private boolean validData(){
        String s_lengthA = et_bca.getText().toString();
        String s_lengthB = et_bcb.getText().toString();
        String s_lengthC = et_bcc.getText().toString();
        String s_angleA = et_jaef.getText().toString();
        String s_angleB = et_jbt.getText().toString();
        String s_angleC = et_jgm.getText().toString();
        double angleSum = 0;
        int length = 0;
        int angleNum = 0;
        // Each side is counted before parsing, so validLengthNum and length include it even when a
        // rejection follows.
        if(!TextUtils.isEmpty(s_lengthA)){
            validLengthNum += 1;
            lengthA = Double.parseDouble(s_lengthA);
            length++;
            // Zero is refused because calculator reads 0 as "not entered".
            if(lengthA == 0){
                ToastUtil.show(this, "边长a不能为0");
                return false;
            }
        }
        if(!TextUtils.isEmpty(s_lengthB)){
            validLengthNum += 1;
            lengthB = Double.parseDouble(s_lengthB);
            length++;
            if(lengthB == 0){
                ToastUtil.show(this, "边长b不能为0");
                return false;
            }
        }
        if(!TextUtils.isEmpty(s_lengthC)){
            validLengthNum += 1;
            lengthC = Double.parseDouble(s_lengthC);
            length++;
            if(lengthC == 0){
                ToastUtil.show(this, "边长c不能为0");
                return false;
            }
        }

        // Angles are in degrees and each must lie in (0, 180). The order of checks decides which
        // toast appears when several rules fail.
        if(!TextUtils.isEmpty(s_angleA)){
            validAngleNum += 1;
            double a = Double.parseDouble(s_angleA);
            angleA = a;
            angleNum++;
            // length counts sides and angles together; it is the total number of given values.
            length++;
            if(angleA == 0){
                ToastUtil.show(this, "角α不能为0");
                return false;
            }
            if(a>=180){
                ToastUtil.show(this, "角α不能大于180");
                return false;
            }
            angleSum += a;
        }
        if(!TextUtils.isEmpty(s_angleB)){
            validAngleNum += 1;
            double a = Double.parseDouble(s_angleB);
            angleB = a;
            angleNum++;
            length++;
            if(angleB == 0){
                ToastUtil.show(this, "角β不能为0");
                return false;
            }
            if(a>=180){
                ToastUtil.show(this, "角β不能大于180");
                return false;
            }
            angleSum += a;
        }
        if(!TextUtils.isEmpty(s_angleC)){
            validAngleNum += 1;
            double a = Double.parseDouble(s_angleC);
            angleC = a;
            angleNum++;
            length++;
            if(angleC == 0){
                ToastUtil.show(this, "角γ不能为0");
                return false;
            }
            if(a>=180){
                ToastUtil.show(this, "角γ不能大于180");
                return false;
            }
            angleSum += a;
        }
        // The 1e-9 tolerance lets three angles that sum to 180 in decimal, such as 33.3 + 66.7 +
        // 80, pass despite floating-point error.
        if(angleSum > 180 + 1e-9){
            ToastUtil.show(this, "内角之和不能大于180");
            return false;
        }
        // Three angles must sum to 180 within the same tolerance; the upper bound was already
        // checked above.
        if(angleNum == 3 && angleSum < 180 - 1e-9){
            ToastUtil.show(this, "三个内角之和必须等于180");
            return false;
        }
        // With two angles, the third would be zero or negative once their sum reaches 180.
        if(angleNum == 2 && angleSum >= 180){
            ToastUtil.show(this, "两个内角之和必须小于180");
            return false;
        }

        // Triangle inequality, checked only when all three sides were given. Equality fails too,
        // so 1, 2, 3 is rejected.
        if(!TextUtils.isEmpty(s_lengthA) && !TextUtils.isEmpty(s_lengthB) && !TextUtils.isEmpty(s_lengthC)){
            if(lengthA+lengthB<=lengthC || lengthB+lengthC<=lengthA || lengthA+lengthC<=lengthB){
                ToastUtil.show(this, "两边之和要大于第三条边");
                return false;
            }
        }

        // Three angles with no side fix only the shape, not the size.
        if(angleNum == 3 && length == 3){
            ToastUtil.show(this, "只输入三个角度无法计算");
            return false;
        }

        //至少输入三个参数 else 中的情况已在对应计算中进行判断
        if(length < 3){
            // Fewer than three values cannot fix a triangle. Impossible SSA combinations pass here
            // and are rejected inside calculator().
            ToastUtil.show(this, "至少输入三个参数");
            return false;
        }
        // At this point at least one side is given and length ≥ 3.
        return true;
    }

    // 三角函数/反三角函数
    private BigDecimal sin(BigDecimal angle) {
        // 角度转弧度 -> Math.sin计算 -> 封装为BigDecimal
        double rad = angle.multiply(DEG_TO_RAD, mc).doubleValue();//转换为double值，接着转换为bigdecimal
        // The degree value is scaled under mc, computed in double precision by Math.sin, and
        // wrapped back via BigDecimal.valueOf.
        return BigDecimal.valueOf(Math.sin(rad));
    }


    // 反余弦：acos(x)，x ∈ [-1, 1]
    private BigDecimal acos(BigDecimal x) {
        // 用Math.acos求解（弧度）
        return BigDecimal.valueOf(Math.acos(x.doubleValue()));
    }

    // 弧度转角度：保持高精度
    private BigDecimal radToDeg(BigDecimal rad) {
        // Multiplied under mc, so the result keeps 15 significant digits.
        return rad.multiply(RAD_TO_DEG, mc);
    }

    // 开平方：借助Math.sqrt计算
    private BigDecimal sqrt(BigDecimal x) {
        // Only double precision; a negative x gives NaN from Math.sqrt, and BigDecimal.valueOf
        // throws NumberFormatException on NaN.
        return BigDecimal.valueOf(Math.sqrt(x.doubleValue()));
    }

    // 辅助函数：计算非null元素个数
    private int countNonNull(Object... values) {
        // Counts the non-null varargs; an empty call returns 0.
        int count = 0;
        for (Object v : values) if (v != null) count++;
        return count;
    }

    // 辅助函数：校验是否全部非null
    private boolean allNonNull(Object... values) {
        // Stops at the first null; an empty call returns true.
        for (Object v : values) if (v == null) return false;
        return true;
    }
}
