package com.quaviren.dldp.entity;

/**
 * The store_config_show block parsed a second time. Callers read no fields yet.
 */
public class ProductDetailStoreConfigShow {
}
