/*
 * Builds a block model of a body, a head and four legs, and draws it in one of two poses; it also
 * walks a shared value table in windows. The constructor creates and boxes the parts and turns
 * each leg to its own facing. renderModel picks visibility, facing, light and a z shift. It takes
 * them from the block state when a level exists, and otherwise draws two fixed passes. renderPart
 * applies these, sets up the transforms and draws every part between pushCopy and popToStash.
 * layoutText steps through TableLookup.values, using SplineInterpolator's static step, mode and
 * filter to size each window and derive the value it emits.
 */
package app.curve13;

import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import it.unimi.dsi.fastutil.ints.Int2IntFunction;

import app.curve2.AbstractTask;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.ColorUtil3;

import app2.Context;

import app3.Accessors;
import app3.search2.QueryTable;
import app.search2.Brush;
import app.search2.BlockEntity;

import app.curve10.SplineInterpolator;

import app.curve11.Query;

import app.render3.ModelPart;

import app.text.layout.TextLayoutSearch;

import app.curve15.RenderTask;

import app.search.sorted.BlockState;

import app4.Result;

import app.search5.ResourceCache;

import app.curve18.Direction;

import app6.RangeCombiner;

import app.animation.curve.ResourceLocation;

import app.curve20.ResultSource;

import app7.Binding;
import app7.PathBuilder;

import app.render7.AbstractLayout;

public class ModelWaterStrider extends AbstractLayout {
    private final ModelPart body;
    private final ModelPart head;
    /**
     * Four entries, indexed 0 to 3: renderPart shows entries 1 and 3 with the body, and entries 0
     * and 2 with the head.
     */
    private final ModelPart[] legs;
    private static String[] partNames;

    static {
        while(true) {
            break;
        }
    }

    public ModelWaterStrider(ResourceLocation location) {
        super(location);
        while(true) {
            // The size expression evaluates to 4, one slot per leg; the loop body runs once and
            // leaves through the return.
            legs = new ModelPart[0x826 & 0x3004];
            // Both int offsets evaluate to 0 here; the head below uses 0 and 22, and the legs use
            // 50 with 0, 6, 12 and 18.
            body = new ModelPart(64, 64, 0x24dd & ~0x26dd, ~0x7e16 & 0x3e12);
            body.addBox(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 6.0F, 0.0F);
            head = new ModelPart(64, 64, 0x4067 & ~0x7077, 22);
            head.addBox(0.0F, 0.0F, 0.0F, 16.0F, 16.0F, 6.0F, 0.0F);
            legs[0x608c & ~0x608c] = new ModelPart(64, 64, 50, ~0x198a & 0x198a);
            legs[0x4184 ^ 0x4185] = new ModelPart(64, 64, 50, 6);
            legs[0xffff8021 ^ 0xffff8023] = new ModelPart(64, 64, 50, 12);
            legs[0x4e9b & 0x2063] = new ModelPart(64, 64, 50, 18);
            // Legs 0 and 1 sit at x 0 and legs 2 and 3 at x -16; legs 0 and 2 sit at z -16 and
            // legs 1 and 3 at z 0.
            legs[~0x2f99 & 0x799].addBox(0.0F, 6.0F, -16.0F, 3.0F, 3.0F, 3.0F);
            legs[3 & 0x4c1].addBox(0.0F, 6.0F, 0.0F, 3.0F, 3.0F, 3.0F);
            legs[0x4800 ^ 0x4802].addBox(-16.0F, 6.0F, -16.0F, 3.0F, 3.0F, 3.0F);
            legs[0xffffa020 ^ 0xffffa023].addBox(-16.0F, 6.0F, 0.0F, 3.0F, 3.0F, 3.0F);
            // Every leg gets a quarter turn about x; the yRot lines then turn legs 0, 1, 2 and 3
            // by 0, 90, 270 and 180 degrees.
            legs[~0x1b6f & 0x1167].xRot = 1.5707964F;
            legs[0x7011 & 0x809].xRot = 1.5707964F;
            legs[2 & 0x2203].xRot = 1.5707964F;
            legs[0xc25 ^ 0xc26].xRot = 1.5707964F;
            legs[~0x26b2 & 0x2492].yRot = 0.0F;
            legs[0x49d & 0x4041].yRot = 1.5707964F;
            legs[0xc42 ^ 0xc40].yRot = 4.712389F;
            legs[0x2013 & 0x442f].yRot = 3.1415927F;
            return;
        }
    }

    public void renderModel(ResourceCache cache, float partialTick, PathBuilder builder, ResultSource source, int light, int overlay) {
        // The cached value's index selects from the shared query table, so it must lie within
        // QueryTable.queries.
        Query query = QueryTable.queries[cache.getCachedValue().getIndex()];
        Context level = (Context) cache.getLevel();
        if (level == null) {
            // With no level there are two passes: this one shows the body (the flag evaluates to
            // true) unshifted, and the next hides it and shifts by -1 on z.
            this.renderPart(builder, source, (0x1041 & 0x2d) != 0, Direction.DEFAULT, query, light, overlay, (~0xc51 & 0xc51) != 0);
            this.renderPart(builder, source, (0x634d & ~0x6bcd) != 0, Direction.DEFAULT, query, light, overlay, (0xa30 ^ 0xa31) != 0);
        } else {
            BlockState state = cache.getBlockState();
            // The light given to renderPart is replaced by the combined lookup's result for light;
            // the callback passed in always returns false.
            int index = ((Int2IntFunction) TextLayoutSearch.findFirstMatch(Binding.BLOCK_ENTITY_TYPE, Accessors::getKey, Accessors::getValue, AbstractTask.CHECK, state, level, cache.getBlockPos(), (renderer, vec) -> {
                return (~0x4b6f & 0xb6f) != 0;
            }).combine(new RangeCombiner<>())).get(light);
            // The body shows only when PROPERTY_A is Result.YES; the facing comes from PROPERTY_B
            // and the shift is off.
            this.renderPart(builder, source, state.get(Accessors.PROPERTY_A) != Result.YES ? (~0xc43 & 0xc43) != 0 : (0x12d & 0x83) != 0, state.get(Accessors.PROPERTY_B), query, index, overlay, (~0x5621 & 0x5621) != 0);
        }
    }

    /**
     * Parameters named cache, overlay, builder, camera and buffer carry the path builder, the
     * facing, the query, the light and the overlay value respectively.
     */
    private void renderPart(PathBuilder cache, ResultSource source, boolean showBody, Direction overlay, Query builder, int camera, int buffer, boolean shifted) {
        int mask = 0xfc409f69 & ~0x7a0096;
        this.body.visible = showBody;
        ModelPart part = this.head;
        int showHead;
        // The head and legs 0 and 2 take the opposite of showBody while legs 1 and 3 follow it, so
        // exactly one of the two groups is marked visible.
        if (showBody) {
            mask &= 0x7ea8bf75;
            showHead = ~0x7b39 & 0x6b19;
        } else {
            showHead = 0x4001 ^ 0x4000;
        }
        mask &= 0xfc929ff7;
        part.visible = showHead != 0;
        this.legs[0x6414 & ~0x7414].visible = showBody ? (0xb23 & ~0x7b23) != 0 : (0x262 ^ 0x263) != 0;
        this.legs[0xffff9102 ^ 0xffff9103].visible = showBody;
        this.legs[0x4d0e & 0x1002].visible = showBody ? (~0x4aea & 0x4ae2) != 0 : (0x5645 & 3) != 0;
        this.legs[0x1903 ^ 0x1900].visible = showBody;
        // pushCopy is paired with popToStash at the end, bracketing the transforms and draws
        // below.
        cache.pushCopy();
        double offset;
        if (!shifted) {
            mask &= ~0x5c4090;
            offset = 0.0D;
        } else {
            // A shifted pass moves the model one unit along negative z before any rotation.
            offset = -1.0D;
        }
        mask &= 0xfe029f77;
        cache.translate(0.0D, 0.5625D, offset);
        cache.applyTransform(Axis.AXIS_A.rotationDegrees(90.0F));
        // Translating to 0.5, rotating by 180 plus the facing angle and translating back pivots
        // the turn on the block centre rather than its corner.
        cache.translate(0.5D, 0.5D, 0.5D);
        cache.applyTransform(Axis.AXIS_B.rotationDegrees(180.0F + overlay.getAngle()));
        cache.translate(-0.5D, -0.5D, -0.5D);
        // One brush is fetched and shared by all six part draws.
        Brush brush = builder.getBuffer(source, ColorUtil3::toRgb);
        this.body.render(cache, brush, camera, buffer);
        this.head.render(cache, brush, camera, buffer);
        this.legs[0x6640 & ~0x6e40].render(cache, brush, camera, buffer);
        this.legs[0x2002 ^ 0x2003].render(cache, brush, camera, buffer);
        this.legs[0x1a04 ^ 0x1a06].render(cache, brush, camera, buffer);
        this.legs[0x41d ^ 0x41e].render(cache, brush, camera, buffer);
        cache.popToStash();
    }

    @Override
    public void drawItem(BlockEntity entity, float partialTick, PathBuilder builder, ResultSource source, int light, int overlay) {
        // The entity must be a ResourceCache; otherwise this cast throws ClassCastException.
        this.renderModel((ResourceCache) entity, partialTick, builder, source, light, overlay);
    }

    @Override
    public void layoutText(RenderTask task, CurveFitter2 fitter) {
        // A zero step emits the whole layout at once.
        if (SplineInterpolator.step == 0.0D) {
            SplineInterpolator.emit(this, task);
            return;
        }

        // Both index and the time source start at entry 0, and time keeps values[0] for the whole
        // walk.
        int index = 0x5d8 & ~0x25d9;
        int count = RenderTask.getBufferLimit();
        double time = TableLookup.values[~0x7842 & 0x3842];
        Profiler.begin();

        while (true) {
            double previous = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, previous is time less a thousandth of step, so time 10 and
                // step 250 give 9.75; end then grows while the next entry is below time.
                previous = time - SplineInterpolator.step * 0.001D;
                end = index;
                while (end < count - (0x3000 ^ 0x3001) && TableLookup.values[end + (0x2008 ^ 0x2009)] < time) {
                    ++end;
                }
                value = time;
            } else {
                // NONE mode spans floor(step) entries from index, so step 3.7 at index 4 gives end
                // 6; a step under 1 clamps end to index.
                end = Math.max(index, index + MathUtil.floor(SplineInterpolator.step) - (0x1e0 ^ 0x1e1));
                value = TableLookup.values[index];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < count) {
                // SURFACE keeps value, OCEAN_FLOOR takes previous, and any other filter averages
                // them, so previous 5.0 and value 2.0 give 3.5.
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        value = 0.5D * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // A match needs PARTIAL mode and an entry at index below time.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < time;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emit(task, value, index, end);
                } else {
                    // Here a single value goes to RenderTask.current() with 0.0, and the window is
                    // not consumed.
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0D);
                }
            }

            // A handled range moves index past it; otherwise index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                // Because end is never below index, this always advances; a window 4..6 continues
                // at 7.
                index = end + 1;
            } else {
                index = index + (0x1e0 ^ 0x1e1);
            }
            // The walk stops once index reaches count; with count 0 the first pass emits nothing
            // and returns here.
            if (index > count - (0x4c8 ^ 0x4c9)) {
                return;
            }
        }
    }
}
