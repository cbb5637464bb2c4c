/*
 * Groups the callback contracts through which request code reports its outcome. Most nested
 * interfaces pair a success method, which receives the parsed result, with a failure method, which
 * usually receives a message string. The outer interface declares no methods of its own, so it
 * serves only as a namespace, and implementers name a nested type such as IServiece.ILogin.
 * Control runs one way: the code that runs a request holds the listener and invokes the method for
 * the outcome, and the listener reacts, so these types share no state. A few contracts add start
 * or stage methods, or deliver several values in one call, and the caller of the listener decides
 * the order of those calls.
 */
package com.quaviren.dldp.controller;

import com.google.gson.JsonObject;
import com.quaviren.dldp.activity.zcvedio.bean.PhysicalListBean;
import com.quaviren.dldp.banner.TagSocietyListBean;
import com.quaviren.dldp.bean.AgenBean;
import com.quaviren.dldp.bean.ApplicationBean;
import com.quaviren.dldp.bean.AuthenBean;
import com.quaviren.dldp.bean.AuthenticationBean;
import com.quaviren.dldp.bean.CheckBean;
import com.quaviren.dldp.bean.CityBean;
import com.quaviren.dldp.bean.CityBean1;
import com.quaviren.dldp.bean.CollectBean;
import com.quaviren.dldp.bean.DQXQBean;
import com.quaviren.dldp.bean.DetailsBean;
import com.quaviren.dldp.bean.DizhiBean;
import com.quaviren.dldp.bean.FileUploadBean;
import com.quaviren.dldp.bean.ImageBean;
import com.quaviren.dldp.bean.InComeBean;
import com.quaviren.dldp.bean.JinJiBean;
import com.quaviren.dldp.bean.JuBaoBanner;
import com.quaviren.dldp.bean.JuBaoBean;
import com.quaviren.dldp.bean.JuBaoHomeBean;
import com.quaviren.dldp.bean.MySubscribeListBean;
import com.quaviren.dldp.bean.OrgeanHomeBean;
import com.quaviren.dldp.bean.PlanBean;
import com.quaviren.dldp.bean.Promote;
import com.quaviren.dldp.bean.ProxyBean;
import com.quaviren.dldp.bean.StoreConfigBean;
import com.quaviren.dldp.bean.SubstoresBean;
import com.quaviren.dldp.bean.TeamBean;
import com.quaviren.dldp.bean.TeamCountBean;
import com.quaviren.dldp.bean.TurnTableBean;
import com.quaviren.dldp.bean.VedioSocietyBean;
import com.quaviren.dldp.bean.ZcMyLikeListBean;
import com.quaviren.dldp.entity.Account;
import com.quaviren.dldp.entity.AccountOverview;
import com.quaviren.dldp.entity.AddCommentBean;
import com.quaviren.dldp.entity.AllOrderListVo;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.BaiduPoi;
import com.quaviren.dldp.entity.BankList;
import com.quaviren.dldp.entity.BargainFirst;
import com.quaviren.dldp.entity.BarginDetailModal;
import com.quaviren.dldp.entity.BuyProductVo;
import com.quaviren.dldp.entity.CashMoney;
import com.quaviren.dldp.entity.CashWithdrawal;
import com.quaviren.dldp.entity.Classify;
import com.quaviren.dldp.entity.CoinGrade;
import com.quaviren.dldp.entity.CoinTab;
import com.quaviren.dldp.entity.CommentLikeBean;
import com.quaviren.dldp.entity.Coupon;
import com.quaviren.dldp.entity.DeliverFee;
import com.quaviren.dldp.entity.Detail;
import com.quaviren.dldp.entity.DrawlCashList;
import com.quaviren.dldp.entity.Fans;
import com.quaviren.dldp.entity.FansList;
import com.quaviren.dldp.entity.Gift;
import com.quaviren.dldp.entity.LiveCoupon;
import com.quaviren.dldp.entity.LiveCouponList;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDetail1;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.LiveInviteLevel;
import com.quaviren.dldp.entity.LiveList;
import com.quaviren.dldp.entity.LivePro;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.entity.LiveTeamAgreement;
import com.quaviren.dldp.entity.LiveTeamPage;
import com.quaviren.dldp.entity.LoginBean;
import com.quaviren.dldp.entity.LoginConfig;
import com.quaviren.dldp.entity.MainShareIsMember;
import com.quaviren.dldp.entity.Myfans;
import com.quaviren.dldp.entity.NewGuide;
import com.quaviren.dldp.entity.NewLiveList;
import com.quaviren.dldp.entity.NewSpecial;
import com.quaviren.dldp.entity.OpenVip;
import com.quaviren.dldp.entity.OpenVipCalculator;
import com.quaviren.dldp.entity.OpenVipGet;
import com.quaviren.dldp.entity.OpenVipNotice;
import com.quaviren.dldp.entity.OrderBean;
import com.quaviren.dldp.entity.Pay;
import com.quaviren.dldp.entity.PersonalCenterMsg;
import com.quaviren.dldp.entity.PresaleDetail;
import com.quaviren.dldp.entity.ProList;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.Recave;
import com.quaviren.dldp.entity.Recharg;
import com.quaviren.dldp.entity.Recharge;
import com.quaviren.dldp.entity.RechargeDetail;
import com.quaviren.dldp.entity.RecordBean;
import com.quaviren.dldp.entity.SeckillModal;
import com.quaviren.dldp.entity.SharePosterMsg;
import com.quaviren.dldp.entity.ShoppingCartVo;
import com.quaviren.dldp.entity.SocialConfigBean;
import com.quaviren.dldp.entity.TuanModal;
import com.quaviren.dldp.entity.UnFans;
import com.quaviren.dldp.entity.WholesaleListBean;
import com.quaviren.dldp.entity.Withdraw;
import com.quaviren.dldp.entity.WithdrawDetail;
import com.quaviren.dldp.entity.home.HomeNav;
import com.quaviren.dldp.entity.society.SocietyCommentBean;
import com.quaviren.dldp.entity.society.SocietyDetailBean;
import com.quaviren.dldp.entity.society.SocietyLikeBean;
import com.quaviren.dldp.entity.society.SocietyListVo;
import com.quaviren.dldp.entity.society.TalkListBean;
import com.quaviren.dldp.entity.society.TitleTagBean;
import com.quaviren.dldp.entity.zc.AnchorInfo;
import com.quaviren.dldp.entity.zc.ZcMyListBean;
import com.quaviren.dldp.model.FSBBean;
import com.quaviren.dldp.model.LiveRewardBean;
import com.quaviren.dldp.model.SendGif;
import com.quaviren.dldp.model.WinDetailsModel;

import java.util.List;

/**
 * The interface IServiece.
 */
public interface IServiece {
    /**
     * The interface ILoading.
     */
    interface ILoading {
        /**
         * Hide progress.
         */
        void hideProgress();

        /**
         * Show progress.
         */
        void showProgress();
    }

    /**
     * The interface IUploadPic.
     */
    interface IUploadPic {
        /**
         * Unlike most contracts here, this one has a start hook, so a listener can react before
         * either outcome arrives; the interface itself does not enforce that onStart comes first,
         * which rests on the code invoking it.
         */
        void onStart();

        /**
         * The upload result arrives as a bare String rather than a parsed bean, unlike
         * IFlieUpload, which hands over a FileUploadBean; pick whichever matches the payload the
         * request produces.
         */
        void onSuccess(String url);

        /**
         * With three abstract methods this is not a functional interface, so implementations must
         * be classes or anonymous classes, not lambdas; the same holds for every contract here
         * with more than one method.
         */
        void onFailure(String msg);
    }

    /**
     * The interface ITXConfig.
     */
    interface ITXConfig {
        /**
         * Same shape as ILoginConfig, which also takes a LoginConfig and a String: a class
         * implementing both gets one onSuccess and one onFailure serving both, so it cannot tell
         * which request reported.
         */
        void onSuccess(LoginConfig txBean);

        void onFailure(String msg);
    }

    /**
     * The interface ICoinRecharge.
     */
    interface ICoinRecharge {
        /**
         * The recharge outcome is delivered as a Pay object, so the listener gets the payment data
         * in one parsed value instead of reading it from a string.
         */
        void onSuccess(Pay pay);

        void onFailure(String msg);
    }

    /**
     * The interface IRecave.
     */
    interface Irecave {
        void onSuccess(Recave s);

        void onFailure(String msg);
    }

    /**
     * The interface IStoreConfig.
     */
    interface IStoreConfig {
        /**
         * Receives the whole StoreConfigBean; any field lookup happens in the listener.
         */
        void onSuccess(StoreConfigBean result);

        void onFailure(String msg);
    }

    /**
     * The interface ICheckCode.
     */
    interface ICheckCode {
        /**
         * Both outcomes carry a String, so the argument type does not tell success from failure;
         * only which method was invoked does. AddFans, WithdrawI and ICoinDh share this exact
         * shape, and a class implementing two of them merges their methods.
         */
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    /**
     * The interface IPhysical.
     */
    interface IPhysical {
        /**
         * The payload type comes from the activity.zcvedio.bean package, not from the bean or
         * entity packages most other contracts use.
         */
        void onSuccess(PhysicalListBean data);

        void onFailure(String msg);
    }

    /**
     * The interface ICity.
     */
    interface ICity {
        /**
         * Delivers a CityBean; Dizhi1 delivers the distinct CityBean1, so the two are not
         * interchangeable.
         */
        void onSuccess(CityBean data);

        void onFailure(String msg);
    }

    /**
     * The interface ISubstores.
     */
    interface ISubstores {
        void onSuccess(SubstoresBean data);

        void onFailure(String msg);
    }

    /**
     * The interface IVideoSociety.
     */
    interface IVideoSociety {
        /**
         * IVideoSociety, ITagSocietyList, IMySubscribeList, ICollcet and INewGuide declare
         * onFailure with no argument, so their listeners learn only that a request failed, never
         * why.
         */
        void onSuccess(VedioSocietyBean data);

        /**
         * Because no message is passed, a listener that wants to show an error text must supply
         * its own.
         */
        void onFailure();
    }

    /**
     * The interface ITagSocietyList.
     */
    interface ITagSocietyList {
        /**
         * TagSocietyListBean is imported from the banner package, not from the bean package.
         */
        void onSuccess(TagSocietyListBean s);

        void onFailure();
    }

    /**
     * The interface IMySubscribeList.
     */
    interface IMySubscribeList {
        void onSuccess(MySubscribeListBean s);

        void onFailure();
    }

    /**
     * The interface IZcLikeList.
     */
    interface IZcLikeList {
        /**
         * Success carries a ZcMyLikeListBean, while IGetMyList carries ZcMyListBean; the types
         * differ, so one listener cannot serve both.
         */
        void onSuccess(ZcMyLikeListBean s);

        void onFailure(String msg);
    }

    /**
     * The interface IsendGif.
     */
    interface IsendGif {
        /**
         * The success payload is a SendGif from the model package.
         */
        void onSuccess(SendGif s);

        void onFailure(String msg);
    }

    /**
     * The interface IRecordList.
     */
    interface IRecordList {
        void onSuccess(RecordBean s);

        void onFailure(String msg);
    }

    /**
     * The interface IsFans.
     */
    interface IsFans {
        /**
         * Three fan-related contracts take three different types: IsFans gets Fans, FansLists gets
         * FansList, and IGetfans gets Myfans.
         */
        void onSuccess(Fans s);

        void onFailure(String msg);
    }

    /**
     * The interface IGetMyList.
     */
    interface IGetMyList {
        void onSuccess(ZcMyListBean s);

        void onFailure(String msg);
    }

    /**
     * The interface FansLists.
     */
    interface FansLists {
        /**
         * The whole FansList is delivered; any paging or item access is left to the listener.
         */
        void onSuccess(FansList s);

        void onFailure(String msg);
    }

    /**
     * The interface IGetAnchorInfo.
     */
    interface IGetAnchorInfo {
        void onSuccess(AnchorInfo s);

        void onFailure(String msg);
    }

    /**
     * The interface AddFans.
     */
    interface AddFans {
        /**
         * Success is reported as a plain String rather than a bean, so any structured data must be
         * parsed by the listener.
         */
        void onSuccess(String s);

        void onFailure(String msg);
    }

    /**
     * The interface IAdd comment.
     */
    interface IAddComment {
        /**
         * The result of adding a comment arrives as an AddCommentBean.
         */
        void onSuccess(AddCommentBean s);

        void onFailure(String msg);
    }

    /**
     * The interface Live reward.
     */
    interface LiveReward {
        /**
         * LiveRewardBean comes from the model package, as do FSBBean for RewardList and SendGif
         * for IsendGif.
         */
        void onSuccess(LiveRewardBean data);

        void onFailure(String msg);
    }

    /**
     * The interface IComment like.
     */
    interface ICommentLike {
        void onSuccess(CommentLikeBean data);

        void onFailure(String msg);
    }

    /**
     * The interface Reward list.
     */
    interface RewardList {
        /**
         * Despite the interface name, the payload type is FSBBean.
         */
        void onSuccess(FSBBean data);

        void onFailure(String msg);
    }

    /**
     * The interface IFlie upload.
     */
    interface IFlieUpload {
        /**
         * Unlike IUploadPic, the upload result here is a parsed FileUploadBean and there is no
         * start hook.
         */
        void onSuccess(FileUploadBean data);

        void onFailure(String msg);
    }

    /**
     * The interface ISocietyPush.
     */
    interface ISocietyPush {
        /**
         * Success carries no data, so a listener that needs the created item must fetch it
         * separately.
         */
        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * The interface ICollcet.
     */
    interface ICollcet {
        /**
         * This contract pairs a CollectBean on success with an argument-free failure.
         */
        void onSuccess(CollectBean c);

        void onFailure();
    }

    /**
     * The interface ISociety subscribe.
     */
    interface ISocietySubscribe {
        /**
         * ISocietySubscribe and ISocietyList both take a SocietyListVo and a String, so a class
         * implementing both has a single onSuccess for both feeds and cannot tell them apart from
         * the call alone.
         */
        void onSuccess(SocietyListVo s);

        void onFailure(String msg);
    }

    /**
     * The interface ISociety config.
     */
    interface ISocietyConfig {
        void onSuccess(SocialConfigBean data);

        void onFailure(String msg);
    }

    /**
     * The interface ISociety comment.
     */
    interface ISocietyComment {
        /**
         * Comment data for a society item arrives as a SocietyCommentBean from the entity.society
         * package.
         */
        void onSuccess(SocietyCommentBean data);

        void onFailure(String msg);
    }

    /**
     * The interface ISociety like.
     */
    interface ISocietyLike {
        /**
         * A like action reports a SocietyLikeBean; compare ICommentLike, which reports a
         * CommentLikeBean for comment likes.
         */
        void onSuccess(SocietyLikeBean data);

        void onFailure(String msg);
    }

    /**
     * The interface Society detail.
     */
    interface ISocietyDetail {
        void onSuccess(SocietyDetailBean societyDetailBean);

        void onFailure(String msg);
    }

    /**
     * The interface Society list.
     */
    interface ISocietyList {
        /**
         * The parameter type is SocietyListVo; the parameter name has no effect on callers.
         */
        void onSuccess(SocietyListVo societyListVo);

        void onFailure(String msg);
    }

    // 获取话题
    interface iGetTalkTag {
        /**
         * The interface name starts with a lower-case i, and references must use that exact
         * spelling.
         */
        void onSuccess(TalkListBean talkListBean);

        void onFailure(String msg);
    }

    // 获取标题推荐
    interface IGetTitleTag {
        void onSuccess(TitleTagBean titleTagBean);

        void onFailure(String msg);
    }

    // 获取中奖名单
    interface IGetDrawDetail {
        /**
         * The winners list is delivered as a WinDetailsModel from the model package.
         */
        void onSuccess(WinDetailsModel winDetailsModel);

        void onFailure(String msg);
    }

    /**
     * The interface Pro list.
     */
    interface IProList {
        /**
         * Delivers the whole ProList; ILivePro delivers a LivePro, a different type.
         */
        void onSuccess(ProList proList);

        void onFailure(String msg);
    }

    // 根据关键字获取地址信息
    interface IGetAddrsByWord {
        /**
         * The listener receives the inner list of BaiduAddress.ResultsBean, not the whole
         * BaiduAddress response, so any status fields of that wrapper are not available here.
         */
        void onSuccess(List<BaiduAddress.ResultsBean> addressList);

        void onFailure(String msg);
    }

    // 地址检索:获取当前位置
    interface IGetPoiAddrs {
        /**
         * A single BaiduPoi.ResultBean is delivered rather than a list, in contrast to
         * IGetAddrsByWord.
         */
        void onSuccess(BaiduPoi.ResultBean poiAddr);

        void onFailure(String msg);
    }

    /**
     * The interface IShopping cart.
     */
    interface IShoppingCart {
        /**
         * The full ShoppingCartVo comes in one call.
         */
        void onSuccess(ShoppingCartVo shoppingCartVo);

        void onFailure(String msg);
    }

    /**
     * The interface IBargain first.
     */
    interface IBargainFirst {
        void onSuccess(BargainFirst bf);

        void onFailure(String msg);
    }

    /**
     * The interface IWhole list.
     */
    interface IWholeList {
        /**
         * Success carries a WholesaleListBean.
         */
        void onSuccess(WholesaleListBean w);

        void onFailure(String msg);
    }

    /**
     * The interface ISharePoster msg.
     */
    interface ISharePosterMsg {
        void onSuccess(SharePosterMsg bean);

        void onFailure(String msg);
    }

    /**
     * The interface IIsMember.
     */
    interface IIsMember {
        /**
         * Success carries a MainShareIsMember object, not a boolean, so the listener reads the
         * membership state from that object.
         */
        void onSuccess(MainShareIsMember bean);

        void onFailure(String msg);
    }

    /**
     * The interface INew special.
     */
    interface INewSpecial {
        void onSuccess(NewSpecial ss);

        void onFailure(String msg);
    }

    /**
     * The interface INew guide.
     */
    interface INewGuide {
        /**
         * The NewGuide payload is named msg but is a NewGuide object, and failure carries no
         * message.
         */
        void onSuccess(NewGuide msg);

        void onFailure();
    }

    /**
     * The interface IVip notice.
     */
    interface IVipNotice {
        void onSuccess(OpenVipNotice vipNotice);

        void onFailure(String msg);
    }

    /**
     * The interface IGet vip.
     */
    interface IGetVip {
        /**
         * This contract uses success and faild instead of onSuccess and onFailure, so
         * implementations must override those exact names.
         */
        void success(OpenVipGet vipGet);

        void faild(String msg);
    }

    /**
     * The interface ICalculator.
     */
    interface ICalculator {
        /**
         * The VIP calculation result arrives as an OpenVipCalculator.
         */
        void onSuccess(OpenVipCalculator calculator);

        void onFailure(String msg);
    }

    /**
     * The interface IOpen vip.
     */
    interface IOpenVip {
        void onSuccess(OpenVip vip);

        void onFailure(String msg);
    }

    /**
     * The interface IAccount overview.
     */
    interface IAccountOverview {
        /**
         * The account summary is delivered as one AccountOverview.
         */
        void onSuccess(AccountOverview overview);

        void onFailure(String msg);
    }

    /**
     * The interface IPresale detail.
     */
    interface IPresaleDetail {
        void onSuccess(PresaleDetail p);

        void onFailure(String msg);
    }

    /**
     * The interface ITuan detail.
     */
    interface ITuanDetail {
        /**
         * The parameter type is TuanModal; names such as ITuanDetail say nothing further about it.
         */
        void onSuccess(TuanModal t);

        void onFailure(String msg);
    }

    /**
     * The interface ISeckill detail.
     */
    interface ISeckillDetail {
        void onSuccess(SeckillModal d);

        void onFailure(String msg);
    }


    /**
     * The interface IBargin detail.
     */
    interface IBarginDetail {
        /**
         * The bargain detail and its OrderBean arrive together in one call, so a listener gets
         * both at once and needs no second request to pair them.
         */
        void onSuccess(BarginDetailModal detail, OrderBean orderBean);

        void onFailure(String msg);
    }

    /**
     * The interface IJson.
     */
    interface IJson {
        /**
         * Delivers a raw Gson JsonObject, so the listener reads fields itself; the method names
         * success and faied differ from IMainMsg, which takes the same JsonObject under onSuccess
         * and onFailure.
         */
        void success(JsonObject msg);

        void faied(String msg);
    }

    /**
     * The interface IString.
     */
    interface IString {
        /**
         * Same method names as IJson but with a String payload; because the signatures differ, a
         * class can implement both IJson and IString without the methods merging.
         */
        void success(String msg);

        void faied(String msg);
    }

    /**
     * The interface IDrawl cash.
     */
    interface IDrawlCash {
        /**
         * The withdrawal list comes as a DrawlCashList.
         */
        void onSuccess(DrawlCashList d);

        void onFailure(String msg);
    }

    /**
     * The interface ICash money.
     */
    interface ICashMoney {
        /**
         * ICashMoney delivers CashMoney and ICashNum delivers CashWithdrawal; the two are separate
         * types.
         */
        void onSuccess(CashMoney c);

        void onFailure(String msg);
    }

    /**
     * The interface ICash num.
     */
    interface ICashNum {
        void onSuccess(CashWithdrawal c);

        void onFailure(String msg);
    }

    /**
     * The interface Dqxq.
     */
    interface Dqxq {
        /**
         * Reports a DQXQBean on success.
         */
        void onSuccess(DQXQBean c);

        void onFailure(String msg);
    }

    /**
     * The interface Ange.
     */
    interface Ange {
        /**
         * Reports an ApplicationBean on success.
         */
        void onSuccess(ApplicationBean c);

        void onFailure(String msg);
    }

    /**
     * The interface DZP.
     */
    interface DZP {
        /**
         * Reports a TurnTableBean on success.
         */
        void onSuccess(TurnTableBean t);

        void onFailure(String msg);
    }

    /**
     * The interface Banner title.
     */
    interface BannerTitle {
        /**
         * BannerTitle, Banner and Home each take a different type: JuBaoBanner, JuBaoBean and
         * JuBaoHomeBean.
         */
        void onSuccess(JuBaoBanner juBaoBanner);

        void onFailure(String msg);
    }

    /**
     * The interface Banner.
     */
    interface Banner {
        void onSuccess(JuBaoBean juBaoBean);

        void onFailure(String msg);
    }

    /**
     * The interface Home.
     */
    interface Home {
        void onSuccess(JuBaoHomeBean juBaoHomeBean);

        void onFailure(String msg);
    }

    /**
     * The interface Daili.
     */
    interface Daili {
        /**
         * Reports an AgenBean on success.
         */
        void onSuccess(AgenBean bean);

        void onFailure(String msg);
    }

    /**
     * The interface Dizhi 1.
     */
    interface Dizhi1 {
        /**
         * Dizhi1 and Dizhi differ only in payload: CityBean1 here and DizhiBean in Dizhi.
         */
        void onSuccess(CityBean1 cityBean1);

        void onFailure(String msg);
    }

    /**
     * The interface Dizhi.
     */
    interface Dizhi {
        void onSuccess(DizhiBean dizhiBean);

        void onFailure(String msg);
    }

    /**
     * Reports an ImageBean on success or a message on failure.
     */
    interface Image {
        void onSuccess(ImageBean imageBean);

        void onFailure(String msg);
    }

    /**
     * The interface Authentication check.
     */
    interface AuthenticationCheck {
        /**
         * AuthenticationCheck takes AuthenBean, while Authentication takes AuthenticationBean,
         * even though both parameters are named authenBean.
         */
        void onSuccess(AuthenBean authenBean);

        void onFailure(String msg);
    }

    /**
     * The interface Authentication.
     */
    interface Authentication {
        void onSuccess(AuthenticationBean authenBean);

        void onFailure(String msg);
    }

    /**
     * The interface Count.
     */
    interface Count {
        /**
         * Reports a TeamCountBean on success.
         */
        void onSuccess(TeamCountBean countBean);

        void onFailure(String msg);
    }

    /**
     * The interface Check.
     */
    interface Check {
        void onSuccess(CheckBean checkBean);

        void onFailure(String msg);
    }

    /**
     * The interface Orange.
     */
    interface Orange {
        /**
         * The payload type is spelled OrgeanHomeBean and the interface Orange.
         */
        void onSuccess(OrgeanHomeBean orgeanHomeBean);

        void onFailure(String msg);
    }

    /**
     * The interface Pla.
     */
    interface Pla {
        void onSuccess(PlanBean planBean);

        void onFailure(String msg);
    }


    /**
     * The interface Details.
     */
    interface Details {
        /**
         * Reports a DetailsBean; IDetail reports the different entity type Detail.
         */
        void onSuccess(DetailsBean detailsBean);

        void onFailure(String msg);
    }

    /**
     * The interface InCome.
     */
    interface InCome {
        void onSuccess(InComeBean inComeBean);

        void onFailure(String msg);
    }

    /**
     * The interface My team.
     */
    interface MyTeam {
        /**
         * Reports a TeamBean on success.
         */
        void onSuccess(TeamBean teamBean);

        void onFailure(String msg);
    }

    /**
     * The interface Promte.
     */
    interface Promte {
        /**
         * The interface is spelled Promte, while its payload type is Promote.
         */
        void onSuccess(Promote promote);

        void onFailure(String msg);
    }

    /**
     * The interface Jinji.
     */
    interface Jinji {
        void onSuccess(JinJiBean jb);

        void onFailure(String msg);
    }

    /**
     * The interface IPrxoy.
     */
    interface IPrxoy {
        /**
         * The interface is spelled IPrxoy and takes a ProxyBean.
         */
        void onSuccess(ProxyBean s);

        void onFailure(String msg);
    }

    /**
     * The interface IPersonal msg.
     */
    interface IPersonalMsg {
        void onSuccess(PersonalCenterMsg msg);

        void onFailure(String msg);
    }

    /**
     * The interface IGetfans.
     */
    interface IGetfans {
        void onSuccess(Myfans myfans);

        void onFailure(String msg);
    }

    /**
     * The interface IMain tab.
     */
    interface IMainTab {
        /**
         * The parameter named msg is a HomeNav, not a message string.
         */
        void onSuccess(HomeNav msg);

        void onFailure(String msg);
    }

    /**
     * The interface IMain msg.
     */
    interface IMainMsg {
        /**
         * The raw JsonObject payload makes this contract interchangeable in content with IJson,
         * but not in method names.
         */
        void onSuccess(JsonObject msg);

        void onFailure(String msg);
    }

    /**
     * The interface ICoupon.
     */
    interface ICoupon {
        void onSuccess(Coupon coupon);

        void onFailure(String msg);
    }

    /**
     * The interface IShow cart btn.
     */
    interface IShowCartBtn {
        /**
         * Success is signalled by showCartBtn with no payload, not by onSuccess, so the listener
         * gets only the signal to act.
         */
        void showCartBtn();

        void onFailure(String msg);
    }

    /**
     * The interface IShow shopping view.
     */
    interface IShowShoppingView {
        /**
         * start receives a fromRefresh flag, and showCartView hands over the product's id together
         * with its buy data.
         */
        void start(boolean fromRefresh);

        /**
         * The String and the BuyProductVo arrive in one call, so the listener does not have to
         * match them up across separate callbacks.
         */
        void showCartView(String storeId, BuyProductVo b);

        void onFailure(String msg);
    }

    /**
     * The interface IReceive coupon.
     */
    interface IReceiveCoupon {
        /**
         * Success here carries no coupon data, so a listener that needs the coupon state must
         * request it again.
         */
        void onSuccess();

        /**
         * Failure is named error rather than onFailure.
         */
        void error(String msg);

        /**
         * The start hook lets a listener react before the outcome; the interface does not fix that
         * it is called first.
         */
        void start();

    }

    /**
     * The interface ILive coupon.
     */
    interface ILiveCoupon {
        /**
         * ILiveCoupon delivers a LiveCouponList, while ISubscribeCoupon delivers a single
         * LiveCoupon.
         */
        void onSuccess(LiveCouponList c);

        void onFailure(String msg);
    }

    /**
     * The interface ISubscribe coupon.
     */
    interface ISubscribeCoupon {
        void onSuccess(LiveCoupon c);

        void onFailure(String msg);
    }

    /**
     * The interface ILive pro.
     */
    interface ILivePro {
        void onSuccess(LivePro l);

        void onFailure(String msg);
    }

    /**
     * The interface Un fan.
     */
    interface UnFan {
        /**
         * Reports an UnFans object on success.
         */
        void onSuccess(UnFans unFans);

        void onFailure(String msg);
    }

    /**
     * The interface ILive detail 1.
     */
    interface ILiveDetail1 {
        /**
         * ILiveDetail1 and ILiveDetail differ: this one passes one LiveDetail1, while ILiveDetail
         * passes four values.
         */
        void onSuccess(LiveDetail1 d);

        void onFailure(String msg);
    }

    /**
     * The interface ILive detail.
     */
    interface ILiveDetail {
        /**
         * The two product lists share the type List<ProductListBean>, so only argument order tells
         * them apart; swapping them at a call site still compiles. The draws list is passed in the
         * same call.
         */
        void onSuccess(LiveDetail d, List<ProductListBean> l, List<ProductListBean> ls, List<LiveDraw> draws);

        void onFailure(String msg);
    }

    /**
     * The interface IAccount.
     */
    interface IAccount {
        /**
         * Reports an Account on success.
         */
        void onSuccess(Account a);

        void onFailure(String msg);
    }

    /**
     * The interface IDetail.
     */
    interface IDetail {
        void onSuccess(Detail d);

        void onFailure(String msg);
    }


    /**
     * The interface IRecharg.
     */
    interface IRecharg {
        /**
         * IRecharg and IRecharge are separate contracts taking Recharg and Recharge, two distinct
         * types.
         */
        void onSuccess(Recharg r);

        void onFailure(String msg);
    }

    /**
     * The interface IRecharge detail.
     */
    interface IRechargeDetail {
        /**
         * Reports a RechargeDetail on success.
         */
        void onSuccess(RechargeDetail r);

        void onFailure(String msg);
    }


    /**
     * The interface IWithdraw.
     */
    interface IWithdraw {
        /**
         * IWithdraw delivers a Withdraw object, while WithdrawI reports success only as a String.
         */
        void onSuccess(Withdraw w);

        void onFailure(String msg);
    }

    /**
     * The interface WithdrawI.
     */
    interface WithdrawI {
        void onSuccess(String w);

        void onFailure(String msg);
    }


    /**
     * The interface IWithdraw detail.
     */
    interface IWithdrawDetail {
        /**
         * Reports a WithdrawDetail on success.
         */
        void onSuccess(WithdrawDetail w);

        void onFailure(String msg);
    }


    /**
     * The interface IRecharge.
     */
    interface IRecharge {
        void onSuccess(Recharge r);

        void onFailure(String msg);
    }

    /**
     * The interface ICoin dh.
     */
    interface ICoinDh {
        /**
         * Success is a plain String, the same shape as ICheckCode.
         */
        void onSuccess(String s);

        void onFailure(String msg);
    }


    /**
     * The interface IGift.
     */
    interface IGift {
        /**
         * Reports a Gift on success.
         */
        void onSuccess(Gift g);

        void onFailure(String msg);
    }

    /**
     * The interface ICoin.
     */
    interface ICoin {
        /**
         * ICoin delivers a CoinTab, while ICoinGrade delivers a CoinGrade.
         */
        void onSuccess(CoinTab c);

        void onFailure(String msg);
    }


    /**
     * The interface IClassify.
     */
    interface IClassify {
        /**
         * Reports a Classify on success.
         */
        void onSuccess(Classify glassify);

        void onFailure(String msg);
    }

    /**
     * The interface New ILive list.
     */
    interface NewILiveList {
        /**
         * The payload type is the inner NewLiveList.ErrMsgBean, so whatever invokes this must pass
         * that part rather than a whole NewLiveList.
         */
        void onSuccess(NewLiveList.ErrMsgBean s);

        void onFailure(String msg);
    }

    /**
     * The interface ILive list.
     */
    interface ILiveList {
        /**
         * Reports a LiveList on success.
         */
        void onSuccess(LiveList liveList);

        void onFailure(String msg);
    }

    /**
     * The interface ILogin config.
     */
    interface ILoginConfig {
        void onSuccess(LoginConfig loginConfig);

        void onFailure(String msg);
    }

    /**
     * The interface ILogin.
     */
    interface ILogin {
        /**
         * Reports a LoginBean on success.
         */
        void onSuccess(LoginBean loginBean);

        void onFailure(String msg);
    }

    /**
     * The interface Deliver fee.
     */
// 订单相关
    interface IDeliverFee {
        /**
         * Reports a DeliverFee on success.
         */
        void onSuccess(DeliverFee deliverFee);

        void onFailure(String msg);
    }

    /**
     * The interface IBank list.
     */
    interface IBankList {
        /**
         * The bank list and a separate url string arrive together, so the listener gets both
         * values from one outcome.
         */
        void onSuccess(BankList bankList, String url);

        void onFailure(String msg);
    }

    /**
     * The interface IAll order list vo.
     */
    interface IAllOrderListVo {
        /**
         * Reports an AllOrderListVo on success.
         */
        void onSuccess(AllOrderListVo o);

        void onFailure(String msg);
    }

    interface IOrderOperation {
        /**
         * This contract carries no result; it passes an order code for confirm or cancel.
         */
        void onOrderConfirm(String code);

        /**
         * IOrderReceiving declares the same onCancel(String), so a class implementing both has one
         * onCancel for both flows and cannot tell them apart.
         */
        void onCancel(String code);
    }

    interface IOrderReceiving {
        /**
         * The receiving confirmation passes only the code; any order data must be looked up from
         * it.
         */
        void onReceivingConfirm(String code);

        void onCancel(String code);
    }

    interface IReturnDetail {
        /**
         * With a single abstract method this is the only contract here with one method, so it can
         * be given as a lambda or method reference.
         */
        void getReturnDetail(String code);
    }

    /**
     * The interface ILive team page.
     */
// live
    interface ILiveTeamPage {
        /**
         * The failure parameter is named errorMsg here; the name differs from the other contracts
         * but has no effect on callers.
         */
        void onSuccess(LiveTeamPage liveTeamPage);

        void onFailure(String errorMsg);
    }

    /**
     * The interface ILive store category.
     */
    interface ILiveStoreCategory {
        /**
         * A plain List of LiveStoreCategory is delivered with no wrapper object.
         */
        void onSuccess(List<LiveStoreCategory> list);

        void onFailure(String errorMsg);
    }

    /**
     * The interface ILive agreement.
     */
    interface ILiveAgreement {
        /**
         * A plain List of LiveTeamAgreement is delivered with no wrapper.
         */
        void onSuccess(List<LiveTeamAgreement> agreementList);

        void onFailure(String errorMsg);
    }

    /**
     * The interface ICoin grade.
     */
    interface ICoinGrade {
        /**
         * Reports a CoinGrade on success.
         */
        void onSuccess(CoinGrade coinGrade);

        void onFailure(String errorMsg);
    }

    /**
     * This contract has four methods and no payload on success. A listener tells the outcome only
     * by which method is invoked: finish, notPay or onFailure.
     */
    interface ILiveInvitePayOrder {

        /**
         * Gives a hook before the pay outcome arrives; the order is left to the invoking code.
         */
        void start();

        void finish();

        /**
         * notPay is a separate outcome from onFailure, so a listener can handle it apart from an
         * error message.
         */
        void notPay();

        void onFailure(String msg);

    }

    interface ILiveInvite {

        /**
         * The level list and a startLevel string arrive in one call, so the listener gets both
         * together.
         */
        void onSuccess(List<LiveInviteLevel> result, String startLevel);

        void onFailure(String msg);
    }
}
