/*
 * A source that names its path and opens a fresh input stream, which may fail with an IOException.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.io.InputStream;

public interface FileSource {
    String getPath();

    InputStream open() throws IOException;
}
