package com.quaviren.dldp.entity;

/**
 * One product image. The detail screen also builds one by hand to carry "video^|^cover".
 */
public class ProductDetailsProductImagesVo {
    private String image;

    public ProductDetailsProductImagesVo() {
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
