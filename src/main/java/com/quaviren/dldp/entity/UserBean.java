/*
 * Holds the profile shown on the personal center: identity, display names, avatar and degree, each
 * a text field with a getter and a setter that stores the value as given.
 */
package com.quaviren.dldp.entity;

/**
 * The user block of PersonalCenterMsg. Not the same shape as com.quaviren.jubao.bean.UserBean.
 */
public class UserBean {
    /**
     * uid is text, not a number, so compare it with equals.
     */
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * degree_name and degree_logo travel together as the name and image of the user's degree.
     */
    private String degree_name;
    private String degree_logo;
    /**
     * invite_nickname and wx_nickname are separate from nickname; each may be null when the reply
     * omits it.
     */
    private String invite_nickname;
    private String wx_nickname;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDegree_name() {
        return degree_name;
    }

    public void setDegree_name(String degree_name) {
        this.degree_name = degree_name;
    }

    public String getDegree_logo() {
        return degree_logo;
    }

    public void setDegree_logo(String degree_logo) {
        this.degree_logo = degree_logo;
    }

    public String getInvite_nickname() {
        return invite_nickname;
    }

    public void setInvite_nickname(String invite_nickname) {
        this.invite_nickname = invite_nickname;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }
}
