/*
 * Configures a panel with fixed chart styling, event channels and per-category strokes, then turns
 * a table of sample values into emitted or filled spans. processSamples waits for
 * SplineInterpolator.create until a nonzero step exists, then walks TableLookup.values from index
 * 0 to the buffer limit. Each pass picks a span end, derives a y value from the step and filter
 * mode, and emits the span or fills the render target, reading only static state from those
 * classes.
 */
package app.render6;

import engine.shared.core.options.Mode;
import engine.shared.core.options.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.TableLookup;

import app.curve3.Anchor;

import app.curve4.Bounds;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import lib.curve15.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class SampleResampler2 extends BasePanel {
    private static String[] labels;

    /**
     * Passes one fixed ChartBuilder configuration with a single Bounds entry and no title to
     * BasePanel, then registers channels, bindings and strokes on the new instance.
     */
    public SampleResampler2() {
        super(new ChartBuilder()
                    .setColors(CarverBase.DEFAULT, CarverBase.ALTERNATE)
                    .setAnchor(Anchor.ANCHOR_A)
                    .setFormat(PixelFormat.FORMAT_A)
                    .setOffset(0.0f)
                    .setScale(0.025f)
                    .setAlpha(0.8f)
                    .setWidth(0.4f)
                    .setPaint(new ColorSet()
                                  .setPrimary(4159204)
                                  .setSecondary(329011)
                                  .setTertiary(12638463)
                                  .setAlignment(Alignment.ALIGN_A)
                                  .build())
                    .setTitle(null)
                    .setBoundsList(ImmutableList.of(
                        new Bounds(0.0f, 0.0f, -0.1f, 0.0f, 0.9935f))));

        registerChannel(EventBus.CHANNEL_A);
        registerChannel(EventBus.CHANNEL_B);
        registerChannel(EventBus.CHANNEL_C);
        registerChannel(EventBus.CHANNEL_D);

        EventBus.bind1(this);
        EventBus.bind2(this);

        EventBus.bind3(this);
        EventBus.bind4(this);

        EventBus.bind5(this);
        EventBus.bind6(this);

        EventBus.bind7(this);
        EventBus.bind8(this);

        EventBus.bind9(this);
        EventBus.bind10(this);

        EventBus.bind11(this);
        EventBus.bind12(this);

        // CATEGORY_C gets eight strokes, one per entity type, while CATEGORY_A and CATEGORY_B get
        // one each.
        addStroke(MobCategory.CATEGORY_A, new BasicStroke2(EntityType.ENTITY_A, 5, 2, 5));
        addStroke(MobCategory.CATEGORY_B, new BasicStroke2(EntityType.ENTITY_B, 10, 8, 8));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_C, 100, 4, 4));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_D, 95, 4, 4));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_E, 5, 1, 1));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_F, 100, 4, 4));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_G, 100, 4, 4));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_H, 100, 4, 4));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_I, 10, 1, 4));
        addStroke(MobCategory.CATEGORY_C, new BasicStroke2(EntityType.ENTITY_J, 5, 1, 1));
    }

    /**
     * Step, mode and filter are read from SplineInterpolator statics on every call, so changing
     * them between calls changes the next pass.
     */
    @Override
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero step means nothing is configured yet, so this call only hands off to create and
        // processes no samples.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // first stays fixed for the whole walk, so every run in non-NONE modes is compared against
        // the table's entry at index 0.
        double first = TableLookup.values[0];

        Profiler.begin();

        // Processes the table run by run; start only moves past a run in NONE mode or after a partial run.
        do {
            double slope = 0.0;
            double yVal;
            int phase;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The slope sits just under first, offset by step thousandths; first 10.0 with
                // step 500 gives 9.5.
                slope = first - SplineInterpolator.step * 0.001;
                phase = start;
                // Scanning stops at bufferLimit - 1, so values[phase + 1] is always in bounds; the
                // run extends while later entries stay below first.
                while (phase < bufferLimit - 1 && TableLookup.values[phase + 1] < first) {
                    phase++;
                }
                yVal = first;
            } else {
                // In NONE mode a span covers max(rounded step, 1) entries; a step rounding to 3
                // with start 4 gives phase 6, so yVal is values[4] and slope is values[6].
                phase = Math.max(MathUtil.roundToInt(SplineInterpolator.step), 1) + start - 1;
                yVal = TableLookup.values[start];
                // Near the end the span can run past bufferLimit, and then nothing is drawn for
                // it.
                if (phase < bufferLimit) {
                    slope = TableLookup.values[phase];
                }
            }

            boolean partial = false;
            if (phase < bufferLimit) {
                // SURFACE keeps yVal, OCEAN_FLOOR takes the slope, and any other filter uses their
                // midpoint: yVal 10.0 with slope 9.5 gives 9.75.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter == Mode.OCEAN_FLOOR) {
                        yVal = slope;
                    } else {
                        yVal = 0.5 * (slope + yVal);
                    }
                }

                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, yVal, start, phase);
                } else {
                    // Full runs are not emitted by index range; the target is filled with yVal and
                    // 0.0 instead.
                    SplineInterpolator.fill(RenderTask.getTarget(), yVal, 0.0);
                }
            }

            // Otherwise start moves by one, so the next pass rescans a run overlapping this one.
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = phase + 1;
            } else {
                start++;
            }
        } while (start <= bufferLimit - 1);
    }
}
