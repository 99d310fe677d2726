package app.render7;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.maths.MathUtil;

import app.layout.Settings;
import app.PageWriter.ValueHolder;

import app.curve3.TableLookup;

import app.curve4.ServiceHandle;
import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve9.Dispatcher;

import app.curve10.SplineInterpolator;

import app.curve14.AudioStreamDecoder;

import app4.Partition.RenderTask;

import app.curve19.PacketCodec;

import app.render5.Timeline2;

public class ArraySearcher implements ThrowingAction {

    private static String[] labels;

    public final AudioStreamDecoder owner;

    public ArraySearcher(AudioStreamDecoder decoder) {
        this.owner = decoder;
    }

    @Override
    public void perform(Settings writer) throws Exception {
        ValueHolder object = writer.getContext().get(ValueHolder.class);
        ServiceHandle handle = new ServiceHandle(object);
        PacketCodec codec = new PacketCodec(object);
        Timeline2 raw = writer.createTimeline(handle);
        writer.attach(codec, raw);
        Dispatcher.dispatch(raw.getKey(), writer.getContext());
    }

    /**
     * Walks the lookup table from each start index and hands every resolved
     * range to the interpolator until the buffer limit is passed.
     */
    public void binarySearch(RenderTask task, CurveFitter2 rawLine) {
        // A zero tolerance hands the whole task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int audioChannelCount = RenderTask.getBufferLimit();
        // The first table entry is the reference value, so the table must hold at least one entry.
        double normalisedAudioVideoFrameDuration = TableLookup.values[0];
        Profiler.mark();

        int start = 0;
        while (true) {
            double min = 0.0;
            double max;
            int pos;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here; for example, a reference of 2.0 and a
                // tolerance of 5 give min 1.995.
                min = normalisedAudioVideoFrameDuration - SplineInterpolator.tolerance * 0.001;
                pos = start;
                // Advances pos to the last index whose following value is still below the
                // reference, never past limit minus one.
                while (pos < audioChannelCount - 1
                        && TableLookup.values[pos + 1] < normalisedAudioVideoFrameDuration) {
                    pos++;
                }
                max = normalisedAudioVideoFrameDuration;
            } else {
                // the tolerance is taken as an index offset here
                pos = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                max = TableLookup.values[start];
                if (pos < audioChannelCount) {
                    min = TableLookup.values[pos];
                }
            }

            int next;
            // A pos at or beyond the limit means no range was resolved; in NONE mode the walk then
            // skips past pos.
            if (pos >= audioChannelCount) {
                next = SplineInterpolator.mode == Phase.NONE ? pos + 1 : start;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Uses the midpoint of the range, so min 1.995 and max 2.0 give 1.9975.
                        // OCEAN_FLOOR uses min instead, and SURFACE keeps max.
                        max = 0.5 * (min + max);
                    } else {
                        max = min;
                    }
                }
                // In PARTIAL mode, a start counts as a range only when its table value lies below
                // the reference.
                boolean before = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < normalisedAudioVideoFrameDuration;
                if (SplineInterpolator.mode == Phase.NONE || before) {
                    SplineInterpolator.seekRange(task, max, start, pos);
                    next = pos + 1;
                } else {
                    SplineInterpolator.seekTo(RenderTask.getCurrent(), max, 0.0);
                    next = start + 1;
                }
            }

            start = next;
            // The walk ends once start passes the last index below the buffer limit.
            if (start > audioChannelCount - 1) {
                return;
            }
        }
    }
}
