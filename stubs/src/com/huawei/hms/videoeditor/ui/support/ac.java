// Stands for greenDAO's DatabaseStatement interface under the shrinker's name, the type yb.g returns (the served greenDAO 3.3.0 has it only under its own name).
package com.huawei.hms.videoeditor.ui.support;

public interface ac {
}
