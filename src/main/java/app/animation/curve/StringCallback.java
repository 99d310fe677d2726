/*
 * Defines a single-method callback that is handed one String value.
 */
package app.animation.curve;

public interface StringCallback {
    void accept(String value);
}
