/*
 * Maps drawable resource names to the int identifiers that the Android resource APIs accept, and
 * holds nothing else. Every field is public, static, final and set from an int literal, so each is
 * a compile-time constant that javac copies into any class that reads it. A value changed here
 * reaches other classes only after they are compiled again. The values rise down the list in the
 * same order as the names are sorted, but with gaps in places, so no identifier should be worked
 * out from a neighbour by arithmetic. No state changes at run time, and callers need no particular
 * order of calls.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Declared final and given only a private constructor, so the class is a namespace for constants:
 * no code outside it can create or extend an instance, and the fields are read as R$drawable.name.
 */
public final class R$drawable {
  /**
   * The smallest value in the class, 2131230727. Each later constant is larger than the one above
   * it, so a sorted scan of these values follows the order of the fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  /**
   * The values are not contiguous here: 2131230731 lies between abc_btn_check_material
   * (2131230730) and this constant (2131230732) but belongs to no field, so adding 1 to the
   * previous constant would give an identifier this class does not name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  /**
   * A second one-value gap: abc_btn_radio_material is 2131230736 and this constant is 2131230738,
   * so 2131230737 is skipped.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  /**
   * From abc_btn_radio_to_on_mtrl_015 (2131230739) through this constant (2131230740) and the next
   * (2131230741), the values are consecutive again, which is why only a direct read of each field
   * is reliable.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static final int abc_cab_background_internal_bg = 2131230742;
  
  public static final int abc_cab_background_top_material = 2131230743;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static final int abc_control_background_material = 2131230745;
  
  public static final int abc_dialog_material_background = 2131230746;
  
  public static final int abc_edit_text_material = 2131230747;
  
  public static final int abc_ic_ab_back_material = 2131230748;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static final int abc_ic_clear_material = 2131230750;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  public static final int abc_ic_voice_search_api_material = 2131230760;
  
  public static final int abc_item_background_holo_dark = 2131230761;
  
  public static final int abc_item_background_holo_light = 2131230762;
  
  public static final int abc_list_divider_material = 2131230763;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static final int abc_list_focused_holo = 2131230765;
  
  public static final int abc_list_longpressed_holo = 2131230766;
  
  public static final int abc_list_pressed_holo_dark = 2131230767;
  
  public static final int abc_list_pressed_holo_light = 2131230768;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static final int abc_list_selector_holo_dark = 2131230773;
  
  public static final int abc_list_selector_holo_light = 2131230774;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static final int abc_popup_background_mtrl_mult = 2131230776;
  
  public static final int abc_ratingbar_indicator_material = 2131230777;
  
  public static final int abc_ratingbar_material = 2131230778;
  
  public static final int abc_ratingbar_small_material = 2131230779;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static final int abc_seekbar_thumb_material = 2131230785;
  
  public static final int abc_seekbar_tick_mark_material = 2131230786;
  
  public static final int abc_seekbar_track_material = 2131230787;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static final int abc_spinner_textfield_background_material = 2131230789;
  
  /**
   * Two values, 2131230790 and 2131230791, are skipped between
   * abc_spinner_textfield_background_material (2131230789) and this constant (2131230792).
   */
  public static final int abc_switch_thumb_material = 2131230792;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static final int abc_tab_indicator_material = 2131230794;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static final int abc_text_cursor_material = 2131230796;
  
  /**
   * Three values are skipped here: abc_text_cursor_material is 2131230796 and this constant is
   * 2131230800, so 2131230797 to 2131230799 have no field.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static final int abc_textfield_search_material = 2131230804;
  
  /**
   * The last constant of the abc_ prefix. 2131230805 is followed by a jump of 61 to
   * ic_launcher_background.
   */
  public static final int abc_vector_test = 2131230805;
  
  /**
   * Gap of 61 from abc_vector_test: 2131230866 minus 2131230805. The two ic_launcher_ constants
   * that start here are consecutive (2131230866 and 2131230867).
   */
  public static final int ic_launcher_background = 2131230866;
  
  public static final int ic_launcher_foreground = 2131230867;
  
  /**
   * Gap of 62 from ic_launcher_foreground (2131230867) to this constant (2131230929). The two
   * live_loading_ values are consecutive.
   */
  public static final int live_loading_anim = 2131230929;
  
  public static final int live_loading_background = 2131230930;
  
  /**
   * Gap of 34 from live_loading_background (2131230930) to this constant (2131230964). From here
   * the notification_ and notify_ constants run without a break up to 2131230975: twelve fields,
   * each 1 above the last.
   */
  public static final int notification_action_background = 2131230964;
  
  public static final int notification_bg = 2131230965;
  
  public static final int notification_bg_low = 2131230966;
  
  public static final int notification_bg_low_normal = 2131230967;
  
  public static final int notification_bg_low_pressed = 2131230968;
  
  public static final int notification_bg_normal = 2131230969;
  
  public static final int notification_bg_normal_pressed = 2131230970;
  
  public static final int notification_icon_background = 2131230971;
  
  public static final int notification_template_icon_bg = 2131230972;
  
  public static final int notification_template_icon_low_bg = 2131230973;
  
  public static final int notification_tile_bg = 2131230974;
  
  public static final int notify_panel_notification_icon_bg = 2131230975;
  
  /**
   * Gap of 23 from notify_panel_notification_icon_bg (2131230975) to this constant (2131230998).
   * The two tooltip_ values are consecutive, and the next constant, 2131231000, follows without a
   * gap.
   */
  public static final int tooltip_frame_dark = 2131230998;
  
  public static final int tooltip_frame_light = 2131230999;
  
  /**
   * From here to the end of the class the values have no gaps. They run from 2131231000 to
   * 2131231155, which is 156 constants, each exactly 1 above the field before it. Inserting or
   * removing a name in this run therefore shifts the value of every constant below it.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 2131231000;
  
  public static final int tt_ad_logo = 2131231001;
  
  public static final int tt_ad_logo_backup = 2131231002;
  
  public static final int tt_ad_logo_new = 2131231003;
  
  public static final int tt_ad_logo_small = 2131231004;
  
  public static final int tt_ad_skip_btn_bg = 2131231005;
  
  /**
   * These three tt_adapter_ constants are consecutive (2131231006, 2131231007, 2131231008). As
   * with every field here, the int only names a drawable; the image itself is obtained through an
   * Android resource lookup with this value.
   */
  public static final int tt_adapter_baidu_logo = 2131231006;
  
  public static final int tt_adapter_gdt_logo = 2131231007;
  
  public static final int tt_adapter_ks_logo = 2131231008;
  
  public static final int tt_adl_action_bg = 2131231009;
  
  public static final int tt_adl_action_new_bg = 2131231010;
  
  public static final int tt_adl_download_progress_bar_horizontal = 2131231011;
  
  public static final int tt_adl_download_progress_bar_horizontal_new = 2131231012;
  
  public static final int tt_adl_install_action_bg = 2131231013;
  
  public static final int tt_app_detail_back_btn = 2131231014;
  
  public static final int tt_app_detail_black = 2131231015;
  
  public static final int tt_app_detail_info = 2131231016;
  
  public static final int tt_appdownloader_action_bg = 2131231017;
  
  public static final int tt_appdownloader_action_new_bg = 2131231018;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 2131231019;
  
  public static final int tt_appdownloader_detail_download_success_bg = 2131231020;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231021;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231022;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231023;
  
  public static final int tt_arrow_down = 2131231024;
  
  public static final int tt_arrow_left = 2131231025;
  
  public static final int tt_arrow_right = 2131231026;
  
  public static final int tt_arrow_up = 2131231027;
  
  public static final int tt_back_video = 2131231028;
  
  public static final int tt_blue_hand = 2131231029;
  
  public static final int tt_browser_progress_style = 2131231030;
  
  public static final int tt_close_btn = 2131231031;
  
  public static final int tt_close_move_details_normal = 2131231032;
  
  public static final int tt_copy_privacy_url_btn = 2131231033;
  
  public static final int tt_coupon_bg = 2131231034;
  
  public static final int tt_dislike_icon = 2131231035;
  
  public static final int tt_dislike_icon2 = 2131231036;
  
  public static final int tt_dislike_icon_inter_night = 2131231037;
  
  public static final int tt_dislike_icon_night = 2131231038;
  
  public static final int tt_download_btn_bg = 2131231039;
  
  public static final int tt_download_dialog_btn_bg = 2131231040;
  
  public static final int tt_ecomm_page_backup_img = 2131231041;
  
  public static final int tt_ecomm_page_btn_bg = 2131231042;
  
  public static final int tt_ecomm_page_line = 2131231043;
  
  public static final int tt_enlarge_video = 2131231044;
  
  public static final int tt_forward_video = 2131231045;
  
  public static final int tt_ic_back_light = 2131231046;
  
  public static final int tt_ic_top_again_bg = 2131231047;
  
  public static final int tt_ic_top_arrow_right = 2131231048;
  
  public static final int tt_icon_live_video = 2131231049;
  
  public static final int tt_im_fs_handle = 2131231050;
  
  public static final int tt_im_fs_tip = 2131231051;
  
  /**
   * Like every field in the class, this is a plain int, so the compiler accepts it wherever any
   * int is expected. Nothing in the type stops it from being passed to a parameter that wants
   * another kind of resource identifier or a plain number.
   */
  public static final int tt_live_ad_loading_btn_status = 2131231052;
  
  public static final int tt_live_ad_status_icon = 2131231053;
  
  public static final int tt_live_avatar_bg = 2131231054;
  
  public static final int tt_live_feed_status_icon = 2131231055;
  
  public static final int tt_live_icon_red = 2131231056;
  
  public static final int tt_live_loading = 2131231057;
  
  public static final int tt_live_video_loading_progress = 2131231058;
  
  public static final int tt_lu_backup_img = 2131231059;
  
  public static final int tt_mute = 2131231060;
  
  public static final int tt_new_pause_video = 2131231061;
  
  public static final int tt_new_play_video = 2131231062;
  
  public static final int tt_normalscreen_loading = 2131231063;
  
  public static final int tt_open_app_detail_download_btn_bg = 2131231064;
  
  public static final int tt_open_app_detail_list_item = 2131231065;
  
  public static final int tt_play_movebar_textpage = 2131231066;
  
  public static final int tt_playable_btn_bk = 2131231067;
  
  public static final int tt_playable_game_icon = 2131231068;
  
  public static final int tt_ratingbar_empty_star2 = 2131231069;
  
  public static final int tt_ratingbar_full_star2 = 2131231070;
  
  public static final int tt_refreshing_video_textpage = 2131231071;
  
  public static final int tt_refreshing_video_textpage_normal = 2131231072;
  
  public static final int tt_refreshing_video_textpage_pressed = 2131231073;
  
  public static final int tt_retain_gift = 2131231074;
  
  public static final int tt_reward_auth_gold_icon = 2131231075;
  
  public static final int tt_reward_box_time_bg = 2131231076;
  
  public static final int tt_reward_browse_multi_icon = 2131231077;
  
  public static final int tt_reward_chest_box = 2131231078;
  
  public static final int tt_reward_chest_btn_bg = 2131231079;
  
  public static final int tt_reward_chest_gift2 = 2131231080;
  
  public static final int tt_reward_chest_gift_open2 = 2131231081;
  
  public static final int tt_reward_chest_tip = 2131231082;
  
  public static final int tt_reward_coin = 2131231083;
  
  public static final int tt_reward_dislike_icon = 2131231084;
  
  public static final int tt_reward_full_feedback = 2131231085;
  
  public static final int tt_reward_full_mute = 2131231086;
  
  public static final int tt_reward_full_unmute = 2131231087;
  
  public static final int tt_right_arrow = 2131231088;
  
  public static final int tt_saas_close = 2131231089;
  
  public static final int tt_shadow_fullscreen_top = 2131231090;
  
  public static final int tt_shop_page_red_bag = 2131231091;
  
  public static final int tt_shop_page_return = 2131231092;
  
  public static final int tt_shrink_fullscreen = 2131231093;
  
  public static final int tt_shrink_video = 2131231094;
  
  public static final int tt_skip_btn = 2131231095;
  
  public static final int tt_splash_ad_backup_bg = 2131231096;
  
  public static final int tt_splash_ad_backup_btn_bg = 2131231097;
  
  public static final int tt_splash_arrow = 2131231098;
  
  public static final int tt_splash_card_btn_bg = 2131231099;
  
  public static final int tt_splash_card_close = 2131231100;
  
  public static final int tt_splash_card_feedback_bg = 2131231101;
  
  public static final int tt_splash_card_shake = 2131231102;
  
  public static final int tt_splash_click_bar_go = 2131231103;
  
  public static final int tt_splash_hand = 2131231104;
  
  public static final int tt_splash_hand2 = 2131231105;
  
  public static final int tt_splash_hand3 = 2131231106;
  
  public static final int tt_splash_mute = 2131231107;
  
  /**
   * Being compile-time constants, these fields may be used as case labels in a switch on a
   * drawable identifier. Two fields with equal values would make such a switch fail to compile,
   * but the values in this class are all distinct because they strictly rise.
   */
  public static final int tt_splash_rock = 2131231108;
  
  public static final int tt_splash_shake_hand = 2131231109;
  
  public static final int tt_splash_slide_right_bg = 2131231110;
  
  public static final int tt_splash_slide_right_circle = 2131231111;
  
  public static final int tt_splash_slide_up_10 = 2131231112;
  
  public static final int tt_splash_slide_up_arrow = 2131231113;
  
  public static final int tt_splash_slide_up_bg = 2131231114;
  
  public static final int tt_splash_slide_up_circle = 2131231115;
  
  public static final int tt_splash_slide_up_finger = 2131231116;
  
  public static final int tt_splash_twist = 2131231117;
  
  public static final int tt_splash_unlock_btn_bg = 2131231118;
  
  public static final int tt_splash_unlock_icon_empty = 2131231119;
  
  public static final int tt_splash_unlock_image_arrow = 2131231120;
  
  public static final int tt_splash_unlock_image_go = 2131231121;
  
  public static final int tt_splash_unmute = 2131231122;
  
  public static final int tt_star = 2131231123;
  
  public static final int tt_star_empty_bg = 2131231124;
  
  public static final int tt_star_full_bg = 2131231125;
  
  public static final int tt_star_thick = 2131231126;
  
  public static final int tt_stop_movebar_textpage = 2131231127;
  
  public static final int tt_suggestion_logo = 2131231128;
  
  public static final int tt_tooltip_people = 2131231129;
  
  public static final int tt_ugen_back = 2131231130;
  
  public static final int tt_ugen_close = 2131231131;
  
  public static final int tt_ugen_logo = 2131231132;
  
  public static final int tt_ugen_muted = 2131231133;
  
  public static final int tt_ugen_rating_star = 2131231134;
  
  public static final int tt_ugen_unmuted = 2131231135;
  
  public static final int tt_unmute = 2131231136;
  
  public static final int tt_user = 2131231137;
  
  public static final int tt_video_close_drawable = 2131231138;
  
  public static final int tt_video_loading_progress_bar = 2131231139;
  
  public static final int tt_white_hand = 2131231140;
  
  public static final int tt_white_righterbackicon_titlebar = 2131231141;
  
  public static final int tt_white_slide_up = 2131231142;
  
  public static final int tt_wriggle_union = 2131231143;
  
  public static final int tt_wriggle_union_white = 2131231144;
  
  /**
   * The ttdownloader_ constants continue the gap-free run: 2131231145 here up to 2131231155 at the
   * end, eleven fields in all.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131231145;
  
  public static final int ttdownloader_bg_appinfo_dialog = 2131231146;
  
  public static final int ttdownloader_bg_button_blue_corner = 2131231147;
  
  public static final int ttdownloader_bg_kllk_btn1 = 2131231148;
  
  public static final int ttdownloader_bg_kllk_btn2 = 2131231149;
  
  public static final int ttdownloader_bg_transparent = 2131231150;
  
  public static final int ttdownloader_bg_white_corner = 2131231151;
  
  public static final int ttdownloader_dash_line = 2131231152;
  
  public static final int ttdownloader_icon_back_arrow = 2131231153;
  
  public static final int ttdownloader_icon_download = 2131231154;
  
  /**
   * The largest value in the class, 2131231155, and the end of the contiguous run that starts at
   * 2131231000.
   */
  public static final int ttdownloader_icon_yes = 2131231155;
  
  /**
   * The only member that is not a field. Because a constructor is declared, Java adds no implicit
   * public one, so together with final this keeps the class from being instantiated or subclassed
   * elsewhere. Nothing in the class calls it, and it has no body to run.
   */
  private R$drawable() {}
}
