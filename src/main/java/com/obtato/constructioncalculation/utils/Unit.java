/*
 * Converts between a named temperature scale and Celsius using celsius = (val + offset) ×
 * toCelsiusFactor and its inverse. A name containing the °De label uses its own reversed formula
 * instead.
 */
package com.obtato.constructioncalculation.utils;

public class Unit {

    double toCelsiusFactor;
    double offset;
    String name;


    public Unit(double toCelsiusFactor, double offset, String name) {
        this.toCelsiusFactor = toCelsiusFactor;
        this.offset = offset;
        this.name = name;
    }

    public double toCelsius(double val) {
        // For the °De scale, 150 maps to 0 °C and 0 maps to 100 °C; fromCelsius reverses this.
        if (name.contains("德利尔(°De)")) {
            val = 100 - val / 1.5;
        } else {
            val = (val + offset) * toCelsiusFactor;
        }
        return val;
    }

    public double fromCelsius(double val) {
        if (name.contains("德利尔(°De)")) {
            val = (100 - val) * 1.5;
        } else {
            val = (val / toCelsiusFactor - offset);
        }
        return val;
    }
}
