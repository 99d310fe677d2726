/*
 * Declares two parameterless void methods that every implementing class must supply.
 */
package app.aim;

public interface Comparator2 {
    public void handleFirst();
    public void handleSecond();
}
