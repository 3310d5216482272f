/*
 * Gates network requests: returns true when connected, and otherwise shows a toast asking the user
 * to check the connection and returns false.
 */
package com.obtato.constructioncalculation.utils;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * @ProjectName ConstructionCalculation
 */
public class NetworkUtil {

    /**
     * 判断网络状态 为false 禁止访问
     */
    public static boolean preHandleRequest(Context context, String str) {
        if (NetworkUtils.isConnected()) {
            return true;
        } else {
            ToastUtil.show(context, "请检查网络连接");
        }
        return false;
    }
}
