/*
 * Adds no members to AbstractCollector; it only gives it an abstract subtype.
 */
package com.huawei.hms.videoeditor.ui.support

public abstract class BaseChannelSink : AbstractCollector()
