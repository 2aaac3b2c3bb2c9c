/*
 * Passes the dao, string and array unchanged to AbstractCache and adds nothing else.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class AbstractDao<T> extends AbstractCache<T> {
    public AbstractDao(org.greenrobot.greendao.a dao, String str, String[] values) {
        super(dao, str, values);
    }
}
