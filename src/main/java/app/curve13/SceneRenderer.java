package app.curve13;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.util.MathUtil;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve15.PixelFormat;
import app.text.layout.EntityType;
import app4.Partition.RenderTask;
import app.curve15.BasicStroke2;
import app.search3.ModeScope.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class SceneRenderer extends BasePanel {

    private static String[] names;

    /**
     * Builds the base configuration, registers the shared handlers and adds the strokes.
     */
    public SceneRenderer() {
        super(new ChartBuilder()
                .setColors(CarverBase.DEFAULT, CarverBase.SECONDARY)
                .setAnchor(Anchor.START)
                .setAxis(PixelFormat.PRIMARY)
                .setRatio(0.45f)
                .setPadding(0.30f)
                .setOffset(0.0f)
                .setSpacing(0.5f)
                .setPaint(new ColorSet()
                        .setFill(4159204)
                        .setStroke(329011)
                        .setBorder(12638463)
                        .setAlignment(Alignment.CENTER)
                        .build())
                .setTitle((String) null));
        EventBus.register1(this);
        attachBus(EventBus.BUS);
        EventBus.register2(this);
        EventBus.register3(this);
        EventBus.register4(this);
        EventBus.register5(this);
        EventBus.register6(this);
        EventBus.register7(this);
        EventBus.register8(this);
        EventBus.register9(this);
        EventBus.register10(this);
        EventBus.register11(this);
        EventBus.register12(this);
        EventBus.register13(this);
        EventBus.register14(this);
        addStroke(MobCategory.LAYER_BASE,
                new BasicStroke2(EntityType.ENTITY_1, 10, 2, 3));
        addStroke(MobCategory.LAYER_BASE,
                new BasicStroke2(EntityType.ENTITY_2, 1, 1, 2));
        addStroke(MobCategory.LAYER_OVERLAY,
                new BasicStroke2(EntityType.ENTITY_3, 10, 8, 8));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_4, 100, 4, 4));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_5, 95, 4, 4));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_6, 5, 1, 1));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_7, 100, 4, 4));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_8, 100, 4, 4));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_9, 10, 1, 4));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_10, 5, 1, 1));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_11, 20, 4, 4));
        addStroke(MobCategory.LAYER_DETAIL,
                new BasicStroke2(EntityType.ENTITY_12, 80, 4, 4));
    }

    /**
     * @return the fixed value 0.07
     */
    @Override
    public float getDrawDistance() {
        return 0.07f;
    }

    /**
     * With a zero tolerance the whole layer is handed to the interpolator at once.
     * Otherwise the lookup table is walked in segments and each segment is passed on
     * with a value chosen by the interpolator's mode.
     */
    @Override
    public void renderLayer(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance returns early.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // Valid table indices run from 0 to limit - 1, and both branches keep segmentIndex
        // checked against this limit.
        final int limit = RenderTask.getBufferLimit();
        // Every segment is compared against entry 0 of the table, not against its own first entry.
        final double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double steepness = 0.0;
            double mid;
            int segmentIndex;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside the COUNT phase the steepness is the first value lowered by a thousandth
                // of the tolerance. For example, first 2.0 and tolerance 5 give 1.995.
                steepness = first - SplineInterpolator.tolerance * 0.001;
                segmentIndex = start;
                // extend the segment while the following entries stay below the first value
                while (segmentIndex < limit - 1 && TableLookup.values[segmentIndex + 1] < first) {
                    segmentIndex++;
                }
                mid = first;
            } else {
                // fixed segment length taken from the tolerance
                segmentIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                mid = TableLookup.values[start];
                // If the segment runs past the buffer limit, the steepness stays 0.0 and nothing
                // is passed on for it. The start still moves past the end, so the loop finishes.
                if (segmentIndex < limit) {
                    steepness = TableLookup.values[segmentIndex];
                }
            }
            boolean below = false;
            if (segmentIndex < limit) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        mid = steepness;
                    } else {
                        // The value lies halfway between mid and steepness. In the COUNT phase
                        // that is the midpoint of the segment's first and last table entries. For
                        // example, entries 2.0 and 3.0 give 2.5.
                        mid = 0.5 * (steepness + mid);
                    }
                }
                // A segment only counts as below in the THRESHOLD phase, and only when its
                // starting entry is under the first table value.
                below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || below) {
                    SplineInterpolator.create(task, mid, start, segmentIndex);
                } else {
                    // Segments that are not taken go to the default task with 0.0 and no index
                    // range.
                    SplineInterpolator.create(RenderTask.getDefault(), mid, 0.0);
                }
            }
            // the start moves on past segments that were passed to the task; otherwise start moves
            // on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || below) {
                // The next segment begins right after the last index covered, so segments never
                // overlap.
                start = segmentIndex + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
