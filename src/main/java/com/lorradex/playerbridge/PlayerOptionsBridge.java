/*
 * Bridges PlayerConfig calls across a Function channel in both directions, using SparseArray
 * messages keyed by slot. An instance built with a channel turns each interface call into a
 * message and sends it. Slot 0 of that message is an operation code and the later slots hold
 * arguments. The instance then casts the channel's reply to the method's return type. An instance
 * built with a delegate does the reverse in apply: it reads the code, calls the matching delegate
 * method and returns its result. A non-null VideoInfo always crosses wrapped in VideoInfoBridge,
 * and null crosses as null.
 */
package com.lorradex.playerbridge;

import android.util.SparseArray;

import com.lorradex.annotation.BridgeTag;
import com.lorradex.keep.ATSKeep;

import java.util.List;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * Carries {@link PlayerConfig} calls over a {@link Function} channel. Slot 0 of each message holds
 * the operation code, the following slots hold the arguments.
 */
@BridgeTag(value = {0, 1, 1244, 124})
@ATSKeep
public class PlayerOptionsBridge implements PlayerConfig, Function {

    // Local config that apply serves. Only the delegate constructor sets it; the channel
    // constructor leaves it null, so apply works only on instances built with a delegate.
    public PlayerConfig delegate;

    // Outgoing path used by every PlayerConfig method in this class. It is null unless the channel
    // constructor was used, so those methods need an instance built that way.
    public Function channel;

    // Builds the serving side: incoming messages reach this config through apply.
    public PlayerOptionsBridge(PlayerConfig delegate) {
        this.delegate = delegate;
    }

    // Builds the calling side: each PlayerConfig call is packed into a message and handed to this
    // channel.
    public PlayerOptionsBridge(Function channel) {
        this.channel = channel;
    }

    // Dispatches an incoming message to the wrapped config; setters answer null.
    @SuppressWarnings(value = "unchecked")
    @Override
    public Object apply(Object value) {
        // The message must be a SparseArray, and slot 0 must hold a boxed Integer. A missing code
        // reads as null, and the int cast then throws NullPointerException.
        SparseArray<Object> msg = (SparseArray<Object>) value;
        int op = (int) msg.get(0);
        // Each case number must match the code that the forwarding method of the same name puts in
        // slot 0. For example, isQuiet sends 24 and case 24 calls delegate.isQuiet(). Changing
        // either side alone sends calls to the wrong method. Getter cases return the autoboxed
        // result, while setter cases break and fall through to the final null.
        switch (op) {
            case 1: {
                return delegate.getPassThroughJson();
            }
            case 2: {
                return delegate.getPitayaCacheSize();
            }
            case 3: {
                return delegate.getPitayaCode();
            }
            case 4: {
                return delegate.getPitayaErrorMsg();
            }
            case 5: {
                return delegate.getCacheParentDir();
            }
            case 6: {
                // Setter cases read their one argument from slot 1 and cast it to the parameter
                // type. A boxed value of another type throws ClassCastException, and a null slot
                // for a primitive parameter throws NullPointerException on unboxing.
                delegate.setCacheParentDir(((String) msg.get(1)));
                break;
            }
            case 7: {
                delegate.setVideoSkipResult(((int) msg.get(1)));
                break;
            }
            case 8: {
                return delegate.getVideoSkipResult();
            }
            case 9: {
                return delegate.getPreloadSize();
            }
            case 10: {
                return delegate.isAudio();
            }
            case 11: {
                delegate.setAudio(((boolean) msg.get(1)));
                break;
            }
            case 12: {
                return delegate.getCid();
            }
            case 13: {
                delegate.setCid(((String) msg.get(1)));
                break;
            }
            case 14: {
                return delegate.getWidth();
            }
            case 15: {
                delegate.setWidth(((int) msg.get(1)));
                break;
            }
            case 16: {
                return delegate.getHeight();
            }
            case 17: {
                delegate.setHeight(((int) msg.get(1)));
                break;
            }
            case 18: {
                return delegate.getPlayTrackUrls();
            }
            case 19: {
                delegate.setPlayTrackUrls(((List) msg.get(1)));
                break;
            }
            case 20: {
                return delegate.getLogExtra();
            }
            case 21: {
                delegate.setLogExtra(((String) msg.get(1)));
                break;
            }
            case 22: {
                return delegate.getCurrent();
            }
            case 23: {
                delegate.setCurrent(((long) msg.get(1)));
                break;
            }
            case 24: {
                return delegate.isQuiet();
            }
            case 25: {
                delegate.setQuiet(((boolean) msg.get(1)));
                break;
            }
            case 26: {
                return delegate.getVideoSize();
            }
            case 27: {
                return delegate.isPreloadAll();
            }
            case 28: {
                return delegate.getCodeId();
            }
            case 29: {
                delegate.setCodeId(((String) msg.get(1)));
                break;
            }
            case 30: {
                return delegate.getScene();
            }
            case 31: {
                delegate.setScene(((int) msg.get(1)));
                break;
            }
            case 32: {
                return delegate.isH265();
            }
            case 33: {
                return delegate.getPlaySpeedRatio();
            }
            case 34: {
                return delegate.getUrl();
            }
            case 35: {
                return delegate.getFileNameKey();
            }
            case 36: {
                return delegate.getPlayerType();
            }
            case 37: {
                delegate.setPlayerType(((int) msg.get(1)));
                break;
            }
            case 38: {
                // Two-argument case: slot 1 holds the key as a String, and slot 2 holds the value,
                // which is passed on as is with no cast or wrapping.
                delegate.putExtra(((String) msg.get(1)), msg.get(2));
                break;
            }
            case 39: {
                return delegate.getExtra(((String) msg.get(1)));
            }
            case 40: {
                return delegate.removeExtra(((String) msg.get(1)));
            }
            case 41: {
                return delegate.getConnectTimeOutMills();
            }
            case 42: {
                delegate.setConnectTimeOutMills(((int) msg.get(1)));
                break;
            }
            case 43: {
                return delegate.getReadTimeOutMills();
            }
            case 44: {
                delegate.setReadTimeOutMills(((int) msg.get(1)));
                break;
            }
            case 45: {
                return delegate.getWriteTimeOutMills();
            }
            case 46: {
                delegate.setWriteTimeOutMills(((int) msg.get(1)));
                break;
            }
            case 47: {
                return delegate.getSourceType();
            }
            case 48: {
                delegate.setSourceType(((int) msg.get(1)));
                break;
            }
            case 49: {
                return delegate.getVideoEncodeType();
            }
            case 50: {
                delegate.setVideoEncodeType(((int) msg.get(1)));
                break;
            }
            case 51: {
                // A local VideoInfo is wrapped in VideoInfoBridge before it is returned, so the
                // far side receives a Function that it can wrap back into a VideoInfo. A null
                // result is returned unwrapped.
                VideoInfo r = delegate.getVideoH264();
                return r != null ? new VideoInfoBridge(r) : r;
            }
            case 52: {
                Object arg1 = msg.get(1);
                // The incoming VideoInfo arrives as the far side's Function and is wrapped into a
                // VideoInfoBridge here. A null in slot 1 passes through the cast as null.
                delegate.setVideoH264(arg1 != null ? new VideoInfoBridge(((Function) arg1)) : (VideoInfo) arg1);
                break;
            }
            case 53: {
                VideoInfo r = delegate.getVideoH265();
                return r != null ? new VideoInfoBridge(r) : r;
            }
            case 54: {
                VideoInfo r = delegate.getCurrentVideoInfo();
                return r != null ? new VideoInfoBridge(r) : r;
            }
            case 55: {
                Object arg1 = msg.get(1);
                delegate.setVideoH265(arg1 != null ? new VideoInfoBridge(((Function) arg1)) : (VideoInfo) arg1);
                break;
            }
            // Unknown codes are ignored and, like every setter case, answer null.
            default:
                break;
        }
        return null;
    }

    @Override
    public boolean isQuiet() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 24);
        // The reply is unboxed straight to boolean, so the far side must answer with a Boolean. A
        // null reply throws NullPointerException.
        return (boolean) channel.apply(msg);
    }

    @Override
    public long getVideoSize() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 26);
        // The reply must be a boxed Long. An Integer reply would throw ClassCastException even
        // though its value fits.
        return (long) channel.apply(msg);
    }

    @Override
    public boolean isPreloadAll() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 27);
        return (boolean) channel.apply(msg);
    }

    @Override
    public int getScene() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 30);
        return (int) channel.apply(msg);
    }

    @Override
    public void setScene(int scene) {
        SparseArray<Object> msg = new SparseArray<>();
        // The far side's case 31 reads the scene from slot 1 and casts it to int, so the value
        // must arrive there as an Integer.
        com.huawei.hms.videoeditor.ui.p.x.h(31, msg, 0, scene, 1);
        channel.apply(msg);
    }

    @Override
    public boolean isH265() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 32);
        return (boolean) channel.apply(msg);
    }

    @Override
    public float getPlaySpeedRatio() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 33);
        // The reply must be a boxed Float; a Double reply throws ClassCastException.
        return (float) channel.apply(msg);
    }

    @Override
    public String getUrl() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 34);
        // String replies are cast without unboxing, so a null reply comes back as null rather than
        // throwing.
        return (String) channel.apply(msg);
    }

    @Override
    public String getFileNameKey() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 35);
        return (String) channel.apply(msg);
    }

    @Override
    public int getPlayerType() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 36);
        return (int) channel.apply(msg);
    }

    @Override
    public void setPlayerType(int type) {
        SparseArray<Object> msg = new SparseArray<>();
        // Case 37 on the far side reads the player type from slot 1 as an int.
        com.huawei.hms.videoeditor.ui.p.x.h(37, msg, 0, type, 1);
        channel.apply(msg);
    }

    @Override
    public int getConnectTimeOutMills() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 41);
        return (int) channel.apply(msg);
    }

    @Override
    public void setConnectTimeOutMills(int millis) {
        SparseArray<Object> msg = new SparseArray<>();
        // The three timeout setters use codes 42, 44 and 46, each paired with the getter one below
        // it (41, 43, 45).
        com.huawei.hms.videoeditor.ui.p.x.h(42, msg, 0, millis, 1);
        channel.apply(msg);
    }

    @Override
    public int getReadTimeOutMills() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 43);
        return (int) channel.apply(msg);
    }

    @Override
    public void setReadTimeOutMills(int millis) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(44, msg, 0, millis, 1);
        channel.apply(msg);
    }

    @Override
    public int getWriteTimeOutMills() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 45);
        return (int) channel.apply(msg);
    }

    @Override
    public void setWriteTimeOutMills(int millis) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(46, msg, 0, millis, 1);
        channel.apply(msg);
    }

    @Override
    public int getSourceType() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 47);
        return (int) channel.apply(msg);
    }

    @Override
    public void setSourceType(int sourceType) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(48, msg, 0, sourceType, 1);
        channel.apply(msg);
    }

    @Override
    public int getVideoEncodeType() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 49);
        return (int) channel.apply(msg);
    }

    @Override
    public void setVideoEncodeType(int encodeType) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(50, msg, 0, encodeType, 1);
        channel.apply(msg);
    }

    @Override
    public VideoInfo getVideoH264() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 51);
        Object ret = channel.apply(msg);
        // The far side answers with its VideoInfoBridge seen as a Function. Wrapping that reply
        // here gives the caller a VideoInfo whose calls travel back across the channel; a null
        // reply stays null.
        return ret != null ? new VideoInfoBridge(((Function) ret)) : (VideoInfo) ret;
    }

    @Override
    public void setVideoH264(VideoInfo info) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 52);
        // A non-null VideoInfo is wrapped so that case 52 on the far side can cast slot 1 to
        // Function. Null is sent as is.
        msg.put(1, info != null ? new VideoInfoBridge(info) : info);
        channel.apply(msg);
    }

    @Override
    public VideoInfo getVideoH265() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 53);
        Object ret = channel.apply(msg);
        return ret != null ? new VideoInfoBridge(((Function) ret)) : (VideoInfo) ret;
    }

    @Override
    public VideoInfo getCurrentVideoInfo() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 54);
        Object ret = channel.apply(msg);
        // Code 54 has no setter counterpart here; the reply is wrapped the same way as for codes
        // 51 and 53.
        return ret != null ? new VideoInfoBridge(((Function) ret)) : (VideoInfo) ret;
    }

    @Override
    public void setVideoH265(VideoInfo info) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 55);
        msg.put(1, info != null ? new VideoInfoBridge(info) : info);
        channel.apply(msg);
    }

    @Override
    public JSONObject getPassThroughJson() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 1);
        // Codes start at 1 with this getter. Unlike VideoInfo, the JSONObject reply is cast
        // directly and is not wrapped.
        return (JSONObject) channel.apply(msg);
    }

    @Override
    public int getPitayaCacheSize() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 2);
        return (int) channel.apply(msg);
    }

    @Override
    public int getPitayaCode() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 3);
        return (int) channel.apply(msg);
    }

    @Override
    public String getPitayaErrorMsg() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 4);
        return (String) channel.apply(msg);
    }

    @Override
    public String getCacheParentDir() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 5);
        return (String) channel.apply(msg);
    }

    @Override
    public void setCacheParentDir(String dir) {
        SparseArray<Object> msg = new SparseArray<>();
        // Case 6 casts slot 1 to String, so the directory must arrive in that slot; a null
        // directory passes through.
        com.huawei.hms.videoeditor.ui.p.x.i(6, msg, 0, 1, dir);
        channel.apply(msg);
    }

    @Override
    public void setVideoSkipResult(int result) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(7, msg, 0, result, 1);
        channel.apply(msg);
    }

    @Override
    public int getVideoSkipResult() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 8);
        return (int) channel.apply(msg);
    }

    @Override
    public int getPreloadSize() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 9);
        return (int) channel.apply(msg);
    }

    @Override
    public boolean isAudio() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 10);
        return (boolean) channel.apply(msg);
    }

    @Override
    public void setAudio(boolean audio) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 11);
        // Boolean, long and List arguments go into slot 1 directly, where the matching case casts
        // them back.
        msg.put(1, audio);
        channel.apply(msg);
    }

    @Override
    public String getCid() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 12);
        return (String) channel.apply(msg);
    }

    @Override
    public void setCid(String cid) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.i(13, msg, 0, 1, cid);
        channel.apply(msg);
    }

    @Override
    public int getWidth() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 14);
        return (int) channel.apply(msg);
    }

    @Override
    public void setWidth(int width) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(15, msg, 0, width, 1);
        channel.apply(msg);
    }

    @Override
    public int getHeight() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 16);
        return (int) channel.apply(msg);
    }

    @Override
    public void setHeight(int height) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.h(17, msg, 0, height, 1);
        channel.apply(msg);
    }

    @Override
    public List getPlayTrackUrls() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 18);
        // The List crosses as a raw type, with no wrapping and no check on its elements.
        return (List) channel.apply(msg);
    }

    @Override
    public void setPlayTrackUrls(List urls) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 19);
        msg.put(1, urls);
        channel.apply(msg);
    }

    @Override
    public String getLogExtra() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 20);
        return (String) channel.apply(msg);
    }

    @Override
    public void setLogExtra(String logExtra) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.i(21, msg, 0, 1, logExtra);
        channel.apply(msg);
    }

    @Override
    public long getCurrent() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 22);
        // The reply must be a boxed Long; case 22 autoboxes delegate.getCurrent(), which meets
        // this.
        return (long) channel.apply(msg);
    }

    @Override
    public void setCurrent(long current) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 23);
        msg.put(1, current);
        channel.apply(msg);
    }

    @Override
    public void setQuiet(boolean quiet) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 25);
        msg.put(1, quiet);
        channel.apply(msg);
    }

    @Override
    public String getCodeId() {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 28);
        return (String) channel.apply(msg);
    }

    @Override
    public void setCodeId(String codeId) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.i(29, msg, 0, 1, codeId);
        channel.apply(msg);
    }

    @Override
    public void putExtra(String key, Object extra) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.i(38, msg, 0, 1, key);
        // The extra goes into slot 2 beside the key, which case 38 reads from slot 1.
        msg.put(2, extra);
        channel.apply(msg);
    }

    @Override
    public Object getExtra(String key) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.i(39, msg, 0, 1, key);
        // The reply is returned without a cast, so a value of any type, or null, passes through
        // unchanged.
        return channel.apply(msg);
    }

    @Override
    public Object removeExtra(String key) {
        SparseArray<Object> msg = new SparseArray<>();
        com.huawei.hms.videoeditor.ui.p.x.i(40, msg, 0, 1, key);
        return channel.apply(msg);
    }
}
