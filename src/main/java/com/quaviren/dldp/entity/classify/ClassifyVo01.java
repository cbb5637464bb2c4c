/*
 * One node of the two-level category tree: a name, a possible ad link and the ClassifyVo02
 * children listed under it.
 */
package com.quaviren.dldp.entity.classify;

import java.util.List;

/**
 * A first-level category with its sub-categories and an optional ad URL.
 */
public class ClassifyVo01 {
    private String cat_name;
    /**
     * Null when the reply omits it, so check before loading.
     */
    private String ad_url;
    private List<ClassifyVo02> cat_list;

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public List<ClassifyVo02> getCat_list() {
        return cat_list;
    }

    public void setCat_list(List<ClassifyVo02> cat_list) {
        this.cat_list = cat_list;
    }
}
