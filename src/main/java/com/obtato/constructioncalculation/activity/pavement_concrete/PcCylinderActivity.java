/*
 * Cylinder calculator: reads a diameter and a height, and shows the cylinder's total surface area
 * and volume. onCreate takes the title and iv_3 from the launching Intent, inflates the view
 * binding, and routes the return, collect, clear and calculate views to onClick. The collect
 * button reuses title and iv_3, wrapping them in a CommonTitleBean for setMyCollect. clearValue
 * serves both calculation and the clear button: calculation empties only the results, while clear
 * also empties the inputs.
 */
package com.obtato.constructioncalculation.activity.pavement_concrete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.databinding.ActivityPcCylinderBinding;
import com.obtato.constructioncalculation.databinding.CalculatorTitlePageBinding;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

public class PcCylinderActivity extends BaseActivity implements View.OnClickListener {

    ActivityPcCylinderBinding activityPcCylinderBinding;

    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    int iv_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which replaces the empty default;
        // iv_3 falls back to 0.
        title = intent.getStringExtra("title");
        iv_3 = intent.getIntExtra("iv_3",0);

        activityPcCylinderBinding = ActivityPcCylinderBinding.inflate(getLayoutInflater());
        setContentView(activityPcCylinderBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityPcCylinderBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        isCollect(title,layoutCalculatorTitlePageBinding.tvCollect);
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        activityPcCylinderBinding.tvClear.setOnClickListener(this);
        activityPcCylinderBinding.tvCalculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3,title),layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Results are blanked first, so if validation below stops early, no result from an
                // earlier run stays on screen.
                clearValue(true);
                String diameter_ = activityPcCylinderBinding.etDiameter.getText().toString();
                String height_ = activityPcCylinderBinding.etHeight.getText().toString();
                // Diameter is checked before height, and only the first rejected field gets a
                // toast before returning.
                if (!MethodUtil.checkInputValue(diameter_)) {
                    ToastUtil.show(this,"请正确输入直径");
                    return;
                }
                if (!MethodUtil.checkInputValue(height_)) {
                    ToastUtil.show(this,"请正确输入高度");
                    return;
                }
                double d1 = Double.parseDouble(diameter_);
                double h1 = Double.parseDouble(height_);
                // With r = d1 / 2 this is 2πrh plus 2πr², the side plus both ends. For example, d1
                // = 2 and h1 = 3 give r = 1 and 6π + 2π = 8π ≈ 25.13, and the volume πr²h = 3π ≈
                // 9.42.
                double area = (((Math.PI * 2) * h1) * d1 / 2) +((Math.PI * 2) * (Math.pow(d1 / 2, 2)));
                double volume = Math.PI * h1 * Math.pow(d1 / 2, 2);

                activityPcCylinderBinding.tvArea.setText(MethodUtil.getPositionResult(area));
                activityPcCylinderBinding.tvVolume.setText(MethodUtil.getPositionResult(volume));
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
            default:break;
        }
    }

    /**
     * flag true keeps the typed inputs and clears only the two results; false clears the inputs as
     * well.
     */
    private void clearValue(boolean flag) {
        if (!flag) {
            activityPcCylinderBinding.etDiameter.setText("");
            activityPcCylinderBinding.etHeight.setText("");
        }
        activityPcCylinderBinding.tvArea.setText("");
        activityPcCylinderBinding.tvVolume.setText("");
    }
}
