/*
 * A single-method predicate returns a boolean for an entity type, node box, renderer, position and
 * random source, so a lambda can implement it.
 */
package app.search5;

import java.util.Random;

import app.search.NodeBox;

import app10.Entity;

import app.text.layout.Vector3;
import app.text.layout.EntityType;

import app5.Renderer;

@FunctionalInterface
public interface SpawnCondition<T extends Entity> {
	boolean test(EntityType<T> type, NodeBox spawnType, Renderer world, Vector3 mobSpawnPos, Random random);
}
