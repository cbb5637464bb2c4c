/*
 * Collects the server addresses the app calls as public static strings, each built once by
 * appending a path and query to a shared base copied from Constant.BASE_URL. Almost every address
 * uses the /app.php entry and differs from the others mainly in its c and a query parameters, and
 * many end with request_from=app. A few use /webapp.php or a /wap/ page instead. Callers read the
 * fields directly, so the only shared state is the base string and the addresses derived from it
 * when the class initializes. Every address already carries a query string, so further parameters
 * must be appended with an ampersand.
 */
package com.quaviren.dldp.constants;

/**
 * Holds only static members, so nothing depends on an instance. None of the fields is final, so
 * any class can reassign one, and every later reader sees the new value.
 */
public class ServiceUrlManager {
	/**
	 * Must stay the first field: Java runs static initializers in declaration order, and each
	 * address below reads this value by simple name, so moving an address above it is an illegal
	 * forward reference and will not compile. With a base of B, LOGIN becomes
	 * B/app.php?c=user&a=login&request_from=app. Every path starts with a slash, so a base ending
	 * in a slash would yield a double slash.
	 */
	public static String ServiceBaseUrl = Constant.BASE_URL;
	/**
	 * Holds exactly the same string as PERSONAL_CENTER_WDTH_QXTH further down, so changing the
	 * address for this action means editing both fields.
	 */
	public static String cance_return = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";//取消退货
	public static String post_return_postager = ServiceBaseUrl + "/app.php?c=return&a=express&request_from=app";//买家提交快递
	public static String get_deliveryfee = ServiceBaseUrl + "/app.php?c=order&a=multdeliveryfee&request_from=app";//多商家运费
	public static String get_login_config = ServiceBaseUrl + "/app.php?c=user&a=get_login_config&request_from=app";//获取微信登录
    /**
     * Uses the user_login action, which is distinct from the login action behind LOGIN; the two
     * fields are separate addresses, not aliases.
     */
    public static String newlogin = ServiceBaseUrl + "/app.php?c=user&a=user_login&request_from=app";//登录新接口
    public static String get_sms_code = ServiceBaseUrl + "/app.php?c=user&a=check_user&request_from=app";//获取验证码
	public static String bind_wx_info = ServiceBaseUrl + "/app.php?c=user&a=bind_auth_info&request_from=app";//绑定微信用户
    public static String liveApplyStore = ServiceBaseUrl + "/app.php?c=team&a=create_store&request_from=app";//开通直播间
    public static String liveStoreCategory = ServiceBaseUrl + "/app.php?c=team&a=get_store_category&request_from=app";//分享点赚店铺分类
    public static String liveOpenStore = ServiceBaseUrl + "/app.php?c=team&a=get_store_config&request_from=app";//分享点赚开店配置信息
    public static String liveSaveAgent = ServiceBaseUrl + "/app.php?c=drp&a=save_agent&request_from=app";//	保存分销商信息
    public static String liveAddOrder = ServiceBaseUrl + "/app.php?c=drp&a=add_order&request_from=app";//	添加一条外部订单
	/**
	 * Three code-check addresses exist and are not interchangeable: this one uses drp with
	 * check_code, check_invite_code uses drp with check_invite_code, and check_invitation_code
	 * uses tencent_live.
	 */
	public static String checkCode = ServiceBaseUrl + "/app.php?c=drp&a=check_code&request_from=app";//验证邀请码
	public static String applyTeam = ServiceBaseUrl + "/app.php?c=team&a=apply_team&request_from=app"; // 创业加盟申请
	public static String getAgreement = ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement&request_from=app"; // 创业加盟申请-协议
	public static String getTeamPage = ServiceBaseUrl + "/app.php?c=team&a=get_page_info&request_from=app"; // 获取页面的基本信息
	public static String getTxImAppid = ServiceBaseUrl + "/app.php?c=tencent_live&a=getTxImAppid&request_from=app";// 获取IM用户AppId
    /**
     * Same string as SHOP_PERSONAL_CENTER_SCTP, while file_upload and getimage point at other
     * upload actions, so the chosen field decides which server action is called.
     */
    public static String uploadImg = ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";//上传图片
    public static String winLotteryAddr = ServiceBaseUrl + "/app.php?c=tencent_live&a=send_address&request_from=app";//中奖地址
    public static String signUpLottery = ServiceBaseUrl + "/app.php?c=tencent_live&a=enroll_draw&request_from=app";//预约开奖
    public static String getSubscribeCoupon = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_subscribe_coupon&request_from=app";//关注优惠券
    public static String quitGroup = ServiceBaseUrl + "/app.php?c=tencent_live&a=quit_group&request_from=app";//退出群聊
    public static String subscribe_anchor = ServiceBaseUrl + "/app.php?c=tencent_live&a=subscribe&request_from=app";//关注主播
    public static String book_live = ServiceBaseUrl + "/app.php?c=tencent_live&a=addPrepareTips&request_from=app";//预约直播
    public static String get_live_link_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=getLiveProducts&request_from=app";//直播间商品链接
    public static String get_live_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_list&request_from=app";//获取直播列表
    public static String get_live_classify = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_livetags&request_from=app";//获取分类标签
    public static String get_coin_tab = ServiceBaseUrl + "/app.php?c=user_coin&a=coin_exchange&request_from=app";//获取图币兑换列表
    public static String get_gift_list = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list&request_from=app";//获取礼物明细
    public static String get_coin_record = ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_record&request_from=app";//获取充值记录
    public static String get_coin_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=reward_record&request_from=app";//获取收支明细
    /**
     * Shares its string with getSocietySubscribe, whereas the similarly named
     * get_my_subscribe_list field points at the society controller instead of tencent_live.
     */
    public static String get_live_care = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";//获取直播关注列表
    /**
     * Differs from get_live_list only in its action, live_component_data instead of get_live_list,
     * so the two fields reach different server actions.
     */
    public static String get_live_list2 = ServiceBaseUrl + "/app.php?c=tencent_live&a=live_component_data&request_from=app";
    public static String get_live_detail = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live&request_from=app";
    public static String get_live_pro = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_goods_list&request_from=app";
    /**
     * Returns the field's current value on each call, so it reflects a later reassignment of
     * ServiceBaseUrl. Every address field keeps the base it was built with at class
     * initialization, so changing the base at run time leaves those strings on the old base.
     */
    public static String getServiceBaseUrl() {
		return ServiceBaseUrl;
	}
    /**
     * Declared after the getter, which does not matter: only the order of fields affects
     * initialization, and these still come after ServiceBaseUrl.
     */
    public static String get_live_coupon_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_coupon_list&request_from=app";
    public static String set_live_like = ServiceBaseUrl + "/app.php?c=tencent_live&a=set_like&request_from=app";
    public static String get_live_info = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_live_info&request_from=app";

	public static String get_goods_by_group = ServiceBaseUrl + "/app.php?c=goods&a=get_goods_by_group&request_from=app";
	public static String web_page = ServiceBaseUrl + "/app.php?c=store&a=page&request_from=app";
	/**
	 * Same string as GROUP_BUYING_MAIN; both go through app.php, whereas tuan_order, tuan_info and
	 * tuan_detail go through webapp.php.
	 */
	public static String tuan_list = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";
	public static String get_pop_goods = ServiceBaseUrl + "/app.php?c=tencent_live&a=get_pop_goods&request_from=app";
	public static String bargain_saveorder = ServiceBaseUrl + "/app.php?c=bargain&a=save_order&request_from=app";
	public static String presale_add = ServiceBaseUrl + "/app.php?c=presale&a=add&request_from=app";
	public static String presale_detail = ServiceBaseUrl + "/app.php?c=presale&a=detail&request_from=app";
	public static String bargin_first = ServiceBaseUrl + "/app.php?c=bargain&a=new_firstblood&request_from=app";
	public static String bargin_detail = ServiceBaseUrl + "/app.php?c=bargain&a=detail&request_from=app";
	public static String seckill_order = ServiceBaseUrl + "/app.php?c=seckill&a=save_order&request_from=app";
	/**
	 * Joins the base to /webapp.php rather than /app.php, as tuan_info and tuan_detail also do.
	 */
	public static String tuan_order = ServiceBaseUrl + "/webapp.php?c=tuan&a=order&request_from=app";
	public static String tuan_info = ServiceBaseUrl + "/webapp.php?c=tuan&a=tuan_info&request_from=app";
	public static String tuan_detail = ServiceBaseUrl + "/webapp.php?c=tuan&a=detail&request_from=app";
	public static String seckill_detail = ServiceBaseUrl + "/app.php?c=seckill&a=seckill&request_from=app";

    public static String my_fans = ServiceBaseUrl + "/app.php?c=my&a=my_fans&request_from=app";
	/**
	 * apply_vip, apply_vip_calculator and get_vip_notice use the gift_fx controller, but get_vip
	 * sits under the my controller.
	 */
	public static String apply_vip = ServiceBaseUrl + "/app.php?c=gift_fx&a=apply&request_from=app";
	public static String apply_vip_calculator = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_counter&request_from=app";
	public static String get_vip = ServiceBaseUrl + "/app.php?c=my&a=gift_member&request_from=app";
	public static String get_vip_notice = ServiceBaseUrl + "/app.php?c=gift_fx&a=get_notice&request_from=app";

	public static String get_account_overview = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=get_account_overview&request_from=app";

	public static String get_share_qrcode = ServiceBaseUrl + "/app.php?c=qrcode&a=share_ewm&request_from=app";
	public static String wholesale_list = ServiceBaseUrl + "/app.php?c=goods&a=store_wholesale_list&request_from=app";
	public static String recommend_pro_list = ServiceBaseUrl + "/app.php?c=goods&a=recommend&request_from=app";

	public static String check_fan = ServiceBaseUrl + "/app.php?c=store&a=check_fans&request_from=app";
	public static String get_invite_code = ServiceBaseUrl + "/app.php?c=store&a=get_invite_code&request_from=app";
	public static String check_invite_code = ServiceBaseUrl + "/app.php?c=drp&a=check_invite_code&request_from=app";
	public static String getGroupLiveCodeLable = ServiceBaseUrl + "/app.php?c=live_code&a=get_lable_list&request_from=app";
	public static String getQRCode = ServiceBaseUrl + "/app.php?c=live_code&a=get_wx_code&request_from=app";
	public static String getNewGuide = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";

	public static String getNewSpecialList = ServiceBaseUrl + "/app.php?c=goods&a=get_products_by_new_employee&request_from=app";
	/**
	 * Holds exactly the same string as getNewGuide, so both names reach the sharing_guidance
	 * action.
	 */
	public static String getStoreShare = ServiceBaseUrl + "/app.php?c=goods&a=sharing_guidance&request_from=app";
	public static String getIsMember = ServiceBaseUrl + "/app.php?c=ucenter&a=check_member&request_from=app";

	public static String getPosterMsg = ServiceBaseUrl + "/app.php?c=ucenter&a=share_info&request_from=app";
	public static String getAPPUrl = ServiceBaseUrl + "/app.php?c=qrcode&a=get_download_qrcode&request_from=app";
	public static String getPersonalMsg = ServiceBaseUrl + "/app.php?c=my&a=index&request_from=app";
	public static String getCashRecord = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal&request_from=app";
	public static String getAccountDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=details_of_commission&request_from=app";
	public static String getCashMoney = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=apply_withdrawl&request_from=app";
	public static String withdrawalAccount = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_account&request_from=app";
	public static String profitList = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=profit_list&request_from=app";
	public static String getCashDeail = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=withdrawal_list&request_from=app";
	public static String create_user = ServiceBaseUrl + "/app.php?c=user&a=create_user&request_from=app";

	/**
	 * Split over two lines but built the same way, by concatenating the base with a fixed path and
	 * query at class initialization.
	 */
	public static String VERSION_UPDATE =
			ServiceBaseUrl + "/app.php?c=app&a=check_version&request_from=app";
	public static String LOGIN = ServiceBaseUrl + "/app.php?c=user&a=login&request_from=app";
	public static String MODIFY_PWD = ServiceBaseUrl + "/app.php?c=user&a=change_password&request_from=app";
	public static String MAIN_TAB = ServiceBaseUrl + "/app.php?c=wxapp&a=get_theme_color&request_from=app";


	//首页
	public static String CLASSIFY_Store = ServiceBaseUrl + "/app.php?c=category&a=store_category&request_from=app";   //分类
	public static String FAVORABLE_DISCOUNT = ServiceBaseUrl + "/app.php?c=goods&a=discount&request_from=app";   //优惠折扣

	public static String SEARCH_ALL = ServiceBaseUrl + "/app.php?c=goods&a=search&request_from=app";
	/**
	 * Identical to SEARCH_IN_SHOP below, which also uses goods with search_in_store; editing one
	 * string leaves the other unchanged.
	 */
	public static String classify_detail = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app";
	public static String get_product_list = ServiceBaseUrl + "/app.php?c=goods&a=product_list&request_from=app";

	public static String CLASSIFY_PRIMARY = ServiceBaseUrl + "/app.php?c=category&a=property&request_from=app";   //分类

	/**
	 * Carries an extra app=app parameter before request_from, which SHOP_DETAILS also has and the
	 * other addresses lack.
	 */
	public static String SHOP_MAIN = ServiceBaseUrl + "/app.php?c=store&a=index&app=app&request_from=app";   //店铺主页
	public static String SEARCH_IN_SHOP = ServiceBaseUrl + "/app.php?c=goods&a=search_in_store&request_from=app"; //店铺内搜索商品

    public static String SHOP_DETAILS = ServiceBaseUrl + "/app.php?c=goods&a=index&app=app&request_from=app";   //商品详情
	public static String PRODUCT_BUY_LIST =
				ServiceBaseUrl + "/app.php?c=goods&a=buy_list&request_from=app";   //商品购买记录
	public static String PRODUCT_LIKE =
			ServiceBaseUrl + "/app.php?c=collect&a=add&request_from=app";   //商品收藏
	public static String PRODUCT_NOT_LIKE =
			ServiceBaseUrl + "/app.php?c=collect&a=cancel&request_from=app";   //商品取消收藏

	//团购
	public static String GROUP_BUYING_MAIN = ServiceBaseUrl + "/app.php?c=tuan&a=my_tuan&request_from=app";   //团购主页
	public static String BUY_PRODUCT_MSG = ServiceBaseUrl + "/app.php?c=goods&a=info&request_from=app";


	/**
	 * Adds request_type=1 ahead of request_from; among these addresses, only PAY_SHOP_CART shares
	 * that parameter.
	 */
	public static String ADD_ORDER = ServiceBaseUrl + "/app.php?c=order&a=add&request_type=1&request_from=app";

	//购物车
	public static String SHOP_CART_LIST = ServiceBaseUrl + "/app.php?c=cart&a=cart_list&request_from=app";   //购物车列表
	public static String SHOW_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=number&request_from=app";   //显示购物车
	public static String DELETE_PRODUCT = ServiceBaseUrl + "/app.php?c=cart&a=delete&request_from=app";   //删除购物车
	public static String CHANGE_SHOP_CART_NUMBER = ServiceBaseUrl + "/app.php?c=cart&a=quantity&request_from=app";   //修改购物车商品个数
	public static String PAY_SHOP_CART = ServiceBaseUrl + "/app.php?c=cart&a=pay&request_type=1&request_from=app";   //购物车结算获取商品

	//主题直播
	public static String GROUP_BUYING_LIST = ServiceBaseUrl + "/app.php?c=tuan&a=buy_list&request_from=app";   //团购列表
	public static String SHOP_MAIN_CLASSIFY = ServiceBaseUrl + "/app.php?c=subtype&a=subtype&request_from=app";   //主题直播分类
	public static String SHOP_MAIN_LIST = ServiceBaseUrl + "/app.php?c=subtype&a=subject_list&request_from=app";   //主题直播列表
	public static String SHOP_MAIN_LIST_HRART = ServiceBaseUrl + "/app.php?c=subtype&a=dianzan&request_from=app";   //主题直播列表点赞
	public static String SHOP_MAIN_LIST_DETAILS = ServiceBaseUrl + "/app.php?c=subtype&a=detail&request_from=app";   //主题直播详情

	public static String COMMENT_LIST = ServiceBaseUrl + "/app.php?c=comment&a=comment_list&request_from=app";   //评论列表

	public static String ORDER_PAY = ServiceBaseUrl + "/app.php?c=order&a=pay&request_from=app";   //订单支付
	public static String ORDER_YUYUE_COMPLATE = ServiceBaseUrl + "/app.php?c=order&a=reservation_complate&request_from=app";//预约商品支付完成后调
	public static String SAVE_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=save&request_from=app";   //保存收货地址
	public static String ADDRESS_LIST = ServiceBaseUrl + "/app.php?c=address&a=all&request_from=app";   //地址列表
	public static String SET_DEFUALT_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=set_default&request_from=app";   //设为默认地址
	public static String DEL_ADDRESS = ServiceBaseUrl + "/app.php?c=address&a=delete&request_from=app";   //删除地址

	public static String ORDER_POSTAGE = ServiceBaseUrl + "/app.php?c=order&a=postage&request_from=app";
	public static String ORDER_PAY_SAVE = ServiceBaseUrl + "/app.php?c=order&a=save&request_from=app";
	public static String ALL_ORDER_LIST = ServiceBaseUrl + "/app.php?c=order&a=user_all&request_from=app";

	public static String ORDER_DETAILS =ServiceBaseUrl + "/app.php?c=order&a=detail&request_from=app";
	/**
	 * Has no a parameter, only c=express plus request_from. SHOP_PERSONAL_CENTER_YHQ and
	 * SHOP_DETAIL_DPDT are built the same way, so their query names only a controller.
	 */
	public static String ORDER_DETAILS_WLCX =ServiceBaseUrl + "/app.php?c=express&request_from=app";
	public static String ORDER_DETAILS_XXMD =ServiceBaseUrl + "/app.php?c=store&a=physical&request_from=app";
	public static String SHOP_PERSONAL_CENTER_JFMX =ServiceBaseUrl + "/app.php?c=ucenter&a=point_list&request_from=app";
	/**
	 * Same string as uploadImg.
	 */
	public static String SHOP_PERSONAL_CENTER_SCTP =ServiceBaseUrl + "/app.php?c=attachment&a=upload&request_from=app";
	public static String SHOP_PERSONAL_CENTER_YHQ =ServiceBaseUrl + "/app.php?c=coupon&request_from=app";
	/**
	 * Unlike SHOP_PERSONAL_CENTER_YHQ above, this adds a=all to the coupon controller.
	 */
	public static String coupon_user = ServiceBaseUrl + "/app.php?c=coupon&a=all&request_from=app";
	public static String SHOP_PERSONAL_CENTER_LQ_YHQ =ServiceBaseUrl + "/app.php?c=coupon&a=collect&request_from=app";
	public static String PERSONAL_CENTER_GRZX_TC =ServiceBaseUrl + "/app.php?c=user&a=logout&request_from=app";
	public static String PERSONAL_CENTER_WDHYK =ServiceBaseUrl + "/app.php?c=my&a=card&request_from=app";
	public static String SHOP_DETAIL_SCWD = ServiceBaseUrl + "/app.php?c=collect&a=store&request_from=app";
	public static String SHOP_DETAIL_DPDT = ServiceBaseUrl + "/app.php?c=article&request_from=app";
	public static String SHOP_DETAIL_DPDT_SC = ServiceBaseUrl + "/app.php?c=article&a=collect&request_from=app";
	/**
	 * The return fields here and the rights fields after them form parallel sets over all, detail
	 * and cancel. ALL_ORDER_SQTH and ALL_ORDER_SQWQ, with their _TJ variants, add apply and save
	 * for each.
	 */
	public static String PERSONAL_CENTER_WDTH = ServiceBaseUrl + "/app.php?c=return&a=all&request_from=app";
	public static String PERSONAL_CENTER_WDTH_THXQ = ServiceBaseUrl + "/app.php?c=return&a=detail&request_from=app";
	public static String PERSONAL_CENTER_WDTH_QXTH = ServiceBaseUrl + "/app.php?c=return&a=cancel&request_from=app";
	public static String PERSONAL_CENTER_WDWQ = ServiceBaseUrl + "/app.php?c=rights&a=all&request_from=app";
	public static String PERSONAL_CENTER_WDWQ_WQXQ = ServiceBaseUrl + "/app.php?c=rights&a=detail&request_from=app";
	public static String PERSONAL_CENTER_WDWQ_QXWQ = ServiceBaseUrl + "/app.php?c=rights&a=cancel&request_from=app";

	public static String SEARCH_SHOP = ServiceBaseUrl + "/app.php?c=store&a=search&request_from=app";

	public static String ALL_ORDER_SQTH = ServiceBaseUrl + "/app.php?c=return&a=apply&request_from=app";//申请退货
	public static String ALL_ORDER_SQWQ = ServiceBaseUrl + "/app.php?c=rights&a=apply&request_from=app";//申请维权
	public static String ALL_ORDER_SQTH_TJ = ServiceBaseUrl + "/app.php?c=return&a=save&request_from=app";//退货
	public static String ALL_ORDER_SQWQ_TJ = ServiceBaseUrl + "/app.php?c=rights&a=save&request_from=app";//维权
	public static String ALL_ORDER_QRSH = ServiceBaseUrl + "/app.php?c=order&a=receive&request_from=app";//确认收货
	public static String ALL_ORDER_QXDD = ServiceBaseUrl + "/app.php?c=order&a=cancel&request_from=app";//取消订单
	public static String ALL_ORDER_JYWC = ServiceBaseUrl + "/app.php?c=order&a=complete&request_from=app";//交易完成
	public static String ALL_ORDER_PL = ServiceBaseUrl + "/app.php?c=comment&a=order&request_from=app";//评价拉取
	public static String ALL_ORDER_PL_TJ = ServiceBaseUrl + "/app.php?c=comment&a=add&request_from=app";//提交评价

	/**
	 * Ends in id= and targets a /wap/ page rather than app.php, so the caller appends the
	 * identifier value directly, with no ampersand or name. For example, an id of 12 gives the
	 * base followed by /wap/physical_detail.php?id=12.
	 */
	public static String PERSONAL_CENTER_XXMD_MAP = ServiceBaseUrl + "/wap/physical_detail.php?id=";

	/**
	 * Same controller and action as getAgreement but without request_from=app, so the two strings
	 * differ and are separate addresses.
	 */
	public static String GET_AGREEMENT =ServiceBaseUrl + "/app.php?c=wxapp&a=get_agreement";
	//直播抽奖
	public static String END_DRAW =ServiceBaseUrl + "/app.php?c=tencent_live&a=end_draw";
	public static String GET_GRAW_DETAIL =ServiceBaseUrl + "/app.php?c=my&a=live_comment_draw_detail";
	public static String getTitleTagList =ServiceBaseUrl + "/app.php?c=society&a=getTitleTagList&request_from=app";	//左侧话题
	/**
	 * Points at the society controller; get_live_care and getSocietySubscribe use the same action
	 * name under tencent_live instead.
	 */
	public static String get_my_subscribe_list =ServiceBaseUrl + "/app.php?c=society&a=get_my_subscribe_list&request_from=app";	//左侧我的订阅
	public static String get_society_list =ServiceBaseUrl + "/app.php?c=society&a=society_list&request_from=app";	//右侧话题列表
	/**
	 * Keeps request_from=app, while getmyzclikeList further down names the same controller and
	 * action without it.
	 */
	public static String mylikelist =ServiceBaseUrl + "/app.php?c=society&a=mylikelist&request_from=app";	//右侧点赞列表
	public static String getTalkTagList =ServiceBaseUrl + "/app.php?c=society&a=getTalkTagList&request_from=app";	//话题标签列表
	public static String getSociety_detail =ServiceBaseUrl + "/app.php?c=society&a=society_detail&request_from=app";	//话题详情
	public static String cancelSocietyLike =ServiceBaseUrl + "/app.php?c=society&a=cancle_like&request_from=app";	//取消话题点赞
	public static String getSocietyLike =ServiceBaseUrl + "/app.php?c=society&a=society_like&request_from=app";	//话题点赞
	public static String getCommentList =ServiceBaseUrl + "/app.php?c=society&a=comment_list&request_from=app";	//话题评论列表
	public static String getSocietyConfig =ServiceBaseUrl + "/app.php?c=society&a=get_config&request_from=app";	//共用的一些标签接口

	/**
	 * Exactly the same string as get_live_care.
	 */
	public static String getSocietySubscribe =ServiceBaseUrl + "/app.php?c=tencent_live&a=get_my_subscribe_list&request_from=app";	//用户关注的主播
	public static String getCollect =ServiceBaseUrl + "/app.php?c=my&a=collect&request_from=app";	//话题收藏列表

	public static String pushZc =ServiceBaseUrl + "/app.php?c=society&a=add_item&request_from=app";	//发布话题
	public static String file_upload =ServiceBaseUrl + "/app.php?c=attachment&a=file_upload&request_from=app";	//上传文件
	public static String zcSubscribe =ServiceBaseUrl + "/app.php?c=society&a=subscribe&request_from=app";	//订阅
	public static String comment_like =ServiceBaseUrl + "/app.php?c=society&a=comment_like&request_from=app";	//评论点赞
	public static String add_comment =ServiceBaseUrl + "/app.php?c=society&a=add_comment&request_from=app";	//添加评论

	/**
	 * From here to the end, every address omits request_from=app except get_coin_grade and
	 * get_CoinRecharge, so code that expects that parameter cannot rely on it for these fields.
	 */
	public static String getanchorinfo = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_info";	//主播信息
	public static String societymylist = ServiceBaseUrl + "/app.php?c=society&a=mylist";	//我的话题列表
	public static String anchor_record_list = ServiceBaseUrl + "/app.php?c=tencent_live&a=anchor_record_list";	//主播记录列表
	public static String upanddown = ServiceBaseUrl + "/app.php?c=society&a=change_status";	//修改话题状态
	public static String deletezc = ServiceBaseUrl + "/app.php?c=society&a=del_society";	//删除话题
	public static String usertoptime = ServiceBaseUrl + "/app.php?c=society&a=user_toptime";
	public static String getmyzclikeList = ServiceBaseUrl + "/app.php?c=society&a=mylikelist";	//我点赞的话题列表
	public static String subscribe_list = ServiceBaseUrl + "/app.php?c=society&a=subscribe_list";	//订阅列表
	public static String tagSocietyList = ServiceBaseUrl + "/app.php?c=society&a=tagSocietyList";	//标签话题列表
	public static String getVideoSociety = ServiceBaseUrl + "/app.php?c=society&a=get_video_society";	//获取视频音频
	public static String share_callback = ServiceBaseUrl + "/app.php?c=society&a=share_callback";	//分享回调

	/**
	 * substores, get_province_city_list and switch_substore share the lbs controller, while
	 * get_physical_list sits under goods.
	 */
	public static String substores = ServiceBaseUrl + "/app.php?c=lbs&a=substores";
	public static String get_province_city_list = ServiceBaseUrl + "/app.php?c=lbs&a=get_province_city_list";
	public static String get_physical_list = ServiceBaseUrl + "/app.php?c=goods&a=get_physical_list";
	public static String switch_substore = ServiceBaseUrl + "/app.php?c=lbs&a=switch_substore";
	public static String set_store_bank = ServiceBaseUrl + "/app.php?c=drp_ucenter&a=set_store_bank";
	public static String check_invitation_code = ServiceBaseUrl + "/app.php?c=tencent_live&a=check_invitation_code";
	public static String GET_REWARD_LIST =ServiceBaseUrl + "/app.php?c=live_reward&a=get_reward_list";
	/**
	 * Same controller and action as get_gift_list near the top, but without request_from=app, so
	 * the strings differ.
	 */
	public static String GET_LIVE_REWARD = ServiceBaseUrl + "/app.php?c=live_reward&a=get_gift_list";
	public static String become_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=add_fans_group";
	public static String un_fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_config";
	public static String get_fans_list = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_list";
	public static String fans = ServiceBaseUrl + "/app.php?c=fans_group&a=get_fans_info";
    public static String sendGif=ServiceBaseUrl + "/app.php?c=live_reward&a=reward_anchor";
    public static String get_coin_grade=ServiceBaseUrl + "/app.php?c=user_coin&a=get_recharge_level&request_from=app";
    public static String get_CoinRecharge=ServiceBaseUrl + "/app.php?c=user_coin&a=recharge_coin&request_from=app";
	/**
	 * Unlike the two user_coin fields just above it, this one has no request_from=app.
	 */
	public static String coin_dh=ServiceBaseUrl + "/app.php?c=user_coin&a=coin_withdraw";
	public static String set_balance_pay_pwd = ServiceBaseUrl + "/app.php?c=cash&a=set_balance_pay_pwd";
	public static String get_detail = ServiceBaseUrl + "/app.php?c=user_coin&a=get_exchange_list";
	/**
	 * Profit lists come from three distinct controllers: this field uses team, profitList uses
	 * drp_ucenter, and getIncome uses profit.
	 */
	public static String get_account = ServiceBaseUrl + "/app.php?c=team&a=profit_list";
	/**
	 * get_withdraw, get_withdraw_detail and withdraw use the team controller, while getCashRecord,
	 * getCashDeail and getCashMoney reach similar actions under drp_ucenter; these are separate
	 * addresses.
	 */
	public static String get_withdraw = ServiceBaseUrl + "/app.php?c=team&a=withdraw";
	public static String get_withdraw_detail = ServiceBaseUrl + "/app.php?c=team&a=withdraw_list";
	public static String withdraw = ServiceBaseUrl +"/app.php?c=team&a=apply_withdraw";
	public static String getSet = ServiceBaseUrl +"/app.php?c=cash&a=get_recharge_set";
	public static String getproxy = ServiceBaseUrl +"/app.php?c=agent&a=agent_info";
	public static String getDizhi = ServiceBaseUrl +"/app.php?c=agent&a=area_list";
    public static String getDaili = ServiceBaseUrl +"/app.php?c=agent&a=agent_list";
    public static String getAgen = ServiceBaseUrl +"/app.php?c=agent&a=add_agent";
    public static String getDqxq = ServiceBaseUrl +"/app.php?c=agent&a=area_info";


    public static String getPromote = ServiceBaseUrl +"/app.php?c=invite&a=invite_info";
	public static String getMyTeam = ServiceBaseUrl +"/app.php?c=invite&a=invite_list";
	public static String getCount = ServiceBaseUrl +"/app.php?c=invite&a=invite_statistics";
	public static String getJinji = ServiceBaseUrl +"/app.php?c=invite&a=promotion";
    public static String getIncome = ServiceBaseUrl +"/app.php?c=profit&a=profit_list";

    public static String getorange = ServiceBaseUrl +"/app.php?c=manor&a=manor_info";
	public static String getPla = ServiceBaseUrl +"/app.php?c=manor&a=manor_list";
	public static String getzzOrange = ServiceBaseUrl +"/app.php?c=manor&a=add_manor";
	public static String getWatering = ServiceBaseUrl +"/app.php?c=manor&a=edit_manor";
    public static String getReceipt = ServiceBaseUrl +"/app.php?c=manor&a=harvest_manor";

    public static String GiveAdd = ServiceBaseUrl +"/app.php?c=score&a=score_give_add";
	public static String Givecheck = ServiceBaseUrl +"/app.php?c=score&a=check";
	public static String getDetails = ServiceBaseUrl +"/app.php?c=score&a=score_log";

	public static String getauthentication = ServiceBaseUrl +"/app.php?c=authentication&a=index";
    /**
     * Uses the upload controller with the upload action, which is distinct from the
     * attachment-based uploadImg and file_upload addresses.
     */
    public static String getimage= ServiceBaseUrl +"/app.php?c=upload&a=upload";
	public static String authentication = ServiceBaseUrl +"/app.php?c=authentication&a=check";
	public static String getHome = ServiceBaseUrl +"/app.php?c=score&a=score_info";
	/**
	 * The only field in this class that uses the game controller.
	 */
	public static String getDzp = ServiceBaseUrl +"/app.php?c=game&a=turntable_list";

}
