package com.quaviren.dldp.entity;

/**
 * Member calculator reply. counter_img is an image URL.
 */
public class OpenVipCalculator {
    private String counter_img;

    public String getCounter_img() {
        return counter_img;
    }

    public void setCounter_img(String counter_img) {
        this.counter_img = counter_img;
    }
}
