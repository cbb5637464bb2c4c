// Stand-in for the shop backend (no real server can be had here): the shop's orders — the list by
// status, details and logistics, cancel / confirm receipt / complete, the order form and its WeChat
// payment data (the order stays unpaid until WeChat's notify), returns and rights protection,
// reviews, and the shipping addresses (one address book with StoreApi's).
// Status: 1 unpaid, 2 paid (to ship or to pick up), 3 shipped, 7 received, 4 completed, 5 cancelled.
package com.quaviren.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

final class OrderApi {

    static final class Line {
        String productId, quavirenId, name, image, proPrice;
        int proNum;
        List<Map<String, String>> sku = new ArrayList<>();
    }

    static final class Pack {
        String expressCompany, expressCode, expressNo;
        List<Map<String, String>> steps = new ArrayList<>();
    }

    static final class Order {
        String orderNo, uid, shippingMethod, store, postage, comment = "", addTime, paidTime = "", verifyCode = "";
        String addressName = "", addressTel = "", addressText = "", review = "";
        int status, qrUpload;
        transient byte[] qrPng;
        List<Line> products = new ArrayList<>();
        List<Pack> packages = new ArrayList<>();
    }

    /** A return (kind "return") or a rights claim (kind "rights") of one order line. */
    static final class AfterSale {
        String id, kind, uid, orderNo, quavirenId, name, content, phone, addTime, status;
    }

    private static final Gson SEED = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final String[] TYPE_NAMES = {"", "待付款", "待发货", "已发货", "已完成", "已取消", "", "已收货"};
    private static final List<Order> orders = new ArrayList<>();
    private static final List<AfterSale> afterSales = new ArrayList<>();

    private OrderApi() {
    }

    static void register() {
        synchronized (State.class) {
            orders.clear();
            afterSales.clear();
            State.seed("orders_seed").getAsJsonArray().forEach(e -> orders.add(SEED.fromJson(e, Order.class)));
        }
        BackendServer.on("order/user_all", OrderApi::list);
        BackendServer.on("order/detail", OrderApi::detail);
        BackendServer.on("order/cancel", r -> move(r, "order_no", 1, 5, "订单已取消"));
        BackendServer.on("order/receive", r -> move(r, "order_no", 3, 7, "已确认收货"));
        BackendServer.on("order/complete", r -> move(r, "order_no", 7, 4, "交易已完成"));
        BackendServer.on("order/pay", OrderApi::pay);
        BackendServer.on("order/save", OrderApi::save);
        BackendServer.on("order/wxpay_notify", r -> move(r, "out_trade_no", 1, 2, "SUCCESS"));
        BackendServer.on("express/", OrderApi::express);
        BackendServer.on("return/apply", OrderApi::apply);
        BackendServer.on("return/save", r -> saveAfterSale(r, "return"));
        BackendServer.on("rights/save", r -> saveAfterSale(r, "rights"));
        BackendServer.on("return/all", r -> afterSaleList(r, "return"));
        BackendServer.on("rights/all", r -> afterSaleList(r, "rights"));
        BackendServer.on("return/detail", r -> afterSale(r, "return"));
        BackendServer.on("rights/detail", r -> afterSale(r, "rights"));
        BackendServer.on("return/cancel", r -> cancelAfterSale(r, "return"));
        BackendServer.on("rights/cancel", r -> cancelAfterSale(r, "rights"));
        BackendServer.on("comment/add", OrderApi::review);
        BackendServer.on("address/all", OrderApi::addresses);
        BackendServer.on("address/save", OrderApi::saveAddress);
        BackendServer.on("address/set_default", OrderApi::setDefault);
        BackendServer.on("address/delete", OrderApi::deleteAddress);
    }

    /** Places a new unpaid order for the user (for the endpoints that create orders, e.g. the shop's order/add); answers it. */
    static Order place(State.User u, String shippingMethod, String postage, List<Line> lines) {
        synchronized (State.class) {
            Order o = new Order();
            o.orderNo = "E" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", orders.size() + 1);
            o.uid = u.id;
            o.status = 1;
            o.shippingMethod = shippingMethod;
            o.store = "橘宝商城";
            o.postage = postage;
            o.addTime = now();
            o.products.addAll(lines);
            orders.add(o);
            return o;
        }
    }

    /** ticket, type (tab: 0 all, 1 unpaid, 2 to ship, 3 shipped, 4 received or completed), page → AllOrderListVo. */
    static Object list(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        int type = number(r, "type"), page = Math.max(1, number(r, "page"));
        synchronized (State.class) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                int tab = o.status == 7 ? 4 : o.status == 5 ? -1 : o.status;
                if (o.uid.equals(u.id) && (type == 0 || type == tab)) rows.add(row(o, r.base));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_list", rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10)));
            m.put("next_page", rows.size() > page * 10);
            return m;
        }
    }

    /** ticket, order_no → the order with its address, lines, amounts, times, packages and status text. */
    static Object detail(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = order(u, r.need("order_no"));
            Map<String, Object> m = row(o, r.base);
            m.put("status_msg", o.status == 1 ? "请尽快付款" : "selffetch".equals(o.shippingMethod) ? "到店自提" : "快递配送");
            m.put("address_name", o.addressName);
            m.put("address_tel", o.addressTel);
            m.put("address_txt", o.addressText);
            m.put("comment", o.comment);
            m.put("postage", o.postage);
            m.put("add_time", o.addTime);
            m.put("paid_time", o.paidTime);
            m.put("review", o.review);
            m.put("packages", o.packages.stream().map(p -> Map.of("express_company", p.expressCompany,
                    "express_code", p.expressCode, "express_no", p.expressNo)).collect(Collectors.toList()));
            return m;
        }
    }

    /** An order as AllOrderListOrderListVo: lines as ProductListBean, return flags per line. */
    private static Map<String, Object> row(Order o, String base) {
        boolean returnable = o.status == 2 || o.status == 3 || o.status == 7 || o.status == 4;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Line l : o.products) {
            AfterSale open = openAfterSale(o, l.quavirenId);
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("product_id", l.productId);
            p.put("quaviren_id", l.quavirenId);
            p.put("name", l.name);
            p.put("image", State.withBase(l.image, base));
            p.put("pro_price", l.proPrice);
            p.put("pro_num", String.valueOf(l.proNum));
            p.put("sku_data_arr", l.sku);
            p.put("is_present", "0");
            p.put("is_self_support", 1);
            p.put("return_status", open != null && open.kind.equals("return") ? "2" : "0");
            p.put("rights_status", open != null && open.kind.equals("rights") ? "1" : "0");
            p.put("is_return", returnable && open == null);
            p.put("has_return", open != null);
            lines.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no_txt", o.orderNo);
        m.put("verify_image_code", o.status == 2 && !o.verifyCode.isEmpty() ? qrUrl(o, base) : "");
        m.put("is_live_order", "0");
        m.put("total", total(o).toPlainString());
        m.put("store", o.store);
        m.put("type_name", TYPE_NAMES[o.status]);
        m.put("status", String.valueOf(o.status));
        m.put("shipping_method", o.shippingMethod);
        m.put("is_return", String.valueOf(returnable));
        m.put("order_product_list", lines);
        return m;
    }

    /** The pick-up code as a QR image of this server: /upload/n.png?id=order number (stored again after a State.reset()). */
    private static String qrUrl(Order o, String base) {
        if (o.qrPng == null) {
            try {
                BitMatrix bits = new QRCodeWriter().encode(o.verifyCode, BarcodeFormat.QR_CODE, 240, 240);
                BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 240; x++) {
                    for (int y = 0; y < 240; y++) img.setRGB(x, y, bits.get(x, y) ? 0 : 0xffffff);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                o.qrPng = png.toByteArray();
            } catch (WriterException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        if (State.upload(o.qrUpload) != o.qrPng) o.qrUpload = State.addUpload(o.qrPng);
        return base + "/upload/" + o.qrUpload + ".png?id=" + o.orderNo;
    }

    /** The order named by the param moves from one status to the next; any other status is refused. */
    private static Object move(BackendServer.Req r, String param, int from, int to, String done) throws ApiException {
        State.User u = param.equals("out_trade_no") ? null : r.user();
        synchronized (State.class) {
            Order o = u == null ? orders.stream().filter(x -> x.orderNo.equals(r.get(param))).findFirst()
                    .orElseThrow(() -> new ApiException(1000, "订单不存在")) : order(u, r.need(param));
            if (o.status != from) throw new ApiException(1000, "订单" + TYPE_NAMES[o.status] + "，不能操作");
            o.status = to;
            if (to == 2) o.paidTime = now();
            return done;
        }
    }

    /** ticket, orderNo → the order form of an unpaid order: amounts, count, shipping and the address to use. */
    static Object pay(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = unpaid(u, r.need("orderNo"));
            StoreApi.Address a = StoreApi.addresses.stream().filter(x -> x.uid.equals(u.id))
                    .reduce(null, (best, x) -> best == null || "1".equals(x.isDefault) && !"1".equals(best.isDefault) ? x : best);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_no", o.orderNo);
            m.put("shipping_method", o.shippingMethod);
            m.put("pro_count", o.products.stream().mapToInt(l -> l.proNum).sum());
            m.put("sub_total", total(o).subtract(new BigDecimal(o.postage)).toPlainString());
            m.put("postage", o.postage);
            m.put("total", total(o).toPlainString());
            m.put("address", a == null ? null : address(a));
            return m;
        }
    }

    /**
     * ticket, orderNo, shipping_method, address_id (express) or selffetch_name and selffetch_phone,
     * payType weixin → PayForWeixinVo; the order keeps status 1 until WeChat's notify.
     */
    static Object save(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = unpaid(u, r.need("orderNo"));
            if (!"weixin".equals(r.get("payType"))) throw new ApiException(1000, "请选择支付方式");
            if ("selffetch".equals(r.get("shipping_method"))) {
                if (r.get("selffetch_name").isEmpty() || r.get("selffetch_phone").isEmpty()) throw new ApiException(1000, "请填写提货人姓名和电话");
                o.addressName = r.get("selffetch_name");
                o.addressTel = r.get("selffetch_phone");
                o.addressText = "到店自提";
            } else {
                StoreApi.Address a = StoreApi.addresses.stream().filter(x -> x.uid.equals(u.id) && x.addressId.equals(r.get("address_id")))
                        .findFirst().orElseThrow(() -> new ApiException(1000, "请选择收货地址"));
                o.addressName = a.name;
                o.addressTel = a.tel;
                o.addressText = text(a);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("return_url", r.base + "/app.php?c=order&a=detail&order_no=" + o.orderNo);
            m.put("total_fee", total(o).movePointRight(2).toBigInteger().toString());
            m.put("out_trade_no", o.orderNo);
            m.put("body", o.products.get(0).name);
            m.put("notify_url", r.base + "/app.php?c=order&a=wxpay_notify");
            return m;
        }
    }

    /** ticket, type (carrier code), express_no → the package's steps, newest first. */
    static Object express(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            for (Order o : orders) {
                for (Pack p : o.packages) {
                    if (o.uid.equals(u.id) && p.expressNo.equals(r.need("express_no")) && p.expressCode.equals(r.get("type"))) {
                        List<Map<String, String>> steps = new ArrayList<>(p.steps);
                        java.util.Collections.reverse(steps);
                        return Map.of("express_company", p.expressCompany, "express_no", p.expressNo, "list", steps);
                    }
                }
            }
            throw new ApiException(1000, "没有该物流信息");
        }
    }

    /** ticket, order_no, quaviren_id → the line to return; kind "rights" once the order is completed. */
    static Object apply(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = order(u, r.need("order_no"));
            Line l = line(o, r.need("quaviren_id"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", l.name);
            m.put("pro_price", l.proPrice);
            m.put("pro_num", String.valueOf(l.proNum));
            m.put("kind", o.status == 4 ? "rights" : "return");
            return m;
        }
    }

    /** ticket, order_no, quaviren_id, content (reason), phone → a return (paid, not completed) or a rights claim (completed). */
    private static Object saveAfterSale(BackendServer.Req r, String kind) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = order(u, r.need("order_no"));
            Line l = line(o, r.need("quaviren_id"));
            boolean allowed = kind.equals("rights") ? o.status == 4 : o.status == 2 || o.status == 3 || o.status == 7;
            if (!allowed) throw new ApiException(1000, "订单" + TYPE_NAMES[o.status] + "，不能" + (kind.equals("rights") ? "维权" : "退货"));
            if (openAfterSale(o, l.quavirenId) != null) throw new ApiException(1000, "该商品已在售后处理中");
            AfterSale s = new AfterSale();
            s.id = String.valueOf(afterSales.size() + 1);
            s.kind = kind;
            s.uid = u.id;
            s.orderNo = o.orderNo;
            s.quavirenId = l.quavirenId;
            s.name = l.name;
            if (r.get("content").isEmpty() || r.get("phone").isEmpty()) throw new ApiException(1000, "请填写原因和联系电话");
            s.content = r.get("content");
            s.phone = r.get("phone");
            s.addTime = now();
            s.status = "申请中";
            afterSales.add(s);
            return s.id;
        }
    }

    private static Object afterSaleList(BackendServer.Req r, String kind) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            return afterSales.stream().filter(s -> s.uid.equals(u.id) && s.kind.equals(kind)).map(OrderApi::json).collect(Collectors.toList());
        }
    }

    /** ticket, return_id (or order_no and quaviren_id: its open one) → the return or rights claim. */
    private static Object afterSale(BackendServer.Req r, String kind) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            return json(find(r, u, kind));
        }
    }

    private static Object cancelAfterSale(BackendServer.Req r, String kind) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            AfterSale s = find(r, u, kind);
            if (!s.status.equals("申请中")) throw new ApiException(1000, "该申请已" + s.status);
            s.status = "已取消";
            return "已取消申请";
        }
    }

    private static AfterSale find(BackendServer.Req r, State.User u, String kind) throws ApiException {
        String id = r.get("return_id");
        return afterSales.stream().filter(s -> s.uid.equals(u.id) && s.kind.equals(kind) && (id.isEmpty()
                ? s.orderNo.equals(r.get("order_no")) && s.quavirenId.equals(r.get("quaviren_id")) && s.status.equals("申请中")
                : s.id.equals(id))).findFirst().orElseThrow(() -> new ApiException(1000, "没有该售后申请"));
    }

    private static AfterSale openAfterSale(Order o, String quavirenId) {
        return afterSales.stream().filter(s -> s.orderNo.equals(o.orderNo) && s.quavirenId.equals(quavirenId)
                && s.status.equals("申请中")).findFirst().orElse(null);
    }

    private static Map<String, Object> json(AfterSale s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("return_id", s.id);
        m.put("kind", s.kind);
        m.put("order_no", s.orderNo);
        m.put("quaviren_id", s.quavirenId);
        m.put("name", s.name);
        m.put("content", s.content);
        m.put("phone", s.phone);
        m.put("add_time", s.addTime);
        m.put("status", s.status);
        return m;
    }

    /** ticket, order_no, content → the review of a completed order (once). */
    static Object review(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            Order o = order(u, r.need("order_no"));
            if (o.status != 4) throw new ApiException(1000, "交易完成后才能评价");
            if (!o.review.isEmpty()) throw new ApiException(1000, "该订单已评价");
            o.review = r.need("content");
            return "评价成功";
        }
    }

    /** ticket → the user's addresses as UserAddressVo. */
    static Object addresses(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            return StoreApi.addresses.stream().filter(a -> a.uid.equals(u.id)).map(OrderApi::address).collect(Collectors.toList());
        }
    }

    /**
     * ticket, address_id (empty: a new one), name, tel, province, city, area, address, is_default →
     * the saved address; name, phone and address are required. The first address is the default.
     */
    static Object saveAddress(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        String name = r.get("name"), tel = r.get("tel"), detail = r.get("address");
        if (name.isEmpty()) throw new ApiException(1000, "请填写收货人姓名");
        if (!tel.matches("1\\d{10}")) throw new ApiException(1000, "请填写正确的手机号码");
        if (detail.isEmpty()) throw new ApiException(1000, "请填写详细地址");
        synchronized (State.class) {
            StoreApi.Address a;
            if (r.get("address_id").isEmpty()) {
                a = new StoreApi.Address();
                a.addressId = String.valueOf(StoreApi.addresses.stream().mapToInt(x -> Integer.parseInt(x.addressId)).max().orElse(0) + 1);
                a.uid = u.id;
                a.isDefault = StoreApi.addresses.stream().anyMatch(x -> x.uid.equals(u.id)) ? "0" : "1";
                StoreApi.addresses.add(a);
            } else {
                a = address(u, r.get("address_id"));
            }
            a.name = name;
            a.tel = tel;
            a.province = r.get("province");
            a.city = r.get("city");
            a.area = r.get("area");
            a.address = detail;
            a.addressDetail = "";
            if ("1".equals(r.get("is_default"))) makeDefault(u, a);
            return address(a);
        }
    }

    static Object setDefault(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            makeDefault(u, address(u, r.need("address_id")));
            return "设置成功";
        }
    }

    /** ticket, address_id → removed; when it was the default, the user's first other address becomes it. */
    static Object deleteAddress(BackendServer.Req r) throws ApiException {
        State.User u = r.user();
        synchronized (State.class) {
            StoreApi.Address a = address(u, r.need("address_id"));
            StoreApi.addresses.remove(a);
            if ("1".equals(a.isDefault)) StoreApi.addresses.stream().filter(x -> x.uid.equals(u.id)).findFirst().ifPresent(x -> x.isDefault = "1");
            return "删除成功";
        }
    }

    private static void makeDefault(State.User u, StoreApi.Address a) {
        StoreApi.addresses.stream().filter(x -> x.uid.equals(u.id)).forEach(x -> x.isDefault = x == a ? "1" : "0");
    }

    private static StoreApi.Address address(State.User u, String id) throws ApiException {
        return StoreApi.addresses.stream().filter(x -> x.uid.equals(u.id) && x.addressId.equals(id)).findFirst()
                .orElseThrow(() -> new ApiException(1000, "地址不存在"));
    }

    private static Map<String, Object> address(StoreApi.Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address_id", a.addressId);
        m.put("name", a.name);
        m.put("tel", a.tel);
        m.put("province_txt", a.province);
        m.put("city_txt", a.city);
        m.put("area_txt", a.area);
        m.put("address", a.address + (a.addressDetail == null ? "" : a.addressDetail));
        m.put("is_default", a.isDefault);
        return m;
    }

    private static String text(StoreApi.Address a) {
        return a.province + a.city + a.area + address(a).get("address");
    }

    private static BigDecimal total(Order o) {
        BigDecimal t = new BigDecimal(o.postage);
        for (Line l : o.products) t = t.add(new BigDecimal(l.proPrice).multiply(BigDecimal.valueOf(l.proNum)));
        return t;
    }

    private static Order order(State.User u, String no) throws ApiException {
        return orders.stream().filter(o -> o.orderNo.equals(no) && o.uid.equals(u.id)).findFirst()
                .orElseThrow(() -> new ApiException(1000, "订单不存在"));
    }

    private static Order unpaid(State.User u, String no) throws ApiException {
        Order o = order(u, no);
        if (o.status != 1) throw new ApiException(1000, "订单" + TYPE_NAMES[o.status] + "，无需支付");
        return o;
    }

    private static Line line(Order o, String quavirenId) throws ApiException {
        return o.products.stream().filter(l -> l.quavirenId.equals(quavirenId)).findFirst()
                .orElseThrow(() -> new ApiException(1000, "订单中没有该商品"));
    }

    private static int number(BackendServer.Req r, String name) throws ApiException {
        try {
            return Integer.parseInt(r.get(name).isEmpty() ? "0" : r.get(name));
        } catch (NumberFormatException e) {
            throw new ApiException(1000, "参数错误 " + name);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
