/*
 * Computes setting-out heights of an ellipse with semi-axes a and b using y = b·sqrt(1 − x²/a²),
 * in one of three modes chosen by tab buttons: equal division into n parts, a single distance d
 * from the centre, or a run of cumulative spacings. onClick switches the mode, storing it in
 * choose and showing the matching input panel and diagram. It also runs the calculation, which
 * checks a and b first and then the active mode's own input. Equal-division and spacing rows go
 * through showTable, which reads choose to pick its target table; the single-distance result is
 * written to one text view.
 */
package com.obtato.constructioncalculation.activity.geometry.ellipse;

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
 * 椭圆放样计算
 */
public class EllipticalLoftingActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout eso_linear;
    LinearLayout fde_linear;
    LinearLayout cs_linear;
    TableLayout tl_result_eso;//等分放样计算结果
    TableLayout tl_result_cs;//连续间距计算结果
    ImageView image;
    TextView tv_clear;
    TextView tv_calculator;
    EditText et_lha;     //长半轴a
    EditText et_shb;     //短半轴b
    EditText et_eso_bn;     //等分数n
    EditText et_fde_sdd;     //指定距离d
    EditText et_cs_cdv;     //连续的间断值
    TextView tv_eso;
    TextView tv_fde;
    TextView tv_cs;
    TextView tv_collect;
    TextView tv_result_fde_cch;

    /**
     * Active mode: 0 is equal division, 1 is fixed distance and 2 is continuous spacing. It is set
     * only by the tab clicks, and showTable sends rows for any value other than 0 to the spacing
     * table.
     */
    int choose = 0;
    String title = "";
    /**
     * Read from the intent with a default of 0 and passed, together with title, into the
     * CommonTitleBean built when the favourite button is tapped.
     */
    int iv_3 = 0;//收藏传递的参数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elliptical_lofting);
        // getStringExtra gives null when the extra is absent; this value is used for the heading,
        // the favourite check and the favourite bean.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);
        ((TextView)findViewById(R.id.tv_title_value)).setText(title);
        ((LinearLayout)findViewById(R.id.image_return)).setOnClickListener(this);

        image = findViewById(R.id.image);
        tv_eso = findViewById(R.id.tv_eso);
        tv_eso.setOnClickListener(this);
        tv_fde = findViewById(R.id.tv_fde);
        tv_fde.setOnClickListener(this);
        tv_cs = findViewById(R.id.tv_cs);
        tv_cs.setOnClickListener(this);

        et_lha=findViewById(R.id.et_lha);
        et_shb=findViewById(R.id.et_shb);
        eso_linear=findViewById(R.id.eso_linear);
        fde_linear=findViewById(R.id.fde_linear);
        cs_linear=findViewById(R.id.cs_linear);
        et_eso_bn=findViewById(R.id.et_eso_bn);
        et_fde_sdd=findViewById(R.id.et_fde_sdd);
        et_cs_cdv=findViewById(R.id.et_cs_cdv);
        tl_result_eso=findViewById(R.id.tl_result_eso);
        tv_result_fde_cch=findViewById(R.id.tv_result_fde_cch);
        tl_result_cs=findViewById(R.id.tl_result_cs);
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return://返回箭头
                finish();
                break;
            case R.id.tv_collect://添加收藏
                setMyCollect(new CommonTitleBean(iv_3,title),tv_collect);
                break;
            // Each tab case sets choose and the diagram, shows its own panel, hides the other two
            // and highlights its own button. Inputs and results in hidden panels are kept, not
            // cleared.
            case R.id.tv_cs:
                choose = 2;
                image.setImageResource(R.mipmap.elliptical_lofting_detail_three_icon);
                cs_linear.setVisibility(View.VISIBLE);
                fde_linear.setVisibility(View.GONE);
                eso_linear.setVisibility(View.GONE);
                tv_cs.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_fde.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_eso.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_eso:
                choose = 0;
                image.setImageResource(R.mipmap.elliptical_lofting_detail_icon);
                eso_linear.setVisibility(View.VISIBLE);
                fde_linear.setVisibility(View.GONE);
                cs_linear.setVisibility(View.GONE);
                tv_eso.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_fde.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_cs.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_fde:
                choose = 1;
                image.setImageResource(R.mipmap.elliptical_lofting_detail_two_icon);
                fde_linear.setVisibility(View.VISIBLE);
                eso_linear.setVisibility(View.GONE);
                cs_linear.setVisibility(View.GONE);
                tv_fde.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_eso.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_cs.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            //清空所有的选项内容
            case R.id.tv_clear:
                // Clear empties a, b, all three mode inputs and every result, but leaves choose
                // and the visible panel as they were.
                et_lha.setText("");
                et_shb.setText("");
                et_eso_bn.setText("");
                et_fde_sdd.setText("");
                et_cs_cdv.setText("");
                tl_result_cs.removeAllViews();
                tl_result_eso.removeAllViews();
                tv_result_fde_cch.setText("");
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                String lha=et_lha.getText().toString();
                String shb=et_shb.getText().toString();
                if(StringUtils.isEmpty(lha)){
                    ToastUtil.show(this,"长半轴a不能为空");
                    return;
                }
                if(StringUtils.isEmpty(shb)){
                    ToastUtil.show(this,"短半轴b不能为空");
                    return;
                }
                double parseLha;//长半轴a
                double parseShb;//短半轴b
                // Both values are parsed in one try, so a bad entry in either field produces the
                // same combined message.
                try{
                    parseLha= Double.parseDouble(lha);
                    parseShb= Double.parseDouble(shb);
                }catch (NumberFormatException e){
                    ToastUtil.show(this,"长半轴a或短半轴b输入有误");
                    return;
                }
                // A zero a would divide by zero in x²/a² in every mode, and a zero b would make
                // every height 0, so both are rejected before any mode runs.
                if(parseLha==0){
                    ToastUtil.show(this,"长半轴a不能为0");
                    return;
                }if(parseShb==0){
                    ToastUtil.show(this,"短半轴b不能为0");
                    return;
                }
                // Used only by the spacing mode, to total the items and compare them with a.
                double parseSum=0;
                switch (choose){
                    case 0:
                        // The active mode's old results are cleared before its input is checked,
                        // so a rejected input leaves an empty result instead of numbers from an
                        // earlier a and b.
                        clearEsoValue();
                        String n=et_eso_bn.getText().toString();
                        if(StringUtils.isEmpty(n)){
                            ToastUtil.show(this,"等分数n不能为空");
                            return;
                        }
                        double parseN;
                        try{
                            parseN= Double.parseDouble(n);
                        }catch (NumberFormatException e){
                            ToastUtil.show(this,"等分数n输入有误");
                            return;
                        }
                        // Only exactly 0 is rejected. Because n is a double, n = 4.5 yields rows
                        // for i = 1 to 4, and a negative n yields only the header.
                        if(parseN==0){
                            ToastUtil.show(this,"等分数n不能为0");
                            return;
                        }
                        esoCalculator(parseLha,parseShb,parseN);
                        break;
                    case 1:
                        clearFdeValue();
                        String d=et_fde_sdd.getText().toString();
                        if(StringUtils.isEmpty(d)){
                            ToastUtil.show(this,"指定距离d不能为空");
                            return;
                        }
                        double parseD;
                        try{
                            parseD= Double.parseDouble(d);
                        }catch (NumberFormatException e){
                            ToastUtil.show(this,"指定距离d输入有误");
                            return;
                        }
                        if(parseD==0){
                            ToastUtil.show(this,"指定距离d不能为0");
                            return;
                        }
                        // A d greater than a would make 1 − d²/a² negative and the square root
                        // NaN.
                        if(parseD>parseLha){
                            ToastUtil.show(this,"输入的指定距离d超出了椭圆的范围");
                            return;
                        }
                        //距中心指定距离d处椭圆的高度
                        double fde_range = Math.sqrt((1-(Math.pow(parseD, 2) / Math.pow(parseLha, 2)))*Math.pow(Double.parseDouble(shb), 2));
                        // Example: a = 10, b = 6, d = 5 gives sqrt((1 − 25/100)·36) = sqrt(27) ≈
                        // 5.196. The formula reparses the b text, which gives the same value as
                        // parseShb, and the result is formatted by MethodUtil.getPositionResult.
                        tv_result_fde_cch.setText(MethodUtil.getPositionResult(fde_range));
                        break;
                    case 2:
                        clearCsValue();
                        String cdv=et_cs_cdv.getText().toString();
                        if(StringUtils.isEmpty(cdv)){
                            ToastUtil.show(this,"连续的间断值不能为空");
                            return;
                        }
                        // This catches only the exact text "0". The regex below allows only digits
                        // and whitespace, so decimal points and minus signs are rejected and every
                        // item is a whole, non-negative number.
                        if("0".equals(cdv)){
                            ToastUtil.show(this,"连续的间断值不能为0");
                            return;
                        }
                        String regex = "^[0-9\\s]+$";
                        if (!Pattern.matches(regex,cdv)){
                            ToastUtil.show(this,"连续的间断值输入有误，只能包含数字和空格");
                            return;
                        }
                        //按任意空白分隔，避免连续空格产生空项
                        String trimmed = cdv.trim();
                        // Trimming first stops leading spaces from producing an empty first
                        // element in split. Whitespace-only input gives no items, a sum of 0, and
                        // a table with only the header row.
                        String[] split = trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
                        for (String s : split) {
                            parseSum += Double.parseDouble(s);
                        }
                        // Rejecting a total above a keeps every cumulative x in csCalculator at or
                        // below a. For a positive a, this keeps the square-root argument
                        // non-negative.
                        if(parseSum>parseLha){
                            ToastUtil.show(this,"输入的间距总和超出了椭圆的范围");
                            return;
                        }
                        csCalculator(parseLha,parseShb,split);
                        break;
                }
                break;
        }
    }

    /**
     * 清空數據
     */
    private void clearEsoValue(){
        tl_result_eso.removeAllViews();
    }

    private void clearFdeValue(){
        tv_result_fde_cch.setText("");
    }

    private void clearCsValue(){
        tl_result_cs.removeAllViews();
    }
    /**
     * Divides the major axis 2a into n equal parts. For each inner point i from 1 while i < n, the
     * distance from the centre is (2a/n)·|n/2 − i|, and the row gives the ellipse height there.
     * Example: a = 10, b = 6, n = 4 gives a step of 5 and points at x = 5, 0, 5, so rows 1–3 hold
     * heights ≈ 5.196, 6, 5.196.
     */
    public void esoCalculator(double lha,double shb,double n){
        // Cleared here as well so that a direct call, and not only the onClick path, starts from
        // an empty table.
        tl_result_eso.removeAllViews();
        List<List<String>> result=new LinkedList<>();

        //弦长 = 长轴长度 / 等分数
        for(int i=1;i<n;i++){
            double i_range = Math.sqrt((1-(Math.pow(((lha*2) /n)*Math.abs((n/2)-i), 2) / Math.pow(lha, 2)))*Math.pow(shb, 2));
            List<String>tableBean=new ArrayList<>();
            tableBean.add(""+i);
            tableBean.add(MethodUtil.getPositionResult(Math.abs(i_range)));
            result.add(tableBean);
        }
        // The two headers come from string resources, and showTable only sends them to this table
        // while choose is 0.
        List<String>topTitle=new LinkedList<>();
        topTitle.add(ResourcesManager.getString(R.string.number));
        topTitle.add(ResourcesManager.getString(R.string.height_each_bisector_h));
        showTable(topTitle,result);

    }

    /**
     * Treats each item in a as a spacing walked outward from the centre along the major axis,
     * keeps a running total x, and gives the height at each cumulative point. Example: a = 10, b =
     * 6, items "3" and "4" give x = 3 → sqrt(0.91·36) ≈ 5.724 and x = 7 → sqrt(0.51·36) ≈ 4.285.
     */
    public void csCalculator(double lha,double shb,String a[]){
        tl_result_cs.removeAllViews();
        List<List<String>> result=new LinkedList<>();
        double x=0;
        for(int i=0;i<a.length;i++){
            // Items must parse as numbers; onClick ensures this with its digits-and-whitespace
            // check before calling.
            x=x+Double.parseDouble(a[i]);
            double range = Math.sqrt((1-(Math.pow(x, 2) / Math.pow(lha, 2)))*Math.pow(shb, 2));
            List<String>tableBean=new LinkedList<>();
            // Rows are numbered from 1, so they match the spacing count rather than the array
            // index.
            tableBean.add(String.valueOf(i+1));
            tableBean.add(MethodUtil.getPositionResult(Math.abs(range)));
            result.add(tableBean);
        }
        List<String>topTitle=new LinkedList<>();
        topTitle.add(ResourcesManager.getString(R.string.number));
        topTitle.add(ResourcesManager.getString(R.string.height_each_spacing_h));
        showTable(topTitle,result);
    }
    /**
     * 表格 有数据显示
     * topTitle 表头
     * result 表格具体数据
     */
    public void showTable(List<String> topTitle, List<List<String>> result) {
        // The header row is added only when topTitle has entries. Both calculators always pass two
        // titles, so every shown table gets one.
        if (!topTitle.isEmpty()) {
            // The target table is chosen from the field choose, not from a parameter, so choose
            // must still name the calling mode when this runs.
            if(choose==0){
                tl_result_eso.addView(generateTableHead(topTitle));
            }else{
                tl_result_cs.addView(generateTableHead(topTitle));
            }
        }
        if (!result.isEmpty()) {
            // Empty rows are skipped, but i still counts them, so the index passed to
            // generateTableData is the row's position in result.
            for (int i = 0; i < result.size(); i++) {//检查  非空的就显示
                if (!result.get(i).isEmpty()) {
                    if(choose==0){
                        tl_result_eso.addView(generateTableData(result.get(i), i));
                    }else{
                        tl_result_cs.addView(generateTableData(result.get(i), i));
                    }
                }
            }
        }
    }
}
