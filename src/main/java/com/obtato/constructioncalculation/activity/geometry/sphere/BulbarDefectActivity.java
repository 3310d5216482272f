/*
 * Computes the volume and curved surface area of a spherical cap from a base radius r and a height
 * h typed on screen. onCreate reads the title and a collect id from the launching intent, binds
 * the views and registers this activity as the one click listener, so every button ends up in the
 * switch in onClick. The calculate branch clears old results, then checks that both inputs are
 * non-empty, not the literal "0" and parsable as doubles, and stops at the first failure with a
 * toast. clearValue is shared by the clear and calculate buttons, which differ only in whether the
 * inputs are wiped too.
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
 * @ Description：球缺计算
 */
public class BulbarDefectActivity extends BaseActivity implements View.OnClickListener{

    TextView tv_collect;
    /**
     * Starts as an empty string, but onCreate overwrites it with the "title" extra, which leaves
     * it null if the intent did not supply one.
     */
    String title = "";
    /**
     * Read from the "iv_3" intent extra, falling back to 0 when absent, and sent together with
     * title when the collect view is tapped.
     */
    int collectId = 0;
    /**
     * 球缺底半径
     */
    EditText et_qqdbjr;
    /**
     * 球缺高度
     */
    EditText et_qqgdh;
    /**
     * 球缺体积
     */
    TextView tv_qqtj;
    /**
     * 球缺曲面面积
     */
    TextView tv_qgmj;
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
        // The layout must be set before the findViewById calls below, or those lookups find no
        // views.
        setContentView(R.layout.activity_bulbar_defect);

        this.title=getIntent().getStringExtra("title");
        this.collectId=getIntent().getIntExtra("iv_3",0);

        tv_collect=(TextView)findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        // The back, collect, clear and calculate views all share this listener and are told apart
        // by id in onClick.
        tv_collect.setOnClickListener(this);
        //判断是否已经收藏
        isCollect(title,tv_collect);
        TextView tv_title=(TextView)findViewById(R.id.tv_title_value);
        tv_title.setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);

        et_qqdbjr = (EditText)findViewById(R.id.et_qqdbjr);
        et_qqgdh = (EditText)findViewById(R.id.et_qqgdh);
        tv_qqtj = (TextView)findViewById(R.id.tv_qqtj);
        tv_qgmj = (TextView)findViewById(R.id.tv_qgmj);
        tv_clear = (TextView)findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = (TextView)findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from any view whose id has no case leaves the screen unchanged.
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
                // Passing true wipes only the two result views, so if a check below fails they
                // stay empty instead of showing figures from an earlier input.
                clearValue(true);
                String qqdbjrStr = et_qqdbjr.getText().toString();//球缺底半径
                String qqgdhStr = et_qqgdh.getText().toString();//球缺高度
                /**
                 * 验证不能为空
                 */
                if (StringUtils.isEmpty(qqdbjrStr)) {
                    ToastUtil.show(this, "球缺底半径r不能为空");
                    return;
                }
                if (StringUtils.isEmpty(qqgdhStr)) {
                    ToastUtil.show(this, "球缺高度h不能为空");
                    return;
                }
                // Only the exact text "0" is caught here; "0.0" or "00" pass, parse to zero and
                // give zero results.
                if ("0".equals(qqdbjrStr)) {
                    ToastUtil.show(this, "球缺底半径r不能为0");
                    return;
                }
                if ("0".equals(qqgdhStr)) {
                    ToastUtil.show(this, "球缺高度h不能为0");
                    return;
                }
                double qqdbjr;
                double qqgdh;
                // parseDouble accepts surrounding whitespace and a sign, so negative values go
                // into the formulas as typed; text it cannot read, including whitespace alone,
                // lands in the catch.
                try {
                    qqdbjr = Double.parseDouble(qqdbjrStr);
                    qqgdh = Double.parseDouble(qqgdhStr);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效的数字");
                    return;
                }
                //曲面面积
                double qmmj = 2 * Math.PI * (Math.pow(qqdbjr, 2) + Math.pow(qqgdh, 2)) / 2;
                //球缺体积=πh（3r2+h2 ）/6
                double qqtj = Math.PI * qqgdh * (3 * Math.pow(qqdbjr, 2) + Math.pow(qqgdh, 2)) / 6;
                // With r = 3 and h = 1 the area is 2π(9 + 1)/2 = 10π ≈ 31.42 and the volume is
                // π·1·(27 + 1)/6 ≈ 14.66; both go through MethodUtil.getPositionResult before
                // display.
                tv_qqtj.setText(MethodUtil.getPositionResult(qqtj));
                tv_qgmj.setText(MethodUtil.getPositionResult(qmmj));
                break;
        }
    }

    //清空
    private void clearValue(boolean isCalculator){
        //不是计算 才清空输入框
        if (!isCalculator){
            // Reached only from the clear button, where isCalculator is false.
            et_qqdbjr.setText("");
            et_qqgdh.setText("");
        }
        // The result views are emptied on every call, whichever button made it.
        tv_qqtj.setText("");
        tv_qgmj.setText("");
    }
}
