/*
 * Holds an indexed list of byte strings and encodes a sorted set of byte strings into a trie made
 * of 32-bit ints. writeTrie writes one node for the range of strings at byte position i, then
 * recurses into a side buffer for each child and appends that buffer after the node. Child links
 * are negative absolute int positions, worked out from baseIndex plus the ints already in the
 * buffer. For ["ab","ac"] with values [0,1], the output is -1,-1,97,-4 (a scan node over "a"),
 * then 2,-1,98,99,0,1 (a select node on 'b'/'c') at position 4.
 */
package com.huawei.hms.videoeditor.ui.support

import okio.Buffer
import okio.ByteString
import java.util.ArrayList
import java.util.RandomAccess

/**
 * Exposes nodes as a read-only random-access List; get and size go straight to the array. offsets
 * is kept alongside the nodes but is not read by the list.
 */
class NodeList(val nodes: Array<ByteString>, val offsets: IntArray) : AbstractList<ByteString>(), RandomAccess {
    override val size: Int
        get() = nodes.size

    override fun get(index: Int) = nodes[index]

    object TrieWriter {
        /**
         * Preconditions: nodes[fromIndex until toIndex] are sorted, so strings with equal bytes at
         * i sit next to each other. Only the first string may end exactly at i. values holds, at
         * each index, the value written for a full match of that string.
         */
        fun writeTrie(baseIndex: Long, result: Buffer, i: Int, nodes: ArrayList<ByteString>, fromIndex: Int, toIndex: Int, values: ArrayList<Int>) {
            @Suppress("NAME_SHADOWING")
            var fromIndex = fromIndex
            require(fromIndex < toIndex)

            for (index in fromIndex until toIndex) {
                // Every string in the range must be at least i bytes long, so reading byte i is
                // safe once the exact-match string is skipped.
                require(nodes[index].size >= i)
            }

            var from = nodes[fromIndex]
            val to = nodes[toIndex - 1]

            // A node that ends exactly here takes its value and is skipped
            val prefixIndex = when (i) {
                // Sorting places a string that ends at i first. That string's value becomes the
                // node's exact-match value, and the range moves past it.
                from.size -> values[fromIndex++].toInt().also { from = nodes[fromIndex] }
                else -> -1
            }

            // If the first and last strings differ at byte i, the range branches here and gets a
            // select node. Otherwise every string shares byte i, and a scan node is written below.
            if (from[i] != to[i]) {
                var selectChoices = 1
                // Sorting makes each change of byte between neighbours a new branch, so counting
                // the changes gives the number of distinct next bytes.
                for (index in fromIndex + 1 until toIndex) {
                    if (nodes[index - 1][i] != nodes[index][i]) {
                        selectChoices++
                    }
                }

                // Each choice takes one byte int and one target int. The child area starts after
                // the 2-int header and those 2*choices ints.
                val childNodesLength = 2 * selectChoices
                val childNodesSize = result.size / 4L // the number of ints already written
                val childNodes = baseIndex + childNodesSize + 2 + childNodesLength
                result.writeInt(selectChoices) // Number of distinct next bytes
                result.writeInt(prefixIndex) // Value for an exact match, or -1

                for (index in fromIndex until toIndex) {
                    val prefixByte = nodes[index][i]
                    if (index == fromIndex || prefixByte != nodes[index - 1][i]) {
                        result.writeInt(prefixByte.toInt() and 0xff)
                    }
                }

                // Child subtrees are collected here and appended after the whole target table, so
                // their positions can be worked out before they are written.
                val optionBuffer = Buffer()
                var rangeStart = fromIndex
                while (rangeStart < toIndex) {
                    val prefixByte = nodes[rangeStart][i]
                    var rangeEnd  = rangeStart + 1
                    val firstDiffByte = rangeEnd
                    while (rangeEnd < toIndex && prefixByte == nodes[rangeEnd][i]) {
                        rangeEnd++
                    }
                    // A branch of exactly one string that ends right after byte i links straight
                    // to its value, with no child node.
                    if (firstDiffByte == rangeEnd && i + 1 == nodes[rangeStart].size) {
                        result.writeInt(values[rangeStart])
                    } else {
                        // The child's absolute position is the child area's start plus the ints
                        // already queued in optionBuffer, stored as a negative number so it cannot
                        // be mistaken for a value.
                        result.writeInt(-1 * (childNodes + optionBuffer.size / 4L).toInt())
                        writeTrie(childNodes, optionBuffer, i + 1, nodes, rangeStart, rangeEnd, values)
                    }
                    rangeStart = rangeEnd
                }

                result.writeAll(optionBuffer)
                return
            }

            // lb moves forward while the first and last strings agree. Because the range is
            // sorted, every string in between shares that prefix.
            val ub = minOf(from.size, to.size)
            var lb = i
            while (lb < ub && from[lb] == to[lb]) {
                lb++
            }

            val prefixLength = lb - i

            val childNodesSize = result.size / 4L // the number of ints already written
            // After the header, the prefix bytes and a single target int, the child node begins.
            val childNodes = baseIndex + childNodesSize + 2 + prefixLength + 1L
            result.writeInt(-1 * prefixLength) // Negative length of the shared prefix
            result.writeInt(prefixIndex) // Value for an exact match, or -1
            for (index in i until i + prefixLength) {
                result.writeInt(from[index].toInt() and 0xff)
            }

            // A single remaining string must end exactly where the prefix ends, and the check
            // fails otherwise. Its value is the target.
            if (fromIndex + 1 == toIndex) {
                check(lb == nodes[fromIndex].size)
                result.writeInt(values[fromIndex])
                return
            } else {
                val subTrieBuffer = Buffer()
                // subTrieBuffer is still empty at this point, so the link is simply -childNodes.
                result.writeInt(-1 * (childNodes + subTrieBuffer.size / 4L).toInt())
                writeTrie(childNodes, subTrieBuffer, lb, nodes, fromIndex, toIndex, values)
                result.writeAll(subTrieBuffer)
                return
            }
        }
    }
}
