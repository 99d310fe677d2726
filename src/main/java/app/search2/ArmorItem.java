/*
 * Defines an armor-backed Enchantment whose cost bounds, protection and compatibility come from
 * its ArmorMaterial. Costs grow linearly with level, and protection depends on the material and
 * the BlockState. Two static helpers shrink a value by 15% per unit of horizontal or vertical
 * distance. onAttackEntity walks TableLookup.values in windows and hands each one to
 * SplineInterpolator; the window size, value choice and step all come from SplineInterpolator's
 * static fields.
 */
package app.search2;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import app.animation.curve.Axis;
import app.animation.curve.Entity;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Direction2;

import app2.Enchantment;

import material.ArmorMaterial;

import app.render7.ItemType;

import app.curve23.Context;
import app.curve23.Distances;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import numeric.helper.MathHelper;

public class ArmorItem extends Enchantment {
    public final ArmorMaterial material;

    public ArmorItem(final Context world, final ArmorMaterial material, final Axis... axes) {
        // Leather maps to ARMOR_FEET and every other material maps to ARMOR.
        super(world, material != ArmorMaterial.LEATHER ? ItemType.ARMOR : ItemType.ARMOR_FEET, axes);
        this.material = material;
    }

    @Override
    public int getMinCost(int n) {
        // Level 1 yields the bare base cost; with base 10 and 8 per level, level 3 gives 10 + 2 *
        // 8 = 26.
        return this.material.getBaseCost() + (n - 1) * this.material.getCostPerLevel();
    }

    @Override
    public int getMaxCost(int n) {
        // The range is one costPerLevel wide, so the example above gives 26 to 34.
        return this.getMinCost(n) + this.material.getCostPerLevel();
    }

    @Override
    public int getMaxLevel() {
        return 4;
    }

    @Override
    public int getDamageProtection(final int n, final BlockState blockState) {
        // An empty state yields 0 for every material, so no material branch below can apply to it.
        if (!blockState.isEmpty()) {
            // Iron is checked first and returns n for any non-empty state, with no further
            // condition.
            if (this.material == ArmorMaterial.IRON) {
                return n;
            }
            if (this.material == ArmorMaterial.NETHERITE && blockState.isTransparent()) {
                return n * 2;
            }
            // This matches only the AIR constant by identity, and can only fire if AIR reports
            // itself as non-empty.
            if (this.material == ArmorMaterial.LEATHER && blockState == BlockState.AIR) {
                return n * 3;
            }
            if (this.material == ArmorMaterial.GOLD && blockState.isSolid()) {
                return n * 2;
            }
            if (this.material == ArmorMaterial.DIAMOND && blockState.isFlammable()) {
                return n * 2;
            }
        }
        return 0;
    }

    @Override
    public boolean isSameEnchantment(final Enchantment enchantment) {
        // Other enchantment types fall back to the superclass rule.
        if (!(enchantment instanceof ArmorItem)) {
            return super.isSameEnchantment(enchantment);
        }
        final ArmorItem armorItem = (ArmorItem) enchantment;
        if (this.material != armorItem.material) {
            // different materials only go together when one of them is leather
            return this.material == ArmorMaterial.LEATHER || armorItem.material == ArmorMaterial.LEATHER;
        }
        // Two ArmorItems of the same material are never combinable.
        return false;
    }

    public static int scaleByHorizontalDistance(final Entity entity, int value) {
        final int distance = Distances.getDistance(Direction2.HORIZONTAL, entity);
        if (distance > 0) {
            // With value 100 and distance 2, the code subtracts floor(30.0) and returns 70; there
            // is no lower bound, so a distance of 7 or more turns positive input negative.
            value -= MathHelper.floor((float) value * distance * 0.15F);
        }
        return value;
    }

    public static double scaleByVerticalDistance(final Entity entity, double value) {
        final int distance = Distances.getDistance(Direction2.VERTICAL, entity);
        if (distance > 0) {
            // Only a whole number is subtracted, so any fractional part of value survives.
            value -= MathHelper.floor(value * (distance * 0.15F));
        }
        return value;
    }

    @Override
    public void onAttackEntity(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero tolerance hands the whole task to the two-argument create and skips the window
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.push();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The reference value sits just below first, by tolerance * 0.001.
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // skip forward over entries that are still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window holds round(tolerance) entries, at least one; with tolerance 3 and
                // start 5, end becomes 7.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // If the window overruns the buffer, previous stays 0.0 and the check below emits
                // nothing.
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean ahead = false;
            if (end < limit) {
                // DIRECT keeps value, PREVIOUS takes previous, and any other mode averages them; 2
                // and 4 give 3.
                if (SplineInterpolator.interpolation != Mode.DIRECT) {
                    if (SplineInterpolator.interpolation == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                ahead = SplineInterpolator.mode == Phase.AHEAD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ahead) {
                    SplineInterpolator.create(renderTask, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.getWidth(), value, 0.0);
                }
            }
            // The start moves past the window in NONE mode or when ahead; otherwise start moves
            // on by one entry.
            final int next = SplineInterpolator.mode == Phase.NONE || ahead ? end + 1 : start + 1;
            start = next;
            // With a limit of 10, an end of 9 makes next 10, which stops the loop.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
