package app.curve17;

import app.layout.AbstractNavigation;

import app.text.layout.Vector3;
import app.search3.ModeScope.BlockState;

import app5.WorldGenLevel2;

/**
 * Maps a block position and state in a level to a navigation.
 */
public interface ArgumentResolver {
    AbstractNavigation resolve(WorldGenLevel2 level, Vector3 pos, BlockState state);

    AbstractNavigation resolve(app5.Renderer level, Vector3 pos, app11.search.sorted.BlockState state);
}
