/*
 * Shows the bridge calculator menu. After inflating its layout, it sets the header title and makes
 * the header's return button close the screen. It then fills one RecyclerView with a three-column
 * grid of tiles. Each tile pairs an image from CommonImageBean.bridgeImages with the title at the
 * same index in a string-array resource, and the tiles are handed to ItemHomePageListAdapter.
 */
package com.obtato.constructioncalculation.activity.bridge;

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

public class BridgeActivity extends AppCompatActivity implements View.OnClickListener{
    // 展示桥列表
    RecyclerView rv_bridge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridge);
        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(getString(R.string.bridge_elbow));
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(BridgeActivity.this);

        // The field is assigned before initStairsValue runs, because that method reads it and
        // would throw NullPointerException if it were still null.
        rv_bridge = findViewById(R.id.rv_bridge);
        // 初始化桥列表
        initStairsValue();

    }

    @Override
    public void onClick(View view) {
        // Only the return button is handled; clicks on any other view using this listener do
        // nothing.
        switch (view.getId()){
            case R.id.image_return:
                finish();
                break;
        }
    }

    /**
     * 初始化桥列表
     */
    private void initStairsValue() {
        String[] titles = getResources().getStringArray(R.array.bridge_calculator_list);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // The loop is bounded by the image array. The titles array therefore needs at least as
        // many entries as there are images, or titles[i] throws ArrayIndexOutOfBoundsException;
        // extra titles are ignored.
        for(int i = 0; i< CommonImageBean.bridgeImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.bridgeImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 1);
        // Tiles fill three columns row by row, so 7 tiles give rows of 3, 3 and 1.
        GridLayoutManager weldingManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rv_bridge.setLayoutManager(weldingManager);
        rv_bridge.setAdapter(stairsAdapter);
        rv_bridge.setNestedScrollingEnabled(false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
