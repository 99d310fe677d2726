/*
 * Configures a chart panel and renders its tiles. The constructor fixes the panel's appearance,
 * registers it through a long series of EventBus calls, adds one weighted title row and assigns
 * strokes per entity type. Colour lookup pulls the inherited colour halfway toward a fixed tint.
 * Tile rendering walks the shared TableLookup.values array in ranges shaped by
 * SplineInterpolator's static scale, mode and valueMode, and hands each range or point back to
 * SplineInterpolator for recording. A zero scale skips the walk, and SplineInterpolator.create is
 * called with this panel instead.
 */
package app.curve14;

import lib.client.core.Profiler;
import lib.client.core.option.Mode;
import lib.client.core.option.Phase;
import lib.client.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.search.FeatureConfig7;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.render4.TileLayer;

import app.curve15.PixelFormat;
import app.curve15.entity.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;
import app.animation.curve.Label3;
import app.animation.Feature6;

import app.render5.Feature;

import app.curve23.Alignment;

public final class TileScreen extends BasePanel {
    private static String[] labels;

    public TileScreen() {
        // Every appearance setting, including the separately built colour set, goes to the base
        // panel as one builder argument to super.
        super(new ChartBuilder()
                .setPalette(CarverBase.DEFAULT, CarverBase.ALTERNATE)
                .setLayout(Anchor.PRIMARY)
                .setPadding(PixelFormat.ZERO)
                .setFill(0.1F)
                .setBorder(0.2F)
                .setWidth(0.7F)
                .setSpacing(0.8F)
                .setColors(new ColorSet()
                        .setPrimary(4159204)
                        .setSecondary(329011)
                        .setBorder(12638463)
                        .setHighlight(Alignment.CENTER)
                        .build())
                .setHeight((String) null)
        );

        register(EventBus.HEADER);
        EventBus.subscribe(this);
        register(EventBus.FOOTER);
        EventBus.listen(this);
        EventBus.hookUp(this);
        EventBus.attach(this);
        // The title row holds five weighted entries, plus ITEM_F, which is passed on its own after
        // the list.
        addLabel(Label3.TITLE, Feature.ROW.of(
                new TileLayer(ImmutableList.of(
                        Feature.LEFT.of(EventBus.ITEM_A).weight(0.025F),
                        Feature.MIDDLE.of(EventBus.ITEM_B).weight(0.05F),
                        Feature.RIGHT.of(EventBus.ITEM_C).weight(0.6666667F),
                        Feature.RIGHT.of(EventBus.ITEM_D).weight(0.2F),
                        Feature.RIGHT.of(EventBus.ITEM_E).weight(0.1F)
                ), Feature.RIGHT.of(EventBus.ITEM_F)))
                .setRenderer(Feature6.CONFIG.withConfig(FeatureConfig7.DEFAULT_CONFIG)));
        EventBus.observe(this);
        EventBus.watch(this);
        EventBus.track(this);
        EventBus.bind(this);
        EventBus.link(this);
        EventBus.notifyOn(this);
        EventBus.hook(this);
        EventBus.bindTo(this);
        EventBus.connect(this);
        EventBus.hear(this);
        // Each style category is set several times, once per EntityType, each time with its own
        // stroke numbers.
        this.setStyle(MobCategory.BORDER_STYLE, new BasicStroke2(EntityType.TITLE, 12, 4, 4));
        this.setStyle(MobCategory.BORDER_STYLE, new BasicStroke2(EntityType.SUBTITLE, 10, 4, 4));
        this.setStyle(MobCategory.BORDER_STYLE, new BasicStroke2(EntityType.BODY, 10, 4, 4));
        this.setStyle(MobCategory.BORDER_STYLE, new BasicStroke2(EntityType.CAPTION, 8, 4, 4));
        this.setStyle(MobCategory.TITLE_STYLE, new BasicStroke2(EntityType.DIVIDER, 10, 8, 8));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.BORDER, 100, 4, 4));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.HEADING, 95, 4, 4));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.FOOTNOTE, 5, 1, 1));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.LEGEND, 100, 4, 4));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.AXIS, 100, 4, 4));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.GRID, 100, 4, 4));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.TICK, 10, 1, 4));
        this.setStyle(MobCategory.CELL_STYLE, new BasicStroke2(EntityType.HIGHLIGHT, 5, 1, 1));
    }

    // Averages each channel of the base colour with 0x28340A.
    @Override
    public int mixColor(double x, double y) {
        // Because + binds tighter than >>, the whole sum is shifted. Masking clears the low bit of
        // every channel, so the shift cannot move one channel's low bit into the channel below. A
        // channel's carry lands in the next channel's cleared bit and shifts back down as its own
        // top bit. For example, red 0xFF is masked to 0xFE, plus 0x28 gives 0x126, and shifting
        // gives 0x93.
        return (super.mixColor(x, y) & 0xFEFEFE) + 2634762 >> 1;
    }

    @Override
    public void renderTiles(RenderTask task, CurveFitter2 fitter) {
        // A zero scale short-circuits the walk: SplineInterpolator.create receives this panel and
        // the task, and nothing is recorded here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        // The walk covers indices 0 to count - 1. Here first is the value at index 0, and every
        // non-NONE pass compares against it.
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        // Because this is a do-while, the body runs once before start is checked against count.
        do {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, previous sits one thousandth of scale below first. The value
                // of end then extends over the following entries that are below first.
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode a range spans max(toInt(scale), 1) entries from start, so it has at
                // least one entry. For example, if toInt gives 3 and start is 6, end is 8.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean matched;
            // A range ending at or past count is not recorded. With count 8, start 6 and end 8,
            // the two trailing entries are skipped and the loop ends at start 9.
            if (end < count) {
                if (SplineInterpolator.valueMode != Mode.CURRENT) {
                    if (SplineInterpolator.valueMode != Mode.PREVIOUS) {
                        // Any valueMode other than CURRENT or PREVIOUS averages the two values.
                        // For example, previous 4.0 and value 2.0 give 3.0.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // This requires STEP mode and a start entry below first. It cannot hold at start
                // 0, because values[0] is first itself.
                matched = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
                // NONE ranges and matched STEP entries are recorded on the task as a start-to-end
                // range. Otherwise a single point is recorded on RenderTask's default, with 0.0 as
                // the second argument.
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.record(task, value, start, end);
                } else {
                    SplineInterpolator.recordPoint(RenderTask.getDefault(), value, 0.0);
                }
            } else {
                matched = false;
            }

            // Advance past the processed range in these cases; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}
