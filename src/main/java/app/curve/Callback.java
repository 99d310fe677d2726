/*
 * Single-method interface that receives a Controller and returns nothing, so implementations act
 * only through side effects.
 */
package app.curve;

public interface Callback {
    void handle(Controller controller);
}
