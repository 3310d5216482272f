/*
 * Holds public static int arrays, one per group named in the comment beside it, and has no
 * methods. The fields are not final, so any caller can reassign an array or change its entries,
 * and every other user then sees the change.
 */
package com.obtato.constructioncalculation.bean;

public class CommonImageBean {

    public static int[] commonImages = new int[]{2131624040, 2131624219, 2131624204
            , 2131624161, 2131624157, 2131624029
            , 2131624148, 2131624143, 2131623986, 2131624218
            , 2131624187, 2131624060, 2131624044
            , 2131624053};
    // 图片列表
    public static int[] commonGeometryRoundImages = new int[]{2131624017, 2131623961, 2131624177};    // 圆参数
    public static int[] commonGeometryEllipseImages = new int[]{2131624031, 2131624035, 2131624039};  // 椭圆参数
    public static int[] commonGeometryArcImages = new int[]{2131623944, 2131623950, 2131623956};  // 弧参数
    /**
     * Ten entries against nine in the cube array below, so indexes in the two arrays do not line
     * up.
     */
    public static int[] commonGeometryPolygonImages = new int[]{2131624175, 2131624052, 2131623941,
            2131624147, 2131624169, 2131624167, 2131623939, 2131624209, 2131624025, 2131624048};  // 多边形参数
    public static int[] commonGeometryCubeImages = new int[]{2131624160, 2131624022, 2131624011, 2131624042,
            2131624015, 2131623958, 2131624165, 2131624208, 2131624171};  // 立方体参数
    public static int[] commonGeometrySphereImages = new int[]{2131624180, 2131624203, 2131624008, 2131624206
    };  // 球体图片列表
    public static int[] commonGeometryVertebralBodyImages = new int[]{2131624019, 2131624163, 2131624223, 2131624215
    };  // 锥体图片列表

    /**
     * Twenty entries; code that indexes this array by a list position must stay below that count.
     */
    public static int[] materialWeightProfileImages = new int[]{2131624067, 2131624115, 2131624110, 2131624094,
            2131624102, 2131624126, 2131624077, 2131624079, 2131624142,2131624140,2131624098, 2131624132, 2131624128, 2131624130,
            2131624136, 2131624134, 2131624092, 2131624089, 2131624096, 2131624122};  //型钢图片列表
    public static int[] materialWeightTubingImages = new int[]{2131624065, 2131624118, 2131624108, 2131624086,
            2131624083, 2131624100, 2131624120, 2131624104, 2131624081, 2131624124, 2131624106};  //钢管图片列表
    /**
     * Values repeat in runs of three, so indexes 0 to 2 share one value and 3 to 5 share another.
     */
    public static int[] materialWeightPlatesImages = new int[]{2131624068, 2131624068, 2131624068, 2131624070,
            2131624070, 2131624070};  //钢板图片列表
    public static int[] materialWeightOthersImages = new int[]{2131624113, 2131624062, 2131624075,
            2131624138};  // 其它图片列表

    public static int[] stairsImages = new int[]{2131624194, 2131624188, 2131624183,
            2131624181, 2131624192, 2131624190
            , 2131624198, 2131624185, 2131624200, 2131624196};   // 楼梯图片列表

    /**
     * Eighteen entries, so an index of 18 or more throws ArrayIndexOutOfBoundsException.
     */
    public static int[] bridgeImages = new int[]{2131623987, 2131623982, 2131623962,
            2131623977, 2131623984, 2131623989, 2131623969, 2131624003,
            2131623996, 2131624005, 2131623993, 2131624000, 2131623966,
            2131623979, 2131623991, 2131623971, 2131623975, 2131623998};  // 桥梁图片列表

    /**
     * The trailing comma before the closing brace is legal Java and adds no element, so this array
     * has four entries.
     */
    public static int[] lightImages = new int[]{2131624057, 2131624055, 2131624056, 2131624054,};
    /**
     * Index 0 and index 3 hold the same value.
     */
    public static int[] pcImages = new int[]{2131624155, 2131624151, 2131624149, 2131624155, 2131624153};
}
