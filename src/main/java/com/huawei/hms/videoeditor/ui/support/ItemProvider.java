/*
 * Abstract source of items: lookup by position, a total length and the full item list.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.List;

public abstract class ItemProvider {

    public abstract ProvidedItem getItem(int position);

    public abstract long getTotalLength();

    public abstract List getItems();

}
