/*
 * Builds bigkoo TimePickerView dialogs in three layouts: full date-time, date only, and time only.
 * Each one starts at the current moment and limits the range to begin on January 1 of startYear.
 * On selection, the callback writes the formatted value into the view it receives. The date-only
 * and time-only pickers then post a FLUSH_TIME_CALCULATOR MessageEvent on the default EventBus.
 * The pvTime argument is only reassigned locally, so callers must keep the returned picker.
 */
package com.obtato.constructioncalculation.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obtato.constructioncalculation.event.MessageEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class TimePickerBuilderUtil {


    /**
     * 格式 yyyy-MM-dd HH:mm:ss
     *
     * @param startYear 起始年份
     * @param endYear   结束年份
     * @param context   上下文
     * @param pvTime    时间选择器
     * @return 构建好的时间选择器
     */
    public static TimePickerView showTimePickerBuilderByYmdhms(int startYear, int endYear, Context context, TimePickerView pvTime) {
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is January. set(year, month, day) leaves the hour,
        // minute and second at the current time taken by getInstance.
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Month 11 is December, so the range here ends on December 31 of endYear.
        endDate.set(endYear, 11, 31);
        // The callback casts its view to TextView; a view of any other type throws
        // ClassCastException.
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(getTimesYmdhms(date));//设置显示格式
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 全部显示 年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")//设置空字符串以隐藏单位提示
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(18)
                .setTitleText("时间选择")
                .build();
       // A fresh picker is built on every call; reassigning the parameter has no effect on the
       // caller's variable.
       return pvTime;
    }

    /**
     * 格式 2016-02-26
     *
     * @param startYear 起始年份
     * @param endYear   结束年份
     * @param context   上下文
     * @param pvTime    时间选择器
     * @return 构建好的时间选择器
     */
    public static TimePickerView showTimePickerBuilderYmd(int startYear, int endYear, Context context, TimePickerView pvTime) {
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Unlike the HH:mm:ss builder, the range here runs to December 31.
        endDate.set(endYear, 11, 31);
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(getTimesYmd(date));//设置显示格式
                // Posted only after the text has been set, and only by the date-only and time-only
                // pickers; the full date-time picker posts nothing.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_TIME_CALCULATOR));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示 年月日
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(18)
                .setTitleText("时间选择")
                .build();
        return pvTime;
    }

    /**
     * 格式 HH:mm:ss
     *
     * @param startYear 起始年份
     * @param endYear   结束年份
     * @param context   上下文
     * @param pvTime    时间选择器
     * @return 构建好的时间选择器
     */
    public static TimePickerView showTimePickerBuilderHms(int startYear, int endYear, Context context, TimePickerView pvTime) {
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Here the range ends on December 1 of endYear. Only the hour, minute and second wheels
        // are visible, so the date limits mostly fix the hidden date part.
        endDate.set(endYear, 11, 1);
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText((String.valueOf(date.getHours()).length() < 2?"0" + String.valueOf(date.getHours()):String.valueOf(date.getHours()))+":"+
                        (String.valueOf(date.getMinutes()).length() < 2?"0" + String.valueOf(date.getMinutes()):String.valueOf(date.getMinutes()))+":"+
                        (String.valueOf(date.getSeconds()).length() < 2?"0" + String.valueOf(date.getSeconds()):String.valueOf(date.getSeconds())));//设置显示格式;
                // Posted after the text is updated, so the event follows the new value.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_TIME_CALCULATOR));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, true})
                .setLabel("", "", "", "时", "分", "秒")//设置空字符串以隐藏单位提示
                .setDividerColor(Color.DKGRAY)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setContentTextSize(18)
                .setTitleText("时间选择")
                .build();
        return pvTime;
    }



    private static String getTimesYmdhms(Date date) {
        // A new formatter is made on each call, using the default locale and time zone. For
        // example, it produces "2016-02-26 09:05:07".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private static String getTimesYmd(Date date) {
        // Same approach as above, keeping only the date, such as "2016-02-26".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
