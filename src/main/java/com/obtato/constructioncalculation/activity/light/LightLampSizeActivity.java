/*
 * Recommends a lamp size from a room's length and width. onCreate reads the title and iv_3 extras
 * from the launching intent and shows the favourite toggle through BaseActivity.isCollect. It also
 * wires the back row, calculate button and reset button to the same onClick. On calculate, both
 * inputs are checked, parsed, summed and divided by 12. The result is formatted by
 * MethodUtil.getPositionResult and shown with " cm". Reset clears both inputs and the result.
 */
package com.obtato.constructioncalculation.activity.light;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 照明-灯具尺寸
 */
public class LightLampSizeActivity extends BaseActivity implements View.OnClickListener{
    Button btn_calculator,btn_resetting;
    EditText et_room_length,et_room_width;
    TextView tv_collect,tv_recommended_lamp_size;
    /**
     * Replaced by the intent extra in onCreate, which is null if the extra is absent. It is used
     * as the screen title and as the key for the favourite state.
     */
    String title = "";
    /**
     * Defaults to 0 when the intent has no iv_3 extra. It is stored in the CommonTitleBean when
     * the screen is added to favourites.
     */
    int iv_3 = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_lamp_size);

        // The extras are read before isCollect and setText, because both use title.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3",0);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        et_room_length = findViewById(R.id.et_room_length);
        et_room_width = findViewById(R.id.et_room_width);

        btn_calculator = findViewById(R.id.btn_calculator);
        btn_calculator.setOnClickListener(this);

        btn_resetting = findViewById(R.id.btn_resetting);
        btn_resetting.setOnClickListener(this);

        tv_recommended_lamp_size = findViewById(R.id.tv_recommended_lamp_size);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3,title),tv_collect);
                break;

            case R.id.image_return:
                finish();
                break;

            case R.id.btn_calculator:
                hideSoftKeyBoard(v);
                String room_length = et_room_length.getText().toString();
                String room_width = et_room_width.getText().toString();

                // Only empty text and the exact string "0" are rejected. Text such as "0.0" or
                // "00" passes this check and is parsed later.
                if (StringUtils.isEmpty(room_length) || "0".equals(room_length)){
                    ToastUtil.show(this,"请正确输入房间长度");
                    return;
                }
                if (StringUtils.isEmpty(room_width) || "0".equals(room_width)){
                    ToastUtil.show(this,"请正确输入房间宽度");
                    return;
                }

                double length, width;
                // If either value does not parse, a toast is shown and the method returns, so the
                // previous result stays on screen.
                try {
                    length = Double.parseDouble(room_length);
                    width = Double.parseDouble(room_width);
                } catch (NumberFormatException e){
                    ToastUtil.show(this,"请输入有效数字");
                    return;
                }
                // The sum of the two sides is divided by 12. For example, length 6 and width 6
                // give 12 / 12 = 1.0, and length 4 and width 3 give 7 / 12 ≈ 0.583 before
                // formatting.
                double average = (length + width) / 12;
                String avg = MethodUtil.getPositionResult(average);

                tv_recommended_lamp_size.setText(avg + " cm");
                break;

            // Clears both inputs and the shown result. The favourite state is left unchanged.
            case R.id.btn_resetting:
                et_room_length.setText("");
                et_room_width.setText("");
                tv_recommended_lamp_size.setText("");
                break;
        }
    }
}
