package com.quaviren.dldp.entity;

/**
 * Live room detail. subscribe is an int flag, 1 when the viewer follows the anchor; the invitation flags are text.
 */
public class LiveDetail {
    private String avatar;
    private String nickname;
    private int subscribe;
    private String has_invitation_code;
    private String code_verifyed;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public String getHas_invitation_code() {
        return has_invitation_code;
    }

    public void setHas_invitation_code(String has_invitation_code) {
        this.has_invitation_code = has_invitation_code;
    }

    public String getCode_verifyed() {
        return code_verifyed;
    }

    public void setCode_verifyed(String code_verifyed) {
        this.code_verifyed = code_verifyed;
    }
}
