/*
 * Data-binding mapper for this module that registers no layouts of its own. Its layout tables are
 * empty, so getDataBinder always returns null and getLayoutId returns 0, while convertBrIdToString
 * turns BR ids back into names. Layouts in other modules are left to the mappers listed by
 * collectDependencies.
 */
package com.quaviren.dldp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, and the table is empty, so the tag check
    // below is never reached.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 21 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quaviren.jubao.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same 22 id-to-name pairs as BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acatar");
      sKeys.put(2, "actionAdapter");
      sKeys.put(3, "adapter");
      sKeys.put(4, "address");
      sKeys.put(5, "balance");
      sKeys.put(6, "category");
      sKeys.put(7, "data");
      sKeys.put(8, "discounts");
      sKeys.put(9, "logistics");
      sKeys.put(10, "nickname");
      sKeys.put(11, "orderInfo");
      sKeys.put(12, "pointBalance");
      sKeys.put(13, "pointUnbalance");
      sKeys.put(14, "product");
      sKeys.put(15, "recommends");
      sKeys.put(16, "residual");
      sKeys.put(17, "taskAdapter");
      sKeys.put(18, "totalProductPrice");
      sKeys.put(19, "totalProductPriceStr");
      sKeys.put(20, "totalProfit");
      sKeys.put(21, "totalWithdrawal");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so no layout tag resolves to an id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
