/*
 * Shows the pavement-concrete menu as a three-column grid of image-and-caption tiles, with a
 * return view that closes the screen. onCreate sets the layout and title, wires the return view,
 * finds the RecyclerView and then calls initStairsValue. That method pairs each entry of
 * CommonImageBean.pcImages with the caption at the same index of the pc_calculator_list string
 * array, and hands the list to ItemHomePageListAdapter.
 */
package com.obtato.constructioncalculation.activity.pavement_concrete;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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

public class PavementConcreteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Grid of calculator tiles; it is assigned in onCreate before initStairsValue uses it.
     */
    RecyclerView rv_pc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pavement_concrete);
        ((TextView) findViewById(R.id.tv_title_value)).setText(getString(R.string.pavement_concrete));
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);
        rv_pc = findViewById(R.id.rv_pc);
        initStairsValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_return) {
            finish();
        }
    }

    /**
     * Builds one CommonTitleBean per image. The loop length comes from pcImages, so the string
     * array must hold at least that many entries or name_[i] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void initStairsValue() {
        String[] name_ = getResources().getStringArray(R.array.pc_calculator_list);
        List<CommonTitleBean> list = new ArrayList<>();
        for (int i = 0; i < CommonImageBean.pcImages.length; i++) {
            CommonTitleBean commonTitleBean = new CommonTitleBean();
            commonTitleBean.setIv(CommonImageBean.pcImages[i]);
            commonTitleBean.setTv(name_[i]);
            list.add(commonTitleBean);
        }
        ItemHomePageListAdapter adapter = new ItemHomePageListAdapter(this, list, 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rv_pc.setLayoutManager(gridLayoutManager);
        rv_pc.setAdapter(adapter);
        rv_pc.setNestedScrollingEnabled(false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);

    }
}
