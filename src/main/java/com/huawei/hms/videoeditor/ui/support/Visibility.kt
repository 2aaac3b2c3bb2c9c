package com.huawei.hms.videoeditor.ui.support

/**
 * Represents the visibility level of an item.
 */
enum class Visibility {
    /**
     * Declaration order sets the ordinals: PUBLIC is 0 and PRIVATE is 3.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
