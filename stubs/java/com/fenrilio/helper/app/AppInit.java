// Stand-in for the maker's helper library class com.fenrilio.helper.app.AppInit, written from the app's calls.
package com.fenrilio.helper.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Start settings of an AppApplication subclass. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppInit {
    String name() default "";

    boolean log() default false;

    boolean crash() default false;

    float scale() default 1.0f;

    int width() default 720;
}
