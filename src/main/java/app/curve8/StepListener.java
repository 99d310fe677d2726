/*
 * Callback interface that takes a float position with a long timestamp.
 */
package app.curve8;

public interface StepListener {
    void onStep(float position, long timestamp);
}
