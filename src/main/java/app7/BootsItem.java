/*
 * Defines a treasure enchantment for foot armor, with a maximum level of 2 and an enchanting cost
 * window from ten times the level to fifteen above that. Its static helper replaces matching
 * blocks in a circular layer one below an origin, around a living entity. Its attack hook walks
 * TableLookup.values in segments and reports one value per segment through SplineInterpolator.
 * SplineInterpolator's static tolerance, mode and kind fields decide how each segment is built.
 */
package app7;

import base.common.core.Profiler;
import base.common.core.anim.Mode;
import base.common.core.anim.Phase;
import base.common.core.math.MathUtil;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction2;

import app2.Context;
import app2.Enchantment;
import app.cache.loader.Resolver;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.curve14.ViewConfig;

import app.curve15.RenderTask;
import app.text.layout.Vector3;
import app.search.sorted.BlockState;

import app6.Flag;
import app.animation.curve.Axis;
import app.animation.curve.Entity;

import app.render5.InventoryContainer;

import app.render7.ItemType;

import app.rarity.Rarity;

import app13.util.RandomUtil;

public class BootsItem extends Enchantment {

    public BootsItem(Rarity rarity, Axis... slots) {
        super(rarity, ItemType.ARMOR_FEET, slots);
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 costs 10 and level 2 costs 20.
        return level * 10;
    }

    @Override
    public int getMaxCost(int level) {
        // Gives a 15-wide window, so level 2 accepts 20 to 35.
        return this.getMinCost(level) + 15;
    }

    @Override
    public boolean isTreasure() {
        return true;
    }

    @Override
    public int getMaxLevel() {
        return 2;
    }

    public static void pushNearbyEntities(Entity entity, Context world, Vector3 origin, int level) {
        if (!entity.isAlive()) {
            return;
        }

        BlockState replacement = Flag.SPAWN.getDefaultState();
        // Level 1 gives radius 3 and level 2 gives radius 4, so the cap of 16 only applies from
        // level 14 up.
        float radius = Math.min(16, 2 + level);
        BlockCursor above = new BlockCursor();
        // Spans the square layer one block below origin, and the isWithin test below trims it to
        // positions within radius of the entity.
        Iterator iterator = Vector3.range(origin.offset(-radius, -1.0D, -radius), origin.offset(radius, -1.0D, radius)).iterator();

        while(iterator.hasNext()) {
            Vector3 pos = (Vector3)iterator.next();
            if (pos.isWithin(entity.getPosition(), radius)) {
                above.moveTo(pos.getX(), pos.getY() + 1, pos.getZ());
                // A block is only replaced when the block above it is air.
                if (world.getBlockState(above).isAir()) {
                    BlockState current = world.getBlockState(pos);
                    // Every condition must hold, including a KEY property of exactly 0 and the
                    // replacement both fitting and being movable at this position.
                    if (current.getDifficulty() == ViewConfig.preset09 && (Integer)current.getProperty(InventoryContainer.KEY) == 0 && replacement.canPlace(world, pos) && world.canMove(replacement, pos, Resolver.getDefault())) {
                        world.setBlockState(pos, replacement);
                        world.getParticles().spawnParticles(pos, Flag.SPAWN, RandomUtil.randomInRange(entity.getLifetime(), 60, 120));
                    }
                }
            }
        }

    }

    @Override
    public boolean isSameEnchantment(Enchantment other) {
        // Direction2.ALL never counts as the same enchantment, even when the parent check accepts
        // it.
        return super.isSameEnchantment(other) && other != Direction2.ALL;
    }

    @Override
    public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips segmenting and hands the task straight to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Reference value for the non-NONE modes, fixed at the first table entry for the whole
        // loop.
        double first = TableLookup.values[0];
        Profiler.start();

        while(true) {
            double target = 0.0D;
            int index;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Target sits just below first, lowered by tolerance thousandths, and the segment
                // grows while the following entries stay below first.
                target = first - SplineInterpolator.tolerance * 0.001D;
                index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                value = first;
            } else {
                // Fixed-width segment of round(tolerance) entries, at least one. For example,
                // tolerance 3 at start 0 gives index 2, value values[0] and target values[2].
                index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < limit) {
                    target = TableLookup.values[index];
                }
            }
            int end = index;

            // When set, the next pass starts right after this segment instead of at start + 1.
            boolean advance;
            if (end < limit) {
                // START keeps value and TARGET takes target, while any other kind averages the
                // two, so 4 and 6 give 5.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.TARGET) {
                        value = target;
                    } else {
                        value = 0.5D * (target + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // Without advance, only the value is sent to the current task, at offset 0.
                    SplineInterpolator.reportAt(RenderTask.getCurrent(), value, 0.0D);
                }
            } else {
                advance = false;
            }

            // Outside NONE mode, start moves forward when advance is set; otherwise start moves
            // on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            start = next;
            // In NONE mode, a segment ending at or past limit pushes next beyond limit - 1, which
            // ends the loop.
            if (next > limit - 1) {
                return;
            }
        }
    }

}
