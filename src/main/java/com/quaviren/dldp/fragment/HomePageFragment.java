package com.quaviren.dldp.fragment;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quaviren.dldp.R;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's home page (tab 0). MainActivity posts the store's home data (the err_msg of
 * store/index) as a sticky JsonObject; this page lists it plainly: the store's name (store.name)
 * as the title, then each section of custom_field_list under its title (its field_type when it
 * has none), followed by the name and price of each product the section lists (product_list).
 * Tapping a product opens its detail. A newer post replaces the list.
 */
public class HomePageFragment extends BaseFragment2 {
    private final List<String> lines = new ArrayList<>();
    /** The product of each line, null for a section title. */
    private final List<ProductListBean> lineProducts = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView title;

    @Override
    public int getMianLayout() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        title = (TextView) mainView.findViewById(R.id.webview_title_text);
        ListView list = (ListView) mainView.findViewById(R.id.lv_home_page);
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_text_line, lines);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            ProductListBean product = lineProducts.get(position);
            if (product != null) display.goProDetail(product.getProduct_id(), product.getName(), "");
        });
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShopMsg(JsonObject shop) {
        lines.clear();
        lineProducts.clear();
        JsonObject store = object(shop, "store");
        title.setText(store == null ? "" : text(store, "name"));
        JsonElement sections = shop.get("custom_field_list");
        if (sections != null && sections.isJsonArray()) {
            for (JsonElement element : sections.getAsJsonArray()) {
                JsonObject section = element.getAsJsonObject();
                String name = text(section, "title");
                add(name.isEmpty() ? text(section, "field_type") : name, null);
                if (section.has("product_list")) {
                    List<ProductListBean> products = new Gson().fromJson(section.get("product_list"),
                            new TypeToken<List<ProductListBean>>() {}.getType());
                    for (ProductListBean product : products) add(product.getName() + "  ¥" + product.getPrice(), product);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void add(String line, ProductListBean product) {
        lines.add(line);
        lineProducts.add(product);
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
