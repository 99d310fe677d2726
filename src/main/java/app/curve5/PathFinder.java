/*
 * Ties a pathfinding entity to a readiness check, a marker-drawing reset and a table-driven render
 * pass. checkReady reports whether the owner is valid and standing in a cell without the OPEN
 * flag, and reset5 scans a box of cells around the owner and marks the first open one it finds.
 * interpolate2 walks indexes of TableLookup.values, and the static speed, mode and phase of
 * SplineInterpolator decide how each index or range is rendered.
 */
package app.curve5;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve6.AbstractFlagSet;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import render.math.MathHelper;

import app.render7.Direction;

/**
 * Task bound to a pathfinding entity. It is ready while the owner is valid and the cell it stands in is not open.
 * When started, it marks the first open cell found in a small box around the owner.
 */
public class PathFinder extends AbstractFlagSet {

    private final PathfindingEntity owner;

    public PathFinder(PathfindingEntity owner) {
        this.owner = owner;
    }

    @Override
    public boolean checkReady() {
        boolean ret;
        if (owner.isValid() && !owner.grid.getCell(owner.getPosition()).hasFlag(Direction.OPEN)) {
            ret = true;
        } else {
            ret = false;
        }

        return ret;
    }

    @Override
    public void reset5() {
        // Search two cells around the owner horizontally and two cells below it
        Vector3 position = null;
        // The box spans floored x-2..x+2, y-2..y and z-2..z+2, so an owner at (10.5, 64.0, -3.2)
        // covers x 8..12, y 62..64 and z -6..-2; the first hit in rangeAround's order wins.
        for (Vector3 pos : Vector3.rangeAround(
                MathHelper.floor(owner.getX() - 2), MathHelper.floor(owner.getY() - 2), MathHelper.floor(owner.getZ() - 2),
                MathHelper.floor(owner.getX() + 2), MathHelper.floor(owner.getY()), MathHelper.floor(owner.getZ() + 2))) {
            if (owner.grid.getCell(pos).hasFlag(Direction.OPEN)) {
                position = pos;
                break;
            }
        }

        // When no cell in the box is open, nothing is drawn.
        if (position != null) {
            owner.getRenderer().drawMarker(position.getX(), position.getY(), position.getZ(), 1.0);
        }
    }

    @Override
    public void interpolate2(RenderTask task, Bounds2 bounds) {
        // A zero speed skips the indexed walk entirely.
        if (SplineInterpolator.speed == 0.0) {
            SplineInterpolator.renderDirect(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.taskCount();
        double first = TableLookup.values[0];

        Profiler.start();
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.BATCH) {
                // Speed 500 gives next = first - 0.5.
                next = first - SplineInterpolator.speed * 0.001;
                end = start;
                // End grows over the following entries that lie below first.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Each batch spans at least one index; toIndex giving 3 from start 0 yields end 2.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.speed), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // An end past the last index renders nothing on this pass.
            if (end < count) {
                if (SplineInterpolator.phase != Phase.NONE) {
                    if (SplineInterpolator.phase == Phase.NEXT) {
                        value = next;
                    } else {
                        // Any phase other than NONE and NEXT averages, so value 4 and next 6 give
                        // 5.
                        value = 0.5 * (next + value);
                    }
                }

                advance = SplineInterpolator.mode == Mode.REALTIME && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.BATCH || advance) {
                    SplineInterpolator.renderRange(task, value, start, end);
                } else {
                    SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
                }
            }

            // Only batch mode or a pending catch-up moves past the processed range
            if (SplineInterpolator.mode == Mode.BATCH || advance) {
                start = end + 1;
            } else {
                // Without advancing, the walk moves one index at a time, so ranges overlap.
                start++;
            }

            // The loop only exits here, once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }

}
