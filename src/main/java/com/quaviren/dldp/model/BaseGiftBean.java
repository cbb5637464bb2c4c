package com.quaviren.dldp.model;

/**
 * Base of the live gift items. Subclasses supply the user, gift id, stay time and send count.
 */
public abstract class BaseGiftBean {

    public abstract int getTheUserId();

    public abstract void setTheUserId(int userId);

    public abstract int getTheGiftId();

    public abstract void setTheGiftId(int giftId);

    public abstract long getTheGiftStay();

    public abstract void setTheGiftStay(long giftStay);

    public abstract int getTheSendGiftSize();

    public abstract void setTheSendGiftSize(int sendGiftSize);
}
