package com.quaviren.dldp.binner;

/** A tap on the banner's page at position. */
public interface OnBannerClickListener {
    void onItemClick(int position);
}
