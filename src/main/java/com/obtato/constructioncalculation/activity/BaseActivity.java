/*
 * Base class for the app's calculator screens: each instance is registered with the default
 * EventBus for its lifetime, and it offers helpers that subclasses call for angle conversion, unit
 * scaling, wheel pickers and striped result tables. A wheel picker reports a choice either by
 * saving it through SPManager or by posting a MessageEvent, which reaches the onMessageEvent
 * subscriber that subclasses override. showTable stores column weights in tableWidthList before it
 * builds rows, and both row builders read that field. Favourites are kept as a Gson JSON list in
 * SPManager: isCollect loads the saved state into isCollectFlag, and setMyCollect then toggles it.
 */
package com.obtato.constructioncalculation.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.databinding.ActivityStairsGeneralBinding;
import com.obtato.constructioncalculation.event.MessageEvent;
import com.obtato.constructioncalculation.utils.SPManager;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {
    // 默认未收藏
    private boolean isCollectFlag = false;
    /**
     * Length unit labels ordered from millimetre to metre; these are the labels formatData
     * handles, with 厘米 taking its default branch.
     */
    final private String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};
    /**
     * Column weights for the row builders, where cell i reads entry i. When it is non-empty it
     * must have at least as many entries as the widest row; when it is null or empty, every cell
     * gets oneWeightLp instead.
     */
    List<Integer> tableWidthList;
    /**
     * A single instance with width 0 and weight 1 is shared by every cell, so the columns split
     * the row width equally.
     */
    TableRow.LayoutParams oneWeightLp = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes after super.onCreate, and EventBus rejects registering a class that
        // has no @Subscribe method, a requirement the empty onMessageEvent below meets for every
        // subclass.
        super.onCreate(savedInstanceState);
        // 在每个页面基类里面注册这个EventBus服务
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy drops the default EventBus's reference to this
        // activity, so no event reaches a destroyed screen and the activity can be collected.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Radians to degrees; for example, π gives 180.
     */
    public double rToA(double r) {
        return r * 180 / Math.PI;
    }

    /**
     * Degrees to radians; for example, 90 gives about 1.5708.
     */
    public double aToR(double a) {
        return a * Math.PI / 180;
    }

    public void hideSoftKeyBoard(View v) {//隐藏键盘
        // The window token of v selects which window's soft keyboard is hidden, so v must be
        // attached to that window.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏键盘
    }

    //隔行变颜色
    private int judgeColorByRowNum(int rowNum) {
        // Row 0 is white, row 1 line_color, row 2 white again, which gives alternating stripes.
        return rowNum % 2 == 1 ? R.color.line_color : R.color.white;
    }

    /**
     * The header row has a fixed switch_button_color background and dividers before, between and
     * after the cells; each label becomes a centred black TextView with 20 px padding at top and
     * bottom.
     */
    public TableRow generateTableHead(List<String> itemsArr) {
        TableRow tableRow = new TableRow(this);
        tableRow.setBackground(getResources().getDrawable(R.color.switch_button_color));
        tableRow.setDividerDrawable(getResources().getDrawable(R.drawable.bg_table_line));
        // 分割线位置，默认0不显示分割线   1显示顶部    2显示中间分割线   4显示底部
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        for (int i = 0; i < itemsArr.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setGravity(Gravity.CENTER);
            tv.setText(itemsArr.get(i));
            tv.setPadding(0, 20, 0, 20);
            // The weight comes from tableWidthList when it is set; for example, weights [1, 2, 1]
            // give the middle column half of the row.
            TableRow.LayoutParams layoutParams = CollectionUtils.isNotEmpty(tableWidthList) ? getTableRowLayout(tableWidthList.get(i)) : oneWeightLp;
            tv.setLayoutParams(layoutParams);
            tableRow.addView(tv);
        }
        return tableRow;
    }

    /**
     * Cells are laid out as in the header, but the background alternates with rowNum, and a row is
     * highlighted when any of its cells reads 推荐.
     */
    public TableRow generateTableData(List<String> itemsArr, int rowNum) {
        TableRow tableRow = new TableRow(this);
        tableRow.setBackground(getResources().getDrawable(judgeColorByRowNum(rowNum)));
        tableRow.setDividerDrawable(getResources().getDrawable(R.drawable.bg_table_line));
        tableRow.setShowDividers(TableRow.SHOW_DIVIDER_BEGINNING | TableRow.SHOW_DIVIDER_MIDDLE | TableRow.SHOW_DIVIDER_END);
        for (int i = 0; i < itemsArr.size(); i++) {
            TextView tv = new TextView(this);
            tv.setTextColor(getResources().getColor(R.color.black));
            tv.setGravity(Gravity.CENTER);
            tv.setText(itemsArr.get(i));
            // This replaces the stripe colour for the whole row, and nothing later in the loop
            // resets it, so a match in any column keeps the highlight.
            if ("推荐".equals(String.valueOf(itemsArr.get(i)))) {
                tableRow.setBackground(getResources().getDrawable(R.color.is_recommend_color));
            }
            tv.setPadding(0, 20, 0, 20);
            TableRow.LayoutParams layoutParams = CollectionUtils.isNotEmpty(tableWidthList) ? getTableRowLayout(tableWidthList.get(i)) : oneWeightLp;
            tv.setLayoutParams(layoutParams);
            tableRow.addView(tv);
        }
        return tableRow;
    }

    /**
     * Fixed-point iteration x = f(x) starting from x = 1. Type 1 uses cal1 with deepValue and any
     * other type uses cal2 with L. It stops when two successive values differ by less than
     * 1e-10, or after 5000 steps; without convergence the last iterate is used.
     */
    public double getRadiusByEquation(int equationType, double Rp, double deepValue, double L) {
        // Both equations start from the same initial guess.
        double x0 = 1;
        double x1;
        int n = 0;
        // 迭代次数
        int nn = 5000;
        while (n < nn) {
            n++;
            if (equationType == 1) {
                x1 = cal1(x0, Rp, deepValue);
            } else {
                x1 = cal2(x0, Rp, L);
            }
            if (Math.abs(x0 - x1) < 1e-10) {
                // Keeping x1 on convergence makes the returned result use the newest iterate.
                x0 = x1;
                break;
            }
            x0 = x1;
        }
        // Turns the final x into the result; for example, Rp = 10 and x0 = 0.5 give 10 / 2 / 0.5 =
        // 10.
        return Rp / 2 / x0;
    }

    private double cal1(double i, double Rp, double deepValue) {
        // One step of x ← (Rp / deepValue)·sin x; for example, Rp = 4, deepValue = 2 and x = 1
        // give 2·sin 1 ≈ 1.683.
        return Rp / deepValue * Math.sin(i);
    }

    private double cal2(double i, double Rp, double deepValue) {
        // The third parameter receives L from getRadiusByEquation despite its name.
        // Half-angle x from arc = 2·r·x and h = r·(1 − cos x), solved for x so that it converges.
        return Math.acos(1 - 2 * deepValue * i / Rp);
    }

    /**
     * 设置我的收藏
     *
     * @param commonData
     * @param collectFlag
     */
    public void setMyCollect(CommonTitleBean commonData, TextView collectFlag) {
        // Behaviour depends on isCollectFlag. When it is false, commonData is added unless an
        // entry with the same title is already stored; when it is true, every entry with that
        // title is removed. In both cases the flag flips, the button text and toast change, and
        // the resulting list overwrites the stored JSON.
        String itemTitle = commonData.getTv();
        String myCollectCacheJson = SPManager.readString("calculate", "myCollect");
        List<CommonTitleBean> newCommonDataList = new ArrayList<>();
        Gson gson = new Gson();
        if (!isCollectFlag) {
            if (StringUtils.isNotEmpty(myCollectCacheJson)) {
                // Parsing with a TypeToken keeps the elements typed as CommonTitleBean rather than
                // generic maps, so getTv can be called on them.
                newCommonDataList = gson.fromJson(myCollectCacheJson, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(newCommonDataList)) {
                    boolean isContained = false;
                    for (CommonTitleBean commonTitleBean : newCommonDataList) {
                        // Duplicates are matched by title only, so a bean with the same title but
                        // different other fields is not stored a second time.
                        if (commonTitleBean.getTv().equals(itemTitle)) {
                            isContained = true;
                            break;
                        }
                    }
                    if (!isContained) {
                        newCommonDataList.add(commonData);
                    }
                } else {
                    newCommonDataList.add(commonData);
                }
            } else {
                // 没有收藏先添加再存储
                newCommonDataList.add(commonData);
            }
            isCollectFlag = true;
            collectFlag.setText("取消收藏");
            ToastUtil.show(this, "收藏成功！");
        } else {
            if (StringUtils.isNotEmpty(myCollectCacheJson)) {
                newCommonDataList = gson.fromJson(myCollectCacheJson, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(newCommonDataList)) {
                    // 移除
                    newCommonDataList.removeIf(collect -> collect.getTv().equals(commonData.getTv()));
                }
            }
            isCollectFlag = false;
            collectFlag.setText("收藏");
            ToastUtil.show(this, "取消收藏！");
        }
        // In the remove branch with nothing stored, this writes an empty JSON array.
        SPManager.save("calculate", "myCollect", gson.toJson(newCommonDataList));
    }

    // 该项目是否已经被收藏
    public void isCollect(String title, TextView collectFlag) {
        // Call this before the first setMyCollect on a screen: isCollectFlag starts false, so
        // without this call the first toggle always adds, even for an item that is already saved.
        String myCollectCacheJson = SPManager.readString("calculate", "myCollect");
        if (StringUtils.isNotEmpty(myCollectCacheJson)) {
            // This compares the parsed titles exactly, not substrings of the raw JSON. It only
            // ever sets the flag to true and never clears it.
            List<CommonTitleBean> collectList = new Gson().fromJson(myCollectCacheJson, new TypeToken<List<CommonTitleBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(collectList)) {
                for (CommonTitleBean collect : collectList) {
                    if (title.equals(collect.getTv())) {
                        isCollectFlag = true;
                        collectFlag.setText("取消收藏");
                    }
                }
            }
        }
    }

    /**
     * 计量单位换算
     *
     * @param textView
     * @param showDataList
     * @param from
     */
    public void showSelectList(TextView textView, List<String> showDataList, String from) {
        // The picked text goes into textView and is saved in the calculate store under the
        // lowercased from, so "Height" and "height" write to the same key.
        OptionPicker picker = new OptionPicker(this);
        picker.setData(showDataList);
        OnOptionPickedListener onOptionPickedListener = new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String itemValue = item.toString();
                textView.setText(itemValue);
                // 缓存到SPManager
                SPManager.save("calculate", from.toLowerCase(), itemValue);
            }
        };
        OnOptionSelectedListener onOptionSelectedListener = new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // While the wheel scrolls, the picker title shows the item currently in the
                // middle, formatted by the wheel itself.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        };
        picker.setOnOptionPickedListener(onOptionPickedListener);
        picker.getWheelLayout().setOnOptionSelectedListener(onOptionSelectedListener);
        picker.show();
    }

    /**
     * Scales a length to centimetres: 米 ×100, 分米 ×10, 毫米 ÷10, and 厘米 or any other label leaves the
     * value unchanged; for example, 2.5 米 gives 250 and 35 毫米 gives 3.5. A null label throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public double formatData(double height, String userSelectUnit) {
        switch (userSelectUnit) {
            case "米":
                height *= 100;
                break;
            case "分米":
                height *= 10;
                break;
            case "毫米":
                height /= 10;
                break;
        }
        return height;
    }

    public void initUnit(ActivityStairsGeneralBinding binding) {
        // Copies one saved unit label from SPManager into each unit TextView of the stair screen.
        binding.tvHeightUnit.setText(SPManager.getStairsHeight());
        binding.tvWidthUnit.setText(SPManager.getStairsWidth());
        binding.tvLengthUnit.setText(SPManager.getStairsLength());
        binding.tvStepHeightUnit.setText(SPManager.getStairsStepheight());
        binding.tvStepWidthUnit.setText(SPManager.getStairsStepwidth());
        binding.tvFirstLengthUnit.setText(SPManager.getStairsFirstlength());
        binding.tvSecondLengthUnit.setText(SPManager.getStairsSecondlength());
        binding.tvThirdLengthUnit.setText(SPManager.getStairsThirdlength());
        binding.tvPlatformLengthUnit.setText(SPManager.getStairsPlatformLength());
        binding.tvExternalDiameterUnit.setText(SPManager.getStairsExternalDiameter());
        binding.tvInternalDiameterUnit.setText(SPManager.getStairsInternalDiameter());
        binding.tvInnerFrameLengthUnit.setText(SPManager.getStairsInnerframeLength());
        binding.tvRailingSpaceUnit.setText(SPManager.getStairsRailingSpace());
        binding.tvRailingWidthUnit.setText(SPManager.getStairsRailingWidth());
        binding.tvHypotenuseUnit.setText(SPManager.getStairsHypotenuse());
        binding.tvHeadSpaceUnit.setText(SPManager.getStairsHeadSpace());
        binding.tvTailSpaceUnit.setText(SPManager.getStairsTailSpace());
    }

    /**
     * Rows are added to tlResult without clearing it, so a second call adds a second table below
     * the first. The index of each data row drives its stripe colour, and an empty row is skipped
     * but still uses up its index.
     */
    public void showTable(List<String> tableHeadList, List<List<String>> tableDataList, List<Integer> mTableWidthList, ActivityStairsGeneralBinding binding) {
        // This must be set before any row is built, because both row builders read the field.
        tableWidthList = mTableWidthList;
        if (!tableHeadList.isEmpty()) {
            binding.tlResult.addView(generateTableHead(tableHeadList));
        }
        if (!tableDataList.isEmpty()) {
            for (int index = 0; index < tableDataList.size(); index++) {
                List<String> commonResultDataList = tableDataList.get(index);
                if (!commonResultDataList.isEmpty()) {
                    binding.tlResult.addView(generateTableData(commonResultDataList, index));
                }
            }
        }
    }

    private TableRow.LayoutParams getTableRowLayout(int weight) {
        // 铺满父布局
        return new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, weight);
    }

    /**
     * 单位换算
     *
     * @param textView
     * @param showDataList
     * @param type         0输入框单位转化    1结果值单位转化
     */
    public void showSelectList(TextView textView, List<String> showDataList, int type) {
        // Type 0 posts FLUSH_INPUT_UNIT_CONVERT and any other value posts
        // FLUSH_RESULT_UNIT_CONVERT, both carrying the picked label, to every registered
        // subscriber on the main thread.
        OptionPicker picker = new OptionPicker(this);
        picker.setData(showDataList);
        OnOptionPickedListener onOptionPickedListener = new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // 通知切换TV
                String selectUnitValue = item.toString();
                textView.setText(selectUnitValue);
                // 通知其他组件切换
                if (type == 0) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_INPUT_UNIT_CONVERT, selectUnitValue));
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_RESULT_UNIT_CONVERT, selectUnitValue));
                }
            }
        };
        OnOptionSelectedListener onOptionSelectedListener = new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        };
        picker.setOnOptionPickedListener(onOptionPickedListener);
        picker.getWheelLayout().setOnOptionSelectedListener(onOptionSelectedListener);
        picker.show();
    }

    /**
     * Empty here; subclasses override it to handle the flush events that the pickers post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    /**
     * After updating textView, this posts FLUSH_TIME_CALCULATOR with no payload, so subscribers
     * run a recalculation rather than a unit conversion.
     */
    public void showSelectList(TextView textView, List<String> showDataList) {
        OptionPicker picker = new OptionPicker(this);
        picker.setData(showDataList);
        OnOptionPickedListener onOptionPickedListener = new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // 通知切换TV
                String selectUnitValue = item.toString();
                textView.setText(selectUnitValue);
                // 通知计算
                EventBus.getDefault().post(new MessageEvent(MessageEvent.FLUSH_TIME_CALCULATOR));
            }
        };
        OnOptionSelectedListener onOptionSelectedListener = new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        };
        picker.setOnOptionPickedListener(onOptionPickedListener);
        picker.getWheelLayout().setOnOptionSelectedListener(onOptionSelectedListener);
        picker.show();
    }

    public static double xiaLiao(double jd, double widthValue) {
            // Returns twice jd times the tangent of half the angle widthValue, where 0.017453293 ≈
            // π/180 turns degrees into radians; for example, jd = 10 and widthValue = 90 give
            // 2·10·tan 45° = 20.
            return jd * 2 * Math.tan(widthValue / 2 * 0.017453293);
    }
}
