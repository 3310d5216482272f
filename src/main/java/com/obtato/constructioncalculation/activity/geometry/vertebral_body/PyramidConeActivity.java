/*
 * Square-based pyramid calculator screen. onCreate reads the title and iv_3 extras, binds the
 * views and sends every click to onClick. On the calculate button, onClick checks the base side
 * and height text, parses them, and derives six results in a chain: half side, slant height,
 * lateral edge, lateral area, base area, total area and volume. Each later value reuses earlier
 * ones, so the order of the steps matters. clearValue is shared by the clear button, which also
 * empties the inputs, and by the calculate path, which first wipes only the six outputs.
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
 * 正四棱锥
 */
public class PyramidConeActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_collect,tv_clear,tv_calculator;
    EditText et_dmbc,et_gd;
    TextView tv_lztxmg,tv_lztlc,tv_lztcmj,tv_lztdmmj,tv_lztzmj,tv_lzttj;
    String title="";
    /**
     * iv_3 defaults to 0 without the extra and is only paired with title for the favourite bean.
     */
    int iv_3=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pyramid_cone);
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

        et_dmbc = findViewById(R.id.et_dmbc);
        et_gd = findViewById(R.id.et_gd);
        tv_lztxmg = findViewById(R.id.tv_lztxmg);
        tv_lztlc = findViewById(R.id.tv_lztlc);
        tv_lztcmj = findViewById(R.id.tv_lztcmj);
        tv_lztdmmj = findViewById(R.id.tv_lztdmmj);
        tv_lztzmj = findViewById(R.id.tv_lztzmj);
        tv_lzttj = findViewById(R.id.tv_lzttj);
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
                clearValue(false);
                break;
            case R.id.tv_calculator://计算
                hideSoftKeyBoard(v);
                // Outputs are emptied before any check, so a rejected input leaves the result
                // views blank instead of showing stale numbers.
                clearValue(true);
                String dmbc = et_dmbc.getText().toString();
                String gd = et_gd.getText().toString();
                if(StringUtils.isEmpty(dmbc)){
                    ToastUtil.show(this,"底面边长不能为空");
                    return;
                }
                if(StringUtils.isEmpty(gd)){
                    ToastUtil.show(this,"高度不能为空");
                    return;
                }
                // Only the exact text "0" is caught here, because the comparison is on the raw
                // string; "0.0" reaches parsing.
                if("0".equals(dmbc)){
                    ToastUtil.show(this,"底面边长不能为0");
                    return;
                }
                if("0".equals(gd)){
                    ToastUtil.show(this,"高度不能为0");
                    return;
                }
                double a;
                double h;
                try {
                    //底面边长
                    a = Double.parseDouble(dmbc);
                    //高
                    h = Double.parseDouble(gd);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this,"请输入有效数字");
                    return;
                }

                // l is half the base side, the distance from the base centre to the middle of a
                // base edge. With the height h it forms the legs of the right triangle whose
                // hypotenuse is the slant height.
                double l = a/2;
                //斜高
                double xg = Math.sqrt(Math.pow(l,2)+Math.pow(h,2));
                //侧棱长
                double clc = Math.sqrt(Math.pow(l,2)+Math.pow(xg,2));
                //侧面积=底边长×斜高×1/2×4
                double cmj = 0.5*a*xg*4;
                //底面积
                double dmj = a*a;
                //全面积
                double qmj = dmj+cmj;
                //体积
                double tj = 1.0/3*dmj*h;

                tv_lztxmg.setText(MethodUtil.getPositionResult(xg));
                tv_lztlc.setText(MethodUtil.getPositionResult(clc));
                tv_lztcmj.setText(MethodUtil.getPositionResult(cmj));
                tv_lztdmmj.setText(MethodUtil.getPositionResult(dmj));
                tv_lztzmj.setText(MethodUtil.getPositionResult(qmj));
                tv_lzttj.setText(MethodUtil.getPositionResult(tj));

                break;
        }
    }

    /**
     * With isCacl true, only the six result views are cleared. With false, the base side and
     * height inputs are emptied too.
     */
    private void clearValue(boolean isCacl){
        if(!isCacl) {
            et_dmbc.setText("");
            et_gd.setText("");
        }
        tv_lztxmg.setText("");
        tv_lztlc.setText("");
        tv_lztcmj.setText("");
        tv_lztdmmj.setText("");
        tv_lztzmj.setText("");
        tv_lzttj.setText("");
    }




}
