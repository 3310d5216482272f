/*
 * Computes the volume of a torus from the ring radius R and the cross-section radius r typed on
 * screen. onCreate reads the title and collect id from the launching intent, binds the views and
 * makes this activity the listener for every button, with onClick switching on the view id. The
 * calculate branch clears the old result and validates both inputs for emptiness, the literal "0"
 * and parsability, stopping at the first failure with a toast. Only then does it show the single
 * volume. clearValue is shared with the clear button, which also wipes the inputs.
 */
package com.obtato.constructioncalculation.activity.geometry.sphere;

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
 * @ Description：圆环体（球扳体）
 */
public class TorusActivity extends BaseActivity implements View.OnClickListener{

    TextView tv_collect;
    String title = "";
    /**
     * Read from the "iv_3" intent extra with 0 as default, and passed with title when the collect
     * view is tapped.
     */
    int collectId = 0;


    /**
     * 圆环体半径
     */
    EditText et_yhtbjr;
    /**
     * 截面半径
     */
    EditText et_jmbjr;
    /**
     * 体积
     */
    TextView tv_tj;
    /**
     * 清空数据
     */
    TextView tv_clear;
    /**
     * 计算
     */
    TextView tv_calculator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before the view lookups that follow.
        setContentView(R.layout.activity_torus);

        this.title=getIntent().getStringExtra("title");
        // title is replaced by the "title" extra above and becomes null if the intent lacks it.
        this.collectId=getIntent().getIntExtra("iv_3",0);

        tv_collect=(TextView)findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        //判断是否已经收藏
        isCollect(title,tv_collect);
        TextView tv_title=(TextView)findViewById(R.id.tv_title_value);
        tv_title.setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);

        et_yhtbjr = (EditText)findViewById(R.id.et_yhtbjr);
        et_jmbjr = (EditText)findViewById(R.id.et_jmbjr);
        tv_tj = (TextView)findViewById(R.id.tv_tj);
        tv_clear = (TextView)findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = (TextView)findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_return://返回
                finish();
                break;
            case R.id.tv_clear://清空
                clearValue(false);
                break;
            case R.id.tv_collect://加入/取消收藏
                setMyCollect(new CommonTitleBean(collectId, title),tv_collect);
                break;
            case R.id.tv_calculator://计算
                hideSoftKeyBoard(v);
                // Empties the volume view first, so a failed check below does not leave a stale
                // value.
                clearValue(true);
                String yhtbjrStr = et_yhtbjr.getText().toString();//圆环体半径
                String jmbjrStr = et_jmbjr.getText().toString();//截面半径
                /**
                 * 验证不能为空
                 */
                if (StringUtils.isEmpty(yhtbjrStr)) {
                    ToastUtil.show(this, "圆环体半径R不能为空");
                    return;
                }
                if (StringUtils.isEmpty(jmbjrStr)) {
                    ToastUtil.show(this, "截面半径r不能为空");
                    return;
                }
                // Only the literal "0" is refused; "0.0" passes and yields a zero volume.
                if ("0".equals(yhtbjrStr)) {
                    ToastUtil.show(this, "圆环体半径R不能为0");
                    return;
                }
                if ("0".equals(jmbjrStr)) {
                    ToastUtil.show(this, "截面半径r不能为0");
                    return;
                }
                double yhtbjr;
                double jmbjr;
                // A NumberFormatException from either parse aborts with one shared toast, before
                // any result is written.
                try {
                    yhtbjr = Double.parseDouble(yhtbjrStr);
                    jmbjr = Double.parseDouble(jmbjrStr);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效的数字");
                    return;
                }
                //体积
                double tj = Math.pow(Math.PI, 2) * 2 * Math.pow(jmbjr, 2) * yhtbjr;
                // The volume is 2π²·r²·R: R = 5 and r = 1 give 2π²·1·5 = 10π² ≈ 98.70; r is
                // squared but R enters linearly, so doubling r quadruples the result.
                tv_tj.setText(MethodUtil.getPositionResult(tj));
                break;
        }

    }

    //清空
    private void clearValue(boolean isCalculator){
        //不是计算 才清空输入框
        if (!isCalculator){
            // Reached only when the clear button passes false; the calculate path keeps the typed
            // radii.
            et_yhtbjr.setText("");
            et_jmbjr.setText("");
        }
        // The result is emptied on every call, from either button.
        tv_tj.setText("");
    }

}
