/*
 * Callback contract: implementers receive a Screen together with one int value.
 */
package app;

import app2.Screen;

public interface PathVisitor {
    void visit(Screen screen, int value);
}
