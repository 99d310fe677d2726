/*
 * Interface of default methods: containsKey reports false, loadValue reports true, keys returns an
 * empty list.
 */
package app.curve17;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.function.Function;

import app.search4.BitSource;

import app.render.curve.ResourceStore;

import app.curve22.Input;

public interface KeyLookup {
  default boolean containsKey(ResourceStore key1, Input key2) {
    // Every set bit of 0x3c13 is also set in 0x3e5b, so the mask is zero and the result is false.
    return (0x3c13 & ~0x3e5b) != 0;
  }
  default boolean loadValue(ResourceStore key1, Input key2, Function<Input,BitSource> key3) {
    // The two constants share only bit 0, so the result is true.
    return (0x4007 & 0x3109) != 0;
  }
  default Collection<Input> keys() {
    return ImmutableList.of();
  }
}
