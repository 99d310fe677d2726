/*
 * Builds a Point4 whose samples are remapped through two Bitmap mappings, then renders it by
 * walking TableLookup.values in windows. The constructor copies the source samples and maps one
 * pair of floats in each of four entries. Render hands everything to SplineInterpolator.applyAll
 * when the window size is zero. Otherwise it steps a position through the table and, for each
 * window, chooses an end, picks a value by mode and applies it, reading the shared static state of
 * SplineInterpolator throughout.
 */
package app.search.sorted;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.ModelData;

import app.curve13.Point4;

import app.text.layout.CurveSampler;

import app.curve15.RenderTask;

import search4.Bitmap;

import render.curve.support.util.CurveHelper;

public class WindowedFilter extends Point4 {
    public WindowedFilter(Point4 source, Bitmap view) {
        super(transformSamples(source.getSamples(),
                source.getTarget(),
                view),
                source.getWidth(),
                CurveHelper.normalize(source.getSamples()),
                view, source.getDepth());
    }

    /** Passes the two values at attribute 2 of each of the first four
     * entries through both mappings.
     *
     * @param source source samples.
     * @param mapX first mapping applied.
     * @param mapY second mapping applied.
     * @return array of transformed samples.
     */
    private static int[] transformSamples(int[] source,
                                          Bitmap mapX,
                                          Bitmap mapY) {
        // The copy leaves the source array untouched, and every int outside the eight mapped slots
        // carries over unchanged.
        int[] samples = Arrays.copyOf(source, source.length);
        for(int curve = 0; curve < 4;
            ++curve) {
            ModelData specs =
                    CurveSampler.allSpecs;
            // Each entry spans stride ints, so with a stride of 8, entry 2 begins at int 16.
            int offset = specs.getStride() * curve;
            int yPos = specs.getOffset(2) / 4;
            // The ints hold raw float bits, so each is decoded, passed through both mappings, then
            // encoded back.
            samples[offset + yPos] = Float.floatToRawIntBits(
                    mapY.mapY(mapX.mapX(Float.intBitsToFloat(
                            source[offset + yPos]))));
            samples[offset + yPos + 1] =
                    Float.floatToRawIntBits(mapY.mapYAt(
                            mapX.mapXAt(Float.intBitsToFloat(
                                    source[offset + yPos + 1]))));
        }
        return samples;
    }

    private static String[] labels;

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero window skips the table walk entirely.
        if (SplineInterpolator.windowSize == 0.0) {
            SplineInterpolator.applyAll(this, task);
            return;
        }
        int position = 0;
        int limit = RenderTask.getBufferLimit();
        // This reference value is read only once, before the loop, and the phased branch compares
        // every later entry against it.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double stop = 0.0;
            double value;
            int index;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // The window size is scaled by 0.001. A size of 500 places stop 0.5 below first.
                stop = first - SplineInterpolator.windowSize * 0.001;
                index = position;
                // advance while the following entry still lies below the reference value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The window covers at least one entry. With a size mapping to 3 and position 4,
                // index is 6, so the range is 4 to 6 and stop is values[6].
                index = Math.max(MathUtil.toIndex(SplineInterpolator.windowSize), 1) + position - 1;
                value = TableLookup.values[position];
                end = index;
                if (index < limit) {
                    stop = TableLookup.values[index];
                }
            }

            // A window running past the table applies nothing. With phase NONE, next then exceeds
            // limit - 1 and the loop returns.
            if (end >= limit) {
                index = 0;
            } else {
                // START keeps value, END takes stop, and any other mode takes the midpoint, so
                // value 2 and stop 3 give 2.5.
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (stop + value);
                    } else {
                        value = stop;
                    }
                }
                // Index is reused here as a flag selecting between range and single-value
                // application.
                if (SplineInterpolator.phase == Phase.ACTIVE
                        && TableLookup.values[position] < first) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                    SplineInterpolator.applyRange(task, value, position, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // A handled range moves position past it; otherwise position moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || index != 0) {
                next = end + 1;
            } else {
                next = position + 1;
            }
            position = next;
            // The walk ends once position passes the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
