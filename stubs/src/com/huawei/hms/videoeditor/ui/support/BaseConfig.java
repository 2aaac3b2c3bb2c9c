// Stands for the Huawei network kit's serializable config base with its builder, extended by HttpConfig (not served).
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public abstract class BaseConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    protected BaseConfig(Builder<?> builder) {
    }

    public abstract static class Builder<T extends Builder<T>> {
        public Builder() {
        }

        public Builder(BaseConfig config) {
        }
    }
}
