/*
 * Shows the material-weight calculators as four three-column icon grids: profiles, tubing, plates
 * and others. Each grid pairs an image array from CommonImageBean with a string array resource,
 * index by index, and hands the list to ItemHomePageListAdapter. A more-button in the title bar
 * opens a small popup whose one entry starts MaterialManagementActivity. dpToPx turns the popup's
 * dp offsets into pixels for the current screen density.
 */
package com.obtato.constructioncalculation.activity.material_weight;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.adapter.ItemHomePageListAdapter;
import com.obtato.constructioncalculation.bean.CommonImageBean;
import com.obtato.constructioncalculation.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class MaterialWeightActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView rv_profile, rv_tubing, rv_plates, rv_others;
    ImageView iv_show_more;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_weight);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(getString(R.string.material_weight_calculation));
        LinearLayout lin_back = findViewById(R.id.image_return);
        lin_back.setOnClickListener(this);

        rv_profile = findViewById(R.id.rv_profile);
        rv_tubing = findViewById(R.id.rv_tubing);
        rv_plates = findViewById(R.id.rv_plates);
        rv_others = findViewById(R.id.rv_others);
        iv_show_more = findViewById(R.id.iv_show_more);
        iv_show_more.setVisibility(View.VISIBLE);
        iv_show_more.setOnClickListener(this);

        initProfileValue();
        initTubingValue();
        initPlatesValue();
        initOthersValue();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.iv_show_more:
                showMoreDialog(v);
                break;
        }
    }

    /**
     * Builds one CommonTitleBean per profile image and takes its label from the same index of the
     * string array. The image array's length sets the item count, so the string array needs at
     * least as many entries or indexing throws ArrayIndexOutOfBoundsException; extra strings are
     * ignored.
     */
    private void initProfileValue() {
        // 获取文字数组
        String[] textArray = getResources().getStringArray(R.array.home_material_weight_profile);
        // 创建数据列表
        List<CommonTitleBean> datas = new ArrayList<>();
        for (int i = 0; i < CommonImageBean.materialWeightProfileImages.length; i++) {
            CommonTitleBean common_tv_iv = new CommonTitleBean();
            common_tv_iv.setIv(CommonImageBean.materialWeightProfileImages[i]);
            common_tv_iv.setTv(textArray[i]);
            datas.add(common_tv_iv);
        }
        // The third argument, 1, is the same for all four grids in this screen.
        ItemHomePageListAdapter itemHomePageListAdapter = new ItemHomePageListAdapter(this, datas, 1);
        // 创建GridLayoutManager，设置每行显示3个项
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // 设置RecyclerView的布局管理器
        rv_profile.setLayoutManager(gridLayoutManager);
        // 设置Adapter
        rv_profile.setAdapter(itemHomePageListAdapter);
        // 禁用嵌套滚动
        rv_profile.setNestedScrollingEnabled(false);
    }

    /**
     * Same steps as initProfileValue for tubing, with the same length rule between
     * materialWeightTubingImages and its string array.
     */
    private void initTubingValue() {
        // 获取文字数组
        String[] textArray = getResources().getStringArray(R.array.home_material_weight_tubing);
        // 创建数据列表
        List<CommonTitleBean> datas = new ArrayList<>();
        for (int i = 0; i < CommonImageBean.materialWeightTubingImages.length; i++) {
            CommonTitleBean common_tv_iv = new CommonTitleBean();
            common_tv_iv.setIv(CommonImageBean.materialWeightTubingImages[i]);
            common_tv_iv.setTv(textArray[i]);
            datas.add(common_tv_iv);
        }
        ItemHomePageListAdapter itemHomePageListAdapter = new ItemHomePageListAdapter(this, datas, 1);
        // 创建GridLayoutManager，设置每行显示3个项
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // 设置RecyclerView的布局管理器
        rv_tubing.setLayoutManager(gridLayoutManager);
        // 设置Adapter
        rv_tubing.setAdapter(itemHomePageListAdapter);
        // 禁用嵌套滚动
        rv_tubing.setNestedScrollingEnabled(false);
    }

    /**
     * Same steps for plates; materialWeightPlatesImages sets the count, and the plates string
     * array must be at least as long.
     */
    private void initPlatesValue() {
        // 获取文字数组
        String[] textArray = getResources().getStringArray(R.array.home_material_weight_plates);
        // 创建数据列表
        List<CommonTitleBean> datas = new ArrayList<>();
        for (int i = 0; i < CommonImageBean.materialWeightPlatesImages.length; i++) {
            CommonTitleBean common_tv_iv = new CommonTitleBean();
            common_tv_iv.setIv(CommonImageBean.materialWeightPlatesImages[i]);
            common_tv_iv.setTv(textArray[i]);
            datas.add(common_tv_iv);
        }
        ItemHomePageListAdapter itemHomePageListAdapter = new ItemHomePageListAdapter(this, datas, 1);
        // 创建GridLayoutManager，设置每行显示3个项
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // 设置RecyclerView的布局管理器
        rv_plates.setLayoutManager(gridLayoutManager);
        // 设置Adapter
        rv_plates.setAdapter(itemHomePageListAdapter);
        // 禁用嵌套滚动
        rv_plates.setNestedScrollingEnabled(false);
    }

    /**
     * Same steps for the remaining items; materialWeightOthersImages sets the count, and the
     * others string array must be at least as long.
     */
    private void initOthersValue() {
        // 获取文字数组
        String[] textArray = getResources().getStringArray(R.array.home_material_weight_others);
        // 创建数据列表
        List<CommonTitleBean> datas = new ArrayList<>();
        for (int i = 0; i < CommonImageBean.materialWeightOthersImages.length; i++) {
            CommonTitleBean common_tv_iv = new CommonTitleBean();
            common_tv_iv.setIv(CommonImageBean.materialWeightOthersImages[i]);
            common_tv_iv.setTv(textArray[i]);
            datas.add(common_tv_iv);
        }
        ItemHomePageListAdapter itemHomePageListAdapter = new ItemHomePageListAdapter(this, datas, 1);
        // 创建GridLayoutManager，设置每行显示3个项
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // 设置RecyclerView的布局管理器
        rv_others.setLayoutManager(gridLayoutManager);
        // 设置Adapter
        rv_others.setAdapter(itemHomePageListAdapter);
        // 禁用嵌套滚动
        rv_others.setNestedScrollingEnabled(false);
    }

    /**
     * The popup is inflated with no parent and sized to its content, then shown below the anchor.
     * A transparent background together with focusable and outside-touchable lets a tap outside
     * close it.
     */
    private void showMoreDialog(View view) {
        // LayoutInflater to inflate the popup view
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.dialog_material_more, null);

        // Create popup window
        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tv_material_management = popupView.findViewById(R.id.tv_material_management);

        // add onclick listener for material management
        tv_material_management.setOnClickListener(v -> {
            // With FLAG_ACTIVITY_CLEAR_TOP, if MaterialManagementActivity is already in the task,
            // the activities above it are cleared instead of another copy being stacked on top.
            Intent intent1 = new Intent(this, MaterialManagementActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            popupWindow.dismiss();
        });

        // Set background drawable for the popup window
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Set focusable to true to dismiss the popup when clicked outside
        popupWindow.setFocusable(true);

        // Set outside touchable to allow dismiss when touching outside
        popupWindow.setOutsideTouchable(true);

        // Show the popup window right below the anchor view
        int xOffset = -dpToPx(10, view); // left move
        int yOffset = dpToPx(8, view); // down move
        // The offsets shift the popup 10dp left of and 8dp below the anchor's bottom-left corner;
        // at density 2.0 that is -20 px and 16 px.
        popupWindow.showAsDropDown(view, xOffset, yOffset);
    }

    /**
     * applyDimension multiplies dp by the anchor's display density and the int cast truncates, so
     * 10dp at density 2.75 gives 27.5 and becomes 27 px.
     */
    private int dpToPx(int dp, View view) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }
}
