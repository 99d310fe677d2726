/*
 * Holds a display text and a layout object, returning the text and passing create calls to the
 * layout. render walks the entries of TableLookup.values from index 0 up to RenderTask.count(),
 * forms ranges of entries and draws each through SplineInterpolator. The tolerance, mode and kind
 * fields on SplineInterpolator decide how ranges are formed and which value is drawn.
 */
package app.curve10;

import lib.common.core.Profiler;
import lib.common.core.type.Mode;
import lib.common.core.type.Phase;
import lib.common.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve.TextProvider;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Inventory;

import app.cache.loader.Entity;

import app.curve15.RenderTask;

import app.search5.Dispatcher;

import app.curve22.TileFactory;

public final class ChatLine implements TextProvider {
    private static String[] strings;
    private final ITextComponent text;
    private final TileFactory layout;

    public ChatLine(TileFactory layout, ITextComponent text) {
        this.layout = layout;
        this.text = text;
    }

    @Override
    public ITextComponent getDisplayText() {
        return this.text;
    }

    @Override
    public Dispatcher create(int index, Inventory inventory, Entity entity) {
        return this.layout.create(index, inventory, entity);
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips range building and draws the whole line in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.draw(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double candidate = 0.0;
            double value;
            int stop;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The candidate sits tolerance thousandths below the first entry, e.g. first 10.0
                // and tolerance 5 give 9.995.
                candidate = first - SplineInterpolator.tolerance * 0.001;
                // advance while the next entry stays below the first value
                stop = start;
                while (stop < end - 1 && TableLookup.values[stop + 1] < first) {
                    stop++;
                }
                value = first;
            } else {
                // In NONE mode a range spans floor(tolerance) entries, at least one; tolerance 2.7
                // and start 4 give stop 5.
                stop = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (stop < end) {
                    candidate = TableLookup.values[stop];
                }
            }

            boolean advance;
            // A range that runs past the last entry draws nothing and does not count as advancing.
            if (stop >= end) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Kinds other than OCEAN_FLOOR and SURFACE draw the midpoint, e.g. 2.0 and
                        // 4.0 give 3.0; SURFACE uses the candidate, and OCEAN_FLOOR keeps the
                        // value.
                        value = 0.5 * (candidate + value);
                    } else {
                        value = candidate;
                    }
                }

                // Advancing happens only in PARTIAL mode while the start entry is below the first
                // entry.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.draw(task, value, start, stop);
                } else {
                    SplineInterpolator.draw(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // move past the drawn range in NONE mode or when a segment was drawn, otherwise step one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = stop + 1;
            } else {
                next = start + 1;
            }

            start = next;
            // The loop ends once the next start index passes the last entry.
            if (next > end - 1) {
                return;
            }
        }
    }
}
