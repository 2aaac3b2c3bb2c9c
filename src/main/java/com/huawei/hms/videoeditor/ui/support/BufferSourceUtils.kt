/*
 * Extension helpers for okio Buffer: one consumes a line whose newline index the caller passes in,
 * the other walks an Options trie across the buffer's circular segment list to find which option
 * its bytes begin with, without consuming them.
 */
package com.huawei.hms.videoeditor.ui.support

import java.io.EOFException
import okio.Buffer
import okio.Options
import okio.Segment

/**
 * 十六进制字符对应的字节
 */
@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * 读取到换行符位置的一行，去掉结尾的 \r\n 或 \n
 */
@Throws(EOFException::class)
fun Buffer.isReadLineStrict(length: Long): String {
    // length is the newline's index: for "ab\r\n" it is 3, byte 2 is '\r', so "ab" is read and
    // "\r\n" skipped.
    if (length > 0L && this[length - 1L] == '\r'.code.toByte()) {
        val i = this.readString(length - 1L, Charsets.UTF_8)
        this.skip(2L)
        return i
    } else {
        val line = this.readString(length, Charsets.UTF_8)
        this.skip(1L)
        return line
    }
}

/**
 * 按 options 的字典树匹配缓冲区开头的字节，返回匹配项的下标
 */
fun Buffer.isSelectFromOptions(options: Options, selectTruncated: Boolean): Int {
    // Empty buffer: -2 if truncation is reported, else -1 for no match.
    val head = this.head ?: return if (selectTruncated) -2 else -1
    var segment: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit
    var triePos = 0
    var result = -1

    navigate@ while (true) {
        // Node header: a negative count of literal bytes to scan or a count of candidates to
        // select, then the option matched if input ends here, or -1.
        val scanOrSelect = options.trie[triePos++]
        val possiblePrefixMatch = options.trie[triePos++]
        if (possiblePrefixMatch != -1) {
            result = possiblePrefixMatch
        }

        if (segment == null) {
            break
        }

        var nextStep: Int
        // A negative header such as -3 means three literal bytes follow.
        if (scanOrSelect < 0) {
            // 逐字节比较一段连续的字节
            val stringsLimit = triePos + -1 * scanOrSelect

            while (true) {
                val b = data[pos++].toInt() and 255
                val stringIndex = triePos++

                if (b != options.trie[stringIndex]) {
                    return result
                }

                val scanComplete = triePos == stringsLimit
                if (pos == limit) {
                    segment = segment!!.next!!
                    pos = segment.pos
                    limit = segment.limit
                    data = segment.data
                    // Back at head means every buffered byte was read.
                    if (segment === head) {
                        if (!scanComplete) {
                            break@navigate
                        }

                        segment = null
                    }
                }

                if (scanComplete) {
                    nextStep = options.trie[triePos]
                    break
                }
            }
        } else {
            // 在若干候选字节中选出当前字节
            val scanByteCount = data[pos++].toInt() and 255
            // A matching candidate's next step lies scanOrSelect entries after it.
            val selectLimit = triePos + scanOrSelect

            while (true) {
                if (triePos == selectLimit) {
                    return result
                }

                if (scanByteCount == options.trie[triePos]) {
                    nextStep = options.trie[triePos + scanOrSelect]
                    break
                }

                triePos++
            }

            if (pos == limit) {
                segment = segment.next!!
                pos = segment.pos
                limit = segment.limit
                data = segment.data
                if (segment === head) {
                    segment = null
                }
            }
        }

        // Non-negative steps are option indexes; negative ones are negated trie positions of the
        // next node.
        if (nextStep >= 0) {
            return nextStep
        }

        triePos = -nextStep
    }

    // Input ran out before the trie decided.
    return if (selectTruncated) -2 else result
}
