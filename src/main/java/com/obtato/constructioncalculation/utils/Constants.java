package com.obtato.constructioncalculation.utils;

/**
 * @ProjectName ConstructionCalculation
 * @Description 常量
 */
public class Constants {
    /**
     * 基础; the system property constructioncalculator.baseUrl points it at another server, such as
     * the backend stand-in on this machine
     */
    public static final String BASE_URL = System.getProperty("constructioncalculator.baseUrl", "https://www.construction-calc.example");

    /**
     * 错误状态码
     */
    public static final int ERROR_CODE = 500;
    /**
     * 成功状态码
     */
    public static final int SUCESS_CODE = 200;

    /**
     * 反馈提意见
     */
    public static final String INSERT_FEEDBACK = BASE_URL + "/constructionCalculator/feedBack/save";

    /**
     * 获取当前用户信息
     */
    public static final String WX_GET_USER_INFO = BASE_URL + "/lightCalculator/userInfo/wx/getUserInfo";

    /**
     * PVC踢脚线 最大宽度mm
     */
    public static final int KICK_MAX_WIDTH = 30;
    /**
     * PVC踢脚线 最大高度mm
     */
    public static final int KICK_MAX_HEIGHT = 18;
    /**
     * PVC踢脚线 最小宽度mm
     */
    public static final int KICK_MIN_WIDTH = 22;
    /**
     * PVC踢脚线 最小高度mm
     */
    public static final int KICK_MIN_HEIGHT = 12;

    /**
     * PVC踢脚线 标准宽度mm
     */
    public static final int KICK_STANDARD_WIDTH = 26;
    /**
     * PVC踢脚线 标准高度mm
     */
    public static final int KICK_STANDARD_HEIGHT = 15;

    /**
     * 会员服务协议地址
     */
    public static final String MEMBERSHIP_SERVICE_AGREEMENT = "https://www.construction-calc.example/lightCalApp/hyxy.html";

    /**
     * 隐私政策协议地址
     */
    public static final String PRIVACY_POLICY = "https://www.construction-calc.example/lightCalApp/yszc.html";

    /**
     * 用户协议地址
     */
    public static final String USER_AGREEMENT = "https://www.construction-calc.example/lightCalApp/yhxy.html";
}
