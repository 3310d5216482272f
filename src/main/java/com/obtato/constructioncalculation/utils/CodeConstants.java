package com.obtato.constructioncalculation.utils;

/**
 * @ProjectName ConstructionCalculation
 * @Description 响应 状态码
 */
public class CodeConstants {
    /**
     * 错误状态码
     */
    public static final int ERROR_CODE = 500;
    /**
     * 成功状态码
     */
    public static final int SUCESS_CODE = 200;

    /**
     * AppId
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
