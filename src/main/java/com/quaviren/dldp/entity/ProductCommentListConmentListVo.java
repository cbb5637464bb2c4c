/*
 * Carries one comment as three text values with plain getters and setters; nothing is parsed or
 * validated.
 */
package com.quaviren.dldp.entity;

/**
 * A product comment: the commenter's nickname, the text and when.
 */
public class ProductCommentListConmentListVo {
    private String nickname;
    private String content;
    /**
     * Timestamp kept as the reply's text; its format is not checked here.
     */
    private String add_time;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
}
