package app.curve19;

import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Source;

import app.curve10.SplineInterpolator;

import app.render4.Logger3;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class CurveTask extends TransformPipeline {

    private static String[] labels;

    public final Source source;

    public CurveTask(final Source source) {
        this.source = source;
    }

    @Override
    public void build() {
        // The write order is the table layout, so reordering these calls changes what is written.
        writeTable(writer -> {
            writer.write(TypeDescriptor.BOOLEAN);
            int length = writer.write(TypeDescriptor.INT).intValue();

            for (int id = 0; id < length; id++) {
                writer.write(TypeDescriptor.VALUE);
                // optional second value
                if (writer.write(TypeDescriptor.BOOLEAN).booleanValue()) {
                    writer.write(TypeDescriptor.VALUE);
                }

                if (writer.write(TypeDescriptor.BOOLEAN).booleanValue()) {
                    writer.write(TypeDescriptor.VALUE);
                    writer.write(TypeDescriptor.VALUE);
                    Logger3.log(writer.write(TypeDescriptor.TEXT));
                    writer.write(TypeDescriptor.INT);
                    // the lowest flag bit marks one more value
                    if ((writer.write(TypeDescriptor.FLAGS).intValue() & 1) != 0) {
                        writer.write(TypeDescriptor.VALUE);
                    }
                    writer.write(TypeDescriptor.EXTRA);
                    writer.write(TypeDescriptor.EXTRA);
                }

                writer.write(TypeDescriptor.ELEMENT);
                // The element count comes before the elements it counts.
                int elementCount = writer.write(TypeDescriptor.INT).intValue();
                for (int i = 0; i < elementCount; i++) {
                    writer.write(TypeDescriptor.ELEMENT);
                }
            }
        });
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to the interpolator without splitting it into
        // segments.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        var xs = 0;
        var xe = RenderTask.getBufferLimit();
        double x = TableLookup.z[0];

        Profiler.mark();

        while (true) {
            double y1 = 0.0;
            int x1;
            double ys;

            if (SplineInterpolator.phase != Phase.FIXED) {
                // The cut level sits a thousandth of the tolerance below the reference. For
                // example, tolerance 5 lowers it by 0.005.
                y1 = x - SplineInterpolator.tolerance * 0.001;
                x1 = xs;
                // extend the segment while the following samples stay below the first sample
                while (x1 < xe - 1 && TableLookup.z[x1 + 1] < x) {
                    x1++;
                }
                ys = x;
            } else {
                // In the FIXED phase a segment spans a whole number of samples set by the
                // tolerance. For example, tolerance 4 with xs 10 gives x1 13.
                x1 = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + xs - 1;
                ys = TableLookup.z[xs];
                // This guard keeps z[x1] inside the buffer limit. Past the limit, y1 stays 0.0 and
                // no segment is created.
                if (x1 < xe) {
                    y1 = TableLookup.z[x1];
                }
            }

            boolean advance = false;

            if (x1 < xe) {
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        // Other modes take the midpoint of the end and start values. For example,
                        // 2.0 and 4.0 give 3.0.
                        ys = 0.5 * (y1 + ys);
                    } else {
                        ys = y1;
                    }
                }

                // Only the PARTIAL phase advances, and only when the start sample lies below the
                // reference value.
                advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.z[xs] < x;

                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.create(task, ys, xs, x1);
                } else {
                    SplineInterpolator.create(RenderTask.getDefault(), ys, 0.0);
                }
            }

            // move past the segment when it was emitted for this task; otherwise xs moves on by one
            // entry
            int next;
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                next = x1 + 1;
            } else {
                next = xs + 1;
            }

            xs = next;
            // The loop ends once the next start index passes the last sample index below the
            // buffer limit, xe - 1.
            if (next > xe - 1) {
                return;
            }
        }
    }
}
