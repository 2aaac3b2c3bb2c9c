// Stand-in for the Huawei Video Editor SDK's MediaApplication (SDK not served): keeps the API key the app sets.
package com.huawei.hms.videoeditor.sdk;

public final class MediaApplication {
    private static final MediaApplication INSTANCE = new MediaApplication();
    private volatile String apiKey;

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
