package com.bellabex.compression.bean

/**
 * 查询文件密码的实体
 */
data class QueryPassBean(
        val fileMd5:String,
        val id: Int,
        val password: String
)
