/*
 * Supplies cached lists of ten circle points keyed by a seed, and draws a curve from the shared
 * TableLookup values using static SplineInterpolator state. load is the CacheLoader entry point:
 * the seed fixes a shuffle that gives each point an order, and that order sets the remaining
 * Point3 fields. drawCurve walks the table from offset zero up to the render buffer limit. On each
 * step it picks a segment end and a value from SplineInterpolator mode and kind, then draws either
 * the range or a level line.
 */
package app.cache.loader;

import engine.client.core.state.Mode;
import engine.client.core.state.Phase;
import engine.client.core.util.MathHelper;
import engine.client.core.Profiler;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Point3;

import app.curve15.RenderTask;

import app.search4.CurveSampler2;

import util.math.MathUtil;

public class PointLoader extends CacheLoader<Long, List<Point3>> {

    private PointLoader() {
        super();
    }

    /**
     * Creates ten points spaced evenly on a circle of radius 42. Each point
     * takes its order from a list shuffled with the given seed.
     */
    @Override
    public List<Point3> load(Long seed) {

        // The order list holds 0 to 9 once each, so the shuffle yields a permutation and a
        // repeated seed repeats the same points.
        List<Integer> orders = IntStream.range(0, 10).boxed().
                collect(Collectors.toList());

        Collections.shuffle(orders, new Random(seed));
        List<Point3> points = Lists.newArrayList();

        for (int index = 0; index < 10; index++) {

            // Index 0 starts at an angle of minus two pi, where the cosine is 1, so the first
            // point lies on the positive x axis.
            int x = MathUtil.toInt(
                    42.0 * Math.cos(2.0 * (-Math.PI + 0.3141592653589793 * index)));

            int y = MathUtil.toInt(
                    42.0 * Math.sin(2.0 * (-Math.PI + 0.3141592653589793 * index)));

            int order = orders.get(index);

            // Integer division groups orders in threes: orders 0 to 2 give 2, 3 to 5 give 3, 6 to
            // 8 give 4, and 9 gives 5.
            int seedV = 2 + order / 3;

            // orders 1 and 2 are flagged
            boolean challenging = order == 1 || order == 2;

            // The fourth field rises by 3 per order, from 76 for order 0 to 103 for order 9.
            points.add(new Point3(
                    x,
                    y,
                    seedV,
                    76 + order * 3,
                    challenging));
        }

        return points;
    }

    public PointLoader(CurveSampler2 sampler) {
        this();
    }

    public void drawCurve(RenderTask renderTask, CurveFitter2 curveFitter) {

        // A zero scale hands the whole job to SplineInterpolator.create, which receives this
        // loader, and nothing below runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int offset = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        // Each pass handles one segment starting at offset, and the loop ends only through the
        // bound check at the bottom.
        while (true) {

            double v2 = 0.0;
            int index;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {

                // Outside NONE mode, v2 sits scale thousandths below the first table value, and
                // the segment then covers every following entry below that first value.
                v2 = first - SplineInterpolator.scale * 0.001;

                // extend the segment while the following values stay below the level
                index = offset;
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;

            } else {

                // In NONE mode the segment is a fixed window of scale entries, at least one; for
                // example, scale 3 at offset 4 gives index 6.
                index = Math.max(MathHelper.toInt(SplineInterpolator.scale), 1) + offset - 1;
                value = TableLookup.values[offset];

                // A window running past count leaves v2 at zero and skips drawing, but the offset
                // jump below then ends the loop.
                if (index < count)
                    v2 = TableLookup.values[index];
            }

            boolean partial = false;

            if (index < count) {

                // SURFACE keeps the start value, EDGE takes v2, and other kinds average the two,
                // so 4 and 6 give 5.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.EDGE) {
                        value = v2;
                    } else {
                        value = 0.5 * (v2 + value);
                    }
                }

                // In a mode other than NONE, a segment draws as a range instead of a level line
                // only when the mode is PARTIAL and the start entry is below the first value.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offset] < first;

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(renderTask, value, offset, index);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // outside NONE mode the segment start moves past the range after a partial draw;
            // otherwise offset moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                offset = index + 1;
            } else {
                offset++;
            }

            if (offset > count - 1) {
                return;
            }
        }
    }
}
