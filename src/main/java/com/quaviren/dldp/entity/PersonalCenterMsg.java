/*
 * Plain data holder for 22 ints, 6 Strings, one boolean, a UserBean and eight nested static beans,
 * one of which holds a further InviterBean. Every field is private and reached through its own
 * get/set pair with no logic, so nothing is computed or cross-checked: related values such as
 * is_gift and show_gift, or open_community_group and show_community_group, change only when their
 * own setter runs. Seven ints start at an explicit value and the rest take Java defaults, which
 * decides what a reader sees for any value that is never set.
 */
package com.quaviren.dldp.entity;

public class PersonalCenterMsg {
    /**
     * All nine object-valued fields, user and every nested bean among them, start as null, so each
     * of their getters can return null until the matching setter runs.
     */
    private UserBean user;
    private StoreConfigBean store_config;
    /**
     * open_type is a String while most neighbouring flags are ints, so a comparison written for
     * one kind does not carry over to the other.
     */
    private String open_type;
    private int open_card;
    private int is_gift;
    private int point_store_id;
    private int is_confirm_pwd;
    /**
     * An explicit 0, the same as the int default, so getHide_myaccount returns 0 on a fresh
     * instance either way.
     */
    private int hide_myaccount = 0;
    private int is_platform_cash_open;
    private FansModuleBean fans_module;
    private MyAccountBean my_account;
    private InviteModuleBean invite_module;
    private WxCardBean wx_card;
    private WxappMemberContentBean wxapp_member_content;
    private int use_tuan;
    private String fx_name;
    private int fx_store;
    /**
     * open_community_group and show_community_group are stored separately, and neither setter
     * touches the other field.
     */
    private int open_community_group;
    private int show_community_group;
    /**
     * Set to 0 explicitly, like hide_myaccount; a value of 0 read from it may mean set to 0 or
     * never set.
     */
    private int show_team = 0;
    private int use_reservation;
    /**
     * The only boolean field. Its getter uses the JavaBean boolean form isShow_entry rather than
     * getShow_entry, which matters to anything that looks up properties by accessor name.
     */
    private boolean show_entry;
    private int is_bind;
    private int is_auth;
    private String invite_code;
    private int is_anchor;
    /**
     * Defaults to 2, not 0: on an instance whose setShow_gift is never called, getShow_gift
     * returns 2, so a check written for 0 or 1 matches neither.
     */
    private int show_gift = 2;
    /**
     * open_reward and display_distribution are Strings, unlike most flags here, so testing them
     * needs equals on text, for example "1".equals(getOpen_reward()), while int flags compare with
     * ==.
     */
    private String open_reward;
    private String display_distribution;
    private int is_need_auth;
    /**
     * The next four ints all start at 0 explicitly, except show_store_tips, which is set apart
     * below.
     */
    private int show_member_benfites = 0;
    private String app_share_url;
    private int show_functional_open = 0;
    private int fx_manage;
    private CreditSettingBean credit_setting;
    private int show_store_module = 0;
    /**
     * Defaults to 1 while the nearby show_ ints default to 0, so getShow_store_tips returns 1 on a
     * fresh instance.
     */
    private int show_store_tips = 1;
    /**
     * Set only through setWeixin_config; like the other beans it is null until then.
     */
    private WeixinConfigBean weixin_config;


    /**
     * The accessors below follow no field order; each pair reads and writes only its own field.
     */
    public int getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(int is_anchor) {
        this.is_anchor = is_anchor;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public String getOpen_reward() {
        return open_reward;
    }

    public void setOpen_reward(String open_reward) {
        this.open_reward = open_reward;
    }

    public String getOpen_type() {
        return open_type;
    }

    public void setOpen_type(String open_type) {
        this.open_type = open_type;
    }

    public String getDisplay_distribution() {
        return display_distribution;
    }

    public void setDisplay_distribution(String display_distribution) {
        this.display_distribution = display_distribution;
    }

    public int getShow_store_tips() {
        return show_store_tips;
    }

    public void setShow_store_tips(int show_store_tips) {
        this.show_store_tips = show_store_tips;
    }

    public int getShow_team() {
        return show_team;
    }

    public void setShow_team(int show_team) {
        this.show_team = show_team;
    }

    public int getShow_store_module() {
        return show_store_module;
    }

    public void setShow_store_module(int show_store_module) {
        this.show_store_module = show_store_module;
    }

    public int getShow_functional_open() {
        return show_functional_open;
    }

    public void setShow_functional_open(int show_functional_open) {
        this.show_functional_open = show_functional_open;
    }

    public int getIs_need_auth() {
        return is_need_auth;
    }

    public void setIs_need_auth(int is_need_auth) {
        this.is_need_auth = is_need_auth;
    }

    public int getHide_myaccount() {
        return hide_myaccount;
    }

    public void setHide_myaccount(int hide_myaccount) {
        this.hide_myaccount = hide_myaccount;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getFx_manage() {
        return fx_manage;
    }

    public void setFx_manage(int fx_manage) {
        this.fx_manage = fx_manage;
    }

    /**
     * Returns the stored CreditSettingBean itself, so changes made through the returned object are
     * seen by this instance.
     */
    public CreditSettingBean getCredit_setting() {
        return credit_setting;
    }

    public void setCredit_setting(CreditSettingBean credit_setting) {
        this.credit_setting = credit_setting;
    }

    public int getFx_store() {
        return fx_store;
    }

    public void setFx_store(int fx_store) {
        this.fx_store = fx_store;
    }

    public int getUse_reservation() {
        return use_reservation;
    }

    public void setUse_reservation(int use_reservation) {
        this.use_reservation = use_reservation;
    }

    public int getUse_tuan() {
        return use_tuan;
    }

    public void setUse_tuan(int use_tuan) {
        this.use_tuan = use_tuan;
    }

    public int getOpen_card() {
        return open_card;
    }

    public void setOpen_card(int open_card) {
        this.open_card = open_card;
    }

    public WxappMemberContentBean getWxapp_member_content() {
        return wxapp_member_content;
    }

    public void setWxapp_member_content(WxappMemberContentBean wxapp_member_content) {
        this.wxapp_member_content = wxapp_member_content;
    }

    public String getFx_name() {
        return fx_name;
    }

    public void setFx_name(String fx_name) {
        this.fx_name = fx_name;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    /**
     * Returns 2 when setShow_gift was never called, because of the field initializer, not because
     * of any logic here.
     */
    public int getShow_gift() {
        return show_gift;
    }

    public void setShow_gift(int show_gift) {
        this.show_gift = show_gift;
    }

    /**
     * Boolean getter named with the is prefix, while its setter keeps the set prefix.
     */
    public boolean isShow_entry() {
        return show_entry;
    }

    public void setShow_entry(boolean show_entry) {
        this.show_entry = show_entry;
    }

    /**
     * UserBean is held by reference and returned as stored; null until setUser runs.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getPoint_store_id() {
        return point_store_id;
    }

    public void setPoint_store_id(int point_store_id) {
        this.point_store_id = point_store_id;
    }

    public int getIs_platform_cash_open() {
        return is_platform_cash_open;
    }

    public void setIs_platform_cash_open(int is_platform_cash_open) {
        this.is_platform_cash_open = is_platform_cash_open;
    }

    public int getIs_confirm_pwd() {
        return is_confirm_pwd;
    }

    public void setIs_confirm_pwd(int is_confirm_pwd) {
        this.is_confirm_pwd = is_confirm_pwd;
    }

    public WxCardBean getWx_card() {
        return wx_card;
    }

    public void setWx_card(WxCardBean wx_card) {
        this.wx_card = wx_card;
    }

    public StoreConfigBean getStore_config() {
        return store_config;
    }

    public void setStore_config(StoreConfigBean store_config) {
        this.store_config = store_config;
    }

    public MyAccountBean getMy_account() {
        return my_account;
    }

    public void setMy_account(MyAccountBean my_account) {
        this.my_account = my_account;
    }

    public FansModuleBean getFans_module() {
        return fans_module;
    }

    public void setFans_module(FansModuleBean fans_module) {
        this.fans_module = fans_module;
    }

    public InviteModuleBean getInvite_module() {
        return invite_module;
    }

    public void setInvite_module(InviteModuleBean invite_module) {
        this.invite_module = invite_module;
    }

    public int getShow_member_benfites() {
        return show_member_benfites;
    }

    public void setShow_member_benfites(int show_member_benfites) {
        this.show_member_benfites = show_member_benfites;
    }

    public String getApp_share_url() {
        return app_share_url;
    }

    public void setApp_share_url(String app_share_url) {
        this.app_share_url = app_share_url;
    }

    public int getOpen_community_group() {
        return open_community_group;
    }

    public void setOpen_community_group(int open_community_group) {
        this.open_community_group = open_community_group;
    }

    public int getShow_community_group() {
        return show_community_group;
    }

    public void setShow_community_group(int show_community_group) {
        this.show_community_group = show_community_group;
    }

    public WeixinConfigBean getWeixin_config() {
        return weixin_config;
    }

    public void setWeixin_config(WeixinConfigBean weixin_config) {
        this.weixin_config = weixin_config;
    }

    /**
     * Holds one int and two Strings. Unset, getPlatform_credit_open returns 0 and the two String
     * getters return null.
     */
    public static class CreditSettingBean {
        private int platform_credit_open;
        private String platform_credit_name;
        private String car_support;

        public int getPlatform_credit_open() {
            return platform_credit_open;
        }

        public void setPlatform_credit_open(int platform_credit_open) {
            this.platform_credit_open = platform_credit_open;
        }

        public String getPlatform_credit_name() {
            return platform_credit_name;
        }

        public void setPlatform_credit_name(String platform_credit_name) {
            this.platform_credit_name = platform_credit_name;
        }

        public String getCar_support() {
            return car_support;
        }

        public void setCar_support(String car_support) {
            this.car_support = car_support;
        }
    }

    /**
     * Pairs the int show_inviter with an InviterBean. The two are independent, so getShow_inviter
     * can return a non-zero value while getInviter still returns null.
     */
    public static class InviteModuleBean {
        private int show_inviter;
        private InviterBean inviter;

        public int getShow_inviter() {
            return show_inviter;
        }

        public void setShow_inviter(int show_inviter) {
            this.show_inviter = show_inviter;
        }

        public InviterBean getInviter() {
            return inviter;
        }

        public void setInviter(InviterBean inviter) {
            this.inviter = inviter;
        }

        /**
         * Three Strings, including reg_time, which is kept as text; nothing here parses or formats
         * it, so its layout is whatever was stored.
         */
        public static class InviterBean {
            private String nickname;
            private String avatar;
            private String reg_time;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getReg_time() {
                return reg_time;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }
        }
    }

    /**
     * The three counts are Strings, so arithmetic needs parsing first. For example, working out
     * today minus yesterday means parsing both, and a null or non-numeric value fails at that
     * parse rather than here.
     */
    public static class FansModuleBean {
        private String fans_num;
        private String yesterday_fans_num;
        private String today_fans_num;

        public String getFans_num() {
            return fans_num;
        }

        public void setFans_num(String fans_num) {
            this.fans_num = fans_num;
        }

        /**
         * The getters run fans_num, today, then yesterday, while the fields are declared fans_num,
         * yesterday, today; the order changes no value.
         */
        public String getToday_fans_num() {
            return today_fans_num;
        }

        public void setToday_fans_num(String today_fans_num) {
            this.today_fans_num = today_fans_num;
        }

        public String getYesterday_fans_num() {
            return yesterday_fans_num;
        }

        public void setYesterday_fans_num(String yesterday_fans_num) {
            this.yesterday_fans_num = yesterday_fans_num;
        }
    }

    /**
     * balance, unbalance and store_income are Strings, so amounts keep whatever text was stored
     * and need parsing before any sum; is_show is the only int, and msg is free text.
     */
    public static class MyAccountBean {

        private String balance;
        private String unbalance;
        private String store_income;
        private int is_show;
        private String msg;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUnbalance() {
            return unbalance;
        }

        public void setUnbalance(String unbalance) {
            this.unbalance = unbalance;
        }

        public String getStore_income() {
            return store_income;
        }

        public void setStore_income(String store_income) {
            this.store_income = store_income;
        }

        /**
         * Returns 0 when unset, the same as an explicit 0.
         */
        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * One int, open_ucenter_show, and five Strings, including open_drp_pulverize, which is text
     * rather than a number unlike the int beside it.
     */
    public static class StoreConfigBean {

        private int open_ucenter_show;
        private String open_drp_pulverize;
        private String live_code_logo;
        private String live_code_title;
        private String live_code_description;
        private String applet_fx_button;

        public String getLive_code_logo() {
            return live_code_logo;
        }

        public void setLive_code_logo(String live_code_logo) {
            this.live_code_logo = live_code_logo;
        }

        public String getLive_code_title() {
            return live_code_title;
        }

        public void setLive_code_title(String live_code_title) {
            this.live_code_title = live_code_title;
        }

        public String getLive_code_description() {
            return live_code_description;
        }

        public void setLive_code_description(String live_code_description) {
            this.live_code_description = live_code_description;
        }

        public int getOpen_ucenter_show() {
            return open_ucenter_show;
        }

        public void setOpen_ucenter_show(int open_ucenter_show) {
            this.open_ucenter_show = open_ucenter_show;
        }

        public String getOpen_drp_pulverize() {
            return open_drp_pulverize;
        }

        public void setOpen_drp_pulverize(String open_drp_pulverize) {
            this.open_drp_pulverize = open_drp_pulverize;
        }

        public String getApplet_fx_button() {
            return applet_fx_button;
        }

        public void setApplet_fx_button(String applet_fx_button) {
            this.applet_fx_button = applet_fx_button;
        }
    }

    /**
     * Wraps a single int, card_type, which reads 0 until setCard_type runs.
     */
    public static class WxCardBean {
        private int card_type;

        public int getCard_type() {
            return card_type;
        }

        public void setCard_type(int card_type) {
            this.card_type = card_type;
        }
    }

    /**
     * Eleven ints and nothing else. Each reads 0 until set, so a reader cannot tell an explicit 0
     * from a value that was never set.
     */
    public static class WxappMemberContentBean {

        private int gouwuche;
        private int liquan;
        private int wodeshoucang;
        private int wodeshouhou;
        private int huiyuanka;
        private int lianxikefu;
        private int shouhuodizhi;
        private int wodeyuyue;
        private int tuiguangbendian;
        private int wodepintuan;
        private int daiyanguanli;

        /**
         * Each getter here returns its own int; none of them affects another.
         */
        public int getGouwuche() {
            return gouwuche;
        }

        public void setGouwuche(int gouwuche) {
            this.gouwuche = gouwuche;
        }

        public int getLiquan() {
            return liquan;
        }

        public void setLiquan(int liquan) {
            this.liquan = liquan;
        }

        public int getWodeshoucang() {
            return wodeshoucang;
        }

        public void setWodeshoucang(int wodeshoucang) {
            this.wodeshoucang = wodeshoucang;
        }

        public int getWodeshouhou() {
            return wodeshouhou;
        }

        public void setWodeshouhou(int wodeshouhou) {
            this.wodeshouhou = wodeshouhou;
        }

        public int getHuiyuanka() {
            return huiyuanka;
        }

        public void setHuiyuanka(int huiyuanka) {
            this.huiyuanka = huiyuanka;
        }

        public int getLianxikefu() {
            return lianxikefu;
        }

        public void setLianxikefu(int lianxikefu) {
            this.lianxikefu = lianxikefu;
        }

        public int getShouhuodizhi() {
            return shouhuodizhi;
        }

        public void setShouhuodizhi(int shouhuodizhi) {
            this.shouhuodizhi = shouhuodizhi;
        }

        public int getWodeyuyue() {
            return wodeyuyue;
        }

        public void setWodeyuyue(int wodeyuyue) {
            this.wodeyuyue = wodeyuyue;
        }

        public int getTuiguangbendian() {
            return tuiguangbendian;
        }

        public void setTuiguangbendian(int tuiguangbendian) {
            this.tuiguangbendian = tuiguangbendian;
        }

        public int getWodepintuan() {
            return wodepintuan;
        }

        public void setWodepintuan(int wodepintuan) {
            this.wodepintuan = wodepintuan;
        }

        public int getDaiyanguanli() {
            return daiyanguanli;
        }

        public void setDaiyanguanli(int daiyanguanli) {
            this.daiyanguanli = daiyanguanli;
        }
    }

    /**
     * Four Strings, each returned by its getter exactly as stored, with no masking or
     * transformation.
     */
    public static class WeixinConfigBean {

        private String app_id;
        private String mchid;
        private String app_secret;
        private String wxpay_key;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getMchid() {
            return mchid;
        }

        public void setMchid(String mchid) {
            this.mchid = mchid;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public void setApp_secret(String app_secret) {
            this.app_secret = app_secret;
        }

        /**
         * Last accessor pair of the document; like the rest, setWxpay_key overwrites without
         * checking, so passing null clears the value.
         */
        public String getWxpay_key() {
            return wxpay_key;
        }

        public void setWxpay_key(String wxpay_key) {
            this.wxpay_key = wxpay_key;
        }
    }
}
