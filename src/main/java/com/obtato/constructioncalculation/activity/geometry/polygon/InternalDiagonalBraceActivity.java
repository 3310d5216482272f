/*
 * Takes two side lengths a and b and a width c, checks the three fields, and shows derived brace
 * lengths and two angles. onCreate binds the views and registers this activity as the click
 * listener, and onClick routes the back, favourite, calculate and clear buttons. Calculate first
 * wipes old results with clearFdcxcValue(true), then validates the text, then hands the parsed
 * numbers to calculate, which writes six formatted results.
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

/**
 * 内对角斜撑计算
 */
public class InternalDiagonalBraceActivity extends BaseActivity implements View.OnClickListener {

    EditText et_fdcxc_bca, et_fdcxc_bcb, et_fdcxc_kdc;
    TextView tv_calculator, tv_fdcxc_djxcd, tv_fdcxc_cds, tv_fdcxc_cdb1, tv_fdcxc_cdb2, tv_fdcxc_jaef, tv_fdcxc_bt;
    TextView tv_collect, tv_clear;
    String title = "";
    /**
     * Read from the intent extra "iv_3" (default 0) and paired with title in the CommonTitleBean
     * that the favourite button passes to setMyCollect.
     */
    int collectId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_diagonal_brace);
        title = getIntent().getStringExtra("title");
        collectId = getIntent().getIntExtra("iv_3", 0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // Runs after tv_collect is looked up, so the favourite state can be applied to that view.
        isCollect(title, tv_collect);
        ((TextView) findViewById(R.id.tv_title_value)).setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);
        et_fdcxc_bca = findViewById(R.id.et_fdcxc_bca);
        et_fdcxc_bcb = findViewById(R.id.et_fdcxc_bcb);
        et_fdcxc_kdc = findViewById(R.id.et_fdcxc_kdc);
        tv_fdcxc_djxcd = findViewById(R.id.tv_fdcxc_djxcd);
        tv_fdcxc_cds = findViewById(R.id.tv_fdcxc_cds);
        tv_fdcxc_cdb1 = findViewById(R.id.tv_fdcxc_cdb1);
        tv_fdcxc_cdb2 = findViewById(R.id.tv_fdcxc_cdb2);
        tv_fdcxc_jaef = findViewById(R.id.tv_fdcxc_jaef);
        tv_fdcxc_bt = findViewById(R.id.tv_fdcxc_bt);
        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(collectId, title), tv_collect);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Results are wiped before validation, so a refused or unparsable input never
                // leaves the previous answer on screen.
                clearFdcxcValue(true);
                String bca = et_fdcxc_bca.getText().toString();
                String bcb = et_fdcxc_bcb.getText().toString();
                String kdc = et_fdcxc_kdc.getText().toString();
                if (StringUtils.isEmpty(bca)) {
                    ToastUtil.show(InternalDiagonalBraceActivity.this, "边长a不能为空");
                } else if (StringUtils.isEmpty(bcb)) {
                    ToastUtil.show(InternalDiagonalBraceActivity.this, "边长b不能为空");
                } else if (StringUtils.isEmpty(kdc)) {
                    ToastUtil.show(InternalDiagonalBraceActivity.this, "宽度c不能为空");
                } else if ("0".equals(bca)) {
                    ToastUtil.show(InternalDiagonalBraceActivity.this, "边长a不能为0");
                } else if ("0".equals(bcb)) {
                    ToastUtil.show(InternalDiagonalBraceActivity.this, "边长b不能为0");
                } else if ("0".equals(kdc)) {
                    ToastUtil.show(InternalDiagonalBraceActivity.this, "宽度c不能为0");
                } else {
                    try {
                        // If Double.parseDouble rejects any of the three strings, control lands in
                        // the catch below, which shows a single message.
                        calculate(Double.parseDouble(bca), Double.parseDouble(bcb), Double.parseDouble(kdc));
                    } catch (NumberFormatException e) {
                        ToastUtil.show(InternalDiagonalBraceActivity.this, "请输入正确的数字");
                    }
                }
                break;
            case R.id.tv_clear:
                clearFdcxcValue(false);
                break;
        }
    }

    /**
     * With isClear true the typed inputs are kept and only the six result views are cleared; with
     * false the three input fields are emptied as well.
     */
    private void clearFdcxcValue(boolean isClear) {
        if (!isClear) {
            et_fdcxc_bca.setText("");
            et_fdcxc_bcb.setText("");
            et_fdcxc_kdc.setText("");
        }
        tv_fdcxc_djxcd.setText("");
        tv_fdcxc_cds.setText("");
        tv_fdcxc_cdb1.setText("");
        tv_fdcxc_cdb2.setText("");
        tv_fdcxc_jaef.setText("");
        tv_fdcxc_bt.setText("");
    }

    private void calculate(double a, double b, double c) {
        // B is the diagonal sqrt(a² + b²); for a = 3, b = 4 it is 5.
        double B = Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
        // The angle is the sum of asin(a/B) and asin(c/B). Later steps treat it as degrees: they
        // take 90 minus it and add a "°" suffix. For a = 3, b = 4, c = 1 the sum is about 36.87 +
        // 11.54 = 48.41. If c exceeds B, asin gives NaN and every result after it is NaN.
        double angleAef = rToA(Math.asin(a / B))
                + rToA(Math.asin(c / B));
        double angleT = 90 - angleAef;
        // ad = a / tan(angleAef); in the example 3 / tan(48.41°) ≈ 2.66, and b − ad ≈ 1.34 is
        // shown as the other segment.
        double ad = a / Math.tan(aToR(angleAef));
        // ds = c · tan(angleT); with angleT ≈ 41.59° in the example this gives about 0.89.
        double ds = Math.tan(aToR(angleT)) * c;
        tv_fdcxc_djxcd.setText(MethodUtil.getPositionResult(B));
        tv_fdcxc_cds.setText(MethodUtil.getPositionResult(ds));
        tv_fdcxc_cdb1.setText(MethodUtil.getPositionResult(b - ad));
        tv_fdcxc_cdb2.setText(MethodUtil.getPositionResult(ad));
        tv_fdcxc_jaef.setText(MethodUtil.getPositionResult(angleAef) + "°");
        tv_fdcxc_bt.setText(MethodUtil.getPositionResult(angleT) + "°");
    }

}
