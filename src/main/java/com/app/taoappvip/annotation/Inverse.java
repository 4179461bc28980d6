/*
 * Marks a class or field with a list of tool names, kept at run time so reflection can read it.
 * With no names given it holds an empty array.
 */
package com.app.taoappvip.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The tool names under which a screen or a tool action is listed. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Inverse {
    String[] value() default {};
}
