/*
 * Turns navigation requests from the app's screens into Android activity launches, all started
 * from the one Activity given to the constructor. Most entry points read the static
 * Constant.isLogin flag at call time, then either build an explicit Intent with the page's extras
 * or send the user to login through goLogin. goActivity and jumpParseUrl take link strings from
 * content, test them by substring in a fixed order, and hand off to the typed entry points, to
 * EventBus events, or to the WebView screen through jump; the first matching test wins.
 * goLiveWatch adds an asynchronous detail lookup before choosing between the live room and an
 * invitation-code screen.
 */
package com.quaviren.dldp.controller;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.dldp.activity.AllOrderActivity;
import com.quaviren.dldp.activity.AllOrderApplyReturnActivity;
import com.quaviren.dldp.activity.BarginActivity;
import com.quaviren.dldp.activity.BindingActivity;
import com.quaviren.dldp.activity.CashWithDrawalActivity;
import com.quaviren.dldp.activity.ChangeAddressActivity;
import com.quaviren.dldp.activity.ChangeUserNameActivity;
import com.quaviren.dldp.activity.ClassifyActivity;
import com.quaviren.dldp.activity.ClassifyDetailsActivity;
import com.quaviren.dldp.activity.ClassifyDetailsScreenActivity;
import com.quaviren.dldp.activity.CollectActivity;
import com.quaviren.dldp.activity.CouponRecieveActivity;
import com.quaviren.dldp.activity.CouponUserActivity;
import com.quaviren.dldp.activity.LiveBookActivity;
import com.quaviren.dldp.activity.LiveEarningActivity;
import com.quaviren.dldp.activity.LiveFinishActivity;
import com.quaviren.dldp.activity.LiveOpenInvitePayActivity;
import com.quaviren.dldp.activity.LiveOpenInviteTeamActivity;
import com.quaviren.dldp.activity.LiveOpenStoreActivity;
import com.quaviren.dldp.activity.LiveVideoActivity;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.LookReturnActivity;
import com.quaviren.dldp.activity.MainActivity;
import com.quaviren.dldp.activity.MapViewActivity;
import com.quaviren.dldp.activity.MyAccountActivity;
import com.quaviren.dldp.activity.MyFansActivity;
import com.quaviren.dldp.activity.MyMemberCardActivity;
import com.quaviren.dldp.activity.NewEnjoyActivity;
import com.quaviren.dldp.activity.OfflineAgentActivity;
import com.quaviren.dldp.activity.OpenVIPActivity;
import com.quaviren.dldp.activity.OrangeTreasureManoActivity;
import com.quaviren.dldp.activity.OrderDetailsActivity;
import com.quaviren.dldp.activity.OrderDetailsXxmdActivity;
import com.quaviren.dldp.activity.OrderForGoodsActivity;
import com.quaviren.dldp.activity.OrderOrGoodsWlcxActivity;
import com.quaviren.dldp.activity.PersonalCenterShglActivity;
import com.quaviren.dldp.activity.PowerExplainActivity1;
import com.quaviren.dldp.activity.PowerExplainActivity2;
import com.quaviren.dldp.activity.PresaleActivity;
import com.quaviren.dldp.activity.ProductDetailsActivity;
import com.quaviren.dldp.activity.PromoteActivity;
import com.quaviren.dldp.activity.PromoteHomeActivity;
import com.quaviren.dldp.activity.RvLiveListActivity;
import com.quaviren.dldp.activity.SeckillActivity;
import com.quaviren.dldp.activity.SelfCashRecordActivity;
import com.quaviren.dldp.activity.SharePosterActivity;
import com.quaviren.dldp.activity.ShopDetailArticleMoreActivity;
import com.quaviren.dldp.activity.ShopDetailScwdActivity;
import com.quaviren.dldp.activity.ShopDetailsActivity;
import com.quaviren.dldp.activity.ShopSearchActivity;
import com.quaviren.dldp.activity.ShoppingCartActivity;
import com.quaviren.dldp.activity.SlideMenuActivity;
import com.quaviren.dldp.activity.SwitchAddressActivity;
import com.quaviren.dldp.activity.TextActivity;
import com.quaviren.dldp.activity.TuanDetailActivity;
import com.quaviren.dldp.activity.TuanJoinActivity;
import com.quaviren.dldp.activity.TuanListActivity;
import com.quaviren.dldp.activity.UserCenterActivity;
import com.quaviren.dldp.activity.UserSettingActivity;
import com.quaviren.dldp.activity.WebViewActivity;
import com.quaviren.dldp.activity.WholesaleListActivity;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.entity.BaiduAddress;
import com.quaviren.dldp.entity.ContentGoodsGroup01Vo;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.entity.UserAddressVo;
import com.quaviren.dldp.utils.EventBusUtil;
import com.quaviren.dldp.utils.ToastTools;
import com.quaviren.jubao.ui.aty.JbLoginAty;
import com.quaviren.jubao.ui.aty.RuralRevitalizationAty;

import java.io.Serializable;
import java.util.List;

/**
 * Keeps no state besides the launching activity; the static flags in Constant decide every branch,
 * so results can change between calls on one instance.
 */
public class Display {

    /**
     * Context for every Intent and the target of startActivity, startActivityForResult, setResult
     * and finish. Some paths also need a particular subclass: BABaseActivity in goLiveWatch, and
     * MainActivity for the shop-index link in goActivity.
     */
    private Activity activity;

    public Display(Activity activity) {
        this.activity = activity;
    }

    /**
     * Routes the link through jumpParseUrl, so a null or empty url ends in the "no address set"
     * toast rather than a launch.
     */
    public void goUrl(String url,String title){
        jumpParseUrl(url,title);
    }

    /**
     * An id of null or "0" means the URL alone picks the page; any other id goes to the
     * activity-specific screen that the URL selects. The first test runs before all others and
     * opens RuralRevitalizationAty whatever the id is; being a contains test, it also matches
     * longer values that start with 4930, such as "id=49301".
     */
    public void goActivity(String page_url,String id,String title){
        if(page_url!=null){
            if(page_url.contains("id=4930")){
                Intent intent = new Intent(activity, RuralRevitalizationAty.class);
                activity.startActivity(intent);
                return;
            }
        }
        // With no usable id, a null page_url still goes to goUrl, where jumpParseUrl shows the
        // empty-address toast and returns.
        if(id==null || id.equals("0")){
            if(page_url==null){
                goUrl(page_url,title);
            }else if(page_url.contains("pages/shop/index")){
                // The shop-index link only acts from MainActivity; from any other activity this
                // branch does nothing.
                if(activity instanceof MainActivity){
                    ((MainActivity)activity).goZcCenter();
                }
            }else if(page_url.contains("videoSlide")){
                // Navigates by ARouter path with no extras, so the target receives neither id nor
                // title.
                ARouter.getInstance().build("/app/zcvedioactivity").navigation();
            } else if(page_url.contains("goodsSort.php")){
                // The category id is the text between "cid=" and "&fid". For example, in
                // "goodsSort.php?cid=12&fid=3", "cid=" is at index 14, so the start is 18; "&fid"
                // is at 20, so the result is "12". "cid=" must be present and come before "&fid";
                // without "&fid" the id runs to the end of the URL.
                int fid_end = page_url.indexOf("&fid");
                goClassifyDetails(page_url.substring(page_url.indexOf("cid=")+4, fid_end < 0 ? page_url.length() : fid_end),"");
            } else if(page_url.contains("goodcat.php")){
                // The id is the text after the first "id=" up to "&sele", and both must be present
                // in that order. For example, in "goodcat.php?id=7&sele=1" "id=" is at 12, so the
                // start is 15, and "&sele" is at 16, giving "7". IS_FENZU is sent as true on this
                // path.
                goClassifyDetails(page_url.substring(page_url.indexOf("id=")+3, page_url.indexOf("&sele")),"",true);
            }else{
                goUrl(page_url,title);
            }
        }else{
            // page_url must not be null on this path, since contains is called on it directly. The
            // tests run in this order, so a URL holding both "/groupbuy/" and "seckill.php" opens
            // the group-buy page.
            if(page_url.contains("/groupbuy/")){
                goTuan(id);
            } else if(page_url.contains("presale.php")){
                goPresale(id);
            } else if(page_url.contains("seckill.php")){
                goSeckill(id);
            } else if(page_url.contains("bargain.php")){
                goBargin(id);
            }else if(page_url.contains("wap/page.php?")){
                // For this link the id is passed to ShopDetailsActivity as a page id, not a
                // product id.
                goWebPage(id);
            }else{
                goUrl(page_url,title);
            }
        }
    }

    /**
     * 开通直播店铺
     */
    public void goLiveOpenStore(){
        // This check recurs in most methods below: when the flag is false, only the login screen
        // is launched, and nothing about the requested page is passed along to it.
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveOpenStoreActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * 线下代理
     */
    public void getproxy(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, OfflineAgentActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * 推广赚钱
     */
    public void getPromote(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, PromoteActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * 推广赚钱首页
     */
    public void getIncome(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, PromoteHomeActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void getOrange(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, OrangeTreasureManoActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }




    public void goOpenLiveTeam(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveOpenInviteTeamActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goOpenLivePay(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveOpenInvitePayActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }



    public void goCashRecord(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, SelfCashRecordActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goUserSetting(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, UserSettingActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void getUpName(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ChangeUserNameActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * 跳转直播界面
     * @param live_id
     * @param video_url
     * @param anchor_id
     * @param subscirbe
     */
    public void goLiveVideo(String live_id, String video_url,String anchor_id,int subscirbe){
        // subscirbe is stored as an int extra under that exact spelling, so the receiver must read
        // it by the same key with getIntExtra.
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveVideoActivity.class);
            intent.putExtra("live_id",live_id);
            intent.putExtra("video_url",video_url);
            intent.putExtra("anchor_id",anchor_id);
            intent.putExtra("subscirbe",subscirbe);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * Opens the live list without any login check, unlike its neighbours.
     */
    public void goLiveList(){
        Intent intent = new Intent(activity, RvLiveListActivity.class);
        activity.startActivity(intent);
    }
    //直播结束
    public void goLiveFinish(String live_id){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveFinishActivity.class);
            intent.putExtra("live_id",live_id);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }
    //直播预约
    public void goLiveBook(String live_id){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveBookActivity.class);
            intent.putExtra("live_id",live_id);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }
    //进入直播间，有邀请码且未验证时先跳转验证
    public void goLiveWatch(String live_id,String cover_img){
        ((BABaseActivity) activity).showProgressDialog();

        // The progress dialog shown just before this call requires activity to be a
        // BABaseActivity, or the cast throws ClassCastException. No login check happens here; the
        // lookup runs for any user, and goLive applies the check when it finally opens the room.
        new LiveController().getLiveDetail(live_id, new IServiece.ILiveDetail() {
            // On failure only the dialog is hidden; the user stays on the current screen and this
            // code shows no message.
            @Override
            public void onFailure(String msg) {
                ((BABaseActivity) activity).hideProgressDialog();
            }

            @Override
            public void onSuccess(final LiveDetail living_micro_bean,List<ProductListBean> anchor_recommend,List<ProductListBean> guide_products,List<LiveDraw> live_draw_record) {

                try {
                    // Both flags are compared with the string "1"; any other value counts as no
                    // invitation code or not verified. Example: has-code "1" with verified "0"
                    // opens the code-entry route, carrying live_id and cover_img.
                    if (living_micro_bean.getHas_invitation_code().equals("1")){
                        //有邀请码
                        if (living_micro_bean.getCode_verifyed().equals("1")){
                            goLive(live_id,cover_img);
                        }else{
                            ARouter.getInstance().build("/app/livecodeactivity").withString("live_id",live_id).withString("cover_img",cover_img).navigation();
                        }
                    }else{
                        //无邀请码
                        goLive(live_id,cover_img);
                    }
                }catch (Exception e){
                    // Any exception in the checks above, such as a null flag making equals throw,
                    // falls back to entering the room directly. The finally block hides the dialog
                    // on every path.
                    goLive(live_id,cover_img);
                }finally {
                    ((BABaseActivity) activity).hideProgressDialog();
                }


            }
        });
    }

    //进入直播间
    public void goLive(String live_id,String cover_img){
        // Both the direct and the fallback paths of goLiveWatch end here, so the login check still
        // applies before a room opens.
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveWatchActivity.class);
            intent.putExtra("live_id",live_id);
            intent.putExtra("cover_img",cover_img);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * The list is cast to Serializable for putExtra, so its runtime class must implement
     * Serializable, as ArrayList does. jumpUrl is stored under "btn_text", not under a URL key.
     */
    public void goSlideMenu(String type,int is_hack,int jump_type,String jumpUrl,List<ContentGoodsGroup01Vo> productList){
        Intent intent = new Intent(activity, SlideMenuActivity.class);
        intent.putExtra("group_type",type);
        intent.putExtra("title_style",is_hack);
        intent.putExtra("btn_type",jump_type);
        intent.putExtra("btn_text",jumpUrl);
        intent.putExtra("goods_group_list", (Serializable)productList);
        activity.startActivity(intent);
    }

    /**
     * Same extras as the five-argument overload, plus the search title under "SEARCH".
     */
    public void goSlideMenu(String type,int is_hack,int jump_type,String jumpUrl,String searchTitle,List<ContentGoodsGroup01Vo> productList){
        Intent intent = new Intent(activity, SlideMenuActivity.class);
        intent.putExtra("group_type",type);
        intent.putExtra("title_style",is_hack);
        intent.putExtra("btn_type",jump_type);
        intent.putExtra("btn_text",jumpUrl);
        intent.putExtra("SEARCH",searchTitle);
        intent.putExtra("goods_group_list", (Serializable)productList);
        activity.startActivity(intent);
    }

    /**
     * Request code 1 is shared with addAddress, so the caller's onActivityResult cannot tell edit
     * from add by the code alone. needMapLocation travels as "dingwei_only".
     */
    public void editAddress(UserAddressVo userAddressVo, boolean needMapLocation){
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ChangeAddressActivity.class);
            intent.putExtra("UserAddressVo", userAddressVo);
            intent.putExtra("dingwei_only", needMapLocation);
            activity.startActivityForResult(intent, 1);
        }else{
            goLogin();
        }
    }

    public void addAddress(boolean needMapLocaiton){
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ChangeAddressActivity.class);
            intent.putExtra("dingwei_only", needMapLocaiton);
            activity.startActivityForResult(intent, 1);
        }else{
            goLogin();
        }
    }

    /**
     * Hands a picked map address back to the activity that started this one. The bean goes under
     * "UserAddressVo" with result code 2; the target class on the intent launches nothing, because
     * the intent is only passed to setResult. finish runs in both branches, so a logged-out user
     * gets the login screen and this activity closes without setting a result.
     */
    public void addressMapBack(BaiduAddress.ResultsBean bean){
        if (Constant.isLogin) {
            Intent intent = new Intent(activity, ChangeAddressActivity.class);
            intent.putExtra("UserAddressVo", bean);
            activity.setResult(2,intent);
        }else{
            goLogin();
        }
        activity.finish();
    }

    public void goMap(UserAddressVo userAddressVo){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, MapViewActivity.class);
            intent.putExtra("UserAddressVo", userAddressVo);
            // The request code is Constant.RESULT_OK, so the caller must match on that constant in
            // onActivityResult.
            activity.startActivityForResult(intent, Constant.RESULT_OK);
        }else{
            goLogin();
        }
    }

    /**
     * This overload sends no IS_FENZU extra, so the target finds that extra absent.
     */
    public void goClassifyDetails(String catId,String catSearch) {
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        intent.putExtra("GET_ID", catId);
        intent.putExtra("GET_KEY", catSearch);
        activity.startActivity(intent);
    }

    public void goClassifyDetails(String catId,String catSearch, boolean isFenzu) {
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        intent.putExtra("GET_ID", catId);
        intent.putExtra("GET_KEY", catSearch);
        intent.putExtra("IS_FENZU", isFenzu);
        activity.startActivity(intent);
    }

    /**
     * Opens the product list with no id or keyword extras and without a login check; jumpParseUrl
     * uses it for "shopProduct/" links.
     */
    public void goProlist(){
        Intent intent = new Intent(activity, ClassifyDetailsActivity.class);
        activity.startActivity(intent);
    }

    public void goClassifyDetailScreen(String catId,String selectStr) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ClassifyDetailsScreenActivity.class);
            intent.putExtra("ID", catId);
            intent.putExtra("CHOOSE_STR", selectStr);
            // Started for result with request code 1, the same code the address screens use.
            activity.startActivityForResult(intent, 1);
        }else {
            goLogin();
        }
    }

    public void goArticleMore() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ShopDetailArticleMoreActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goMyCollect() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ShopDetailScwdActivity.class);
            activity.startActivity(intent);
        }else {
            goLogin();
        }
    }

    public void goCollect(boolean isSelect) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, CollectActivity.class);
            intent.putExtra("isSelect",isSelect);
            // Started for result with request code 0; isSelect is passed through unchanged.
            activity.startActivityForResult(intent, 0);
        }else{
            goLogin();
        }
    }

    public void goPhysicalStore() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, OrderDetailsXxmdActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goMyAccount(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, MyAccountActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void getLiveEarning(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LiveEarningActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goWholesale(String storeID){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, WholesaleListActivity.class);
            // The extra key comes from the target activity's own constant, which keeps sender and
            // receiver in step. The string-literal keys used elsewhere have to match the receivers
            // by hand.
            intent.putExtra(WholesaleListActivity.wholesale_store_id_TAG, storeID);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goLogisticMsg(String TYPE,String EXPRESS_NO){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, OrderOrGoodsWlcxActivity.class);
            intent.putExtra("TYPE",TYPE);
            intent.putExtra("EXPRESS_NO",EXPRESS_NO);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goApplyReturn(String orderNo,String quavirenID){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, AllOrderApplyReturnActivity.class);
            intent.putExtra("ORDER_NO",orderNo);
            intent.putExtra("QUAVIREN_ID",quavirenID);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void lookReturn(String returnId,String orderNo,String quavirenId){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, LookReturnActivity.class);
            intent.putExtra("RETURN_ID",returnId);
            intent.putExtra("QUAVIREN_ID",quavirenId);
            intent.putExtra("ORDER_NO",orderNo);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * Unlike the no-argument goProlist, this overload needs login and opens the search screen with
     * the keyword.
     */
    public void goProlist(String keyword) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ShopSearchActivity.class);
            intent.putExtra("KEYWORD", keyword);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goOrderPay(String orderNo){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, OrderForGoodsActivity.class);
            intent.putExtra("ORDER_NO", orderNo);
            // STATUS is always "0" from this entry point.
            intent.putExtra("STATUS", "0");
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goPresale(String presaleId) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, PresaleActivity.class);
            intent.putExtra(PresaleActivity.presaleId_TAG, presaleId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goBargin(String barginId) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, BarginActivity.class);
            intent.putExtra(BarginActivity.barginId_TAG, barginId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goSeckill(String skillId) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, SeckillActivity.class);
            intent.putExtra(SeckillActivity.skillId_TAG, skillId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goTuanJoin(String tuanId,String teamId,String itemId){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, TuanJoinActivity.class);
            intent.putExtra(TuanJoinActivity.tuanId_TAG, tuanId);
            intent.putExtra(TuanJoinActivity.teamId_TAG, teamId);
            intent.putExtra(TuanJoinActivity.itemId_TAG, itemId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * goActivity reaches this method for "/groupbuy/" links with a non-zero id.
     */
    public void goTuan(String tuanId) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, TuanDetailActivity.class);
            intent.putExtra(TuanDetailActivity.tuanId_TAG, tuanId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goUserCenter() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, UserCenterActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * Finishes the current activity after starting MainActivity, which removes this screen from
     * the back stack.
     */
    public void goHomePage() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }else{
            goLogin();
        }
    }

    /**
     * Opens the invite-code binding screen without a login check.
     */
    public void goInviteCode() {
        Intent intent = new Intent(activity, BindingActivity.class);
        activity.startActivity(intent);
    }

    public void goWebPage(String pageId) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ShopDetailsActivity.class);
            intent.putExtra("page_id", pageId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goLogin() {
        Intent intent;
        if (Constant.newLogin){
            intent = new Intent(activity, JbLoginAty.class);
        }else{
            intent = new Intent(activity, JbLoginAty.class);

        }
        // The login screen is started with FLAG_ACTIVITY_NEW_TASK. Every logged-out branch in this
        // class, including the one in jumpParseUrl, ends here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * The parameter named key is stored under TAG_TEXT, and text is stored under TAG_ID; callers
     * must pass arguments by this mapping.
     */
    public void goTextActivity(String title,String key,String text) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, TextActivity.class);
            intent.putExtra(TextActivity.TAG_TITLE, title);
            intent.putExtra(TextActivity.TAG_TEXT, key);
            intent.putExtra(TextActivity.TAG_ID, text);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * No login check is made. liveId may be an empty string, which is what jumpParseUrl passes,
     * and link parsing always supplies a fixed product label as the name.
     */
    public void goProDetail(String proId,String proName,String liveId) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        intent.putExtra("PRODUCT_ID", proId);
        intent.putExtra("PRODUCT_NAME", proName);
        intent.putExtra("live_id", liveId);
        activity.startActivity(intent);
    }

    public void goClassify() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ClassifyActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }



    public void goSharePoster(String proPic,String proName,String proPrice,String path,String goodsId,String isHead,String activity_type) {
        if (Constant.isLogin){
            // Sharing needs both login and the WeChat-bound flag. Without the bound flag, only a
            // short toast appears, asking the user to bind WeChat in the personal center first.
            if (Constant.wxAuthed){
                Intent intent = new Intent(activity, SharePosterActivity.class);
                intent.putExtra(SharePosterActivity.propic_TAG, proPic);
                intent.putExtra(SharePosterActivity.proname_TAG, proName);
                intent.putExtra(SharePosterActivity.proprice_TAG, proPrice);
                intent.putExtra(SharePosterActivity.path_TAG, path);
                intent.putExtra(SharePosterActivity.id_TAG, goodsId);
                // isHead is sent under the "shareType" key.
                intent.putExtra("shareType", isHead);
                intent.putExtra("activity_type", activity_type);
                activity.startActivity(intent);
            }else{
                ToastTools.showShort("请先至个人中心绑定微信后使用分享功能");
            }
        }else{
            goLogin();
        }
    }

    public void shareLive(String liveId) {
        if (Constant.isLogin){
            if (Constant.wxAuthed){
                Intent intent = new Intent(activity, SharePosterActivity.class);
                // Sends a fixed page path and an empty shareType; no picture, name or price extras
                // are set.
                intent.putExtra(SharePosterActivity.path_TAG, "pages/LIVEVIDEO/pages/liveVideo/liveVideoDetail");
                intent.putExtra(SharePosterActivity.id_TAG, liveId);
                intent.putExtra("shareType", "");
                activity.startActivity(intent);
            }else{
                ToastTools.showShort("请先至个人中心绑定微信后使用分享功能");
            }
        }else{
            goLogin();
            // When logged out, this method also closes the current screen after opening login,
            // unlike the other entry points.
            activity.finish();
        }
    }

    public void goNewEnjoy() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, NewEnjoyActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goVIP() {
        if (Constant.isLogin){
            Intent intent = new Intent();
            // A user counts as a non-member when is_gift is not 1 and storeType is not 2. Example:
            // is_gift 0 with storeType 2 counts as a member and opens PowerExplainActivity2, while
            // is_gift 0 with storeType 1 opens PowerExplainActivity1.
            if (Constant.is_gift!=1&&Constant.storeType != 2){//不是会员
                intent.setClass(activity, PowerExplainActivity1.class);
            }else{
                intent.setClass(activity, PowerExplainActivity2.class);
            }
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goOpenVIP() {
        if (Constant.isLogin){
            Intent intent = new Intent();
            // Uses the same member test as goVIP, but members go to OpenVIPActivity instead.
            if (Constant.is_gift!=1&&Constant.storeType != 2){//不是会员
                intent.setClass(activity, PowerExplainActivity1.class);
            }else{
                intent.setClass(activity, OpenVIPActivity.class);
            }
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goShoppingCart() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, ShoppingCartActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goMyFans(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, MyFansActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goOrderDetail(String orderNo) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, OrderDetailsActivity.class);
            intent.putExtra("ORDER_NO", orderNo);
            // Logs the order number at error level before the launch.
            Log.e("订单详情", "goOrderDetail: "+orderNo );
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    /**
     * position is sent as CURR_POSITION; link parsing always passes 0.
     */
    public void goOrder(int position) {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, AllOrderActivity.class);
            intent.putExtra("CURR_POSITION",position);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goTuanList() {
        if (Constant.isLogin){
            Intent intent = new Intent(activity, TuanListActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goCoupon(String couponId){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, CouponRecieveActivity.class);
            // jumpParseUrl calls this with the text after "couponid=" in a store_coupon.php link.
            intent.putExtra("coupon_id", couponId);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goCouponUser(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, CouponUserActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goVipCard(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, MyMemberCardActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goReceiveGoodAddr(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, SwitchAddressActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goAfterSale(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, PersonalCenterShglActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }

    public void goCashSelf(){
        if (Constant.isLogin){
            Intent intent = new Intent(activity, CashWithDrawalActivity.class);
            activity.startActivity(intent);
        }else{
            goLogin();
        }
    }


    /**
     * Opens any URL in WebViewActivity without a login check. The two flags go out as
     * NEED_REMOVE_TITLE and NEED_REMOVE_TAIL.
     */
    public void jump(String title, String url, Boolean noneTitle, Boolean noScroll) {

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("NEED_REMOVE_TITLE",noneTitle);
        intent.putExtra("NEED_REMOVE_TAIL",noScroll);
        intent.putExtra("URL",url);
        intent.putExtra("TITLE",title);
        activity.startActivity(intent);
    }


    /**
     * 根据跳转链接，跳转到响应界面
     * @param url 跳转链接
     */
    public void jumpParseUrl(String url,String title) {
        // A null or empty link shows a short "no address set" toast and stops.
        if (url == null || url.equals("")) {
            ToastTools.showShort("没有设置地址");
            return;
        }
        // Both indexes are taken once from the original URL and reused by later branches, with -1
        // meaning absent. The pay.php branch recomputes its own start, and the good.php branch
        // falls back to "&id=" when "?id=" is missing.
        int id_start = url.indexOf("?id=");
        int store_St = url.indexOf("&store_id=");
        Log.e("跳转链接111", "jumpParseUrl: " + url);
        // The live-list link is matched before the login test, so it posts its EventBus event for
        // logged-out users too.
        if(url.contains("c=live&a=live_list")){

            EventBusUtil.sendEvent("/liveVideo/liveVideoList");

        } else if (Constant.isLogin) {
            // This is checked before the wap.php?c=product branch, so a URL with
            // "c=product&a=index" always takes this path. The id is the text between "&id=" and
            // "&store_id=" (or the end of the URL when there is no store id). For example,
            // "...&a=index&id=8&store_id=2" gives "8".
            if (url.contains("c=product&a=index")) {
                goProDetail(url.substring(url.indexOf("&id=") + 4, store_St < 0 ? url.length() : store_St),"商品","");
            } else if (url.contains("pay.php")) {
                String orderNo = "";
                if (url.contains("?id=")) {
                    id_start = url.indexOf("?id=") + 4;
                    // The order number is exactly the 23 characters after "?id=", and the URL must
                    // hold at least that many there. Without "?id=", an empty order number is
                    // passed to goOrderPay.
                    orderNo = url.substring(id_start, id_start + 23);
                }
                goOrderPay(orderNo);
            } else if(url.contains("/goodsCategory")){
                // Category and recommend links do not launch anything here; each posts an EventBus
                // event carrying its path for a listener to handle.
                EventBusUtil.sendEvent("/goodsCategory");
            } else if(url.contains("/product/recommend")){
                EventBusUtil.sendEvent("/product/recommend");
            }else if (url.contains("equity") || url.contains("membersDetails.php")) {
                // Matches "equity" anywhere in the URL, not only in the path.
                goVIP();
            } else if (url.contains("store_coupon.php")) {
                if (url.contains("couponid") && url.contains("?")){
                    Log.e("优惠券000", "jumpParseUrl: "+url );
                    // Example: "store_coupon.php?store_id=5&couponid=33" gives
                    // "store_id=5&couponid=33" as the part after the first '?', splits into
                    // "store_id=5" and "couponid=33", and the second one yields "33" for goCoupon.
                    String[] body_one = url.split("[?]");
                    Log.e("优惠券111", "jumpParseUrl: "+body_one[1] );
                    String[] body = body_one[1].split("&");
                    Log.e("优惠券222", "jumpParseUrl: "+body[0] );
                    boolean isOpen = true;
                    for (String para:body){
                        Log.e("优惠券", "para···: "+para);
                        if (para.contains("couponid")){
                            // The parameter must have the form couponid=value; the value is the
                            // text after the first '=', up to any second '='.
                            String[] couponStr = para.split("=");
                            goCoupon(couponStr[1]);
                            isOpen = false;
                            break;
                        }
                    }
                    // If no parameter names couponid, for example when "couponid" appears only
                    // before the '?', the page opens in the WebView instead. The return skips the
                    // rest of the method.
                    if (isOpen) jump(title,url,false,false);
                    return;
                }else{
                    jump(title,url,false,false);
                }
            } else if (url.contains("/user/order_")) {
                // Every "/user/order_" link opens the order list at position 0.
                goOrder(0);
            } else if (url.contains("shopProduct/")) {
                goProlist();
            } else if (url.contains("/shopList")) {
                goPhysicalStore();
            } else if (url.contains("new_user.php")) {
                goNewEnjoy();
            } else if (url.contains("ucenter.php") || url.contains("mymembershipCenter")) {
                goUserCenter();
            } else if (url.contains("shoppingCat/index")) {
                goShoppingCart();
            } else if (url.contains("home.php") || url.contains("wap.php?c=store")) {
                //通知首页后回到首页
                EventBusUtil.sendEvent("gohome");
                // The "gohome" event is posted before this launch so a listener can react;
                // goHomePage then finishes this activity.
                goHomePage();
            } else if (url.contains("good.php") || url.contains("wap.php?c=product")) {
                // Example: in "good.php?id=15&store_id=4", "?id=" is at 8 and "&store_id=" at 14,
                // so the id is "15" (from 12 to 14) and the store id is "4" (from 24 to the end).
                if (id_start < 0) id_start = url.indexOf("&id=");
                if(url.contains("&store_id=")){
                    // This path requires the id to come before "&store_id="; the store id runs to
                    // the end of the URL.
                    String id = url.substring(id_start+4, store_St);
                    String store_id = url.substring(store_St + 10);
                    Intent intent = new Intent(activity, ProductDetailsActivity.class);
                    intent.putExtra("PRODUCT_ID", id);
                    intent.putExtra("PRODUCT_NAME", "商品");
                    intent.putExtra("STORE_ID", store_id);
                    activity.startActivity(intent);
                }else{
                    // Without a store id, the product id runs from after "?id=" or "&id=" to the
                    // end of the URL.
                    String id = url.substring(id_start + 4);
                    Intent intent = new Intent(activity, ProductDetailsActivity.class);
                    intent.putExtra("PRODUCT_ID", id);
                    intent.putExtra("PRODUCT_NAME", "商品");
                    activity.startActivity(intent);
                }
            }else if (url.contains("store_subject_type.php")) {
                String url2 = url.substring(id_start + 4);

                // The whole link still opens in the WebView.
                jump(title, url,false,false);

            } else if(url.equals(title)){
                // A URL equal to its title opens in the WebView; this differs from the last branch
                // only when the URL contains "javascript: void(0)".
                jump(title, url,false,false);
            } else if (!url.contains("javascript: void(0)")) {

                // Any other URL opens in the WebView, except one containing "javascript: void(0)",
                // which does nothing at all.
                jump(title, url,false,false);
            }
        }else {
            // Logged-out users get the login screen for every link except the live-list one.
            goLogin();
        }
    }


}
