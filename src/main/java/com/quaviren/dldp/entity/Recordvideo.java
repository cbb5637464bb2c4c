package com.quaviren.dldp.entity;

/**
 * A recorded product video. filesrc is its URL.
 */
public class Recordvideo {
    private String filesrc;

    public String getFilesrc() {
        return filesrc;
    }

    public void setFilesrc(String filesrc) {
        this.filesrc = filesrc;
    }
}
