package com.quaviren.dldp.entity;

/**
 * A coupon in the product detail coupon list. Callers read no fields yet.
 */
public class CouponUser {
}
