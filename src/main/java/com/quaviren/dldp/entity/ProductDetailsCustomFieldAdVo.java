package com.quaviren.dldp.entity;

/**
 * The custom_field_ad block of the product detail reply. Callers read no fields yet.
 */
public class ProductDetailsCustomFieldAdVo {
}
