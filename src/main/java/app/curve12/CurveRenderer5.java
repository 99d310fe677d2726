package app.curve12;

import lib.common.core.Profiler;
import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;

import sampling.Constants2;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app.curve9.CurveSampler4;

import app10.Context24;

import app.curve10.SplineInterpolator;

import app.curve15.Path6;

import app.curve16.BaseRenderer4;

public class CurveRenderer5 extends BaseRenderer4 {

    //region |  Fields  |

    public final Context24 context;

    //endregion

    //region |  Constructor  |

    public CurveRenderer5(Context24 context) {
        super();

        this.context = context;
    }

    //endregion

    //region |  BaseRenderer  |

    private static String[] labels;

    @Override
    public void build() {
        map5(Constants2.Buffers);
        map5(Constants2.Buffers);
        map5(Constants2.Buffers);
        map5(Constants2.Buffers);

        mapValues(new CurveSampler4(this));
    }

    @Override
    public void partition(Path6 path6, Bounds2 bounds) {
        // A zero scale means the interpolator is not set up yet, so this call only creates it and
        // partitions nothing.
        boolean recompute = SplineInterpolator.scale == 0.0D;
        if (recompute) {
            SplineInterpolator.create(this, path6);
            return;
        }

        int index = 0;
        int last = Path6.count();
        // The first sample is the threshold that the phased branch measures against.
        double tMax = Samples.values[0];

        Profiler.start();

        while (true) {
            double t = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The scale is applied in thousandths, so a scale of 10 puts t 0.01 below the
                // first sample.
                t = tMax - SplineInterpolator.scale * 0.001;
                end = index;
                // skip ahead over the samples that stay below the first one
                while (end < last - 1 && Samples.values[end + 1] < tMax) end++;
                value = tMax;
            } else {
                // The window covers toIndex(scale) samples starting at index, so a window of 4
                // from index 2 ends at 5.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + index - 1;
                value = Samples.values[index];
                // If the window runs past the last sample, t stays 0.0 and the end >= last branch
                // below skips sampling.
                if (end < last) t = Samples.values[end];
            }

            int next;
            if (end >= last) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    // blend with the earlier sample, or take it as is for the ocean floor
                    value = SplineInterpolator.kind != Mode.OCEAN_FLOOR ? 0.5 * (t + value) : t;
                }

                // In the OUTSIDE phase, the index moves past the range only while the current
                // sample is below the first one, otherwise on by one entry.
                boolean advance = SplineInterpolator.mode == Phase.OUTSIDE
                        && Samples.values[index] < tMax;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.sampleRange(path6, value, index, end);
                } else {
                    SplineInterpolator.sampleAt(Path6.getTarget(), value, 0.0);
                }

                next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : index + 1;
            }

            index = next;
            // The loop ends once the index passes the last sample.
            if (index > last - 1)
                return;
        }
    }

    //endregion

}
