package com.obvadex;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int dn_sdk_transparent = 0x7f06009b;
        public static final int mintegral_white = 0x7f06010a;

        private color() {
        }
    }

    public static final class drawable {
        public static final int dn_ad_close_iv = 0x7f0801fb;
        public static final int dn_ad_confirm_bg = 0x7f0801fc;
        public static final int dn_ad_infotemp_tv_bg = 0x7f0801fd;
        public static final int dn_ad_notaication_button_bg = 0x7f0801fe;
        public static final int dn_ad_notification_btn_bg = 0x7f0801ff;
        public static final int dn_ad_progress_bg = 0x7f080200;
        public static final int dn_ad_progressbar = 0x7f080201;
        public static final int dn_ad_splash_skip_bg = 0x7f080202;
        public static final int dn_banner_close = 0x7f080203;
        public static final int dn_default_bg = 0x7f080204;
        public static final int dn_default_icon = 0x7f080205;
        public static final int dn_feed_video_play = 0x7f080206;
        public static final int dn_ka_ad_logo = 0x7f080207;
        public static final int dn_new_play_video = 0x7f080208;
        public static final int dn_normalscreen_loading = 0x7f080209;
        public static final int dn_rewardvideo_banner_bg = 0x7f08020a;
        public static final int dn_rewardvideo_banner_download_bg = 0x7f08020b;
        public static final int dn_rewardvideo_close_bg = 0x7f08020c;
        public static final int dn_rewardvideo_countdown_bg = 0x7f08020d;
        public static final int dn_rewardvideo_novoice_iv = 0x7f08020e;
        public static final int dn_rewardvideo_voice_bg = 0x7f08020f;
        public static final int dn_rewardvideo_voice_iv = 0x7f080210;
        public static final int dn_seekbar_bg = 0x7f080211;
        public static final int dn_seekbar_progress = 0x7f080212;
        public static final int dn_seekbar_progress_drawable = 0x7f080213;
        public static final int dn_seekbar_second = 0x7f080214;
        public static final int dn_video_default_bg = 0x7f080215;
        public static final int dn_video_progress_thumb = 0x7f080216;
        public static final int dn_webview_back_iv = 0x7f080217;
        public static final int dn_zk_ad_logo = 0x7f080218;
        public static final int obvadex_sdk_arrow = 0x7f080219;
        public static final int mintegral_logo_green = 0x7f0804ec;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_arrow_imgview = 0x7f09018c;
        public static final int ad_desc_tv = 0x7f090190;
        public static final int ad_item_btn = 0x7f090192;
        public static final int ad_splash_skipbar = 0x7f09019a;
        public static final int ad_splash_viewgroup = 0x7f09019b;
        public static final int dnCloseLogIv = 0x7f0904ed;
        public static final int dnLogTv = 0x7f0904ee;
        public static final int dn_dialog_iv = 0x7f0904ef;
        public static final int dn_download_cancel_btn = 0x7f0904f0;
        public static final int dn_download_pause_btn = 0x7f0904f1;
        public static final int dn_download_pause_ll = 0x7f0904f2;
        public static final int dn_feed_play_control = 0x7f0904f3;
        public static final int dn_feed_play_seekBar = 0x7f0904f4;
        public static final int dn_feed_textureview = 0x7f0904f5;
        public static final int dn_feed_video_controller = 0x7f0904f6;
        public static final int dn_feed_video_loading = 0x7f0904f7;
        public static final int dn_feed_video_play_iv = 0x7f0904f8;
        public static final int dn_loading_fl = 0x7f0904f9;
        public static final int dn_loading_iv = 0x7f0904fa;
        public static final int dn_notification_progress = 0x7f0904fb;
        public static final int dn_temp_adlogo_iv = 0x7f0904fc;
        public static final int dn_temp_big_adlogo_iv = 0x7f0904fd;
        public static final int dn_temp_big_close_iv = 0x7f0904fe;
        public static final int dn_temp_big_fl = 0x7f0904ff;
        public static final int dn_temp_big_iv = 0x7f090500;
        public static final int dn_temp_big_rl = 0x7f090501;
        public static final int dn_temp_big_rltv = 0x7f090502;
        public static final int dn_temp_big_tv = 0x7f090503;
        public static final int dn_temp_group_adlogo_iv = 0x7f090504;
        public static final int dn_temp_group_centeriv = 0x7f090505;
        public static final int dn_temp_group_close_iv = 0x7f090506;
        public static final int dn_temp_group_firstiv = 0x7f090507;
        public static final int dn_temp_group_lastiv = 0x7f090508;
        public static final int dn_temp_group_ll = 0x7f090509;
        public static final int dn_temp_group_tv = 0x7f09050a;
        public static final int dn_temp_smal_close_iv = 0x7f09050b;
        public static final int dn_temp_small_des_tv = 0x7f09050c;
        public static final int dn_temp_small_fl = 0x7f09050d;
        public static final int dn_temp_small_iv = 0x7f09050e;
        public static final int dn_temp_small_ll = 0x7f09050f;
        public static final int dn_temp_small_rl = 0x7f090510;
        public static final int dn_tv_file_name = 0x7f090511;
        public static final int dn_tv_percentage = 0x7f090512;
        public static final int dn_tv_title = 0x7f090513;
        public static final int obvadex_ad_dialog_rl = 0x7f090515;
        public static final int obvadex_ad_root_layout = 0x7f090516;
        public static final int download_file_ll = 0x7f090519;
        public static final int rl_ad_title = 0x7f090d58;
        public static final int scrollview = 0x7f090dde;
        public static final int tv_ad_no = 0x7f0910a5;
        public static final int tv_ad_sure = 0x7f0910a6;
        public static final int tv_ad_title = 0x7f0910a7;
        public static final int zk_ad_banner_bg_iv = 0x7f09146b;
        public static final int zk_ad_banner_close_iv = 0x7f09146c;
        public static final int zk_ad_banner_logo_iv = 0x7f09146d;
        public static final int zk_interstitial_adbg_iv = 0x7f09146e;
        public static final int zk_interstitial_close_iv = 0x7f09146f;
        public static final int zk_interstitial_logo_iv = 0x7f091470;
        public static final int zk_rewardvide_openvoice_iv = 0x7f091471;
        public static final int zk_rewardvide_openvoice_ll = 0x7f091472;
        public static final int zk_rewardvideo_banner_destv = 0x7f091473;
        public static final int zk_rewardvideo_banner_rl = 0x7f091474;
        public static final int zk_rewardvideo_bannerdes_tv = 0x7f091475;
        public static final int zk_rewardvideo_bannericon_iv = 0x7f091476;
        public static final int zk_rewardvideo_bannertitle_tv = 0x7f091477;
        public static final int zk_rewardvideo_bg_iv = 0x7f091478;
        public static final int zk_rewardvideo_close_ll = 0x7f091479;
        public static final int zk_rewardvideo_countdown_tv = 0x7f09147a;
        public static final int zk_rewardvideo_textureview = 0x7f09147b;
        public static final int zk_zk_ad_logo_iv = 0x7f09147c;
        public static final int zz_myself_polllevel_ll = 0x7f09147e;

        private id() {
        }
    }

    public static final class layout {
        public static final int dn_ad_banner = 0x7f0c014f;
        public static final int dn_ad_big_infotemplate = 0x7f0c0150;
        public static final int dn_ad_group_infotemplate = 0x7f0c0151;
        public static final int dn_ad_reward_video = 0x7f0c0152;
        public static final int dn_ad_rewardvideo_loading_dialog = 0x7f0c0153;
        public static final int dn_ad_small_infotemplate = 0x7f0c0154;
        public static final int dn_confirm_dialog = 0x7f0c0155;
        public static final int dn_feed_video = 0x7f0c0156;
        public static final int dn_feed_video_controller = 0x7f0c0157;
        public static final int dn_float_menu = 0x7f0c0158;
        public static final int dn_interstital_ad_dg = 0x7f0c0159;
        public static final int dn_layout_remoteviews_download = 0x7f0c015a;
        public static final int obvadex_ad_dialog = 0x7f0c015b;
        public static final int obvadex_sdk_opt_container = 0x7f0c015c;
        public static final int obvadex_sdk_opt_splash = 0x7f0c015d;

        private layout() {
        }
    }

    public static final class string {
        public static final int appname2 = 0x7f110088;
        public static final int dn_donwload_dialog_cancel = 0x7f1100e9;
        public static final int dn_donwload_dialog_sure = 0x7f1100ea;
        public static final int dn_donwload_dialog_title = 0x7f1100eb;
        public static final int dn_notification_cancel = 0x7f1100ec;
        public static final int dn_notification_content = 0x7f1100ed;
        public static final int dn_notification_pause = 0x7f1100ee;
        public static final int dn_notification_title = 0x7f1100ef;
        public static final int dn_rewardvideo_banner_btn = 0x7f1100f0;
        public static final int dn_rewardvideo_banner_des = 0x7f1100f1;
        public static final int dn_rewardvideo_banner_title = 0x7f1100f2;
        public static final int dn_tempplate_des = 0x7f1100f3;
        public static final int sig_ad = 0x7f110394;
        public static final int sig_back = 0x7f110395;
        public static final int sig_close = 0x7f110396;
        public static final int sig_close_ad_cancel = 0x7f110397;
        public static final int sig_close_ad_message = 0x7f110398;
        public static final int sig_close_ad_ok = 0x7f110399;
        public static final int sig_close_ad_title = 0x7f11039a;
        public static final int sig_close_args = 0x7f11039b;
        public static final int sig_skip_ad_args = 0x7f11039c;
        public static final int sig_skip_args_1 = 0x7f11039d;
        public static final int sig_skip_args_2 = 0x7f11039e;

        private string() {
        }
    }

    public static final class style {
        public static final int ObvaDexFullscreenStyle = 0x7f1200ed;
        public static final int ObvaDexNOAnimationStyle = 0x7f1200ee;
        public static final int ObvaDexNoTitleStyle = 0x7f1200ef;
        public static final int obvadex_ad_dialog = 0x7f1202fa;
        public static final int dnAdRewardAnimDialogStyle = 0x7f1202f6;
        public static final int dnInterstitalDialog = 0x7f1202f7;
        public static final int dnRewardVideoNoAnimation = 0x7f1202f8;
        public static final int dnRewardVideoTheme = 0x7f1202f9;

        private style() {
        }
    }

}
