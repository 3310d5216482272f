/*
 * Shows the user's collected calculators as a three-column grid, read from a JSON list stored
 * under myCollect in the calculate preferences. initValue runs once during view setup and again on
 * every resume, replacing the adapter each time. Changes to the collection made elsewhere
 * therefore appear when the user returns to this page.
 */
package com.obtato.constructioncalculation.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.adapter.ItemHomePageListAdapter;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.SPManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CalculatorPageFragment extends BaseFragment {

    RecyclerView rv_collect;
    RelativeLayout no_record;

    @Override
    public void initViews(View view) {
        this.rv_collect = view.findViewById(R.id.rv_collect);
        this.no_record = view.findViewById(R.id.no_record);
        this.initValue();
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void onResume() {
        this.initValue();
        super.onResume();
    }

    @Override
    public void initViewData() {

    }

    @Override
    public int setView() {
        return R.layout.fragment_calculator_page;
    }

    public void initValue(){
        String myCollect = SPManager.readString("calculate", "myCollect");
        List<CommonTitleBean> collectList = new ArrayList<>();
        // An empty string and the literal "[]" both mean nothing is collected: the empty-state
        // view shows and the grid gets an empty list. Any other value is parsed as a list of
        // CommonTitleBean.
        if (StringUtils.isNotEmpty(myCollect) && !"[]".equals(myCollect)){
            this.no_record.setVisibility(View.GONE);
            Gson gson = new Gson();
            collectList = gson.fromJson(myCollect, new TypeToken<List<CommonTitleBean>>() {}.getType());
        }else {
            this.no_record.setVisibility(View.VISIBLE);
        }

        // The same adapter class is given 0 as its third argument on the home page; here it gets
        // 1.
        ItemHomePageListAdapter calculatePageAdapter = new ItemHomePageListAdapter(this.getContext(), collectList, 1);
        GridLayoutManager carLayout = new GridLayoutManager(this.getContext(), 3, RecyclerView.VERTICAL, false);
        this.rv_collect.setLayoutManager(carLayout);
        this.rv_collect.setAdapter(calculatePageAdapter);
        this.rv_collect.setNestedScrollingEnabled(false);
    }
}
