/*
 * Wraps each server reply as a code, a message and typed data. isSuccess treats only code 0 as
 * success.
 */
package com.bellabex.compression.net

/**
 *
 * 数据相应
 */
class ApiResponse<T>() {

    /**
     * 错误码  0: 正常
     */
    var code = 0

    /**
     * 错误信息
     */
    var msg: String? = null

    /**
     * 数据
     */
    var data: T? = null

    override fun toString(): String {
        return "ApiResponse{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString() +
                ", data=" + data +
                '}'.toString()
    }

    val isSuccess: Boolean
        get() = code == 0

    companion object {

        /**
         * 成功
         */
        fun <T> success(data: T): ApiResponse<T>? {
            // code keeps its default of 0, so the result reports isSuccess as true.
            val response: ApiResponse<T> = ApiResponse()
            response.data = data
            return response
        }

        /**
         * 失败
         */
        fun <T> error(errorCode: Int, errorMsg: String): ApiResponse<T> {
            // If errorCode is 0, the result still counts as success.
            val response: ApiResponse<T> = ApiResponse()
            response.code = errorCode
            response.msg = errorMsg
            return response
        }
    }
}
