/*
 * Declares a one-method callback that receives each sampled Item.
 */
package app.layout;

import app.curve.Item;

@FunctionalInterface
public interface ChunkBuffer2 {
  void onSample(Item item);
}
