package com.quaviren.dldp.bean;

/**
 * Reply bean parsed in UserController. Callers read no fields yet.
 */
public class DQXQBean {
}
