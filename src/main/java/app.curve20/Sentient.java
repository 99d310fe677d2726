/*
 * Declares level and index setters, a readiness check and a reset.
 */
package app.curve20;

public interface Sentient {

    void setLevel(int level);

    boolean isReady();

    void setIndex(int i);

    void reset();

}
