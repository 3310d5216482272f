/*
 * Pairs a material name with its density, both held as strings, and lets either be replaced after
 * construction.
 */
package com.obtato.constructioncalculation.bean.material;

/**
 * A material and its density (g/cm³), as listed in material management.
 */
public class MaterialBean {
    private String name;
    /**
     * Kept as text, so any numeric use must parse it first.
     */
    private String density;

    public MaterialBean(String name, String density) {
        this.name = name;
        this.density = density;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }
}
