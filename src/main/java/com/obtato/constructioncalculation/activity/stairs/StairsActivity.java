/*
 * Shows the stairs menu as a three-column grid of image-and-caption tiles, with a return view that
 * finishes the activity. It extends AppCompatActivity directly, unlike the pavement-concrete
 * screens. onCreate sets the layout and title, wires the return view, finds the RecyclerView and
 * then fills it in initStairsValue. The tiles come from CommonImageBean.stairsImages, paired by
 * index with the home_stairs string array.
 */
package com.obtato.constructioncalculation.activity.stairs;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.adapter.ItemHomePageListAdapter;
import com.obtato.constructioncalculation.bean.CommonImageBean;
import com.obtato.constructioncalculation.bean.CommonTitleBean;

import java.util.ArrayList;
import java.util.List;

public class StairsActivity extends AppCompatActivity implements View.OnClickListener {

    RecyclerView rv_stairs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stairs);
        ((TextView) findViewById(R.id.tv_title_value)).setText(getString(R.string.stairs));
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);
        rv_stairs = findViewById(R.id.rv_stairs);
        initStairsValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_return) {
            finish();
        }
    }

    /**
     * Tiles follow the image array's order and length, so home_stairs needs an entry for each
     * index or name_[i] throws.
     */
    private void initStairsValue() {
        String[] name_ = getResources().getStringArray(R.array.home_stairs);
        List<CommonTitleBean> list = new ArrayList<>();
        for (int i = 0; i < CommonImageBean.stairsImages.length; i++) {
            CommonTitleBean commonTitleBean = new CommonTitleBean();
            commonTitleBean.setIv(CommonImageBean.stairsImages[i]);
            commonTitleBean.setTv(name_[i]);
            list.add(commonTitleBean);
        }
        ItemHomePageListAdapter adapter = new ItemHomePageListAdapter(this, list, 1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        rv_stairs.setLayoutManager(gridLayoutManager);
        rv_stairs.setAdapter(adapter);
        // Nested scrolling is turned off so the RecyclerView does not pass nested scroll events to
        // a scrolling parent.
        rv_stairs.setNestedScrollingEnabled(false);
    }
}
