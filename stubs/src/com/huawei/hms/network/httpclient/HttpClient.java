// Stands for the Huawei network kit's com.huawei.hms.network.httpclient.HttpClient (not served): the client type an HttpConfig may carry.
package com.huawei.hms.network.httpclient;

public abstract class HttpClient {
}
