/*
 * Annotation with no elements, allowed only on type declarations and kept for runtime reflection.
 */
package app.text.layout;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Marker {
}
