/*
 * Abstract base that adds no members to JobSupportNode; subclasses supply all behavior.
 */
package com.huawei.hms.videoeditor.ui.support

internal abstract class AbstractRequestBase : JobSupportNode()
