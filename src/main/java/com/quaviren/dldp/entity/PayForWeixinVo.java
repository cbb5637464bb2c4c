/*
 * Holds the five values of one WeChat payment as plain text, each with a getter and setter and no
 * checks. A new instance has every field null until a setter fills it.
 */
package com.quaviren.dldp.entity;

/**
 * WeChat pay parameters for an order.
 */
public class PayForWeixinVo {
    private String return_url;
    /**
     * Kept as a String, so any arithmetic or comparison on the fee needs parsing first; the class
     * does no conversion.
     */
    private String total_fee;
    private String out_trade_no;
    private String body;
    private String notify_url;

    public String getReturn_url() {
        return return_url;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }
}
