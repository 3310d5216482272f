/*
 * Screen that computes the area of a general quadrilateral in one of two modes, picked with two
 * tab views: from two diagonals and the angle between them, or from one diagonal and the two
 * heights dropped onto it. onCreate binds the views and registers this activity as the single
 * click listener, and onClick dispatches on the clicked view id. The choose field records the
 * active mode. The clear and calculate buttons read it to decide which input group to empty, or
 * which fields to validate, parse and pass to calculateDjxjj or calculateDjxg. Each calculation
 * writes one formatted area into the result view of its own mode.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 任意四边形
 */
public class ArbitraryQuadrilateralActivity extends BaseActivity implements View.OnClickListener {

    // description：输入值
    // 辅对角线：对角线CD，高h1，高h2
    // 对角线铰接对：对角线AB，CD，夹角a
    EditText et_djxjj_djxab, et_djxjj_djxcd, et_djxjj_jja,// 对角线铰接对
            et_djxg_djxcd, et_djxg_gh1, et_djxg_gh2;// 辅对角线
    // description：计算结果
    // 面积：S
    TextView tv_djxjj_mj, tv_djxg_mj,
    tv_calculator, tv_clear;  // 代码计算，清空数据

    LinearLayout djxjj_linear,djxg_linear;
    TextView tv_djxjj,tv_djxg,
            tv_collect;  // 我的收藏
    ImageView image;

    /**
     * Active mode: 0 selects the diagonals-and-angle inputs and 1 the diagonal-and-heights inputs.
     * It starts at 0, so until a tab is tapped the clear and calculate buttons act on mode 0.
     */
    int choose = 0; // 两种情况 0 1

    String title = "";
    /**
     * Both title and iv_3 come from the launching Intent. They are shown in the header and used to
     * build the CommonTitleBean for the collect button. iv_3 falls back to 0 when the extra is
     * absent.
     */
    int  iv_3=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_arbitrary_quadrilateral);

        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3",0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // Runs after the title extra has been read, because isCollect receives that title.
        isCollect(title,tv_collect);

        TextView tv_title = findViewById(R.id.tv_title_value);
        tv_title.setText(title);

        LinearLayout iv_return = findViewById(R.id.image_return);
        iv_return.setOnClickListener(this);

        image = findViewById(R.id.image);

        tv_djxjj = findViewById(R.id.tv_djxjj);
        tv_djxjj.setOnClickListener(this);

        tv_djxg = findViewById(R.id.tv_djxg);
        tv_djxg.setOnClickListener(this);

        et_djxjj_djxab = findViewById(R.id.et_djxjj_djxab);
        et_djxjj_djxcd = findViewById(R.id.et_djxjj_djxcd);
        et_djxjj_jja = findViewById(R.id.et_djxjj_jja);

        et_djxg_djxcd = findViewById(R.id.et_djxg_djxcd);
        et_djxg_gh1 = findViewById(R.id.et_djxg_gh1);
        et_djxg_gh2 = findViewById(R.id.et_djxg_gh2);

        tv_djxjj_mj = findViewById(R.id.tv_djxjj_mj);
        tv_djxg_mj = findViewById(R.id.tv_djxg_mj);

        djxjj_linear = findViewById(R.id.djxjj_linear);
        djxg_linear = findViewById(R.id.djxg_linear);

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
            case R.id.tv_collect:// 我的收藏
                setMyCollect( new CommonTitleBean(iv_3,title), tv_collect );
                break;
            case R.id.tv_djxjj: // 对角线铰接对
                choose = 0;
                // Switching mode swaps the diagram, shows only this mode's input group and moves
                // the highlighted background to the chosen tab. The hidden group keeps its typed
                // values and any result.
                image.setImageResource(R.mipmap.arbitrary_quadrilateral_detail_icon);// 图片
                djxjj_linear.setVisibility(View.VISIBLE);
                djxg_linear.setVisibility(View.GONE);

                tv_djxjj.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_djxg.setBackground(getDrawable(R.drawable.white_radius_background));

                break;
            case R.id.tv_djxg:// 辅对角线
                choose = 1;
                image.setImageResource(R.mipmap.arbitrary_quadrilateral_detail_two_icon);// 图片
                djxjj_linear.setVisibility(View.GONE);
                djxg_linear.setVisibility(View.VISIBLE);

                tv_djxjj.setBackground(getDrawable(R.drawable.white_radius_background));
                tv_djxg.setBackground(getDrawable(R.drawable.switch_button_background));

                break;

            case R.id.tv_clear:// 清空所有数据
                // Only the active mode is cleared, both its inputs and its result.
                if(choose==0){
                    clearDjxjjValue(false);
                }else {
                    clearDjxgValue(false);
                }
                break;
            case R.id.tv_calculator:// 代码计算
                hideSoftKeyBoard(v);
                if(choose==0){
                    // Wipes the previous area but keeps the typed inputs, so a failed check or
                    // parse leaves no stale result on screen.
                    clearDjxjjValue(true);

                    String djxab = et_djxjj_djxab.getText().toString();
                    String djxcd = et_djxjj_djxcd.getText().toString();
                    String jja = et_djxjj_jja.getText().toString();

                    // Fields are checked in order, and the first empty one stops the calculation
                    // with a toast that names it.
                    if(StringUtils.isEmpty(djxab)){
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"对角线AB不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(djxcd)){
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"对角线CD不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(jja)){
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"夹角a不能为空");
                        return;
                    }
                    // All three values are parsed before anything is calculated, so text that
                    // Double.parseDouble rejects shows one generic toast and no area.
                    try {
                        double djxabValue = Double.parseDouble(djxab);
                        double djxcdValue = Double.parseDouble(djxcd);
                        double jjaValue = Double.parseDouble(jja);

                        // Example: AB = 10, CD = 8 and angle 30 give 0.5 × 10 × 8 × sin 30° = 20.
                        calculateDjxjj( djxabValue, djxcdValue, jjaValue );
                    } catch (NumberFormatException e) {
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"请输入有效数字");
                    }

                }else {
                    clearDjxgValue(true);

                    String djxcd = et_djxg_djxcd.getText().toString();
                    String gh1 = et_djxg_gh1.getText().toString();
                    String gh2 = et_djxg_gh2.getText().toString();

                    if(StringUtils.isEmpty(djxcd)){
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"对角线CD不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(gh1)){
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"高h1不能为空");
                        return;
                    }
                    if(StringUtils.isEmpty(gh2)){
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"高h2不能为空");
                        return;
                    }

                    try {
                        double djxcdValue = Double.parseDouble(djxcd);
                        double gh1Value = Double.parseDouble(gh1);
                        double gh2Value = Double.parseDouble(gh2);

                        // Example: CD = 10, h1 = 3 and h2 = 5 give 10 × (3 + 5) / 2 = 40.
                        calculateDjxg( djxcdValue, gh1Value, gh2Value );
                    } catch (NumberFormatException e) {
                        ToastUtil.show(ArbitraryQuadrilateralActivity.this,"请输入有效数字");
                    }
                }
                break;
        }
    }

    /**
     * With isKeep true, only the result view is emptied, as the calculate path needs. With false,
     * the three inputs are emptied too, as the clear button needs.
     */
    private void clearDjxjjValue(boolean isKeep) {
        if(!isKeep){
            et_djxjj_djxab.setText("");
            et_djxjj_djxcd.setText("");
            et_djxjj_jja.setText("");
        }
        tv_djxjj_mj.setText("");
    }
    private void clearDjxgValue(boolean isKeep) {
        if(!isKeep){
            et_djxg_djxcd.setText("");
            et_djxg_gh1.setText("");
            et_djxg_gh2.setText("");
        }
        tv_djxg_mj.setText("");
    }

    /**
     * 对角线铰接对
     */
    public void calculateDjxjj(double djxab,double djxcd,double jja){
        // 面积: S=AB*CD*sina/2
        double S = 0.5*djxab*djxcd*Math.sin(Math.toRadians(jja));
        // The angle is entered in degrees and converted to radians for Math.sin. The area is
        // formatted by MethodUtil.getPositionResult before display.
        tv_djxjj_mj.setText(MethodUtil.getPositionResult(S));// 面积
    }

    /**
     * 辅对角线
     */
    public void calculateDjxg(double djxcd,double gh1,double gh2){
        // 面积: S=CD*(GH1+GH2)/2

        double S = djxcd * (gh1+gh2)/2;
        // The diagonal splits the shape into two triangles with base CD and heights h1 and h2, and
        // their areas add up to this value.
        tv_djxg_mj.setText(MethodUtil.getPositionResult(S));// 面积
    }
}
