/*
 * Runtime-visible marker for methods, carrying a deprecated boolean enabled flag that defaults to
 * false.
 */
package app7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)

@Target(ElementType.METHOD)

public @interface FlagAnnotation {

    @Deprecated

	boolean enabled() default false;

}
