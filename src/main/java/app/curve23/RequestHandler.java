/*
 * Single-method interface mapping a block state, level and starting position to a SplineSolver2.
 */
package app.curve23;

import app3.SplineSolver2;

import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app5.WorldGenLevel2;

public interface RequestHandler {
  public SplineSolver2 handle (BlockState state, WorldGenLevel2 level, Vector3 startingPos);

}
