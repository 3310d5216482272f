/*
 * Rectangular block calculator: reads width, length and thickness, and shows the block's total
 * surface area and volume. onCreate takes title and iv_3 from the launching Intent, inflates the
 * view binding and sends clicks from the return, collect, clear and calculate views to onClick.
 * Calculation checks each input with MethodUtil.checkInputValue in width, length, thickness order,
 * and stops at the first rejected one with a toast. It writes both results through
 * MethodUtil.getPositionResult. clearValue(true) clears only the results; clearValue(false) also
 * empties the three inputs.
 */
package com.obtato.constructioncalculation.activity.pavement_concrete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.databinding.ActivityPcRectangularBinding;
import com.obtato.constructioncalculation.databinding.CalculatorTitlePageBinding;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

public class PcRectangularActivity extends BaseActivity implements View.OnClickListener {

    ActivityPcRectangularBinding activityPcRectangularBinding;

    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    int iv_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // title is both the heading text and the value passed to isCollect and, with iv_3, to
        // setMyCollect; getStringExtra yields null if the extra is missing.
        title = intent.getStringExtra("title");
        iv_3 = intent.getIntExtra("iv_3", 0);

        activityPcRectangularBinding = ActivityPcRectangularBinding.inflate(getLayoutInflater());
        setContentView(activityPcRectangularBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityPcRectangularBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        activityPcRectangularBinding.tvClear.setOnClickListener(this);
        activityPcRectangularBinding.tvCalculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Clearing results before validating means a rejected input leaves both result
                // fields empty instead of showing the last valid answer.
                clearValue(true);
                String width_ = activityPcRectangularBinding.etWidth.getText().toString();
                String length_ = activityPcRectangularBinding.etLength.getText().toString();
                String thickness_ = activityPcRectangularBinding.etThickness.getText().toString();
                // Only the first failing field gets a toast; parsing happens only after all three
                // checks pass.
                if (!MethodUtil.checkInputValue(width_)) {
                    ToastUtil.show(this, "请正确输入宽度");
                    return;
                }
                if (!MethodUtil.checkInputValue(length_)) {
                    ToastUtil.show(this, "请正确输入长度");
                    return;
                }
                if (!MethodUtil.checkInputValue(thickness_)) {
                    ToastUtil.show(this, "请正确输入厚度");
                    return;
                }
                double width = Double.parseDouble(width_);
                double length = Double.parseDouble(length_);
                double thickness = Double.parseDouble(thickness_);
                // Sums the three distinct face areas and doubles them for the opposite faces. For
                // example, length 4, width 3 and thickness 0.2 give (12 + 0.8 + 0.6) × 2 = 26.8,
                // and the volume is 4 × 3 × 0.2 = 2.4.
                double area = ((length * width) + (length * thickness) + (width * thickness)) * 2;
                double volume = length * width * thickness;

                activityPcRectangularBinding.tvArea.setText(MethodUtil.getPositionResult(area));
                activityPcRectangularBinding.tvVolume.setText(MethodUtil.getPositionResult(volume));
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
            default:
                break;
        }
    }

    /**
     * Called with true before each calculation and with false from the clear button.
     */
    private void clearValue(boolean flag) {
        if (!flag) {
            activityPcRectangularBinding.etWidth.setText("");
            activityPcRectangularBinding.etLength.setText("");
            activityPcRectangularBinding.etThickness.setText("");
        }
        activityPcRectangularBinding.tvArea.setText("");
        activityPcRectangularBinding.tvVolume.setText("");
    }
}
