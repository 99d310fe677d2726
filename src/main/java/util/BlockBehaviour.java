package util;

import app.PageWriter.AbstractNavigation;

import app.text.layout.Vector3;

import app.search.sorted.BlockState;

import world.WorldGenLevel2;

import app.curve18.SegmentSolver;

import placement.PlacementContext;

/**
 * Two independent tests of a block state at a position, each against a different context.
 */
public interface BlockBehaviour {
    boolean matchesFirst(SegmentSolver solver, Vector3 position, BlockState state, AbstractNavigation navigation);

    /**
     * Takes the same position and state as matchesFirst but checks them against a world level and
     * a placement context.
     */
    boolean matchesSecond(WorldGenLevel2 level, Vector3 position, BlockState state, PlacementContext context);
}
