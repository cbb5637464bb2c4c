/*
 * Holds one category's id and name plus a list of ChildrenBean sub-categories, which carry only an
 * id and a name and no further children, so the tree is two levels deep.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * Store sale category with its sub-categories. Same fields as com.quaviren.jubao.bean.LiveStoreCategory, which is a final Kotlin data class and cannot be extended.
 */
public class LiveStoreCategory {
    /**
     * Ids are kept as text at both levels.
     */
    private String cat_id;
    private String name;
    /**
     * Null when absent, so check it before iterating; getChildren returns this same list, not a
     * copy.
     */
    private List<ChildrenBean> children;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public static class ChildrenBean {
        private String cat_id;
        private String name;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
