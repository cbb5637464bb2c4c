/*
 * Root of the category tree: a list of first-level ClassifyVo01 nodes, each holding its own
 * sub-categories.
 */
package com.quaviren.dldp.entity.classify;

import java.util.List;

/**
 * Category tree reply.
 */
public class ClassifyVoAll {
    private List<ClassifyVo01> cat_list;

    public List<ClassifyVo01> getCat_list() {
        return cat_list;
    }

    public void setCat_list(List<ClassifyVo01> cat_list) {
        this.cat_list = cat_list;
    }
}
