/*
 * Describes a curve model placed in a block space, with an origin, a block state and a cursor of
 * caller-chosen type.
 */
package app3;

import app3.search2.Cursor8;

import app.text.layout.BlockPos2;
import app.search.sorted.BlockState;

import app.render.curve.CurveModel;

public interface Entity11 extends CurveModel {
    BlockPos2 getOrigin();

    BlockState getState();

    <T extends Cursor8> T getCursor();

    @Override
    double getLowerBound();

    @Override
    double getUpperBound();

    @Override
    double getTolerance();
}
