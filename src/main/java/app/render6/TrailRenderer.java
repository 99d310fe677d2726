/*
 * Keeps a time-stamped record of how often each position was seen, and draws recent positions as
 * boxes labelled with their counts. The draw callback walks the record newest first, drops entries
 * older than the time limit, and draws one box per distinct position, shifted by the given
 * coordinates. The render method walks a shared value table from the start up to the buffer limit
 * and emits either whole index ranges or single values, depending on the interpolator's mode and
 * kind.
 */
package app.render6;

import support.base.core.modes.Mode;
import support.base.core.modes.Phase;
import support.base.core.math.MathUtil;
import support.base.core.Profiler;

import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.layout.Defaults;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Style2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;
import geometry.BoundingBox;

import app.text.layout.DebugDraw;
import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve18.PathSink2;

import app.animation.curve.GameContext;
import app.curve20.ResultSource;

import app7.PathBuilder;

public class TrailRenderer implements PathSink2 {
    private final GameContext context;
    /**
     * Reverse ordering makes iteration visit the newest timestamp first; each inner map counts how
     * many times a position was recorded at that time.
     */
    private final Map<Long, Map<Vector3, Integer>> history = Maps.newTreeMap(Ordering.natural().reverse());

    public TrailRenderer(GameContext context) {
        this.context = context;
    }

    public void record(long time, Vector3 point) {
        Map<Vector3, Integer> points = history.computeIfAbsent(time, t -> {
            return Maps.newHashMap();
        });
        // Recording the same position again at the same time adds one to its count, so three
        // identical calls leave a count of 3.
        points.put(point, points.getOrDefault(point, 0) + 1);
    }

    @Override
    public void cubicTo(PathBuilder matrix, ResultSource view, final double x, final double y, final double z) {
        final long now = context.clock.now();
        // Entries older than 200 clock units are discarded; each box grows by 0.0025 per unit of
        // age.
        final long ttl = 200L;
        final double size = 0.0025;

        final Set<Vector3> seen = Sets.newHashSet();
        final Map<Vector3, Integer> counts = Maps.newHashMap();
        final Brush brush = view.lookup(Style2.defaultStyle());
        final Iterator<Map.Entry<Long, Map<Vector3, Integer>>> iterator = history.entrySet().iterator();
        Map.Entry<Long, Map<Vector3, Integer>> entry;

        // Newest entries come first, so each position keeps its most recent count.
        while (iterator.hasNext()) {
            entry = iterator.next();
            final long timestamp = entry.getKey();
            final Map<Vector3, Integer> m = entry.getValue();
            final long age = now - timestamp;
            // An age of exactly 200 is still drawn. Anything older is removed from history for
            // good, so stale records are cleared whenever a draw runs.
            if (age > ttl) {
                iterator.remove();
                continue;
            }
            final Iterator<Map.Entry<Vector3, Integer>> points = m.entrySet().iterator();
            Map.Entry<Vector3, Integer> point;
            while (points.hasNext()) {
                point = points.next();
                {
                    final Vector3 run = point.getKey();
                    final Integer speed = point.getValue();
                    // A position already drawn from a newer timestamp is skipped, so its box size
                    // reflects its newest age.
                    if (seen.add(run)) {
                        // The inflate amount is age times 0.0025, so age 0 adds nothing and age
                        // 100 adds 0.25. The box is then moved to the point and shifted by minus
                        // x, y and z.
                        final BoundingBox random = (new BoundingBox(Vector3.ORIGIN))
                            .expand(0.002)
                            .inflate(age * size)
                            .offset(run.getX(), run.getY(), run.getZ())
                            .offset(-x, -y, -z);
                        Defaults.draw(matrix, brush, random.minX, random.minY, random.minZ, random.maxX, random.maxY, random.maxZ, 1.0f, 1.0f, 1.0f, 1.0f);
                        counts.put(run, speed);
                    }
                }
            }
        }

        // Labels are drawn only after every box, one per distinct position that was drawn.
        final Iterator<Map.Entry<Vector3, Integer>> countIterator = counts.entrySet().iterator();
        {
            Map.Entry<Vector3, Integer> rot;
            while (countIterator.hasNext()) {
                rot = countIterator.next();
                final Vector3 pos = rot.getKey();
                DebugDraw.drawText(String.valueOf(rot.getValue()), pos.getX(), pos.getY(), pos.getZ(), -1);
            }
        }
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance means the interpolator is set up on this call and nothing is emitted
        // until a later one.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.init(this, task);
            return;
        }

        int lo = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double boundary = 0.0;
            double value;
            int i;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Example: with first 10 and tolerance 500, the boundary is 9.5.
                boundary = first - SplineInterpolator.tolerance * 1.0E-3;
                // Scans forward while the next value is still below first, stopping at limit - 1 at
                // most.
                for (i = lo; i < limit - 1 && TableLookup.values[i + 1] < first; ++i) {
                }
                value = first;
            } else {
                // The range covers at least one entry. With tolerance 3.7 and lo 2, i is 3 + 2 - 1
                // = 4.
                i = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lo - 1;
                value = TableLookup.values[lo];
                if (i < limit) {
                    boundary = TableLookup.values[i];
                }
            }

            boolean joined = false;
            // When i reaches limit there is no boundary value, so nothing is emitted this round.
            if (i < limit) {
                // TERRAIN keeps value, CAVES takes the boundary, and any other kind takes the
                // midpoint, so value 2 and boundary 4 give 3.
                if (SplineInterpolator.kind != Mode.TERRAIN) {
                    if (SplineInterpolator.kind != Mode.CAVES) {
                        value = 0.5 * (boundary + value);
                    } else {
                        value = boundary;
                    }
                }
                // Joined is set only in MAGMA mode when the entry at lo is below first. A joined
                // range is then emitted as a whole, as in NONE mode.
                joined = SplineInterpolator.mode == Phase.MAGMA && TableLookup.values[lo] < first;
                if (SplineInterpolator.mode == Phase.NONE || joined) {
                    SplineInterpolator.emitRange(task, value, lo, i);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Move past the emitted range; otherwise lo moves on by one entry.
            final int next = SplineInterpolator.mode == Phase.NONE || joined ? i + 1 : lo + 1;
            // Stops once the next start index would pass the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
            lo = next;
        }
    }
}
