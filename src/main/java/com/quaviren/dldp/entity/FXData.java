/*
 * Holds one banner's flag, avatar, HTML message, button text, type and URL, all as text with plain
 * getters and setters.
 */
package com.quaviren.dldp.entity;

/**
 * Distribution banner of the product detail screen. is_fx is "1" when shown; type is "SUPPLIER", "FX" or "OTHER"; msg is HTML.
 */
public class FXData {
    /**
     * Text, not a boolean; a missing key leaves null, so a check written as "1".equals(is_fx)
     * avoids a NullPointerException.
     */
    private String is_fx;
    private String avatar;
    private String msg;
    private String button;
    /**
     * No enum guards this field, so text other than the three named types is stored unchanged.
     */
    private String type;
    private String url;

    public String getIs_fx() {
        return is_fx;
    }

    public void setIs_fx(String is_fx) {
        this.is_fx = is_fx;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
