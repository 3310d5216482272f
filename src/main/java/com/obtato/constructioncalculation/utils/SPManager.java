/*
 * Wraps Android SharedPreferences in static helpers that read and write string or int values,
 * addressed by a preference file name (type) and a key. init must be called first to store a
 * Context. Until then, reads return "" or 0 and writes and deletes do nothing. Most getters read
 * from the CALCULATE file and substitute a fixed default label or number when nothing usable is
 * stored. The step-width and step-height getters combine the stored min and max into a mean
 * rounded to one decimal place.
 */
package com.obtato.constructioncalculation.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtato.constructioncalculation.bean.material.MaterialBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SPManager {
    /**
     * Shared by every method and null until init runs; each read, write and delete checks it
     * before touching preferences.
     */
    private static Context mContext;

    /**
     * Keeps a static reference to whatever context is passed, for the rest of the process; calling
     * it again replaces the earlier one.
     */
    public static void init(Context context) {
        mContext = context;
    }

    /**
     * PERSON and CALCULATE are preference file names passed as the type argument; the remaining
     * constants are keys inside those files.
     */
    public static final String PERSON = "person";
    public static final String CALCULATE = "calculate";
    public static final String PERSON_DATA = "person_data";
    public static final String MATERIAL_DATA = "material_data";
    public static final String TOKEN = "token";
    public static final String SECTION_UNIT = "sectionUnit";
    public static final String INPUT_LENGTH_UNIT = "inputLengthUnit";
    public static final String INPUT_WEIGHT_UNIT = "inputWeightUnit";
    public static final String OUTPUT_LENGTH_UNIT = "outputLengthUnit";
    public static final String OUTPUT_WEIGHT_UNIT = "outputWeightUnit";
    public static final String CURRENCY = "currency";
    public static final String MATERIAL_LIST = "materialList";
    public static final String MY_COLLECT = "myCollect";
    public static final String STAIRS_HEIGHT = "stairs_height";
    public static final String STAIRS_WIDTH = "stairs_width";
    public static final String STAIRS_LENGTH = "stairs_length";
    public static final String STAIRS_STEPHEIGHT = "stairs_stepheight";
    public static final String STAIRS_STEPWIDTH = "stairs_stepwidth";
    public static final String STAIRS_FIRSTLENGTH = "stairs_firstlength";
    public static final String STAIRS_SECONDLENGTH = "stairs_secondlength";
    public static final String STAIRS_THIRDLENGTH = "stairs_thirdlength";
    public static final String STAIRS_PLATFORM_LENGTH = "stairs_platform_length";
    public static final String STAIRS_EXTERNAL_DIAMETER = "stairs_external_diameter";
    public static final String STAIRS_INTERNAL_DIAMETER = "stairs_internal_diameter";
    public static final String STAIRS_INNERFRAME_LENGTH = "stairs_innerframe_length";
    public static final String STAIRS_RAILING_SPACE = "stairs_railing_space";
    public static final String STAIRS_RAILING_WIDTH = "stairs_railing_width";
    public static final String STAIRS_HYPOTENUSE = "stairs_hypotenuse";
    public static final String STAIRS_HEAD_SPACE = "stairs_head_space";
    public static final String STAIRS_TAIL_SPACE = "stairs_tail_space";
    public static final String CHOOSE_POSITION_NUM = "choose_position_num";
    /**
     * These four keys are read through readInt, so they must be stored as ints, unlike the string
     * keys above.
     */
    public static final String MIN_STEP_WIDTH = "minStepWidth";
    public static final String MAX_STEP_WIDTH = "maxStepWidth";
    public static final String MIN_STEP_HEIGHT = "minStepHeight";
    public static final String MAX_STEP_HEIGHT = "maxStepHeight";

    /**
     * The two "absent" cases differ: an uninitialised manager yields "" but a missing key yields
     * null. The getters below pass both through TextUtils.isEmpty, which treats them alike.
     */
    public static String readString(String type, String key) {
        if (mContext == null) {
            return "";
        }
        // getSharedPreferences opens or creates the named file; MODE_PRIVATE limits it to this
        // app.
        SharedPreferences preferences = mContext.getSharedPreferences(type, Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }

    /**
     * Returns 0 both when uninitialised and when the key is missing, so the int getters below
     * cannot tell a stored 0 from no value.
     */
    public static int readInt(String type, String key) {
        if (mContext == null) {
            return 0;
        }
        SharedPreferences preferences = mContext.getSharedPreferences(type, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    public static void delete(String type, String key) {
        if (mContext == null) {
            return;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(type, Context.MODE_PRIVATE);
        // commit writes synchronously, and its boolean success result is ignored.
        sharedPreferences.edit().remove(key).commit();
    }

    /**
     * Writes one string synchronously. Per the SharedPreferences contract, a null value removes
     * the key instead.
     */
    public static void save(String type, String key, String value) {
        if (mContext == null) {
            return;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(type, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Has no fallback: it returns null when no token is stored and "" before init.
     */
    public static String getToken() {
        return readString(PERSON, TOKEN);
    }

    /**
     * When the stored value is missing or empty, it falls back to a fixed default label. A
     * non-empty stored value is returned unchanged, with no validation. The other unit getters
     * follow the same pattern.
     */
    public static String getSectionUnit() {
        String sectionUnit = readString(CALCULATE, SECTION_UNIT);
        if (TextUtils.isEmpty(sectionUnit)) {
            sectionUnit = "毫米";
        }
        return sectionUnit;
    }

    public static String getInputLengthUnit() {
        String inputLengthUnit = readString(CALCULATE, INPUT_LENGTH_UNIT);
        if (TextUtils.isEmpty(inputLengthUnit)) {
            inputLengthUnit = "米";
        }
        return inputLengthUnit;
    }


    public static String getInputWeightUnit() {
        String inputWeightUnit = readString(CALCULATE, INPUT_WEIGHT_UNIT);
        if (TextUtils.isEmpty(inputWeightUnit)) {
            inputWeightUnit = "千克";
        }
        return inputWeightUnit;
    }



    /**
     * Like the unit getters, it substitutes a fixed label when the stored value is empty.
     */
    public static String getCurrency() {
        String currency = readString(CALCULATE, CURRENCY);
        if (TextUtils.isEmpty(currency)) {
            currency = "克";
        }
        return currency;
    }

    public static String getOutputLengthUnit() {
        String outputLengthUnit = readString(CALCULATE, OUTPUT_LENGTH_UNIT);
        if (TextUtils.isEmpty(outputLengthUnit)) {
            outputLengthUnit = "米";
        }
        return outputLengthUnit;
    }

    public static String getOutputWeightUnit() {
        String outputWeightUnit = readString(CALCULATE, OUTPUT_WEIGHT_UNIT);
        if (TextUtils.isEmpty(outputWeightUnit)) {
            outputWeightUnit = "千克";
        }
        return outputWeightUnit;
    }


    /**
     * Returns the saved material when one exists; otherwise it builds the result from MethodUtil.
     */
    public static MaterialBean getSpMaterial() {
        Gson gson = new Gson();
        String spMaterial = readString(CALCULATE, MATERIAL_DATA);
        MaterialBean materialBean = null;
        if (TextUtils.isEmpty(spMaterial)) {
            // The fallback is not written back, so every call made while nothing is stored repeats
            // this lookup.
            materialBean = MethodUtil.getFirstMaterialManagement();
        } else {
            // Gson throws JsonSyntaxException on malformed JSON, and returns null for the literal
            // "null".
            materialBean = gson.fromJson(spMaterial, MaterialBean.class);
        }
        return materialBean;
    }

    /**
     * All the stair getters from here on read from CALCULATE with their own key and share the same
     * centimetre default label.
     */
    public static String getStairsHeight() {
        String stairsHeight = readString(CALCULATE, STAIRS_HEIGHT);
        if (TextUtils.isEmpty(stairsHeight)) {
            stairsHeight = "厘米";
        }
        return stairsHeight;
    }

    public static String getStairsWidth() {
        String stairsWidth = readString(CALCULATE, STAIRS_WIDTH);
        if (TextUtils.isEmpty(stairsWidth)) {
            stairsWidth = "厘米";
        }
        return stairsWidth;
    }

    public static String getStairsLength() {
        String stairsLength = readString(CALCULATE, STAIRS_LENGTH);
        if (TextUtils.isEmpty(stairsLength)) {
            stairsLength = "厘米";
        }
        return stairsLength;
    }

    public static String getStairsStepheight() {
        String stairsStepheight = readString(CALCULATE, STAIRS_STEPHEIGHT);
        if (TextUtils.isEmpty(stairsStepheight)) {
            stairsStepheight = "厘米";
        }
        return stairsStepheight;
    }

    public static String getStairsStepwidth() {
        String stairsStepwidth = readString(CALCULATE, STAIRS_STEPWIDTH);
        if (TextUtils.isEmpty(stairsStepwidth)) {
            stairsStepwidth = "厘米";
        }
        return stairsStepwidth;
    }

    public static String getStairsFirstlength() {
        String stairsFirstlength = readString(CALCULATE, STAIRS_FIRSTLENGTH);
        if (TextUtils.isEmpty(stairsFirstlength)) {
            stairsFirstlength = "厘米";
        }
        return stairsFirstlength;
    }

    public static String getStairsSecondlength() {
        String stairsSecondlength = readString(CALCULATE, STAIRS_SECONDLENGTH);
        if (TextUtils.isEmpty(stairsSecondlength)) {
            stairsSecondlength = "厘米";
        }
        return stairsSecondlength;
    }

    public static String getStairsThirdlength() {
        String stairsThirdlength = readString(CALCULATE, STAIRS_THIRDLENGTH);
        if (TextUtils.isEmpty(stairsThirdlength)) {
            stairsThirdlength = "厘米";
        }
        return stairsThirdlength;
    }

    public static String getStairsPlatformLength() {
        String stairsPlatformLength = readString(CALCULATE, STAIRS_PLATFORM_LENGTH);
        if (TextUtils.isEmpty(stairsPlatformLength)) {
            stairsPlatformLength = "厘米";
        }
        return stairsPlatformLength;
    }

    public static String getStairsExternalDiameter() {
        String stairsExternalDiameter = readString(CALCULATE, STAIRS_EXTERNAL_DIAMETER);
        if (TextUtils.isEmpty(stairsExternalDiameter)) {
            stairsExternalDiameter = "厘米";
        }
        return stairsExternalDiameter;
    }

    public static String getStairsInternalDiameter() {
        String readString = readString(CALCULATE, STAIRS_INTERNAL_DIAMETER);
        if (TextUtils.isEmpty(readString)) {
            readString = "厘米";
        }
        return readString;
    }

    public static String getStairsInnerframeLength() {
        String stairsInnerframeLength = readString(CALCULATE, STAIRS_INNERFRAME_LENGTH);
        if (TextUtils.isEmpty(stairsInnerframeLength)) {
            stairsInnerframeLength = "厘米";
        }
        return stairsInnerframeLength;
    }

    public static String getStairsRailingSpace() {
        String stairsRailingSpace = readString(CALCULATE, STAIRS_RAILING_SPACE);
        if (TextUtils.isEmpty(stairsRailingSpace)) {
            stairsRailingSpace = "厘米";
        }
        return stairsRailingSpace;
    }

    public static String getStairsRailingWidth() {
        String stairsRailingWidth = readString(CALCULATE, STAIRS_RAILING_WIDTH);
        if (TextUtils.isEmpty(stairsRailingWidth)) {
            stairsRailingWidth = "厘米";
        }
        return stairsRailingWidth;
    }

    public static String getStairsHypotenuse() {
        String stairsHypotenuse = readString(CALCULATE, STAIRS_HYPOTENUSE);
        if (TextUtils.isEmpty(stairsHypotenuse)) {
            stairsHypotenuse = "厘米";
        }
        return stairsHypotenuse;
    }

    public static String getStairsHeadSpace() {
        String stairsHeadSpace = readString(CALCULATE, STAIRS_HEAD_SPACE);
        if (TextUtils.isEmpty(stairsHeadSpace)) {
            stairsHeadSpace = "厘米";
        }
        return stairsHeadSpace;
    }

    public static String getStairsTailSpace() {
        String stairsTailSpace = readString(CALCULATE, STAIRS_TAIL_SPACE);
        if (TextUtils.isEmpty(stairsTailSpace)) {
            stairsTailSpace = "厘米";
        }
        return stairsTailSpace;
    }


    /**
     * A missing key, an uninitialised manager or a stored 0 all give 22.
     */
    public static int getMinStepWidth() {
        int minStepWidth = readInt(CALCULATE, MIN_STEP_WIDTH);
        if (minStepWidth == 0) {
            minStepWidth = 22;
        }
        return minStepWidth;
    }

    /**
     * Defaults to 30 on 0. Nothing checks that the max is at least the min.
     */
    public static int getMaxStepWidth() {
        int maxStepWidth = readInt(CALCULATE, MAX_STEP_WIDTH);
        if (maxStepWidth == 0) {
            maxStepWidth = 30;
        }
        return maxStepWidth;
    }

    /**
     * Takes the midpoint of min and max in BigDecimal at scale 1 with HALF_UP. With the defaults,
     * (22 + 30) / 2 = 26.0; with min 22 and max 31 it gives 26.5. Half of an integer sum always
     * ends in .0 or .5, so the rounding never changes the value.
     */
    public static double getStandardStepWidth() {
        BigDecimal b1 = new BigDecimal(getMinStepWidth());
        BigDecimal b2 = new BigDecimal(getMaxStepWidth());
        BigDecimal add = b1.add(b2);
        BigDecimal divide = add.divide(new BigDecimal(2), 1, RoundingMode.HALF_UP);
        return divide.doubleValue();
    }

    /**
     * Defaults to 12 when 0 is read.
     */
    public static int getMinStepHeight() {
        int minStepHeight = readInt(CALCULATE, MIN_STEP_HEIGHT);
        if (minStepHeight == 0) {
            minStepHeight = 12;
        }
        return minStepHeight;
    }

    /**
     * Defaults to 18 when 0 is read.
     */
    public static int getMaxStepHeight() {
        int maxStepHeight = readInt(CALCULATE, MAX_STEP_HEIGHT);
        if (maxStepHeight == 0) {
            maxStepHeight = 18;
        }
        return maxStepHeight;
    }

    /**
     * Same midpoint rule as the width: defaults give (12 + 18) / 2 = 15.0; min 13 and max 18 give
     * 15.5.
     */
    public static double getStandardStepHeight() {
        BigDecimal b1 = new BigDecimal(getMinStepHeight());
        BigDecimal b2 = new BigDecimal(getMaxStepHeight());
        BigDecimal add = b1.add(b2);
        BigDecimal divide = add.divide(new BigDecimal(2), 1, RoundingMode.HALF_UP);
        return divide.doubleValue();
    }


}
