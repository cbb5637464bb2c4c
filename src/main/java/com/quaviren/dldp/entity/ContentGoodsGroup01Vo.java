package com.quaviren.dldp.entity;

import java.io.Serializable;

/**
 * A goods group entry. Lists of it travel as a Serializable intent extra, so it implements Serializable. Callers read no fields yet.
 */
public class ContentGoodsGroup01Vo implements Serializable {
}
