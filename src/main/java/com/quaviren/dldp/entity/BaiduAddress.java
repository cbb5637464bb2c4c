package com.quaviren.dldp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Baidu address lookup reply.
 */
public class BaiduAddress {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    /**
     * One address result (a place's name and its province, city, area and street address). Passed
     * as a Serializable intent extra from the map back to the address form.
     */
    public static class ResultsBean implements Serializable {
        private String name;
        private String province;
        private String city;
        private String area;
        private String address;

        public ResultsBean(String name, String province, String city, String area, String address) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.area = area;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
