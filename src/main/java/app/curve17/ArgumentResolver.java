/*
 * Maps a level, a position and a block state to an AbstractNavigation, with one overload for each
 * level type.
 */
package app.curve17;

import app.layout.AbstractNavigation;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app5.WorldGenLevel2;

public interface ArgumentResolver {
    AbstractNavigation resolve(WorldGenLevel2 level, Vector3 pos, BlockState state);

    /**
     * Same lookup for a Renderer level.
     */
    AbstractNavigation resolve(app5.Renderer level, Vector3 pos, app.search.sorted.BlockState state);
}
