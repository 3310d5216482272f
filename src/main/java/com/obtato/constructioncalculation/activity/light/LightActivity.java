/*
 * Shows the lighting calculator menu. onCreate sets the title, makes the back row finish the
 * activity, and then builds the grid. The grid has three columns and scrolls vertically, with one
 * entry for each image in CommonImageBean.lightImages. Each image is paired with the string at the
 * same index of the light_calculator_list array resource. The list goes to
 * ItemHomePageListAdapter, which is also passed the value 1.
 */
package com.obtato.constructioncalculation.activity.light;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.adapter.ItemHomePageListAdapter;
import com.obtato.constructioncalculation.bean.CommonImageBean;
import com.obtato.constructioncalculation.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业计算器-照明
 */
public class LightActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before initLightValue runs, because initLightValue sets the layout
     * manager and adapter on it.
     */
    RecyclerView rv_light;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(getString(R.string.light_calculator));
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        rv_light = findViewById(R.id.rv_light);
        initLightValue();
    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered with this listener, so any other id falls through and
        // does nothing.
        switch (v.getId()){
            case R.id.image_return:
                finish();//结束当前的activity的生命周期
                break;
        }
    }

    /**
     * 初始化照明
     */
    private void initLightValue(){
        String[] titles = getResources().getStringArray(R.array.light_calculator_list);
        List<CommonTitleBean> lightList = new ArrayList<>();
        CommonTitleBean bean;
        // The image array sets the count. The title array must have at least as many entries, or
        // titles[i] throws ArrayIndexOutOfBoundsException; any extra titles are ignored.
        for (int i = 0; i < CommonImageBean.lightImages.length; i++) {
            bean = new CommonTitleBean();
            bean.setIv(CommonImageBean.lightImages[i]);
            bean.setTv(titles[i]);
            lightList.add(bean);
        }
        ItemHomePageListAdapter lightAdapter = new ItemHomePageListAdapter(this,lightList,1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3, RecyclerView.VERTICAL, false);
        rv_light.setLayoutManager(gridLayoutManager);
        rv_light.setAdapter(lightAdapter);
        // Turns off nested scrolling for the list, so it does not scroll together with a parent
        // that supports nested scrolling.
        rv_light.setNestedScrollingEnabled(false);
    }
}
