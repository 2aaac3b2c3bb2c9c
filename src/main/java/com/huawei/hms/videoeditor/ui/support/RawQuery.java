/*
 * Builds raw queries from SQL text plus arguments. create turns each argument into its toString
 * form and builds the query through QueryBuilder.a().
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.ui.support.t;
import com.huawei.hms.videoeditor.ui.support.u;

public final class RawQuery<T> extends u<T>  {
    public static final class QueryBuilder<T2> extends t<T2, RawQuery<T2>> {
        public final int limit;
        public final int offset;

        public QueryBuilder(org.greenrobot.greendao.a dao, String sql, String[] initialValues) {
            super(dao, sql, initialValues);
            // The builder fixes limit and offset at -1 for every raw query.
            limit = -1;
            offset = -1;
        }

    }

    public RawQuery(QueryBuilder queryBuilder, org.greenrobot.greendao.a dao, String sql, String[] initialValues, int limit, int offset) {
        super(dao, sql, initialValues);
    }

    public static RawQuery create(org.greenrobot.greendao.a dao, String sql, Object[] initialValues) {
        // Arguments become strings one by one, and null stays null. For example, {5, null, "a"}
        // becomes {"5", null, "a"}.
        String[] stringValues = new String[initialValues.length];
        for (int i = 0; i < stringValues.length; i++) {
            Object object = initialValues[i];
            stringValues[i] = object != null ? object.toString() : null;
        }
        return new QueryBuilder<Object>(dao, sql, stringValues).a();
    }

    /**
     * This constructor always throws, so usable instances come only from the six-argument
     * constructor.
     */
    public RawQuery() {
        super(null, null, null);
        throw null;
    }

}
