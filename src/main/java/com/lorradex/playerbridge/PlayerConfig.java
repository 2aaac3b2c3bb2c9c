/*
 * Declares the calls through which one video's play or preload settings are read and changed:
 * source, cache folder, size, timeouts, codec, scene, player type and a string-keyed extras store.
 * A preload's outcome reaches a PreloadCallbacks.PreloadListener together with the config.
 */
package com.lorradex.playerbridge;

import java.util.List;

import org.json.JSONObject;

/**
 * The settings and state of one video to play or preload. {@link PlayerOptionsBridge} carries
 * each of these calls to another party as a message.
 */
public interface PlayerConfig {

    JSONObject getPassThroughJson();
    int getPitayaCacheSize();
    int getPitayaCode();
    String getPitayaErrorMsg();
    String getCacheParentDir();
    void setCacheParentDir(String dir);
    void setVideoSkipResult(int result);
    int getVideoSkipResult();
    int getPreloadSize();
    boolean isAudio();
    void setAudio(boolean audio);
    String getCid();
    void setCid(String cid);
    int getWidth();
    void setWidth(int width);
    int getHeight();
    void setHeight(int height);
    /**
     * The track URL list is a raw List, so the compiler checks no element type.
     */
    List getPlayTrackUrls();
    void setPlayTrackUrls(List urls);
    String getLogExtra();
    void setLogExtra(String logExtra);
    long getCurrent();
    void setCurrent(long current);
    boolean isQuiet();
    void setQuiet(boolean quiet);
    long getVideoSize();
    boolean isPreloadAll();
    String getCodeId();
    void setCodeId(String codeId);
    int getScene();
    void setScene(int scene);
    boolean isH265();
    float getPlaySpeedRatio();
    String getUrl();
    String getFileNameKey();
    int getPlayerType();
    void setPlayerType(int type);
    /**
     * Values beyond the fixed fields are kept under a string key and typed as Object, so readers
     * must cast them.
     */
    void putExtra(String key, Object extra);
    Object getExtra(String key);
    Object removeExtra(String key);
    int getConnectTimeOutMills();
    void setConnectTimeOutMills(int millis);
    int getReadTimeOutMills();
    void setReadTimeOutMills(int millis);
    int getWriteTimeOutMills();
    void setWriteTimeOutMills(int millis);
    int getSourceType();
    void setSourceType(int sourceType);
    int getVideoEncodeType();
    void setVideoEncodeType(int encodeType);
    /**
     * The VideoInfo values are passed across a bridge only wrapped in a VideoInfoBridge.
     * getCurrentVideoInfo has no setter here.
     */
    VideoInfo getVideoH264();
    void setVideoH264(VideoInfo info);
    VideoInfo getVideoH265();
    VideoInfo getCurrentVideoInfo();
    void setVideoH265(VideoInfo info);
}
