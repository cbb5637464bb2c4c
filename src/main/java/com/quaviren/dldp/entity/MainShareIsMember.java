package com.quaviren.dldp.entity;

/**
 * Membership check reply. is_skip is text; "0" means the user is a member.
 */
public class MainShareIsMember {
    private String is_skip;

    public String getIs_skip() {
        return is_skip;
    }

    public void setIs_skip(String is_skip) {
        this.is_skip = is_skip;
    }
}
