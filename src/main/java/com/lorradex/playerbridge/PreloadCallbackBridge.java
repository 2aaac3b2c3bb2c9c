/*
 * Carries PreloadListener callbacks across a Function channel, using the same slot scheme as
 * PlayerOptionsBridge. Built with a channel, each callback becomes a message holding its code, the
 * config and the remaining arguments. Built with a delegate, apply unpacks such a message and
 * invokes the matching callback. A non-null config travels as a PlayerOptionsBridge around the
 * local config. On the receiving side it is rebuilt as a PlayerOptionsBridge over the received
 * Function, so the listener's queries on it go back across the channel.
 */
package com.lorradex.playerbridge;

import android.util.SparseArray;

import com.lorradex.annotation.BridgeTag;
import com.lorradex.keep.ATSKeep;
import com.lorradex.playerbridge.PreloadCallbacks.PreloadListener;

import java.util.function.Function;

/**
 * Carries preload callbacks over a {@link Function} channel. Slot 0 of each message holds the
 * operation code, the following slots hold the arguments.
 */
@BridgeTag(value = {0, 1, 1244, 70})
@ATSKeep
public class PreloadCallbackBridge implements PreloadListener, Function {

    public PreloadListener delegate;

    public Function channel;

    public PreloadCallbackBridge(PreloadListener delegate) {
        this.delegate = delegate;
    }

    public PreloadCallbackBridge(Function channel) {
        this.channel = channel;
    }

    // Dispatches an incoming message to the wrapped listener.
    @SuppressWarnings(value = "unchecked")
    @Override
    public Object apply(Object value) {
        SparseArray<Object> msg = (SparseArray<Object>) value;
        int op = (int) msg.get(0);
        switch (op) {
            case 1: {
                Object arg1 = msg.get(1);
                // Slot 2 must hold a boxed Integer, or unboxing throws NullPointerException. A
                // null in slot 1 reaches the listener as a null config.
                delegate.onVideoPreloadSuccess(arg1 != null ? new PlayerOptionsBridge(((Function) arg1)) : (PlayerConfig) arg1, (int) msg.get(2));
                break;
            }
            case 2: {
                Object arg1 = msg.get(1);
                delegate.onVideoPreloadFail(arg1 != null ? new PlayerOptionsBridge(((Function) arg1)) : (PlayerConfig) arg1, (int) msg.get(2), ((String) msg.get(3)));
                break;
            }
            case 3: {
                Object arg1 = msg.get(1);
                delegate.cancel(arg1 != null ? new PlayerOptionsBridge(((Function) arg1)) : (PlayerConfig) arg1, (int) msg.get(2));
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onVideoPreloadSuccess(PlayerConfig config, int code) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 1);
        // A null config is sent as null; otherwise it is wrapped so the far side can cast slot 1
        // to Function.
        msg.put(1, config != null ? new PlayerOptionsBridge(config) : config);
        msg.put(2, code);
        channel.apply(msg);
    }

    @Override
    public void onVideoPreloadFail(PlayerConfig config, int code, String message) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 2);
        msg.put(1, config != null ? new PlayerOptionsBridge(config) : config);
        msg.put(2, code);
        msg.put(3, message);
        channel.apply(msg);
    }

    @Override
    public void cancel(PlayerConfig config, int code) {
        SparseArray<Object> msg = new SparseArray<>();
        msg.put(0, 3);
        msg.put(1, config != null ? new PlayerOptionsBridge(config) : config);
        msg.put(2, code);
        channel.apply(msg);
    }
}
