// Stands for the vendor download record com.lorradex.x.DownloadInfo (not served): the file a task wrote.
package com.lorradex.x;

public class DownloadInfo {
    public String path;
}
