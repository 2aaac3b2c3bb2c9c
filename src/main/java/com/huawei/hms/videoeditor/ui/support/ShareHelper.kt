/*
 * Sends a fixed title, summary and target URL to a QQ friend, to Qzone, to a WeChat chat or to the
 * WeChat timeline. Each entry point logs a Umeng event first. The QQ paths fill a Bundle with
 * req_type, title, summary, targetUrl and appName. The WeChat paths build a webpage message with a
 * 200×200 launcher-icon thumbnail. The QQ friend path hands its Bundle straight to QQShare. The
 * Qzone path validates and rewrites the Bundle in place, then, by installed QQ version, opens a
 * mqqapi VIEW intent, falls back to QQShare, or shows a download dialog. BaseApplication.qqApi or
 * wxApi must be set before the matching call.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.bellabex.compression.R
import com.bellabex.compression.base.BaseActivityKt
import com.bellabex.compression.base.BaseApplication
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.connect.auth.QQToken
import com.tencent.connect.common.BaseApi
import com.tencent.connect.common.UIListenerManager
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzoneShare
import com.tencent.open.log.SLog
import com.tencent.open.utils.DownloadQqDialog
import com.tencent.open.utils.Global
import com.tencent.open.utils.ShareChecks
import com.tencent.open.utils.ShareConstants
import com.tencent.open.utils.ShareReporter
import com.tencent.open.utils.ShareStats
import com.tencent.open.utils.TextJoiner
import com.tencent.open.utils.UiErrorNotifier
import com.tencent.open.utils.Util
import com.tencent.open.utils.VersionUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject

/** The name the obfuscated callers use for ShareHelper. */
typealias p60 = ShareHelper

object ShareHelper {

    /** The obfuscated callers' names: a = shareToQQFriend, b = shareToQZone, c = shareToWeChatFriend, d = shareToWeChatTimeline. */
    @JvmStatic
    fun a(context: BaseActivityKt<*>, listener: IUiListener) = shareToQQFriend(context, listener)

    @JvmStatic
    fun b(context: BaseActivityKt<*>, listener: IUiListener) = shareToQZone(context, listener)

    @JvmStatic
    fun c(context: BaseActivityKt<*>) = shareToWeChatFriend(context)

    @JvmStatic
    fun d(context: BaseActivityKt<*>) = shareToWeChatTimeline(context)

    /**
     * Shares to a QQ friend by putting req_type 1, the fixed texts and the app label into a Bundle
     * and passing it to QQShare with the token of BaseApplication.qqApi, which must be non-null or
     * the !! throws NullPointerException.
     */
    @JvmStatic
    fun shareToQQFriend(context: BaseActivityKt<*>, listener: IUiListener) {
        MobclickAgent.onEvent(context, "shareToQQFriend", "shareToQQFriend")
        val bundle: Bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", "免费压缩工具！")
        bundle.putString("summary", "免费视频压缩、图片压缩、文件压缩及解压！更多工具等你使用！")
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.bellabex.compression")
        // A failing label lookup must not abort the share, so any Throwable is swallowed and an
        // empty name is used instead.
        val appName: String = try {
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (t: Throwable) {
            ""
        }
        bundle.putString("appName", appName)
        val tencent = BaseApplication.qqApi!!
        SLog.info("openSDK_LOG.Tencent", "shareToQQ()")
        Tencent.recordApiCall("shareToQQ")
        if (TextUtils.isEmpty(null)) {
            listener.onWarning(-19)
        }
        QQShare(tencent.auth.token).shareToQQ(context, bundle, listener)
    }

    /**
     * Shares the same fixed text to Qzone with every check and the request building done inline:
     * the Bundle is validated against the rules for its req_type, and title, summary, appName and
     * imageUrl are rewritten in place and read back out to build the launch request. Most
     * rejections report to the listener through UiErrorNotifier and return at once.
     */
    @JvmStatic
    fun shareToQZone(context: BaseActivityKt<*>, listener: IUiListener) {
        MobclickAgent.onEvent(context, "shareToQZone", "shareToQZone")
        val bundle: Bundle = Bundle()
        bundle.putInt("req_type", 1)
        bundle.putString("title", "免费压缩工具！")
        bundle.putString("summary", "免费视频压缩、图片压缩、文件压缩及解压！更多工具等你使用！")
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.bellabex.compression")
        // Same fallback as in shareToQQFriend: an unreadable label gives an empty appName rather
        // than an exception.
        val appName: String = try {
            context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (t: Throwable) {
            ""
        }
        bundle.putString("appName", appName)
        val tencent = BaseApplication.qqApi!!
        SLog.info("openSDK_LOG.Tencent", "shareToQzone()")
        Tencent.recordApiCall("shareToQzone")
        val token = tencent.auth.token
        val qzoneShare = QzoneShare(token)
        SLog.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start")
        // If ShareChecks.isBlocked returns true, nothing below runs.
        if (ShareChecks.isBlocked("openSDK_LOG.QzoneShare", listener)) {
            return
        }
        var title = bundle.getString("title")
        val summary = bundle.getString("summary")
        val targetUrl = bundle.getString("targetUrl")
        var extJson = ""
        val miniProgramAppId = bundle.getString("mini_program_appid")
        val miniProgramPath = bundle.getString("mini_program_path")
        val imageUrls = bundle.getStringArrayList("imageUrl")
        // The live label is preferred and capped for display: a 25-character label keeps its first
        // 20 characters plus "...", 23 in all; the Bundle's appName is used only when the label is
        // null.
        val applicationLabel: CharSequence? = context.packageManager.getApplicationLabel(context.applicationInfo)
        var shownAppName: String? = applicationLabel?.toString()
        if (shownAppName == null) {
            shownAppName = bundle.getString("appName")
        } else if (shownAppName.length > 20) {
            shownAppName = shownAppName.substring(0, 20) + "..."
        }
        val reqType = bundle.getInt("req_type")
        SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: $reqType")
        // shareType is "2" only for req_type 5 and "1" for every other type; it later goes into
        // the report bundle attached to the launch intent.
        qzoneShare.shareType = if (reqType == 5) "2" else "1"
        // Decides which fields are mandatory. Type 1 needs both title and targetUrl. Type 5 is
        // rejected outright. Type 7 needs neither. Any other type needs a title, and needs
        // targetUrl unless title and summary are both empty while images exist.
        if (reqType != 1) {
            if (reqType == 5) {
                UiErrorNotifier.notifyError(-5, "请选择支持的分享类型", null, listener)
                SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型")
                reportQzoneFailure(token)
                return
            }
            if (reqType != 7) {
                if (Util.isEmpty(title) && Util.isEmpty(summary)) {
                    if (imageUrls != null && imageUrls.size != 0) {
                        qzoneShare.requiresTargetUrl = false
                    } else {
                        // With no title, no summary and no images, a title is built from
                        // shownAppName so the title check below passes, and targetUrl becomes
                        // mandatory.
                        title = TextJoiner.concat("来自", shownAppName, "的分享")
                        qzoneShare.requiresTargetUrl = true
                    }
                } else {
                    qzoneShare.requiresTargetUrl = true
                }
                SLog.debug(
                    "openSDK_LOG.QzoneShare",
                    "-->shareToQzone, default needTitle = true, shareType = $reqType"
                )
                qzoneShare.requiresTitle = true
            } else {
                if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)) {
                    UiErrorNotifier.notifyError(-5, "传入参数有误!", "appid or path empty.", listener)
                }
                // For type 7 the title and targetUrl checks below are both skipped.
                qzoneShare.requiresTitle = false
                qzoneShare.requiresTargetUrl = false
            }
        } else {
            SLog.debug(
                "openSDK_LOG.QzoneShare",
                "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true"
            )
            qzoneShare.requiresTargetUrl = true
            qzoneShare.requiresTitle = true
        }
        // With QQ below 4.5.0 and no SD card, the share is rejected with code -6 before any URL
        // checks.
        if (!Util.hasSdCard() && Util.isQqVersionBelow(context, "4.5.0")) {
            UiErrorNotifier.notifyError(-6, "分享图片失败，检测不到SD卡!", null, listener)
            SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end")
            reportQzoneFailure(token)
            return
        }
        // targetUrl is checked only when the type requires it, first for presence and then through
        // Util.isValidUrl; either failure is reported with code -5.
        if (qzoneShare.requiresTargetUrl) {
            if (TextUtils.isEmpty(targetUrl)) {
                UiErrorNotifier.notifyError(-5, "targetUrl为必填项，请补充后分享", null, listener)
                SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end")
                reportQzoneFailure(token)
                return
            }
            if (!Util.isValidUrl(targetUrl)) {
                UiErrorNotifier.notifyError(-5, "targetUrl有误", null, listener)
                SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end")
                reportQzoneFailure(token)
                return
            }
        }
        // This tests the title left by the branch above, which may be the synthesized one, not the
        // caller's original value.
        if (qzoneShare.requiresTitle && Util.isEmpty(title)) {
            UiErrorNotifier.notifyError(-6, "title不能为空!", null, listener)
            SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end")
            reportQzoneFailure(token)
            return
        }
        // Long text is cut in the Bundle, not in the locals, because the request below reads title
        // and summary back from the Bundle; a 250-character title goes through Util.truncate with
        // limit 200, and a summary over 600 characters goes through it with limit 600.
        if (!Util.isEmpty(title) && title!!.length > 200) {
            bundle.putString("title", Util.truncate(200, title))
        }
        if (!Util.isEmpty(summary) && summary!!.length > 600) {
            bundle.putString("summary", Util.truncate(600, summary))
        }
        // The capped shownAppName overwrites the Bundle's appName, so the request built later
        // carries the shortened form.
        if (!TextUtils.isEmpty(shownAppName)) {
            bundle.putString("appName", shownAppName)
        }
        if (imageUrls != null && imageUrls.size != 0) {
            // Drop entries that are neither a valid URL nor a valid local path
            var index = 0
            while (index < imageUrls.size) {
                val imageUrl = imageUrls[index]
                if (!Util.isValidUrl(imageUrl) && !Util.isValidPath(imageUrl)) {
                    imageUrls.removeAt(index)
                    // Stepping index back after removeAt makes the next pass recheck the same
                    // slot, which now holds the following element; with [bad, bad, url], index
                    // goes 0, remove, 0, remove, 0, keep, leaving [url].
                    index--
                }
                index++
            }
            // If filtering leaves no images, the share fails with -6 instead of going on without
            // one.
            if (imageUrls.size == 0) {
                UiErrorNotifier.notifyError(-6, "非法的图片地址!", null, listener)
                SLog.debug(
                    "openSDK_LOG.QzoneShare",
                    "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end"
                )
                reportQzoneFailure(token)
                return
            }
            // The filtered list is stored back under imageUrl, so the request builder reads only
            // the entries that were kept.
            bundle.putStringArrayList("imageUrl", imageUrls)
        }
        // QQ 4.6.0 or newer gets a mqqapi share URI opened through a VIEW intent; older versions
        // take the else branch at the end of this method.
        if (!Util.isQqVersionBelow(context, "4.6.0")) {
            SLog.info("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0")
            SLog.info("openSDK_LOG.QzoneShare", "doshareToQzone() --start")
            val buffer = StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news")
            // Values are read again from the Bundle so the truncated texts, the capped appName and
            // the filtered images are what gets sent; absent keys give null, while req_type
            // defaults to 1 and cflag to 0.
            val shareImageUrls = bundle.getStringArrayList("imageUrl")
            val shareTitle = bundle.getString("title")
            val shareSummary = bundle.getString("summary")
            val shareTargetUrl = bundle.getString("targetUrl")
            val audioUrl = bundle.getString("audio_url")
            val shareReqType = bundle.getInt("req_type", 1)
            val shareAppName = bundle.getString("appName")
            val shareMiniAppId = bundle.getString("mini_program_appid")
            val shareMiniPath = bundle.getString("mini_program_path")
            val miniProgramType = bundle.getString("mini_program_type")
            val cflag = bundle.getInt("cflag", 0)
            val qqExt = bundle.getString("share_qq_ext_str")
            // Each extMap entry becomes a JSON field, and the JSON is kept only when extMap has at
            // least one key; any failure here is logged, and the share goes on without
            // share_qzone_ext_str.
            try {
                val extMap = bundle.getBundle("extMap")
                if (extMap != null) {
                    val keys = extMap.keySet()
                    val json = JSONObject()
                    for (key in keys) {
                        json.put(key, extMap.get(key))
                    }
                    if (keys.size > 0) {
                        extJson = json.toString()
                    }
                }
            } catch (e: Exception) {
                SLog.error("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e)
            }
            val appId = token.appId
            val openId = token.getOpenId()
            SLog.verbose("openSDK_LOG.QzoneShare", "openId:$openId")
            // Only the first image is sent; its value is URL-encoded, converted to UTF-8 bytes and
            // Base64-encoded without line breaks, so the result can sit in the query string.
            if (shareImageUrls != null && shareImageUrls.size > 0) {
                var imagePath: String? = shareImageUrls[0]
                buffer.append(
                    "&image_url=" + Base64.encodeToString(
                        Util.toUtf8Bytes(URLEncoder.encode(imagePath)),
                        Base64.NO_WRAP
                    )
                )
                // A local path also gets an image_uri. A file outside the app-specific directory
                // is first copied into an IMAGE_DIR_NAME folder under the first external Images
                // files dir, or under the cache dir when there is none. Util.getFileUri then turns
                // the resulting path into a URI.
                if (!Util.isValidUrl(imagePath)) {
                    var imageUri: String? = null
                    // Local images outside the app's own directory are copied there before a URI is made
                    run resolve@{
                        try {
                            val inAppDir = Util.isAppSpecificDir(imagePath)
                            SLog.info(
                                "openSDK_LOG.Util",
                                "doPublishMood() check file: isAppSpecificDir=" + inAppDir +
                                    ",hasSDPermission=" + Util.hasSdPermission()
                            )
                            if (!inAppDir) {
                                val appContext: Context? = Global.context
                                val externalFilesDirs = appContext?.getExternalFilesDirs("Images")
                                val imageDir: File? =
                                    if (externalFilesDirs != null && externalFilesDirs.isNotEmpty()) externalFilesDirs[0] else null
                                val targetDir: String
                                if (imageDir != null) {
                                    targetDir = imageDir.absolutePath + File.separator + ShareConstants.IMAGE_DIR_NAME
                                } else {
                                    val cacheDir: File? = Global.context!!.cacheDir
                                    if (cacheDir == null) {
                                        SLog.debug("openSDK_LOG.Util", "getMediaFileUri error, cacheDir is null")
                                        // return@resolve leaves only the run block, so a missing
                                        // cache dir skips image_uri while the share continues.
                                        return@resolve
                                    }
                                    targetDir = cacheDir.absolutePath + File.separator + ShareConstants.IMAGE_DIR_NAME
                                }
                                val sourceFile = File(imagePath)
                                val sourcePath = sourceFile.absolutePath
                                val fileName = sourceFile.name
                                imagePath = targetDir + File.separator + fileName
                                // If the copy fails, imagePath becomes null, and that null is what
                                // reaches Util.getFileUri.
                                if (!Util.copyFile(sourcePath, imagePath)) {
                                    imagePath = null
                                }
                            }
                            val uri: Uri? = Util.getFileUri(context, appId, imagePath)
                            if (uri != null) {
                                imageUri = uri.toString()
                            }
                        } catch (e: Exception) {
                            SLog.error("openSDK_LOG.Util", "getMediaFileUri error", e)
                        }
                    }
                    // image_uri is URL-encoded before Base64, like image_url, while the text
                    // fields below are Base64 of their UTF-8 bytes with no URL encoding.
                    if (!TextUtils.isEmpty(imageUri)) {
                        buffer.append(
                            "&image_uri=" + Base64.encodeToString(
                                Util.toUtf8Bytes(URLEncoder.encode(imageUri)),
                                Base64.NO_WRAP
                            )
                        )
                    }
                }
            }
            // Each optional field is appended only when non-empty, as a Base64 NO_WRAP value; a
            // title of "ab", for example, becomes &title=YWI=.
            if (!TextUtils.isEmpty(shareTitle)) {
                buffer.append("&title=" + Base64.encodeToString(Util.toUtf8Bytes(shareTitle), Base64.NO_WRAP))
            }
            if (!TextUtils.isEmpty(shareSummary)) {
                buffer.append(
                    "&description=" + Base64.encodeToString(Util.toUtf8Bytes(shareSummary), Base64.NO_WRAP)
                )
            }
            // share_id is the token's appId in plain text, the only appended field left unencoded.
            if (!TextUtils.isEmpty(appId)) {
                buffer.append("&share_id=" + appId)
            }
            if (!TextUtils.isEmpty(shareTargetUrl)) {
                buffer.append("&url=" + Base64.encodeToString(Util.toUtf8Bytes(shareTargetUrl), Base64.NO_WRAP))
            }
            if (!TextUtils.isEmpty(shareAppName)) {
                buffer.append(
                    "&app_name=" + Base64.encodeToString(Util.toUtf8Bytes(shareAppName), Base64.NO_WRAP)
                )
            }
            if (!Util.isEmpty(openId)) {
                buffer.append("&open_id=" + Base64.encodeToString(Util.toUtf8Bytes(openId), Base64.NO_WRAP))
            }
            if (!Util.isEmpty(audioUrl)) {
                buffer.append("&audioUrl=" + Base64.encodeToString(Util.toUtf8Bytes(audioUrl), Base64.NO_WRAP))
            }
            // req_type and cflag are always appended, even at their defaults; every other field
            // depends on being non-empty.
            buffer.append(
                "&req_type=" + Base64.encodeToString(Util.toUtf8Bytes(shareReqType.toString()), Base64.NO_WRAP)
            )
            if (!TextUtils.isEmpty(shareMiniAppId)) {
                buffer.append(
                    "&mini_program_appid=" +
                        Base64.encodeToString(Util.toUtf8Bytes(shareMiniAppId.toString()), Base64.NO_WRAP)
                )
            }
            if (!TextUtils.isEmpty(shareMiniPath)) {
                buffer.append(
                    "&mini_program_path=" +
                        Base64.encodeToString(Util.toUtf8Bytes(shareMiniPath.toString()), Base64.NO_WRAP)
                )
            }
            if (!TextUtils.isEmpty(miniProgramType)) {
                buffer.append(
                    "&mini_program_type=" +
                        Base64.encodeToString(Util.toUtf8Bytes(miniProgramType.toString()), Base64.NO_WRAP)
                )
            }
            if (!Util.isEmpty(qqExt)) {
                buffer.append(
                    "&share_qq_ext_str=" + Base64.encodeToString(Util.toUtf8Bytes(qqExt), Base64.NO_WRAP)
                )
            }
            if (!TextUtils.isEmpty(extJson)) {
                buffer.append(
                    "&share_qzone_ext_str=" + Base64.encodeToString(Util.toUtf8Bytes(extJson), Base64.NO_WRAP)
                )
            }
            buffer.append("&cflag=" + Base64.encodeToString(Util.toUtf8Bytes(cflag.toString()), Base64.NO_WRAP))
            SLog.verbose("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + buffer.toString())
            val appContext: Context? = Global.context
            ShareStats.recordCall(appContext, token, "shareToNativeQQ")
            // The built URI becomes the data of a VIEW intent, pkg_name names the requesting
            // package, and the report bundle carries the access token, appId and shareType.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(buffer.toString())
            intent.putExtra("pkg_name", context.packageName)
            val reportBundle = Util.buildReportBundle(
                token.accessToken, "11", "3", "ANDROIDQQ.SHARETOQZ.XX", token.appId, qzoneShare.shareType,
                "", "", "0", "1", "0"
            )
            intent.putExtra(ShareConstants.KEY_REPORT_PARAMS, reportBundle)
            if (Util.isQqVersionBelow(context, "4.6.0")) {
                UIListenerManager.getInstance().registerForRequest(11104, listener)
                BaseApi.startForResult(context, intent, 11104)
                SLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0")
            } else {
                SLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0")
                // A non-null return from registerForAction is only logged; the launch below uses
                // request code 10104 in either case.
                if (UIListenerManager.getInstance().registerForAction("shareToQzone", listener) != null) {
                    SLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()")
                }
                BaseApi.startWithRequestCode(context, 10104, intent, false)
            }
            SLog.info("openSDK_LOG", "doShareToQzone() --end")
        } else {
            // Below 4.6.0, the QzoneShare instance is used only for its download action and auth
            // state in the dialog case.
            val baseApi: BaseApi = qzoneShare
            // From 4.2.0 up to but not including 4.6.0, the share goes through QQShare instead;
            // the first kept image becomes imageLocalUrl, and req_type 5 with a first image that
            // is not a valid local path is rejected with -6.
            if (VersionUtil.compareQqVersion(context, "4.2.0") >= 0 &&
                VersionUtil.compareQqVersion(context, "4.6.0") < 0
            ) {
                SLog.warn(
                    "openSDK_LOG.QzoneShare",
                    "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare"
                )
                val qqShare = QQShare(token)
                if (imageUrls != null && imageUrls.size > 0) {
                    val firstImage = imageUrls[0]
                    if (reqType == 5 && !Util.isValidPath(firstImage)) {
                        UiErrorNotifier.notifyError(-6, "手Q版本过低，纯图分享不支持网路图片", null, listener)
                        SLog.debug("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                        reportQzoneFailure(token)
                        return
                    }
                    bundle.putString("imageLocalUrl", firstImage)
                }
                // cflag 1 is set only when QQ is at least 4.5.0.
                if (!Util.isQqVersionBelow(context, "4.5.0")) {
                    bundle.putInt("cflag", 1)
                }
                qqShare.shareToQQ(context, bundle, listener)
            } else {
                SLog.warn(
                    "openSDK_LOG.QzoneShare",
                    "shareToQzone() qqver below 4.2.0, will show download dialog"
                )
                // In any other case, a DownloadQqDialog built from the QzoneShare's download
                // action and auth state is shown, and nothing is shared.
                DownloadQqDialog(context, baseApi.downloadAction(), null, baseApi.authState).show()
            }
        }
        SLog.info("openSDK_LOG.QzoneShare", "shareToQzone() --end")
    }

    // Failure report for an aborted Qzone share.
    private fun reportQzoneFailure(token: QQToken) {
        val reporter = ShareReporter.getInstance()
        token.appId
        4.toString()
        SystemClock.elapsedRealtime()
        reporter.javaClass
    }

    /**
     * Sends the fixed title and description to a WeChat chat as a webpage message; the thumbnail
     * is the round launcher icon scaled to 200×200, and a failed decode throws
     * IllegalStateException before anything is sent. BaseApplication.wxApi must be set, or the !!
     * throws.
     */
    @JvmStatic
    fun shareToWeChatFriend(context: BaseActivityKt<*>) {
        MobclickAgent.onEvent(context, "shareToWeChatFriend", "shareToWeChatFriend")
        val webpage: WXWebpageObject = WXWebpageObject()
        webpage.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.bellabex.compression"
        val thumbBmpTemp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round)
        val thumbBmp: Bitmap? =
            if (null != thumbBmpTemp) Bitmap.createScaledBitmap(thumbBmpTemp, 200, 200, true) else null
        if (thumbBmp == null) throw IllegalStateException("Failed to create scaled bitmap")
        val msg: WXMediaMessage = WXMediaMessage(webpage)
        msg.title = "免费压缩工具！"
        msg.description = "免费视频压缩、图片压缩、文件压缩及解压！更多工具等你使用！"
        msg.thumbData = BitmapUtil.bitmapToBytes(thumbBmp)
        val apiReq: SendMessageToWX.Req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction string for this request.
        apiReq.transaction = System.currentTimeMillis().toString()
        apiReq.message = msg
        apiReq.scene = SendMessageToWX.Req.WXSceneSession
        BaseApplication.wxApi!!.sendReq(apiReq)
    }

    /**
     * Identical to shareToWeChatFriend except for the scene, WXSceneTimeline, which targets the
     * WeChat timeline instead of a chat.
     */
    @JvmStatic
    fun shareToWeChatTimeline(context: BaseActivityKt<*>) {
        MobclickAgent.onEvent(context, "shareToWeChatTimeline", "shareToWeChatTimeline")
        val webpage: WXWebpageObject = WXWebpageObject()
        webpage.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.bellabex.compression"
        val thumbBmpTemp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_round)
        val thumbBmp: Bitmap? =
            if (null != thumbBmpTemp) Bitmap.createScaledBitmap(thumbBmpTemp, 200, 200, true) else null
        if (thumbBmp == null) throw IllegalStateException("Failed to create scaled bitmap")
        val msg: WXMediaMessage = WXMediaMessage(webpage)
        msg.title = "免费压缩工具！"
        msg.description = "免费视频压缩、图片压缩、文件压缩及解压！更多工具等你使用！"
        msg.thumbData = BitmapUtil.bitmapToBytes(thumbBmp)
        val apiReq: SendMessageToWX.Req = SendMessageToWX.Req()
        apiReq.transaction = System.currentTimeMillis().toString()
        apiReq.message = msg
        apiReq.scene = SendMessageToWX.Req.WXSceneTimeline
        BaseApplication.wxApi!!.sendReq(apiReq)
    }
}
