package app.curve22;

import it.unimi.dsi.fastutil.longs.Long2FloatLinkedOpenHashMap;

import app.curve.ValueCache;

public class FloatCache extends Long2FloatLinkedOpenHashMap {
  public final ValueCache owner;

  public FloatCache(ValueCache owner, int expected, float loadFactor) {
    super(expected, loadFactor);
    this.owner = owner;
  }

  // Does nothing, so the table is never resized.
  public void rehash(int size) {
  }
}
