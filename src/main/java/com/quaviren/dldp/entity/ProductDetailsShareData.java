package com.quaviren.dldp.entity;

/**
 * The share_data block of the product detail reply. Callers read no fields yet.
 */
public class ProductDetailsShareData {
}
