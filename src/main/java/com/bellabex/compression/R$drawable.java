/*
 * Assigns each drawable name a fixed int id under the prefix 0x7f08, from background_blue_two at
 * 0x7f080058 to vip_btn at 0x7f0801b5. The fields are compile-time constants, so each class that
 * reads one keeps a copied value until it is recompiled.
 */
package com.bellabex.compression;

public final class R$drawable {
    public static final int background_blue_two = 0x7f080058;
    public static final int background_gray_line = 0x7f080059;
    public static final int background_green = 0x7f08005a;
    public static final int background_orange_line = 0x7f08005b;
    public static final int background_red_top = 0x7f08005c;
    public static final int background_write = 0x7f08005d;
    public static final int background_write_fillet_top = 0x7f08005e;
    /**
     * The backgroup_ names sort after the background_ names because, at the first character where
     * the two spellings differ, 'p' follows 'n'.
     */
    public static final int backgroup_blue_line = 0x7f08005f;
    public static final int backgroup_zip_line = 0x7f080060;
    public static final int baseline_check_box_24 = 0x7f080061;
    public static final int baseline_check_box_outline_blank_24 = 0x7f080062;
    public static final int baseline_close_24 = 0x7f080063;
    /**
     * The bg_ names follow baseline_ because their second letter g sorts after a.
     */
    public static final int bg_black = 0x7f080064;
    public static final int bg_bottom = 0x7f080065;
    public static final int bg_circle = 0x7f080066;
    public static final int bg_circle_02 = 0x7f080067;
    public static final int bg_circle_03 = 0x7f080068;
    public static final int bg_circle_10 = 0x7f080069;
    public static final int bg_circle_r_50 = 0x7f08006a;
    public static final int bg_edt = 0x7f08006b;
    public static final int bg_login = 0x7f08006c;
    public static final int bg_on = 0x7f08006d;
    public static final int bg_secrecy_01 = 0x7f08006e;
    public static final int bg_secrecy_02 = 0x7f08006f;
    public static final int bg_video_play = 0x7f080070;
    public static final int bottom_bg = 0x7f080071;
    public static final int btn_bg = 0x7f080072;
    public static final int btn_bg_r_10 = 0x7f080073;
    /**
     * Values jump here from btn_bg_r_10 at 0x7f080073 to 0x7f08007c, so ids cannot be worked out
     * by counting lines.
     */
    public static final int cun_bg_2 = 0x7f08007c;
    public static final int dialog_bg = 0x7f080082;
    public static final int flag_list_item_bg = 0x7f080083;
    public static final int ic_baseline_folder_32 = 0x7f080087;
    public static final int ic_baseline_help_outline_24 = 0x7f080088;
    public static final int ic_baseline_play_arrow_24 = 0x7f080089;
    public static final int ic_baseline_replay_24 = 0x7f08008a;
    public static final int ic_icon_circle_pre_crop = 0x7f080090;
    public static final int ic_launcher_background = 0x7f080092;
    public static final int ic_launcher_foreground = 0x7f080093;
    /**
     * im_play also exists in R$id, with the value 0x7f09012f instead of 0x7f08009f. Both are plain
     * ints, so code that uses the wrong class still compiles, and only the class qualifier decides
     * which id is meant.
     */
    public static final int im_play = 0x7f08009f;
    public static final int im_stop = 0x7f0800a0;
    /**
     * img_right follows im_stop because '_' (0x5F) sorts before the lowercase 'g'.
     */
    public static final int img_right = 0x7f0800a1;
    public static final int list_play = 0x7f0800d0;
    public static final int main_mine = 0x7f0800db;
    public static final int main_tools = 0x7f0800dc;
    public static final int main_works = 0x7f0800dd;
    public static final int media_edit_play_btn_selector = 0x7f0800e8;
    public static final int person_vip_bg = 0x7f080105;
    public static final int radiobutton_background = 0x7f080106;
    public static final int radiobutton_background_02 = 0x7f080107;
    public static final int radiobutton_background_checked = 0x7f080108;
    public static final int radiobutton_background_unchecked = 0x7f080109;
    public static final int radiobutton_background_zip = 0x7f08010a;
    public static final int seach_cursor = 0x7f08010b;
    public static final int seek_bar_pre_crop_bg_gradient = 0x7f08010c;
    public static final int selector_text_color = 0x7f08010d;
    public static final int selector_text_color_02 = 0x7f08010e;
    public static final int selector_text_color_03 = 0x7f08010f;
    public static final int selector_zip_color = 0x7f080110;
    public static final int shape_seekbar_video_player_white_02 = 0x7f080111;
    public static final int shape_thumb_seekbar_video_player_green = 0x7f080112;
    public static final int text_item_crop_adapter_tv_selector = 0x7f080115;
    /**
     * vip_bg_01 at 0x7f0801b4 follows text_item_crop_adapter_tv_selector at 0x7f080115, the
     * largest jump in this class.
     */
    public static final int vip_bg_01 = 0x7f0801b4;
    public static final int vip_btn = 0x7f0801b5;

    /**
     * The private constructor on this final class leaves only static access, as in
     * R$drawable.bg_circle.
     */
    private R$drawable() {}
}
