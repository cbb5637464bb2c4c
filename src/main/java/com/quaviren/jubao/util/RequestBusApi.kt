package com.quaviren.jubao.util

import com.google.gson.reflect.TypeToken
import com.quaviren.common.Constant
import com.quaviren.httplib.RequestApi
import com.quaviren.httplib.bean.Response
import com.quaviren.jubao.bean.AreaBean
import com.quaviren.jubao.bean.CheckCodeBean
import com.quaviren.jubao.bean.CommodityInfoBean
import com.quaviren.jubao.bean.DetailBean
import com.quaviren.jubao.bean.ExpandLevelBean
import com.quaviren.jubao.bean.FincaBean
import com.quaviren.jubao.bean.FincaRecordBean
import com.quaviren.jubao.bean.GameBean
import com.quaviren.jubao.bean.GameRecordBean
import com.quaviren.jubao.bean.HomeBean
import com.quaviren.jubao.bean.HotListBean
import com.quaviren.jubao.bean.ListBean
import com.quaviren.jubao.bean.LiveStoreCategory
import com.quaviren.jubao.bean.ManorHintBean
import com.quaviren.jubao.bean.ManorRankingListBean
import com.quaviren.jubao.bean.MyEarningsBean
import com.quaviren.jubao.bean.MyTeamBean
import com.quaviren.jubao.bean.OfflineAgentBean
import com.quaviren.jubao.bean.OpenAnchorOrShopBean
import com.quaviren.jubao.bean.OrderFormInfoBean
import com.quaviren.jubao.bean.OrderFormVerifyBean
import com.quaviren.jubao.bean.OrderListBean
import com.quaviren.jubao.bean.RealAuthBean
import com.quaviren.jubao.bean.ScoreCheckBean
import com.quaviren.jubao.bean.ShareCodeBean
import com.quaviren.jubao.bean.StoreBean
import com.quaviren.jubao.bean.TurnoverBean
import com.quaviren.jubao.bean.TurntableBean
import com.quaviren.jubao.bean.UserBean
import com.quaviren.jubao.bean.VersionInfoBean
import com.quaviren.jubao.bean.VillageBean
import com.quaviren.jubao.bean.WithdrawlRecoredBean
import java.io.File
import java.lang.reflect.Type
import java.util.HashMap

class RequestBusApi {

    init {
        // This runs on every construction, and getInstance builds a new object on each call, so
        // the shared RequestApi.BASE_URL is reassigned every time. The "/" is always appended, so
        // a Constant.BASE_URL that already ends in "/" would give two.
        RequestApi.BASE_URL = Constant.BASE_URL + "/"
    }


    /**
     * 用券日志
     */
    fun requestUseScoreLog(
        ticket: String,
        storeId: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<DetailBean>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        // page and page_size are passed through as given. Nothing here checks for zero or negative
        // values.
        map["page"] = page
        map["page_size"] = pageSize
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which Gson
        // needs to build the nested ListBean<DetailBean> inside Response.
        val type =
            object : TypeToken<Response<ListBean<DetailBean>>>() {}.type
        // The cast is unchecked because of generic erasure. Only the TypeToken decides what the
        // response is parsed into, so it must wrap the same type the body takes, or the mismatch
        // shows only when body runs. The same rule holds for every method below.
        baseRequest(USE_SCORE_LOG, map, type, body as (Any?) -> Unit, error)
    }


    /**
     * 开启升级接口
     */
    fun requestRankUpgrade(
        ticket: String,
        storeId: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<String>>() {}.type
        // No error callback is passed, so a failed call runs no caller code through this method.
        baseRequest(RANK_UPGRADE, map, type, body as (Any?) -> Unit)
    }

    /**
     * 分享到上架商品
     */
    fun requestAppShareProduct(
        ticket: String,
        storeId: String,
        productId: String,
        body: (GameBean.Html5Bean) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["product_id"] = productId
        val type =
            object : TypeToken<Response<GameBean.Html5Bean>>() {}.type
        baseRequest(APP_SHARE_PRODUCT, map, type, body as (Any?) -> Unit, error)
    }

    /**
     * 补充优惠券日志
     */
    fun requestExtractScoreLog(
        ticket: String,
        storeId: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<DetailBean>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<DetailBean>>>() {}.type
        baseRequest(EXTRACT_SCORE_LOG, map, type, body as (Any?) -> Unit, error)
    }



    /**
     * 解锁记录
     */
    fun requestReleaseScoreLog(
        ticket: String,
        storeId: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<DetailBean>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<DetailBean>>>() {}.type
        baseRequest(RELEASE_SCORE_LOG, map, type, body as (Any?) -> Unit, error)
    }



    /**
     *  瀑布流
     */
    fun requestVillage(
        body: (VillageBean) -> Unit,
    ) {
        // The map stays empty, so the request carries no ticket or store_id.
        val map = HashMap<String, Any?>()
        val type =
            object : TypeToken<Response<VillageBean>>() {}.type
        baseRequest(VILLAGE, map, type, body as (Any?) -> Unit)
    }

    fun requestShareH5Code(
        ticket: String,
        storeId: String,
        body: (ShareCodeBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<ShareCodeBean>>() {}.type
        baseRequest(SHARE_H5_CODE, map, type, body as (Any?) -> Unit)
    }

    fun requestManorHint(
        ticket: String,
        storeId: String,
        body: (ManorHintBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<ManorHintBean>>() {}.type
        // The empty onStart and onFinally lambdas act the same as leaving them null, since
        // baseRequest wraps both. Nothing runs before or after this call at this layer.
        baseRequest(
            MANOR_HINT,
            map,
            type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestManorRankingList(
        ticket: String,
        storeId: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<ManorRankingListBean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<ManorRankingListBean>>>() {}.type
        baseRequest(MANOR_RANKING_LIST, map, type, body as (Any?) -> Unit)
    }

    fun requestCheckCode(
        ticket: String,
        storeId: String,
        password: String,
        code: String,
        body: (CheckCodeBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["password"] = password
        map["code"] = code
        val type =
            object : TypeToken<Response<CheckCodeBean>>() {}.type
        baseRequest(CHECK_CODE, map, type, body as (Any?) -> Unit)
    }

    fun requestInviteCode(
        ticket: String,
        storeId: String,
        uid: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["uid"] = uid
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(INVITE_CODE, map, type, body as (Any?) -> Unit)
    }

    fun requestSaveUserInfo(
        ticket: String,
        storeId: String,
        nickName: String? = null,
        avatar: String? = null,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        // Null fields are left out of the map rather than sent with a null value, so a caller can
        // send the nickname, the avatar, or both.
        if (nickName != null) {
            map["nickname"] = nickName
        }
        if (avatar != null) {
            map["avatar"] = avatar
        }
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(SAVE_USER_INFO, map, type, body as (Any?) -> Unit)
    }


    fun requestVersionInfo(
        body: (VersionInfoBean) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
    ) {
        val map = HashMap<String, Any?>()
        // This is a fixed value. The call sends no ticket or store_id, so it needs nothing from
        // the caller but the callbacks.
        map["app_type"] = "android_user"
        val type =
            object : TypeToken<Response<VersionInfoBean>>() {}.type
        baseRequest(VERSION_INFO, map, type, body as (Any?) -> Unit, onError = onError)
    }

    fun requestUserStoreInfo(
        ticket: String,
        storeId: String,
        body: (OpenAnchorOrShopBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<OpenAnchorOrShopBean>>() {}.type
        baseRequest(USER_STORE_INFO, map, type, body as (Any?) -> Unit)
    }


    fun requestCreateStore(
        ticket: String,
        storeId: String,
        province: String,
        city: String,
        area: String,
        sale_category_id: String,
        sale_category_fid: String,
        address: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["province"] = province
        map["city"] = city
        map["area"] = area
        map["sale_category_id"] = sale_category_id
        map["sale_category_fid"] = sale_category_fid
        map["address"] = address
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(CREATE_STORE, map, type, body as (Any?) -> Unit)
    }

    fun requestGetStoreCategory(
        ticket: String,
        storeId: String,
        body: (MutableList<LiveStoreCategory>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<MutableList<LiveStoreCategory>>>() {}.type
        baseRequest(GET_STORE_CATEGORY, map, type, body as (Any?) -> Unit)
    }

    fun requestSaveAgent(
        ticket: String,
        storeId: String,
        province: String,
        city: String,
        area: String,
        bank_open_name: String,
        bank_card: String,
        bank_name: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["province"] = province
        map["city"] = city
        map["area"] = area
        map["bank_open_name"] = bank_open_name
        map["bank_card"] = bank_card
        map["bank_name"] = bank_name
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(SAVE_AGENT, map, type, body as (Any?) -> Unit)
    }

    fun requestUserInfo(
        ticket: String,
        storeId: String,
        body: (OpenAnchorOrShopBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<OpenAnchorOrShopBean>>() {}.type
        baseRequest(USER_INFO, map, type, body as (Any?) -> Unit)
    }


    fun requestReliefEdit(
        ticket: String,
        storeId: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(RELIEF_EDIT, map, type, body as (Any?) -> Unit)
    }

    fun requestReliefInfo(
        ticket: String,
        storeId: String,
        body: (GameBean.HtmlBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<GameBean.HtmlBean>>() {}.type
        baseRequest(
            RELIEF_INFO,
            map,
            type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestShareLive(
        ticket: String,
        storeId: String,
        body: (GameBean.HtmlBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<GameBean.HtmlBean>>() {}.type
        baseRequest(SHARE_LIVE, map, type, body as (Any?) -> Unit)
    }

    fun requestShareRegister(
        ticket: String,
        storeId: String,
        body: (GameBean.HtmlBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<GameBean.HtmlBean>>() {}.type
        baseRequest(SHARE_REGISTER, map, type, body as (Any?) -> Unit)
    }

    /**
     * The body is declared nullable, so it must handle a call that delivers no bean.
     */
    fun requestH5GameSign(
        ticket: String,
        storeId: String,
        body: (GameBean.HtmlBean?) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<GameBean.HtmlBean>>() {}.type
        baseRequest(
            H5_GAME_SIGN,
            map,
            type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }


    /**
     * Unlike the request methods, upload takes no ticket or store id. It reads Constant.ticket and
     * Constant.StoreId at call time, so it uses whatever values those globals hold at that moment.
     */
    fun upload(
        part: File,
        callback: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ) {
        // The hooks are wrapped the same way as in baseRequest, so any hook left null is a no-op.
        RequestApi.instance.upload(
            Constant.ticket,
            Constant.StoreId,
            part,
            callback,
            onStart = {
                onStart?.invoke()
            },
            onFinally = {
                onFinally?.invoke()
            },
            onError = {
                onError?.invoke(it)
            })
    }


    fun requestAreaList(
        ticket: String,
        storeId: String,
        areaId: String,
        body: (ListBean<AreaBean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["area_id"] = areaId
        val type =
            object : TypeToken<Response<ListBean<AreaBean>>>() {}.type
        baseRequest(
            AREA_LIST,
            map,
            type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestPromotion(
        ticket: String,
        storeId: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(PROMOTION, map, type, body as (Any?) -> Unit)
    }

    fun requestWithdrawlRecord(
        ticket: String,
        storeId: String,
        body: (WithdrawlRecoredBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<WithdrawlRecoredBean>>() {}.type
        baseRequest(WITHDRAWAL_LIST, map, type, body as (Any?) -> Unit)
    }

    fun requestApplyWithdrawl(
        ticket: String,
        storeId: String,
        amount: Int,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        // amount is an Int, and nothing here rejects zero or a negative value before it is sent.
        map["amount"] = amount
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(APPLY_WITHDRAWL, map, type, body as (Any?) -> Unit)
    }


    fun requestRealCheck(
        ticket: String,
        storeId: String,
        body: (RealAuthBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<RealAuthBean>>() {}.type
        baseRequest(REAL_CHECK, map, type, body as (Any?) -> Unit)
    }


    fun requestRealAuth(
        ticket: String,
        storeId: String,
        idCard: String,
        image: String,
        name: String,
        body: (RealAuthBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        // This key is camelCase, unlike the snake_case keys elsewhere. Keys are sent exactly as
        // written, so it must keep this spelling.
        map["idCard"] = idCard
        map["image"] = image
        map["name"] = name
        val type =
            object : TypeToken<Response<RealAuthBean>>() {}.type
        baseRequest(REAL_AUTH, map, type, body as (Any?) -> Unit)
    }


    fun requestAgentInfo(
        ticket: String,
        storeId: String,
        body: (OfflineAgentBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<OfflineAgentBean>>() {}.type
        baseRequest(AGENT_INFO, map, type, body as (Any?) -> Unit)
    }

    fun requestAgentList(
        ticket: String,
        storeId: String,
        type: Int,
        body: (ListBean<OfflineAgentBean.Bean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["type"] = type
        // This is named typeToken because the request's own type parameter already takes the name
        // type.
        val typeToken =
            object : TypeToken<Response<ListBean<OfflineAgentBean.Bean>>>() {}.type
        baseRequest(AGENT_LIST, map, typeToken, body as (Any?) -> Unit)
    }

    fun requestAddAgent(
        ticket: String,
        storeId: String,
        regionId: String,
        provinceId: String,
        cityId: String?,
        areaId: String?,
        region: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["region_id"] = regionId
        map["province_id"] = provinceId
        // City and area are optional. A null one is omitted from the map instead of being put in
        // as null.
        if (cityId != null) {
            map["city_id"] = cityId
        }
        if (areaId != null) {
            map["area_id"] = areaId
        }
        map["region"] = region
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(ADD_AGENT, map, type, body as (Any?) -> Unit)
    }

    fun requestInviteList(
        ticket: String,
        storeId: String,
        type: Int,
        page: Int,
        pageSize: Int,
        body: (ListBean<MyTeamBean.TeamBean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["type"] = type
        map["page"] = page
        map["page_size"] = pageSize
        val typeToken =
            object : TypeToken<Response<ListBean<MyTeamBean.TeamBean>>>() {}.type
        baseRequest(INVITE_LIST, map, typeToken, body as (Any?) -> Unit)
    }

    fun requestInviteStatistics(
        ticket: String,
        storeId: String,
        type: Int,
        body: (MyTeamBean.NumberBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["type"] = type
        val typeToken =
            object : TypeToken<Response<MyTeamBean.NumberBean>>() {}.type
        baseRequest(INVITE_STATISTICS, map, typeToken, body as (Any?) -> Unit)
    }

    fun requestInviteInfo(
        ticket: String,
        storeId: String,
        body: (ExpandLevelBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<ExpandLevelBean>>() {}.type
        baseRequest(INVITE_INFO, map, type, body as (Any?) -> Unit)
    }

    fun requestProfitList(
        ticket: String,
        storeId: String,
        type: Int,
        timeType: String,
        page: Int,
        pageSize: Int,
        body: (MyEarningsBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["type"] = type
        map["time_type"] = timeType
        map["page"] = page
        map["page_size"] = pageSize
        val typeToken =
            object : TypeToken<Response<MyEarningsBean>>() {}.type
        baseRequest(PROFIT_LIST, map, typeToken, body as (Any?) -> Unit)
    }

    fun requestConfirmReceiving(
        ticket: String,
        storeId: String,
        orderId: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["order_id"] = orderId
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(CONFIRM_RECEIVING, map, type, body as (Any?) -> Unit)
    }

    fun requestScoreTask(
        ticket: String,
        storeId: String,
        configId: String,
        body: (String) -> Unit,
        error: ((Throwable) -> Unit)? = null
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["config_id"] = configId
        val type =
            object : TypeToken<Response<String>>() {}.type
        // The fifth positional argument is baseRequest's onError. It may be null, which means no
        // caller code runs on failure.
        baseRequest(SCORE_TASK, map, type, body as (Any?) -> Unit, error)
    }

    fun requestForgetPwd(
        phone: String,
        code: String,
        password: String,
        confirmPassword: String,
        body: (OrderFormInfoBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        // These calls take no ticket. store_id is a fixed Int here, while the session calls send
        // the caller's String; request_type is fixed alongside it.
        map["store_id"] = 4
        map["request_type"] = 2
        map["phone"] = phone
        map["code"] = code
        map["password"] = password
        map["confirm_password"] = confirmPassword
        val type =
            object : TypeToken<Response<OrderFormInfoBean>>() {}.type
        baseRequest(FORGET_PASSWORD, map, type, body as (Any?) -> Unit)
    }

    fun requestCheckUser(
        phone: String,
        type: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        // This uses the same fixed store_id and request_type as requestForgetPwd, and sends no
        // ticket.
        map["store_id"] = 4
        map["request_type"] = 2
        map["phone"] = phone
        map["type"] = type
        val typeToken =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(CHECK_USER, map, typeToken, body as (Any?) -> Unit)
    }

    fun requestLogin(
        loginType: String,
        phone: String,
        code: String,
        password: String,
        body: (UserBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        // This uses the same fixed store_id and request_type as requestForgetPwd, and sends no
        // ticket.
        map["store_id"] = 4
        map["request_type"] = 2
        map["login_type"] = loginType
        map["phone"] = phone
        map["code"] = code
        map["password"] = password
        val type =
            object : TypeToken<Response<UserBean>>() {}.type
        baseRequest(LOGIN, map, type, body as (Any?) -> Unit)
    }

    fun requestRegister(
        phone: String,
        code: String,
        password: String,
        confirmPassword: String,
        inviteCode: String,
        body: (UserBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        // This uses the same fixed store_id and request_type as requestForgetPwd, and sends no
        // ticket.
        map["store_id"] = 4
        map["request_type"] = 2
        map["phone"] = phone
        map["code"] = code
        map["password"] = password
        map["confirm_password"] = confirmPassword
        map["invite_code"] = inviteCode
        val type =
            object : TypeToken<Response<UserBean>>() {}.type
        baseRequest(REGISTER, map, type, body as (Any?) -> Unit)
    }

    fun requestOrderInfo(
        ticket: String,
        storeId: String,
        orderId: String,
        body: (OrderFormInfoBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["order_id"] = orderId
        val type =
            object : TypeToken<Response<OrderFormInfoBean>>() {}.type
        baseRequest(SCORE_ORDER_INFO, map, type, body as (Any?) -> Unit)
    }

    fun requestAddOrder(
        ticket: String,
        storeId: String,
        scoreProductId: String,
        scoreProductNum: String,
        addressId: String,
        comment: String,
        scoreProductSkuId: String,
        isDiscount: String,
        skuData: Any,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["score_product_id"] = scoreProductId //商品ID
        map["score_product_num"] = scoreProductNum //购买商品数量
        map["address_id"] = addressId //收货地址
        map["comment"] = comment //订单备注
        map["score_product_sku_id"] = scoreProductSkuId //商品skuid  0-默认规格
        map["is_discount"] = isDiscount //0-未折扣  1-已折扣
        // skuData is put in as is. How it is encoded is left to RequestApi.
        map["sku_data"] = skuData //规格数据集合
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(ADD_ORDER, map, type, body as (Any?) -> Unit)
    }

    fun requestConfirmOrder(
        ticket: String,
        storeId: String,
        scoreProductId: String,
        scoreProductSkuId: String,
        isDiscount: String,
        scoreProductNum: String,
        body: (OrderFormVerifyBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["score_product_id"] = scoreProductId
        map["score_product_sku_id"] = scoreProductSkuId
        map["is_discount"] = isDiscount
        map["score_product_num"] = scoreProductNum
        val type =
            object : TypeToken<Response<OrderFormVerifyBean>>() {}.type
        baseRequest(CONFIRM_ORDER, map, type, body as (Any?) -> Unit)
    }

    fun requestProductInfo(
        ticket: String,
        storeId: String,
        scoreProductId: String,
        body: (CommodityInfoBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["score_product_id"] = scoreProductId
        val type =
            object : TypeToken<Response<CommodityInfoBean>>() {}.type
        baseRequest(SCORE_PRODUCT_INFO, map, type, body as (Any?) -> Unit)
    }

    fun requestOrderList(
        ticket: String,
        storeId: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<OrderListBean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<OrderListBean>>>() {}.type
        baseRequest(SCORE_ORDER_LIST, map, type, body as (Any?) -> Unit)
    }

    fun requestProductList(
        ticket: String,
        storeId: String,
        category_id: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<StoreBean.CommodityBean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["category_id"] = category_id
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<StoreBean.CommodityBean>>>() {}.type
        baseRequest(SCORE_PRODUCT_LIST, map, type, body as (Any?) -> Unit)
    }

    fun requestProductActivityList(
        ticket: String,
        storeId: String,
        body: (StoreBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<StoreBean>>() {}.type
        baseRequest(SCORE_PRODUCT_ACTIVITY_LIST, map, type, body as (Any?) -> Unit)
    }


    fun requestTaskPopularProduct(
        ticket: String,
        storeId: String,
        body: (ListBean<HotListBean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<ListBean<HotListBean>>>() {}.type

        baseRequest(TASK_POPULAR_PRODUCT, map, type, body as (Any?) -> Unit)
    }

    fun requestLastPoker(
        ticket: String,
        storeId: String,
        pokerId: String,
        body: (TurnoverBean.LastBeam) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["poker_id"] = pokerId
        val type =
            object : TypeToken<Response<TurnoverBean.LastBeam>>() {}.type

        baseRequest(
            LAST_POKER, map, type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestStartingPoker(
        ticket: String,
        storeId: String,
        body: (ListBean<TurnoverBean.Bean>) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<ListBean<TurnoverBean.Bean>>>() {}.type
        baseRequest(
            STARTING_POKER, map, type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }


    fun requestOpenPokerInfo(
        ticket: String,
        storeId: String,
        body: (TurnoverBean) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<TurnoverBean>>() {}.type

        baseRequest(
            OPEN_POKER_INFO, map, type,
            body as (Any?) -> Unit,
            onError,
        )
    }

    fun requestGameList(
        ticket: String,
        storeId: String,
        gameType: Int,
        timeType: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<GameRecordBean>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["game_type"] = gameType
        map["time_type"] = timeType
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<GameRecordBean>>>() {}.type

        baseRequest(GAME_LIST, map, type, body as (Any?) -> Unit, error)
    }


    fun requestAddTurntable(
        ticket: String,
        storeId: String,
        body: (TurntableBean.Bean) -> Unit,
        onStart: () -> Unit,
        onFinally: () -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<TurntableBean.Bean>>() {}.type

        // After the callback the positional order is onError, onStart, onFinally, as baseRequest
        // declares. onStart and onFinally are both () -> Unit, so swapping those two would still
        // compile and run them at the wrong time.
        baseRequest(ADD_TURNTABLE, map, type, body as (Any?) -> Unit, onError, onStart, onFinally)
    }

    fun requestTurntableList(
        ticket: String,
        storeId: String,
        body: (TurntableBean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<TurntableBean>>() {}.type
        baseRequest(
            TURNTABLE_LIST, map, type,
            body as (Any?) -> Unit, onError,
            onStart = {},
            onFinally = {},
        )
    }


    fun requestManorList(
        ticket: String,
        storeId: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<FincaRecordBean>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["page"] = page
        map["page_size"] = pageSize
        val type =
            object : TypeToken<Response<ListBean<FincaRecordBean>>>() {}.type

        baseRequest(
            MANOR_LIST, map, type,
            body as (Any?) -> Unit,
            error,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestHarvestManor(
        ticket: String,
        storeId: String,
        id: String,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["id"] = id
        val type =
            object : TypeToken<Response<String>>() {}.type

        baseRequest(HARVEST_MANOR, map, type, body as (Any?) -> Unit)
    }

    fun requestEditManor(
        ticket: String,
        storeId: String,
        id: String,
        body: (String) -> Unit,
        onError: ((Throwable) -> Unit)? = null
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["id"] = id
        val type =
            object : TypeToken<Response<String>>() {}.type

        baseRequest(
            EDIT_MANOR, map, type,
            body as (Any?) -> Unit,
            onError,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestAddManor(
        ticket: String,
        storeId: String,
        configId: String,
        number: Int,
        body: (String) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["config_id"] = configId
        map["number"] = number
        val type =
            object : TypeToken<Response<String>>() {}.type

        baseRequest(ADD_MANOR, map, type, body as (Any?) -> Unit)
    }


    fun requestManorInfo(
        ticket: String,
        storeId: String,
        body: (FincaBean) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<FincaBean>>() {}.type

        baseRequest(
            MANOR_INFO, map, type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestScoreLog(
        ticket: String,
        storeId: String,
        type: Int,
        scoreType: Int,
        timeType: String,
        page: Int,
        pageSize: Int,
        body: (ListBean<DetailBean>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["type"] = type
        map["score_type"] = scoreType
        map["time_type"] = timeType
        map["page"] = page
        map["page_size"] = pageSize
        val typeToken =
            object : TypeToken<Response<ListBean<DetailBean>>>() {}.type
        baseRequest(SCORE_LOG, map, typeToken, body as (Any?) -> Unit, error)
    }

    fun requestScoreCheck(
        ticket: String,
        storeId: String,
        number: String,
        phone: String,
        body: (ScoreCheckBean) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["number"] = number
        map["phone"] = phone
        val type =
            object : TypeToken<Response<ScoreCheckBean>>() {}.type
        baseRequest(
            SCORE_CHECK, map, type,
            body as (Any?) -> Unit, error,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestScoreGiveAdd(
        ticket: String,
        storeId: String,
        phone: String,
        number: String,
        fee: String,
        body: (String) -> Unit,
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        map["phone"] = phone
        map["number"] = number
        map["fee"] = fee
        val type =
            object : TypeToken<Response<String>>() {}.type
        baseRequest(
            SCORE_GIVE_ADD, map, type,
            body as (Any?) -> Unit,
            onStart = {},
            onFinally = {},
        )
    }

    fun requestScoreInfo(
        ticket: String,
        storeId: String,
        body: (HomeBean) -> Unit,
        error: (Throwable) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["ticket"] = ticket
        map["store_id"] = storeId
        val type =
            object : TypeToken<Response<HomeBean>>() {}.type
        baseRequest(SCORE_INFO, map, type, body as (Any?) -> Unit, error)
    }

    /**
     * 通用post请求baseRequest
     */
    fun baseRequest(
        path: String,
        maps: HashMap<String, Any?>,
        tClass: Type,
        callback: (Any?) -> Unit,
        onError: ((Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
    ) {
        // Every hook goes through its Base* handler, so RequestApi always receives all three
        // callbacks: errors also reach the current screen, and a null onStart/onFinally shows and
        // hides the screen's waiting dialog. tClass must be the Type of Response<T>, where T
        // matches what callback expects.
        RequestApi.instance.baseRequestPOST(
            path, maps as HashMap<String, Any>, tClass, callback,
            onError = BaseRequestOnError(onError),
            onStart = BaseRequestOnStart(onStart),
            onFinally = BaseRequestOnFinally(onFinally),
        )
    }

    /**
     * This delegates to RequestApi.instance, the same object every request method in this class
     * sends through.
     */
    fun clean() {
        RequestApi.instance.clean()
    }

    companion object {

        /**
         * Despite the name, this is not a singleton. Each call returns a new object and reruns
         * init.
         */
        fun getInstance(): RequestBusApi = RequestBusApi()

        /** Kotlin callers' name for getInstance(). */
        @get:JvmName("instance")
        val instance: RequestBusApi get() = getInstance()

        /**
         * Each constant is a c= and a= query pair handed to baseRequest as the path. It must match
         * the server's spelling exactly, since nothing here checks it.
         */
        const val H5_GAME_SIGN = "c=score&a=h5_game_sign"  //幸运转盘签到
        const val RELIEF_INFO = "c=score&a=relief_info"  //助农签到日志
        const val RELIEF_EDIT = "c=score&a=relief_edit"  //助农签到
        const val SHARE_REGISTER = "c=score&a=share_register"  //分享平台
        const val SHARE_LIVE = "c=share&a=share_live"  //分享直播
        const val SAVE_AGENT = "c=drp&a=save_agent"  //申请分销商
        const val USER_INFO = "c=my&a=user_info"  //获取用户信息（店铺信息）
        const val CREATE_STORE = "c=team&a=create_store"  //添加门店（申请直播）
        const val GET_STORE_CATEGORY = "c=team&a=get_store_category"  //获取门店类型列表
        const val USER_STORE_INFO = "c=my&a=user_store_info"  //获取用户信息（店铺信息）
        const val REWARD_ANCHOR = "c=live_reward&a=reward_anchor"  //打赏主播
        const val CHECK_LIVE = "c=tencent_live&a=check_live"  //检测腾讯云是否可以直播
        const val SHARE_H5_CODE = "c=score&a=share_h5_code"  //分享H5邀请码
        const val MANOR_HINT = "c=manor&a=manor_hint"  //农场消息
        const val MANOR_RANKING_LIST = "c=manor&a=manor_ranking_list"  //农场分享排行榜
        const val CHECK_CODE = "c=info&a=check_code"  //兑换券码
        const val INVITE_CODE = "c=info&a=invite_code"  //获取邀请码
        const val SAVE_USER_INFO = "c=info&a=save_user_info"  //设置用户昵称头像
        const val VERSION_INFO = "c=new_login&a=version_info"  //获取版本更新信息
        const val VILLAGE = "c=new_login&a=village"  //瀑布流接口
        const val IMG_UPLOAD = "c=upload&a=upload"  //图片上传
        const val AREA_LIST = "c=agent&a=area_list"  //地区列表
        const val PROMOTION = "c=invite&a=promotion"  //推广利润
        const val WITHDRAWAL_LIST = "c=drp_ucenter&a=withdrawal_list"  //提现记录
        const val APPLY_WITHDRAWL = "c=drp_ucenter&a=apply_withdrawl"  //申请提现
        const val REAL_CHECK = "c=authentication&a=check"  //校验认证状态
        const val REAL_AUTH = "c=authentication&a=index"  //实名认证
        const val AGENT_INFO = "c=agent&a=agent_info"  //代理人详情
        const val AGENT_LIST = "c=agent&a=agent_list"  //代理商列表
        const val ADD_AGENT = "c=agent&a=add_agent"  //申请区域
        const val INVITE_LIST = "c=invite&a=invite_list"  //我的团队页面
        const val INVITE_STATISTICS = "c=invite&a=invite_statistics"  //我的拓展收益
        const val INVITE_INFO = "c=invite&a=invite_info"  //我的拓展等级
        const val PROFIT_LIST = "c=profit&a=profit_list"  //我的总收益
        const val CONFIRM_RECEIVING = "c=score_order&a=confirm_receiving"  //确认收货
        const val SCORE_TASK = "c=score&a=task"  //领取游戏劵
        const val FORGET_PASSWORD = "c=new_login&a=forget_password"  //忘记密码
        const val CHECK_USER = "c=user&a=check_user"  //检测手机号是否可用
        const val LOGIN = "c=new_login&a=login"  //用户登录
        const val REGISTER = "c=new_login&a=register"  //用户注册
        const val SCORE_ORDER_INFO = "c=score_order&a=score_order_info"  //订单详情
        const val ADD_ORDER = "c=score_order&a=add_order"  //创建订单
        const val CONFIRM_ORDER = "c=score_order&a=confirm_order"  //确认订单
        const val SCORE_PRODUCT_INFO = "c=score_product&a=score_product_info"  //商品详情
        const val SCORE_ORDER_LIST = "c=score_order&a=score_order_list"
        const val SCORE_PRODUCT_LIST = "c=score_product&a=score_product_list"  //商品列表
        const val SCORE_PRODUCT_ACTIVITY_LIST =
            "c=score_product&a=score_product_activity_list"  //商城首页
        const val TASK_POPULAR_PRODUCT = "c=score&a=task_popular_product"  //热门榜单
        const val LAST_POKER = "c=game&a=last_poker"  //发牌解密
        const val OPEN_POKER_INFO = "c=game&a=open_poker_info"  //游戏详情
        const val STARTING_POKER = "c=game&a=starting_poker"  //牌组情况
        const val GAME_LIST = "c=game&a=game_list"  //游戏记录
        const val ADD_TURNTABLE = "c=game&a=add_turntable"  //幸运卷开启
        const val TURNTABLE_LIST = "c=game&a=turntable_list"  //幸运卷抽奖
        const val MANOR_LIST = "c=manor&a=manor_list"  //领取的农场列表
        const val HARVEST_MANOR = "c=manor&a=harvest_manor"  //农场结算
        const val EDIT_MANOR = "c=manor&a=edit_manor"  //爱心农场弹窗
        const val ADD_MANOR = "c=manor&a=add_manor"  //领取爱心农场
        const val MANOR_INFO = "c=manor&a=manor_info_v1"  //免费领农场
        const val SCORE_LOG = "c=score&a=score_log"  //积分日志
        const val SCORE_CHECK = "c=score&a=check"  //积分转赠校验
        const val USE_SCORE_LOG = "c=score&a=use_score_log"  //用券日志
        const val RANK_UPGRADE = "c=score&a=rank_upgrade"  //开启升级接口
        const val EXTRACT_SCORE_LOG = "c=score&a=extract_score_log"  //补充优惠券日志
        const val APP_SHARE_PRODUCT = "c=share&a=app_share_product"  //分享到上架商品
        const val RELEASE_SCORE_LOG = "c=score&a=release_score_log"  //解锁记录
        const val SCORE_GIVE_ADD = "c=score&a=score_give_add"  //积分转赠
        const val SCORE_INFO = "c=score&a=score_info_v2"  //新版tab切换首页
    }
}
