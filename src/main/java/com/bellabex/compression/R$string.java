/*
 * Gives each string name a fixed int under the prefix 0x7f11, from ARABIC at 0x7f110000 to zipWay
 * at 0x7f1102e7. Names are sorted by character code: all-uppercase and capitalised names come
 * first, then names starting with '_', then lowercase names. Ids rise in that same order, with
 * gaps between some runs. The fields are compile-time constants copied into each reading class, so
 * a changed value reaches a caller only after recompiling. Several names recur in R$id or R$mipmap
 * with different values, and the class qualifier decides which one is meant.
 */
package com.bellabex.compression;

public final class R$string {
    /**
     * The capitalised names sort together by character code. When CHINESE is compared with Cancel,
     * uppercase H (0x48) sorts before lowercase a (0x61), so CHINESE (0x7f110003) comes before
     * Cancel (0x7f110004).
     */
    public static final int ARABIC=0x7f110000;
    public static final int BENGALI=0x7f110001;
    public static final int BtvideoFormat=0x7f110002;
    public static final int CHINESE=0x7f110003;
    public static final int Cancel=0x7f110004;
    public static final int ENGLISH=0x7f110005;
    public static final int FRENCH=0x7f110006;
    public static final int GERMAN=0x7f110007;
    public static final int HINDI=0x7f110008;
    public static final int Imagesucceeded=0x7f110009;
    public static final int JAPANESE=0x7f11000a;
    public static final int KOREAN=0x7f11000b;
    public static final int MARKET=0x7f11000c;
    public static final int Manually=0x7f11000d;
    public static final int Medium=0x7f11000e;
    public static final int Mheight=0x7f11000f;
    public static final int PORTUGUESE=0x7f110010;
    public static final int Pleasefirst=0x7f110011;
    public static final int RUSSIAN=0x7f110012;
    public static final int SPANISH=0x7f110013;
    /**
     * SYSTEM comes before Submit because uppercase Y sorts below lowercase u.
     */
    public static final int SYSTEM=0x7f110014;
    public static final int Submit=0x7f110015;
    public static final int TBL=0x7f110016;
    public static final int THAI=0x7f110017;
    public static final int WarPrompt=0x7f110018;
    public static final int WorksCollection=0x7f110019;
    public static final int YS=0x7f11001a;
    public static final int YSW=0x7f11001b;
    /**
     * _100, _2, _50 and _500k follow the uppercase names because '_' (0x5F) lies above Z (0x5A)
     * and below a. Among them, _100 comes before _2 because 1 sorts before 2, whatever the names
     * read as in numbers.
     */
    public static final int _100=0x7f11001c;
    public static final int _2=0x7f11001d;
    public static final int _50=0x7f11001e;
    public static final int _500k=0x7f11001f;
    /**
     * add_audio at 0x7f11003b follows _500k at 0x7f11001f, so the lowercase names do not continue
     * the previous numbering.
     */
    public static final int add_audio=0x7f11003b;
    public static final int add_audio_title=0x7f11003c;
    public static final int add_null=0x7f11003d;
    public static final int aduio_set=0x7f11003e;
    /**
     * The agc_ names are used exactly as they stand. Like every other entry, they are int ids in
     * name order, running from 0x7f11003f to 0x7f110060.
     */
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=0x7f11003f;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=0x7f110040;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=0x7f110041;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=0x7f110042;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=0x7f110043;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=0x7f110044;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=0x7f110045;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=0x7f110046;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38=0x7f110047;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5=0x7f110048;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B=0x7f110049;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F=0x7f11004a;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E=0x7f11004b;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544=0x7f11004c;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4=0x7f11004d;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890=0x7f11004e;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6=0x7f11004f;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98=0x7f110050;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952=0x7f110051;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD=0x7f110052;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB=0x7f110053;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F=0x7f110054;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68=0x7f110055;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B=0x7f110056;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19=0x7f110057;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0=0x7f110058;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B=0x7f110059;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC=0x7f11005a;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666=0x7f11005b;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E=0x7f11005c;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F=0x7f11005d;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633=0x7f11005e;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767=0x7f11005f;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862=0x7f110060;
    /**
     * app_name at 0x7f110066 follows the last agc_ entry at 0x7f110060.
     */
    public static final int app_name=0x7f110066;
    public static final int audio_danchu=0x7f110068;
    public static final int audio_danru=0x7f110069;
    public static final int audio_find=0x7f11006a;
    public static final int audio_format=0x7f11006b;
    public static final int audio_img=0x7f11006c;
    public static final int audio_img_error=0x7f11006d;
    public static final int audio_img_ing=0x7f11006e;
    public static final int audio_info=0x7f11006f;
    public static final int audio_list=0x7f110070;
    public static final int audio_location=0x7f110071;
    public static final int audio_long=0x7f110072;
    public static final int audio_loop=0x7f110073;
    public static final int audio_mix_title=0x7f110074;
    public static final int audio_name=0x7f110075;
    public static final int audio_open=0x7f110076;
    public static final int audio_pross=0x7f110077;
    public static final int audio_pross_1=0x7f110078;
    public static final int audio_rename=0x7f110079;
    public static final int audio_select=0x7f11007a;
    public static final int audio_size=0x7f11007b;
    public static final int audio_step=0x7f11007c;
    public static final int audio_step_1=0x7f11007d;
    public static final int audio_stepcurr=0x7f11007e;
    public static final int audio_time=0x7f11007f;
    public static final int audio_tiqu1=0x7f110080;
    public static final int audio_voice=0x7f110081;
    public static final int audio_volume=0x7f110082;
    /**
     * The audiocut_ names follow every audio_ name because '_' sorts before c. auido_short comes
     * after all of them because i follows d in the third letter.
     */
    public static final int audiocut_close=0x7f110083;
    public static final int audiocut_cut=0x7f110084;
    public static final int audiocut_time_set=0x7f110085;
    public static final int audiocut_title=0x7f110086;
    public static final int auido_short=0x7f110087;
    /**
     * back_title follows back at the next id because it extends that name.
     */
    public static final int back=0x7f110088;
    public static final int back_title=0x7f110089;
    public static final int ban_pross=0x7f11008a;
    public static final int ban_tiqu=0x7f11008b;
    public static final int ban_title=0x7f11008c;
    public static final int banshou_man=0x7f11008d;
    public static final int baocun=0x7f11008e;
    public static final int be=0x7f11008f;
    public static final int bg_set=0x7f110090;
    public static final int bili=0x7f110091;
    public static final int bilzip=0x7f110092;
    public static final int blank_fen=0x7f110093;
    public static final int blank_hint=0x7f110094;
    public static final int blank_miao=0x7f110095;
    public static final int blank_set=0x7f110096;
    public static final int blank_time=0x7f110097;
    public static final int blank_title=0x7f110098;
    /**
     * btVideoCut at 0x7f11009f follows blank_title at 0x7f110098, and btbili comes next because
     * uppercase V sorts before lowercase b.
     */
    public static final int btVideoCut=0x7f11009f;
    public static final int btbili=0x7f1100a0;
    public static final int btwen=0x7f1100a1;
    public static final int change_title=0x7f1100aa;
    public static final int changj=0x7f1100ab;
    public static final int check=0x7f1100af;
    public static final int cut_volume=0x7f1100b3;
    /**
     * delete is 0x7f1100b4 here and 0x7f0e001a in R$mipmap.
     */
    public static final int delete=0x7f1100b4;
    public static final int delete_audio=0x7f1100b5;
    public static final int delete_select=0x7f1100b6;
    public static final int dialog_secrecy_agree=0x7f1100b7;
    public static final int dialog_secrecy_content=0x7f1100b8;
    public static final int dialog_secrecy_content2=0x7f1100b9;
    public static final int dialog_secrecy_edit=0x7f1100ba;
    public static final int dialog_secrecy_title=0x7f1100bb;
    public static final int dialog_sure=0x7f1100bc;
    public static final int dialog_title=0x7f1100bd;
    /**
     * diolag_delete comes after every dialog_ name because a sorts before o.
     */
    public static final int diolag_delete=0x7f1100be;
    public static final int discuss=0x7f1100bf;
    public static final int duqu_ing=0x7f1100c0;
    public static final int dwon_ban=0x7f1100c1;
    public static final int dwon_error=0x7f1100c2;
    public static final int dwon_ing=0x7f1100c3;
    public static final int dwon_ren=0x7f1100c4;
    public static final int dwon_start=0x7f1100c5;
    public static final int dwon_title=0x7f1100c6;
    public static final int else_set=0x7f1100c7;
    public static final int end_time=0x7f1100c9;
    /**
     * fMerge comes before fade_set because uppercase M sorts below lowercase a.
     */
    public static final int fMerge=0x7f1100d5;
    public static final int fade_set=0x7f1100d8;
    public static final int fade_title=0x7f1100d9;
    public static final int feed_end=0x7f1100da;
    public static final int feed_hint=0x7f1100db;
    public static final int feed_ing=0x7f1100dc;
    public static final int feed_null=0x7f1100dd;
    public static final int feed_sure=0x7f1100de;
    /**
     * fen, fen2 and fenbei follow the usual rule: the prefix comes first, then a digit, then a
     * lowercase letter.
     */
    public static final int fen=0x7f1100df;
    public static final int fen2=0x7f1100e0;
    public static final int fenbei=0x7f1100e1;
    /**
     * fileDecompression through fileZipWorks come before file_error, which in turn comes before
     * filename, because uppercase sorts before '_' and '_' sorts before lowercase.
     */
    public static final int fileDecompression=0x7f1100e2;
    public static final int fileUnZipWorks=0x7f1100e3;
    public static final int fileZip=0x7f1100e4;
    public static final int fileZipWorks=0x7f1100e5;
    public static final int file_error=0x7f1100e6;
    public static final int filename=0x7f1100e7;
    public static final int filesize=0x7f1100e8;
    public static final int finish=0x7f1100e9;
    public static final int format_hint=0x7f1100ea;
    public static final int format_sname=0x7f1100eb;
    public static final int format_title=0x7f1100ec;
    public static final int haomiao=0x7f1100ed;
    public static final int hec=0x7f1100ee;
    public static final int heigher=0x7f1100ef;
    public static final int height=0x7f1100f0;
    /**
     * help is followed by help1 to help5 at consecutive ids, 0x7f1100f1 to 0x7f1100f6.
     */
    public static final int help=0x7f1100f1;
    public static final int help1=0x7f1100f2;
    public static final int help2=0x7f1100f3;
    public static final int help3=0x7f1100f4;
    public static final int help4=0x7f1100f5;
    public static final int help5=0x7f1100f6;
    public static final int home_audio_add=0x7f1100fe;
    public static final int home_audio_back=0x7f1100ff;
    public static final int home_audio_ban=0x7f110100;
    public static final int home_audio_bell=0x7f110101;
    public static final int home_audio_blank=0x7f110102;
    public static final int home_audio_change=0x7f110103;
    public static final int home_audio_conversion=0x7f110104;
    public static final int home_audio_cut=0x7f110105;
    public static final int home_audio_fade=0x7f110106;
    public static final int home_audio_hz=0x7f110107;
    public static final int home_audio_info=0x7f110108;
    public static final int home_audio_merge=0x7f110109;
    public static final int home_audio_mix=0x7f11010a;
    public static final int home_audio_record=0x7f11010b;
    public static final int home_audio_step=0x7f11010c;
    public static final int home_audio_track=0x7f11010d;
    public static final int home_audio_voice=0x7f11010e;
    public static final int home_extract_audio=0x7f11010f;
    public static final int home_text_audio=0x7f110110;
    public static final int imgWork=0x7f110113;
    public static final int info_title=0x7f110114;
    public static final int inputP=0x7f110115;
    public static final int know=0x7f110117;
    public static final int kusu=0x7f110118;
    public static final int language=0x7f110119;
    public static final int left=0x7f11011a;
    public static final int list_cheak=0x7f11011b;
    public static final int list_hint=0x7f11011c;
    public static final int list_merge=0x7f11011d;
    public static final int list_merge_number=0x7f11011e;
    public static final int list_merge_title=0x7f11011f;
    public static final int list_mix=0x7f110120;
    public static final int list_mix_number=0x7f110121;
    public static final int list_mix_title=0x7f110122;
    public static final int liti=0x7f110123;
    public static final int low=0x7f110126;
    public static final int lower=0x7f110127;
    public static final int luzhi=0x7f110128;
    public static final int luzhi_ing=0x7f110129;
    /**
     * man at 0x7f110143 follows luzhi_ing at 0x7f110129, a gap of 0x1a ids.
     */
    public static final int man=0x7f110143;
    /**
     * max_merge at 0x7f110158 follows man after another gap.
     */
    public static final int max_merge=0x7f110158;
    public static final int max_mix=0x7f110159;
    public static final int merge_hint=0x7f11015a;
    public static final int merge_hint_xml=0x7f11015b;
    public static final int merge_set=0x7f11015c;
    public static final int merge_sure=0x7f11015d;
    public static final int merge_time=0x7f11015e;
    public static final int merge_title=0x7f11015f;
    public static final int miao=0x7f110160;
    public static final int miao2=0x7f110161;
    public static final int mimihu=0x7f110162;
    public static final int mine=0x7f110163;
    public static final int mix_voice=0x7f110164;
    public static final int move=0x7f110165;
    public static final int mtScan=0x7f110166;
    /**
     * no at 0x7f11018c follows mtScan at 0x7f110166.
     */
    public static final int no=0x7f11018c;
    public static final int not_sup=0x7f11018e;
    public static final int open=0x7f11018f;
    public static final int operate_cut=0x7f110190;
    public static final int operate_format=0x7f110191;
    public static final int operate_merge=0x7f110192;
    public static final int operate_mix=0x7f110193;
    public static final int paly_hint=0x7f110194;
    public static final int paly_hint_content=0x7f110195;
    public static final int paly_share=0x7f110196;
    public static final int pause=0x7f11019c;
    /**
     * permissionMsg1 to permissionMsg3, permissionNo and permissionYes come before the
     * permissionx_ names because uppercase letters sort below x.
     */
    public static final int permissionMsg1=0x7f11019d;
    public static final int permissionMsg2=0x7f11019e;
    public static final int permissionMsg3=0x7f11019f;
    public static final int permissionNo=0x7f1101a0;
    public static final int permissionYes=0x7f1101a1;
    public static final int permissionx_messageErroe=0x7f1101a5;
    public static final int permissionx_negativeText=0x7f1101a6;
    public static final int permissionx_positiveText=0x7f1101a7;
    public static final int permissionx_positiveTextError=0x7f1101a8;
    public static final int person_user=0x7f1101ad;
    public static final int person_yijian=0x7f1101ae;
    public static final int person_zuopin=0x7f1101af;
    public static final int pixel=0x7f1101b1;
    public static final int plaseSelect=0x7f1101b2;
    public static final int play_time=0x7f1101b3;
    public static final int play_time_set=0x7f1101b4;
    public static final int play_title=0x7f1101b5;
    public static final int playing=0x7f1101b6;
    public static final int problemFeedback=0x7f1101b7;
    public static final int quxiao=0x7f1101b8;
    public static final int rate_title=0x7f1101b9;
    public static final int rename_null=0x7f1101ba;
    public static final int rename_success=0x7f1101bb;
    public static final int rename_title=0x7f1101bc;
    public static final int rensheng=0x7f1101bd;
    public static final int right=0x7f1101bf;
    public static final int run_error=0x7f1101c0;
    /**
     * sZip comes before save because uppercase Z sorts below lowercase a.
     */
    public static final int sZip=0x7f1101c1;
    public static final int save=0x7f1101c2;
    public static final int saveFormat=0x7f1101c3;
    public static final int save_all=0x7f1101c4;
    public static final int save_audio=0x7f1101c5;
    public static final int save_ban=0x7f1101c6;
    public static final int save_ren=0x7f1101c7;
    public static final int save_selected=0x7f1101c8;
    public static final int save_set=0x7f1101c9;
    public static final int scale=0x7f1101ca;
    /**
     * seDFormat, seFormat and selectImage are in that order because D sorts before F, and F before
     * l.
     */
    public static final int seDFormat=0x7f1101cb;
    public static final int seFormat=0x7f1101cc;
    public static final int selectImage=0x7f1101ce;
    public static final int selectImg=0x7f1101cf;
    public static final int select_format=0x7f1101d0;
    public static final int select_merge_number=0x7f1101d1;
    public static final int select_mix_number=0x7f1101d2;
    public static final int select_rate=0x7f1101d3;
    public static final int select_step=0x7f1101d4;
    public static final int selected=0x7f1101d5;
    public static final int selected_time=0x7f1101d6;
    public static final int set_end_time=0x7f1101d7;
    public static final int set_pin=0x7f1101d8;
    public static final int set_pin1=0x7f1101d9;
    public static final int set_start_time=0x7f1101da;
    public static final int set_time=0x7f1101db;
    /**
     * share, shareApp, share_ and share_audio are in that order: the prefix, then uppercase A,
     * then '_'. share is also 0x7f090237 in R$id.
     */
    public static final int share=0x7f1101dc;
    public static final int shareApp=0x7f1101dd;
    public static final int share_=0x7f1101de;
    public static final int share_audio=0x7f1101df;
    public static final int size=0x7f1101e0;
    /**
     * srcFormat is 0x7f1101e4 here and 0x7f090259 in R$id.
     */
    public static final int srcFormat=0x7f1101e4;
    public static final int srcZip=0x7f1101e5;
    public static final int start_time=0x7f1101e6;
    public static final int step_title=0x7f1101e8;
    public static final int suggestion=0x7f1101e9;
    public static final int text_agreement=0x7f1101ea;
    public static final int text_all=0x7f1101eb;
    public static final int text_audio=0x7f1101ec;
    public static final int text_hint_xml=0x7f1101ed;
    public static final int text_mix=0x7f1101ee;
    public static final int text_null=0x7f1101ef;
    public static final int text_privacy=0x7f1101f0;
    public static final int text_pross=0x7f1101f1;
    public static final int text_set=0x7f1101f2;
    public static final int text_shi=0x7f1101f3;
    public static final int text_shiting=0x7f1101f4;
    public static final int text_shiting1=0x7f1101f5;
    public static final int text_zhuan=0x7f1101f6;
    public static final int text_zhuanhua=0x7f1101f7;
    public static final int tiaojie=0x7f1101f8;
    /**
     * tools comes before track_set because o sorts before r, and tsTools follows because s sorts
     * after r.
     */
    public static final int tools=0x7f1101fc;
    public static final int track_set=0x7f1101fd;
    public static final int track_title=0x7f1101fe;
    public static final int tsTools=0x7f1101ff;
    /**
     * tu at 0x7f11029f follows tsTools at 0x7f1101ff, the widest gap in this class.
     */
    public static final int tu=0x7f11029f;
    /**
     * videoAddAudio through videoRotate also name ids in R$id. For example, videoMerge is
     * 0x7f1102a3 here and 0x7f0902f6 there.
     */
    public static final int videoAddAudio=0x7f1102a0;
    public static final int videoCut=0x7f1102a1;
    public static final int videoFormat=0x7f1102a2;
    public static final int videoMerge=0x7f1102a3;
    public static final int videoRotate=0x7f1102a4;
    public static final int videoWorks=0x7f1102a5;
    /**
     * video_delete comes after videoWorks because uppercase W sorts before '_'.
     */
    public static final int video_delete=0x7f1102a6;
    public static final int video_extract=0x7f1102a7;
    public static final int video_rename=0x7f1102a9;
    public static final int video_select=0x7f1102aa;
    public static final int video_share=0x7f1102ab;
    public static final int video_title=0x7f1102ac;
    public static final int video_voice=0x7f1102ad;
    public static final int video_work=0x7f1102ae;
    /**
     * videozip follows video_work because '_' sorts before lowercase z.
     */
    public static final int videozip=0x7f1102af;
    public static final int voice_bg=0x7f1102b0;
    public static final int voice_format=0x7f1102b1;
    public static final int voice_person=0x7f1102b2;
    public static final int voice_set=0x7f1102b3;
    public static final int voice_set_title=0x7f1102b4;
    public static final int voice_step=0x7f1102b5;
    public static final int voice_title=0x7f1102b6;
    public static final int voxie_pith=0x7f1102b7;
    public static final int wayP=0x7f1102b8;
    public static final int wayScale=0x7f1102b9;
    public static final int waysize=0x7f1102ba;
    public static final int weitiao=0x7f1102bb;
    public static final int wenMerge=0x7f1102bc;
    public static final int wenben=0x7f1102bd;
    public static final int wenben1=0x7f1102be;
    public static final int width=0x7f1102bf;
    public static final int women=0x7f1102c0;
    public static final int work_audio=0x7f1102c1;
    public static final int work_delete=0x7f1102c2;
    /**
     * work_deselect_all comes before work_format and work_select_all because d sorts before f, and
     * f before s.
     */
    public static final int work_deselect_all=0x7f1102c3;
    public static final int work_format=0x7f1102c4;
    public static final int work_format_number=0x7f1102c5;
    public static final int work_merge=0x7f1102c6;
    public static final int work_merge_number=0x7f1102c7;
    public static final int work_mix=0x7f1102c8;
    public static final int work_mix_number=0x7f1102c9;
    public static final int work_select_all=0x7f1102ca;
    public static final int work_select_ed=0x7f1102cb;
    public static final int work_xiang=0x7f1102cc;
    public static final int works=0x7f1102cd;
    /**
     * x_permission_message at 0x7f1102ce comes before xiaoguo because '_' sorts below i.
     */
    public static final int x_permission_message=0x7f1102ce;
    public static final int xiaoguo=0x7f1102cf;
    public static final int xiaoyao=0x7f1102d0;
    public static final int xiubiao=0x7f1102d1;
    public static final int xiuchang=0x7f1102d2;
    public static final int xiufeng=0x7f1102d3;
    public static final int xiulei=0x7f1102d4;
    public static final int xiunian=0x7f1102d5;
    public static final int xiuyi=0x7f1102d6;
    public static final int xiuyin=0x7f1102d7;
    public static final int xiuzhuan=0x7f1102d8;
    public static final int xiuzuo=0x7f1102d9;
    public static final int yaya=0x7f1102da;
    public static final int yellow_man=0x7f1102db;
    public static final int yes=0x7f1102dc;
    /**
     * yidzc, yigengxin, yin, yindiao, yinsu, yisuzc and yong are in that order because d sorts
     * before g, n before s, and i before o.
     */
    public static final int yidzc=0x7f1102dd;
    public static final int yigengxin=0x7f1102de;
    public static final int yin=0x7f1102df;
    public static final int yindiao=0x7f1102e0;
    public static final int yinsu=0x7f1102e1;
    public static final int yisuzc=0x7f1102e2;
    public static final int yong=0x7f1102e3;
    public static final int zhongx_man=0x7f1102e4;
    public static final int zidingy=0x7f1102e5;
    /**
     * zipImage and zipWay are the last two ids, and zipWay at 0x7f1102e7 is the largest in the
     * class.
     */
    public static final int zipImage=0x7f1102e6;
    public static final int zipWay=0x7f1102e7;

    /**
     * The private constructor prevents instances, so strings are reached only statically, as in
     * R$string.app_name.
     */
    private R$string() {}
}
