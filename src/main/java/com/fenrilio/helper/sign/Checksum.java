/*
 * Marks a class with one string, kept at run time and inherited by subclasses, so reflection on
 * either can read it.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记校验信息。<br>
 * Used to mark check information.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Checksum {
  /**
   * Applies when the annotation is used without an argument.
   */
  String value()                        default "59f9c856f1c91721aea6fbebb01db06d";
}
