package com.obtato.constructioncalculation.bean.material;

/**
 * One row of a material weight result: type 0 is a weight, 1 a length, any other value is shown as
 * it is.
 */
public class MaterialResultBean {
    private int type;
    private String label;
    private double result;
    private String unit;

    public MaterialResultBean(int type, String label, double result, String unit) {
        this.type = type;
        this.label = label;
        this.result = result;
        this.unit = unit;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public double getResult() {
        return result;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
