package com.quaviren.dldp.bean;

/**
 * Store config reply parsed in LiveTeamController. Not the nested PersonalCenterMsg.StoreConfigBean. Callers read no fields yet.
 */
public class StoreConfigBean {
}
