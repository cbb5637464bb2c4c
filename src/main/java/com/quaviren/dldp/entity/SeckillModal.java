/*
 * Read-only holder for one seckill reply: every field has a getter and none has a setter, so
 * values can only be filled from outside by reflection.
 */
package com.quaviren.dldp.entity;

/** A seckill (seckill/seckill): the product, the seckill and original prices, stock and seconds left. */
public class SeckillModal {
    private String seckill_id;
    private String name;
    private String image;
    /**
     * Prices stay text; parse them before any arithmetic or comparison.
     */
    private String price;
    private String original_price;
    private String info;
    private int stock;
    private long seconds;

    public String getSeckill_id() { return seckill_id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getOriginal_price() { return original_price; }
    public String getInfo() { return info; }
    public int getStock() { return stock; }
    public long getSeconds() { return seconds; }
}
