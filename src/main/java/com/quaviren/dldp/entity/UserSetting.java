/*
 * Plain two-field row for the settings list, built either empty and then filled by setters or in
 * one step.
 */
package com.quaviren.dldp.entity;

/**
 * A row of the user settings list: a title and a message text.
 */
public class UserSetting {
    private String setting_title;
    private String setting_msg;

    /**
     * Leaves both fields null; the setters fill them later.
     */
    public UserSetting() {
    }

    /**
     * Builds a filled row in one step from a title and its message.
     */
    public UserSetting(String setting_title, String setting_msg) {
        this.setting_title = setting_title;
        this.setting_msg = setting_msg;
    }

    public String getSetting_title() {
        return setting_title;
    }

    public void setSetting_title(String setting_title) {
        this.setting_title = setting_title;
    }

    public String getSetting_msg() {
        return setting_msg;
    }

    public void setSetting_msg(String setting_msg) {
        this.setting_msg = setting_msg;
    }
}
