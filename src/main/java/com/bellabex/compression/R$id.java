/*
 * Gives each id name a fixed int under the prefix 0x7f09, from action_search at 0x7f090047 to
 * zipVideo at 0x7f090383. Names are ordered by character code: uppercase letters sort before '_',
 * and '_' sorts before lowercase letters, so names that share a stem spread apart by case. Ids
 * rise in that order, with gaps. The fields are compile-time constants copied into each reading
 * class. Several names here also appear in other classes with different values, so the class
 * qualifier decides the number.
 */
package com.bellabex.compression;

public final class R$id {
    /**
     * Ids are only compared or passed as whole values. Taking away the 0x7f090000 prefix from the
     * first entry leaves 0x47, not 0, so the low part is not a list position.
     */
    public static final int action_search=0x7f090047;
    public static final int afterZip=0x7f09004c;
    public static final int all=0x7f090052;
    public static final int audioName=0x7f09005c;
    public static final int audioText=0x7f09005d;
    public static final int audioZip=0x7f09005e;
    public static final int avi=0x7f090063;
    public static final int back_crop_video=0x7f090065;
    public static final int beforZip=0x7f09006e;
    public static final int bottom_navigation_bar=0x7f090075;
    /**
     * btSure (0x7f090081) comes before bt_clockwise and btn_close because uppercase S (0x53) sorts
     * before '_' (0x5F), and '_' sorts before n.
     */
    public static final int btSure=0x7f090081;
    public static final int bt_clockwise=0x7f090082;
    public static final int bt_inverse=0x7f090083;
    public static final int btn_close=0x7f090084;
    public static final int btn_jia=0x7f090085;
    public static final int btn_jian=0x7f090086;
    public static final int btn_return=0x7f090087;
    public static final int btn_save=0x7f090088;
    public static final int btn_wx_login=0x7f090089;
    public static final int close_dialog_lay=0x7f0900a8;
    public static final int contain_crop_video=0x7f0900b0;
    public static final int convert_btn=0x7f0900b6;
    public static final int create_data_lay=0x7f0900ba;
    public static final int cut_view=0x7f0900c0;
    /**
     * cv_video_01 to cv_video_03 take three consecutive ids, 0x7f0900c1 to 0x7f0900c3, because
     * their zero-padded suffixes sort in numeric order.
     */
    public static final int cv_video_01=0x7f0900c1;
    public static final int cv_video_02=0x7f0900c2;
    public static final int cv_video_03=0x7f0900c3;
    /**
     * edHeight and edWidth come before edt_search because uppercase letters sort below lowercase
     * t.
     */
    public static final int edHeight=0x7f0900ea;
    public static final int edWidth=0x7f0900eb;
    public static final int edt_search=0x7f0900ed;
    /**
     * empty is 0x7f0900ef here, while R$layout.empty is 0x7f0c0065 and R$mipmap.empty is
     * 0x7f0e001c. All are int, so passing one where another kind of id is expected compiles
     * without error.
     */
    public static final int empty=0x7f0900ef;
    public static final int endTime=0x7f0900f4;
    public static final int fileName_lay=0x7f0900fc;
    public static final int fileTotal_lay=0x7f0900fd;
    public static final int filename_recyclerView=0x7f0900fe;
    public static final int flag_text=0x7f09010a;
    /**
     * The im names show the full sort rule. imAddAudio through imSelect come first (uppercase
     * after im), then im_close, im_next and im_play ('_'), then imageNumber and image_crop_view
     * (lowercase a). Their values run from 0x7f090128 to 0x7f090132.
     */
    public static final int imAddAudio=0x7f090128;
    public static final int imAudioSet=0x7f090129;
    public static final int imPlayVideo=0x7f09012a;
    public static final int imRePlayVideo=0x7f09012b;
    public static final int imSelect=0x7f09012c;
    public static final int im_close=0x7f09012d;
    public static final int im_next=0x7f09012e;
    public static final int im_play=0x7f09012f;
    public static final int imageNumber=0x7f090131;
    public static final int image_crop_view=0x7f090132;
    public static final int img_icon=0x7f090134;
    public static final int input_name=0x7f090138;
    public static final int input_text=0x7f090139;
    public static final int item_image_view=0x7f09013e;
    public static final int iv_add=0x7f090140;
    public static final int iv_check=0x7f090142;
    public static final int iv_icon=0x7f090145;
    public static final int iv_paixu=0x7f090147;
    public static final int iv_search=0x7f09014a;
    /**
     * ll_title_02 follows ll_title because a name sorts right after its prefix. llbom comes after
     * every ll_ name because b sorts above '_'.
     */
    public static final int ll_bottom=0x7f09015b;
    public static final int ll_ce=0x7f09015c;
    public static final int ll_num=0x7f09015e;
    public static final int ll_password=0x7f09015f;
    public static final int ll_phoneStore=0x7f090160;
    public static final int ll_time=0x7f090161;
    public static final int ll_title=0x7f090162;
    public static final int ll_title_02=0x7f090163;
    public static final int llbom=0x7f090164;
    /**
     * mImageRecyclerView through mZipRecyclerView sort before main_top because uppercase letters
     * come before lowercase a.
     */
    public static final int mImageRecyclerView=0x7f09016c;
    public static final int mSelectGroupView=0x7f09016d;
    public static final int mVideoCropView=0x7f09016e;
    public static final int mVideoRecyclerView=0x7f09016f;
    public static final int mZipRecyclerView=0x7f090170;
    public static final int main_top=0x7f090171;
    /**
     * playbtn at 0x7f0901e1 follows main_top at 0x7f090171, a gap of 0x70 ids.
     */
    public static final int playbtn=0x7f0901e1;
    public static final int preview=0x7f0901e8;
    public static final int prossBar=0x7f0901ef;
    public static final int prossStep=0x7f0901f0;
    public static final int range_slider=0x7f0901f2;
    /**
     * rb_7z comes before rb_tar and rb_zip because the digit 7 sorts before any letter.
     */
    public static final int rb_7z=0x7f0901f4;
    public static final int rb_tar=0x7f0901f5;
    public static final int rb_zip=0x7f0901f6;
    /**
     * recyclerView, recycler_view and recyclerview are three distinct ids, 0x7f0901f8 to
     * 0x7f0901fa. They differ only in case and underscore, so a lookup with a wrong but existing
     * spelling compiles and yields a different view id.
     */
    public static final int recyclerView=0x7f0901f8;
    public static final int recycler_view=0x7f0901f9;
    public static final int recyclerview=0x7f0901fa;
    public static final int recyclerview_crop_video=0x7f0901fb;
    public static final int reset_crop_video=0x7f0901fe;
    public static final int rgFormat=0x7f090202;
    public static final int rgStyle=0x7f090203;
    public static final int rlFormat=0x7f090208;
    public static final int rl_Apk=0x7f090209;
    public static final int rl_Audio=0x7f09020a;
    public static final int rl_Src=0x7f09020b;
    public static final int rl_Txt=0x7f09020c;
    public static final int rl_Video=0x7f09020d;
    /**
     * rl_Zip comes before rl_bom and rl_bottm because uppercase Z (0x5A) sorts below lowercase b.
     */
    public static final int rl_Zip=0x7f09020e;
    public static final int rl_bom=0x7f09020f;
    public static final int rl_bottm=0x7f090210;
    public static final int rl_icon=0x7f090211;
    public static final int rl_item=0x7f090212;
    public static final int rl_time=0x7f090213;
    public static final int root=0x7f090214;
    public static final int rootview=0x7f090216;
    public static final int rotate_crop_video=0x7f090217;
    public static final int saveVideo=0x7f09021a;
    public static final int saveVideoAddAuido=0x7f09021b;
    public static final int seekAudio=0x7f090230;
    public static final int seekVideo=0x7f090231;
    public static final int seek_total=0x7f090232;
    /**
     * share is 0x7f090237 here, while R$string.share is 0x7f1101dc.
     */
    public static final int share=0x7f090237;
    public static final int show=0x7f090240;
    public static final int sk_Scale=0x7f090246;
    public static final int sk_size=0x7f090247;
    public static final int splash_container=0x7f090252;
    public static final int srcFormat=0x7f090259;
    /**
     * startTime (0x7f090260) and starttime (0x7f090264) are separate fields with different ids,
     * because Java names are case-sensitive.
     */
    public static final int startTime=0x7f090260;
    public static final int starttime=0x7f090264;
    public static final int style=0x7f090269;
    public static final int switchButton=0x7f09026e;
    public static final int tabLayoutMain=0x7f09026f;
    public static final int toolbar=0x7f09029b;
    public static final int top=0x7f09029c;
    /**
     * The tv names with an uppercase letter after tv, tvDuration through tvVip, come before all
     * tv_ names, since uppercase letters sort before '_'.
     */
    public static final int tvDuration=0x7f0902bd;
    public static final int tvFormat=0x7f0902be;
    public static final int tvHint=0x7f0902bf;
    public static final int tvMsg=0x7f0902c0;
    public static final int tvName=0x7f0902c1;
    public static final int tvNumber=0x7f0902c2;
    public static final int tvProportion=0x7f0902c3;
    public static final int tvSelsetNumber=0x7f0902c4;
    public static final int tvSize=0x7f0902c5;
    public static final int tvTime=0x7f0902c6;
    public static final int tvTitle=0x7f0902c7;
    public static final int tvVip=0x7f0902c8;
    public static final int tv_Scale=0x7f0902c9;
    public static final int tv_app_name=0x7f0902cc;
    public static final int tv_back_file=0x7f0902cf;
    public static final int tv_content=0x7f0902d1;
    public static final int tv_look=0x7f0902d6;
    public static final int tv_name=0x7f0902d7;
    public static final int tv_num=0x7f0902d8;
    public static final int tv_number=0x7f0902d9;
    public static final int tv_qx=0x7f0902dc;
    public static final int tv_say=0x7f0902dd;
    public static final int tv_share=0x7f0902de;
    public static final int tv_share02=0x7f0902df;
    public static final int tv_size=0x7f0902e0;
    public static final int tv_time=0x7f0902e1;
    public static final int tv_tip=0x7f0902e2;
    public static final int tv_title=0x7f0902e3;
    public static final int tv_title_02=0x7f0902e4;
    public static final int tv_type=0x7f0902e5;
    public static final int tv_vip_time=0x7f0902e6;
    public static final int tv_yidong=0x7f0902e8;
    public static final int tv_zip=0x7f0902e9;
    public static final int unZipFile=0x7f0902ea;
    /**
     * videoAddAudio, videoCut, videoFormat, videoMerge and videoRotate also appear in R$string
     * with other values. For example, videoCut is 0x7f0902f3 here and 0x7f1102a1 there.
     */
    public static final int videoAddAudio=0x7f0902f1;
    public static final int videoClearLogo=0x7f0902f2;
    public static final int videoCut=0x7f0902f3;
    public static final int videoCutSize=0x7f0902f4;
    public static final int videoFormat=0x7f0902f5;
    public static final int videoMerge=0x7f0902f6;
    public static final int videoPlay=0x7f0902f7;
    public static final int videoPlayer=0x7f0902f8;
    public static final int videoRotate=0x7f0902f9;
    public static final int videoText=0x7f0902fa;
    public static final int videoTrackView=0x7f0902fb;
    public static final int videoView=0x7f0902fc;
    /**
     * video_format_list comes after videoView and before videoseekbar, because '_' sits between
     * uppercase and lowercase letters.
     */
    public static final int video_format_list=0x7f0902ff;
    public static final int videoseekbar=0x7f090303;
    /**
     * view sorts first because it is a prefix of every name below it. view1 comes next because
     * digits come before uppercase letters, then the viewX names follow, then view_ names, then
     * lowercase ones such as viewcjwt.
     */
    public static final int view=0x7f090304;
    public static final int view1=0x7f090305;
    public static final int viewAd=0x7f090306;
    public static final int viewAdd=0x7f090307;
    public static final int viewAgree=0x7f090308;
    public static final int viewAl=0x7f090309;
    public static final int viewAlIm=0x7f09030a;
    public static final int viewAudioMerge=0x7f09030b;
    public static final int viewAudioMergeWen=0x7f09030c;
    public static final int viewBannerContainer=0x7f09030d;
    public static final int viewBili=0x7f09030e;
    public static final int viewBottomPass=0x7f09030f;
    public static final int viewBuyVip=0x7f090310;
    public static final int viewCheck=0x7f090311;
    public static final int viewClose=0x7f090312;
    public static final int viewConfirm=0x7f090313;
    public static final int viewConfirmBom=0x7f090314;
    public static final int viewConfirmBottom=0x7f090315;
    public static final int viewDelete=0x7f090316;
    public static final int viewElse=0x7f090317;
    public static final int viewFeed=0x7f090318;
    public static final int viewFile=0x7f090319;
    public static final int viewFindPass=0x7f09031a;
    public static final int viewFk=0x7f09031b;
    public static final int viewFormatName=0x7f09031c;
    public static final int viewGroup=0x7f09031d;
    public static final int viewGroupYasuo=0x7f09031e;
    public static final int viewHeigher=0x7f09031f;
    public static final int viewHeight=0x7f090320;
    public static final int viewHt=0x7f090321;
    public static final int viewImVip=0x7f090322;
    public static final int viewImage=0x7f090323;
    public static final int viewImg=0x7f090324;
    public static final int viewInfo=0x7f090325;
    public static final int viewJPEG=0x7f090326;
    public static final int viewJpg=0x7f090327;
    public static final int viewKj=0x7f090328;
    public static final int viewLinPixel=0x7f090329;
    public static final int viewLinScale=0x7f09032a;
    public static final int viewLinSize=0x7f09032b;
    public static final int viewList=0x7f09032c;
    public static final int viewLogin=0x7f09032d;
    public static final int viewLoginQQ=0x7f09032e;
    public static final int viewLook=0x7f09032f;
    public static final int viewLow=0x7f090330;
    public static final int viewLower=0x7f090331;
    public static final int viewMedium=0x7f090332;
    public static final int viewMergeList=0x7f090333;
    public static final int viewMsg=0x7f090334;
    public static final int viewName=0x7f090335;
    public static final int viewNo=0x7f090336;
    public static final int viewOriginalSize=0x7f090337;
    public static final int viewPNG=0x7f090338;
    public static final int viewPager=0x7f090339;
    public static final int viewPager_=0x7f09033a;
    public static final int viewPersonIm=0x7f09033b;
    public static final int viewPixel=0x7f09033c;
    public static final int viewPlay=0x7f09033d;
    public static final int viewPlays=0x7f09033e;
    public static final int viewPng=0x7f09033f;
    public static final int viewPolicy=0x7f090340;
    public static final int viewProgress=0x7f090341;
    public static final int viewQQLast=0x7f090342;
    public static final int viewQq=0x7f090343;
    public static final int viewQx=0x7f090344;
    public static final int viewReName=0x7f090345;
    public static final int viewRecyclerView=0x7f090346;
    public static final int viewReview=0x7f090347;
    public static final int viewSave=0x7f090348;
    public static final int viewScale=0x7f090349;
    public static final int viewSeek=0x7f09034a;
    public static final int viewShare=0x7f09034b;
    public static final int viewSharePass=0x7f09034c;
    public static final int viewSize=0x7f09034d;
    public static final int viewSubmit=0x7f09034e;
    public static final int viewSure=0x7f09034f;
    public static final int viewTc=0x7f090350;
    public static final int viewTimes=0x7f090351;
    public static final int viewTitle=0x7f090352;
    public static final int viewTop=0x7f090353;
    public static final int viewTopDiscount=0x7f090354;
    public static final int viewTopMoney=0x7f090355;
    public static final int viewTopName=0x7f090356;
    public static final int viewTopOriginalPrice=0x7f090357;
    public static final int viewTshow=0x7f090358;
    public static final int viewUnAgree=0x7f090359;
    public static final int viewVideos=0x7f09035a;
    public static final int viewVip=0x7f09035b;
    public static final int viewWXLast=0x7f09035c;
    public static final int viewWatch=0x7f09035d;
    public static final int viewWebp=0x7f09035e;
    public static final int viewWendin=0x7f09035f;
    public static final int viewWx=0x7f090360;
    public static final int viewWxIm=0x7f090361;
    public static final int viewYh=0x7f090362;
    public static final int viewYs=0x7f090363;
    public static final int viewZhsz=0x7f090364;
    public static final int viewZipSize=0x7f090365;
    public static final int viewZx=0x7f090366;
    /**
     * view_empty at 0x7f090367 follows viewZx at 0x7f090366, because '_' sorts after uppercase Z.
     */
    public static final int view_empty=0x7f090367;
    public static final int view_pager=0x7f090369;
    public static final int view_title=0x7f09036a;
    /**
     * viewcjwt and viewd come after every view_ name because lowercase letters sort above '_'.
     */
    public static final int viewcjwt=0x7f090370;
    public static final int viewd=0x7f090371;
    public static final int viewpreview=0x7f090372;
    public static final int webView=0x7f090377;
    /**
     * zipFile, zipSrc and zipVideo are the last three ids, ending at 0x7f090383.
     */
    public static final int zipFile=0x7f090381;
    public static final int zipSrc=0x7f090382;
    public static final int zipVideo=0x7f090383;

    /**
     * The private constructor keeps R$id from being instantiated, so ids are read statically, as
     * in R$id.toolbar.
     */
    private R$id() {}
}
