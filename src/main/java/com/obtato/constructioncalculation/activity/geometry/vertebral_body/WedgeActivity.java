/*
 * Wedge volume calculator screen. onCreate reads the title and iv_3 extras, binds four numeric
 * inputs and one result view, and routes clicks to onClick. On the calculate button, onClick
 * requires all four texts to be non-empty and not the exact string "0", parses them, and applies
 * (2a + c)·b·d/6. clearValue either wipes only the result before a calculation, or the inputs as
 * well when the clear button is pressed. The favourite button pairs title and iv_3 in a
 * CommonTitleBean.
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
 * 楔体
 */
public class WedgeActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_collect,tv_clear,tv_calculator;
    EditText et_a,et_b,et_c,et_h;
    TextView tv_xttj;
    String title="";
    /**
     * iv_3 defaults to 0 when the extra is absent and is used only for the favourite bean.
     */
    int iv_3=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wedge);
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

        et_a = findViewById(R.id.et_a);
        et_b = findViewById(R.id.et_b);
        et_c = findViewById(R.id.et_c);
        et_h = findViewById(R.id.et_h);
        tv_xttj = findViewById(R.id.tv_xttj);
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
                // The result is cleared first, so a failed check below leaves it blank instead of
                // showing the last volume.
                clearValue(true);
                String a = et_a.getText().toString();
                String b = et_b.getText().toString();
                String c = et_c.getText().toString();
                // The fourth value is read from et_h but held in d, and the messages below name it
                // d.
                String d = et_h.getText().toString();
                if(StringUtils.isEmpty(a)){
                    ToastUtil.show(this,"a不能为空");
                    return;
                }
                if(StringUtils.isEmpty(b)){
                    ToastUtil.show(this,"b不能为空");
                    return;
                }
                if(StringUtils.isEmpty(c)){
                    ToastUtil.show(this,"c不能为空");
                    return;
                }
                if(StringUtils.isEmpty(d)){
                    ToastUtil.show(this,"d不能为空");
                    return;
                }
                // The comparison is on raw text, so only the exact string "0" is stopped; "0.0" or
                // "00" continue to parsing.
                if("0".equals(a)){
                    ToastUtil.show(this,"a不能为0");
                    return;
                }
                if("0".equals(b)){
                    ToastUtil.show(this,"b不能为0");
                    return;
                }
                if("0".equals(c)){
                    ToastUtil.show(this,"c不能为0");
                    return;
                }
                if("0".equals(d)){
                    ToastUtil.show(this,"d不能为0");
                    return;
                }

                double aa, bb, cc, dd;
                try {
                    aa = Double.parseDouble(a);
                    bb = Double.parseDouble(b);
                    cc = Double.parseDouble(c);
                    dd = Double.parseDouble(d);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this,"请输入有效数字");
                    return;
                }
                //体积
                double tj = ((aa * 2 + cc) * bb * dd) / 6;

                tv_xttj.setText(MethodUtil.getPositionResult(tj));

                break;
        }
    }

    /**
     * With isCacl true, only the volume view is cleared. With false, the four inputs et_a, et_b,
     * et_c and et_h are emptied as well.
     */
    private void clearValue(boolean isCacl){
        if(!isCacl) {
            et_a.setText("");
            et_b.setText("");
            et_c.setText("");
            et_h.setText("");
        }
        tv_xttj.setText("");
    }




}
