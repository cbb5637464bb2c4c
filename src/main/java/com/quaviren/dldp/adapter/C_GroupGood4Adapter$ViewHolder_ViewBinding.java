/*
 * Binds each view field of the adapter's ViewHolder to its view in an inflated item layout, and
 * later releases those references. The constructor looks up every resource ID once inside the
 * given source view and assigns the cast result straight into the holder's package-visible fields;
 * unbind clears them again. The holder's own constructor triggers this through ButterKnife.bind,
 * so the lookups happen once per holder and not on every bind. unbind may run only once per
 * instance, because the stored target is cleared on the first call.
 */
package com.quaviren.dldp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps the object returned by ButterKnife.bind can
 * later drop the view references through unbind.
 */
public class C_GroupGood4Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null while the bindings are live and becomes null after
   * unbind, which is how a repeated unbind is detected.
   */
  private C_GroupGood4Adapter.ViewHolder target;

  /**
   * Every lookup goes through findRequiredViewAsType, which throws with the quoted field
   * description when the ID is missing from source or the view is not of the requested class. The
   * layout must therefore contain all of these IDs with matching widget types. Each assignment
   * stands alone, so their order does not matter.
   */
  public C_GroupGood4Adapter$ViewHolder_ViewBinding(C_GroupGood4Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_gg4parent = Utils.findRequiredViewAsType(source, R.id.ll_gg4parent, "field 'll_gg4parent'", LinearLayout.class);
    target.ivGroupGood4Pic1 = Utils.findRequiredViewAsType(source, R.id.iv_group_good4_pic1, "field 'ivGroupGood4Pic1'", ImageView.class);
    target.ivAnge11 = Utils.findRequiredViewAsType(source, R.id.iv_ange11, "field 'ivAnge11'", ImageView.class);
    target.ivAnge12 = Utils.findRequiredViewAsType(source, R.id.iv_ange12, "field 'ivAnge12'", ImageView.class);
    target.ivAnge13 = Utils.findRequiredViewAsType(source, R.id.iv_ange13, "field 'ivAnge13'", ImageView.class);
    target.ivAnge14 = Utils.findRequiredViewAsType(source, R.id.iv_ange14, "field 'ivAnge14'", ImageView.class);
    target.ivAnge15 = Utils.findRequiredViewAsType(source, R.id.iv_ange15, "field 'ivAnge15'", ImageView.class);
    target.ivAnge16 = Utils.findRequiredViewAsType(source, R.id.iv_ange16, "field 'ivAnge16'", ImageView.class);
    target.tvGroupGood4Name1 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_name1, "field 'tvGroupGood4Name1'", TextView.class);
    target.tvGroupGood4Desc1 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_desc1, "field 'tvGroupGood4Desc1'", TextView.class);
    target.tvGroupGood4Price1 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_price1, "field 'tvGroupGood4Price1'", TextView.class);
    target.tv_group_good4_original_price1 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_original_price1, "field 'tv_group_good4_original_price1'", TextView.class);
    target.ivAdd11 = Utils.findRequiredViewAsType(source, R.id.iv_add11, "field 'ivAdd11'", ImageView.class);
    target.ivAdd12 = Utils.findRequiredViewAsType(source, R.id.iv_add12, "field 'ivAdd12'", ImageView.class);
    target.ivAdd13 = Utils.findRequiredViewAsType(source, R.id.iv_add13, "field 'ivAdd13'", ImageView.class);
    // The iv_add14 to iv_add16 IDs are cast to TextView, not ImageView, so the layout must declare
    // them as text views. The adapter relies on this when it calls setText on them.
    target.ivAdd14 = Utils.findRequiredViewAsType(source, R.id.iv_add14, "field 'ivAdd14'", TextView.class);
    target.ivAdd15 = Utils.findRequiredViewAsType(source, R.id.iv_add15, "field 'ivAdd15'", TextView.class);
    target.ivAdd16 = Utils.findRequiredViewAsType(source, R.id.iv_add16, "field 'ivAdd16'", TextView.class);
    target.llStyle1 = Utils.findRequiredViewAsType(source, R.id.ll_style1, "field 'llStyle1'", LinearLayout.class);
    target.ivGroupGood4Pic2 = Utils.findRequiredViewAsType(source, R.id.iv_group_good4_pic2, "field 'ivGroupGood4Pic2'", ImageView.class);
    target.ivAnge21 = Utils.findRequiredViewAsType(source, R.id.iv_ange21, "field 'ivAnge21'", ImageView.class);
    target.ivAnge22 = Utils.findRequiredViewAsType(source, R.id.iv_ange22, "field 'ivAnge22'", ImageView.class);
    target.ivAnge23 = Utils.findRequiredViewAsType(source, R.id.iv_ange23, "field 'ivAnge23'", ImageView.class);
    target.ivAnge24 = Utils.findRequiredViewAsType(source, R.id.iv_ange24, "field 'ivAnge24'", ImageView.class);
    target.ivAnge25 = Utils.findRequiredViewAsType(source, R.id.iv_ange25, "field 'ivAnge25'", ImageView.class);
    target.ivAnge26 = Utils.findRequiredViewAsType(source, R.id.iv_ange26, "field 'ivAnge26'", ImageView.class);
    target.tvGroupGood4Name2 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_name2, "field 'tvGroupGood4Name2'", TextView.class);
    target.tvGroupGood4Desc2 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_desc2, "field 'tvGroupGood4Desc2'", TextView.class);
    target.tvGroupGood4Price2 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_price2, "field 'tvGroupGood4Price2'", TextView.class);
    target.tv_group_good4_original_price2 = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_original_price2, "field 'tv_group_good4_original_price2'", TextView.class);
    target.ivAdd21 = Utils.findRequiredViewAsType(source, R.id.iv_add21, "field 'ivAdd21'", ImageView.class);
    target.ivAdd22 = Utils.findRequiredViewAsType(source, R.id.iv_add22, "field 'ivAdd22'", ImageView.class);
    target.ivAdd23 = Utils.findRequiredViewAsType(source, R.id.iv_add23, "field 'ivAdd23'", ImageView.class);
    target.ivAdd24 = Utils.findRequiredViewAsType(source, R.id.iv_add24, "field 'ivAdd24'", TextView.class);
    target.ivAdd25 = Utils.findRequiredViewAsType(source, R.id.iv_add25, "field 'ivAdd25'", TextView.class);
    target.ivAdd26 = Utils.findRequiredViewAsType(source, R.id.iv_add26, "field 'ivAdd26'", TextView.class);
    // iv_add27 is bound as a TextView; the adapter gives it a share click handler only when the
    // buy button type is 5.
    target.ivAdd27 = Utils.findRequiredViewAsType(source, R.id.iv_add27, "field 'ivAdd27'", TextView.class);
    target.tv_is_self = Utils.findRequiredViewAsType(source, R.id.tv_is_self, "field 'tv_is_self'", TextView.class);
    target.tv_is_self2 = Utils.findRequiredViewAsType(source, R.id.tv_is_self2, "field 'tv_is_self2'", TextView.class);
    target.llStyle2 = Utils.findRequiredViewAsType(source, R.id.ll_style2, "field 'llStyle2'", LinearLayout.class);
    // The member price and quantity views are filled by the adapter only in buy button type 5.
    target.tv_member_level_price = Utils.findRequiredViewAsType(source, R.id.tv_member_level_price, "field 'tv_member_level_price'", TextView.class);
    target.tv_group_good4_quantity = Utils.findRequiredViewAsType(source, R.id.tv_group_good4_quantity, "field 'tv_group_good4_quantity'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before checking it, so a second unbind throws instead of
    // quietly clearing nothing.
    C_GroupGood4Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target marks this binding as spent, and any later unbind call hits the
    // check above.
    this.target = null;

    // Each field is nulled so the holder stops referencing views from its layout. After this,
    // binding data into the same holder would throw NullPointerException on the first view access.
    target.ll_gg4parent = null;
    target.ivGroupGood4Pic1 = null;
    target.ivAnge11 = null;
    target.ivAnge12 = null;
    target.ivAnge13 = null;
    target.ivAnge14 = null;
    target.ivAnge15 = null;
    target.ivAnge16 = null;
    target.tvGroupGood4Name1 = null;
    target.tvGroupGood4Desc1 = null;
    target.tvGroupGood4Price1 = null;
    target.tv_group_good4_original_price1 = null;
    target.ivAdd11 = null;
    target.ivAdd12 = null;
    target.ivAdd13 = null;
    target.ivAdd14 = null;
    target.ivAdd15 = null;
    target.ivAdd16 = null;
    target.llStyle1 = null;
    target.ivGroupGood4Pic2 = null;
    target.ivAnge21 = null;
    target.ivAnge22 = null;
    target.ivAnge23 = null;
    target.ivAnge24 = null;
    target.ivAnge25 = null;
    target.ivAnge26 = null;
    target.tvGroupGood4Name2 = null;
    target.tvGroupGood4Desc2 = null;
    target.tvGroupGood4Price2 = null;
    target.tv_group_good4_original_price2 = null;
    target.ivAdd21 = null;
    target.ivAdd22 = null;
    target.ivAdd23 = null;
    target.ivAdd24 = null;
    target.ivAdd25 = null;
    target.ivAdd26 = null;
    target.ivAdd27 = null;
    target.tv_is_self = null;
    target.tv_is_self2 = null;
    target.llStyle2 = null;
    target.tv_member_level_price = null;
    target.tv_group_good4_quantity = null;
  }
}
