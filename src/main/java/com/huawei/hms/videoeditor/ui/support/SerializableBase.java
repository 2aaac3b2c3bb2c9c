/*
 * Abstract base with no members, whose subclasses inherit Serializable.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
}
