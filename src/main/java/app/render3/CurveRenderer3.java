package app.render3;

import engine.base.common.flow.Mode;
import engine.base.common.flow.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;
import app.layout.Encoder2;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.SegmentRenderer;

public class CurveRenderer3 implements Renderer3 {

    public final SegmentRenderer source;

    public CurveRenderer3(SegmentRenderer source) {
        this.source = source;
    }


    @Override
    public void perform(Settings writer) throws Exception {
        int prop = writer.readInt(TypeDescriptor.holderC, 0);
        // Only holderC values 0 to 2 get stringType2 re-encoded; other values leave it as read.
        if (prop >= 0 && prop <= 2) {
            writer.write(TypeDescriptor.stringType2, Encoder2.encode(writer.bytesOf(TypeDescriptor.stringType2)));
        }
    }


    private static String[] labels;

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero step means no window width is set, so the whole task goes to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];

        Profiler.begin();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Window reaches back step/1000 below first, so step is read in thousandths of the
                // table's units, e.g. step 500 with first 10.0 gives lower 9.5.
                lower = first - SplineInterpolator.step * 0.001;
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode step counts table entries: step 4.7 from index 10 floors to 4, so
                // the window is entries 10 through 13.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean linked = false;
            // A window running past the buffer limit emits nothing and only advances.
            if (end < limit) {
                // pick the start value, the lower value or the midpoint of both
                if (SplineInterpolator.sampleMode != Mode.START) {
                    if (SplineInterpolator.sampleMode != Mode.END) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                linked = SplineInterpolator.mode == Phase.LINKED && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || linked) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // NONE and a linked window move past the window; otherwise index moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || linked) {
                next = end + 1;
            } else {
                next = index + 1;
            }
            index = next;
            if (next > limit - 1) {
                return;
            }
        }
    }


}
