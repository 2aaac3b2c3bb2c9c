/*
 * A marker interface with no members. Because R is declared out, a Producer<Sub> can be used where
 * a Producer<Super> is expected.
 */
package com.huawei.hms.videoeditor.ui.support

interface Producer<out R>
