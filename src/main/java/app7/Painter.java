/*
 * Declares a single callback that paints using a Property argument.
 */
package app7;

import app.curve16.Property;

public interface Painter {
  void paint(Property arg);
}
