/*
 * Hosts a three-page ViewPager (home, calculator, user) under a bottom bar of three tabs, each
 * with an icon and a label. Tab taps and swipes both call reset with the page index, which tints
 * the selected tab's icon and text and greys out the other two. onCreate must call initView before
 * initViewData, because initViewData uses the views that initView looks up.
 */
package com.obtato.constructioncalculation.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.adapter.VPMainAdapter;
import com.obtato.constructioncalculation.fragment.CalculatorPageFragment;
import com.obtato.constructioncalculation.fragment.HomePageFragment;
import com.obtato.constructioncalculation.fragment.UserPageFragment;

import java.util.LinkedList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * iv3 and tv3 belong to the third page, index 2.
     */
    private ImageView iv0, iv1, iv3;
    private TextView tv0, tv1, tv3;
    private ViewPager vpMain;

    /**
     * Tab containers; tapping them selects pages 0, 1 and 2.
     */
    private LinearLayout linear_home_page, linear_convert_page, linear_user_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initView();
        initViewData();
    }

    public void initView() {
        vpMain = (ViewPager) findViewById(R.id.vpMain);
        linear_home_page = (LinearLayout) findViewById(R.id.linear_home_page);
        linear_convert_page = (LinearLayout) findViewById(R.id.linear_convert_page);
        linear_user_page = (LinearLayout) findViewById(R.id.linear_user_page);

        // 中间图标
        iv0 = (ImageView) findViewById(R.id.iv0);
        iv1 = (ImageView) findViewById(R.id.iv1);
        iv3 = (ImageView) findViewById(R.id.iv3);
        // 中间文字
        tv0 = (TextView) findViewById(R.id.tv0);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv3 = (TextView) findViewById(R.id.tv3);
    }

    public void initViewData() {
        // Marks the first tab as selected here, because the listener added below is not called for
        // the initial page.
        reset(0);
        //初始化适配器
        List<Fragment> fragments = new LinkedList<>();
        fragments.add(new HomePageFragment());
        fragments.add(new CalculatorPageFragment());
        fragments.add(new UserPageFragment());
        VPMainAdapter adapter = new VPMainAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(adapter);
        // home page按钮
        linear_home_page.setOnClickListener(v -> {
            vpMain.setCurrentItem(0);
            // Calling reset directly keeps the tint right even when the tapped tab is already
            // current, since no page change fires in that case.
            reset(0);
        });
        // convert page
        linear_convert_page.setOnClickListener(v -> {
            vpMain.setCurrentItem(1);
            reset(1);
        });
        // user page
        linear_user_page.setOnClickListener(v -> {
            vpMain.setCurrentItem(2);
            reset(2);
        });
        // ViewPager 默认缓存页面个数，缓存时不重新生成页面，效率较高
        vpMain.setOffscreenPageLimit(2);
        // 设置切换监听
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to another page updates the tab tint as well.
                reset(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新图标颜色
     *
     * @param flag 更新哪一个控件颜色
     */
    private void reset(int flag) {
        // A flag outside 0 to 2 leaves every colour unchanged.
        switch (flag) {
            case 0:
                // 图标
                iv0.setColorFilter(getResources().getColor(R.color.page_check_color));
                iv1.setColorFilter(getResources().getColor(R.color.page_no_check_color));
                iv3.setColorFilter(getResources().getColor(R.color.page_no_check_color));
                // 文字
                tv0.setTextColor(getResources().getColor(R.color.black));
                tv1.setTextColor(getResources().getColor(R.color.page_no_check_color));
                tv3.setTextColor(getResources().getColor(R.color.page_no_check_color));
                break;
            case 1:
                // 图标
                iv0.setColorFilter(getResources().getColor(R.color.page_no_check_color));
                iv1.setColorFilter(getResources().getColor(R.color.page_check_color));
                iv3.setColorFilter(getResources().getColor(R.color.page_no_check_color));
                // 文字
                tv0.setTextColor(getResources().getColor(R.color.page_no_check_color));
                tv1.setTextColor(getResources().getColor(R.color.black));
                tv3.setTextColor(getResources().getColor(R.color.page_no_check_color));
                break;
            case 2:
                // 图标
                iv0.setColorFilter(getResources().getColor(R.color.page_no_check_color));
                iv1.setColorFilter(getResources().getColor(R.color.page_no_check_color));
                iv3.setColorFilter(getResources().getColor(R.color.page_check_color));
                // 文字
                tv0.setTextColor(getResources().getColor(R.color.page_no_check_color));
                tv1.setTextColor(getResources().getColor(R.color.page_no_check_color));
                tv3.setTextColor(getResources().getColor(R.color.black));
                break;
        }

    }

}
