/*
 * Abstract base joining AbstractDao's inherited behaviour with the Invocable contract.
 */
package com.huawei.hms.videoeditor.ui.support

abstract class AbstractCollector : AbstractDao(), Invocable
