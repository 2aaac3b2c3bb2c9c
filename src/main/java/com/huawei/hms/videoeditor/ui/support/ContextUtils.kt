package com.huawei.hms.videoeditor.ui.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ContextUtils {

    /**
     * 合并父上下文和子上下文
     * @param parentContext 父上下文
     * @param childContext 子上下文
     * @param isNewCoroutine 是否为新协程
     * @return 合并后的新上下文
     */
    fun combineContexts(
        parentContext: CoroutineContext,
        childContext: CoroutineContext,
        isNewCoroutine: Boolean
    ): CoroutineContext {
        // 检查父子上下文是否包含 CopyableElement
        var hasCopyableParent = parentContext.fold(false, ContextPresence)
        var hasCopyableChild = childContext.fold(false, ContextPresence)

        // 如果都不包含可复制元素，直接相加
        if (!hasCopyableParent && !hasCopyableChild) {
            // With no copyable elements on either side, plain + applies, so a child element
            // replaces any parent element with the same key.
            return parentContext + childContext
        }

        // 初始化子上下文选择器
        var childSelector: CoroutineContext = childContext

        // 复制父上下文中的可复制元素（子选择器中已有对应key的元素时进行合并）
        var newCombinedContext: CoroutineContext = parentContext.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            when {
                // 可复制的父元素且子选择器中无重复key
                element is CopyableElement && childSelector[element.key] == null -> {
                    val copyableElement: CopyableElement = element
                    // The parent element is copied only for a new coroutine; otherwise the same
                    // instance goes into the result.
                    acc + if (isNewCoroutine) copyableElement.copyForChild() else copyableElement
                }
                // 可复制的父元素但子选择器中有重复key，需要合并
                element is CopyableElement -> {
                    // The child's element is merged in, and its key removed from childSelector so the
                    // final + childSelector cannot overwrite the merged element.
                    val childElement = childSelector[element.key]!!
                    childSelector = childSelector.minusKey(element.key)
                    acc + element.mergeForChild(childElement)
                }
                // 非可复制元素直接合并
                else -> acc + element
            }
        }

        // 复制子上下文中的可复制元素（如果存在可复制元素）
        if (hasCopyableChild) {
            // The child elements left after the parent pass are always copied, whatever
            // isNewCoroutine is.
            childSelector = childSelector.fold(EmptyCoroutineContext, ContextCopier)
        }

        // 最终合并父新上下文和子剩余上下文
        return newCombinedContext + childSelector
    }


    private object ContextCopier : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
        override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = if (element is CopyableElement) {
            val copyableElement: CopyableElement = element
            acc + copyableElement.copyForChild()
        } else {
            acc + element
        }
    }

    /**
     * Returns null unless uCont is a StackFrameSource and the context has UndispatchedMarker.
     */
    fun updateUndispatchedCompletion(
        uCont: Continuation<*>,
        context: CoroutineContext,
        oldValue: Any?
    ): UndispatchedCompletion<*>? {
        if (uCont !is StackFrameSource) return null
        if (context[UndispatchedMarker] == null) return null
        // Walk through the stack frames to find first UndispatchedCompletion if any
        var undispatchedCompletion: UndispatchedCompletion<*>? = null
        var next: StackFrameSource? = uCont
        // uCont itself is never tested; the search starts at its caller and stops at a
        // ResumeOnceContinuation, a frame with no caller, or the first UndispatchedCompletion.
        while (next !is ResumeOnceContinuation) {
            next = next?.callerFrame ?: break // stack frame has no caller frame -- give up
            if (next is UndispatchedCompletion<*>) { // found
                undispatchedCompletion = next
                break
            }
        }
        // store the context and the old value in the found completion
        undispatchedCompletion?.contextHolder?.set(ContextValuePair(context, oldValue))
        return undispatchedCompletion
    }

}
