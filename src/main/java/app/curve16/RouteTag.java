/*
 * Runtime-retained, deprecated marker for methods, carrying an optional label string.
 */
package app.curve16;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Deprecated
public @interface RouteTag {
    String label() default "";
}
