/*
 * Maps Android layout resources to their data-binding classes for this package. A static
 * SparseIntArray turns each R.layout id into a private dense id from 1 to 60. getDataBinder uses
 * that id to pick one of two switch methods, checks the view's tag against the expected
 * "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId works the other way,
 * from tag string to R.layout id, and convertBrIdToString turns binding-variable ids into names;
 * both read nested holder classes whose tables are filled on first use. All tables are static and
 * written only in static initializers, so instances carry no state of their own.
 */
package com.quaviren.jubao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaviren.jubao.databinding.JbAtyAddInviteCodeBindingImpl;
import com.quaviren.jubao.databinding.JbAtyCommodityInfoBindingImpl;
import com.quaviren.jubao.databinding.JbAtyDetailBindingImpl;
import com.quaviren.jubao.databinding.JbAtyExpandLevelBindingImpl;
import com.quaviren.jubao.databinding.JbAtyFincaBindingImpl;
import com.quaviren.jubao.databinding.JbAtyForgetPwdBindingImpl;
import com.quaviren.jubao.databinding.JbAtyGameListBindingImpl;
import com.quaviren.jubao.databinding.JbAtyGameRecordBindingImpl;
import com.quaviren.jubao.databinding.JbAtyGiveBindingImpl;
import com.quaviren.jubao.databinding.JbAtyImageBrowserBindingImpl;
import com.quaviren.jubao.databinding.JbAtyListTemplateBindingImpl;
import com.quaviren.jubao.databinding.JbAtyLoginBindingImpl;
import com.quaviren.jubao.databinding.JbAtyMainBindingImpl;
import com.quaviren.jubao.databinding.JbAtyMoreVideoBindingImpl;
import com.quaviren.jubao.databinding.JbAtyMyEarningsBindingImpl;
import com.quaviren.jubao.databinding.JbAtyMyTeamBindingImpl;
import com.quaviren.jubao.databinding.JbAtyOfflineAgentBindingImpl;
import com.quaviren.jubao.databinding.JbAtyOfflineAgentListBindingImpl;
import com.quaviren.jubao.databinding.JbAtyOpenAnchorBindingImpl;
import com.quaviren.jubao.databinding.JbAtyOpenShopBindingImpl;
import com.quaviren.jubao.databinding.JbAtyOrderFormInfoBindingImpl;
import com.quaviren.jubao.databinding.JbAtyOrderFormVerifyBindingImpl;
import com.quaviren.jubao.databinding.JbAtyRealAuthBindingImpl;
import com.quaviren.jubao.databinding.JbAtyRegisterBindingImpl;
import com.quaviren.jubao.databinding.JbAtyRuralRevitalizationBindingImpl;
import com.quaviren.jubao.databinding.JbAtyServiceBindingImpl;
import com.quaviren.jubao.databinding.JbAtySetUserAvatarBindingImpl;
import com.quaviren.jubao.databinding.JbAtySetUserNameBindingImpl;
import com.quaviren.jubao.databinding.JbAtyShareCodeBindingImpl;
import com.quaviren.jubao.databinding.JbAtyStoreBindingImpl;
import com.quaviren.jubao.databinding.JbAtyTurnoverBindingImpl;
import com.quaviren.jubao.databinding.JbAtyTurntableBindingImpl;
import com.quaviren.jubao.databinding.JbAtyWebBindingImpl;
import com.quaviren.jubao.databinding.JbAtyWithdrawAndRecordBindingImpl;
import com.quaviren.jubao.databinding.JbItemActionBindingImpl;
import com.quaviren.jubao.databinding.JbItemContactsBindingImpl;
import com.quaviren.jubao.databinding.JbItemDetailBalanceBindingImpl;
import com.quaviren.jubao.databinding.JbItemDetailBuyBindingImpl;
import com.quaviren.jubao.databinding.JbItemDetailGiveBindingImpl;
import com.quaviren.jubao.databinding.JbItemDetailStayBindingImpl;
import com.quaviren.jubao.databinding.JbItemDialogMemberAboutBindingImpl;
import com.quaviren.jubao.databinding.JbItemEarningsBindingImpl;
import com.quaviren.jubao.databinding.JbItemFincaRankBindingImpl;
import com.quaviren.jubao.databinding.JbItemFincaRecordBindingImpl;
import com.quaviren.jubao.databinding.JbItemHotBindingImpl;
import com.quaviren.jubao.databinding.JbItemLogisticsBindingImpl;
import com.quaviren.jubao.databinding.JbItemMainTakeBindingImpl;
import com.quaviren.jubao.databinding.JbItemMoreVideoBindingImpl;
import com.quaviren.jubao.databinding.JbItemMyTeamBindingImpl;
import com.quaviren.jubao.databinding.JbItemOfflineAgentBindingImpl;
import com.quaviren.jubao.databinding.JbItemOrderFormBindingImpl;
import com.quaviren.jubao.databinding.JbItemPopOfflineAgentBindingImpl;
import com.quaviren.jubao.databinding.JbItemRuralRevitalizationArticleBindingImpl;
import com.quaviren.jubao.databinding.JbItemRuralRevitalizationRecommendBindingImpl;
import com.quaviren.jubao.databinding.JbItemStoreDiscountBindingImpl;
import com.quaviren.jubao.databinding.JbItemStoreRecommendBindingImpl;
import com.quaviren.jubao.databinding.JbItemStoreVerBindingImpl;
import com.quaviren.jubao.databinding.JbItemTaskBindingImpl;
import com.quaviren.jubao.databinding.JbItemWinRecordBindingImpl;
import com.quaviren.jubao.databinding.JbItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Callers pass an R.layout id, and this class
 * answers for the 60 layouts listed here and returns null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 60 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats any value above 0 as
   * found. The numbering matters: ids 1 to 50 are handled by internalGetViewDataBinding0 and 51 to
   * 60 by internalGetViewDataBinding1. Inserting a constant shifts every later layout up by one,
   * and the ones near 50 move across that boundary unless both switch methods are changed
   * together.
   */
  private static final int LAYOUT_JBATYADDINVITECODE = 1;

  private static final int LAYOUT_JBATYCOMMODITYINFO = 2;

  private static final int LAYOUT_JBATYDETAIL = 3;

  private static final int LAYOUT_JBATYEXPANDLEVEL = 4;

  private static final int LAYOUT_JBATYFINCA = 5;

  private static final int LAYOUT_JBATYFORGETPWD = 6;

  private static final int LAYOUT_JBATYGAMELIST = 7;

  private static final int LAYOUT_JBATYGAMERECORD = 8;

  private static final int LAYOUT_JBATYGIVE = 9;

  private static final int LAYOUT_JBATYIMAGEBROWSER = 10;

  private static final int LAYOUT_JBATYLISTTEMPLATE = 11;

  private static final int LAYOUT_JBATYLOGIN = 12;

  private static final int LAYOUT_JBATYMAIN = 13;

  private static final int LAYOUT_JBATYMOREVIDEO = 14;

  private static final int LAYOUT_JBATYMYEARNINGS = 15;

  private static final int LAYOUT_JBATYMYTEAM = 16;

  private static final int LAYOUT_JBATYOFFLINEAGENT = 17;

  private static final int LAYOUT_JBATYOFFLINEAGENTLIST = 18;

  private static final int LAYOUT_JBATYOPENANCHOR = 19;

  private static final int LAYOUT_JBATYOPENSHOP = 20;

  private static final int LAYOUT_JBATYORDERFORMINFO = 21;

  private static final int LAYOUT_JBATYORDERFORMVERIFY = 22;

  private static final int LAYOUT_JBATYREALAUTH = 23;

  private static final int LAYOUT_JBATYREGISTER = 24;

  private static final int LAYOUT_JBATYRURALREVITALIZATION = 25;

  private static final int LAYOUT_JBATYSERVICE = 26;

  private static final int LAYOUT_JBATYSETUSERAVATAR = 27;

  private static final int LAYOUT_JBATYSETUSERNAME = 28;

  private static final int LAYOUT_JBATYSHARECODE = 29;

  private static final int LAYOUT_JBATYSTORE = 30;

  private static final int LAYOUT_JBATYTURNOVER = 31;

  private static final int LAYOUT_JBATYTURNTABLE = 32;

  private static final int LAYOUT_JBATYWEB = 33;

  private static final int LAYOUT_JBATYWITHDRAWANDRECORD = 34;

  /**
   * The jb_item constants start at 35, directly after the 34 jb_aty constants. Both groups share
   * one numbering and one lookup table.
   */
  private static final int LAYOUT_JBITEMACTION = 35;

  private static final int LAYOUT_JBITEMCONTACTS = 36;

  private static final int LAYOUT_JBITEMDETAILBALANCE = 37;

  private static final int LAYOUT_JBITEMDETAILBUY = 38;

  private static final int LAYOUT_JBITEMDETAILGIVE = 39;

  private static final int LAYOUT_JBITEMDETAILSTAY = 40;

  private static final int LAYOUT_JBITEMDIALOGMEMBERABOUT = 41;

  private static final int LAYOUT_JBITEMEARNINGS = 42;

  private static final int LAYOUT_JBITEMFINCARANK = 43;

  private static final int LAYOUT_JBITEMFINCARECORD = 44;

  private static final int LAYOUT_JBITEMHOT = 45;

  private static final int LAYOUT_JBITEMLOGISTICS = 46;

  private static final int LAYOUT_JBITEMMAINTAKE = 47;

  private static final int LAYOUT_JBITEMMOREVIDEO = 48;

  private static final int LAYOUT_JBITEMMYTEAM = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_JBITEMOFFLINEAGENT = 50;

  /**
   * Id 51 is the first one sent to internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_JBITEMORDERFORM = 51;

  private static final int LAYOUT_JBITEMPOPOFFLINEAGENT = 52;

  private static final int LAYOUT_JBITEMRURALREVITALIZATIONARTICLE = 53;

  private static final int LAYOUT_JBITEMRURALREVITALIZATIONRECOMMEND = 54;

  private static final int LAYOUT_JBITEMSTOREDISCOUNT = 55;

  private static final int LAYOUT_JBITEMSTORERECOMMEND = 56;

  private static final int LAYOUT_JBITEMSTOREVER = 57;

  private static final int LAYOUT_JBITEMTASK = 58;

  private static final int LAYOUT_JBITEMWINRECORD = 59;

  /**
   * This is the highest id, 60, and it matches the initial capacity 60 given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_JBITEMWITHDRAWRECORD = 60;

  /**
   * Keyed by R.layout resource id, holding the internal id from the constants above.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs a few
   * int comparisons and no boxing. A layout missing from this table reads back as 0, which makes
   * both getDataBinder overloads return null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can run, and only
    // read afterwards. Each line pairs a resource with the constant whose case in the switch
    // methods builds its binding. A resource put here without a matching case would pass the
    // lookup and then fall through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_add_invite_code, LAYOUT_JBATYADDINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_commodity_info, LAYOUT_JBATYCOMMODITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_detail, LAYOUT_JBATYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_expand_level, LAYOUT_JBATYEXPANDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_finca, LAYOUT_JBATYFINCA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_forget_pwd, LAYOUT_JBATYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_game_list, LAYOUT_JBATYGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_game_record, LAYOUT_JBATYGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_give, LAYOUT_JBATYGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_image_browser, LAYOUT_JBATYIMAGEBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_list_template, LAYOUT_JBATYLISTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_login, LAYOUT_JBATYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_main, LAYOUT_JBATYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_more_video, LAYOUT_JBATYMOREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_my_earnings, LAYOUT_JBATYMYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_my_team, LAYOUT_JBATYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_offline_agent, LAYOUT_JBATYOFFLINEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_offline_agent_list, LAYOUT_JBATYOFFLINEAGENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_open_anchor, LAYOUT_JBATYOPENANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_open_shop, LAYOUT_JBATYOPENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_order_form_info, LAYOUT_JBATYORDERFORMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_order_form_verify, LAYOUT_JBATYORDERFORMVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_real_auth, LAYOUT_JBATYREALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_register, LAYOUT_JBATYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_rural_revitalization, LAYOUT_JBATYRURALREVITALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_service, LAYOUT_JBATYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_set_user_avatar, LAYOUT_JBATYSETUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_set_user_name, LAYOUT_JBATYSETUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_share_code, LAYOUT_JBATYSHARECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_store, LAYOUT_JBATYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_turnover, LAYOUT_JBATYTURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_turntable, LAYOUT_JBATYTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_web, LAYOUT_JBATYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_aty_withdraw_and_record, LAYOUT_JBATYWITHDRAWANDRECORD);
    // From here on the entries cover the jb_item layouts, internal ids 35 to 60.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_action, LAYOUT_JBITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_contacts, LAYOUT_JBITEMCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_detail_balance, LAYOUT_JBITEMDETAILBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_detail_buy, LAYOUT_JBITEMDETAILBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_detail_give, LAYOUT_JBITEMDETAILGIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_detail_stay, LAYOUT_JBITEMDETAILSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_dialog_member_about, LAYOUT_JBITEMDIALOGMEMBERABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_earnings, LAYOUT_JBITEMEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_finca_rank, LAYOUT_JBITEMFINCARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_finca_record, LAYOUT_JBITEMFINCARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_hot, LAYOUT_JBITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_logistics, LAYOUT_JBITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_main_take, LAYOUT_JBITEMMAINTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_more_video, LAYOUT_JBITEMMOREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_my_team, LAYOUT_JBITEMMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_offline_agent, LAYOUT_JBITEMOFFLINEAGENT);
    // jb_item_order_form is the first entry whose internal id, 51, is above 50, so its binding
    // comes from internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_order_form, LAYOUT_JBITEMORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_pop_offline_agent, LAYOUT_JBITEMPOPOFFLINEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_rural_revitalization_article, LAYOUT_JBITEMRURALREVITALIZATIONARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_rural_revitalization_recommend, LAYOUT_JBITEMRURALREVITALIZATIONRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_store_discount, LAYOUT_JBITEMSTOREDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_store_recommend, LAYOUT_JBITEMSTORERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_store_ver, LAYOUT_JBITEMSTOREVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_task, LAYOUT_JBITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_win_record, LAYOUT_JBITEMWINRECORD);
    // This is the last of 60 puts. The constants are all distinct, so no two resources share an
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jb_item_withdraw_record, LAYOUT_JBITEMWITHDRAWRECORD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with one exact string,
   * "layout/<layout name>_0". Only on a match does it call that layout's BindingImpl constructor
   * with the given component and view. Any other tag throws IllegalArgumentException naming the
   * layout and echoing the tag. An id outside 1 to 50 matches no case and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The tag is already non-null here, since getDataBinder throws before calling in. Each check
    // calls equals on the string literal, so even a null tag would compare false rather than
    // throw.
    switch(internalId) {
      // Example: a view inflated from jb_aty_add_invite_code gets internal id 1 from the lookup.
      // (1 - 1) / 50 is 0, so this case runs, and it returns a JbAtyAddInviteCodeBindingImpl when
      // the tag is "layout/jb_aty_add_invite_code_0".
      case  LAYOUT_JBATYADDINVITECODE: {
        if ("layout/jb_aty_add_invite_code_0".equals(tag)) {
          return new JbAtyAddInviteCodeBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so a tag object of another
        // type shows up through its toString.
        throw new IllegalArgumentException("The tag for jb_aty_add_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYCOMMODITYINFO: {
        if ("layout/jb_aty_commodity_info_0".equals(tag)) {
          return new JbAtyCommodityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_commodity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYDETAIL: {
        if ("layout/jb_aty_detail_0".equals(tag)) {
          return new JbAtyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYEXPANDLEVEL: {
        if ("layout/jb_aty_expand_level_0".equals(tag)) {
          return new JbAtyExpandLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_expand_level is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYFINCA: {
        if ("layout/jb_aty_finca_0".equals(tag)) {
          return new JbAtyFincaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_finca is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYFORGETPWD: {
        if ("layout/jb_aty_forget_pwd_0".equals(tag)) {
          return new JbAtyForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYGAMELIST: {
        if ("layout/jb_aty_game_list_0".equals(tag)) {
          return new JbAtyGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYGAMERECORD: {
        if ("layout/jb_aty_game_record_0".equals(tag)) {
          return new JbAtyGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYGIVE: {
        if ("layout/jb_aty_give_0".equals(tag)) {
          return new JbAtyGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_give is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYIMAGEBROWSER: {
        if ("layout/jb_aty_image_browser_0".equals(tag)) {
          return new JbAtyImageBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_image_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYLISTTEMPLATE: {
        if ("layout/jb_aty_list_template_0".equals(tag)) {
          return new JbAtyListTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_list_template is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYLOGIN: {
        if ("layout/jb_aty_login_0".equals(tag)) {
          return new JbAtyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_login is invalid. Received: " + tag);
      }
      // This case follows the same pattern as every other: one exact tag string, one constructor,
      // otherwise an exception. No case falls through to the next, because each branch either
      // returns or throws.
      case  LAYOUT_JBATYMAIN: {
        if ("layout/jb_aty_main_0".equals(tag)) {
          return new JbAtyMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_main is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYMOREVIDEO: {
        if ("layout/jb_aty_more_video_0".equals(tag)) {
          return new JbAtyMoreVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_more_video is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYMYEARNINGS: {
        if ("layout/jb_aty_my_earnings_0".equals(tag)) {
          return new JbAtyMyEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_my_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYMYTEAM: {
        if ("layout/jb_aty_my_team_0".equals(tag)) {
          return new JbAtyMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYOFFLINEAGENT: {
        if ("layout/jb_aty_offline_agent_0".equals(tag)) {
          return new JbAtyOfflineAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_offline_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYOFFLINEAGENTLIST: {
        if ("layout/jb_aty_offline_agent_list_0".equals(tag)) {
          return new JbAtyOfflineAgentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_offline_agent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYOPENANCHOR: {
        if ("layout/jb_aty_open_anchor_0".equals(tag)) {
          return new JbAtyOpenAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_open_anchor is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYOPENSHOP: {
        if ("layout/jb_aty_open_shop_0".equals(tag)) {
          return new JbAtyOpenShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_open_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYORDERFORMINFO: {
        if ("layout/jb_aty_order_form_info_0".equals(tag)) {
          return new JbAtyOrderFormInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_order_form_info is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYORDERFORMVERIFY: {
        if ("layout/jb_aty_order_form_verify_0".equals(tag)) {
          return new JbAtyOrderFormVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_order_form_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYREALAUTH: {
        if ("layout/jb_aty_real_auth_0".equals(tag)) {
          return new JbAtyRealAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_real_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYREGISTER: {
        if ("layout/jb_aty_register_0".equals(tag)) {
          return new JbAtyRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_register is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYRURALREVITALIZATION: {
        if ("layout/jb_aty_rural_revitalization_0".equals(tag)) {
          return new JbAtyRuralRevitalizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_rural_revitalization is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYSERVICE: {
        if ("layout/jb_aty_service_0".equals(tag)) {
          return new JbAtyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_service is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYSETUSERAVATAR: {
        if ("layout/jb_aty_set_user_avatar_0".equals(tag)) {
          return new JbAtySetUserAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_set_user_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYSETUSERNAME: {
        if ("layout/jb_aty_set_user_name_0".equals(tag)) {
          return new JbAtySetUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_set_user_name is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYSHARECODE: {
        if ("layout/jb_aty_share_code_0".equals(tag)) {
          return new JbAtyShareCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_share_code is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYSTORE: {
        if ("layout/jb_aty_store_0".equals(tag)) {
          return new JbAtyStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_store is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYTURNOVER: {
        if ("layout/jb_aty_turnover_0".equals(tag)) {
          return new JbAtyTurnoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_turnover is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYTURNTABLE: {
        if ("layout/jb_aty_turntable_0".equals(tag)) {
          return new JbAtyTurntableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_turntable is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYWEB: {
        if ("layout/jb_aty_web_0".equals(tag)) {
          return new JbAtyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_web is invalid. Received: " + tag);
      }
      case  LAYOUT_JBATYWITHDRAWANDRECORD: {
        if ("layout/jb_aty_withdraw_and_record_0".equals(tag)) {
          return new JbAtyWithdrawAndRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_aty_withdraw_and_record is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMACTION: {
        if ("layout/jb_item_action_0".equals(tag)) {
          return new JbItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMCONTACTS: {
        if ("layout/jb_item_contacts_0".equals(tag)) {
          return new JbItemContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMDETAILBALANCE: {
        if ("layout/jb_item_detail_balance_0".equals(tag)) {
          return new JbItemDetailBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_detail_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMDETAILBUY: {
        if ("layout/jb_item_detail_buy_0".equals(tag)) {
          return new JbItemDetailBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_detail_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMDETAILGIVE: {
        if ("layout/jb_item_detail_give_0".equals(tag)) {
          return new JbItemDetailGiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_detail_give is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMDETAILSTAY: {
        if ("layout/jb_item_detail_stay_0".equals(tag)) {
          return new JbItemDetailStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_detail_stay is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMDIALOGMEMBERABOUT: {
        if ("layout/jb_item_dialog_member_about_0".equals(tag)) {
          return new JbItemDialogMemberAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_dialog_member_about is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMEARNINGS: {
        if ("layout/jb_item_earnings_0".equals(tag)) {
          return new JbItemEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMFINCARANK: {
        if ("layout/jb_item_finca_rank_0".equals(tag)) {
          return new JbItemFincaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_finca_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMFINCARECORD: {
        if ("layout/jb_item_finca_record_0".equals(tag)) {
          return new JbItemFincaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_finca_record is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMHOT: {
        if ("layout/jb_item_hot_0".equals(tag)) {
          return new JbItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMLOGISTICS: {
        if ("layout/jb_item_logistics_0".equals(tag)) {
          return new JbItemLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMMAINTAKE: {
        if ("layout/jb_item_main_take_0".equals(tag)) {
          return new JbItemMainTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_main_take is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMMOREVIDEO: {
        if ("layout/jb_item_more_video_0".equals(tag)) {
          return new JbItemMoreVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_more_video is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMMYTEAM: {
        if ("layout/jb_item_my_team_0".equals(tag)) {
          return new JbItemMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMOFFLINEAGENT: {
        if ("layout/jb_item_offline_agent_0".equals(tag)) {
          // Id 50 is the last case in this method. Ids 51 to 60 would reach the final return null
          // here, which getDataBinder avoids by routing them to internalGetViewDataBinding1.
          return new JbItemOfflineAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_offline_agent is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50 here,
    // and each has a case, so along that path every call returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 60, the ten layouts left after the first method's
   * 50. It follows the same check-tag-then-construct rule, and any id below 51 matches no case and
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: jb_item_order_form has internal id 51, and (51 - 1) / 50 = 1 routes it here
      // rather than to internalGetViewDataBinding0.
      case  LAYOUT_JBITEMORDERFORM: {
        if ("layout/jb_item_order_form_0".equals(tag)) {
          return new JbItemOrderFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_order_form is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMPOPOFFLINEAGENT: {
        if ("layout/jb_item_pop_offline_agent_0".equals(tag)) {
          return new JbItemPopOfflineAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_pop_offline_agent is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMRURALREVITALIZATIONARTICLE: {
        if ("layout/jb_item_rural_revitalization_article_0".equals(tag)) {
          return new JbItemRuralRevitalizationArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_rural_revitalization_article is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMRURALREVITALIZATIONRECOMMEND: {
        if ("layout/jb_item_rural_revitalization_recommend_0".equals(tag)) {
          return new JbItemRuralRevitalizationRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_rural_revitalization_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMSTOREDISCOUNT: {
        if ("layout/jb_item_store_discount_0".equals(tag)) {
          return new JbItemStoreDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_store_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMSTORERECOMMEND: {
        if ("layout/jb_item_store_recommend_0".equals(tag)) {
          return new JbItemStoreRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_store_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMSTOREVER: {
        if ("layout/jb_item_store_ver_0".equals(tag)) {
          return new JbItemStoreVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_store_ver is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMTASK: {
        if ("layout/jb_item_task_0".equals(tag)) {
          return new JbItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_JBITEMWINRECORD: {
        if ("layout/jb_item_win_record_0".equals(tag)) {
          return new JbItemWinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_win_record is invalid. Received: " + tag);
      }
      // Id 60 is the highest. New ids 61 through 100 would also land in this method under the
      // bucket formula, while id 101 gives (101 - 1) / 50 = 2 and would need a third method plus a
      // case 2 in getDataBinder.
      case  LAYOUT_JBITEMWITHDRAWRECORD: {
        if ("layout/jb_item_withdraw_record_0".equals(tag)) {
          return new JbItemWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_item_withdraw_record is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case in this method. getDataBinder passes only 51 to 60 here,
    // and all ten are covered.
    return null;
  }

  /**
   * Entry point for a single root view, which gets its result in three steps. It translates the
   * R.layout id to an internal id, requires a non-null tag on the view, then picks the switch
   * method by bucket. A layout not in the table returns null without reading the tag. A mapped
   * layout with no tag throws RuntimeException, and one with the wrong tag throws
   * IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why every internal id is at
    // least 1 and the next line tests for a value above 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be mapped, so views from unmapped
      // layouts are never asked for a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is a plain RuntimeException, unlike the IllegalArgumentException thrown by the
        // switch methods for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Picks a bucket of 50. Subtracting 1 first puts id 50 in bucket 0, since (50 - 1) / 50 = 0,
      // and id 51 in bucket 1, since (51 - 1) / 50 = 1. Without the subtraction, 50 / 50 = 1 would
      // send id 50 to internalGetViewDataBinding1, which has no case for it, and the call would
      // return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returns null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Mapped ids stay within
    // 1 to 60, so the bucket switch above always has a matching case for them.
    return null;
  }

  /**
   * Overload taking an array of views, of which only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so after the tag check every path ends in return null. For a
      // mapped layout, the only other outcome is the RuntimeException for a missing tag on
      // views[0].
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/jb_item_task_0", to its R.layout id. Returns
   * 0 for a null tag or a tag not in the table. Android never assigns 0 as a resource id, so
   * callers can test against it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 60-entry HashMap
    // is built on the first call with a non-null tag and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 21 give a name, and
   * any other id gives null because SparseArray.get returns null for a missing key. For example, 7
   * gives "data" and 17 gives "taskAdapter".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, so a caller changing it does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because the base adapters library's mapper has the same simple name
    // as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: as a static nested class, it is initialized only when convertBrIdToString first
   * reads sKeys, so the names are not built if that method is never called.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 21, matching the initial capacity of 22.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all". The names after it are in ascending alphabetical order, one per id.
      sKeys.put(0, "_all");
      // The name is kept exactly as written, and convertBrIdToString returns this string for id 1.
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

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is initialized on the first
   * getLayoutId call with a non-null tag, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same tag string the switch methods compare against. So for every mapped
     * layout, getLayoutId and the tag check in getDataBinder agree on which layout a tag belongs
     * to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Every key ends in "_0", matching the tag the switch methods require on the view passed to
      // getDataBinder.
      sKeys.put("layout/jb_aty_add_invite_code_0", R.layout.jb_aty_add_invite_code);
      sKeys.put("layout/jb_aty_commodity_info_0", R.layout.jb_aty_commodity_info);
      sKeys.put("layout/jb_aty_detail_0", R.layout.jb_aty_detail);
      sKeys.put("layout/jb_aty_expand_level_0", R.layout.jb_aty_expand_level);
      sKeys.put("layout/jb_aty_finca_0", R.layout.jb_aty_finca);
      sKeys.put("layout/jb_aty_forget_pwd_0", R.layout.jb_aty_forget_pwd);
      sKeys.put("layout/jb_aty_game_list_0", R.layout.jb_aty_game_list);
      sKeys.put("layout/jb_aty_game_record_0", R.layout.jb_aty_game_record);
      sKeys.put("layout/jb_aty_give_0", R.layout.jb_aty_give);
      sKeys.put("layout/jb_aty_image_browser_0", R.layout.jb_aty_image_browser);
      sKeys.put("layout/jb_aty_list_template_0", R.layout.jb_aty_list_template);
      sKeys.put("layout/jb_aty_login_0", R.layout.jb_aty_login);
      sKeys.put("layout/jb_aty_main_0", R.layout.jb_aty_main);
      sKeys.put("layout/jb_aty_more_video_0", R.layout.jb_aty_more_video);
      sKeys.put("layout/jb_aty_my_earnings_0", R.layout.jb_aty_my_earnings);
      sKeys.put("layout/jb_aty_my_team_0", R.layout.jb_aty_my_team);
      sKeys.put("layout/jb_aty_offline_agent_0", R.layout.jb_aty_offline_agent);
      sKeys.put("layout/jb_aty_offline_agent_list_0", R.layout.jb_aty_offline_agent_list);
      sKeys.put("layout/jb_aty_open_anchor_0", R.layout.jb_aty_open_anchor);
      sKeys.put("layout/jb_aty_open_shop_0", R.layout.jb_aty_open_shop);
      sKeys.put("layout/jb_aty_order_form_info_0", R.layout.jb_aty_order_form_info);
      sKeys.put("layout/jb_aty_order_form_verify_0", R.layout.jb_aty_order_form_verify);
      sKeys.put("layout/jb_aty_real_auth_0", R.layout.jb_aty_real_auth);
      sKeys.put("layout/jb_aty_register_0", R.layout.jb_aty_register);
      sKeys.put("layout/jb_aty_rural_revitalization_0", R.layout.jb_aty_rural_revitalization);
      sKeys.put("layout/jb_aty_service_0", R.layout.jb_aty_service);
      sKeys.put("layout/jb_aty_set_user_avatar_0", R.layout.jb_aty_set_user_avatar);
      sKeys.put("layout/jb_aty_set_user_name_0", R.layout.jb_aty_set_user_name);
      sKeys.put("layout/jb_aty_share_code_0", R.layout.jb_aty_share_code);
      sKeys.put("layout/jb_aty_store_0", R.layout.jb_aty_store);
      sKeys.put("layout/jb_aty_turnover_0", R.layout.jb_aty_turnover);
      sKeys.put("layout/jb_aty_turntable_0", R.layout.jb_aty_turntable);
      sKeys.put("layout/jb_aty_web_0", R.layout.jb_aty_web);
      sKeys.put("layout/jb_aty_withdraw_and_record_0", R.layout.jb_aty_withdraw_and_record);
      sKeys.put("layout/jb_item_action_0", R.layout.jb_item_action);
      sKeys.put("layout/jb_item_contacts_0", R.layout.jb_item_contacts);
      sKeys.put("layout/jb_item_detail_balance_0", R.layout.jb_item_detail_balance);
      sKeys.put("layout/jb_item_detail_buy_0", R.layout.jb_item_detail_buy);
      sKeys.put("layout/jb_item_detail_give_0", R.layout.jb_item_detail_give);
      sKeys.put("layout/jb_item_detail_stay_0", R.layout.jb_item_detail_stay);
      sKeys.put("layout/jb_item_dialog_member_about_0", R.layout.jb_item_dialog_member_about);
      sKeys.put("layout/jb_item_earnings_0", R.layout.jb_item_earnings);
      sKeys.put("layout/jb_item_finca_rank_0", R.layout.jb_item_finca_rank);
      sKeys.put("layout/jb_item_finca_record_0", R.layout.jb_item_finca_record);
      sKeys.put("layout/jb_item_hot_0", R.layout.jb_item_hot);
      sKeys.put("layout/jb_item_logistics_0", R.layout.jb_item_logistics);
      sKeys.put("layout/jb_item_main_take_0", R.layout.jb_item_main_take);
      sKeys.put("layout/jb_item_more_video_0", R.layout.jb_item_more_video);
      sKeys.put("layout/jb_item_my_team_0", R.layout.jb_item_my_team);
      sKeys.put("layout/jb_item_offline_agent_0", R.layout.jb_item_offline_agent);
      sKeys.put("layout/jb_item_order_form_0", R.layout.jb_item_order_form);
      sKeys.put("layout/jb_item_pop_offline_agent_0", R.layout.jb_item_pop_offline_agent);
      sKeys.put("layout/jb_item_rural_revitalization_article_0", R.layout.jb_item_rural_revitalization_article);
      sKeys.put("layout/jb_item_rural_revitalization_recommend_0", R.layout.jb_item_rural_revitalization_recommend);
      sKeys.put("layout/jb_item_store_discount_0", R.layout.jb_item_store_discount);
      sKeys.put("layout/jb_item_store_recommend_0", R.layout.jb_item_store_recommend);
      sKeys.put("layout/jb_item_store_ver_0", R.layout.jb_item_store_ver);
      sKeys.put("layout/jb_item_task_0", R.layout.jb_item_task);
      sKeys.put("layout/jb_item_win_record_0", R.layout.jb_item_win_record);
      // This is the last of 60 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to only one of the two tables would be resolved by getDataBinder but not by
      // getLayoutId, or the reverse.
      sKeys.put("layout/jb_item_withdraw_record_0", R.layout.jb_item_withdraw_record);
    }
  }
}
