// Stands for the Alipay SDK's result-status table (obfuscated inside the served SDK): the documented
// resultStatus codes and their memos.
package com.huawei.hms.videoeditor.ui.support;

public final class PayResultStatus {
    /** A known code stays as it is; anything else reads as 4000 (failed). */
    public static int normalize(int code) {
        switch (code) {
            case 9000:
            case 8000:
            case 4000:
            case 5000:
            case 6001:
            case 6002:
            case 6004:
                return code;
            default:
                return 4000;
        }
    }

    public static int statusOf(int code) {
        return normalize(code);
    }

    public static String memoOf(int code) {
        switch (normalize(code)) {
            case 9000:
                return "处理成功";
            case 8000:
                return "正在处理中";
            case 5000:
                return "重复请求";
            case 6001:
                return "用户中途取消";
            case 6002:
                return "网络连接出错";
            case 6004:
                return "处理结果未知";
            default:
                return "系统繁忙，请稍后再试";
        }
    }
}
