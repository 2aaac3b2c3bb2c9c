// Stands for the Alibaba UTDID device record that the en0 piece fills (UTDID is not served): a and c uuid, b, d device id, e time.
package com.huawei.hms.videoeditor.ui.support;

public final class el0 {
    public String a;
    public String b;
    public String c;
    public String d;
    public long e;
}
