/*
 * Base for the app's fragments. It subscribes each instance to the default EventBus from onCreate
 * until onDestroy, and builds the view from the layout ID a subclass returns from setView.
 * onCreateView then runs initData, initViews, initViewData and initListeners in that order, so
 * subclasses can rely on views being found before data is shown and before listeners are set.
 */
package com.obtato.constructioncalculation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtato.constructioncalculation.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment {

    /** 子类在initViews()里获得，通常做一些设置点击监听器等操作时使用 */
    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with the registration in onCreate, so the bus stops delivering events to the fragment
     * and drops its reference once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(this.setView(), container, false);

        this.initData();
        this.initViews(rootView);
        this.initViewData();
        this.initListeners();

        return rootView;
    }


    public void initData() {
    }

    public abstract void initViews(View view);

    public abstract void initViewData();

    public void initListeners() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {}

    /**
     * eventbus触发的方法,由子类重写
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * 显示的视图
     * @return R.layout.XXX
     */
    public abstract int setView();
}
