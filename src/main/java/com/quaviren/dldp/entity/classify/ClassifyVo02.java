/*
 * Leaf of the category tree: an id and a name, with no further children.
 */
package com.quaviren.dldp.entity.classify;

/**
 * A second-level category.
 */
public class ClassifyVo02 {
    /**
     * Text id, compare with equals.
     */
    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }
}
