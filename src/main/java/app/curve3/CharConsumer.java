/*
 * Defines a callback that receives one char at a time.
 */
package app.curve3;

public interface CharConsumer {
    void accept(char c);
}
