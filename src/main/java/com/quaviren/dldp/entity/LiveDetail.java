/*
 * Holds one live room's anchor, title, status, counts, live_time, video URL and the viewer's
 * follow and invitation state.
 */
package com.quaviren.dldp.entity;

/**
 * Live room detail. subscribe is an int flag, 1 when the viewer follows the anchor; the invitation flags are text.
 */
public class LiveDetail {
    private String avatar;
    private String nickname;
    /**
     * An int flag; a missing key reads as 0, the same as not following.
     */
    private int subscribe;
    /**
     * These text flags stay null when absent, unlike subscribe, which falls back to 0.
     */
    private String has_invitation_code;
    private String code_verifyed;
    /**
     * These six are text even where they hold counts or times, such as view_num; they have getters
     * but no setters, so only reflection fills them.
     */
    private String anchor_id, title, status, view_num, live_time, video_url;
    /**
     * like_num is an int, unlike view_num; is_fans is the only one of these two with a setter, so
     * it is the only one that can be changed after the object is filled.
     */
    private int like_num, is_fans;

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getView_num() {
        return view_num;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getIs_fans() {
        return is_fans;
    }

    public void setIs_fans(int is_fans) {
        this.is_fans = is_fans;
    }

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
