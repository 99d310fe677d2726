/*
 * A single-method predicate over an entity type, a position and a chunk.
 */
package app.curve;

import render.task.entity.EntityType;
import app.text.layout.Vector3;

import app.render6.ChunkAccess;

@FunctionalInterface
public interface SegmentFilter {
   boolean test(EntityType<?> entityType, Vector3 position, ChunkAccess chunk);
}
