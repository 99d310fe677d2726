/*
 * Configures a chart panel and draws it by walking a shared value table in runs. The constructor
 * passes a fixed chart configuration to the BasePanel superclass, hands the panel to the EventBus
 * and registers strokes per mob category. render reads static state from SplineInterpolator
 * (tolerance, mode, kind) and TableLookup.values. A zero tolerance defers to
 * SplineInterpolator.create; otherwise entries from index 0 up to the buffer limit are grouped
 * into runs, each drawn as a range or as a single level.
 */
package app3;

import app.engine.runtime.Profiler;
import app.engine.runtime.flags.Mode;
import app.engine.runtime.flags.Phase;
import app.engine.runtime.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class HudOverlay extends BasePanel {
    private static String[] labels;

    public HudOverlay() {
        // The superclass gets its whole configuration here: two colors, an anchor, an axis,
        // spacing values, a style with fill, stroke and text colors given as hex RGB and centered
        // alignment, no label, and a single Bounds entry.
        super(new ChartBuilder()
                .withColors(CarverBase.DEFAULT, CarverBase.FALLBACK)
                .withAnchor(Anchor.ORIGIN)
                .withAxis(PixelFormat.LINEAR)
                .withScale(0.45f)
                .withPadding(0.3f)
                .withSpacing(0.6f)
                .withRadius(0.6f)
                .withStyle(new ColorSet()
                        .setFill(0x3F76E4)
                        .setStroke(0x050533)
                        .setText(0xC0D8FF)
                        .setAlign(Alignment.CENTER)
                        .build())
                .withLabel(null)
                .withBounds(ImmutableList.of(
                        new Bounds(-0.1f, 0.2f, 0.25f, 0.0f, 1.0f)
                ))
        );
        // Each of the following calls hands this panel to the EventBus, and all of them run after
        // super, so the bus always receives an already configured panel.
        EventBus.register(this);

        attach(EventBus.INSTANCE);

        EventBus.subscribe(this);

        EventBus.listen(this);

        EventBus.hook(this);

        EventBus.watch(this);

        EventBus.observe(this);

        EventBus.track(this);

        EventBus.connect(this);

        EventBus.link(this);

        EventBus.enlist(this);

        EventBus.include(this);

        EventBus.bindTo(this);

        EventBus.wire(this);

        EventBus.listenAll(this);

        EventBus.watchAll(this);

        // Thirteen strokes are registered: four under MONSTER, one under CREATURE and eight under
        // AMBIENT, each pairing an entity kind with three integers.
        addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.KIND_A, 12, 4, 4));
        addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.KIND_B, 10, 4, 4));
        addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.KIND_C, 10, 4, 4));
        addStroke(MobCategory.MONSTER, new BasicStroke2(EntityType.KIND_D, 8, 4, 4));
        addStroke(MobCategory.CREATURE, new BasicStroke2(EntityType.KIND_E, 10, 8, 8));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_F, 100, 4, 4));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_G, 95, 4, 4));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_H, 5, 1, 1));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_I, 100, 4, 4));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_J, 100, 4, 4));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_K, 100, 4, 4));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_L, 10, 1, 4));
        addStroke(MobCategory.AMBIENT, new BasicStroke2(EntityType.KIND_M, 5, 1, 1));
    }

    @Override
    public void render(RenderTask renderTask, CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the table walk and hands the render to create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        // Valid run indices are 0 to max - 1; when max is 0 or less, no range or level is drawn
        // and the loop returns after its first pass.
        int max = RenderTask.getBufferLimit();

        // Read once, so every run in this call compares against the same reference value.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double next = 0.0;
            int end;
            double target;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The offset scales with tolerance: a tolerance of 500 gives next = first - 0.5.
                next = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entry stays below the first value
                while (end < max - 1 && TableLookup.values[end + 1] < first) end++;
                target = first;
            } else {
                // The run length is the floored tolerance but at least one entry. For example,
                // tolerance 2.7 floors to 2, so end = start + 1, while tolerance 0.4 floors to 0
                // and max lifts it to 1, so end = start.
                end = start + Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) - 1;
                target = TableLookup.values[start];
                // When the run overruns the buffer, next stays 0.0 and the end < max check below
                // skips drawing.
                if (end < max) {
                    next = TableLookup.values[end];
                }
            }

            boolean partial = false;
            if (end < max) {
                // SURFACE keeps target, OCEAN_FLOOR takes next, and any other kind averages the
                // two. In a non-NONE mode with first 1.0 and tolerance 500, next is 0.5 and the
                // average gives 0.75.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        target = next;
                    } else {
                        target = 0.5 * (next + target);
                    }
                }
                // Partial holds only in PARTIAL mode when the run's first entry lies below the
                // reference value first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                // NONE mode always draws a range. Other modes draw a range only for partial runs
                // and a single level at target otherwise.
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.drawRange(renderTask, target, start, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), target, 0.0);
                }
            }

            // move past the current run when a range was handled; otherwise start moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last valid index.
            if (start > max - 1) {
                return;
            }
        }
    }
}
