package com.quaviren.dldp.model;

/**
 * Gson reply bean. Only named in IServiece callbacks, so no fields are read yet.
 */
public class WinDetailsModel {
}
