/*
 * Holds four comment counts, t1 to t4, as text, one per grade; the class neither adds them up nor
 * converts them.
 */
package com.quaviren.dldp.entity;

/**
 * Comment counts by grade, shown as "(n)".
 */
public class ProductDetailsCommentDataVo {
    /**
     * Text, not numbers, so summing the grades needs parsing; an absent grade stays null rather
     * than zero.
     */
    private String t1;
    private String t2;
    private String t3;
    private String t4;

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getT4() {
        return t4;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }
}
