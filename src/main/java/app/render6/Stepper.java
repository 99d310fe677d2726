/*
 * Defines a contract that derives a BlockState from two states, a direction, a level and two
 * vectors; overriding applyStep is optional.
 */
package app.render6;

import app.text.layout.Vector3;

import app.search.sorted.BlockState;

import app5.WorldGenLevel2;

import app.curve18.Direction;

public interface Stepper {
    BlockState interpolate(BlockState state, Direction direction, BlockState state2, WorldGenLevel2 worldGenLevel2, Vector3 vector3, Vector3 vector32);

    // does nothing unless overridden
    default void applyStep(WorldGenLevel2 level) {
    }
}
