/*
 * Holds one delivery address as text fields with getter and setter pairs; because every field is a
 * String, the whole object serializes when it is passed between screens.
 */
package com.quaviren.dldp.entity;

import java.io.Serializable;

/**
 * A saved delivery address. Travels as a Serializable intent extra. is_default is "1" for the default address.
 */
public class UserAddressVo implements Serializable {
    /**
     * Kept as text, like every other field here, including the phone number in tel.
     */
    private String address_id;
    private String name;
    private String tel;
    /**
     * The region comes in three separate text parts, apart from the street line in address; a
     * caller showing the full address joins them itself.
     */
    private String province_txt;
    private String city_txt;
    private String area_txt;
    private String address;
    /**
     * Any value other than "1", including null, means the address is not the default.
     */
    private String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getArea_txt() {
        return area_txt;
    }

    public void setArea_txt(String area_txt) {
        this.area_txt = area_txt;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
