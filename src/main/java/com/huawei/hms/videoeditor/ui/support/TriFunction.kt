package com.huawei.hms.videoeditor.ui.support

/**
 * A function that accepts three arguments and produces a result.
 *
 * @param P1 the type of the first argument to the function
 * @param P2 the type of the second argument to the function
 * @param P3 the type of the third argument to the function
 * @param R the type of the result of the function
 */
interface TriFunction<P1, P2, P3, R> : Producer<R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param p1 the first function argument
     * @param p2 the second function argument
     * @param p3 the third function argument
     * @return the function result
     */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
