/*
 * Rounding and formatting helpers for calculator results, plus a locally stored material list. The
 * number of decimal places is a string from "0" to "4" kept under "choose_position_num" in the
 * "calculate" preferences. getChoosePositionNum saves "2" when that setting is unset. The rounding
 * methods pick a power-of-ten factor from the setting, then removeTrailingZeros turns the double
 * into short decimal text. Materials are name/density string pairs read as JSON from
 * "materialList", with a built-in list used when nothing is stored. The name, first-entry and
 * density lookups rebuild that list on every call.
 */
package com.obtato.constructioncalculation.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtato.constructioncalculation.bean.material.MaterialBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @ProjectName ConstructionCalculation
 * @Description 方法工具类
 */
public class MethodUtil {

    /**
     * 根据传入的值，获取小数保留位数后的数值
     */
    public static String getPositionResult(double validateElectrodeNum) {
        // Rounds half up in three steps: scale, round to a long, divide back. With "2", 3.14159
        // becomes 314.159, then 314, then 3.14. A stored value outside "0" to "4" matches no
        // branch, so the result stays 0 and is returned as "0".
        String positionNum = getChoosePositionNum();
        double result = 0;
        if ("0".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 1) / 1d;
        } else if ("1".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 10) / 10d;
        } else if ("2".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 100) / 100d;
        } else if ("3".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 1000) / 1000d;
        } else if ("4".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 10000) / 10000d;
        }
        return removeTrailingZeros(result);
    }

    /**
     * 点击=时 转为double 调用此方法
     * @param num
     * @return
     */
    public static String getPositionResultDouble(String num) {
        String positionNum = getChoosePositionNum();
        // The displayed text is parsed first. Text that is not a number throws
        // NumberFormatException, and null throws NullPointerException.
        double validateElectrodeNum = Double.parseDouble(num);
        double result = 0;
        if ("0".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 1) / 1d;
        } else if ("1".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 10) / 10d;
        } else if ("2".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 100) / 100d;
        } else if ("3".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 1000) / 1000d;
        } else if ("4".equals(positionNum)) {
            result = Math.round(validateElectrodeNum * 10000) / 10000d;
        }
        return removeTrailingZeros(result);
    }

    /**
     * 获取用户选择的小数位数
     * @return
     */
    public static String getChoosePositionNum(){
        String choose_position_num = SPManager.readString("calculate", "choose_position_num");
        // An empty or missing setting falls back to two places and is written back, so later reads
        // find it.
        if (StringUtils.isEmpty(choose_position_num)) {
            choose_position_num = "2";
            SPManager.save("calculate", "choose_position_num", "2");
        }
        return choose_position_num;
    }

    /**
     * 获取用户选择的小数位数
     * @return
     */
    public static int getChoosePositionNumInt(){
        // Throws NumberFormatException if the stored value is not an integer string.
        return Integer.parseInt(getChoosePositionNum());
    }

    /**
     *计算小数位数设置
     */
    public static void setCommonChoosePositionNum(){
        // 计算保留为数 默认2
        String choose_position_num = getChoosePositionNum();
        if (StringUtils.isEmpty(choose_position_num)) {
            SPManager.save("calculate", "choose_position_num", "2");
        }
    }

    /**
     * 去除默认提供的超过小数位数
     * <p>
     * 例如：7.100000000004  6.954290   0.16660000
     *
     * @param value
     * @return
     */
    public static String removeTrailingZeros(double value) {
        // Going through Double.toString gives the double's shortest decimal form, so 0.1 is not
        // expanded into its full binary fraction.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(value));
        bigDecimal = bigDecimal.stripTrailingZeros();
        // Stripping zeros from a whole number can leave a negative scale. For example, 100.0
        // becomes 1E+2 with scale -2, which toPlainString prints as "100". By contrast, 7.10
        // prints as "7.1".
        if (bigDecimal.scale() <= 0) {
            // 没有小数部分时以普通形式输出，避免科学计数法
            return bigDecimal.toPlainString();
        }
        return bigDecimal.toString();
    }

    /**
     * 按指定的小数位数获取保留后的数值
     */
    public static String getPositionResultByPositionNum(double num,String positionNum) {
        // Uses the same rounding as getPositionResult, but takes the place count as an argument
        // instead of reading it from preferences.
        double result = 0;
        if ("0".equals(positionNum)) {
            result = Math.round(num * 1) / 1d;
        } else if ("1".equals(positionNum)) {
            result = Math.round(num * 10) / 10d;
        } else if ("2".equals(positionNum)) {
            result = Math.round(num * 100) / 100d;
        } else if ("3".equals(positionNum)) {
            result = Math.round(num * 1000) / 1000d;
        } else if ("4".equals(positionNum)) {
            result = Math.round(num * 10000) / 10000d;
        }
        return removeTrailingZeros(result);
    }

    /**
     * 将RGB中的每个颜色分量 转0-255转为16进制数
     *
     * @param r
     * @param g
     * @param b
     * @return
     */
    public static String rgbToHexFunction(int r, int g, int b) {
        // Each component is printed as at least two uppercase hex digits; for example, (255, 128,
        // 0) gives "#FF8000". Components from 0 to 255 keep the result at seven characters.
        String hex = String.format("#%02X%02X%02X", r, g, b);
        return hex;
    }

    /**
     * 读取小数位数设置，为空时默认2
     */
    public static String getMaterialManagement() {
        // Reads and defaults the same preference key as getChoosePositionNum, so the two methods
        // return the same value.
        String materialManagement = SPManager.readString("calculate", "choose_position_num");
        if (StringUtils.isEmpty(materialManagement)) {
            materialManagement = "2";
            SPManager.save("calculate", "choose_position_num", "2");
        }
        return materialManagement;
    }

    /**
     * 材料管理
     */
    public static List<MaterialBean> getMaterialList() {
        String materialJsonStr = SPManager.readString("calculate", "materialList");
        Gson gson = new Gson();
        // When nothing is stored, a new default list is built on each call and is not saved here.
        if (TextUtils.isEmpty(materialJsonStr)) {
            List<MaterialBean> list = new ArrayList<>();
            list.add(new MaterialBean("钢", "7.85"));
            list.add(new MaterialBean("低碳钢(C:0.1%)", "7.85"));
            list.add(new MaterialBean("中碳钢(C:0.4%)", "7.82"));
            list.add(new MaterialBean("高碳钢(C:1.0%)", "7.81"));
            list.add(new MaterialBean("不锈钢(Cr、Ni系)", "7.93"));
            list.add(new MaterialBean("不锈钢(Cr、Ni系、Mo系)", "7.98"));
            list.add(new MaterialBean("不锈钢(Cr:13%)", "7.75"));
            list.add(new MaterialBean("不锈钢(Cr:17%)", "7.7"));
            list.add(new MaterialBean("高工钢(W:9%)", "8.3"));
            list.add(new MaterialBean("高工钢(W:18%)", "8.7"));
            list.add(new MaterialBean("灰铸铁(≤HT200)", "7.2"));
            list.add(new MaterialBean("灰铸铁(≥HT200)", "7.35"));
            list.add(new MaterialBean("铸钢", "7.8"));
            list.add(new MaterialBean("工业纯铁", "7.87"));
            list.add(new MaterialBean("镁", "1.74"));
            list.add(new MaterialBean("聚四氟乙烯", "2.2"));
            list.add(new MaterialBean("铝", "2.7"));
            list.add(new MaterialBean("钛", "4.51"));
            list.add(new MaterialBean("锆", "6.5"));
            list.add(new MaterialBean("锌", "7.14"));
            list.add(new MaterialBean("铬", "7.2"));
            list.add(new MaterialBean("锡", "7.29"));
            list.add(new MaterialBean("铁", "7.87"));
            list.add(new MaterialBean("铜", "8.96"));
            list.add(new MaterialBean("黄铜", "8.73"));
            list.add(new MaterialBean("青铜", "8.9"));
            list.add(new MaterialBean("镍", "8.9"));
            list.add(new MaterialBean("钼", "10.2"));
            list.add(new MaterialBean("银", "10.5"));
            list.add(new MaterialBean("铅", "11.37"));
            list.add(new MaterialBean("汞", "13.55"));
            list.add(new MaterialBean("金", "19.32"));
            list.add(new MaterialBean("铂", "21.45"));
            return list;
        } else {
            // Gson decodes the stored string into a list of MaterialBean. The TypeToken supplies
            // the generic element type, which would otherwise be erased.
            return gson.fromJson(materialJsonStr, new TypeToken<List<MaterialBean>>() {
            }.getType());
        }
    }

    /**
     * 获取材料名称集合
     */
    public static List<String> getMaterialNameList() {
        List<MaterialBean> list = getMaterialList();
        List<String> materialNameList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (MaterialBean materialBean : list) {
                materialNameList.add(materialBean.getName());
            }
        }
        return materialNameList;
    }

    /**
     * 获取材料第一个
     */
    public static MaterialBean getFirstMaterialManagement() {
        List<MaterialBean> list = getMaterialList();
        if (!CollectionUtils.isEmpty(list)) {
            // Returns null only when the stored JSON decodes to an empty or null list, because the
            // default list always has entries.
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 根据材料名称获取密度
     */
    public static String getMaterialDensity(String materialName) {
        List<MaterialBean> list = getMaterialList();
        String density = "";
        if (!CollectionUtils.isEmpty(list)) {
            for (MaterialBean materialBean : list) {
                // Every entry is checked and the last matching name wins, so with duplicate names
                // the later density is returned. No match returns "". materialName must not be
                // null.
                if (materialName.equals(materialBean.getName())) {
                    density = materialBean.getDensity();
                }
            }
        }
        return density;
    }

    /**
     * 验证输入不为空、不为0且不为单独的小数点
     **/
    public static boolean checkInputValue(String data) {
        // Rejects null, "", "0" and "."; values such as "0.0" or "00" still pass.
        return !StringUtils.isEmpty(data) && !"0".equals(data) && !".".equals(data);
    }

}
