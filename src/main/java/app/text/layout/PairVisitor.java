/*
 * Callback invoked with two Screen values at a time.
 */
package app.text.layout;

import app2.Screen;

public interface PairVisitor {
   void visitPair(Screen first, Screen second);
}
