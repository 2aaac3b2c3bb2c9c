// Stands for the Pangle ad SDK's dislike-interaction callback that the ev piece takes (Pangle is not served).
package com.huawei.hms.videoeditor.ui.support;

public interface xk {
}
