// Stand-in for the Huawei network kit's DecisionTreeManager (the kit is not served): it records the model path, no model is run.
package com.huawei.hms.videoeditor.ui.support;

public final class DecisionTreeManager {
    private String modelPath;

    public static final class Holder {
        public static final DecisionTreeManager INSTANCE = new DecisionTreeManager();
    }

    public void loadModel(String path) {
        modelPath = path;
    }
}
