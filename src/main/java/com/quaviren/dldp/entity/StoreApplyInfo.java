package com.quaviren.dldp.entity;

/**
 * The apply_info block of LiveTeamPage. Callers read no fields yet.
 */
public class StoreApplyInfo {
}
