/*
 * Serves as a layout engine and segment source whose block hooks tie entities to an EmptyCursor
 * stored at a position, while its layout pass groups a shared table of values into ranges.
 * interact and place both fetch the entity at the given position and act only when it is an
 * EmptyCursor: interact attaches it to the entity on the server side, and place copies an active
 * cursor's value into it. layoutChildren reads static settings on SplineInterpolator (scale, mode,
 * blendMode) and the TableLookup.values array, then emits one value per range or per entry into a
 * render task.
 */
package app.search2;

import lib.shared.runtime.state.Mode;
import lib.shared.runtime.state.Phase;
import lib.shared.runtime.math.MathUtil;
import lib.shared.runtime.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import render.Phase4;

import app.search.TextStyle;

import cache.loader.event.Entity;
import app.cache.loader.Event;
import app2.Context;

import app.curve10.SplineInterpolator;

import cursor.EmptyCursor;

import app.curve14.Paragraph;
import app.curve14.SegmentSource;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.AbstractLayoutEngine;

import solver.SegmentSolver;

import app6.Cursor;
import app.curve20.ActionResult;
import ui.result.page.PageItem;

import app.render7.LayoutResult;

public class TerrainGenerator extends AbstractLayoutEngine implements SegmentSource {
    private static String[] names;

    public TerrainGenerator(TextStyle style) {
        super(style);
    }

    @Override
    public Phase4 getSegments() {
        return Phase4.DEFAULT;
    }

    @Override
    public BlockEntity resolve(SegmentSolver solver) {
        // Each call builds a fresh EmptyCursor, the type that interact and place look for at a
        // position.
        return new EmptyCursor();
    }

    @Override
    public ActionResult interact(
            BlockState blockState,
            Context level,
            Vector3 blockPos,
            Entity entity,
            BlockReader blockReader,
            Paragraph segment) {

        // Client-side contexts are refused with FAIL. The server path returns SUCCESS even when
        // the position holds no EmptyCursor, and in that case nothing is attached or triggered.
        if (level.isClient) {
            return ActionResult.FAIL;
        } else {
            BlockEntity blockEntity = level.getBlockEntity(blockPos);
            if (blockEntity instanceof EmptyCursor) {
                entity.attachCursor((EmptyCursor) blockEntity);
                entity.trigger(Event.INTERACT);
            }
            return ActionResult.SUCCESS;
        }
    }

    @Override
    public LayoutResult measure(BlockState blockState) {
        return LayoutResult.EMPTY;
    }

    @Override
    public void place(
            Context context,
            Vector3 blockPos,
            BlockState blockState,
            PageItem data,
            Cursor blockReader) {

        // An inactive cursor leaves the stored value untouched.
        if (blockReader.isActive()) {
            BlockEntity blockEntity = context.getBlockEntity(blockPos);
            if (blockEntity instanceof EmptyCursor) {
                ((EmptyCursor) blockEntity).setValue(blockReader.getValue());
            }
        }
    }

    @Override
    public void layoutChildren(
            RenderTask task,
            CurveFitter2 fitter) {

        // With a scale of zero the work goes to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        // limit bounds every index read, and the loop runs until index passes limit - 1. first is
        // the table's opening value, which later entries are compared against.
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            int end;
            double value;
            double previous = 0.0;
            if (SplineInterpolator.mode != Phase.NONE) {
                // previous sits just below first, by a thousandth of the scale. For example, a
                // scale of 500 puts it 0.5 below first.
                previous = first - SplineInterpolator.scale * 0.001;
                // skip the entries that still lie before the first value
                end = index;
                // end stops at limit - 1 at the latest, so in this branch the range reaches the
                // blending step whenever limit is positive.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range spans round(scale) entries, at least one; a scale of 3.4 at index 0
                // gives end 2, covering entries 0 to 2. A range that would run past limit - 1 is
                // not emitted, yet index still jumps beyond it, so with limit 5 and scale 2
                // entries 0-1 and 2-3 are emitted and entry 4 is not.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean synced = false;
            if (end < limit) {
                // START keeps value, END takes previous, and any other mode takes the midpoint;
                // for value 2 and previous 4 that midpoint is 3.
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode == Mode.END) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                // A range counts as synced only in STEP mode, and only while its first entry still
                // lies below first.
                synced = SplineInterpolator.mode == Phase.STEP && TableLookup.values[index] < first;
                // The first pass is never synced, because values[0] equals first and so is not
                // below it. Unsynced ranges outside NONE mode go to RenderTask.getCurrent() rather
                // than the passed task, through emitAt with 0.0 as its third argument.
                if (SplineInterpolator.mode == Phase.NONE || synced) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    SplineInterpolator.emitAt(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // a emitted range moves the index on; otherwise index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || synced) {
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= limit - 1);
    }
}
