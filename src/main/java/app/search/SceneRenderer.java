/*
 * Holds at most one entry and works it in two ways: onLoad consumes the slot once, and render
 * scans TableLookup.values in spans up to the buffer limit. trySplit takes an entry only through
 * Direction.ALL, only while dirty is false, and only for keys found in ParticleSpawner.weights.
 * onLoad sets dirty, asks ParticleSpawner.moveToward for a new state, draws glyph 1500 and empties
 * the slot. render emits each span or single value through SplineInterpolator, as its phase and
 * mode decide.
 */
package app.search;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.ParticleSpawner;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.SplineSolver2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import core.text.layout.BlockPos2;
import app.search.sorted.BlockState;

import app5.Inventory;
import app5.Renderer;

import app.curve18.Direction;

import app6.Cursor;

public class SceneRenderer extends Inventory implements SplineSolver2 {

    private final BlockState parent;
    private final Renderer context;
    private final BlockPos2 listener;
    /**
     * Set by onLoad when it handles a non-empty slot; after that trySplit refuses every cursor.
     */
    private boolean dirty;

    public SceneRenderer(BlockState parent, Renderer context, BlockPos2 listener) {
        // One slot, matching getLimit and the lone index 0 given out by findIndices.
        super(1);
        this.parent = parent;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getLimit() {
        return 1;
    }

    @Override
    public int[] findIndices(Direction direction) {
        int[] indices;

        // Only ALL exposes slot 0; every other direction gets an empty array and so reaches no
        // slot.
        if (direction != Direction.ALL) {
            indices = new int[0];
        } else {
            indices = new int[1];
            indices[0] = 0;
        }
        return indices;
    }

    @Override
    public boolean trySplit(int index, Cursor cursor, Direction direction) {
        return !dirty 
            && direction == Direction.ALL 
            && ParticleSpawner.weights.containsKey(cursor.getKey());
    }

    @Override
    public boolean tryMerge(int index, Cursor cursor, Direction direction) {
        return false;
    }

    @Override
    public void onLoad() {
        Cursor cursor = getEntry(0);
        if (cursor.isEmpty()) {
            return;
        }

        dirty = true;

        BlockState next = ParticleSpawner.moveToward(parent, context, listener, cursor);
        // Identity test: 1 when moveToward returned a different object than parent, 0 when it
        // returned parent itself.
        int value = ((next == parent) ? 0 : 1);

        context.drawGlyph(1500, listener, value);
        // Emptying the slot makes the next onLoad return early at the isEmpty check.
        removeAt(0);
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double compare = 0.0;
            double value;
            int index;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Index walks forward while the next entry is below first; with first 5,
                // values[i+1] 3 and values[i+2] 6, the span ends at i+1.
                compare = first - SplineInterpolator.tolerance * 0.001;
                index = i;
                while ((index < end - 1) && (TableLookup.values[index + 1] < first)) {
                    index++;
                }
                value = first;
            } else {
                // The span is toIndex(tolerance) entries wide, at least 1; a width of 3 from i=4
                // ends at 6, and an end past the buffer leaves compare 0 and emits nothing.
                index = (Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + i) - 1;
                value = TableLookup.values[i];
                if (index < end) {
                    compare = TableLookup.values[index];
                }
            }
            int last = index;

            // set when the span from i to last is emitted as a whole; only then does the scan move past it
            boolean range = false;
            if (last < end) {
                // OCEAN_FLOOR takes the span's end value, other non-default modes average both
                // ends, and DEFAULT keeps value.
                if (SplineInterpolator.mode != Mode.DEFAULT) {
                    if (SplineInterpolator.mode == Mode.OCEAN_FLOOR) {
                        value = compare;
                    } else {
                        value = 0.5 * (compare + value);
                    }
                }
                range = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[i] < first;
                if (SplineInterpolator.phase == Phase.NONE || range) {
                    SplineInterpolator.emit(task, value, i, last);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // Outside Phase.NONE, an unemitted span moves i on by one entry for the next pass.
            if (SplineInterpolator.phase == Phase.NONE || range) {
                next = last + 1;
            } else {
                next = i + 1;
            }
            i = next;
            // With end 10, reaching next 10 stops the scan, so no index past the buffer is read.
            if (next > end - 1) {
                return;
            }
        }
    }
}
