/*
 * Builds an entity of type T from an EntityType and a Context.
 */
package app.render5;

import app2.Context;

import app3.Entity;

import app.text.layout.EntityType;

public interface EntityFactory<T extends Entity> {

  T build(EntityType<T> type, Context context);

}
