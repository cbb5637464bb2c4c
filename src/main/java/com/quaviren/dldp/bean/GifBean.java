/*
 * Gift entry that answers the BaseGiftBean getters from the values passed to its single
 * constructor, with the send count also changeable later through setTheSendGiftSize.
 */
package com.quaviren.dldp.bean;

import com.quaviren.dldp.model.BaseGiftBean;

/**
 * Gift item built from a user id, user name, gift image and send count. The other fields keep
 * their defaults.
 */
public class GifBean extends BaseGiftBean {

    private  int userId;
    private String userName;
    private String userNameImg;
    private String giftImg;
    private String giftName;
    private long giftStayTime;
    private int giftId;
    /**
     * The initializer of 1 is replaced by whatever the constructor receives, including zero or a
     * negative count, since no check is made.
     */
    private int   giftSendSize =1;


    public GifBean(int userId, String userName, String giftImg, int giftSendSize) {
        this.userId = userId;
        this.userName = userName;
        this.giftImg = giftImg;
        this.giftSendSize = giftSendSize;
    }


    @Override
    public int getTheUserId() {
        return userId;
    }

    @Override
    public void setTheUserId(int gifUserId) {

    }

    @Override
    public int getTheGiftId() {
        return 0;
    }


    @Override
    public void setTheGiftId(int id) {

    }

    @Override
    public long getTheGiftStay() {
        return 0;
    }

    @Override
    public void setTheGiftStay(long giftStayTime) {

    }

    @Override
    public int getTheSendGiftSize() {
        return giftSendSize;
    }

    /**
     * Overwrites the count the constructor set, and getTheSendGiftSize returns the latest value.
     */
    @Override
    public void setTheSendGiftSize(int sendGiftSize) {
        this.giftSendSize = sendGiftSize;
    }

}
