/*
 * Parallelogram calculator screen with three input panels, lbg, lbjd and dbgjd, each taking a
 * different set of three known measures and filling six result views. Tapping a tab sets the
 * shared choose field and shows only that panel. The clear and calculate buttons then branch on
 * choose to act on the matching panel. Calculate hides the keyboard, wipes old results, checks
 * that each input is non-empty and not the text "0", parses the inputs as doubles and hands them
 * to that panel's calculate method. That method may still reject the values before it writes
 * formatted results.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.util.HashMap;

public class ParallelogramActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Index of the selected panel: 0 is lbg, 1 is lbjd, and any other value is handled as dbgjd.
     * It starts at 0, so clear and calculate act on the lbg panel until another tab is tapped.
     */
    int choose = 0;
    /**
     * Title and iv_3 are read from the launching Intent in onCreate, and both are packed into a
     * CommonTitleBean when the collect button is tapped. iv_3 falls back to 0 when the extra is
     * absent.
     */
    String title = "";
    int iv_3 = 0;
    TextView tv_collect,tv_clear,tv_calculator;
    TextView tv_lbg,tv_lbjd,tv_dbgjd;
    LinearLayout lbg_linear,lbjd_linear,dbgjd_linear;
    EditText et_lbg_bca,et_lbg_dbb,et_lbg_gdh;
    TextView tv_lbg_jda,tv_lbg_jdb,tv_lbg_mj,tv_lbg_zc,tv_lbg_ddjx,tv_lbg_cdjx;

    EditText et_lbjd_bca,et_lbjd_dbb,et_lbjd_jda;
    TextView tv_lbjd_jdb,tv_lbjd_gdh,tv_lbjd_mj,tv_lbjd_zc,tv_lbjd_ddjx,tv_lbjd_cdjx;

    EditText et_dbgjd_dbb,et_dbgjd_gdh,et_dbgjd_jda;
    TextView tv_dbgjd_jdb,tv_dbgjd_bca,tv_dbgjd_mj,tv_dbgjd_zc,tv_dbgjd_ddjx,tv_dbgjd_cdjx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallelogram);

        // The title must be read before the isCollect call below, which receives it together with
        // tv_collect.
        title=getIntent().getStringExtra("title");
        iv_3=getIntent().getIntExtra("iv_3",0);
        tv_collect=findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);

        TextView tv_title_value=findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return=findViewById(R.id.image_return);
        image_return.setOnClickListener(this);
        tv_lbg=findViewById(R.id.tv_lbg);
        tv_lbg.setOnClickListener(this);
        tv_lbjd=findViewById(R.id.tv_lbjd);
        tv_lbjd.setOnClickListener(this);
        tv_dbgjd=findViewById(R.id.tv_dbgjd);
        tv_dbgjd.setOnClickListener(this);

        // Only one of these three containers is visible at a time; onClick toggles them together
        // with the three tab backgrounds.
        lbg_linear=findViewById(R.id.lbg_linear);
        lbjd_linear=findViewById(R.id.lbjd_linear);
        dbgjd_linear=findViewById(R.id.dbgjd_linear);

        // Each panel has three EditText inputs and six TextView outputs. Which measures are inputs
        // differs per panel: bca is an input in lbg and lbjd but an output in dbgjd.
        et_lbg_bca=findViewById(R.id.et_lbg_bca);
        et_lbg_dbb=findViewById(R.id.et_lbg_dbb);
        et_lbg_gdh=findViewById(R.id.et_lbg_gdh);
        tv_lbg_jda=findViewById(R.id.tv_lbg_jda);
        tv_lbg_jdb=findViewById(R.id.tv_lbg_jdb);
        tv_lbg_mj=findViewById(R.id.tv_lbg_mj);
        tv_lbg_zc=findViewById(R.id.tv_lbg_zc);
        tv_lbg_ddjx=findViewById(R.id.tv_lbg_ddjx);
        tv_lbg_cdjx=findViewById(R.id.tv_lbg_cdjx);

        et_lbjd_bca=findViewById(R.id.et_lbjd_bca);
        et_lbjd_dbb=findViewById(R.id.et_lbjd_dbb);
        et_lbjd_jda=findViewById(R.id.et_lbjd_jda);
        tv_lbjd_jdb=findViewById(R.id.tv_lbjd_jdb);
        tv_lbjd_gdh=findViewById(R.id.tv_lbjd_gdh);
        tv_lbjd_mj=findViewById(R.id.tv_lbjd_mj);
        tv_lbjd_zc=findViewById(R.id.tv_lbjd_zc);
        tv_lbjd_ddjx=findViewById(R.id.tv_lbjd_ddjx);
        tv_lbjd_cdjx=findViewById(R.id.tv_lbjd_cdjx);

        et_dbgjd_dbb=findViewById(R.id.et_dbgjd_dbb);
        et_dbgjd_gdh=findViewById(R.id.et_dbgjd_gdh);
        et_dbgjd_jda=findViewById(R.id.et_dbgjd_jda);
        tv_dbgjd_jdb=findViewById(R.id.tv_dbgjd_jdb);
        tv_dbgjd_bca=findViewById(R.id.tv_dbgjd_bca);
        tv_dbgjd_mj=findViewById(R.id.tv_dbgjd_mj);
        tv_dbgjd_zc=findViewById(R.id.tv_dbgjd_zc);
        tv_dbgjd_ddjx=findViewById(R.id.tv_dbgjd_ddjx);
        tv_dbgjd_cdjx=findViewById(R.id.tv_dbgjd_cdjx);


        tv_clear=findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator=findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. This activity is the listener for every clickable view
        // registered in onCreate.
        switch (v.getId()){
            case R.id.image_return:
                finish();
                break;

            case R.id.tv_lbg:
                // Each tab case sets choose, shows its own panel, hides the other two and gives
                // only its own tab the switch background, so the index, visibility and highlight
                // stay in step.
                choose=0;
                lbg_linear.setVisibility(View.VISIBLE);
                lbjd_linear.setVisibility(View.GONE);
                dbgjd_linear.setVisibility(View.GONE);
                tv_lbg.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_lbjd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_dbgjd.setBackground(getDrawable(R.drawable.white_radius_background));
                break;

            case R.id.tv_lbjd:
                choose=1;
                lbg_linear.setVisibility(View.GONE);
                lbjd_linear.setVisibility(View.VISIBLE);
                dbgjd_linear.setVisibility(View.GONE);
                tv_lbg.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lbjd.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_dbgjd.setBackground(getDrawable(R.drawable.white_radius_background));
                break;

            case R.id.tv_dbgjd:
                choose=2;
                lbg_linear.setVisibility(View.GONE);
                lbjd_linear.setVisibility(View.GONE);
                dbgjd_linear.setVisibility(View.VISIBLE);
                tv_lbg.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_lbjd.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_dbgjd.setBackground(getDrawable(R.drawable.switch_button_background));
                break;

            case R.id.tv_clear:
                // Passing false empties the three inputs as well as the six results of the current
                // panel.
                if(choose==0){
                    clearLbgValue(false);
                }else if(choose==1){
                    clearLbjdValue(false);
                }else{
                    clearDbgjdValue(false);
                }
                break;

            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                if(choose==0){
                    // Results are wiped before validation, so a toast for bad input never leaves
                    // numbers from the previous run on screen.
                    clearLbgValue(true);
                    String lbg_bca=et_lbg_bca.getText().toString();
                    String lbg_dbb=et_lbg_dbb.getText().toString();
                    String lbg_gdh=et_lbg_gdh.getText().toString();
                    if(StringUtils.isEmpty(lbg_bca)){
                        ToastUtil.show(this, "边长a不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(lbg_dbb)){
                        ToastUtil.show(this, "底边b不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(lbg_gdh)){
                        ToastUtil.show(this, "高度h不能为空");
                        return;
                    }
                    // Only the exact text "0" is rejected here; values such as "0.0" parse to zero
                    // and reach the calculate method.
                    if("0".equals(lbg_bca)){
                        ToastUtil.show(this, "边长a不能为0");
                        return;
                    }
                    if("0".equals(lbg_dbb)){
                        ToastUtil.show(this, "底边b不能为0");
                        return;
                    }
                    if("0".equals(lbg_gdh)){
                        ToastUtil.show(this, "高度h不能为0");
                        return;
                    }
                    // Any of the three parses can throw, for example on "." or "1.2.3". The single
                    // catch covers all of them, so nothing is computed unless all three inputs are
                    // numbers.
                    try {
                        calculateLbg(Double.parseDouble(lbg_bca),Double.parseDouble(lbg_dbb),Double.parseDouble(lbg_gdh));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                    }

                }else if(choose==1){
                    // Same order as the lbg branch: clear results, read inputs, check for empty
                    // text, check for the literal zero, parse, compute.
                    clearLbjdValue(true);
                    String lbjd_bca=et_lbjd_bca.getText().toString();
                    String lbjd_dbb=et_lbjd_dbb.getText().toString();
                    String lbjd_jda=et_lbjd_jda.getText().toString();
                    if(StringUtils.isEmpty(lbjd_bca)){
                        ToastUtil.show(this, "边长a不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(lbjd_dbb)){
                        ToastUtil.show(this, "底边b不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(lbjd_jda)){
                        ToastUtil.show(this, "角度A不能为空");
                        return;
                    }
                    if("0".equals(lbjd_bca)){
                        ToastUtil.show(this, "边长a不能为0");
                        return;
                    }
                    if("0".equals(lbjd_dbb)){
                        ToastUtil.show(this, "底边b不能为0");
                        return;
                    }
                    if("0".equals(lbjd_jda)){
                        ToastUtil.show(this, "角度A不能为0");
                        return;
                    }
                    try {
                        calculateLbjd(Double.parseDouble(lbjd_bca),Double.parseDouble(lbjd_dbb),Double.parseDouble(lbjd_jda));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                    }

                }else{
                    // Reached for every choose value other than 0 and 1.
                    clearDbgjdValue(true);
                    String dbgjd_dbb=et_dbgjd_dbb.getText().toString();
                    String dbgjd_gdh=et_dbgjd_gdh.getText().toString();
                    String dbgjd_jda=et_dbgjd_jda.getText().toString();
                    if(StringUtils.isEmpty(dbgjd_dbb)){
                        ToastUtil.show(this, "底边b不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(dbgjd_gdh)){
                        ToastUtil.show(this, "高度h不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(dbgjd_jda)){
                        ToastUtil.show(this, "角度A不能为空");
                        return;
                    }
                    if("0".equals(dbgjd_dbb)){
                        ToastUtil.show(this, "底边b不能为0");
                        return;
                    }
                    if("0".equals(dbgjd_gdh)){
                        ToastUtil.show(this, "高度h不能为0");
                        return;
                    }
                    if("0".equals(dbgjd_jda)){
                        ToastUtil.show(this, "角度A不能为0");
                        return;
                    }
                    try {
                        calculateDbgjd(Double.parseDouble(dbgjd_dbb),Double.parseDouble(dbgjd_gdh),Double.parseDouble(dbgjd_jda));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                    }
                }
                break;

            case R.id.tv_collect:
                // The collect state is handed to setMyCollect with the title and iv_3 captured in
                // onCreate.
                CommonTitleBean commonTitleBean=new CommonTitleBean(iv_3,title);
                setMyCollect(commonTitleBean,tv_collect);
                break;
        }
    }

    /**
     * With isCalculator true, the typed inputs are kept and only the six results are cleared,
     * which the calculate path needs. With false, the inputs are emptied too, for the clear
     * button.
     */
    private void clearLbgValue(boolean isCalculator){
        if(!isCalculator){
            et_lbg_bca.setText("");
            et_lbg_dbb.setText("");
            et_lbg_gdh.setText("");
        }

        tv_lbg_jda.setText("");
        tv_lbg_jdb.setText("");
        tv_lbg_mj.setText("");
        tv_lbg_zc.setText("");
        tv_lbg_ddjx.setText("");
        tv_lbg_cdjx.setText("");
    }

    private void clearLbjdValue(boolean isCalculator){
        if(!isCalculator){
            et_lbjd_bca.setText("");
            et_lbjd_dbb.setText("");
            et_lbjd_jda.setText("");
        }

        tv_lbjd_jdb.setText("");
        tv_lbjd_gdh.setText("");
        tv_lbjd_mj.setText("");
        tv_lbjd_zc.setText("");
        tv_lbjd_ddjx.setText("");
        tv_lbjd_cdjx.setText("");
    }

    /**
     * Same contract as clearLbgValue, applied to the dbgjd panel's fields.
     */
    private void clearDbgjdValue(boolean isCalculator){
        if(!isCalculator){
            et_dbgjd_dbb.setText("");
            et_dbgjd_gdh.setText("");
            et_dbgjd_jda.setText("");
        }
        tv_dbgjd_jdb.setText("");
        tv_dbgjd_bca.setText("");
        tv_dbgjd_mj.setText("");
        tv_dbgjd_zc.setText("");
        tv_dbgjd_ddjx.setText("");
        tv_dbgjd_cdjx.setText("");
    }


    /**
     * 计算∠A=arcsin(h/a),∠B=180°-∠A
     * 计算对角线长度d=√(a*a+b*b-(2*a*b)*cos(∠A)),
     *            d'=√(a*a+b*b+(2*a*b)*cos(∠A))=√(a*a+b*b-(2*a*b)*cos(∠B))
     * 面积
     * S=b*h
     * 周长
     * C=2*(a+b)
     *
     * @param a 边长a
     * @param b 底边b
     * @param h 高度h
     **/
    public void calculateLbg(double a, double b, double h) {
        // Math.asin only accepts ratios up to 1, so h greater than a would give NaN angles. When h
        // equals a, angle A is 90° and both diagonals come out equal.
        if(h > a){
            ToastUtil.show(this, "高度不能超过边长");
            return;
        }
        new HashMap<>();
        // 计算角A和角B
        double angleA = Math.asin(h / a);
        // 角B = π - 角A

        // 计算对角线长度
        double diagonalAC = Math.sqrt(a * a + b * b - (2 * a * b) * Math.cos(angleA));
        // Worked example a=2, b=3, h=1: angleA = asin(0.5) = 30° and 2ab·cos30° ≈ 10.392, so AC =
        // √(13−10.392) ≈ 1.615 and BD = √(13+10.392) ≈ 4.837. Because asin returns at most 90°,
        // the cosine is never negative and AC is never longer than BD here. The other two panels
        // sort their diagonals with min and max instead.
        double diagonalBD = Math.sqrt(a * a + b * b + (2 * a * b) * Math.cos(angleA));

        // Angle B is the supplement taken in radians, π − A, and then converted to degrees; in the
        // example it is 150°. The area is b·h = 3 and the perimeter is 2(a+b) = 10.
        tv_lbg_jda.setText(MethodUtil.getPositionResult(Math.toDegrees(angleA))+"°");
        tv_lbg_jdb.setText(MethodUtil.getPositionResult(Math.toDegrees(Math.PI - angleA))+"°");
        tv_lbg_mj.setText(MethodUtil.getPositionResult(b * h));
        tv_lbg_zc.setText(MethodUtil.getPositionResult(2 * (a + b)));
        tv_lbg_ddjx.setText(MethodUtil.getPositionResult(diagonalAC));
        tv_lbg_cdjx.setText(MethodUtil.getPositionResult(diagonalBD));
    }


    /**
     * 计算角B=180°-角A,
     * 边边夹角已知,则高度h=a*sinA,
     * 计算对角线长度d=√(a*a+b*b-(2*a*b)*cos(∠A)),
     *            d'=√(a*a+b*b+(2*a*b)*cos(∠A))=√(a*a+b*b-(2*a*b)*cos(∠B))
     * 面积
     * S=a*b*sinA=a*b*sinB
     * 周长
     * C=2*(a+b)
     *
     * @param a 边长a
     * @param b 底边b
     * @param angleA 角度A
     */
    public void calculateLbjd(double a, double b, double angleA) {
        // Angle A is entered in degrees and converted to radians below for sin and cos.
        if(angleA <= 0 || angleA >= 180){
            ToastUtil.show(this, "角度A必须大于0且小于180°");
            return;
        }
        // 将角度转换为弧度
        double radAngleA = Math.toRadians(angleA); // 角A的弧度

        // 计算高度 h

        double h = a * Math.sin(radAngleA);

        // 计算对角线长度
        double diagonalAC = Math.sqrt(a * a + b * b - (2 * a * b) * Math.cos(radAngleA));
        // For an obtuse A the cosine is negative and AC becomes the longer diagonal, which is why
        // the outputs below are ordered with min and max. Example a=2, b=3, A=120°: AC = √(13+6) ≈
        // 4.359 and BD = √(13−6) ≈ 2.646.
        double diagonalBD = Math.sqrt(a * a + b * b + (2 * a * b) * Math.cos(radAngleA));

        // Angle B is computed directly in degrees because angleA was entered in degrees; in the
        // example, 180−120 = 60°.
        tv_lbjd_jdb.setText(MethodUtil.getPositionResult(180-angleA)+"°");
        tv_lbjd_gdh.setText(MethodUtil.getPositionResult(h));
        // The area is the base times the derived height; in the example h = 2·sin120° ≈ 1.732, so
        // the area is ≈ 5.196 and the perimeter is 10.
        tv_lbjd_mj.setText(MethodUtil.getPositionResult(b * h));
        tv_lbjd_zc.setText(MethodUtil.getPositionResult( 2 * (a + b)));
        tv_lbjd_ddjx.setText(MethodUtil.getPositionResult(Math.min(diagonalAC, diagonalBD)));
        tv_lbjd_cdjx.setText(MethodUtil.getPositionResult( Math.max(diagonalAC, diagonalBD)));
    }


    /**
     * 计算边c=h/sinA
     * 计算角B=180°-角A,
     * 底边b和高度h已知,
     * 计算对角线长度d=√(c^2+b^2-(2*b*c)*cos(∠A)), d'=√(c^2+b^2+(2*b*c)*cos(∠A))
     * 面积
     * S=b*h，h=c*sinA
     * 周长
     * C=2*(b+c)
     *
     * @param b 底边b
     * @param h 高度h
     * @param angleA 角度A
     */
    public void calculateDbgjd(double b, double h,double angleA) {
        // sinA must be positive, so the angle has to lie strictly between 0° and 180°.
        if(angleA <= 0 || angleA >= 180){
            ToastUtil.show(this, "角度A必须大于0且小于180°");
            return;
        }
        // 将角度转换为弧度
        double radAngleA = Math.toRadians(angleA); // 角A的弧度

        // 根据高度 h 和角A计算边长 c
        double c = h / Math.sin(radAngleA);

        // 计算对角线长度
        double diagonalAC = Math.sqrt(c * c + b * b - (2 * c * b) * Math.cos(radAngleA));
        // Side c comes from h = c·sinA, so c takes the place of a from the other panels. Example
        // b=4, h=3, A=30°: c = 3/0.5 = 6 and 2cb·cos30° ≈ 41.57, so AC ≈ √(52−41.57) ≈ 3.23 and BD
        // ≈ √93.57 ≈ 9.67.
        double diagonalBD = Math.sqrt(c * c + b * b + (2 * c * b) * Math.cos(radAngleA));

        tv_dbgjd_jdb.setText(MethodUtil.getPositionResult(180-angleA)+"°");
        // The derived side is written to the bca output view. The perimeter uses c in place of a,
        // 2(6+4) = 20, and the area is b·h = 12.
        tv_dbgjd_bca.setText(MethodUtil.getPositionResult(c));
        tv_dbgjd_mj.setText(MethodUtil.getPositionResult(b * h));
        tv_dbgjd_zc.setText(MethodUtil.getPositionResult( 2 * (c + b)));
        tv_dbgjd_ddjx.setText(MethodUtil.getPositionResult(Math.min(diagonalAC, diagonalBD)));
        tv_dbgjd_cdjx.setText(MethodUtil.getPositionResult( Math.max(diagonalAC, diagonalBD)));
    }
}
