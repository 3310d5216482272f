/*
 * Carries one result row, set once in the constructor and read back through getters for its label,
 * value and unit.
 */
package com.obtato.constructioncalculation.bean;

/**
 * One row of a calculator's result list: label, value and unit.
 */
public class CalculatorResultBean {
    private String label;
    /**
     * Stored as a raw double; this class does no rounding or formatting.
     */
    private double result;
    private String unit;
    private int type;

    public CalculatorResultBean(String label, double result, String unit, int type) {
        this.label = label;
        this.result = result;
        this.unit = unit;
        this.type = type;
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
}
