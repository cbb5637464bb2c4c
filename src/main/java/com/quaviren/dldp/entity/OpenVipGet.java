package com.quaviren.dldp.entity;

import java.util.List;

/**
 * The member rights reply (my/gift_member): whether the user is a member, the level's name and
 * the rights.
 */
public class OpenVipGet {
    private int is_member;
    private String degree_name;
    private List<String> rights;

    public int getIs_member() {
        return is_member;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public List<String> getRights() {
        return rights;
    }
}
