/*
 * Marks a type with a runtime-readable enabled flag, false by default, so it can be checked
 * through reflection.
 */
package com.dortefen.commons.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface OptionalFeature {
    public boolean enabled() default false;
}
