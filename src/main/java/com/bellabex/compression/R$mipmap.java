/*
 * Gives each mipmap image name a fixed int id under the prefix 0x7f0e, from bg_audio_bule at
 * 0x7f0e0000 to vip_wechat at 0x7f0e009a. Values rise in the character-code order of the names,
 * with a few gaps. The fields are compile-time constants, so a changed value only reaches callers
 * that are recompiled. Names such as delete, empty and main_top also exist in other classes with
 * different values.
 */
package com.bellabex.compression;

public final class R$mipmap {
      /**
       * The first id has a low half of 0x0000, but the whole int is 0x7f0e0000, which is
       * 2131623936, so a test against zero never matches it.
       */
      public static final int bg_audio_bule=0x7f0e0000;
      /**
       * bg_check_no follows bg_check directly because a name sorts right after its prefix.
       */
      public static final int bg_check=0x7f0e0001;
      public static final int bg_check_no=0x7f0e0002;
      public static final int bg_splash=0x7f0e0003;
      public static final int bg_vip_02=0x7f0e0004;
      public static final int close=0x7f0e0005;
      /**
       * Each crop_ name is followed by its selete variant at the next id, for example crop_16_9 at
       * 0x7f0e0006 and crop_16_9selete at 0x7f0e0007. crop_1_1 comes only after them because 6
       * sorts before '_'.
       */
      public static final int crop_16_9=0x7f0e0006;
      public static final int crop_16_9selete=0x7f0e0007;
      public static final int crop_1_1=0x7f0e0008;
      public static final int crop_1_1selete=0x7f0e0009;
      public static final int crop_21_9=0x7f0e000a;
      public static final int crop_21_9selete=0x7f0e000b;
      /**
       * crop_2_35_1 follows crop_21_9selete because 1 sorts before '_'.
       */
      public static final int crop_2_35_1=0x7f0e000c;
      public static final int crop_2_35_1selete=0x7f0e000d;
      public static final int crop_3_4=0x7f0e000e;
      public static final int crop_3_4selete=0x7f0e000f;
      public static final int crop_4_3=0x7f0e0010;
      public static final int crop_4_3selete=0x7f0e0011;
      public static final int crop_9_16=0x7f0e0012;
      public static final int crop_9_16selete=0x7f0e0013;
      public static final int crop_9_21=0x7f0e0014;
      public static final int crop_9_21selete=0x7f0e0015;
      public static final int crop_free=0x7f0e0016;
      public static final int crop_free_selete=0x7f0e0017;
      public static final int crop_full=0x7f0e0018;
      public static final int crop_full_selete=0x7f0e0019;
      /**
       * delete is 0x7f0e001a here and 0x7f1100b4 in R$string.
       */
      public static final int delete=0x7f0e001a;
      public static final int diadiscuss=0x7f0e001b;
      public static final int empty=0x7f0e001c;
      public static final int file_cc=0x7f0e001d;
      /**
       * The ic_ names run up to ic_zt_blue at 0x7f0e004c. icon_free follows them because o sorts
       * after '_'.
       */
      public static final int ic_add_02=0x7f0e001e;
      public static final int ic_add_file=0x7f0e001f;
      public static final int ic_app=0x7f0e0020;
      public static final int ic_baseline_chevron_right=0x7f0e0021;
      public static final int ic_check=0x7f0e0022;
      public static final int ic_close=0x7f0e0023;
      public static final int ic_del=0x7f0e0024;
      public static final int ic_del_file=0x7f0e0025;
      public static final int ic_err=0x7f0e0026;
      public static final int ic_file_blue=0x7f0e0027;
      public static final int ic_files=0x7f0e0028;
      public static final int ic_folder=0x7f0e0029;
      public static final int ic_jian_02=0x7f0e002a;
      public static final int ic_kj_blue=0x7f0e002b;
      public static final int ic_kt_blue=0x7f0e002c;
      /**
       * ic_launcher_round follows ic_launcher at the next id because it extends that name.
       */
      public static final int ic_launcher=0x7f0e002d;
      public static final int ic_launcher_round=0x7f0e002e;
      public static final int ic_login_title=0x7f0e002f;
      public static final int ic_main_left=0x7f0e0030;
      public static final int ic_man_tab_01=0x7f0e0031;
      public static final int ic_man_tab_02=0x7f0e0032;
      public static final int ic_man_tab_03=0x7f0e0033;
      public static final int ic_muc=0x7f0e0034;
      public static final int ic_muzic=0x7f0e0035;
      public static final int ic_next=0x7f0e0036;
      public static final int ic_no_check=0x7f0e0037;
      public static final int ic_no_vip=0x7f0e0038;
      public static final int ic_play=0x7f0e0039;
      public static final int ic_play_blue=0x7f0e003a;
      public static final int ic_progress_left=0x7f0e003b;
      public static final int ic_rename=0x7f0e003c;
      public static final int ic_return=0x7f0e003d;
      public static final int ic_return_03=0x7f0e003e;
      public static final int ic_return_white=0x7f0e003f;
      public static final int ic_search_file=0x7f0e0040;
      public static final int ic_share=0x7f0e0041;
      public static final int ic_splash=0x7f0e0042;
      public static final int ic_top_cancel=0x7f0e0043;
      public static final int ic_vip=0x7f0e0044;
      public static final int ic_vip_bg=0x7f0e0045;
      public static final int ic_vip_xufei=0x7f0e0046;
      public static final int ic_volume=0x7f0e0047;
      public static final int ic_wx=0x7f0e0048;
      public static final int ic_yidong=0x7f0e0049;
      public static final int ic_youke=0x7f0e004a;
      public static final int ic_zt=0x7f0e004b;
      public static final int ic_zt_blue=0x7f0e004c;
      public static final int icon_free=0x7f0e004d;
      public static final int icon_small_reset=0x7f0e004e;
      public static final int icon_top_queding=0x7f0e004f;
      public static final int icon_top_rotate=0x7f0e0050;
      /**
       * main_audio_zip at 0x7f0e0053 follows icon_top_rotate at 0x7f0e0050, a gap of three.
       */
      public static final int main_audio_zip=0x7f0e0053;
      public static final int main_file_unzip=0x7f0e0054;
      public static final int main_file_zip=0x7f0e0055;
      public static final int main_list_sort=0x7f0e0056;
      public static final int main_src_zhuanh=0x7f0e0057;
      /**
       * main_top is 0x7f0e0058 here and 0x7f090171 in R$id.
       */
      public static final int main_top=0x7f0e0058;
      public static final int main_top_bg=0x7f0e0059;
      public static final int main_video_cut_size=0x7f0e005a;
      public static final int main_video_heb=0x7f0e005b;
      public static final int main_video_mochu=0x7f0e005c;
      public static final int main_video_pei=0x7f0e005d;
      public static final int main_video_xuanz=0x7f0e005e;
      public static final int main_video_zhuanh=0x7f0e005f;
      /**
       * main_viode_cut comes after main_video_zhuanh because, at the first letter where they
       * differ, o follows d. main_vip_top follows it because p sorts after o.
       */
      public static final int main_viode_cut=0x7f0e0060;
      public static final int main_vip_top=0x7f0e0061;
      public static final int main_zip_src=0x7f0e0062;
      public static final int main_zip_video=0x7f0e0063;
      public static final int person_about=0x7f0e0064;
      public static final int person_aboutus=0x7f0e0065;
      public static final int person_share=0x7f0e0066;
      public static final int person_src=0x7f0e0067;
      public static final int person_vip=0x7f0e0068;
      public static final int person_vip_bt=0x7f0e0069;
      public static final int person_work=0x7f0e006a;
      public static final int person_yins=0x7f0e006b;
      public static final int person_yongh=0x7f0e006c;
      public static final int protocol_bg=0x7f0e006d;
      public static final int rotate_left=0x7f0e006e;
      public static final int rotate_right=0x7f0e006f;
      /**
       * search_normal at 0x7f0e0077 follows rotate_right at 0x7f0e006f, skipping seven values.
       */
      public static final int search_normal=0x7f0e0077;
      public static final int sticker_ic_close_white=0x7f0e0078;
      public static final int store_apk=0x7f0e0079;
      public static final int store_audio=0x7f0e007a;
      public static final int store_src=0x7f0e007b;
      public static final int store_txt=0x7f0e007c;
      public static final int store_video=0x7f0e007d;
      public static final int video_crop_bottom_left=0x7f0e007e;
      public static final int video_crop_bottom_right=0x7f0e007f;
      public static final int video_crop_move_left_right=0x7f0e0080;
      public static final int video_crop_move_top_bottom=0x7f0e0081;
      public static final int video_crop_top_left=0x7f0e0082;
      public static final int video_crop_top_right=0x7f0e0083;
      /**
       * videoerr sorts after every video_crop_ name because lowercase e follows '_'.
       */
      public static final int videoerr=0x7f0e0084;
      public static final int vip_alipay=0x7f0e0085;
      public static final int vip_bg=0x7f0e0086;
      public static final int vip_check_01=0x7f0e0087;
      public static final int vip_check_02=0x7f0e0088;
      public static final int vip_selected=0x7f0e0089;
      public static final int vip_selected_02=0x7f0e008a;
      /**
       * vip_tab_01 to vip_tab_10 are consecutive, from 0x7f0e008b to 0x7f0e0094. Because the
       * numbers are zero-padded, their character order matches their numeric order, so vip_tab_10
       * still follows vip_tab_09.
       */
      public static final int vip_tab_01=0x7f0e008b;
      public static final int vip_tab_02=0x7f0e008c;
      public static final int vip_tab_03=0x7f0e008d;
      public static final int vip_tab_04=0x7f0e008e;
      public static final int vip_tab_05=0x7f0e008f;
      public static final int vip_tab_06=0x7f0e0090;
      public static final int vip_tab_07=0x7f0e0091;
      public static final int vip_tab_08=0x7f0e0092;
      public static final int vip_tab_09=0x7f0e0093;
      public static final int vip_tab_10=0x7f0e0094;
      public static final int vip_title_01=0x7f0e0095;
      public static final int vip_title_02=0x7f0e0096;
      public static final int vip_title_03=0x7f0e0097;
      public static final int vip_unselect=0x7f0e0098;
      public static final int vip_unselect_02=0x7f0e0099;
      public static final int vip_wechat=0x7f0e009a;

      /**
       * The private constructor on a final class leaves only static access, as in
       * R$mipmap.ic_launcher.
       */
      private R$mipmap() {}
}
