/*
 * Reads a curve segment's start index, end index and sample count from a DataReader after the base
 * class fields, then renders by walking TableLookup.values in runs. The static tolerance, mode and
 * blend settings of SplineInterpolator control how those runs are formed and emitted.
 */
package app.curve20;

import shared.engine.core.Profiler;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.math.MathUtil;

import java.io.IOException;

import app.layout.AbstractResampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

public class CurveSegmentReader extends AbstractResampler {
    private int startIndex;
    private int endIndex;
    private int sampleCount;

    public CurveSegmentReader(String label) {
        super(label);
    }

    @Override
    public void readFrom(DataReader curveTrace) throws IOException {
        super.readFrom(curveTrace);
        curveTrace.skip(8L);
        // Each readValue(2) and skip consumes the next two units in stream order, so reordering
        // these steps shifts every later field and the payload.
        startIndex = (int)curveTrace.readValue(2);
        endIndex = (int)curveTrace.readValue(2);
        curveTrace.skip(2L);
        curveTrace.skip(2L);
        sampleCount = (int)curveTrace.readValue(2);
        curveTrace.skip(2L);
        readPayload(curveTrace);
    }
    public int getStartIndex() { return startIndex; }
    public int getSampleCount() { return sampleCount; }
    public int getEndIndex() { return endIndex; }
    @Override
    public void render(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance skips the run walk and hands the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getLength();
        double baseValue = TableLookup.values[0];
        Profiler.begin();
        // Walk the table run by run; each run yields one emitted entry.
        while (true) {
            double slide = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: baseValue 5 and tolerance 200 give slide 4.8, and the run grows while
                // following entries stay below 5.
                slide = baseValue - SplineInterpolator.tolerance * 1.0E-3;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < baseValue) {
                    ++end;
                }
                value = baseValue;
            } else {
                // Run length is the tolerance as an integer, at least one, so tolerance 4 at start
                // 0 gives end 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    slide = TableLookup.values[end];
                }
            }

            boolean advance;
            // A run reaching past the table end emits nothing.
            if (end >= count) {
                advance = false;
            } else {
                // Value 4 and slide 2 average to 3 for any blend other than FIRST or LAST.
                if (SplineInterpolator.blend != Mode.FIRST) {
                    if (SplineInterpolator.blend == Mode.LAST) {
                        value = slide;
                    } else {
                        value = 0.5 * (slide + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < baseValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emitSegment(renderTask, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }

            // start moves past the range in NONE mode or after a segment was emitted; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                ++start;
            }
            // Since end is never below start, start grows on every pass and the loop ends.
            if (start > count - 1) {
                return;
            }
        }
    }

}
