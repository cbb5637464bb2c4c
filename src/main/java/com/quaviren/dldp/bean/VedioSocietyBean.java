package com.quaviren.dldp.bean;

/**
 * Gson reply bean. Only named in IServiece callbacks, so no fields are read yet.
 */
public class VedioSocietyBean {
}
