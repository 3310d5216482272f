/*
 * Cone calculator screen. onCreate reads the title and iv_3 extras, binds the views and routes
 * every click to onClick. On the calculate button, onClick validates the radius and height text,
 * parses both, and fills four result views with slant height, lateral area, total surface area and
 * volume. clearValue serves two callers: the clear button, which also empties both inputs, and the
 * calculate path, which first blanks only the results. The favourite button builds a
 * CommonTitleBean from the same title and iv_3 read in onCreate.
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
 * 锥体
 */
public class ConeActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_collect,tv_clear,tv_calculator;
    EditText et_bjr,et_gdh;
    TextView tv_yztxmg,tv_yztqmmj,tv_yztbmj,tv_yzttj;
    String title="";
    /**
     * iv_3 falls back to 0 when the intent has no such extra. It is used only to build the
     * favourite bean together with title.
     */
    int iv_3=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cone);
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

        et_bjr = findViewById(R.id.et_bjr);
        et_gdh = findViewById(R.id.et_gdh);
        tv_yztxmg = findViewById(R.id.tv_yztxmg);
        tv_yztqmmj = findViewById(R.id.tv_yztqmmj);
        tv_yztbmj = findViewById(R.id.tv_yztbmj);
        tv_yzttj = findViewById(R.id.tv_yzttj);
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
                // Results are blanked before validation, so any early return below leaves the
                // outputs empty rather than showing the previous calculation.
                clearValue(true);
                String bjr = et_bjr.getText().toString();
                String gdh = et_gdh.getText().toString();
                if(StringUtils.isEmpty(bjr)){
                    ToastUtil.show(this,"半径r不能为空");
                    return;
                }
                if(StringUtils.isEmpty(gdh)){
                    ToastUtil.show(this,"高度h不能为空");
                    return;
                }
                // These checks compare the raw text, so only the exact string "0" is stopped here.
                // Forms such as "0.0" or "00" go on to parsing.
                if("0".equals(bjr)){
                    ToastUtil.show(this,"半径r不能为0");
                    return;
                }
                if("0".equals(gdh)){
                    ToastUtil.show(this,"高度h不能为0");
                    return;
                }
                double r;
                double h;
                try {
                    //底面半径
                    r = Double.parseDouble(bjr);
                    //高
                    h = Double.parseDouble(gdh);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this,"请输入有效数字");
                    return;
                }

                //圆锥斜高
                double l =Math.sqrt(Math.pow(r,2)+Math.pow(h,2));
                //圆锥侧面积，S=rπl
                double S = r*Math.PI*l;
                //圆锥表面积，S底面+S侧面=πr(r+l)
                double S1 = Math.pow(r,2)*Math.PI+S;
                //圆锥的体积 = 底面积 * 高 / 3 = πr²h/3
                double V = Math.PI*Math.pow(r,2)*h/3;

                // Each double goes through MethodUtil.getPositionResult to get its display text,
                // and the four results are written in the same order they were computed.
                tv_yztxmg.setText(MethodUtil.getPositionResult(l));
                tv_yztqmmj.setText(MethodUtil.getPositionResult(S));
                tv_yztbmj.setText(MethodUtil.getPositionResult(S1));
                tv_yzttj.setText(MethodUtil.getPositionResult(V));

                break;
        }
    }

    /**
     * With isCacl true, only the four result views are cleared. With false, the radius and height
     * inputs are emptied as well.
     */
    private void clearValue(boolean isCacl){
        if(!isCacl) {
            et_bjr.setText("");
            et_gdh.setText("");
        }
        tv_yztxmg.setText("");
        tv_yztqmmj.setText("");
        tv_yztbmj.setText("");
        tv_yzttj.setText("");
    }




}
