/*
 * Computes three date and time results from date and time pickers, option lists, a switch and an
 * amount field, and shows only the inputs and results of the mode picked by the three tabs. The
 * switch and the amount field call calculate() straight from their listeners. The pickers and
 * option lists reach it through the FLUSH_TIME_CALCULATOR event handled in onMessageEvent.
 * calculate() always refreshes all three modes, so chooseType only changes visibility and never
 * recomputes. The start date in tv_input_1 is read by both the day-span and the date-shift
 * calculations.
 */
package com.obtato.constructioncalculation.activity.time;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.event.MessageEvent;
import com.obtato.constructioncalculation.utils.DateUtils;
import com.obtato.constructioncalculation.utils.TimePickerBuilderUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工期计算：间隔天数、日期推算、时间间隔。日期、时间和选项一经选定（FLUSH_TIME_CALCULATOR），
 * 三种结果都重算。
 */
public class TimeActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_choose_1, tv_choose_2, tv_choose_3; // 间隔天数、日期推算、时间间隔
    // 间隔天数：开始日期(与日期推算共用)、结束日期、是否包含结束日
    TextView tv_input_1, tv_input_2;
    Switch sw_input_5;
    // 日期推算：加/减、数量及其单位(天周月年)
    TextView tv_input_4, tv_input_3;
    EditText et_input_3;
    // 时间间隔：开始时间、结束时间、结束时间在当日/次日
    TextView tv_input_6, tv_input_7, tv_input_8;
    /**
     * Row containers that chooseType switches between VISIBLE and GONE by mode, so hidden rows
     * take no space in the layout.
     */
    LinearLayout ll_input_1, ll_input_2, ll_input_3, ll_input_4, ll_input_5, ll_input_6, ll_input_7, ll_input_8;

    // 开始日、结束日的星期，相差天数，相差周数；推算日期；相差时分、分钟、秒
    TextView tv_result_1, tv_result_2, tv_result_3, tv_result_4, tv_result_5, tv_result_6, tv_result_7, tv_result_8;
    LinearLayout ll_result_1, ll_result_2, ll_result_3, ll_result_4, ll_result_5, ll_result_6, ll_result_7, ll_result_8;

    /**
     * Built once in onCreate and reused. pvDate serves both date fields and pvTime both time
     * fields, and the tapped view is passed to show() to tell them apart.
     */
    TimePickerView pvDate, pvTime;

    /**
     * Serves both as the option list for tv_input_3 and as the index into fieldArr, so the two
     * must keep the same order. For example "月" is index 2 and selects Calendar.MONTH.
     */
    final List<String> fieldList = Arrays.asList("天", "周", "月", "年");
    // 与fieldList一一对应的日历字段
    final int[] fieldArr = {Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.YEAR};

    String title = "";
    /**
     * 0 间隔天数，1 日期推算，2 时间间隔
     */
    int checkType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);

        title = getIntent().getStringExtra("title");

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        tv_choose_1 = findViewById(R.id.tv_choose_1);
        tv_choose_1.setOnClickListener(this);
        tv_choose_2 = findViewById(R.id.tv_choose_2);
        tv_choose_2.setOnClickListener(this);
        tv_choose_3 = findViewById(R.id.tv_choose_3);
        tv_choose_3.setOnClickListener(this);

        tv_input_1 = findViewById(R.id.tv_input_1);
        tv_input_1.setOnClickListener(this);
        tv_input_2 = findViewById(R.id.tv_input_2);
        tv_input_2.setOnClickListener(this);
        tv_input_3 = findViewById(R.id.tv_input_3);
        tv_input_3.setOnClickListener(this);
        tv_input_4 = findViewById(R.id.tv_input_4);
        tv_input_4.setOnClickListener(this);
        tv_input_6 = findViewById(R.id.tv_input_6);
        tv_input_6.setOnClickListener(this);
        tv_input_7 = findViewById(R.id.tv_input_7);
        tv_input_7.setOnClickListener(this);
        tv_input_8 = findViewById(R.id.tv_input_8);
        tv_input_8.setOnClickListener(this);
        et_input_3 = findViewById(R.id.et_input_3);
        sw_input_5 = findViewById(R.id.sw_input_5);

        ll_input_1 = findViewById(R.id.ll_input_1);
        ll_input_2 = findViewById(R.id.ll_input_2);
        ll_input_3 = findViewById(R.id.ll_input_3);
        ll_input_4 = findViewById(R.id.ll_input_4);
        ll_input_5 = findViewById(R.id.ll_input_5);
        ll_input_6 = findViewById(R.id.ll_input_6);
        ll_input_7 = findViewById(R.id.ll_input_7);
        ll_input_8 = findViewById(R.id.ll_input_8);

        tv_result_1 = findViewById(R.id.tv_result_1);
        tv_result_2 = findViewById(R.id.tv_result_2);
        tv_result_3 = findViewById(R.id.tv_result_3);
        tv_result_4 = findViewById(R.id.tv_result_4);
        tv_result_5 = findViewById(R.id.tv_result_5);
        tv_result_6 = findViewById(R.id.tv_result_6);
        tv_result_7 = findViewById(R.id.tv_result_7);
        tv_result_8 = findViewById(R.id.tv_result_8);
        ll_result_1 = findViewById(R.id.ll_result_1);
        ll_result_2 = findViewById(R.id.ll_result_2);
        ll_result_3 = findViewById(R.id.ll_result_3);
        ll_result_4 = findViewById(R.id.ll_result_4);
        ll_result_5 = findViewById(R.id.ll_result_5);
        ll_result_6 = findViewById(R.id.ll_result_6);
        ll_result_7 = findViewById(R.id.ll_result_7);
        ll_result_8 = findViewById(R.id.ll_result_8);

        // The pickers are created here, before any click can reach onClick and call show() on
        // them. Both get the same 1900–2100 year range.
        pvDate = TimePickerBuilderUtil.showTimePickerBuilderYmd(1900, 2100, this, pvDate);
        pvTime = TimePickerBuilderUtil.showTimePickerBuilderHms(1900, 2100, this, pvTime);

        // 默认今天、现在
        tv_input_1.setText(DateUtils.getYmdTime());
        tv_input_2.setText(DateUtils.getYmdTime());
        // These defaults make every calculation valid on the first run. tv_input_3 must hold a
        // fieldList entry for the fieldArr lookup, and tv_input_4 and tv_input_8 hold the labels
        // the calculations compare against.
        tv_input_3.setText(fieldList.get(0));
        tv_input_4.setText("加");
        tv_input_6.setText(DateUtils.getHmsTime());
        tv_input_7.setText(DateUtils.getHmsTime());
        tv_input_8.setText("当日");

        // Toggling the switch changes whether the end day is counted, and the toggle recomputes at
        // once.
        sw_input_5.setOnCheckedChangeListener((buttonView, isChecked) -> calculate());
        et_input_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        });

        // Listeners fire only on later changes, so the first mode and its results are set up
        // explicitly here. The amount field starts empty, so the date-shift result stays blank,
        // and because checkType is already 0 no toast appears.
        chooseType(0);
        calculate();
    }

    @Override
    public void onClick(View v) {
        // The tab cases only change which mode is visible. The option lists for tv_input_4 and
        // tv_input_8 are built anew on each tap.
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_choose_1:
                chooseType(0);
                break;
            case R.id.tv_choose_2:
                chooseType(1);
                break;
            case R.id.tv_choose_3:
                chooseType(2);
                break;
            // 选定后写入被点的TextView并发出FLUSH_TIME_CALCULATOR
            case R.id.tv_input_1:
            case R.id.tv_input_2:
                pvDate.show(v);
                break;
            case R.id.tv_input_6:
            case R.id.tv_input_7:
                pvTime.show(v);
                break;
            case R.id.tv_input_3:
                showSelectList(tv_input_3, fieldList);
                break;
            case R.id.tv_input_4:
                showSelectList(tv_input_4, Arrays.asList("加", "减"));
                break;
            case R.id.tv_input_8:
                showSelectList(tv_input_8, Arrays.asList("当日", "次日"));
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == MessageEvent.FLUSH_TIME_CALCULATOR) {
            calculate();
        }
    }

    /**
     * 切换方式：选中的按钮高亮，只显示该方式的输入和结果（开始日期为前两种共用）
     */
    private void chooseType(int type) {
        checkType = type;
        // Only the selected tab gets switch_button_background, and the other two fall back to
        // white_radius_background.
        tv_choose_1.setBackground(getDrawable(type == 0 ? R.drawable.switch_button_background : R.drawable.white_radius_background));
        tv_choose_2.setBackground(getDrawable(type == 1 ? R.drawable.switch_button_background : R.drawable.white_radius_background));
        tv_choose_3.setBackground(getDrawable(type == 2 ? R.drawable.switch_button_background : R.drawable.white_radius_background));

        // ll_input_1 stays visible for modes 0 and 1 because both read the start date. For
        // example, type 1 shows ll_input_1, ll_input_3, ll_input_4 and ll_result_5 and hides every
        // other row.
        setVisible(type != 2, ll_input_1);
        setVisible(type == 0, ll_input_2, ll_input_5, ll_result_1, ll_result_2, ll_result_3, ll_result_4);
        setVisible(type == 1, ll_input_4, ll_input_3, ll_result_5);
        setVisible(type == 2, ll_input_6, ll_input_7, ll_input_8, ll_result_6, ll_result_7, ll_result_8);
    }

    private void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void calculate() {
        // All three run whatever checkType is, so results in hidden modes stay current. Each
        // writes only its own result views, so their order does not matter.
        calculateDay();
        calculateDate();
        calculateTime();
    }

    /**
     * 间隔天数：两个日期的星期、相差天数、相差几周几天
     */
    private void calculateDay() {
        String startDate = tv_input_1.getText().toString();
        String endDate = tv_input_2.getText().toString();
        // The same flag goes to both the day count and the week count, so the two results always
        // agree on whether the end day is counted.
        boolean included = sw_input_5.isChecked();
        tv_result_1.setText(DateUtils.getWeekByStrDate(startDate));
        tv_result_2.setText(DateUtils.getWeekByStrDate(endDate));
        tv_result_3.setText(DateUtils.getDayNum(startDate, endDate, included));
        tv_result_4.setText(DateUtils.getWeekNum(startDate, endDate, included));
    }

    /**
     * 日期推算：开始日期加或减若干天、周、月、年后的日期及其星期
     */
    private void calculateDate() {
        String amount = et_input_3.getText().toString();
        if (StringUtils.isEmpty(amount)) {
            tv_result_5.setText("");
            // 只在日期推算页提示，别的页里的选择不提示
            if (checkType == 1) {
                ToastUtil.show(this, "请输入数量");
            }
            return;
        }
        // Parsing happens only after the empty check, so a cleared field blanks the result instead
        // of reaching parseInt.
        int num = Integer.parseInt(amount);
        Date startDate = DateUtils.stringToDateYmd(tv_input_1.getText().toString());
        // Maps the shown unit to its Calendar field through the shared index, for example "周" →
        // index 1 → Calendar.WEEK_OF_YEAR. This relies on tv_input_3 only ever holding a fieldList
        // entry.
        int field = fieldArr[fieldList.indexOf(tv_input_3.getText().toString())];
        String resultDate;
        // Any text other than exactly "加" is treated as subtraction, which covers the only other
        // option, "减".
        if ("加".equals(tv_input_4.getText().toString())) {
            resultDate = DateUtils.dateSum(num, startDate, field);
        } else {
            resultDate = DateUtils.dateSubtraction(num, startDate, field);
        }
        // The computed date string is passed back into getWeekByStrDate, so the weekday shown
        // belongs to the result date, not the start date.
        tv_result_5.setText(resultDate + " " + DateUtils.getWeekByStrDate(resultDate));
    }

    /**
     * 时间间隔：相差几时几分、共多少分钟、共多少秒，次日多算一天
     */
    private void calculateTime() {
        try {
            JSONObject diff = DateUtils.totalDiff(tv_input_6.getText().toString(), tv_input_7.getText().toString(), tv_input_8.getText().toString());
            tv_result_6.setText(diff.getString("hour"));
            tv_result_7.setText(diff.getString("minute"));
            tv_result_8.setText(diff.getString("second"));
        } catch (Exception e) {
            // The result views are not cleared here, so after a failure they keep whatever the
            // last successful calculation wrote.
            ToastUtil.show(this, "计算有误");
        }
    }
}
