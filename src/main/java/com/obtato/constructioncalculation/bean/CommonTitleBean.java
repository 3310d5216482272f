package com.obtato.constructioncalculation.bean;

/**
 * One grid tile or favourite: its icon (iv, a mipmap id) and its label (tv). Stored as JSON in the
 * favourites list.
 */
public class CommonTitleBean {
    private int iv;
    private String tv;

    public CommonTitleBean() {
    }

    public CommonTitleBean(int iv, String tv) {
        this.iv = iv;
        this.tv = tv;
    }

    public int getIv() {
        return iv;
    }

    public void setIv(int iv) {
        this.iv = iv;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }
}
