/*
 * Single-method factory building a Dispatcher from an x origin, an Inventory and an Entity,
 * possibly returning null.
 */
package app.curve22;

import javax.annotation.Nullable;

import app.curve7.Inventory;

import app.cache.loader.Entity;

import app.search5.Dispatcher;

@FunctionalInterface
public interface TileFactory {

  @Nullable
  Dispatcher create(
      final int originX,
      final Inventory registry,
      final Entity store
  );
}
