package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for LitePal's @Column (see org.litepal.LitePal): a unique or indexed column, a column default, or a
 * field left out of the table.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean unique() default false;

    boolean index() default false;

    String defaultValue() default "";

    boolean ignore() default false;
}
