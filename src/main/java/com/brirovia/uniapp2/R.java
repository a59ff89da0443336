package com.brirovia.uniapp2;

public final class R {
  private R() {}

  public static final class anim {
    public static final int cycle = 2130903064;

    public static final int dialog_enter = 2130903069;

    public static final int dialog_out = 2130903070;

    public static final int shake = 2130903085;

    private anim() {}
  }

  public static final class attr {
    public static final int DrawableAndTextGravity = 2130771968;

    public static final int animDuration = 2130772028;

    public static final int borderColor = 2130772102;

    public static final int borderWidth = 2130772105;

    public static final int collapseDrawable = 2130772222;

    public static final int collapseText = 2130772224;

    public static final int contentLineSpacingMultiplier = 2130772290;

    public static final int contentTextColor = 2130772299;

    public static final int contentTextSize = 2130772300;

    public static final int expandCollapseTextColor = 2130772415;

    public static final int expandDrawable = 2130772416;

    public static final int expandText = 2130772417;

    public static final int maxCollapsedLines = 2130772766;

    public static final int maxHeight = 2130772767;

    public static final int ptv_bold = 2130772916;

    public static final int ptv_sign_padding = 2130772917;

    public static final int ptv_sign_size = 2130772918;

    public static final int ptv_text = 2130772919;

    public static final int ptv_text_color = 2130772920;

    public static final int ptv_text_size = 2130772921;

    public static final int radius = 2130772929;

    public static final int showIcon = 2130772985;

    public static final int text = 2130773145;

    public static final int top_radius = 2130773292;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int black20 = 2131034146;

    public static final int black30 = 2131034147;

    public static final int black36 = 2131034148;

    public static final int blackTrans0 = 2131034149;

    public static final int blackTrans1 = 2131034150;

    public static final int blackTrans10 = 2131034151;

    public static final int blackTrans20 = 2131034152;

    public static final int blackTrans30 = 2131034153;

    public static final int blackTrans50 = 2131034154;

    public static final int blackTrans60 = 2131034155;

    public static final int blackTrans8 = 2131034156;

    public static final int blackTrans80 = 2131034157;

    public static final int blackTrans90 = 2131034158;

    public static final int blue4B = 2131034159;

    public static final int brown4E = 2131034166;

    public static final int brown4ETrans70 = 2131034167;

    public static final int brownC0 = 2131034168;

    public static final int brownE4 = 2131034169;

    public static final int colorLight = 2131034177;

    public static final int colorPrimary = 2131034178;

    public static final int colorPrimaryTrans10 = 2131034179;

    public static final int colorPrimaryTrans30 = 2131034180;

    public static final int colorPrimaryTrans50 = 2131034181;

    public static final int green23 = 2131034228;

    public static final int green44 = 2131034229;

    public static final int grey = 2131034230;

    public static final int grey8B = 2131034231;

    public static final int greyAA = 2131034232;

    public static final int greyAE = 2131034233;

    public static final int greyCC = 2131034234;

    public static final int greyDD = 2131034235;

    public static final int greyE8 = 2131034236;

    public static final int greyEB = 2131034237;

    public static final int greyError = 2131034238;

    public static final int greyF5 = 2131034239;

    public static final int greyF6 = 2131034240;

    public static final int grid_line = 2131034241;

    public static final int line = 2131034244;

    public static final int orange = 2131034714;

    public static final int playback_indicator = 2131034724;

    public static final int purple_200 = 2131034735;

    public static final int purple_500 = 2131034736;

    public static final int purple_700 = 2131034737;

    public static final int red = 2131034739;

    public static final int redC6 = 2131034740;

    public static final int redE6 = 2131034741;

    public static final int sel_area_select = 2131034748;

    public static final int sel_bt = 2131034749;

    public static final int sel_color_blacktrans10_white = 2131034750;

    public static final int sel_greyae_primary = 2131034751;

    public static final int sel_greycc_white = 2131034752;

    public static final int sel_home = 2131034753;

    public static final int sel_like = 2131034754;

    public static final int sel_rb_grey_white = 2131034755;

    public static final int sel_rb_text_grey = 2131034756;

    public static final int sel_rb_text_white = 2131034757;

    public static final int sel_rb_white_grey = 2131034758;

    public static final int sel_text_color_primary = 2131034759;

    public static final int sel_tiktok_comment_like = 2131034760;

    public static final int sel_tv_text_white = 2131034761;

    public static final int selection_border = 2131034762;

    public static final int shadow_color = 2131034763;

    public static final int teal_200 = 2131034770;

    public static final int teal_700 = 2131034771;

    public static final int text = 2131034775;

    public static final int timecode = 2131034776;

    public static final int timecode_shadow = 2131034777;

    public static final int transparent = 2131034780;

    public static final int waveform_selected = 2131034812;

    public static final int waveform_unselected = 2131034813;

    public static final int waveform_unselected_bkgnd_overlay = 2131034814;

    public static final int white = 2131034815;

    public static final int whiteF0 = 2131034816;

    public static final int whiteFA = 2131034817;

    public static final int whiteTrans10 = 2131034818;

    public static final int whiteTrans20 = 2131034819;

    public static final int whiteTrans30 = 2131034820;

    public static final int whiteTrans60 = 2131034821;

    public static final int whiteTrans70 = 2131034822;

    public static final int whiteTrans80 = 2131034823;

    public static final int window = 2131034824;

    public static final int yellow = 2131034834;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131099730;

    public static final int activity_vertical_margin = 2131099731;

    public static final int dp1 = 2131099797;

    public static final int dp3 = 2131099798;

    public static final int dp300 = 2131099799;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_archives = 2131165275;

    public static final int bg_archives_data = 2131165276;

    public static final int bg_banner_product_bottom = 2131165277;

    public static final int bg_banner_product_top = 2131165278;

    public static final int bg_black_trans = 2131165279;

    public static final int bg_bottom_line = 2131165280;

    public static final int bg_expert_classroom = 2131165281;

    public static final int bg_home_banner_top = 2131165282;

    public static final int bg_home_location = 2131165283;

    public static final int bg_k_line = 2131165284;

    public static final int bg_login_sms = 2131165285;

    public static final int bg_message_unread_count = 2131165286;

    public static final int bg_mine = 2131165287;

    public static final int bg_mine_bottom_line = 2131165288;

    public static final int bg_mine_right_center = 2131165289;

    public static final int bg_recommend_product = 2131165291;

    public static final int bg_release_success = 2131165292;

    public static final int bg_right_center = 2131165293;

    public static final int bg_right_center2 = 2131165294;

    public static final int bg_search = 2131165295;

    public static final int bg_special_subject = 2131165296;

    public static final int bg_special_subject2 = 2131165297;

    public static final int bg_splash = 2131165298;

    public static final int bg_splash_skip = 2131165299;

    public static final int bg_store_sub = 2131165300;

    public static final int bg_tiktok_bottom_click = 2131165301;

    public static final int bg_tiktok_transparent = 2131165302;

    public static final int bg_time_range_green = 2131165303;

    public static final int bg_time_range_grey = 2131165304;

    public static final int bg_top_line = 2131165305;

    public static final int bg_top_r8_white_to_greyf5 = 2131165306;

    public static final int bg_white_top_line = 2131165307;

    public static final int bg_withdraw_apply = 2131165308;

    public static final int bg_withdraw_detail = 2131165309;

    public static final int border_r24 = 2131165310;

    public static final int border_r4 = 2131165311;

    public static final int bottom_r12 = 2131165312;

    public static final int bottom_r8 = 2131165313;

    public static final int dash_line = 2131165322;

    public static final int fade_green = 2131165328;

    public static final int ic_expand_less_black_12dp = 2131165333;

    public static final int ic_expand_more_black_12dp = 2131165334;

    public static final int icon_add = 2131165348;

    public static final int icon_apply_withdraw = 2131165349;

    public static final int icon_appointment_notification = 2131165350;

    public static final int icon_appraise = 2131165351;

    public static final int icon_arrow_down = 2131165352;

    public static final int icon_audit_failed = 2131165353;

    public static final int icon_auditing = 2131165354;

    public static final int icon_auth = 2131165355;

    public static final int icon_auth_fail = 2131165356;

    public static final int icon_auth_failed = 2131165357;

    public static final int icon_auth_success = 2131165358;

    public static final int icon_back_black = 2131165359;

    public static final int icon_back_white = 2131165360;

    public static final int icon_bank_card = 2131165361;

    public static final int icon_box = 2131165362;

    public static final int icon_box_checked = 2131165363;

    public static final int icon_business_overview = 2131165364;

    public static final int icon_call_phone = 2131165365;

    public static final int icon_camera = 2131165366;

    public static final int icon_cell_phone = 2131165367;

    public static final int icon_check_round = 2131165368;

    public static final int icon_check_round_checked = 2131165369;

    public static final int icon_checked = 2131165370;

    public static final int icon_clear = 2131165371;

    public static final int icon_clock = 2131165372;

    public static final int icon_close = 2131165373;

    public static final int icon_close_2 = 2131165374;

    public static final int icon_close_48 = 2131165375;

    public static final int icon_collect_black = 2131165376;

    public static final int icon_collect_checked = 2131165377;

    public static final int icon_collect_white = 2131165378;

    public static final int icon_comment = 2131165379;

    public static final int icon_commission_records = 2131165380;

    public static final int icon_community = 2131165381;

    public static final int icon_community_checked = 2131165382;

    public static final int icon_contact_phone = 2131165383;

    public static final int icon_copy = 2131165384;

    public static final int icon_coupon = 2131165385;

    public static final int icon_customer_service = 2131165386;

    public static final int icon_decrease = 2131165387;

    public static final int icon_default_avatar = 2131165388;

    public static final int icon_delete = 2131165389;

    public static final int icon_delivery_address = 2131165390;

    public static final int icon_edit = 2131165391;

    public static final int icon_empty_data = 2131165392;

    public static final int icon_equity_goods = 2131165393;

    public static final int icon_expand_arrow = 2131165394;

    public static final int icon_expert = 2131165395;

    public static final int icon_expert_classroom = 2131165396;

    public static final int icon_goods = 2131165397;

    public static final int icon_goods_order = 2131165398;

    public static final int icon_heart = 2131165399;

    public static final int icon_heart_checked = 2131165400;

    public static final int icon_home = 2131165401;

    public static final int icon_home_checked = 2131165402;

    public static final int icon_id_card_back = 2131165403;

    public static final int icon_id_card_front = 2131165404;

    public static final int icon_increase = 2131165405;

    public static final int icon_info = 2131165406;

    public static final int icon_interactive_messages = 2131165407;

    public static final int icon_invisible = 2131165408;

    public static final int icon_label_goods = 2131165409;

    public static final int icon_label_store = 2131165410;

    public static final int icon_last = 2131165411;

    public static final int icon_level_0 = 2131165412;

    public static final int icon_level_1 = 2131165413;

    public static final int icon_level_2 = 2131165414;

    public static final int icon_level_3 = 2131165415;

    public static final int icon_level_4 = 2131165416;

    public static final int icon_level_label_1 = 2131165417;

    public static final int icon_level_label_2 = 2131165418;

    public static final int icon_level_label_3 = 2131165419;

    public static final int icon_level_label_4 = 2131165420;

    public static final int icon_license_demo = 2131165421;

    public static final int icon_like = 2131165422;

    public static final int icon_like_checked = 2131165423;

    public static final int icon_like_small = 2131165424;

    public static final int icon_location = 2131165425;

    public static final int icon_location_normal = 2131165426;

    public static final int icon_location_refresh = 2131165427;

    public static final int icon_login_logo = 2131165428;

    public static final int icon_logo_brirovia = 2131165429;

    public static final int icon_logo_brirovia_black = 2131165430;

    public static final int icon_message = 2131165431;

    public static final int icon_message_audit = 2131165432;

    public static final int icon_message_auth = 2131165433;

    public static final int icon_message_block = 2131165434;

    public static final int icon_message_count = 2131165435;

    public static final int icon_mine = 2131165436;

    public static final int icon_mine_checked = 2131165437;

    public static final int icon_minus = 2131165438;

    public static final int icon_my_area = 2131165439;

    public static final int icon_my_contract = 2131165440;

    public static final int icon_my_enterprise = 2131165441;

    public static final int icon_my_release = 2131165442;

    public static final int icon_my_section = 2131165443;

    public static final int icon_my_store = 2131165444;

    public static final int icon_my_team = 2131165445;

    public static final int icon_next_arrow = 2131165446;

    public static final int icon_no_auth = 2131165447;

    public static final int icon_no_coupon = 2131165448;

    public static final int icon_notice = 2131165449;

    public static final int icon_official_assistant = 2131165450;

    public static final int icon_pic_add = 2131165451;

    public static final int icon_pic_delete = 2131165452;

    public static final int icon_play = 2131165453;

    public static final int icon_psw_hide = 2131165454;

    public static final int icon_psw_view = 2131165455;

    public static final int icon_qr_code = 2131165456;

    public static final int icon_recommend_product = 2131165457;

    public static final int icon_release = 2131165458;

    public static final int icon_reservation = 2131165459;

    public static final int icon_rhombus = 2131165460;

    public static final int icon_rhombus_light = 2131165461;

    public static final int icon_right_arrow = 2131165462;

    public static final int icon_right_center = 2131165463;

    public static final int icon_scan = 2131165464;

    public static final int icon_search = 2131165465;

    public static final int icon_search_small = 2131165466;

    public static final int icon_settings = 2131165467;

    public static final int icon_share = 2131165468;

    public static final int icon_share_black = 2131165469;

    public static final int icon_share_white = 2131165470;

    public static final int icon_shopping = 2131165471;

    public static final int icon_shopping_checked = 2131165472;

    public static final int icon_star = 2131165473;

    public static final int icon_star_half = 2131165474;

    public static final int icon_star_normal = 2131165475;

    public static final int icon_star_normal_empty = 2131165476;

    public static final int icon_star_normal_half = 2131165477;

    public static final int icon_star_outlined = 2131165478;

    public static final int icon_star_store = 2131165479;

    public static final int icon_step_not_ok = 2131165480;

    public static final int icon_step_ok = 2131165481;

    public static final int icon_store = 2131165482;

    public static final int icon_store_album = 2131165483;

    public static final int icon_store_checked = 2131165484;

    public static final int icon_store_evaluate = 2131165485;

    public static final int icon_store_follow = 2131165486;

    public static final int icon_store_reservation = 2131165487;

    public static final int icon_system_notifications = 2131165488;

    public static final int icon_table = 2131165489;

    public static final int icon_tiktok_location = 2131165490;

    public static final int icon_title_store = 2131165491;

    public static final int icon_trends = 2131165492;

    public static final int icon_video = 2131165493;

    public static final int icon_visible = 2131165494;

    public static final int icon_vision_data = 2131165495;

    public static final int icon_vision_item = 2131165496;

    public static final int icon_wechat = 2131165497;

    public static final int icon_wechat_login = 2131165498;

    public static final int icon_withdrawal_records = 2131165499;

    public static final int icon_write_off_code = 2131165500;

    public static final int icon_zfb = 2131165501;

    public static final int img = 2131165502;

    public static final int img_temp = 2131165503;

    public static final int marker_left = 2131165558;

    public static final int marker_right = 2131165559;

    public static final int rating_bar_self = 2131165595;

    public static final int rating_bar_self2 = 2131165596;

    public static final int sel_btn = 2131165597;

    public static final int sel_btn2 = 2131165598;

    public static final int sel_cb_collect = 2131165599;

    public static final int sel_cb_collect_dark = 2131165600;

    public static final int sel_cb_visible = 2131165601;

    public static final int sel_check = 2131165602;

    public static final int sel_check_box = 2131165603;

    public static final int sel_community = 2131165604;

    public static final int sel_home = 2131165605;

    public static final int sel_like = 2131165606;

    public static final int sel_mine = 2131165607;

    public static final int sel_psw = 2131165608;

    public static final int sel_rb_bg_left_button = 2131165609;

    public static final int sel_rb_bg_right_button = 2131165610;

    public static final int sel_rb_bg_white_grey = 2131165611;

    public static final int sel_rb_check = 2131165612;

    public static final int sel_rb_r24 = 2131165613;

    public static final int sel_rb_tag = 2131165614;

    public static final int sel_shopping = 2131165615;

    public static final int sel_store = 2131165616;

    public static final int sel_switch_thumb = 2131165617;

    public static final int sel_switch_track = 2131165618;

    public static final int sel_team_level = 2131165619;

    public static final int sel_tv_r24 = 2131165620;

    public static final int sel_ver_code = 2131165621;

    public static final int shape_color_primary_r4 = 2131165623;

    public static final int shape_grey_r4 = 2131165624;

    public static final int shape_r12 = 2131165625;

    public static final int shape_r2 = 2131165626;

    public static final int shape_r24 = 2131165627;

    public static final int shape_r4 = 2131165628;

    public static final int shape_r8 = 2131165629;

    public static final int tiktok_play_tiktok = 2131165632;

    public static final int top_r12 = 2131165635;

    public static final int top_r24 = 2131165636;

    public static final int top_r8 = 2131165637;

    public static final int vw_ic_checked = 2131165671;

    public static final int vw_ic_excel = 2131165672;

    public static final int vw_ic_file = 2131165673;

    public static final int vw_ic_pdf = 2131165674;

    public static final int vw_ic_ppt = 2131165675;

    public static final int vw_ic_txt = 2131165676;

    public static final int vw_ic_uncheck = 2131165677;

    public static final int vw_ic_word = 2131165678;

    public static final int vw_selector_cbx = 2131165679;

    public static final int xml_cell_phone = 2131165680;

    public static final int xml_delete_small = 2131165681;

    public static final int xml_down_arrow = 2131165682;

    public static final int xml_edit_small = 2131165683;

    public static final int xml_marker_circle = 2131165684;

    public static final int xml_message_count = 2131165685;

    public static final int xml_pre_msg = 2131165686;

    public static final int xml_right_arrow = 2131165687;

    public static final int xml_right_arrow_small = 2131165688;

    public static final int xml_star = 2131165689;

    public static final int xml_star_empty = 2131165690;

    public static final int xml_star_half = 2131165691;

    public static final int xml_test = 2131165692;

    public static final int xml_title_left = 2131165693;

    public static final int xml_title_right = 2131165694;

    private drawable() {}
  }

  public static final class id {
    public static final int app_bar = 2131230820;

    public static final int banner = 2131230830;

    public static final int banner_notice = 2131230832;

    public static final int banner_top = 2131230834;

    public static final int bg_gradient = 2131230842;

    public static final int bt_add = 2131230854;

    public static final int bt_apply = 2131230855;

    public static final int bt_auth = 2131230856;

    public static final int bt_bind = 2131230857;

    public static final int bt_buy = 2131230858;

    public static final int bt_cancel = 2131230859;

    public static final int bt_complete = 2131230860;

    public static final int bt_confirm = 2131230861;

    public static final int bt_consultation = 2131230862;

    public static final int bt_login = 2131230863;

    public static final int bt_login_out = 2131230864;

    public static final int bt_modify = 2131230865;

    public static final int bt_next = 2131230866;

    public static final int bt_pay_code = 2131230867;

    public static final int bt_phone = 2131230868;

    public static final int bt_pre_book = 2131230869;

    public static final int bt_release = 2131230870;

    public static final int bt_reset = 2131230871;

    public static final int bt_save = 2131230872;

    public static final int bt_share = 2131230873;

    public static final int bt_submit = 2131230874;

    public static final int bt_sure = 2131230875;

    public static final int bt_update = 2131230876;

    public static final int bt_verification_code = 2131230877;

    public static final int bt_withdraw = 2131230878;

    public static final int card_view = 2131230890;

    public static final int cb_collect = 2131230892;

    public static final int cb_like = 2131230893;

    public static final int cb_visible = 2131230894;

    public static final int cbx = 2131230895;

    public static final int center = 2131230896;

    public static final int chart = 2131230902;

    public static final int check_box = 2131230903;

    public static final int cl = 2131230914;

    public static final int cl_about = 2131230915;

    public static final int cl_content = 2131230916;

    public static final int cl_goods = 2131230917;

    public static final int cl_input = 2131230918;

    public static final int cl_license = 2131230919;

    public static final int cl_line = 2131230920;

    public static final int cl_name = 2131230921;

    public static final int cl_reply = 2131230922;

    public static final int cl_right_center = 2131230923;

    public static final int cl_source = 2131230924;

    public static final int cl_step_2 = 2131230925;

    public static final int cl_store = 2131230926;

    public static final int cl_top = 2131230927;

    public static final int cl_video = 2131230928;

    public static final int clt = 2131230936;

    public static final int container = 2131230944;

    public static final int day = 2131230961;

    public static final int et_account = 2131231004;

    public static final int et_address = 2131231005;

    public static final int et_address_detail = 2131231006;

    public static final int et_amount = 2131231007;

    public static final int et_bank_branch = 2131231008;

    public static final int et_bank_name = 2131231009;

    public static final int et_card_number = 2131231010;

    public static final int et_code = 2131231011;

    public static final int et_content = 2131231012;

    public static final int et_enterprise_code = 2131231013;

    public static final int et_enterprise_name = 2131231014;

    public static final int et_id_number = 2131231015;

    public static final int et_input = 2131231016;

    public static final int et_legal_name = 2131231017;

    public static final int et_name = 2131231018;

    public static final int et_number = 2131231019;

    public static final int et_password = 2131231020;

    public static final int et_phone = 2131231021;

    public static final int et_search = 2131231022;

    public static final int et_store_name = 2131231023;

    public static final int et_store_owner = 2131231024;

    public static final int et_tiktok_bottom = 2131231025;

    public static final int et_title = 2131231026;

    public static final int expand_collapse = 2131231029;

    public static final int expandable_text = 2131231030;

    public static final int fcv = 2131231033;

    public static final int fl = 2131231046;

    public static final int fl_about = 2131231047;

    public static final int fl_add = 2131231048;

    public static final int fl_bottom = 2131231049;

    public static final int fl_minus = 2131231050;

    public static final int gl = 2131231062;

    public static final int group_auth_fail = 2131231068;

    public static final int group_auth_success = 2131231069;

    public static final int group_before = 2131231070;

    public static final int group_last = 2131231072;

    public static final int group_spec = 2131231073;

    public static final int group_step_1 = 2131231074;

    public static final int group_step_2 = 2131231075;

    public static final int hour = 2131231087;

    public static final int hsv = 2131231088;

    public static final int ib_decrease = 2131231090;

    public static final int ib_increase = 2131231091;

    public static final int ic_file = 2131231092;

    public static final int image_view = 2131231099;

    public static final int include_empty = 2131231106;

    public static final int include_right = 2131231107;

    public static final int iv = 2131231118;

    public static final int ivFlashlight = 2131231119;

    public static final int iv_apply = 2131231120;

    public static final int iv_audit_failed = 2131231121;

    public static final int iv_auditing = 2131231122;

    public static final int iv_auth_fail = 2131231123;

    public static final int iv_avatar = 2131231124;

    public static final int iv_back = 2131231125;

    public static final int iv_banner = 2131231126;

    public static final int iv_bg = 2131231127;

    public static final int iv_bg2 = 2131231128;

    public static final int iv_center = 2131231129;

    public static final int iv_checked = 2131231130;

    public static final int iv_clear = 2131231131;

    public static final int iv_close = 2131231132;

    public static final int iv_code = 2131231133;

    public static final int iv_comment = 2131231134;

    public static final int iv_contact_phone = 2131231135;

    public static final int iv_copy = 2131231136;

    public static final int iv_cover = 2131231137;

    public static final int iv_cover2 = 2131231138;

    public static final int iv_delete = 2131231139;

    public static final int iv_edit = 2131231140;

    public static final int iv_empty = 2131231141;

    public static final int iv_expert_classroom = 2131231142;

    public static final int iv_goods_cover = 2131231144;

    public static final int iv_id_card_back = 2131231145;

    public static final int iv_id_card_front = 2131231146;

    public static final int iv_info = 2131231147;

    public static final int iv_level = 2131231148;

    public static final int iv_level_label = 2131231149;

    public static final int iv_licence = 2131231150;

    public static final int iv_like = 2131231151;

    public static final int iv_location = 2131231152;

    public static final int iv_location_arrow = 2131231153;

    public static final int iv_logo = 2131231154;

    public static final int iv_message_count = 2131231155;

    public static final int iv_new = 2131231157;

    public static final int iv_no_coupon = 2131231158;

    public static final int iv_picture = 2131231159;

    public static final int iv_play = 2131231160;

    public static final int iv_qr_code = 2131231161;

    public static final int iv_release = 2131231162;

    public static final int iv_reply_avatar = 2131231163;

    public static final int iv_reservation = 2131231164;

    public static final int iv_reservation_tip = 2131231165;

    public static final int iv_right_center = 2131231166;

    public static final int iv_search = 2131231167;

    public static final int iv_share = 2131231168;

    public static final int iv_sort_arrow = 2131231169;

    public static final int iv_splash = 2131231170;

    public static final int iv_star = 2131231171;

    public static final int iv_star_store = 2131231172;

    public static final int iv_status = 2131231173;

    public static final int iv_step_1 = 2131231174;

    public static final int iv_step_2 = 2131231175;

    public static final int iv_step_3 = 2131231176;

    public static final int iv_step_4 = 2131231177;

    public static final int iv_store_cover = 2131231178;

    public static final int iv_tag = 2131231180;

    public static final int iv_video = 2131231181;

    public static final int iv_voucher = 2131231182;

    public static final int iv_wechat = 2131231183;

    public static final int iv_zfb = 2131231184;

    public static final int jz_video = 2131231187;

    public static final int left = 2131231197;

    public static final int line = 2131231200;

    public static final int line1 = 2131231201;

    public static final int line2 = 2131231202;

    public static final int line3 = 2131231203;

    public static final int line_1 = 2131231204;

    public static final int line_2 = 2131231205;

    public static final int line_3 = 2131231206;

    public static final int line_chart = 2131231207;

    public static final int line_chart2 = 2131231208;

    public static final int ll = 2131231212;

    public static final int ll_about = 2131231213;

    public static final int ll_album = 2131231214;

    public static final int ll_auth = 2131231215;

    public static final int ll_avatar = 2131231216;

    public static final int ll_bank_card = 2131231217;

    public static final int ll_bottom = 2131231218;

    public static final int ll_camera_status = 2131231219;

    public static final int ll_center = 2131231220;

    public static final int ll_chart = 2131231221;

    public static final int ll_clock = 2131231222;

    public static final int ll_comment = 2131231223;

    public static final int ll_coupon = 2131231224;

    public static final int ll_customer_empty = 2131231225;

    public static final int ll_data = 2131231226;

    public static final int ll_detail = 2131231227;

    public static final int ll_empty = 2131231228;

    public static final int ll_expert = 2131231229;

    public static final int ll_get = 2131231230;

    public static final int ll_input = 2131231231;

    public static final int ll_like = 2131231232;

    public static final int ll_location_status = 2131231233;

    public static final int ll_method = 2131231234;

    public static final int ll_name = 2131231235;

    public static final int ll_name_phone = 2131231236;

    public static final int ll_notice = 2131231237;

    public static final int ll_order = 2131231238;

    public static final int ll_overview = 2131231239;

    public static final int ll_phone = 2131231240;

    public static final int ll_phone_status = 2131231241;

    public static final int ll_qr = 2131231242;

    public static final int ll_rating = 2131231243;

    public static final int ll_recommend = 2131231244;

    public static final int ll_release = 2131231245;

    public static final int ll_replied = 2131231246;

    public static final int ll_reservation = 2131231247;

    public static final int ll_rights = 2131231248;

    public static final int ll_share = 2131231249;

    public static final int ll_sort = 2131231250;

    public static final int ll_source = 2131231251;

    public static final int ll_step_1 = 2131231252;

    public static final int ll_storage_status = 2131231253;

    public static final int ll_store_empty = 2131231254;

    public static final int ll_time = 2131231256;

    public static final int ll_tip = 2131231257;

    public static final int ll_title = 2131231258;

    public static final int ll_title2 = 2131231259;

    public static final int ll_top = 2131231260;

    public static final int ll_transaction_order = 2131231261;

    public static final int ll_used = 2131231262;

    public static final int ll_verification = 2131231263;

    public static final int ll_view = 2131231264;

    public static final int ll_view_detail = 2131231265;

    public static final int ll_wechat = 2131231266;

    public static final int ll_write_off_code = 2131231267;

    public static final int ll_write_off_order = 2131231268;

    public static final int ll_zfb = 2131231269;

    public static final int mIv = 2131231273;

    public static final int mRangeSeekBarView = 2131231274;

    public static final int mRecyclerView = 2131231275;

    public static final int mTvOk = 2131231276;

    public static final int mVideoView = 2131231277;

    public static final int min = 2131231306;

    public static final int month = 2131231308;

    public static final int photo_view = 2131231388;

    public static final int pie_chart = 2131231389;

    public static final int previewView = 2131231395;

    public static final int progress_bar = 2131231397;

    public static final int radio_group = 2131231404;

    public static final int rating_bar = 2131231405;

    public static final int rb_all = 2131231407;

    public static final int rb_b = 2131231408;

    public static final int rb_c = 2131231409;

    public static final int rb_community = 2131231410;

    public static final int rb_day = 2131231411;

    public static final int rb_distance_0 = 2131231412;

    public static final int rb_distance_1 = 2131231413;

    public static final int rb_distance_2 = 2131231414;

    public static final int rb_distance_3 = 2131231415;

    public static final int rb_distance_4 = 2131231416;

    public static final int rb_distance_sort = 2131231417;

    public static final int rb_home = 2131231418;

    public static final int rb_hot = 2131231419;

    public static final int rb_mine = 2131231420;

    public static final int rb_month = 2131231421;

    public static final int rb_no_sort = 2131231422;

    public static final int rb_score_sort = 2131231423;

    public static final int rb_shopping = 2131231424;

    public static final int rb_store = 2131231425;

    public static final int rb_type_0 = 2131231426;

    public static final int rb_type_1 = 2131231427;

    public static final int rb_type_2 = 2131231428;

    public static final int rb_type_3 = 2131231429;

    public static final int rb_type_4 = 2131231430;

    public static final int rb_usable = 2131231431;

    public static final int rb_wait_pay = 2131231432;

    public static final int rb_year = 2131231433;

    public static final int refresh_customer = 2131231436;

    public static final int refresh_layout = 2131231437;

    public static final int refresh_layout2 = 2131231438;

    public static final int refresh_store = 2131231439;

    public static final int rg_distance = 2131231445;

    public static final int rg_type = 2131231446;

    public static final int right = 2131231447;

    public static final int rl_business_hours = 2131231451;

    public static final int rl_location = 2131231452;

    public static final int rl_select = 2131231453;

    public static final int rl_title = 2131231454;

    public static final int rl_top = 2131231455;

    public static final int root = 2131231456;

    public static final int rv = 2131231464;

    public static final int rv_area = 2131231465;

    public static final int rv_customer = 2131231466;

    public static final int rv_expert = 2131231467;

    public static final int rv_product = 2131231468;

    public static final int rv_recommend = 2131231469;

    public static final int rv_reply = 2131231470;

    public static final int rv_spec_item = 2131231471;

    public static final int rv_store = 2131231472;

    public static final int rv_tiktok = 2131231473;

    public static final int second = 2131231496;

    public static final int space = 2131231521;

    public static final int space_bottom = 2131231524;

    public static final int space_left = 2131231526;

    public static final int space_right = 2131231527;

    public static final int space_top = 2131231528;

    public static final int sw_default = 2131231564;

    public static final int sw_message = 2131231565;

    public static final int sw_recommend = 2131231566;

    public static final int tab_layout = 2131231568;

    public static final int text_view = 2131231596;

    public static final int timepicker = 2131231608;

    public static final int tip_about = 2131231609;

    public static final int tip_address = 2131231610;

    public static final int tip_amount = 2131231611;

    public static final int tip_bank = 2131231612;

    public static final int tip_beyond = 2131231613;

    public static final int tip_commission = 2131231614;

    public static final int tip_end_date = 2131231615;

    public static final int tip_enterprise_code = 2131231616;

    public static final int tip_error = 2131231617;

    public static final int tip_expert_classroom = 2131231618;

    public static final int tip_front = 2131231619;

    public static final int tip_frozen = 2131231620;

    public static final int tip_info = 2131231621;

    public static final int tip_legal_name = 2131231622;

    public static final int tip_log_off = 2131231623;

    public static final int tip_login = 2131231624;

    public static final int tip_message = 2131231625;

    public static final int tip_name = 2131231626;

    public static final int tip_number = 2131231627;

    public static final int tip_password = 2131231628;

    public static final int tip_pay = 2131231629;

    public static final int tip_pay_password = 2131231630;

    public static final int tip_phone = 2131231631;

    public static final int tip_price = 2131231632;

    public static final int tip_privacy = 2131231633;

    public static final int tip_rmb = 2131231634;

    public static final int tip_select = 2131231635;

    public static final int tip_share = 2131231636;

    public static final int tip_sharer = 2131231637;

    public static final int tip_source = 2131231638;

    public static final int tip_spec = 2131231639;

    public static final int tip_start_date = 2131231640;

    public static final int tip_store_name = 2131231641;

    public static final int tip_time = 2131231642;

    public static final int tip_title = 2131231643;

    public static final int tip_type = 2131231644;

    public static final int tip_use_eyes = 2131231645;

    public static final int tip_vision_data = 2131231646;

    public static final int tip_voucher = 2131231647;

    public static final int tip_wechat = 2131231648;

    public static final int tip_withdrawal = 2131231649;

    public static final int tip_yuan = 2131231650;

    public static final int toolbar = 2131231655;

    public static final int toolbar_layout = 2131231656;

    public static final int tv = 2131231671;

    public static final int tvContent = 2131231672;

    public static final int tv_30days = 2131231674;

    public static final int tv_3months = 2131231675;

    public static final int tv_7days = 2131231676;

    public static final int tv_address = 2131231677;

    public static final int tv_age = 2131231678;

    public static final int tv_agreement = 2131231679;

    public static final int tv_album = 2131231680;

    public static final int tv_album_count = 2131231681;

    public static final int tv_all_withdraw = 2131231682;

    public static final int tv_amount = 2131231683;

    public static final int tv_appeal = 2131231684;

    public static final int tv_archives_code = 2131231685;

    public static final int tv_archives_id = 2131231686;

    public static final int tv_area_select = 2131231687;

    public static final int tv_at_user = 2131231688;

    public static final int tv_audit_time = 2131231689;

    public static final int tv_auth = 2131231690;

    public static final int tv_auth_fail = 2131231691;

    public static final int tv_auth_success = 2131231692;

    public static final int tv_available = 2131231693;

    public static final int tv_baidu_map = 2131231695;

    public static final int tv_bonus = 2131231696;

    public static final int tv_business_hours = 2131231698;

    public static final int tv_buy_date = 2131231699;

    public static final int tv_call = 2131231700;

    public static final int tv_camera_status = 2131231701;

    public static final int tv_cancel = 2131231702;

    public static final int tv_card_number = 2131231703;

    public static final int tv_charge = 2131231704;

    public static final int tv_city = 2131231705;

    public static final int tv_client_name = 2131231706;

    public static final int tv_code = 2131231707;

    public static final int tv_code_count = 2131231708;

    public static final int tv_code_number = 2131231709;

    public static final int tv_code_used = 2131231710;

    public static final int tv_comment = 2131231711;

    public static final int tv_comment_count = 2131231712;

    public static final int tv_commission = 2131231713;

    public static final int tv_commission_level = 2131231714;

    public static final int tv_confirm = 2131231715;

    public static final int tv_contact = 2131231716;

    public static final int tv_content = 2131231717;

    public static final int tv_count = 2131231718;

    public static final int tv_coupon = 2131231719;

    public static final int tv_create_time = 2131231720;

    public static final int tv_customer_comment = 2131231722;

    public static final int tv_customer_service = 2131231723;

    public static final int tv_date = 2131231724;

    public static final int tv_default = 2131231725;

    public static final int tv_delete = 2131231726;

    public static final int tv_desc = 2131231727;

    public static final int tv_description = 2131231728;

    public static final int tv_detail = 2131231729;

    public static final int tv_distance = 2131231730;

    public static final int tv_district = 2131231731;

    public static final int tv_done = 2131231732;

    public static final int tv_empty = 2131231734;

    public static final int tv_end_date = 2131231735;

    public static final int tv_end_time = 2131231736;

    public static final int tv_enterprise = 2131231737;

    public static final int tv_enterprise_code = 2131231738;

    public static final int tv_enterprise_name = 2131231739;

    public static final int tv_expert_more = 2131231740;

    public static final int tv_female = 2131231741;

    public static final int tv_file_title = 2131231742;

    public static final int tv_frozen = 2131231743;

    public static final int tv_goods_name = 2131231744;

    public static final int tv_goods_price = 2131231745;

    public static final int tv_goods_store = 2131231746;

    public static final int tv_group = 2131231747;

    public static final int tv_hint = 2131231748;

    public static final int tv_icp = 2131231749;

    public static final int tv_id = 2131231750;

    public static final int tv_id_number = 2131231751;

    public static final int tv_index = 2131231752;

    public static final int tv_info_type = 2131231753;

    public static final int tv_input_1 = 2131231754;

    public static final int tv_input_2 = 2131231755;

    public static final int tv_input_3 = 2131231756;

    public static final int tv_input_4 = 2131231757;

    public static final int tv_input_5 = 2131231758;

    public static final int tv_input_6 = 2131231759;

    public static final int tv_item = 2131231760;

    public static final int tv_item1 = 2131231761;

    public static final int tv_item2 = 2131231762;

    public static final int tv_item3 = 2131231763;

    public static final int tv_last = 2131231764;

    public static final int tv_legal_name = 2131231765;

    public static final int tv_level = 2131231766;

    public static final int tv_level_name = 2131231767;

    public static final int tv_level_select = 2131231768;

    public static final int tv_like = 2131231769;

    public static final int tv_limit = 2131231770;

    public static final int tv_location = 2131231771;

    public static final int tv_location2 = 2131231772;

    public static final int tv_location_refresh = 2131231773;

    public static final int tv_location_status = 2131231774;

    public static final int tv_male = 2131231775;

    public static final int tv_manager = 2131231776;

    public static final int tv_message_count = 2131231777;

    public static final int tv_method_select = 2131231778;

    public static final int tv_mine = 2131231779;

    public static final int tv_mini_map = 2131231780;

    public static final int tv_month_amount = 2131231781;

    public static final int tv_more = 2131231782;

    public static final int tv_name = 2131231783;

    public static final int tv_name_above = 2131231784;

    public static final int tv_net = 2131231785;

    public static final int tv_next_time = 2131231787;

    public static final int tv_no_auth = 2131231788;

    public static final int tv_no_map = 2131231789;

    public static final int tv_number = 2131231790;

    public static final int tv_ok = 2131231791;

    public static final int tv_order_count = 2131231792;

    public static final int tv_order_number = 2131231793;

    public static final int tv_origin_price = 2131231794;

    public static final int tv_original_price = 2131231795;

    public static final int tv_others = 2131231796;

    public static final int tv_pay_time = 2131231797;

    public static final int tv_payment_voucher = 2131231798;

    public static final int tv_pdf = 2131231799;

    public static final int tv_people_serviced = 2131231800;

    public static final int tv_phone = 2131231801;

    public static final int tv_phone_status = 2131231802;

    public static final int tv_pic = 2131231803;

    public static final int tv_point = 2131231804;

    public static final int tv_price = 2131231805;

    public static final int tv_privacy = 2131231806;

    public static final int tv_province = 2131231807;

    public static final int tv_ptv_price = 2131231808;

    public static final int tv_ptv_sign = 2131231809;

    public static final int tv_publish_department = 2131231810;

    public static final int tv_publisher = 2131231811;

    public static final int tv_re_send = 2131231812;

    public static final int tv_reason = 2131231813;

    public static final int tv_receiver = 2131231814;

    public static final int tv_record = 2131231815;

    public static final int tv_relation = 2131231816;

    public static final int tv_remark = 2131231817;

    public static final int tv_replied_name = 2131231818;

    public static final int tv_reply = 2131231819;

    public static final int tv_reply_content = 2131231820;

    public static final int tv_reply_date = 2131231821;

    public static final int tv_reply_name = 2131231822;

    public static final int tv_rewards = 2131231823;

    public static final int tv_right_tag = 2131231824;

    public static final int tv_rule = 2131231825;

    public static final int tv_salesperson = 2131231826;

    public static final int tv_save = 2131231827;

    public static final int tv_scan = 2131231828;

    public static final int tv_select = 2131231829;

    public static final int tv_send = 2131231830;

    public static final int tv_send_message = 2131231831;

    public static final int tv_service = 2131231832;

    public static final int tv_settings = 2131231833;

    public static final int tv_sex = 2131231834;

    public static final int tv_sex_select = 2131231835;

    public static final int tv_share = 2131231836;

    public static final int tv_sharer = 2131231837;

    public static final int tv_sharer_phone = 2131231838;

    public static final int tv_skip = 2131231840;

    public static final int tv_sort = 2131231841;

    public static final int tv_spec = 2131231842;

    public static final int tv_spec_name = 2131231843;

    public static final int tv_start_date = 2131231844;

    public static final int tv_start_time = 2131231845;

    public static final int tv_status = 2131231846;

    public static final int tv_step_2 = 2131231847;

    public static final int tv_step_3 = 2131231848;

    public static final int tv_step_4 = 2131231849;

    public static final int tv_storage_status = 2131231850;

    public static final int tv_store = 2131231851;

    public static final int tv_store_address = 2131231852;

    public static final int tv_store_check = 2131231853;

    public static final int tv_store_count = 2131231854;

    public static final int tv_store_evaluate = 2131231855;

    public static final int tv_store_name = 2131231856;

    public static final int tv_store_name2 = 2131231857;

    public static final int tv_store_reservation = 2131231858;

    public static final int tv_submit = 2131231859;

    public static final int tv_subsidies = 2131231860;

    public static final int tv_sure = 2131231861;

    public static final int tv_tag = 2131231863;

    public static final int tv_tencent_map = 2131231864;

    public static final int tv_third = 2131231865;

    public static final int tv_time = 2131231866;

    public static final int tv_time_amount = 2131231867;

    public static final int tv_time_order = 2131231868;

    public static final int tv_time_range = 2131231869;

    public static final int tv_tip = 2131231870;

    public static final int tv_title = 2131231871;

    public static final int tv_today = 2131231872;

    public static final int tv_total = 2131231873;

    public static final int tv_total_count = 2131231874;

    public static final int tv_total_price = 2131231875;

    public static final int tv_transaction_order_amount = 2131231876;

    public static final int tv_type = 2131231877;

    public static final int tv_unread_count = 2131231878;

    public static final int tv_use_eyes = 2131231879;

    public static final int tv_used = 2131231880;

    public static final int tv_user_id = 2131231881;

    public static final int tv_user_name = 2131231882;

    public static final int tv_user_phone = 2131231883;

    public static final int tv_verification_code = 2131231884;

    public static final int tv_version = 2131231885;

    public static final int tv_view = 2131231886;

    public static final int tv_vision_archives = 2131231887;

    public static final int tv_vision_left = 2131231888;

    public static final int tv_vision_left_a = 2131231889;

    public static final int tv_vision_left_c = 2131231890;

    public static final int tv_vision_left_s = 2131231891;

    public static final int tv_vision_right = 2131231892;

    public static final int tv_vision_right_a = 2131231893;

    public static final int tv_vision_right_c = 2131231894;

    public static final int tv_vision_right_s = 2131231895;

    public static final int tv_voucher = 2131231897;

    public static final int tv_wechat = 2131231898;

    public static final int tv_withdraw_audit = 2131231899;

    public static final int tv_withdraw_available = 2131231900;

    public static final int tv_withdraw_method = 2131231901;

    public static final int tv_withdraw_to = 2131231902;

    public static final int tv_withdrawal = 2131231903;

    public static final int tv_withdrawn = 2131231904;

    public static final int tv_write_off_code = 2131231905;

    public static final int tv_write_off_count = 2131231906;

    public static final int tv_write_off_order_amount = 2131231907;

    public static final int tv_write_off_person = 2131231908;

    public static final int tv_year_month = 2131231909;

    public static final int tv_yesterday = 2131231910;

    public static final int tv_zfb = 2131231911;

    public static final int v_blank = 2131231935;

    public static final int v_bottom = 2131231936;

    public static final int v_line = 2131231937;

    public static final int v_line_1 = 2131231938;

    public static final int v_line_2 = 2131231939;

    public static final int v_line_3 = 2131231940;

    public static final int v_outside = 2131231941;

    public static final int v_top = 2131231942;

    public static final int video_player = 2131231949;

    public static final int view_back = 2131231951;

    public static final int view_blank = 2131231952;

    public static final int viewfinderView = 2131231959;

    public static final int vp = 2131231964;

    public static final int web_view = 2131231966;

    public static final int year = 2131231980;

    private id() {}
  }

  public static final class layout {
    public static final int activity_about = 2131427356;

    public static final int activity_address_edit = 2131427357;

    public static final int activity_address_manager = 2131427358;

    public static final int activity_agreement = 2131427359;

    public static final int activity_bank_bind = 2131427360;

    public static final int activity_bank_card = 2131427361;

    public static final int activity_bind_alipay = 2131427362;

    public static final int activity_browse = 2131427363;

    public static final int activity_business_overview = 2131427364;

    public static final int activity_business_overview_detail = 2131427365;

    public static final int activity_code_write_off = 2131427366;

    public static final int activity_comment_detail = 2131427367;

    public static final int activity_commission_record = 2131427368;

    public static final int activity_coupon = 2131427369;

    public static final int activity_custom_capture = 2131427370;

    public static final int activity_enterprise_auth = 2131427371;

    public static final int activity_enterprise_pick = 2131427372;

    public static final int activity_expert_classroom = 2131427373;

    public static final int activity_goods_overview_chart = 2131427374;

    public static final int activity_goods_share = 2131427375;

    public static final int activity_home = 2131427376;

    public static final int activity_identification = 2131427377;

    public static final int activity_information_detail = 2131427378;

    public static final int activity_interactive_message = 2131427379;

    public static final int activity_jz_video_play = 2131427380;

    public static final int activity_level_rule = 2131427382;

    public static final int activity_login = 2131427383;

    public static final int activity_login_password = 2131427384;

    public static final int activity_login_sms = 2131427385;

    public static final int activity_main = 2131427386;

    public static final int activity_message_list = 2131427389;

    public static final int activity_modify_password = 2131427390;

    public static final int activity_modify_phone = 2131427391;

    public static final int activity_my_area = 2131427392;

    public static final int activity_my_block = 2131427393;

    public static final int activity_my_contract = 2131427394;

    public static final int activity_my_enterprise = 2131427395;

    public static final int activity_my_followed_stores = 2131427396;

    public static final int activity_my_goods = 2131427397;

    public static final int activity_my_judgment = 2131427398;

    public static final int activity_my_product = 2131427399;

    public static final int activity_my_release = 2131427400;

    public static final int activity_my_reservation = 2131427401;

    public static final int activity_my_store = 2131427402;

    public static final int activity_my_team = 2131427403;

    public static final int activity_my_trends = 2131427404;

    public static final int activity_my_write_off_code = 2131427405;

    public static final int activity_normal_file_pick = 2131427406;

    public static final int activity_order_confirm = 2131427407;

    public static final int activity_order_confirm_store = 2131427408;

    public static final int activity_pay_code = 2131427409;

    public static final int activity_payment_voucher = 2131427410;

    public static final int activity_pdf_viewer = 2131427411;

    public static final int activity_prebook = 2131427412;

    public static final int activity_privacy_setting = 2131427413;

    public static final int activity_product_detail = 2131427414;

    public static final int activity_release_about = 2131427415;

    public static final int activity_right_center = 2131427416;

    public static final int activity_rights_setting = 2131427417;

    public static final int activity_security_verification = 2131427418;

    public static final int activity_settings = 2131427419;

    public static final int activity_splash = 2131427420;

    public static final int activity_store_album = 2131427421;

    public static final int activity_store_apply = 2131427422;

    public static final int activity_store_detail = 2131427423;

    public static final int activity_store_evaluate = 2131427424;

    public static final int activity_tiktok = 2131427425;

    public static final int activity_tiktok_comment = 2131427426;

    public static final int activity_user_auth = 2131427427;

    public static final int activity_user_edit = 2131427428;

    public static final int activity_user_name_edit = 2131427429;

    public static final int activity_video_cut = 2131427430;

    public static final int activity_video_release = 2131427431;

    public static final int activity_video_release2 = 2131427432;

    public static final int activity_vision_archives = 2131427433;

    public static final int activity_vision_archives_detail = 2131427434;

    public static final int activity_vision_archives_detail_web = 2131427435;

    public static final int activity_web_view = 2131427436;

    public static final int activity_withdraw_apply = 2131427437;

    public static final int activity_withdraw_detail = 2131427438;

    public static final int activity_withdraw_record = 2131427439;

    public static final int activity_write_off_code_detail = 2131427440;

    public static final int banner_expert_classroom = 2131427443;

    public static final int banner_picture = 2131427444;

    public static final int banner_video = 2131427445;

    public static final int custom_marker_view = 2131427447;

    public static final int dialog_auth_store_list = 2131427463;

    public static final int dialog_classical_confirm = 2131427464;

    public static final int dialog_geo_privacy = 2131427465;

    public static final int dialog_goods_spec_share = 2131427466;

    public static final int dialog_guide_lines = 2131427467;

    public static final int dialog_location = 2131427468;

    public static final int dialog_log_off = 2131427469;

    public static final int dialog_login = 2131427470;

    public static final int dialog_map_select = 2131427471;

    public static final int dialog_phone_call = 2131427472;

    public static final int dialog_pic_pdf = 2131427473;

    public static final int dialog_reservation_userlevel = 2131427474;

    public static final int dialog_sex_select = 2131427475;

    public static final int dialog_simple_input = 2131427476;

    public static final int dialog_single_confirm = 2131427477;

    public static final int dialog_store_sellable = 2131427478;

    public static final int dialog_time_range_picker = 2131427479;

    public static final int dialog_time_range_picker_simple = 2131427480;

    public static final int dialog_user_name_edit = 2131427481;

    public static final int dialog_version_update = 2131427482;

    public static final int dialog_video_release = 2131427483;

    public static final int dialog_withdraw_apply = 2131427484;

    public static final int expandabletextview = 2131427485;

    public static final int fragment_business_overview = 2131427486;

    public static final int fragment_commission = 2131427487;

    public static final int fragment_community = 2131427488;

    public static final int fragment_experience_officer = 2131427489;

    public static final int fragment_home = 2131427490;

    public static final int fragment_home_classify = 2131427491;

    public static final int fragment_message_sub = 2131427493;

    public static final int fragment_mine = 2131427494;

    public static final int fragment_my_write_off_code = 2131427495;

    public static final int fragment_product_order = 2131427497;

    public static final int fragment_shopping = 2131427498;

    public static final int fragment_special_subject = 2131427499;

    public static final int fragment_store = 2131427500;

    public static final int fragment_store_sub = 2131427501;

    public static final int fragment_store_write_off_code = 2131427502;

    public static final int fragment_tiktok = 2131427503;

    public static final int fragment_tiktok_comment = 2131427504;

    public static final int frames_item_layout = 2131427505;

    public static final int include_empty_data = 2131427506;

    public static final int include_refresh_recycler = 2131427508;

    public static final int include_title = 2131427509;

    public static final int layout_rights_apply = 2131427517;

    public static final int pop_commission_time = 2131427590;

    public static final int pop_my_area_select = 2131427591;

    public static final int pop_store_business_overview = 2131427592;

    public static final int pop_store_location = 2131427593;

    public static final int pop_store_sort = 2131427594;

    public static final int pop_team_level_select = 2131427595;

    public static final int price_text_view = 2131427596;

    public static final int recycelr_auth_store = 2131427597;

    public static final int recycler_address = 2131427598;

    public static final int recycler_area_select = 2131427599;

    public static final int recycler_area_store = 2131427600;

    public static final int recycler_bankcard = 2131427601;

    public static final int recycler_banner_announcement = 2131427602;

    public static final int recycler_banner_image = 2131427603;

    public static final int recycler_business_overview_detail = 2131427604;

    public static final int recycler_comment = 2131427605;

    public static final int recycler_comment_tiktok = 2131427606;

    public static final int recycler_comment_video = 2131427607;

    public static final int recycler_commission_bonus = 2131427608;

    public static final int recycler_commission_member = 2131427609;

    public static final int recycler_commission_store = 2131427610;

    public static final int recycler_commission_time = 2131427611;

    public static final int recycler_contract = 2131427612;

    public static final int recycler_enterprise_in_review = 2131427613;

    public static final int recycler_expert_classroom = 2131427614;

    public static final int recycler_followed_stores = 2131427615;

    public static final int recycler_goods_order = 2131427616;

    public static final int recycler_goods_overview = 2131427617;

    public static final int recycler_home_expert = 2131427618;

    public static final int recycler_home_goods = 2131427619;

    public static final int recycler_home_judgment = 2131427620;

    public static final int recycler_home_news = 2131427621;

    public static final int recycler_home_store = 2131427622;

    public static final int recycler_home_stores = 2131427623;

    public static final int recycler_message_home = 2131427624;

    public static final int recycler_message_type_0 = 2131427625;

    public static final int recycler_message_type_1 = 2131427626;

    public static final int recycler_message_type_2 = 2131427627;

    public static final int recycler_message_type_3 = 2131427628;

    public static final int recycler_my_areas = 2131427629;

    public static final int recycler_my_enterprise = 2131427630;

    public static final int recycler_my_judgment = 2131427631;

    public static final int recycler_my_store = 2131427632;

    public static final int recycler_my_team = 2131427633;

    public static final int recycler_my_videos = 2131427634;

    public static final int recycler_normal_file_pick = 2131427635;

    public static final int recycler_pic_pdf = 2131427636;

    public static final int recycler_picture = 2131427637;

    public static final int recycler_picture_edit = 2131427638;

    public static final int recycler_pre_book = 2131427639;

    public static final int recycler_release_about_store = 2131427640;

    public static final int recycler_reservation = 2131427641;

    public static final int recycler_right_center = 2131427642;

    public static final int recycler_shopping_goods = 2131427643;

    public static final int recycler_spec = 2131427644;

    public static final int recycler_spec_item = 2131427645;

    public static final int recycler_special_classify = 2131427646;

    public static final int recycler_star_store = 2131427647;

    public static final int recycler_star_store_coupon = 2131427648;

    public static final int recycler_star_store_product = 2131427649;

    public static final int recycler_store_business_overview = 2131427650;

    public static final int recycler_store_followed = 2131427651;

    public static final int recycler_store_goods = 2131427652;

    public static final int recycler_store_location = 2131427653;

    public static final int recycler_store_picture = 2131427654;

    public static final int recycler_store_sellable = 2131427655;

    public static final int recycler_store_video = 2131427656;

    public static final int recycler_tiktok = 2131427657;

    public static final int recycler_tiktok_comment = 2131427658;

    public static final int recycler_tiktok_like_list = 2131427659;

    public static final int recycler_tiktok_reply = 2131427660;

    public static final int recycler_trends = 2131427661;

    public static final int recycler_video = 2131427662;

    public static final int recycler_vision_archives_list = 2131427663;

    public static final int recycler_withdraw_apply = 2131427664;

    public static final int recycler_withdraw_detail = 2131427665;

    public static final int recycler_withdraw_record = 2131427666;

    public static final int recycler_write_off_code = 2131427667;

    public static final int recycler_write_off_record = 2131427668;

    public static final int simple_refresh = 2131427673;

    public static final int simple_refresh_full = 2131427674;

    public static final int toast_normal = 2131427694;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 2131755037;

    public static final int collapsed_string = 2131755067;

    public static final int expand_string = 2131755076;

    public static final int level_name_0 = 2131755084;

    public static final int level_name_1 = 2131755085;

    public static final int level_name_2 = 2131755086;

    public static final int level_name_3 = 2131755087;

    public static final int level_name_4 = 2131755088;

    public static final int tips_scan_code = 2131755211;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131820552;

    public static final int FragmentDialogAnimation = 2131820825;

    public static final int RatingBarSelf = 2131820863;

    public static final int RatingBarSelf2 = 2131820864;

    public static final int Theme_Brirovia = 2131821134;

    public static final int TransTheme = 2131821236;

    private style() {}
  }

  public static final class styleable {
    public static final int ExpandableTextView_DrawableAndTextGravity = 0;

    public static final int ExpandableTextView_animDuration = 1;

    public static final int ExpandableTextView_collapseDrawable = 2;

    public static final int ExpandableTextView_collapseText = 3;

    public static final int ExpandableTextView_contentLineSpacingMultiplier = 4;

    public static final int ExpandableTextView_contentTextColor = 5;

    public static final int ExpandableTextView_contentTextSize = 6;

    public static final int ExpandableTextView_expandCollapseTextColor = 7;

    public static final int ExpandableTextView_expandDrawable = 8;

    public static final int ExpandableTextView_expandText = 9;

    public static final int ExpandableTextView_maxCollapsedLines = 10;

    public static final int ExpandableTextView_showIcon = 11;

    public static final int ExpandableTextView_text = 12;

    public static final int MaxHeightRecyclerView_maxHeight = 0;

    public static final int PriceTextView_ptv_bold = 0;

    public static final int PriceTextView_ptv_sign_padding = 1;

    public static final int PriceTextView_ptv_sign_size = 2;

    public static final int PriceTextView_ptv_text = 3;

    public static final int PriceTextView_ptv_text_color = 4;

    public static final int PriceTextView_ptv_text_size = 5;

    public static final int RoundImageView_borderColor = 0;

    public static final int RoundImageView_borderWidth = 1;

    public static final int RoundImageView_radius = 2;

    public static final int RoundTopImageView_top_radius = 0;

    public static final int[] ExpandableTextView = new int[]{
        2130771968, 2130772028, 2130772222, 2130772224, 2130772290,
        2130772299, 2130772300, 2130772415, 2130772416, 2130772417,
        2130772766, 2130772985, 2130773145
    };

    public static final int[] MaxHeightRecyclerView = new int[]{
        2130772767
    };

    public static final int[] PriceTextView = new int[]{
        2130772916, 2130772917, 2130772918, 2130772919, 2130772920,
        2130772921
    };

    public static final int[] RoundImageView = new int[]{
        2130772102, 2130772105, 2130772929
    };

    public static final int[] RoundTopImageView = new int[]{
        2130773292
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951617;

    public static final int data_extraction_rules = 2131951618;

    public static final int file_paths = 2131951619;

    private xml() {}
  }
}
