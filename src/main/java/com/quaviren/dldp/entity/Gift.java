package com.quaviren.dldp.entity;

/**
 * Gson reply bean. Only named in IServiece callbacks, so no fields are read yet.
 */
public class Gift {
}
