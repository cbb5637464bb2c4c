package com.quaviren.dldp.bean;

/**
 * A phone contact read from the device. Only name and number are read back.
 */
public class PhoneInfo {
    private String name;
    private String number;
    private String sortKey;
    private int contactsId;

    public PhoneInfo() {
    }

    public PhoneInfo(String name, String number, String sortKey, int contactsId) {
        this.name = name;
        this.number = number;
        this.sortKey = sortKey;
        this.contactsId = contactsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
