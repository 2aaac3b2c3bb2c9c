package com.lorradex.playerbridge;

import java.util.function.Function;

/**
 * Carries a {@link VideoInfo} across a {@link Function} channel, as {@link PlayerOptionsBridge}
 * does for a config: built with a VideoInfo it is the receiving side, built with a Function it is
 * the sending side. VideoInfo declares no calls, so no message carries an operation and apply
 * answers null.
 */
public class VideoInfoBridge implements VideoInfo, Function {

    // Set only by the first constructor: the local VideoInfo that messages would reach.
    public VideoInfo delegate;

    // Set only by the second constructor: the channel to the other side's VideoInfoBridge.
    public Function channel;

    public VideoInfoBridge(VideoInfo delegate) {
        this.delegate = delegate;
    }

    public VideoInfoBridge(Function channel) {
        this.channel = channel;
    }

    @Override
    public Object apply(Object value) {
        return null;
    }
}
