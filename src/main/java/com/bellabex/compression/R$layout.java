/*
 * Gives each layout name a fixed int under the prefix 0x7f0c, from activity_agreement at
 * 0x7f0c001c to sort_dialog at 0x7f0c00c5. The fields are compile-time constants that reading
 * classes copy when they are compiled. Values rise in the character order of the names, with gaps.
 */
package com.bellabex.compression;

public final class R$layout {
    public static final int activity_agreement=0x7f0c001c;
    public static final int activity_audio_list2=0x7f0c001d;
    public static final int activity_audio_multiple_list=0x7f0c001e;
    public static final int activity_audio_zip=0x7f0c001f;
    public static final int activity_audioshow=0x7f0c0020;
    public static final int activity_copy_files=0x7f0c0021;
    public static final int activity_crop_new=0x7f0c0022;

    /**
     * Here the value steps by two, from activity_crop_new at 0x7f0c0022 to 0x7f0c0024, so layout
     * ids are read by name and never counted from the line before.
     */
    public static final int activity_feed_back=0x7f0c0024;
    public static final int activity_file_table=0x7f0c0025;
    public static final int activity_image_format=0x7f0c0026;
    public static final int activity_image_list=0x7f0c0027;
    public static final int activity_image_zip=0x7f0c0028;
    public static final int activity_image_zip_list=0x7f0c0029;
    public static final int activity_login=0x7f0c002a;
    public static final int activity_main=0x7f0c002b;

    public static final int activity_pay_vip=0x7f0c002e;
    public static final int activity_person_list=0x7f0c002f;
    public static final int activity_phone_file_list=0x7f0c0030;

    /**
     * activity_show_image at 0x7f0c0031 directly follows activity_phone_file_list at 0x7f0c0030,
     * so not every break between entries is a gap in values.
     */
    public static final int activity_show_image=0x7f0c0031;
    public static final int activity_splash=0x7f0c0032;
    public static final int activity_third_party=0x7f0c0033;
    public static final int activity_un_zip_file=0x7f0c0034;
    public static final int activity_video_add_audio=0x7f0c0035;
    public static final int activity_video_clear_logo=0x7f0c0036;
    public static final int activity_video_cut=0x7f0c0037;
    public static final int activity_video_cut_time_hw=0x7f0c0038;
    public static final int activity_video_format=0x7f0c0039;
    public static final int activity_video_list=0x7f0c003a;

    /**
     * activity_video_merge at 0x7f0c003b sorts after activity_video_list because m follows l.
     */
    public static final int activity_video_merge=0x7f0c003b;

    public static final int activity_video_multiple_list=0x7f0c003c;
    public static final int activity_video_multiple_list02=0x7f0c003d;
    public static final int activity_video_play=0x7f0c003e;
    public static final int activity_video_rotate=0x7f0c003f;
    public static final int activity_video_zip=0x7f0c0040;

    public static final int activity_zip_list=0x7f0c0041;
    /**
     * adapter_cropitem_style at 0x7f0c0042 is followed by dialog_audio_share at 0x7f0c0057.
     */
    public static final int adapter_cropitem_style=0x7f0c0042;

    public static final int dialog_audio_share=0x7f0c0057;
    public static final int dialog_bottom=0x7f0c0058;
    public static final int dialog_confirm=0x7f0c0059;
    public static final int dialog_confirm_02=0x7f0c005a;
    public static final int dialog_discuss=0x7f0c005b;
    public static final int dialog_hint=0x7f0c005c;
    public static final int dialog_load=0x7f0c005d;
    public static final int dialog_login=0x7f0c005e;
    public static final int dialog_rename=0x7f0c005f;
    public static final int dialog_rename_un_zip=0x7f0c0060;
    public static final int dialog_rename_zip=0x7f0c0061;
    public static final int dialog_secrecy=0x7f0c0062;
    public static final int dialog_video_voice=0x7f0c0063;
    public static final int dialog_vip=0x7f0c0064;
    /**
     * empty here is 0x7f0c0065, a different int from R$id.empty and R$mipmap.empty, so the class
     * qualifier must match the kind of resource the caller expects.
     */
    public static final int empty=0x7f0c0065;

    public static final int format_item_lay=0x7f0c0067;
    public static final int fragment_image_list=0x7f0c0068;

    public static final int fragment_mine=0x7f0c006a;

    public static final int fragment_tools=0x7f0c006c;
    public static final int fragment_unzip_list=0x7f0c006d;
    public static final int fragment_video_list=0x7f0c006e;
    public static final int fragment_works=0x7f0c006f;
    public static final int fragment_zip_list=0x7f0c0070;
    /**
     * The item_ names run from 0x7f0c0071 to 0x7f0c007e. item_video_multiple_02 follows
     * item_video_multiple because a name sorts right after its prefix.
     */
    public static final int item_audio=0x7f0c0071;
    public static final int item_audio_multiple=0x7f0c0072;
    public static final int item_clips=0x7f0c0073;
    public static final int item_edit_view=0x7f0c0074;
    public static final int item_file=0x7f0c0075;
    public static final int item_folder=0x7f0c0076;
    public static final int item_format=0x7f0c0077;
    public static final int item_image_list=0x7f0c0078;
    public static final int item_image_list_02=0x7f0c0079;
    public static final int item_price_list=0x7f0c007a;
    public static final int item_video=0x7f0c007b;
    public static final int item_video_multiple=0x7f0c007c;
    public static final int item_video_multiple_02=0x7f0c007d;
    public static final int item_zip=0x7f0c007e;
    /**
     * layout_title at 0x7f0c0085 and sort_dialog at 0x7f0c00c5 are separated by a gap of 0x40 ids.
     */
    public static final int layout_title=0x7f0c0085;
    public static final int sort_dialog=0x7f0c00c5;

    /**
     * Private constructor; the class only carries static constants.
     */
    private R$layout() {}
}
