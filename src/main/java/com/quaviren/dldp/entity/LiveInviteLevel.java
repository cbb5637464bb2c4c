package com.quaviren.dldp.entity;

/**
 * A live invite level. Callers read no fields yet.
 */
public class LiveInviteLevel {
}
