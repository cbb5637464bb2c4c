/*
 * Shows each UserSetting as one row holding its title and value text. The list and row layout go
 * to RvRowAdapter, and a click listener can be stored in the inherited itemClick field.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.UserSettingActivity;
import com.quaviren.dldp.entity.UserSetting;
import com.quaviren.dldp.event.ItemClick;

import java.util.List;

/**
 * The user settings, one row each: the setting's title and its current value.
 */
public class UserSettingRvAdap extends RvRowAdapter<UserSetting> {

    public UserSettingRvAdap(UserSettingActivity activity, List<UserSetting> list) {
        super(list, R.layout.item_user_setting);
    }

    /**
     * The constructor sets no listener, so this must be called afterwards for clicks to be
     * delivered.
     */
    public void setItemClickLitener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Both TextViews are looked up by id on each bind, so item_user_setting must contain them.
     */
    @Override
    protected void bind(View row, int position, UserSetting item) {
        ((TextView) row.findViewById(R.id.tv_setting_title)).setText(item.getSetting_title());
        ((TextView) row.findViewById(R.id.tv_setting_msg)).setText(item.getSetting_msg());
    }
}
