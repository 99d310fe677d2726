/*
 * Picks one random point per call and walks a shared table of values in runs, passing each run's
 * value to SplineInterpolator. The point lies in the 16-by-16 area that starts at the given
 * position, at the height the accessor reports. The walk depends only on static settings of
 * SplineInterpolator: a tolerance of zero hands the whole task to its create method, mode decides
 * how runs are formed, and kind decides which value is reported.
 */
package app.curve2;

import base.client.core.Profiler;
import base.client.core.state.Mode;
import base.client.core.state.Phase;
import base.client.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.curve7.CurveCodec;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.WorldGenLevel2;

import app.curve20.Feature;

public class ScatterFeature2 extends Feature<CurveCodec> {
    public ScatterFeature2(Codec<CurveCodec> codec) {
        super(codec);
    }

    @Override
    public Stream<Vector3> place(
            final WorldGenLevel2 accessor,
            final HeightRange generator,
            final Random random,
            final CurveCodec context,
            final Vector3 pos
    ) {
        // random.nextInt(16) yields 0 to 15, so a pos x of 32 puts the column somewhere in 32..47.
        final int x = random.nextInt(16) + pos.getX();
        final int z = random.nextInt(16) + pos.getZ();
        // y comes from the accessor's height for Axis.SOLID at the chosen column, not from pos.
        final int y = accessor.heightAt(Axis.SOLID, x, z);
        return Stream.of(new Vector3(x, y, z));
    }

    @Override
    public void process(
            final RenderTask task,
            final CurveFitter2 fitter
    ) {
        // Only an exact zero skips the walk, and create then receives this feature and the task.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int count = RenderTask.getBufferLimit();
        // Every run outside NONE mode is measured against this first table entry.
        final double first = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // low sits just under first by tolerance thousandths; for example, first 2.0 with
                // tolerance 5 gives 1.995.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following samples stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // A NONE-mode run covers floor(tolerance) entries, and at least one; tolerance 3.7
                // with start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // A run whose end falls past the table reports nothing.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Reports the midpoint, so low 1.0 and value 3.0 give 2.0; OCEAN_FLOOR
                        // keeps value, and LAST takes low.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // This path sends only the value, along with RenderTask's enabled flag and a
                    // zero.
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // the start index advances in NONE mode or after a partial run; otherwise start moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // With a count of zero or less, the walk ends after its first pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}
