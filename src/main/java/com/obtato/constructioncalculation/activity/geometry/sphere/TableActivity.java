/*
 * Computes the volume of a spherical zone from two circle radii r1, r2 and a height h typed on
 * screen. onCreate reads the title and collect id from the launching intent, binds the views and
 * makes this activity the click listener for back, collect, clear and calculate. In the calculate
 * branch all three fields are first checked for emptiness, then for the literal "0", then parsed,
 * and the first failing check stops the calculation with a toast naming that field. The single
 * result goes to tv_qttj, and clearValue resets it, plus the inputs when the clear button is used.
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
 * @ Description：球台计算
 */
public class TableActivity extends BaseActivity implements View.OnClickListener{

    TextView tv_collect;
    String title = "";
    /**
     * Taken from the "iv_3" extra, 0 when absent; it identifies this screen together with title on
     * a collect click.
     */
    int collectId = 0;
    /**
     * 第一球台上圆半径
     */
    EditText et_qtsybjr1;
    /**
     * 第二球台上圆半径
     */
    EditText et_qtsybjr2;
    /**
     * 球台高度
     */
    EditText et_qtgdh;
    /**
     * 球台体积
     */
    TextView tv_qttj;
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
        // The findViewById lookups below depend on this layout already being set.
        setContentView(R.layout.activity_table);

        this.title=getIntent().getStringExtra("title");
        // If the intent carries no "title" extra, title becomes null here rather than keeping its
        // empty initial value.
        this.collectId=getIntent().getIntExtra("iv_3",0);

        tv_collect=(TextView)findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        //判断是否已经收藏
        isCollect(title,tv_collect);
        TextView tv_title=(TextView)findViewById(R.id.tv_title_value);
        tv_title.setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);

        et_qtsybjr1 = (EditText)findViewById(R.id.et_qtsybjr1);
        et_qtsybjr2 = (EditText)findViewById(R.id.et_qtsybjr2);
        et_qtgdh = (EditText)findViewById(R.id.et_qtgdh);
        tv_qttj = (TextView)findViewById(R.id.tv_qttj);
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
                // Clears the old volume before validating, so an invalid entry never leaves a
                // result from earlier inputs on screen.
                clearValue(true);
                String qtsybjr1Str = et_qtsybjr1.getText().toString();//第一球台上圆半径
                String qtsybjr2Str = et_qtsybjr2.getText().toString();//第二球台上圆半径
                String qtgdhStr = et_qtgdh.getText().toString();//球台高度
                /**
                 * 验证不能为空
                 */
                if (StringUtils.isEmpty(qtsybjr1Str)) {
                    ToastUtil.show(this, "球台上圆半径r1不能为空");
                    return;
                }
                if (StringUtils.isEmpty(qtsybjr2Str)) {
                    ToastUtil.show(this, "球台上圆半径r2不能为空");
                    return;
                }
                if (StringUtils.isEmpty(qtgdhStr)) {
                    ToastUtil.show(this, "球台高度h不能为空");
                    return;
                }
                // Only the exact string "0" is refused; "0.00" passes and is parsed as zero.
                if ("0".equals(qtsybjr1Str)) {
                    ToastUtil.show(this, "球台上圆半径r1不能为0");
                    return;
                }
                if ("0".equals(qtsybjr2Str)) {
                    ToastUtil.show(this, "球台上圆半径r2不能为0");
                    return;
                }
                if ("0".equals(qtgdhStr)) {
                    ToastUtil.show(this, "球台高度h不能为0");
                    return;
                }
                double qtsybjr1;
                double qtsybjr2;
                double qtgdh;
                // One catch covers all three parses, so the toast does not say which field was
                // unreadable.
                try {
                    qtsybjr1 = Double.parseDouble(qtsybjr1Str);
                    qtsybjr2 = Double.parseDouble(qtsybjr2Str);
                    qtgdh = Double.parseDouble(qtgdhStr);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效的数字");
                    return;
                }
                //体积
                double qttj = Math.PI * qtgdh * (3*(Math.pow(qtsybjr1, 2) + Math.pow(qtsybjr2, 2)) + Math.pow(qtgdh, 2)) / 6;
                // The formula uses r1² + r2² symmetrically, so swapping the radii gives the same
                // volume: r1 = 1, r2 = 2, h = 1 gives π·1·(3·5 + 1)/6 = 16π/6 ≈ 8.38.
                tv_qttj.setText(MethodUtil.getPositionResult(qttj));
                break;
        }
    }

    //清空
    private void clearValue(boolean isCalculator){
        //不是计算 才清空输入框
        if (!isCalculator){
            // Only the clear button, which passes false, wipes all three inputs.
            et_qtsybjr1.setText("");
            et_qtsybjr2.setText("");
            et_qtgdh.setText("");
        }
        // Runs for both the clear and calculate paths.
        tv_qttj.setText("");
    }

}
