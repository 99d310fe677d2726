/*
 * Builds Gson builders in three cumulative tiers, each adding type adapters to the one before. It
 * also walks the static sample table TableLookup.values in cells and applies one value per cell.
 * The cell width, the value chosen and whether a range or a single target is written all come from
 * the static settings SplineInterpolator.tolerance, mode and kind, which must be set before
 * layoutLines runs.
 */
package app.curve6;

import app.core.Profiler;
import app.core.state.Mode;
import app.core.state.Phase;
import app.core.math.MathUtil;

import com.google.gson.GsonBuilder;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;
import app.curve3.ConditionalRule;

import app.curve5.CurveFitter2;
import app.curve5.Clamp;

import app2.Sampler;
import app2.PixelType;

import app.search2.AnnotationAdapter;

import app.curve10.SplineInterpolator;
import app.curve10.MarginAdapter;

import app.render2.FontAdapter;
import app.render2.Matcher2;

import app.render4.Accumulator;

import app.curve14.Converter;

import app.text.layout.BinomialSampler;
import app.curve15.RenderTask;
import app.curve15.CellAdapter;

import app.curve17.ImageType;

import app.curve18.FloatRange;

import app.sampling.TableAdapter;

import app.curve20.TagAdapter;

import app.render6.DateAdapter;
import app7.Mode4;

import app.curve23.NoteAdapter;

public class GsonRegistry {
    private static String[] keys;

    public static GsonBuilder createBaseBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Exact-type adapters match only that class, while the hierarchy adapters for Matcher2 and
        // ImageType also cover their subtypes.
        return gsonBuilder.registerTypeAdapter(FloatRange.class, new TableAdapter()).registerTypeAdapter(BinomialSampler.class, new AnnotationAdapter()).registerTypeAdapter(Sampler.class, new DateAdapter()).registerTypeHierarchyAdapter(Matcher2.class, AdapterFactoryProvider.createAdapter()).registerTypeHierarchyAdapter(ImageType.class, new TagAdapter());
    }

    public static GsonBuilder createExtendedBuilder() {
        GsonBuilder createBaseBuilder = createBaseBuilder();
        // Starts from a fresh base builder, so every extended builder also carries all base
        // adapters.
        return createBaseBuilder.registerTypeAdapter(Clamp.class, new MarginAdapter()).registerTypeHierarchyAdapter(ConditionalRule.class, Mode4.createAdapter()).registerTypeHierarchyAdapter(Accumulator.class, Converter.createAdapter());
    }

    public static GsonBuilder createFullBuilder() {
        GsonBuilder createExtendedBuilder = createExtendedBuilder();
        // The full tier stacks on the extended tier, so it holds every adapter registered in this
        // class.
        return createExtendedBuilder.registerTypeAdapter(CellAdapter.class, new FontAdapter()).registerTypeAdapter(PixelType.class, new NoteAdapter());
    }

    public GsonRegistry() {
    }

    // Splits the sample table into cells and applies one value to each cell.
    public void layoutLines(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to bind, and no cells are walked.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.bind(this, task);
            return;
        }
        int cellStart = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Every threshold comparison below uses this first entry, so the table must have at least
        // one element.
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double nextLikelyValue = 0.0d;
            double value;
            int cellEnd;
            if (SplineInterpolator.mode != Phase.FIXED_STEP) {
                // The candidate sits tolerance thousandths below the first value: firstValue 5 and
                // tolerance 2 give 4.998.
                nextLikelyValue = firstValue - SplineInterpolator.tolerance * 0.001d;
                cellEnd = cellStart;
                // The cell grows while the next entry is still below firstValue, and it stops at
                // the last index.
                while (cellEnd < bufferLimit - 1 && TableLookup.values[cellEnd + 1] < firstValue) {
                    cellEnd++;
                }
                value = firstValue;
            } else {
                // The cell is at least one entry wide; a step of 3 from cellStart 0 gives cellEnd
                // 2.
                cellEnd = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + cellStart - 1;
                value = TableLookup.values[cellStart];
                if (cellEnd < bufferLimit) {
                    nextLikelyValue = TableLookup.values[cellEnd];
                }
            }
            boolean ranged = false;
            // A cell whose end runs past the buffer limit is skipped, so a short final fixed-step
            // cell is never applied.
            if (cellEnd < bufferLimit) {
                // Take the cell value from the start, the next value or their midpoint.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Midpoint example: value 4 and next value 6 give 5.
                        value = 0.5d * (nextLikelyValue + value);
                    } else {
                        value = nextLikelyValue;
                    }
                }
                // At cellStart 0 this is always false, because values[0] equals firstValue.
                ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[cellStart] < firstValue;
                if (SplineInterpolator.mode == Phase.FIXED_STEP || ranged) {
                    SplineInterpolator.applyRange(task, value, cellStart, cellEnd);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0d);
                }
            }
            if (SplineInterpolator.mode == Phase.FIXED_STEP || ranged) {
                // Ranged cells are consumed whole; otherwise the scan moves on by one entry, so
                // cells can overlap.
                cellStart = cellEnd + 1;
            } else {
                cellStart++;
            }
            if (cellStart > bufferLimit - 1) {
                return;
            }
        }
    }
}
