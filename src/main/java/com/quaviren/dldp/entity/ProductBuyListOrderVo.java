package com.quaviren.dldp.entity;

/**
 * A deal record of a product. Callers read no fields yet.
 */
public class ProductBuyListOrderVo {
}
