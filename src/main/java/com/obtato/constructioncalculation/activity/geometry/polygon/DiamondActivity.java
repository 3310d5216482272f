/*
 * Screen that solves a rhombus in one of two modes: from the side length and ∠A, or from the two
 * diagonals AC and BD. onCreate binds every input and result view and registers this activity as
 * the only click listener, and onClick dispatches on the view id. The choose field, set by the two
 * tab views, decides which input group the clear and calculate buttons work on. Calculate checks
 * the raw text, parses it and then calls calculateBcjj or calculateDjx. Each of these derives the
 * area, the perimeter, the missing lengths and the angles, and writes them, formatted, to its own
 * mode's result views.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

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

/**
 * 菱形
 */
public class DiamondActivity extends BaseActivity implements View.OnClickListener {

    // description：输入值
    // 边长角：边长a
    // 对角线：对角线AC，BD
    EditText et_bcjj_bca,et_bcjj_ja, // 边长角
                et_djx_djxac, et_djx_djxbd; // 对角线
    // description：计算结果
        // 边长角
    TextView tv_bcjj_mj, tv_bcjj_zc, tv_bcjj_djxac, tv_bcjj_djxbd,
            tv_bcjj_jb, tv_bcjj_jc, tv_bcjj_jd;
        // 对角线 边长bc,面积S,周长l,夹角a,∠B,∠C,∠D
        TextView tv_djx_bc,tv_djx_mj, tv_djx_zc, tv_djx_ja,
                tv_djx_jb, tv_djx_jc, tv_djx_jd;
    TextView tv_calculator, tv_clear;  // 代码计算，清空数据

    LinearLayout bcjj_linear,djx_linear;
    TextView tv_bcjj,tv_djx,
            tv_collect;  // 我的收藏

    /**
     * Mode 0 uses the side-and-angle inputs and mode 1 the diagonal inputs. It starts at 0, so
     * until a tab is tapped, clear and calculate act on the side-and-angle group.
     */
    int choose = 0; // 两种情况 0 1

    String title = "";
    /**
     * Read from the launching Intent together with title. It defaults to 0 and is used only to
     * build the CommonTitleBean for the collect button.
     */
    int  iv_3 =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_diamond);

        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3",0);
        
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // Must come after the title extra is read, because isCollect receives that title.
        isCollect(title,tv_collect);

        TextView tv_title = findViewById(R.id.tv_title_value);
        tv_title.setText(title);

        LinearLayout iv_return = findViewById(R.id.image_return);
        iv_return.setOnClickListener(this);

        tv_bcjj = findViewById(R.id.tv_bcjj);
        tv_bcjj.setOnClickListener(this);

        tv_djx = findViewById(R.id.tv_djx);
        tv_djx.setOnClickListener(this);

        bcjj_linear = findViewById(R.id.bcjj_linear);
        djx_linear = findViewById(R.id.djx_linear);

        et_bcjj_bca = findViewById(R.id.et_bcjj_bca);
        et_bcjj_ja = findViewById(R.id.et_bcjj_ja);
        tv_bcjj_mj = findViewById(R.id.tv_bcjj_mj);
        tv_bcjj_zc = findViewById(R.id.tv_bcjj_zc);
        tv_bcjj_djxac = findViewById(R.id.tv_bcjj_djxac);
        tv_bcjj_djxbd = findViewById(R.id.tv_bcjj_djxbd);
        tv_bcjj_jb = findViewById(R.id.tv_bcjj_jb);
        tv_bcjj_jc = findViewById(R.id.tv_bcjj_jc);
        tv_bcjj_jd = findViewById(R.id.tv_bcjj_jd);

        et_djx_djxac = findViewById(R.id.et_djx_djxac);
        et_djx_djxbd = findViewById(R.id.et_djx_djxbd);
        tv_djx_bc = findViewById(R.id.tv_djx_bc);
        tv_djx_mj = findViewById(R.id.tv_djx_mj);
        tv_djx_zc = findViewById(R.id.tv_djx_zc);
        tv_djx_ja = findViewById(R.id.tv_djx_ja);
        tv_djx_jb = findViewById(R.id.tv_djx_jb);
        tv_djx_jc = findViewById(R.id.tv_djx_jc);
        tv_djx_jd = findViewById(R.id.tv_djx_jd);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:// 我的收藏
                setMyCollect( new CommonTitleBean(iv_3,title), tv_collect );
                break;
            // Switching mode shows only that mode's input group and moves the highlighted
            // background to the chosen tab. Values in the hidden group are kept.
            case R.id.tv_bcjj: // 边长角
                choose = 0;
                bcjj_linear.setVisibility(View.VISIBLE);
                djx_linear.setVisibility(View.GONE);

                tv_bcjj.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_djx.setBackground(getDrawable(R.drawable.white_radius_background));

                break;
            case R.id.tv_djx:// 菱形对角线
                choose = 1;
                bcjj_linear.setVisibility(View.GONE);
                djx_linear.setVisibility(View.VISIBLE);

                tv_bcjj.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djx.setBackground(getDrawable(R.drawable.switch_button_background));
                break;

            // Empties the inputs and results of the active mode only.
            case R.id.tv_clear:// 清空所有数据
                if(choose==0){
                    clearBcjj(false);
                }else {
                    clearDjx(false);
                }
                break;

            case R.id.tv_calculator:// 代码计算
                hideSoftKeyBoard(v);
                if(choose==0){
                    // Removes the old results but keeps the typed values, so an input that fails a
                    // check leaves no stale figures showing.
                    clearBcjj(true);
                    String bca = et_bcjj_bca.getText().toString();
                    String ja = et_bcjj_ja.getText().toString();
                    // Checks run in order, and the first failing field stops the calculation with
                    // a toast that names it.
                    if(StringUtils.isEmpty(bca)){
                        ToastUtil.show(DiamondActivity.this,"边长a不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(ja)){
                        ToastUtil.show(DiamondActivity.this,"∠A不能为空");
                        return;
                    }
                    // The comparison is made on the raw text before parsing, so only input typed
                    // as exactly "0" is caught here.
                    if("0".equals(bca)){
                        ToastUtil.show(DiamondActivity.this,"边长a不能为0");
                        return;
                    }
                    if("0".equals(ja)){
                        ToastUtil.show(DiamondActivity.this,"∠A不能为0");
                        return;
                    }

                    // Both values are parsed before the range check. A parse failure shows a
                    // generic toast, and nothing is computed.
                    double a, A;
                    try {
                        a = Double.parseDouble(bca);
                        A = Double.parseDouble(ja);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(DiamondActivity.this,"请输入有效数字");
                        return;
                    }
                    // ∠A must be below 180°, because its supplement becomes ∠B and ∠D. This check
                    // needs the parsed number, so it comes after parsing.
                    if(A>=180){
                        ToastUtil.show(DiamondActivity.this,"∠A需在 0~180°之间");
                        return;
                    }
                    // Example: a = 2 and A = 60 give S ≈ 3.464, AC ≈ 3.464, BD = 2, perimeter 8,
                    // ∠B = ∠D = 120° and ∠C = 60°.
                    calculateBcjj( a, A );

                }else {
                    // Same pattern as the other mode: clear the old results, check for empty text
                    // and then for literal "0", parse, and only then calculate.
                    clearDjx(true);

                    String djxac = et_djx_djxac.getText().toString();
                    String djxbd = et_djx_djxbd.getText().toString();
                    if(StringUtils.isEmpty(djxac)){
                        ToastUtil.show(DiamondActivity.this,"对角线AC不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(djxbd)){
                        ToastUtil.show(DiamondActivity.this,"对角线BD不能为空");
                        return;
                    }

                    if("0".equals(djxac)){
                        ToastUtil.show(DiamondActivity.this,"对角线AC不能为0");
                        return;
                    }
                    if("0".equals(djxbd)){
                        ToastUtil.show(DiamondActivity.this,"对角线BD不能为0");
                        return;
                    }

                    double ac, bd;
                    try {
                        ac = Double.parseDouble(djxac);
                        bd = Double.parseDouble(djxbd);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(DiamondActivity.this,"请输入有效数字");
                        return;
                    }
                    // Example: AC = 6 and BD = 8 give half-diagonals 3 and 4, side 5, area 24,
                    // perimeter 20, ∠A = ∠C ≈ 106.26° and ∠B = ∠D ≈ 73.74°.
                    calculateDjx( ac, bd );
                }
                break;
        }
    }

    /**
     * With isKeep true, only the seven result views are emptied, as the calculate path needs. With
     * false, the two inputs are emptied too, as the clear button needs.
     */
    private void clearBcjj(boolean isKeep) {
        if(!isKeep){
            et_bcjj_bca.setText("");
            et_bcjj_ja.setText("");
        }
        tv_bcjj_mj.setText("");
        tv_bcjj_zc.setText("");
        tv_bcjj_djxac.setText("");
        tv_bcjj_djxbd.setText("");
        tv_bcjj_jb.setText("");
        tv_bcjj_jc.setText("");
        tv_bcjj_jd.setText("");
    }

    private void clearDjx(boolean isKeep) {
        if(!isKeep){
            et_djx_djxac.setText("");
            et_djx_djxbd.setText("");
        }
        tv_djx_bc.setText("");
        tv_djx_mj.setText("");
        tv_djx_zc.setText("");
        tv_djx_ja.setText("");
        tv_djx_jb.setText("");
        tv_djx_jc.setText("");
        tv_djx_jd.setText("");
    }

    /**边长角
     * 已知边长a 夹角A 求余下值
     */
    public void calculateBcjj(double a,double A){
        //面积S=a2sinA
        // 对角线AC=2acosA/2,BD=2asinA/2
        // 周长l=4a, ∠B=∠D=180-∠A,∠C=∠A

        double radians = Math.toRadians(A);// 转弧度
        // The area is two congruent triangles with sides a and a enclosing ∠A, each of area a²·sin
        // A / 2.
        double S = a * a * Math.sin(radians);
        // The diagonals bisect ∠A and cross at right angles, so half of AC is a·cos(A/2) and half
        // of BD is a·sin(A/2), with a as the hypotenuse.
        double AC = 2*a*Math.cos(radians/2);
        double BD = 2*a*Math.sin(radians/2);
        double l = 4*a;
        // Adjacent angles of a rhombus add up to 180° and opposite angles are equal, so only ∠A is
        // needed.
        double B = 180-A; // 与A互补
        double C = A;
        double D = 180-A;// 与A互补

        // Lengths and area are displayed as formatted, while the angles below also get a degree
        // sign appended.
        tv_bcjj_mj.setText(MethodUtil.getPositionResult(S));// 面积
        tv_bcjj_zc.setText(MethodUtil.getPositionResult(l));// 周长
        tv_bcjj_djxac.setText(MethodUtil.getPositionResult(AC)); // 对角线AC
        tv_bcjj_djxbd.setText(MethodUtil.getPositionResult(BD)); // 对角线BD

        tv_bcjj_jb.setText(MethodUtil.getPositionResult(B)+"°"); // ∠B
        tv_bcjj_jc.setText(MethodUtil.getPositionResult(C)+"°"); // ∠C
        tv_bcjj_jd.setText(MethodUtil.getPositionResult(D)+"°"); // ∠D

    }

    /**
     * 已知对角线AC BD 求余下值
     */
    public void calculateDjx(double AC,double BD){
        //  边长a=sqrt( (AC/2)^2+(BD/2)^2 )
        // 面积S=0.5*AC*BD ,周长l=4a
        // ∠A=∠C=2arctan BD/AC ,∠B=∠D=180-∠A
        double halfAC = AC / 2;
        double halfBD = BD / 2;
        // The diagonals bisect each other at right angles, so the side is the hypotenuse of a
        // right triangle with legs AC/2 and BD/2.
        double a = Math.sqrt(halfAC*halfAC + halfBD*halfBD);
        // The diagonals split the rhombus into four right triangles with legs AC/2 and BD/2, whose
        // total area is half the product of the diagonals.
        double S = 0.5 * AC * BD;
        double l = 4*a;
        // In that right triangle, tan(A/2) = (BD/2)/(AC/2) = BD/AC. Math.atan returns radians, so
        // the value is converted to degrees before doubling.
        double A = 2 * Math.toDegrees(Math.atan(BD/AC));
        double B = 180-A;
        double C = A;
        double D = B;

        // The side length goes into the view for the side, and all values are formatted by
        // MethodUtil.getPositionResult.
        tv_djx_bc.setText(MethodUtil.getPositionResult(a));// 边长bc
        tv_djx_mj.setText(MethodUtil.getPositionResult(S));// 面积
        tv_djx_zc.setText(MethodUtil.getPositionResult(l));// 周长

        tv_djx_ja.setText(MethodUtil.getPositionResult(A)+"°"); // ∠A
        tv_djx_jb.setText(MethodUtil.getPositionResult(B)+"°"); // ∠B
        tv_djx_jc.setText(MethodUtil.getPositionResult(C)+"°"); // ∠C
        tv_djx_jd.setText(MethodUtil.getPositionResult(D)+"°"); // ∠D

    }
}
