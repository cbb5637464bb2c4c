// Stand-in for the shop backend (no real server can be had here): the store's micro-page, categories,
// product lists, search, product details with specs, comments and sales, the cart, favourites,
// coupons, sharing and posters, physical shops and the VIP page. Products, categories, coupons and
// shops come from the seed keys "home" and "shop_*"; carts, favourites, received coupons and the
// chosen physical shop are kept per user in memory.
package com.quaviren.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

final class ShopApi {

    /** One cart line: quaviren_id is its id in the app's cart list. */
    static final class CartLine {
        String id, productId, skuId;
        int num;
        boolean reservation;
    }

    private static final Map<String, List<CartLine>> carts = new HashMap<>();
    private static final Map<String, Set<String>> favourites = new HashMap<>();
    private static final Map<String, Set<String>> coupons = new HashMap<>();
    private static final Map<String, String> physical = new HashMap<>();
    private static int lastCartId;
    private static final int PAGE = 10;

    private ShopApi() {
    }

    static void register() {
        synchronized (State.class) {
            carts.clear();
            favourites.clear();
            coupons.clear();
            physical.clear();
        }
        BackendServer.on("category/store_category", r -> obj("cat_list", seed(r, "shop_categories")));
        BackendServer.on("goods/product_list", r -> list(r, p -> ofStore(r, p) && inCategory(r, p) && matches(p, r.get("keyword"))));
        BackendServer.on("goods/search_in_store", r -> list(r, p -> ofStore(r, p) && matches(p, r.get("keyword"))));
        BackendServer.on("goods/search", r -> list(r, p -> matches(p, r.get("keyword"))));
        BackendServer.on("goods/recommend", ShopApi::recommend);
        BackendServer.on("goods/get_products_by_new_employee", ShopApi::newUser);
        BackendServer.on("goods/index", ShopApi::details);
        BackendServer.on("goods/info", ShopApi::buyInfo);
        BackendServer.on("goods/buy_list", ShopApi::sales);
        BackendServer.on("comment/comment_list", ShopApi::comments);
        BackendServer.on("cart/number", r -> cart(r.user()).isEmpty() ? 0 : 1);
        BackendServer.on("cart/cart_list", ShopApi::cartList);
        BackendServer.on("cart/quantity", ShopApi::cartQuantity);
        BackendServer.on("cart/delete", ShopApi::cartDelete);
        BackendServer.on("cart/pay", ShopApi::cartPay);
        BackendServer.on("order/add", ShopApi::addOrder);
        BackendServer.on("collect/add", r -> collect(r, true));
        BackendServer.on("collect/cancel", r -> collect(r, false));
        BackendServer.on("my/collect", ShopApi::collectList);
        BackendServer.on("coupon/", r -> couponPage(r, c -> c.get("store_id").getAsString().equals(store(r))));
        BackendServer.on("coupon/all", r -> {
            Set<String> mine = received(r.user());
            return couponPage(r, c -> mine.contains(id(c)));
        });
        BackendServer.on("coupon/collect", ShopApi::receiveCoupon);
        BackendServer.on("share/app_share_product", ShopApi::shareProduct);
        BackendServer.on("ucenter/share_info", ShopApi::posterInfo);
        BackendServer.on("qrcode/share_ewm", ShopApi::qrCode);
        BackendServer.on("goods/get_physical_list", ShopApi::physicalList);
        BackendServer.on("store/physical", ShopApi::storePhysical);
        BackendServer.on("lbs/switch_substore", ShopApi::switchPhysical);
        BackendServer.on("gift_fx/apply", ShopApi::vip);
        BackendServer.on("gift_fx/get_counter", r -> obj("counter_img", ((JsonObject) seed(r, "shop_vip")).get("counter_img")));
    }

    /**
     * store/index: the micro-page of the store (store_id, default the first shop) with its sections
     * filled in; the seed's page is the first shop's, another shop's page lists its products.
     */
    static Object home(BackendServer.Req r) throws ApiException {
        JsonObject shop = shop(r, store(r));
        JsonObject page = JsonParser.parseString(State.withBase(State.seed("home").toString(), r.base)).getAsJsonObject();
        page.remove("_comment");
        if (!store(r).equals("1")) {
            JsonObject all = obj("field_type", "goods");
            all.addProperty("title", "全部商品");
            all.add("content", JsonParser.parseString("{\"size\": 3, \"show_title\": 1, \"price\": 1}"));
            JsonArray ids = new JsonArray();
            for (JsonElement e : rows(r, "shop_products")) if (ofStore(r, e.getAsJsonObject())) ids.add(id(e.getAsJsonObject()));
            all.add("product_ids", ids);
            JsonArray one = new JsonArray();
            one.add(all);
            page.add("custom_field_list", one);
        }
        page.getAsJsonObject("store").addProperty("name", shop.get("name").getAsString());
        for (JsonElement e : page.getAsJsonArray("custom_field_list")) {
            JsonObject section = e.getAsJsonObject();
            if (section.has("product_ids")) {
                JsonArray rows = new JsonArray();
                for (JsonElement id : section.remove("product_ids").getAsJsonArray()) {
                    JsonObject row = row(product(r, id.getAsString()));
                    row.add("quantity", row.get("signed_num")); // the page's goods rows show quantity as 销量
                    rows.add(row);
                }
                section.add("product_list", rows);
            }
            if (section.has("coupon_ids")) {
                JsonArray list = new JsonArray();
                for (JsonElement c : rows(r, "shop_coupons")) {
                    if (section.get("coupon_ids").getAsJsonArray().contains(c.getAsJsonObject().get("id"))) list.add(c);
                }
                section.remove("coupon_ids");
                section.add("coupon_list", list);
            }
            if (section.has("store_ids")) {
                JsonArray stores = new JsonArray();
                for (JsonElement id : section.remove("store_ids").getAsJsonArray()) stores.add(shop(r, id.getAsString()));
                section.add("store_list", stores);
            }
        }
        return page;
    }

    // ---- products ----

    private static Object list(BackendServer.Req r, Predicate<JsonObject> filter) throws ApiException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : rows(r, "shop_products")) if (filter.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        int page = Math.max(1, num(r, "page", 1));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) rows.add(row(found.get(i)));
        JsonObject out = obj("product_list", rows);
        out.addProperty("next_page", found.size() > page * PAGE);
        return out;
    }

    /** The recommended products; 推荐商品, this answer's one reader, shows quantity as 销量, so it carries the sales there. */
    private static Object recommend(BackendServer.Req r) throws ApiException {
        JsonObject out = (JsonObject) list(r, p -> flag(p, "recommend"));
        for (JsonElement e : out.getAsJsonArray("product_list")) e.getAsJsonObject().add("quantity", e.getAsJsonObject().get("signed_num"));
        return out;
    }

    private static Object newUser(BackendServer.Req r) throws ApiException {
        JsonObject out = (JsonObject) list(r, p -> flag(p, "new_user"));
        out.addProperty("show_type", 0);
        return out;
    }

    /** A category id matches its own products and, for a top category, those of its children; none given: all. */
    private static boolean inCategory(BackendServer.Req r, JsonObject p) {
        String cat = r.get("cat_id");
        if (cat.isEmpty() || p.get("cat_id").getAsString().equals(cat)) return true;
        for (JsonElement top : State.seed("shop_categories").getAsJsonArray()) {
            if (!top.getAsJsonObject().get("cat_id").getAsString().equals(cat)) continue;
            for (JsonElement c : top.getAsJsonObject().getAsJsonArray("cat_list")) {
                if (c.getAsJsonObject().get("cat_id").equals(p.get("cat_id"))) return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject p, String keyword) {
        return p.get("name").getAsString().contains(keyword);
    }

    private static boolean ofStore(BackendServer.Req r, JsonObject p) {
        return p.get("store_id").getAsString().equals(store(r));
    }

    /** A product as the lists show it. */
    static JsonObject row(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"product_id", "name", "image", "price", "original_price"}) o.add(k, p.get(k));
        o.addProperty("quantity", String.valueOf(stock(p)));
        o.addProperty("signed_num", p.get("sales").getAsString());
        o.addProperty("point_exchange_num", p.get("sales").getAsString());
        o.addProperty("member_level_1_price", money(new BigDecimal(p.get("price").getAsString()).multiply(new BigDecimal("0.95"))));
        o.addProperty("is_self_support", p.get("store_id").getAsString().equals("1") ? 0 : 1);
        return o;
    }

    private static Object details(BackendServer.Req r) throws ApiException {
        JsonObject p = product(r, r.need("id"));
        String uid = userId(r);
        JsonObject o = new JsonObject();
        o.addProperty("isset_live", 0);
        JsonObject d = row(p);
        d.remove("is_self_support");
        d.addProperty("is_self_support", p.get("store_id").getAsString().equals("1") ? "0" : "1");
        d.addProperty("after_subscribe_discount", "0");
        d.addProperty("all_physical_quantity", String.valueOf(physicalStock(p)));
        d.addProperty("wholesale_product_id", "");
        d.addProperty("is_reservation", p.has("reservation_deposit") ? "2" : "0");
        d.addProperty("reservation_deposit", p.has("reservation_deposit") ? p.get("reservation_deposit").getAsString() : "0.00");
        for (String[] kv : new String[][]{{"postage", "0.00"}, {"postage_show", "1"}, {"postage_type", "0"}, {"sales_show", "1"},
                {"quantity_show", "1"}, {"collect_show", "1"}, {"buyer_quota", "0"}, {"video", ""}, {"video_cover", ""}}) {
            d.addProperty(kv[0], kv[1]);
        }
        d.addProperty("sales", p.get("sales").getAsString());
        d.add("info", p.get("info"));
        int fans = 0;
        synchronized (State.class) {
            for (Set<String> f : favourites.values()) if (f.contains(id(p))) fans++;
            d.addProperty("is_collect", uid != null && favourites.getOrDefault(uid, Set.of()).contains(id(p)) ? "1" : "0");
        }
        d.addProperty("collect", String.valueOf(fans));
        d.addProperty("buy_url", r.base + "/wap/good.php?id=" + id(p) + "&store_id=" + p.get("store_id").getAsString());
        JsonArray images = new JsonArray();
        images.add(obj("image", p.get("image")));
        d.add("images", images);
        o.add("product", d);
        JsonObject shop = shop(r, p.get("store_id").getAsString());
        int physicals = 0;
        for (JsonElement e : rows(r, "shop_physicals")) if (e.getAsJsonObject().get("store_id").equals(shop.get("store_id"))) physicals++;
        shop.addProperty("physical_count", String.valueOf(physicals));
        shop.addProperty("contact_show", 1);
        shop.addProperty("substore_show", physicals > 0 ? 1 : 0);
        o.add("store", shop);
        int[] t = new int[4];
        for (JsonObject c : commentsOf(r, id(p))) {
            int score = c.get("score").getAsInt();
            t[score >= 4 ? 2 : score == 3 ? 1 : 0]++;
            if (c.get("has_image").getAsInt() == 1) t[3]++;
        }
        JsonObject counts = new JsonObject();
        for (int i = 0; i < 4; i++) counts.addProperty("t" + (i + 1), String.valueOf(t[i]));
        o.add("comment_data", counts);
        JsonArray specs = new JsonArray();
        if (p.has("properties")) {
            for (JsonElement e : p.getAsJsonArray("properties")) {
                List<String> values = new ArrayList<>();
                for (JsonElement v : e.getAsJsonObject().getAsJsonArray("values")) values.add(v.getAsJsonObject().get("name").getAsString());
                specs.add(e.getAsJsonObject().get("name").getAsString() + "：" + String.join("、", values));
            }
        }
        o.add("property_list", specs);
        JsonArray buttons = new JsonArray();
        buttons.add(button("add_cart", "加入购物车"));
        buttons.add(button("self_buy", "立即购买"));
        o.add("pay_btn_arr", buttons);
        boolean storeCoupons = false;
        for (JsonElement c : rows(r, "shop_coupons")) storeCoupons |= c.getAsJsonObject().get("store_id").equals(p.get("store_id"));
        JsonObject acg = obj("activity", "false");
        acg.addProperty("coupon", String.valueOf(storeCoupons));
        acg.addProperty("game", "false");
        o.add("a_c_g_arr", acg);
        JsonArray related = new JsonArray();
        for (JsonElement e : rows(r, "shop_products")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("store_id").equals(p.get("store_id")) && !id(q).equals(id(p))) related.add(row(q));
        }
        o.add("product_relation_list", related);
        JsonObject show = new JsonObject();
        for (String k : new String[]{"show_share", "customer_service_show", "promotion_info_show", "product_info_show", "buy_record_show",
                "comment_show", "relation_product_show"}) {
            show.addProperty(k, "1");
        }
        o.add("store_config_show", show);
        o.addProperty("is_collect", d.get("is_collect").getAsString());
        return o;
    }

    /** goods/info: what the spec sheet offers: prices, stock, the properties and one choice per SKU. */
    private static Object buyInfo(BackendServer.Req r) throws ApiException {
        JsonObject p = product(r, r.need("product_id"));
        BigDecimal min = new BigDecimal(p.get("price").getAsString()), max = min;
        JsonArray skus = new JsonArray();
        for (JsonObject s : skus(p)) {
            BigDecimal price = new BigDecimal(s.get("price").getAsString());
            min = min.min(price);
            max = max.max(price);
            JsonObject o = s.deepCopy();
            o.addProperty("name", skuName(p, s));
            skus.add(o);
        }
        JsonObject product = obj("image", p.get("image"));
        product.add("name", p.get("name"));
        product.addProperty("min_price", money(min));
        product.addProperty("max_price", money(max));
        product.add("original_price", p.get("original_price"));
        product.addProperty("quantity", String.valueOf(stock(p)));
        JsonObject o = obj("product", product);
        o.add("property_list", p.has("properties") ? p.get("properties") : new JsonArray());
        o.add("sku_list", skus);
        o.add("custom_field_list", new JsonArray());
        return o;
    }

    private static Object sales(BackendServer.Req r) throws ApiException {
        r.user();
        String pid = id(product(r, r.need("product_id")));
        JsonArray rows = new JsonArray();
        for (JsonElement e : rows(r, "shop_sales")) if (e.getAsJsonObject().get("product_id").getAsString().equals(pid)) rows.add(e);
        JsonObject o = obj("order_list", num(r, "page", 1) == 1 ? rows : new JsonArray());
        o.addProperty("next_page", "false");
        return o;
    }

    /** tab HAO: 4-5 stars, ZHONG: 3, CHA: 1-2, IMAGE: with pictures. */
    private static Object comments(BackendServer.Req r) throws ApiException {
        String tab = r.get("tab");
        JsonArray rows = new JsonArray();
        for (JsonObject c : commentsOf(r, r.need("data_id"))) {
            int score = c.get("score").getAsInt();
            boolean in = tab.equals("HAO") ? score >= 4 : tab.equals("ZHONG") ? score == 3 : tab.equals("CHA") ? score <= 2
                    : !tab.equals("IMAGE") || c.get("has_image").getAsInt() == 1;
            if (in && num(r, "page", 1) == 1) rows.add(c);
        }
        JsonObject o = obj("comment_list", rows);
        o.addProperty("no_next_page", "true");
        return o;
    }

    // ---- cart ----

    /** is_add_cart 1 fills the cart; 0 (buy now) places an unpaid order of the one line. */
    private static Object addOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject p = product(r, r.need("product_id"));
        List<JsonObject> skus = skus(p);
        JsonObject sku = null;
        for (JsonObject s : skus) if (s.get("sku_id").getAsString().equals(r.get("sku_id"))) sku = s;
        if (!skus.isEmpty() && sku == null) throw new ApiException(1000, "请选择商品规格");
        int want = num(r, "quantity", 0);
        if (want < 1) throw new ApiException(1000, "购买数量不能小于1");
        boolean reservation = r.get("type").equals("10");
        if (reservation && !p.has("reservation_deposit")) throw new ApiException(1000, "该商品不支持预约");
        String skuId = sku == null ? "0" : sku.get("sku_id").getAsString();
        int stock = sku == null ? stock(p) : sku.get("quantity").getAsInt();
        if (!r.get("is_add_cart").equals("1")) {
            if (want > stock) throw new ApiException(1000, "库存不足");
            CartLine l = new CartLine();
            l.id = "1";
            l.productId = id(p);
            l.skuId = skuId;
            l.num = want;
            l.reservation = reservation;
            return OrderApi.place(u, "express", "0.00", List.of(orderLine(cartRow(r, l)))).orderNo;
        }
        synchronized (State.class) {
            CartLine line = null;
            for (CartLine l : cart(u)) {
                if (l.productId.equals(id(p)) && l.skuId.equals(skuId) && l.reservation == reservation) line = l;
            }
            if ((line == null ? 0 : line.num) + want > stock) throw new ApiException(1000, "库存不足");
            if (line == null) {
                line = new CartLine();
                line.id = String.valueOf(++lastCartId);
                line.productId = id(p);
                line.skuId = skuId;
                line.reservation = reservation;
                cart(u).add(line);
            }
            line.num += want;
        }
        return "加入购物车成功";
    }

    private static Object cartList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonArray rows = new JsonArray();
        List<CartLine> lines;
        synchronized (State.class) {
            lines = new ArrayList<>(cart(u));
        }
        for (CartLine l : lines) rows.add(cartRow(r, l));
        return obj("cart_list", rows);
    }

    /** A cart line as the cart list shows it: the product's row with the line's id, count, spec and price. */
    private static JsonObject cartRow(BackendServer.Req r, CartLine l) throws ApiException {
        JsonObject p = product(r, l.productId);
        JsonObject o = row(p);
        o.addProperty("quaviren_id", l.id);
        o.addProperty("sku_id", l.skuId);
        o.addProperty("pro_num", String.valueOf(l.num));
        JsonArray spec = new JsonArray();
        for (JsonObject s : skus(p)) {
            if (!s.get("sku_id").getAsString().equals(l.skuId)) continue;
            o.addProperty("pro_price", s.get("price").getAsString());
            for (String pv : s.get("properties").getAsString().split(";")) {
                String[] ids = pv.split(":");
                for (JsonElement prop : p.getAsJsonArray("properties")) {
                    if (!prop.getAsJsonObject().get("pid").getAsString().equals(ids[0])) continue;
                    JsonObject nv = obj("name", prop.getAsJsonObject().get("name"));
                    nv.addProperty("value", valueName(prop.getAsJsonObject(), ids[1]));
                    spec.add(nv);
                }
            }
        }
        if (l.reservation) {
            o.addProperty("pro_price", p.get("reservation_deposit").getAsString());
            spec.add(nvPair("预约", "定金"));
        }
        if (!o.has("pro_price")) o.add("pro_price", p.get("price"));
        o.add("sku_data_arr", spec);
        return o;
    }

    private static OrderApi.Line orderLine(JsonObject row) {
        OrderApi.Line l = new OrderApi.Line();
        l.productId = row.get("product_id").getAsString();
        l.quavirenId = row.get("quaviren_id").getAsString();
        l.name = row.get("name").getAsString();
        l.image = row.get("image").getAsString();
        l.proPrice = row.get("pro_price").getAsString();
        l.proNum = row.get("pro_num").getAsInt();
        for (JsonElement e : row.getAsJsonArray("sku_data_arr")) {
            l.sku.add(Map.of("name", e.getAsJsonObject().get("name").getAsString(), "value", e.getAsJsonObject().get("value").getAsString()));
        }
        return l;
    }

    /** ticket, quaviren_id (the chosen lines, comma-separated) → an unpaid order of those lines, which leave the cart; answers its order_no. */
    private static Object cartPay(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        List<CartLine> chosen = new ArrayList<>();
        synchronized (State.class) {
            for (String id : r.need("quaviren_id").split(",")) chosen.add(line(u, id));
        }
        List<OrderApi.Line> lines = new ArrayList<>();
        for (CartLine l : chosen) lines.add(orderLine(cartRow(r, l)));
        OrderApi.Order o = OrderApi.place(u, "express", "0.00", lines);
        synchronized (State.class) {
            cart(u).removeAll(chosen);
        }
        return obj("order_no", o.orderNo);
    }

    private static Object cartQuantity(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int want = num(r, "quantity", 0);
        if (want < 1) throw new ApiException(1000, "购买数量不能小于1");
        synchronized (State.class) {
            CartLine l = line(u, r.need("quaviren_id"));
            JsonObject p = product(r, l.productId);
            int stock = stock(p);
            for (JsonObject s : skus(p)) if (s.get("sku_id").getAsString().equals(l.skuId)) stock = s.get("quantity").getAsInt();
            if (want > stock) throw new ApiException(1000, "库存不足");
            l.num = want;
        }
        return "修改成功";
    }

    private static Object cartDelete(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            for (String id : r.need("quaviren_id").split(",")) cart(u).remove(line(u, id));
        }
        return "删除成功";
    }

    private static CartLine line(State.User u, String id) throws ApiException {
        for (CartLine l : cart(u)) if (l.id.equals(id)) return l;
        throw new ApiException(1000, "购物车中没有该商品");
    }

    private static List<CartLine> cart(State.User u) {
        synchronized (State.class) {
            return carts.computeIfAbsent(u.id, k -> new ArrayList<>());
        }
    }

    // ---- favourites and coupons ----

    private static Object collect(BackendServer.Req r, boolean add) throws ApiException {
        State.User u = r.user();
        if (!r.get("type").equals("1")) throw new ApiException(1000, "未知的收藏类型: " + r.get("type"));
        String pid = id(product(r, r.need("dataid")));
        synchronized (State.class) {
            Set<String> f = favourites.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            if (add && !f.add(pid)) throw new ApiException(1000, "已经收藏过了");
            if (!add && !f.remove(pid)) throw new ApiException(1000, "还没有收藏");
        }
        return add ? "收藏成功" : "取消收藏成功";
    }

    private static Object collectList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        Set<String> f;
        synchronized (State.class) {
            f = new LinkedHashSet<>(favourites.getOrDefault(u.id, Set.of()));
        }
        return list(r, p -> f.contains(id(p)));
    }

    private static Object couponPage(BackendServer.Req r, Predicate<JsonObject> filter) throws ApiException {
        JsonArray rows = new JsonArray();
        for (JsonElement c : rows(r, "shop_coupons")) if (filter.test(c.getAsJsonObject())) rows.add(c);
        JsonObject o = obj("coupon_list", num(r, "page", 1) == 1 ? rows : new JsonArray());
        o.addProperty("next_page", "false");
        return o;
    }

    private static Object receiveCoupon(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = r.need("coupon_id");
        JsonObject coupon = null;
        for (JsonElement c : rows(r, "shop_coupons")) if (id(c.getAsJsonObject()).equals(id)) coupon = c.getAsJsonObject();
        if (coupon == null) throw new ApiException(1000, "优惠券不存在");
        synchronized (State.class) {
            if (!coupons.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(id)) throw new ApiException(1000, "您已领取过该优惠券");
        }
        return "领取成功";
    }

    private static Set<String> received(State.User u) {
        synchronized (State.class) {
            return new LinkedHashSet<>(coupons.getOrDefault(u.id, Set.of()));
        }
    }

    // ---- sharing, posters, physical shops, VIP ----

    private static Object shareProduct(BackendServer.Req r) throws ApiException {
        r.user();
        JsonObject p = product(r, r.need("product_id"));
        JsonObject o = new JsonObject();
        o.addProperty("h5Url", r.base + "/wap/good.php?id=" + id(p) + "&store_id=" + p.get("store_id").getAsString());
        o.add("name", p.get("name"));
        o.add("image", p.get("image"));
        return o;
    }

    private static Object posterInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickname", u.nickname);
        JsonArray news = new JsonArray();
        for (JsonElement e : rows(r, "shop_products")) if (flag(e.getAsJsonObject(), "new_user")) news.add(row(e.getAsJsonObject()));
        o.add("new_products", news);
        return o;
    }

    /** The mini-program code of a share: a QR image of the shared page, stored as an upload; answers its URL. */
    private static Object qrCode(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String link = r.base + "/" + r.need("path") + "?id=" + r.get("id") + "&share_uid=" + u.id + "&type=" + r.get("shareType");
        return r.base + "/upload/" + State.addUpload(qrPng(link)) + ".png";
    }

    /** A 200x200 PNG of the text's QR code. */
    static byte[] qrPng(String text) throws ApiException {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return png.toByteArray();
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new ApiException(1000, "二维码生成失败");
        }
    }

    /** The product's store's physical shops that have it in stock; the whole answer is read by the app. */
    private static Object physicalList(BackendServer.Req r) throws ApiException {
        JsonObject p = product(r, r.need("product_id"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : rows(r, "shop_physicals")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject stock = p.has("physical") ? p.getAsJsonObject("physical") : new JsonObject();
            if (s.get("store_id").equals(p.get("store_id")) && stock.has(id(s, "quaviren_id")) && stock.get(id(s, "quaviren_id")).getAsInt() > 0) {
                JsonObject o = s.deepCopy();
                o.addProperty("quantity", stock.get(id(s, "quaviren_id")).getAsInt());
                rows.add(o);
            }
        }
        return rows;
    }

    /** store/physical: the store's (store_id) physical shops. */
    private static Object storePhysical(BackendServer.Req r) throws ApiException {
        JsonArray rows = new JsonArray();
        for (JsonElement e : rows(r, "shop_physicals")) if (id(e.getAsJsonObject(), "store_id").equals(store(r))) rows.add(e);
        return rows;
    }

    /** wap/physical_detail.php?id=: a physical shop's page (name, address, phone). */
    static String physicalPage(String id) {
        for (JsonElement e : State.seed("shop_physicals").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if (id(s, "quaviren_id").equals(id)) {
                return "<html><body><h3>" + id(s, "name") + "</h3><p>" + id(s, "address") + "</p><p>" + id(s, "tel") + "</p></body></html>";
            }
        }
        return null;
    }

    private static Object switchPhysical(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String id = r.need("physical_id");
        for (JsonElement e : rows(r, "shop_physicals")) {
            if (id(e.getAsJsonObject(), "quaviren_id").equals(id)) {
                synchronized (State.class) {
                    physical.put(u.id, id);
                }
                return "已切换到" + e.getAsJsonObject().get("name").getAsString();
            }
        }
        throw new ApiException(1000, "门店不存在");
    }

    private static Object vip(BackendServer.Req r) throws ApiException {
        r.user();
        JsonObject vip = (JsonObject) seed(r, "shop_vip");
        JsonObject o = obj("info", vip.get("info"));
        JsonArray products = new JsonArray();
        for (JsonElement e : rows(r, "shop_products")) if (flag(e.getAsJsonObject(), "vip")) products.add(row(e.getAsJsonObject()));
        o.add("products", products);
        return o;
    }

    // ---- helpers ----

    private static JsonElement seed(BackendServer.Req r, String key) {
        return JsonParser.parseString(State.withBase(State.seed(key).toString(), r.base));
    }

    private static JsonArray rows(BackendServer.Req r, String key) {
        return seed(r, key).getAsJsonArray();
    }

    /** The product; its stock is the chosen physical shop's where the user chose one that holds it. */
    static JsonObject product(BackendServer.Req r, String id) throws ApiException {
        String uid = userId(r), shop;
        synchronized (State.class) {
            shop = uid == null ? null : physical.get(uid);
        }
        for (JsonElement e : rows(r, "shop_products")) {
            JsonObject p = e.getAsJsonObject();
            if (!id(p).equals(id)) continue;
            if (shop != null && p.has("physical") && p.getAsJsonObject("physical").has(shop)) p.add("quantity", p.getAsJsonObject("physical").get(shop));
            return p;
        }
        throw new ApiException(1000, "商品不存在或已下架");
    }

    /** The store of the request (store_id), the first shop when none is given. */
    private static String store(BackendServer.Req r) {
        return r.get("store_id").isEmpty() ? "1" : r.get("store_id");
    }

    private static JsonObject shop(BackendServer.Req r, String id) throws ApiException {
        for (JsonElement e : rows(r, "shop_stores")) if (id(e.getAsJsonObject(), "store_id").equals(id)) return e.getAsJsonObject();
        throw new ApiException(1000, "店铺不存在");
    }

    static List<JsonObject> skus(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        if (p.has("skus")) for (JsonElement e : p.getAsJsonArray("skus")) out.add(e.getAsJsonObject());
        return out;
    }

    static String skuName(JsonObject p, JsonObject sku) {
        List<String> names = new ArrayList<>();
        for (String pv : sku.get("properties").getAsString().split(";")) {
            String[] ids = pv.split(":");
            for (JsonElement prop : p.getAsJsonArray("properties")) {
                if (prop.getAsJsonObject().get("pid").getAsString().equals(ids[0])) names.add(valueName(prop.getAsJsonObject(), ids[1]));
            }
        }
        return String.join(" ", names);
    }

    private static String valueName(JsonObject prop, String vid) {
        for (JsonElement v : prop.getAsJsonArray("values")) {
            if (v.getAsJsonObject().get("vid").getAsString().equals(vid)) return v.getAsJsonObject().get("name").getAsString();
        }
        return vid;
    }

    /** Online stock: the SKUs' stock when there are SKUs, else the product's. */
    private static int stock(JsonObject p) {
        List<JsonObject> skus = skus(p);
        if (skus.isEmpty()) return p.get("quantity").getAsInt();
        int n = 0;
        for (JsonObject s : skus) n += s.get("quantity").getAsInt();
        return n;
    }

    private static int physicalStock(JsonObject p) {
        int n = 0;
        if (p.has("physical")) for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("physical").entrySet()) n += e.getValue().getAsInt();
        return n;
    }

    private static List<JsonObject> commentsOf(BackendServer.Req r, String productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows(r, "shop_comments")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(productId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The user of the ticket, or null for a visitor. */
    private static String userId(BackendServer.Req r) {
        State.User u = State.userOfTicket(r.get("ticket"));
        return u == null ? null : u.id;
    }

    private static boolean flag(JsonObject p, String key) {
        return p.has(key) && p.get(key).getAsInt() == 1;
    }

    private static String id(JsonObject o) {
        return o.has("product_id") ? o.get("product_id").getAsString() : o.get("id").getAsString();
    }

    private static String id(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int num(BackendServer.Req r, String name, int absent) throws ApiException {
        if (r.get(name).isEmpty()) return absent;
        try {
            return Integer.parseInt(r.get(name));
        } catch (NumberFormatException e) {
            throw new ApiException(1000, name + " 不是数字: " + r.get(name));
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject nvPair(String name, String value) {
        JsonObject o = obj("name", name);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject button(String type, String name) {
        JsonObject o = obj("type", type);
        o.addProperty("name", name);
        return o;
    }
}
