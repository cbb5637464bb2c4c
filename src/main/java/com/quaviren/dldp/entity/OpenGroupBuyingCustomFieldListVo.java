/*
 * Holds one custom field's name and type and, depending on that type, either a list of image texts
 * or typed text, each with a getter and setter.
 */
package com.quaviren.dldp.entity;

import java.util.List;

/**
 * A custom order field. field_type "image" carries img, other types carry editContent.
 */
public class OpenGroupBuyingCustomFieldListVo {
    private String field_name;
    private String field_type;
    /**
     * Nothing here ties img or editContent to field_type, so both can be set or both can be null.
     */
    private List<String> img;
    private String editContent;

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }
}
