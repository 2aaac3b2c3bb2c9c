package com.bellabex.compression.bean

/**
 * The asset state VideoCutSizeHwActivity keeps: its path, trim range, rotation and cut corners
 * (GL coordinates).
 */
class MediaData {
    var path: String? = null
    var cutTrimIn: Long = 0
    var cutTrimOut: Long = 0
    var rotation: Float = 0f
    var glLeftBottomX: Float = 0f
    var glLeftBottomY: Float = 0f
    var glRightTopX: Float = 0f
    var glRightTopY: Float = 0f
}
