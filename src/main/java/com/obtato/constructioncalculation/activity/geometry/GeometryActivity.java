/*
 * Builds the geometry calculator menu, which stacks seven RecyclerViews (circle, ellipse, arc,
 * polygon, cube, sphere and vertebral body), each shown as a four-column grid. onCreate inflates
 * the layout, sets the header title, wires the return button to close the screen, looks up all
 * seven lists, then calls one init method per list. Each init method follows the same recipe. It
 * reads a string-array resource, pairs each entry with the image at the same index in a
 * CommonImageBean array, and passes the list to ItemHomePageListAdapter with 0 as the third
 * argument. Last, it attaches a new vertical GridLayoutManager. The lists share no data; each gets
 * its own adapter and manager.
 */
package com.obtato.constructioncalculation.activity.geometry;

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

public class GeometryActivity extends BaseActivity implements View.OnClickListener{

    // 展示圆形列表
    RecyclerView rv_circular;
    // 展示椭圆列表
    RecyclerView rv_ellipse;
    // 展示弧形列表
    RecyclerView rv_arc;
    // 展示多边形列表
    RecyclerView rv_polygon;
    // 展示正方体列表
    RecyclerView rv_cube;
    // 展示球体列表
    RecyclerView rv_sphere;
    // 展示椎体列表
    RecyclerView rv_vertebral_body;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_geometry);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(getString(R.string.geometry_calculator));
        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(GeometryActivity.this);

        // All seven fields are assigned before the init calls, since each init method dereferences
        // its field and would throw NullPointerException on null.
        rv_circular = findViewById(R.id.rv_circular);
        rv_ellipse = findViewById(R.id.rv_ellipse);
        rv_arc = findViewById(R.id.rv_arc);
        rv_polygon = findViewById(R.id.rv_polygon);
        rv_cube = findViewById(R.id.rv_cube);
        rv_sphere = findViewById(R.id.rv_sphere);
        rv_vertebral_body = findViewById(R.id.rv_vertebral_body);

        // Each call fills a separate list from its own resources, so reordering these calls does
        // not change what is shown.
        initCircularValue();
        initEllipseValue();
        initArcValue();
        initPolygonValue();
        initCubeValue();
        initSphereValue();
        initVertebralBodyValue();
    }

    @Override
    public void onClick(View view) {
        // Only the return button is handled; clicks on any other view with this listener are
        // ignored.
        switch (view.getId()){
            case R.id.image_return:
                finish();
                break;
        }
    }

    /**
     * 初始化圆列表
     */
    public void initCircularValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_round);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // The image array sets the tile count, so home_geometry_round must have at least that many
        // titles or titles[i] throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i< CommonImageBean.commonGeometryRoundImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometryRoundImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        // Four columns filled row by row: for example, 6 tiles give one row of 4 and one row of 2.
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(weldingManager);
        rv_circular.setAdapter(stairsAdapter);
        // Nested scrolling is turned off for this list, as it is for all seven lists on this
        // screen.
        rv_circular.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化椭圆列表
     */
    public void initEllipseValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_ellipse);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // Same precondition as the circle list: home_geometry_ellipse needs at least as many
        // entries as commonGeometryEllipseImages has images.
        for(int i = 0; i< CommonImageBean.commonGeometryEllipseImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometryEllipseImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_ellipse.setLayoutManager(weldingManager);
        rv_ellipse.setAdapter(stairsAdapter);
        rv_ellipse.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化弧形
     */
    public void initArcValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_arc);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // Tile count follows commonGeometryArcImages; any titles beyond that length are never
        // shown.
        for(int i = 0; i< CommonImageBean.commonGeometryArcImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometryArcImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_arc.setLayoutManager(weldingManager);
        rv_arc.setAdapter(stairsAdapter);
        rv_arc.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化多边形
     */
    public void initPolygonValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_polygon);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // The titles array must be at least as long as commonGeometryPolygonImages, or the loop
        // throws on the first missing index.
        for(int i = 0; i< CommonImageBean.commonGeometryPolygonImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometryPolygonImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        // With 4 columns, 9 polygon tiles would form rows of 4, 4 and 1.
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_polygon.setLayoutManager(weldingManager);
        rv_polygon.setAdapter(stairsAdapter);
        rv_polygon.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化正方体
     */
    public void initCubeValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_cube);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // Pairing is by position only, so the cube titles must stay in the same order as
        // commonGeometryCubeImages.
        for(int i = 0; i< CommonImageBean.commonGeometryCubeImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometryCubeImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_cube.setLayoutManager(weldingManager);
        rv_cube.setAdapter(stairsAdapter);
        rv_cube.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化球体圆
     */
    public void initSphereValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_sphere);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // A zero-length image array leaves the sphere list empty without reading any title.
        for(int i = 0; i< CommonImageBean.commonGeometrySphereImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometrySphereImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_sphere.setLayoutManager(weldingManager);
        rv_sphere.setAdapter(stairsAdapter);
        rv_sphere.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化建筑椎体
     */
    public void initVertebralBodyValue() {
        String[] titles = getResources().getStringArray(R.array.home_geometry_vertebral_body);
        List<CommonTitleBean> newsInfoList = new ArrayList<>();
        // Index i picks both the image and the title, so both arrays must stay aligned for the
        // vertebral body list.
        for(int i = 0; i< CommonImageBean.commonGeometryVertebralBodyImages.length; i++){
            CommonTitleBean newsInfoBean = new CommonTitleBean();
            newsInfoBean.setIv(CommonImageBean.commonGeometryVertebralBodyImages[i]);
            newsInfoBean.setTv(titles[i]);
            newsInfoList.add(newsInfoBean);
        }

        // Each list gets a fresh adapter, so changes to one list's data never reach another list.
        ItemHomePageListAdapter stairsAdapter = new ItemHomePageListAdapter(this, newsInfoList, 0);
        GridLayoutManager weldingManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_vertebral_body.setLayoutManager(weldingManager);
        rv_vertebral_body.setAdapter(stairsAdapter);
        // Last of the seven lists; like the others, it relies on its field being assigned in
        // onCreate before this method runs.
        rv_vertebral_body.setNestedScrollingEnabled(false);
    }
}
