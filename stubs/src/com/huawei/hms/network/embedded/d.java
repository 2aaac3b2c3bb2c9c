// Stands for the Huawei network kit's embedded okio Buffer, the source type BufferSink writes from (not served).
package com.huawei.hms.network.embedded;

public class d {
}
