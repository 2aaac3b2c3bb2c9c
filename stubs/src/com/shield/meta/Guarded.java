// Stand-in for com.shield's @Guarded marker (not a served library): carries ids, does nothing.
package com.shield.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Guarded {
    int[] ids() default {};
}
