/*
 * Configures a chart panel with a fixed range, anchor, format, stroke width and colour set,
 * registers it with the event bus, and adds one CREATURE stroke and eight AMBIENT strokes. Both
 * count queries return fixed constants. fillCurve walks the shared TableLookup.VALUES table from
 * index 0 up to the render buffer limit, groups entries into runs or windows, and passes each
 * group's computed value to SplineInterpolator. The static scale, mode and kind of
 * SplineInterpolator decide how groups are formed and emitted.
 */
package app.curve18;

import common.util.core.types.Mode;
import common.util.core.types.Phase;
import common.util.core.math.MathUtil;
import common.util.core.Profiler;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.graphics.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class EnvelopeCurve extends BasePanel {
    public EnvelopeCurve() {
        super(new ChartBuilder().setRange(CarverBase.MIN, CarverBase.MAX)
            .setAnchor(Anchor.LEFT).setFormat(PixelFormat.DEFAULT).setScale(1.5F)
            .setTolerance(0.025F).setLineWidth(2.0F).setOffset(0.0F)
            .setColorSet(new ColorSet()
                .setFill(4159204).setStroke(329011).setBorder(12638463)
                .setAlignment(Alignment.CENTER).build()).setTitle((String) null));

        EventBus.register(this);
        this.attachBus(EventBus.DEFAULT);
        EventBus.registerBase(this);
        EventBus.registerTerrain(this);
        EventBus.registerLayers(this);
        EventBus.registerBorders(this);
        EventBus.registerOverlays(this);
        EventBus.registerShapes(this);
        EventBus.registerMarkers(this);
        EventBus.registerDetails(this);
        EventBus.registerFills(this);
        EventBus.registerAccents(this);
        EventBus.registerEffects(this);
        EventBus.registerPatterns(this);
        EventBus.registerExtras(this);
        // Each BasicStroke2 pairs an entity type with three integer settings under its category.
        this.addStroke(MobCategory.CREATURE,
            new BasicStroke2(EntityType.GRAZER, 10, 8, 8));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.CRAWLER, 100, 4, 4));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.LURKER, 95, 4, 4));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.STALKER, 5, 1, 1));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.WANDERER, 100, 4, 4));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.PROWLER, 100, 4, 4));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.ROAMER, 100, 4, 4));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.SKULKER, 10, 1, 4));
        this.addStroke(MobCategory.AMBIENT,
            new BasicStroke2(EntityType.DRIFTER, 5, 1, 1));
    }

    @Override
    public int getMaxIndex() {
        return 10387789;
    }

    @Override
    public int countBetween(double a, double b) {
        // Both arguments are ignored, so every range reports the same count.
        return 9470285;
    }

    @Override
    public void fillCurve(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale this call draws nothing and only prepares the interpolator for this
        // panel and task.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.prepare(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference for every run comparison and is never reassigned
        // inside the loop.
        double e = TableLookup.VALUES[0];
        Profiler.mark();
        while (true) {
            double partial = 0.0;
            int offset;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In the run-based modes, partial sits just below the reference by a thousandth of
                // the scale, so a scale of 200 gives e - 0.2.
                partial = e - SplineInterpolator.scale * 0.001;
                offset = start;
                // extend the run while the following entries stay below the first value
                while (offset < limit - 1 && TableLookup.VALUES[offset + 1] < e) {
                    offset++;
                }
                value = e;
                end = offset;
            } else {
                // The window spans max(floor(scale), 1) entries from start. A scale of 3.7 at
                // start 0 gives end 2, and any scale below 1 still gives a one-entry window.
                offset = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.VALUES[start];
                end = offset;
                // If the window reaches the limit, partial stays 0.0 and the window is dropped
                // below.
                if (offset < limit) {
                    partial = TableLookup.VALUES[offset];
                }
            }

            // A group ending at or past the limit is not emitted. In fixed-width mode the step
            // below then moves start past the limit, which ends the call.
            if (end >= limit) {
                offset = 0;
            } else {
                // SURFACE keeps the first value, OCEAN_FLOOR takes partial, and any other kind
                // averages the two. With e=10 and scale 200 in a run mode, these give 10, 9.8 and
                // 9.9.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (partial + value);
                    } else {
                        value = partial;
                    }
                }
                // offset now flags whether the run starts below the first value
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.VALUES[start] < e) {
                    offset = 1;
                } else {
                    offset = 0;
                }
                // Fixed-width windows, and PARTIAL runs that start below the reference, get a
                // spline over start..end. Any other run gets a flat segment at the value.
                if (SplineInterpolator.mode == Phase.NONE || offset != 0) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.createFlat(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // A handled range moves start past it; otherwise start moves on by one entry.
            if (SplineInterpolator.mode != Phase.NONE && offset == 0) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            // The call ends once start passes the last index below the buffer limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
