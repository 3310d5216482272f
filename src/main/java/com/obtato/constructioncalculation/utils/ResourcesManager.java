/*
 * Static shortcuts that resolve resource ids through the application-wide context, so callers do
 * not need a Context of their own.
 */
package com.obtato.constructioncalculation.utils;

import com.obtato.constructioncalculation.ConstructionCalculatorApplication;

public class ResourcesManager {
    /** 根据资源id获取对应的字符串*/
    public static final String getString(int resId) {
        // An id that does not exist raises Resources.NotFoundException.
        return ConstructionCalculatorApplication.getContext().getString(resId);
    }

    /** 根据资源id获取对应的字符串数组*/
    public static final String[] getArray(int resId) {
        return ConstructionCalculatorApplication.getContext().getResources().getStringArray(resId);
    }
    /** 根据资源id获取对应的整型数组*/
    public static final int[] getIntArray(int resId) {
        return ConstructionCalculatorApplication.getContext().getResources().getIntArray(resId);
    }
    /** 根据资源id获取对应的像素尺寸*/
    public static final int getDimen(int resId) {
        // Returns the dimension converted to whole pixels for the current screen density.
        return ConstructionCalculatorApplication.getContext().getResources().getDimensionPixelSize(resId);
    }

    /** 根据资源id获取对应的颜色 */
    public static final int getColor(int resId) {
        return ConstructionCalculatorApplication.getContext().getResources().getColor(resId);
    }
}
