package com.lorradex.playerbridge;

/**
 * A video stream description held by a {@link PlayerConfig} (H264, H265, current). The bridges
 * call none of its members: they only pass it across wrapped in a {@link VideoInfoBridge}.
 */
public interface VideoInfo {
}
