/*
 * Pairs a pending send of pollResult with the suspended sender's continuation. tryResumeSend
 * claims that continuation and returns RESUME_TOKEN, or null when it can't be claimed, and
 * completeResumeSend then finishes the claim. A closed channel fails the sender with its close
 * cause, or with ClosedSendChannelException when there is none.
 */
package com.huawei.hms.videoeditor.ui.support

internal open class SendElement<E>(
    final override val pollResult: E,
    val cont: CancellableContinuation<Unit>
) : LinkedNode() {

    final override fun tryResumeSend(): SymbolMarker? {
        cont.tryResume(Unit) ?: return null
        return RESUME_TOKEN
    }

    final override fun completeResumeSend() {
        cont.completeResume()
    }

    final override fun resumeSendClosed(closed: Closed<*>) {
        val closeCause = closed.closeCause
        cont.resumeWith(Result.failure(closeCause ?: ClosedSendChannelException()))
    }

    final override fun toString(): String =
        "${this::class.java.simpleName}@${hexAddress(this)}($pollResult)"
}
