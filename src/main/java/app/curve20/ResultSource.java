/*
 * Maps a color key to a brush, with an optional reset hook, and offers static factories that build
 * a NodeRegistry from a per-color map and a buffer source.
 */
package app.curve20;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import color.ColorKey;

import app.search2.Brush;

import app.curve13.NodeRegistry;

import app.animation.curve.BufferSource;

public interface ResultSource {
  Brush lookup(ColorKey color);

  default void reset() {
    // Nothing to reset by default.
  }

  static NodeRegistry createWithMap(
      Map<ColorKey, BufferSource> map, BufferSource brushMap) {
    // The constructor takes brushMap first and the map second, the reverse of this method's
    // parameter order.
    return new NodeRegistry(brushMap, map);
  }

  static NodeRegistry create(BufferSource brushMap) {
    // Passes an empty immutable map as the per-color map.
    return createWithMap(ImmutableMap.of(), brushMap);
  }

  /** The same as create: brushMap serves every color. */
  static NodeRegistry getImpl(BufferSource brushMap) {
    return create(brushMap);
  }
}
