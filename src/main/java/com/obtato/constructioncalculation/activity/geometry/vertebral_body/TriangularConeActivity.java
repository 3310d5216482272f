/*
 * Triangular pyramid volume screen with two input modes held in choose. Mode 0 takes three base
 * sides and a height, gets the base area by Heron's formula and divides base area times height by
 * 3. Mode 1 takes the base area and height directly. The tv_yzbc and tv_yzdmj taps switch the
 * mode, show the matching panel and swap the tab backgrounds. The clear and calculate buttons then
 * act only on the panel of the current mode, through clearYzbcValue or clearYzdmjValue.
 */
package com.obtato.constructioncalculation.activity.geometry.vertebral_body;

import android.content.Intent;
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
 * 三棱锥
 */
public class TriangularConeActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_collect,tv_clear,tv_calculator;
    TextView tv_yzbc,tv_yzdmj;
    LinearLayout yzbc_linear,yzdmj_linear;
    EditText et_yzbc_bca,et_yzbc_bcb,et_yzbc_bcc,et_yzbc_dgh,et_yzdmj_dmjs,et_yzdmj_dgh;
    TextView tv_yzbc_tj,tv_yzdmj_tj;

    /**
     * choose is 0 for the three-sides mode and 1 for the base-area mode. It starts at 0 and
     * changes only through the two tab taps.
     */
    int choose=0;
    String title="";
    int iv_3=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triangular_cone);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_3 = intent.getIntExtra("iv_3", 0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        //是否收藏
        isCollect(title, tv_collect);
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        tv_yzbc = findViewById(R.id.tv_yzbc);
        tv_yzbc.setOnClickListener(this);
        tv_yzdmj = findViewById(R.id.tv_yzdmj);
        tv_yzdmj.setOnClickListener(this);
        yzbc_linear = findViewById(R.id.yzbc_linear);
        yzdmj_linear = findViewById(R.id.yzdmj_linear);
        et_yzbc_bca = findViewById(R.id.et_yzbc_bca);
        et_yzbc_bcb = findViewById(R.id.et_yzbc_bcb);
        et_yzbc_bcc = findViewById(R.id.et_yzbc_bcc);
        et_yzbc_dgh = findViewById(R.id.et_yzbc_dgh);
        tv_yzbc_tj = findViewById(R.id.tv_yzbc_tj);
        et_yzdmj_dmjs = findViewById(R.id.et_yzdmj_dmjs);
        et_yzdmj_dgh = findViewById(R.id.et_yzdmj_dgh);
        tv_yzdmj_tj = findViewById(R.id.tv_yzdmj_tj);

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
            case R.id.tv_collect://收藏
                CommonTitleBean bean = new CommonTitleBean(iv_3, title);
                setMyCollect(bean, tv_collect);
                break;
            case R.id.tv_clear://清空
                // Only the active panel is cleared; values typed in the hidden panel stay until
                // that mode is chosen and cleared.
                if(choose==0) {
                    clearYzbcValue(false);
                }else if(choose==1){
                    clearYzdmjValue(false);
                }
                break;
            case R.id.tv_calculator://计算
                hideSoftKeyBoard(v);
                if(choose==0){
                    // The single result view is blanked before validation, so an early return
                    // leaves it empty rather than holding an older volume.
                    clearYzbcValue(true);

                    String a = et_yzbc_bca.getText().toString();
                    String b = et_yzbc_bcb.getText().toString();
                    String c = et_yzbc_bcc.getText().toString();
                    String h = et_yzbc_dgh.getText().toString();
                    if(StringUtils.isEmpty(a)){
                        ToastUtil.show(this,"边长a不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(b)){
                        ToastUtil.show(this,"边长b不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(c)){
                        ToastUtil.show(this,"边长c不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(h)){
                        ToastUtil.show(this,"底高H不能为空");
                        return;
                    }
                    // These compare raw text, so only the exact string "0" is refused; "0.0"
                    // passes to parsing.
                    if("0".equals(a)){
                        ToastUtil.show(this,"边长a不能为0");
                        return;
                    }
                    if("0".equals(b)){
                        ToastUtil.show(this,"边长b不能为0");
                        return;
                    }
                    if("0".equals(c)){
                        ToastUtil.show(this,"边长c不能为0");
                        return;
                    }
                    if("0".equals(h)){
                        ToastUtil.show(this,"底高H不能为0");
                        return;
                    }
                    double aa, bb, cc, hh;
                    try {
                        aa = Double.parseDouble(a);
                        bb = Double.parseDouble(b);
                        cc = Double.parseDouble(c);
                        hh = Double.parseDouble(h);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this,"请输入有效数字");
                        return;
                    }
                    //p=(a+b+c)/2
                    double p = (aa+bb+cc)/2;
                    //sqrt=√(p*(p-a)*(p-b)*(p-c))
                    double sqrt = Math.sqrt((p-aa)*(p-bb)*(p-cc)*p);
                    // If the sides break the triangle inequality, one p minus side factor is
                    // negative, and Math.sqrt of the negative product gives NaN. Sides 1, 1, 3
                    // give p=2.5 and a factor of −0.5. Sides 1, 2, 3 give exactly 0, which is not
                    // NaN, so the volume comes out 0.
                    if(Double.isNaN(sqrt)){
                        ToastUtil.show(this,"边长a、b、c不能构成三角形");
                        return;
                    }
                    //体积公式
                    double j = hh*sqrt/3;

                    tv_yzbc_tj.setText(MethodUtil.getPositionResult(j));
                 }else if(choose==1){
                    clearYzdmjValue(true);
                    String yzdmj_s = et_yzdmj_dmjs.getText().toString();
                    String yzdmj_h = et_yzdmj_dgh.getText().toString();
                    if(StringUtils.isEmpty(yzdmj_s)){
                        ToastUtil.show(this,"底面积S不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(yzdmj_h)){
                        ToastUtil.show(this,"底高H不能为空");
                        return;
                    }
                    if("0".equals(yzdmj_s)){
                        ToastUtil.show(this,"底面积S不能为0");
                        return;
                    }
                    if("0".equals(yzdmj_h)){
                        ToastUtil.show(this,"底高H不能为0");
                        return;
                    }

                    // In this branch aa holds the base area S and bb the height H.
                    double aa, bb;
                    try {
                        aa = Double.parseDouble(yzdmj_s);
                        bb = Double.parseDouble(yzdmj_h);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this,"请输入有效数字");
                        return;
                    }
                    // For example, S=12 and H=5 give 12·5/3=20.
                    double j = bb*aa/3;

                    tv_yzdmj_tj.setText(MethodUtil.getPositionResult(j));
                }
                break;
            // Selecting a tab sets choose, makes that mode's panel visible and the other gone, and
            // gives the chosen tab switch_button_background while the other gets
            // white_radius_background. Neither panel's values are touched.
            case R.id.tv_yzbc:
                choose=0;
                yzbc_linear.setVisibility(View.VISIBLE);
                yzdmj_linear.setVisibility(View.GONE);
                tv_yzbc.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_yzdmj.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_yzdmj:
                choose=1;
                yzbc_linear.setVisibility(View.GONE);
                yzdmj_linear.setVisibility(View.VISIBLE);
                tv_yzbc.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_yzdmj.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
        }
    }

    /**
     * With isCacl true, only the volume view of the three-sides panel is cleared. With false, its
     * four inputs are emptied as well.
     */
    private void clearYzbcValue(boolean isCacl){
        if(!isCacl) {
            et_yzbc_bca.setText("");
            et_yzbc_bcb.setText("");
            et_yzbc_bcc.setText("");
            et_yzbc_dgh.setText("");
            }
            tv_yzbc_tj.setText("");
        }
    /**
     * Same pattern for the base-area panel: the result is always cleared, and the two inputs only
     * when isCacl is false.
     */
    private void clearYzdmjValue(boolean isCacl){
        if(!isCacl) {
            et_yzdmj_dmjs.setText("");
            et_yzdmj_dgh.setText("");
        }
        tv_yzdmj_tj.setText("");
    }



}
