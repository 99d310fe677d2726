package app.curve20;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.calc.MathUtil;
import engine.core.base.Profiler;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve7.SetupTask;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;
import app.render.curve.TaskRunner;
import app5.CommandRunner;

import app.render6.SearchTask;

public final
class SchedulerTask extends TransformPipeline {
    /**
     * Create an instance.
     */
    public
    SchedulerTask() {
        super();
    }

    @Override()
    public
    void build() {
        // The order of these calls is the order of the mapped entries, so the repeated shortType
        // calls are separate positions and no call can be moved or merged without shifting every
        // later entry.
        map(Constants2.VarInts);

        mapValues(new TaskRunner(this));

        map(Constants2.shortType);

        map(Constants2.byteType);

        map(Constants2.shortType);

        map(Constants2.shortType);

        map(Constants2.stringType2);

        map(Constants2.booleanType);

        mapValues(new SearchTask(this));

        mapValues(new CommandRunner(this));

        mapValues(new SetupTask(this));
    }

    @Override()
    public
    void partition(final RenderTask task,final CurveFitter2 fitter) {
        // A zero span produces a single report and no loop, which also keeps the window arithmetic
        // below from running.
        if (SplineInterpolator.mjd == 0.0d) {
            SplineInterpolator.report(this,task);
            return;
        }

        int $i = 0;

        final int $x = RenderTask.getBufferLimit();

        final double $first = TableLookup.COLORS[0];

        Profiler.mark();

        while (true) {
            double $predecessor = 0.0d;

            double $successor;

            int $k;

            if (SplineInterpolator.phase != Phase.NONE) {
                // The predecessor lies the span before the first sample, scaled by 0.001; for
                // example, a first sample of 10 and a span of 500 give 9.5.
                $predecessor = $first - SplineInterpolator.mjd * 0.001;

                //
                // skip the samples that lie before the first one
                //

                $k = $i;

                while ($k < $x - 1 && TableLookup.COLORS[$k + 1] < $first) {
                    $k++;
                }

                $successor = $first;
            } else {
                // Without a phase the window covers toInt(mjd) samples starting at $i, so a span
                // of 3 and $i = 0 end the window at $k = 2.
                $k = Math.max(MathUtil.toInt(SplineInterpolator.mjd), 1) + $i - 1;

                $successor = TableLookup.COLORS[$i];

                if ($k < $x) {
                    $predecessor = TableLookup.COLORS[$k];
                }
            }

            final boolean $advance;

            if ($k >= $x) {
                // Past the buffer limit, only the phase-free case advances, which lets the loop
                // end once $i passes the limit.
                $advance = SplineInterpolator.phase == Phase.NONE;
            } else {
                //
                // pick the start value, the end value or their midpoint
                //

                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode != Mode.LAST) {
                        // For example, 2 and 4 give 3.
                        $successor = 0.5d * ($predecessor + $successor);
                    } else {
                        $successor = $predecessor;
                    }
                }

                $advance = SplineInterpolator.phase == Phase.NONE ||
                    (SplineInterpolator.phase == Phase.ACTIVE &&
                        TableLookup.COLORS[$i] < $first);

                if ($advance) {
                    SplineInterpolator.report(task,$successor,$i,$k);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(),$successor,0.0d);
                }
            }

            if ($advance) {
                // The next window starts right after the current one, so windows never overlap.
                $i = $k + 1;
            } else {
                $i++;
            }

            if ($i > $x - 1) {
                return;
            }
        }
    }
}
