package com.quaviren.dldp.entity;

/**
 * A live draw record. Callers read no fields yet.
 */
public class LiveDraw {
}
