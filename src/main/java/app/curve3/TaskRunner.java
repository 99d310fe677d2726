/*
 * Functional callback that runs an action for a Mob within a ChunkAccess.
 */
package app.curve3;

import app.render6.ChunkAccess;

import app.curve22.Mob;

@FunctionalInterface
public interface TaskRunner {
    void run(Mob mob, ChunkAccess chunk);
}
