/*
 * Tags a class with one string that stays visible at run time and passes to subclasses through
 * inheritance.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记签名信息。<br>
 * Used to mark signature information.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Fingerprint {
  /**
   * Returned by value() whenever no explicit string is supplied.
   */
  String value()                        default "5ee63f4594d1d99562e824513a548caf";
}
