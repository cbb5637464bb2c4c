package com.quaviren.dldp.entity;

/**
 * A product comment. Callers read no fields yet.
 */
public class ProductCommentListConmentListVo {
}
