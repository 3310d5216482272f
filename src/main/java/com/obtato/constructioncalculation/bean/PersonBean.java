package com.obtato.constructioncalculation.bean;

/**
 * The signed-in user, as the backend's user info answers it and as it is stored locally.
 */
public class PersonBean {
    private String name;
    private String vipExpirationTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }
}
