package com.huawei.hms.videoeditor.ui.support

/** A function that takes eight parameters. */
interface EightArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R>: Producer<R> {
}
