/*
 * Configures a BasePanel subclass through a ChartBuilder, registers it with EventBus, and adds
 * rules that pair each MobCategory with a BasicStroke2 entry. getSpeed turns a position into a
 * float: noise sampled at its x and z picks the base value, and heights above 64 lower it further.
 * render walks TableLookup.values in row segments up to RenderTask's buffer limit. For each
 * segment it either emits it or records a value, depending on the static mode, blend and scale
 * fields of SplineInterpolator.
 */
package app.curve;

import engine.base.util.state.Mode;
import engine.base.util.state.Phase;
import engine.base.util.math.MathUtil;
import engine.base.util.Profiler;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.TableLookup;
import app.curve3.Anchor;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.PixelFormat;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;

import core.render.layout.EntityType;
import app.text.layout.Vector3;

import app.search.sorted.ColorSet;

import app6.NoiseGenerator;
import app.animation.curve.ChartBuilder;
import app.curve20.SeededRandom;

import app.curve23.Alignment;

public final class PathNavigator extends BasePanel {
    /**
     * Built once with a constant argument and shared by every instance; getSpeed samples it at
     * coordinates scaled by 0.05.
     */
    public static final NoiseGenerator NOISE = new NoiseGenerator(new SeededRandom(3456L), ImmutableList.of(-2, -1, 0));
    private static String[] names;

    public PathNavigator() {
        super(new ChartBuilder()
                .range(CarverBase.MIN, CarverBase.MAX)
                .anchor(Anchor.TOP_LEFT).axis(PixelFormat.RGB).offset(-1.0F).scale(0.1F).bias(0.0F).weight(0.5F)
                .colors(new ColorSet()
                        .fill(3750089).stroke(329011)
                        .text(12638463).align(Alignment.CENTER).build())
                .title((String) null));

        // register runs while CHANNEL_A is set; every EventBus call after the next line runs with
        // CHANNEL_B set, so reordering these lines changes which channel each call sees.
        this.setChannel(EventBus.CHANNEL_A);
        EventBus.register(this);
        this.setChannel(EventBus.CHANNEL_B);
        EventBus.listen(this);
        EventBus.subscribe(this);
        EventBus.observe(this);
        EventBus.hook(this);
        EventBus.attach(this);
        EventBus.track(this);
        EventBus.watch(this);
        EventBus.follow(this);
        EventBus.bind(this);
        EventBus.link(this);
        EventBus.connect(this);
        EventBus.accept(this);
        EventBus.enlist(this);
        EventBus.join(this);
        EventBus.add(this);
        // MISC receives nine of the thirteen rules below, so addRule must allow several entries
        // under one category.
        this.addRule(MobCategory.MONSTER, new BasicStroke2(EntityType.ZOMBIE, 1, 1, 4));
        this.addRule(MobCategory.CREATURE, new BasicStroke2(EntityType.SKELETON, 15, 1, 5));
        this.addRule(MobCategory.AMBIENT, new BasicStroke2(EntityType.CREEPER, 1, 1, 2));
        this.addRule(MobCategory.WATER, new BasicStroke2(EntityType.SPIDER, 10, 8, 8));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.COW, 100, 4, 4));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.PIG, 95, 4, 4));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.SHEEP, 5, 1, 1));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.CHICKEN, 5, 1, 1));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.SQUID, 100, 4, 4));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.WOLF, 100, 4, 4));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.BAT, 100, 4, 4));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.SLIME, 10, 1, 4));
        this.addRule(MobCategory.MISC, new BasicStroke2(EntityType.GHAST, 5, 1, 1));
    }

    @Override
    public float getSpeed(Vector3 pos) {
        float base = this.baseSpeed();
        // Both parts must hold to force 0.2: the coarse sample weighted by 7 plus a finer sample
        // must be under 0.3, and a third sample must be under 0.8. For example, at x=100, z=40 the
        // coarse sample is taken at (5, 2) and the finer one at (20, 8).
        if (NOISE.noise((double) pos.getX() * 0.05D, (double) pos.getZ() * 0.05D, false) * 7.0D + this.detailNoise.noise((double) pos.getX() * 0.2D, (double) pos.getZ() * 0.2D, false) < 0.3D && this.detailNoise.noise((double) pos.getX() * 0.09D, (double) pos.getZ() * 0.09D, false) < 0.8D) {
            base = 0.2F;
        }

        // At or below 64 only the noise test above affects the result.
        if (pos.getY() <= 64) {
            return base;
        }

        double depthNoise = this.shapeNoise.noise(pos.getX() / 8.0F, pos.getZ() / 8.0F, false);
        // The drop is the height above 64 plus four times a noise sample taken at x/8, z/8, scaled
        // by 0.05/30. For example, y=94 with noise 0.5 gives (2 + 30) * 0.05 / 30 ≈ 0.053 below
        // base.
        return base - ((float) (depthNoise * 4.0D) + pos.getY() - 64.0F) * 0.05F / 30.0F;
    }

    @Override
    public void render(RenderTask task, CurveFitter2 fitter) {
        // A zero scale is handled by the default renderer instead.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.renderDefault(this, task);
            return;
        }

        int row = 0;
        int limit = RenderTask.getBufferLimit();
        // This threshold is read once and compared against for the whole pass.
        double first = TableLookup.values[0];
        Profiler.mark();

        // The body runs at least once, even when the limit is zero.
        do {
            double prevLineY = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The previous line sits just below first, by scale * 0.001.
                prevLineY = first - SplineInterpolator.scale * 0.001D;
                end = row;
                // In the other modes the segment grows while the next table value stays below
                // first. It never runs past the last buffer row.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // A segment spans floor(scale) rows, with a minimum of one. For example, scale 2.7
                // at row 4 gives end 5, and scale 0.4 gives end equal to row.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + row - 1;
                value = TableLookup.values[row];
                if (end < limit) {
                    // If end is at or past the limit, prevLineY stays 0 and the segment is dropped
                    // below.
                    prevLineY = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // Only NONE can push end past the last row; such a trailing segment is neither emitted
            // nor recorded.
            if (end < limit) {
                // START keeps value, END takes prevLineY, and any other blend averages them. For
                // example, prevLineY 2 and value 4 give 3.
                if (SplineInterpolator.blend != Mode.START) {
                    if (SplineInterpolator.blend != Mode.END) {
                        value = 0.5D * (prevLineY + value);
                    } else {
                        value = prevLineY;
                    }
                }

                // PARTIAL emits only when the first row of the segment lies below first.
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[row] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(task, value, row, end);
                } else {
                    // A segment that is not emitted records its value with a zero second argument.
                    SplineInterpolator.record(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // the row advances past the segment once it has been emitted; otherwise row moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                row = end + 1;
            } else {
                // Each row then starts its own segment, so segments in these modes can overlap.
                ++row;
            }
        } while (row <= limit - 1);
    }
}
