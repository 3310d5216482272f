/*
 * Copies text to the system clipboard and then confirms with a toast.
 */
package com.obtato.constructioncalculation.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.obtato.constructioncalculation.ConstructionCalculatorApplication;

/**
 * @ProjectName ConstructionCalculation
 */
public class CopyUtil {
    /**
     * 实现文本复制功能
     * @param content
     */
    public static final void copy(String content,Context context,String message) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) ConstructionCalculatorApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label. The clipboard comes from the application context, so the passed
        // context is only used to show the toast.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtil.show(context, message);
    }
}
