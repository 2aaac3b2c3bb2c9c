/*
 * Records a member's name and descriptor as ConstantPool string indices; each construction appends
 * the entry to the pool's singly linked list, then resolves both indices.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class MemberEntry {
    public MemberEntry next;

    public final int descriptorIndex;
    public final int nameIndex;

    public MemberEntry(ConstantPool cp, String name, String type) {
        // Append this entry to the pool's linked list
        if (cp.firstEntry == null) {
            cp.firstEntry = this;
        } else {
            cp.lastEntry.next = this;
        }

        cp.lastEntry = this;
        this.nameIndex = cp.stringIndex(name);
        this.descriptorIndex = cp.stringIndex(type);
    }
}
