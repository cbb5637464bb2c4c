package com.quaviren.dldp.banner;

/** Answer type of IServiece.ITagSocietyList; no code reads its fields. */
public class TagSocietyListBean {
}
