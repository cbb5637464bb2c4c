package com.quaviren.dldp.entity;

/**
 * An agreement entry of the live team page. Callers read no fields yet.
 */
public class LiveTeamAgreement {
}
