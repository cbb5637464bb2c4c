package com.quaviren.dldp.entity;

import java.util.List;

/**
 * One page of product comments. no_next_page is text, "true" on the last page.
 */
public class ProductCommentListVo {
    private List<ProductCommentListConmentListVo> comment_list;
    private String no_next_page;

    public List<ProductCommentListConmentListVo> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<ProductCommentListConmentListVo> comment_list) {
        this.comment_list = comment_list;
    }

    public String getNo_next_page() {
        return no_next_page;
    }

    public void setNo_next_page(String no_next_page) {
        this.no_next_page = no_next_page;
    }
}
