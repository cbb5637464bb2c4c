// Stand-in for the shop backend (no real server can be had here): the 橘宝 points store — products by
// activity and category, product details and specs, checkout paid in 橘宝, the user's store orders
// with their logistics, confirming receipt. There is no warehouse behind it: an order is handed to
// the carrier the moment it is placed (status 2, 待收货); confirming receipt makes it 7 (已完成).
package com.quaviren.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class StoreApi {

    static final class Value { String vid, name; }

    static final class Prop { String pid, name; List<Value> values; }

    static final class Sku { String id, properties; long price, discountPrice; int stock; }

    static final class Product {
        String id, name, originalPrice, isRecommend, expressState, image, info;
        int categoryId, stock, saleNum;
        long price, discountPrice, discountEndTime;
        List<String> images;
        List<Prop> properties;
        List<Sku> skus;
    }

    static final class Address {
        String addressId, uid, name, tel, province, city, area, address, addressDetail;
        @SerializedName("default") String isDefault;
    }

    static final class Order {
        String id, sn, uid, productId, name, image, skuStr, comment, createTime, expressSn, addressText, addressName, tel;
        long unitPrice, total;
        int num, status;
        final List<Map<String, String>> steps = new ArrayList<>();
    }

    private static final Gson SEED = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final List<Product> products = new ArrayList<>();
    static final List<Address> addresses = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();

    private StoreApi() {
    }

    static void register() {
        synchronized (State.class) {
            products.clear();
            addresses.clear();
            orders.clear();
            for (JsonElement e : State.seed("store_products").getAsJsonArray()) products.add(SEED.fromJson(e, Product.class));
            for (JsonElement e : State.seed("addresses").getAsJsonArray()) addresses.add(SEED.fromJson(e, Address.class));
        }
        BackendServer.on("score_product/score_product_activity_list", StoreApi::activityList);
        BackendServer.on("score_product/score_product_list", StoreApi::productList);
        BackendServer.on("score_product/score_product_info", StoreApi::productInfo);
        BackendServer.on("score_order/confirm_order", StoreApi::confirmOrder);
        BackendServer.on("score_order/add_order", StoreApi::addOrder);
        BackendServer.on("score_order/score_order_list", StoreApi::orderList);
        BackendServer.on("score_order/score_order_info", StoreApi::orderInfo);
        BackendServer.on("score_order/confirm_receiving", StoreApi::confirmReceiving);
    }

    /** ticket → StoreBean: discount and recommend lists, the user's 橘宝 balance, the categories. */
    static Object activityList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("discount_list", products.stream().filter(StoreApi::onDiscount).map(p -> commodity(p, r.base)).collect(Collectors.toList()));
            list.put("recommend_list", products.stream().filter(p -> "1".equals(p.isRecommend)).map(p -> commodity(p, r.base)).collect(Collectors.toList()));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", list);
            m.put("point_balance", money(u.points));
            m.put("category_list", State.seed("score_product_categories"));
            return m;
        }
    }

    /** ticket, category_id, page, page_size → ListBean of that category's products. */
    static Object productList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int cat = number(r, "category_id");
        synchronized (State.class) {
            List<Map<String, Object>> all = products.stream().filter(p -> p.categoryId == cat)
                    .map(p -> commodity(p, r.base)).collect(Collectors.toList());
            return Map.of("list", page(all, r), "point_balance", money(u.points));
        }
    }

    /** ticket, score_product_id → CommodityInfoBean: the product, its specs (null: one default spec), SKUs, images. */
    static Object productInfo(BackendServer.Req r) throws ApiException {
        r.user();
        synchronized (State.class) {
            Product p = product(r.need("score_product_id"));
            List<Map<String, Object>> skus = new ArrayList<>();
            for (Sku s : p.skus) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", s.id);
                m.put("score_product_id", p.id);
                m.put("properties", s.properties);
                m.put("name", p.name);
                m.put("image", State.withBase(p.image, r.base));
                m.put("price", money(s.price));
                m.put("discount_price", money(s.discountPrice));
                m.put("is_discount", onDiscount(p) ? "1" : "0");
                m.put("stock", s.stock);
                skus.add(m);
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("score_product_info", commodity(p, r.base));
            list.put("sku_property_list", p.properties.isEmpty() ? null : p.properties);
            list.put("product_sku_list", skus);
            list.put("product_image_list", p.images.stream().map(i -> State.withBase(i, r.base)).collect(Collectors.toList()));
            return Map.of("list", list);
        }
    }

    /** ticket, score_product_id, score_product_sku_id, is_discount, score_product_num → OrderFormVerifyBean. */
    static Object confirmOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Line line = line(r);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("score_product_id", line.p.id);
            info.put("score_product_sku_id", line.sku == null ? "0" : line.sku.id);
            info.put("score_product_name", line.p.name);
            info.put("score_product_num", String.valueOf(line.num));
            info.put("score_product_price", money(line.unit));
            info.put("is_discount", line.discount ? 1 : 0);
            info.put("image", State.withBase(line.p.image, r.base));
            info.put("express_state", line.p.expressState);
            info.put("product_sku_list", line.specs);
            List<Address> mine = addresses.stream().filter(x -> x.uid.equals(u.id)).collect(Collectors.toList());
            Address a = mine.stream().filter(x -> "1".equals(x.isDefault)).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("product_info", info);
            m.put("total_product_price", money(line.unit * line.num));
            // the user's default address (UserAddressInfoDTO), or null when the user has none
            m.put("user_address_info", a == null ? null : SEED.toJsonTree(a));
            return m;
        }
    }

    /**
     * ticket, score_product_id, score_product_num, address_id, comment, score_product_sku_id, is_discount,
     * sku_data → places the order: takes the 橘宝 and the stock; refuses a missing address, too little
     * stock or too few 橘宝.
     */
    static Object addOrder(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Line line = line(r);
            Address a = addresses.stream().filter(x -> x.uid.equals(u.id) && x.addressId.equals(r.get("address_id")))
                    .findFirst().orElse(null);
            if (a == null) throw new ApiException(1000, "请选择收货地址");
            if ((line.sku == null ? line.p.stock : line.sku.stock) < line.num) throw new ApiException(1000, "库存不足");
            long total = line.unit * line.num;
            if (u.points < total) throw new ApiException(1000, "橘宝不足，还差" + money(total - u.points));
            u.points -= total;
            line.p.stock -= line.num;
            line.p.saleNum += line.num;
            if (line.sku != null) line.sku.stock -= line.num;
            Order o = new Order();
            o.id = String.valueOf(orders.size() + 1);
            o.sn = "JB" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", orders.size() + 1);
            o.uid = u.id;
            o.productId = line.p.id;
            o.name = line.p.name;
            o.image = State.withBase(line.p.image, r.base);
            o.skuStr = line.specs.stream().map(s -> s.get("name") + ":" + s.get("value")).collect(Collectors.joining(" "));
            o.comment = r.get("comment");
            o.createTime = now();
            o.expressSn = "ZT" + o.sn.substring(2);
            o.addressName = a.name;
            o.tel = a.tel;
            o.addressText = a.province + a.city + a.area + a.address + a.addressDetail;
            o.unitPrice = line.unit;
            o.num = line.num;
            o.total = total;
            o.status = 2;
            step(o, "您的订单已提交，橘宝已扣除");
            step(o, "商家已发货，中通快递 " + o.expressSn);
            orders.add(o);
            return "兑换成功";
        }
    }

    /** ticket, page, page_size → ListBean of the user's orders, newest first. */
    static Object orderList(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (!o.uid.equals(u.id)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("order_id", o.id);
                m.put("order_sn", o.sn);
                m.put("score_product_name", o.name);
                m.put("image", o.image);
                m.put("score_product_num", String.valueOf(o.num));
                m.put("total_price", money(o.total));
                m.put("create_time", o.createTime);
                m.put("status", o.status);
                rows.add(m);
            }
            return Map.of("list", page(rows, r), "point_balance", money(u.points));
        }
    }

    /** ticket, order_id → OrderFormInfoBean: the product line, the order, the carrier and its steps (newest first). */
    static Object orderInfo(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = order(u, r.need("order_id"));
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("score_product_name", o.name);
            product.put("image", o.image);
            product.put("score_product_num", String.valueOf(o.num));
            product.put("score_product_price", money(o.unitPrice));
            product.put("sku_str", o.skuStr);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("order_sn", o.sn);
            info.put("status", o.status);
            info.put("total_price", money(o.total));
            info.put("create_time", o.createTime);
            info.put("name", o.addressName);
            info.put("tel", o.tel);
            info.put("address", o.addressText);
            info.put("comment", o.comment);
            List<Map<String, String>> steps = new ArrayList<>(o.steps);
            java.util.Collections.reverse(steps);
            Map<String, Object> logistics = new LinkedHashMap<>();
            logistics.put("express_name", "中通快递");
            logistics.put("express_sn", o.expressSn);
            logistics.put("express_data", steps);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_product_list", List.of(product));
            m.put("order_info", info);
            m.put("order_logistics_list", logistics);
            return m;
        }
    }

    /** ticket, order_id → an order on its way (2) becomes done (7). */
    static Object confirmReceiving(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = order(u, r.need("order_id"));
            if (o.status != 2) throw new ApiException(1000, "该订单不能确认收货");
            o.status = 7;
            step(o, "已签收，感谢使用橘宝商城");
            return "确认收货成功";
        }
    }

    /** What one checkout line costs: product, SKU (null: default spec), quantity, unit price, spec values. */
    private static final class Line {
        Product p;
        Sku sku;
        int num;
        long unit;
        boolean discount;
        List<Map<String, String>> specs = new ArrayList<>();
    }

    private static Line line(BackendServer.Req r) throws ApiException {
        Line l = new Line();
        l.p = product(r.need("score_product_id"));
        l.num = number(r, "score_product_num");
        if (l.num < 1) throw new ApiException(1000, "请选择数量");
        String skuId = r.get("score_product_sku_id");
        if (!l.p.skus.isEmpty()) {
            l.sku = l.p.skus.stream().filter(s -> s.id.equals(skuId)).findFirst().orElse(null);
            if (l.sku == null) throw new ApiException(1000, "请选择规格");
            for (String pv : l.sku.properties.split(";")) {
                String[] ids = pv.split(":");
                Prop prop = l.p.properties.stream().filter(x -> x.pid.equals(ids[0])).findFirst().get();
                Map<String, String> spec = new LinkedHashMap<>();
                spec.put("pid", prop.pid);
                spec.put("name", prop.name);
                spec.put("vid", ids[1]);
                spec.put("value", prop.values.stream().filter(v -> v.vid.equals(ids[1])).findFirst().get().name);
                l.specs.add(spec);
            }
        }
        l.discount = "1".equals(r.get("is_discount")) && onDiscount(l.p);
        long price = l.sku == null ? l.p.price : l.sku.price;
        long discountPrice = l.sku == null ? l.p.discountPrice : l.sku.discountPrice;
        l.unit = l.discount ? discountPrice : price;
        return l;
    }

    private static boolean onDiscount(Product p) {
        return p.discountPrice > 0 && p.discountEndTime > System.currentTimeMillis() / 1000;
    }

    /** A product as StoreBean.CommodityBean. */
    private static Map<String, Object> commodity(Product p, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("category_id", String.valueOf(p.categoryId));
        m.put("name", p.name);
        m.put("price", money(p.price));
        m.put("original_price", p.originalPrice);
        m.put("discount_price", money(p.discountPrice));
        m.put("sale_num", String.valueOf(p.saleNum));
        m.put("express_state", p.expressState);
        m.put("is_discount", onDiscount(p) ? "1" : "0");
        m.put("is_recommend", p.isRecommend);
        m.put("image", State.withBase(p.image, base));
        m.put("info", State.withBase(p.info, base));
        m.put("stock", p.stock);
        m.put("discount_type", 2);
        m.put("discount_end_time", p.discountEndTime);
        m.put("surplus_time", Math.max(0, p.discountEndTime - System.currentTimeMillis() / 1000));
        return m;
    }

    private static Product product(String id) throws ApiException {
        return products.stream().filter(p -> p.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiException(1000, "商品不存在"));
    }

    private static Order order(State.User u, String id) throws ApiException {
        return orders.stream().filter(o -> o.id.equals(id) && o.uid.equals(u.id)).findFirst()
                .orElseThrow(() -> new ApiException(1000, "订单不存在"));
    }

    private static <T> List<T> page(List<T> all, BackendServer.Req r) throws ApiException {
        int size = Math.max(1, number(r, "page_size"));
        int from = Math.max(0, number(r, "page") - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static int number(BackendServer.Req r, String name) throws ApiException {
        try {
            return Integer.parseInt(r.need(name));
        } catch (NumberFormatException e) {
            throw new ApiException(1000, "参数错误 " + name);
        }
    }

    private static void step(Order o, String context) {
        o.steps.add(Map.of("time", now(), "context", context));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(long points) {
        return points + ".00";
    }
}
