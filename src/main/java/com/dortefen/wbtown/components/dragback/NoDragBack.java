/*
 * Runtime type annotation read reflectively by DragBackManager; it blocks drag-back only when
 * isDisabled is set true.
 */
package com.dortefen.wbtown.components.dragback;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface NoDragBack {

    boolean isDisabled() default false;

}
