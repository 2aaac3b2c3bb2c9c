/*
 * Sorts MediaInfo items by the last-modified time of their files, newest first.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bellabex.compression.bean.MediaInfo;

import java.io.File;
import java.util.Comparator;

public final class MediaInfoModifiedComparator implements Comparator {
    /** Orders media by last modification time, newest first. */
    @Override
    public final int compare(Object o1, Object o2) {
        MediaInfo f1 = (MediaInfo) o1;
        MediaInfo f2 = (MediaInfo) o2;
        // The long difference is mapped to -1, 0 or 1 instead of being cast to int, which could
        // overflow, and a file that does not exist reports 0, so it sorts last. Example: f1 at
        // 2000 and f2 at 1000 give -1, so f1 comes first.
        long diff = new File(f2.getPath()).lastModified() - new File(f1.getPath()).lastModified();
        if (diff > 0) {
            return 1;
        } else if (diff == 0) {
            return 0;
        } else {
            return -1;
        }
    }
}
