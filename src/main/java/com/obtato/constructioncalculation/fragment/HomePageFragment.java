/*
 * Shows the common calculators as a four-column grid. Each image in CommonImageBean.commonImages
 * is paired with the string at the same index in a string array resource. The list is built once,
 * during view setup, and unlike the collection page it is not rebuilt on resume.
 */
package com.obtato.constructioncalculation.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.adapter.ItemHomePageListAdapter;
import com.obtato.constructioncalculation.bean.CommonImageBean;
import com.obtato.constructioncalculation.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment {

    RecyclerView home_page_rv;

    @Override
    public void initViews(View view) {
        this.home_page_rv = view.findViewById(R.id.home_page_rv);
        this.initValue();
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void initViewData() {

    }

    @Override
    public int setView() {
        return R.layout.fragment_home_page;
    }

    /**
     * 加载通用名称数组
     */
    public void initValue(){
        String[] home_array = this.getResources().getStringArray(R.array.home_calculator_common_array);
        List<CommonTitleBean> commonList = new ArrayList<>();
        // The image array sets the count, so the string array needs at least as many entries, and
        // extra strings are ignored. For example, 12 images with 10 strings throws
        // ArrayIndexOutOfBoundsException at index 10.
        for (int index=0; index < CommonImageBean.commonImages.length;index++){
            CommonTitleBean commonTitleBean = new CommonTitleBean();
            commonTitleBean.setIv(CommonImageBean.commonImages[index]);
            commonTitleBean.setTv(home_array[index]);
            commonList.add(commonTitleBean);
        }
        // Passes 0 as the adapter's third argument, where the collection page passes 1.
        ItemHomePageListAdapter itemHomePageListAdapter = new ItemHomePageListAdapter(this.getContext(), commonList, 0);
        GridLayoutManager carLayout = new GridLayoutManager(this.getContext(), 4, RecyclerView.VERTICAL, false);
        this.home_page_rv.setLayoutManager(carLayout);
        this.home_page_rv.setAdapter(itemHomePageListAdapter);
        this.home_page_rv.setNestedScrollingEnabled(false);
    }
}
