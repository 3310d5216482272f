/*
 * Computes the surface area and volume of a sphere from a single diameter typed on screen.
 * onCreate reads the title and collect id from the launching intent, binds the views and routes
 * every click to onClick, which switches on the view id. The calculate branch clears stale results
 * and rejects an empty input, the literal "0" or unreadable text with a toast. Only then does it
 * write both results. clearValue serves both the clear and calculate buttons and wipes the
 * diameter field only for clear.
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
 * @ Description：球体（球形桶、球形罐体）
 */
public class SpheroidActivity extends BaseActivity implements View.OnClickListener{

    TextView tv_collect;
    String title = "";
    /**
     * Comes from the "iv_3" intent extra with 0 as the fallback, and is paired with title in the
     * bean built on a collect click.
     */
    int collectId = 0;

    /**
     * 直径
     */
    EditText et_zj;
    /**
     * 表面积
     */
    TextView tv_qtbmj;
    /**
     * 体积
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
        // Must run before the findViewById calls, which look up views in this layout.
        setContentView(R.layout.activity_spheroid);

        this.title=getIntent().getStringExtra("title");
        this.collectId=getIntent().getIntExtra("iv_3",0);

        tv_collect=(TextView)findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        //判断是否已经收藏
        isCollect(title,tv_collect);
        TextView tv_title=(TextView)findViewById(R.id.tv_title_value);
        tv_title.setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);

        et_zj=(EditText)findViewById(R.id.et_zj);
        tv_qtbmj=(TextView)findViewById(R.id.tv_qtbmj);
        tv_qttj=(TextView)findViewById(R.id.tv_qttj);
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
                // Empties the two result views first, so a rejected input leaves no figures from
                // the previous calculation.
                clearValue(true);
                String getZjStr = et_zj.getText().toString();//获取直径;
                /**
                 * 验证不能为空
                 */
                if (StringUtils.isEmpty(getZjStr)) {
                    ToastUtil.show(this, "直径不能为空");
                    return;
                }
                // Only the literal "0" is rejected; "0.0" parses to zero and produces zero area
                // and volume.
                if ("0".equals(getZjStr)) {
                    ToastUtil.show(this, "直径不能为0");
                    return;
                }
                double zj;
                try {
                    // Surrounding whitespace and a leading sign are accepted, and text that is not
                    // a number goes to the catch with a toast.
                    zj = Double.parseDouble(getZjStr);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效的数字");
                    return;
                }
                //S = πD² 表面积
                double qtbmj = Math.PI * Math.pow(zj, 2);
                // V = 4/3πR³ 体积
                double qttj = Math.pow(zj / 2, 3) * (4 * Math.PI) / 3;
                // The input is a diameter, so the volume halves it before cubing: D = 2 gives S =
                // π·4 ≈ 12.57 and V = 1³·4π/3 ≈ 4.19.
                tv_qtbmj.setText(MethodUtil.getPositionResult(qtbmj));
                tv_qttj.setText(MethodUtil.getPositionResult(qttj));
                break;
        }
    }

    //清空
    private void clearValue(boolean isCalculator){
        //不是计算 才清空输入框
        if (!isCalculator){
            // Only the clear button reaches this line; the calculate path keeps the typed
            // diameter.
            et_zj.setText("");
        }
        tv_qtbmj.setText("");
        tv_qttj.setText("");
    }
}
