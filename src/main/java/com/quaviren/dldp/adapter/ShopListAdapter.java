/*
 * Builds each row of a store-recommendation list: a titled section with a category grid above a
 * store grid. When a section has categories, the store grid starts with the first category's
 * stores. A category tap stores its index in the static currGridPosition, refills the store grid
 * with that category's stores and resizes the grid. Without categories, the section's own store
 * list is shown. Store taps open ShopDetailsActivity, and the more link opens a section web page
 * when a cookie exists, or else a login screen.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.constants.MyCookieStore;
import com.quaviren.dldp.constants.ServiceUrlManager;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo01;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo02;
import com.quaviren.dldp.entity.shoprecommend.ShopStoreRecommendVo03;
import com.quaviren.dldp.utils.ListviewHelper;
import com.quaviren.jubao.ui.aty.JbLoginAty;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseAdapter implements DynamicBannersViewFlowAdapter.JumpWebView{
	
	private Context context;
	private List<ShopStoreRecommendVo01> list;

    /**
     * Set by category taps; being static, one value is shared by all rows and all instances, and
     * the latest tap anywhere wins.
     */
    public static int currGridPosition = 0;

    /**
     * Reassigned on each getView, so it refers to the last built row. The click handlers fetch
     * adapters from their own grids instead.
     */
    private ShopGridviewAdapter01 shopGridviewAdapter01;
    private ShopGridviewAdapter02 shopGridviewAdapter02;

    public ShopListAdapter(Context context, List<ShopStoreRecommendVo01> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Assumes the list is non-null; a null list throws here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface jumpSecondUrlInterface {
        void jumpSecondUrl(int i);
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored: each call inflates a fresh row and builds new grid adapters, so
        // nothing is recycled.
        final ViewHolder finalViewHolder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.shopstore_recommend_list_item, null);
        finalViewHolder.shopstore_recommend_list_name = (TextView) convertView.findViewById(R.id.shopstore_recommend_list_name);
        finalViewHolder.shopstore_recommend_list_synopsis = (TextView) convertView.findViewById(R.id.shopstore_recommend_list_synopsis);
        finalViewHolder.rl_more = (RelativeLayout) convertView.findViewById(R.id.rl_more);
        finalViewHolder.shopstore_recommend_list_gridView01 = (GridView) convertView.findViewById(R.id.shopstore_recommend_list_gridView01);
        finalViewHolder.shopstore_recommend_list_gridView02 = (GridView) convertView.findViewById(R.id.shopstore_recommend_list_gridView02);
        convertView.setTag(finalViewHolder);

        // Appending "" turns a null name into the text "null" instead of throwing.
        finalViewHolder.shopstore_recommend_list_name.setText(list.get(position).getName() + "");
        finalViewHolder.shopstore_recommend_list_synopsis.setText(list.get(position).getDesc());


        // These lists are captured by the click handlers below. A category tap refills the second
        // list and then notifies the store grid's adapter.
        final List<ShopStoreRecommendVo02> shopStoreRecommendVo02s = new ArrayList<>();
        final List<ShopStoreRecommendVo03> shopStoreRecommendVo03s = new ArrayList<>();

        // A section counts as having categories only if it is non-null and its cat_list is
        // non-null and non-empty.
        if (list.get(position) != null && list.get(position).getCat_list() != null && list.get(position).getCat_list().size() > 0) {
            shopStoreRecommendVo02s.clear();
            shopStoreRecommendVo02s.addAll(list.get(position).getCat_list());

            shopGridviewAdapter01 = new ShopGridviewAdapter01(context, shopStoreRecommendVo02s);
            finalViewHolder.shopstore_recommend_list_gridView01.setAdapter(shopGridviewAdapter01);

            // Only the first category's stores are loaded at first. If that category has none, the
            // store grid starts empty.
            if (shopStoreRecommendVo02s.get(0).getStore_list() != null && shopStoreRecommendVo02s.get(0).getStore_list().size() > 0) {
                shopStoreRecommendVo03s.clear();
                shopStoreRecommendVo03s.addAll(shopStoreRecommendVo02s.get(0).getStore_list());
            }
        } else {
            // Sections without categories fall back to their own store list, or stay empty if it
            // is null or empty.
            if (list.get(position) != null && list.get(position).getStore_list() != null && list.get(position).getStore_list().size() > 0) {
                shopStoreRecommendVo03s.clear();
                shopStoreRecommendVo03s.addAll(list.get(position).getStore_list());
            }
        }
        // The store grid gets an adapter in every case, possibly over an empty list.
        shopGridviewAdapter02 = new ShopGridviewAdapter02(context, shopStoreRecommendVo03s);
        finalViewHolder.shopstore_recommend_list_gridView02.setAdapter(shopGridviewAdapter02);

        finalViewHolder.shopstore_recommend_list_gridView01.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int gridPosition, long id) {
                // The tapped index is recorded before the category grid is redrawn.
                currGridPosition = gridPosition;
                ((ShopGridviewAdapter01) finalViewHolder.shopstore_recommend_list_gridView01.getAdapter()).notifyDataSetChanged();
                // Clearing first makes a category with no stores empty the grid instead of keeping
                // the old stores.
                shopStoreRecommendVo03s.clear();
                if (shopStoreRecommendVo02s.get(gridPosition).getStore_list() != null && shopStoreRecommendVo02s.get(gridPosition).getStore_list().size() > 0) {
                    shopStoreRecommendVo03s.addAll(shopStoreRecommendVo02s.get(gridPosition).getStore_list());
                }
                ((ShopGridviewAdapter02) finalViewHolder.shopstore_recommend_list_gridView02.getAdapter()).notifyDataSetChanged();
                // The height is recomputed because the number of stores, and so the number of grid
                // rows, may have changed.
                ListviewHelper.setGridViewHeightBasedOnChildren(finalViewHolder.shopstore_recommend_list_gridView02);
            }
        });

        finalViewHolder.shopstore_recommend_list_gridView02.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int gridPosition, long id) {
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                // gridPosition indexes the list's current contents, which belong to the most
                // recently selected category.
                intent.putExtra("SHOP_ID", shopStoreRecommendVo03s.get(gridPosition).getStore_id());
                intent.putExtra("SHOP_NAME", shopStoreRecommendVo03s.get(gridPosition).getName());
                intent.putExtra("SHOP_LOGO", shopStoreRecommendVo03s.get(gridPosition).getLogo());
                context.startActivity(intent);
            }
        });

        // Sizes the store grid once for its initial contents, after the adapter is set.
        ListviewHelper.setGridViewHeightBasedOnChildren(finalViewHolder.shopstore_recommend_list_gridView02);

        finalViewHolder.rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null cookie is the only check for being logged in here.
                if (MyCookieStore.cookie != null) {
                    // The category id is the row position plus one, so row 0 opens cfid_1, and
                    // titles and both remove flags are passed as false.
                    jump("更多", ServiceUrlManager.getServiceBaseUrl() + "/webapp/wapindex/#/shopIndex/keyword_1/cfid_" + (position + 1), false, false);
                } else {
                    Intent intent;
                    // Constant.newLogin picks which login screen to open.
                    if(Constant.newLogin){
                        intent = new Intent(context, JbLoginAty.class);
                    }else{
                        intent = new Intent(context, LoginActivity.class);
                    }
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
	}

    @Override
    public void jump(String name, String url) {
    }

    @Override
    public void jump(String name, String url, Boolean needRemoveTitle, Boolean needRemoveTail) {
        // Passes the URL, title and the two flags for removing title and tail to WebViewActivity
        // as extras.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE", needRemoveTitle);
        intent.putExtra("NEED_REMOVE_TAIL", needRemoveTail);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", name);
        context.startActivity(intent);
    }

    /**
     * Stored as the row's tag but never read back, because getView always inflates anew.
     */
    public class ViewHolder {
        private TextView shopstore_recommend_list_name;
        private TextView shopstore_recommend_list_synopsis;
        private RelativeLayout rl_more;
        private GridView shopstore_recommend_list_gridView01;
        private GridView shopstore_recommend_list_gridView02;
    }
}
