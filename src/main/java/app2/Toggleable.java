/*
 * Contract for a boolean filter call and an enabled-state query.
 */
package app2;

public interface Toggleable {

    boolean filter(boolean enable);

    boolean isEnabled();

}
