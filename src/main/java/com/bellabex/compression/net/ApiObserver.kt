package com.bellabex.compression.net

/**
 * 返回数据预处理
 */
abstract class ApiObserver<R> : BaseObserver<ApiResponse<R>>() {

    companion object {
        private const val TAG = "Request"
    }

    override fun callback(response: ApiResponse<R>) {
        if (response.isSuccess) {

            // 成功
            onSuccess(response)
        } else {

            // 服务端的业务错误
            // 回调外部错误
            onFailure(response.code, response.msg)
        }
    }

    /** No answer from the server (no connection, HTTP error): the same failure path as a business error. */
    override fun onError(e: Throwable?) = onFailure(-1, e?.message)

    /**
     * 服务端回调成功
     *
     * @param response
     */
    abstract fun onSuccess(response: ApiResponse<R>?)

    /**
     * 服务端回调错误
     *
     * @param code
     * @param msg
     */
    abstract fun onFailure(code: Int, msg: String?)

}
