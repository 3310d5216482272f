/*
 * Rectangle calculator screen that takes length a and width b and fills in the perimeter, area,
 * diagonal and two angles. onClick runs the calculate button through hideSoftKeyBoard,
 * clearValue(true) and calculator in that order, so old results disappear even when validation
 * then stops with a toast. The clear button calls clearValue(false), which also empties both
 * inputs.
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

import java.math.BigDecimal;

public class RectangleActivity extends BaseActivity implements View.OnClickListener {
    String title = "";
    int iv_3 = 0;
    TextView tv_collect,tv_clear,tv_calculator;
    EditText et_cda,et_kdb;
    TextView tv_zc,tv_mj,tv_djxc,tv_ja,tv_jb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectangle);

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

        et_cda=findViewById(R.id.et_cda);
        et_kdb=findViewById(R.id.et_kdb);
        tv_zc=findViewById(R.id.tv_zc);
        tv_mj=findViewById(R.id.tv_mj);
        tv_djxc=findViewById(R.id.tv_djxc);
        tv_ja=findViewById(R.id.tv_ja);
        tv_jb=findViewById(R.id.tv_jb);

        tv_clear=findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator=findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_return:
                finish();
                break;

            case R.id.tv_clear:
                clearValue(false);
                break;

            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                clearValue(true);
                calculator();
                break;

            case R.id.tv_collect:
                CommonTitleBean commonTitleBean=new CommonTitleBean(iv_3,title);
                setMyCollect(commonTitleBean,tv_collect);
                break;
        }
    }

    /**
     * With isCalculator true, only the five result views are cleared and the typed length and
     * width are kept for calculator to read.
     */
    private void clearValue(boolean isCalculator){
        if(!isCalculator){
            et_cda.setText("");
            et_kdb.setText("");
        }

        tv_zc.setText("");
        tv_mj.setText("");
        tv_djxc.setText("");
        tv_ja.setText("");
        tv_jb.setText("");
    }

    private void calculator(){
        String cda=et_cda.getText().toString();
        String kdb=et_kdb.getText().toString();
        if(StringUtils.isEmpty(cda)){
            ToastUtil.show(this, "长度a不能为空");
            return;
        }
        if(StringUtils.isEmpty(kdb)){
            ToastUtil.show(this, "宽度b不能为空");
            return;
        }
        // These text checks catch only the literal "0"; inputs such as "0.0" or "00" get past them
        // and are caught by the numeric checks after parsing.
        if("0".equals(cda)){
            ToastUtil.show(this, "长度a不能为0");
            return;
        }
        if("0".equals(kdb)){
            ToastUtil.show(this, "宽度b不能为0");
            return;
        }
        double dcda;
        double dkdb;
        try {
            dcda=Double.parseDouble(cda);
            dkdb=Double.parseDouble(kdb);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入有效数字");
            return;
        }
        // Applies the zero rule to the parsed values, which is what prevents a division by zero in
        // the atan ratios below.
        if(dcda==0){
            ToastUtil.show(this, "长度a不能为0");
            return;
        }
        if(dkdb==0){
            ToastUtil.show(this, "宽度b不能为0");
            return;
        }

        // BigDecimal.valueOf goes through the double's decimal text, so the sum and product are
        // exact in decimal before conversion back to double. For example, a=0.1 and b=0.2 give a
        // perimeter of 0.6 rather than the 0.6000000000000001 that plain double arithmetic gives.
        BigDecimal bigDecimalA = BigDecimal.valueOf(dcda);
        BigDecimal bigDecimalB = BigDecimal.valueOf(dkdb);
        BigDecimal two = BigDecimal.valueOf(2);
        // 计算周长
        BigDecimal zcResultBigDecimal = bigDecimalA.add(bigDecimalB).multiply(two);
        // 计算面积
        BigDecimal mjResultBigDecimal = bigDecimalA.multiply(bigDecimalB);

        double d_zc=zcResultBigDecimal.doubleValue();
        double d_mj=mjResultBigDecimal.doubleValue();
        // 计算对角线长度
        double djxc = Math.sqrt(dcda * dcda + dkdb * dkdb);
        // 角A和角B
        double angleA = Math.atan(dkdb / dcda);
        // Angle A is atan(b/a) and angle B is atan(a/b), so for positive sides they add up to 90°.
        // Example a=4, b=3: diagonal 5, A ≈ 36.87°, B ≈ 53.13°, perimeter 14, area 12.
        double angleB = Math.atan(dcda / dkdb);
        // 将角度转换为度
        double angleAInDegrees = Math.toDegrees(angleA);
        double angleBInDegrees = Math.toDegrees(angleB);

        tv_zc.setText(MethodUtil.getPositionResult(d_zc));
        tv_mj.setText(MethodUtil.getPositionResult(d_mj));
        tv_djxc.setText(MethodUtil.getPositionResult(djxc));
        tv_ja.setText(MethodUtil.getPositionResult(angleAInDegrees)+"°");
        tv_jb.setText(MethodUtil.getPositionResult(angleBInDegrees)+"°");
    }
}
