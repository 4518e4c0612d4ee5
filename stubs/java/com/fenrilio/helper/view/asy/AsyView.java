// Stand-in for the maker's helper library class com.fenrilio.helper.view.asy.AsyView, written from the app's calls.
package com.fenrilio.helper.view.asy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Settings of an AsyViewLayout class: upload = false means the loading view is never shown. */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AsyView {
    boolean upload() default true;
}
