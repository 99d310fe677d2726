/*
 * Swaps the block at a source position for a mapped replacement state when the curve is evaluated,
 * and paints the curve by walking a shared lookup table in spans. evaluate reads the owner,
 * position and head entity from the playback config, looks up the static handlerMap, plays a start
 * event, and writes the new state only while the world is not paused. paintCurve reads tolerance,
 * mode and kind from SplineInterpolator and values from TableLookup, and passes each span's chosen
 * x value to SplineInterpolator.create. The static block fills allowedTypes before any constructor
 * passes it to CurveBase.
 */
package app4;

import lib.base.core.Profiler;
import lib.base.core.modes.Mode;
import lib.base.core.modes.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve4.ValueSource;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app.World4;

import app.curve10.SplineInterpolator;

import app.curve11.PlaybackConfig;

import render2.Align3;

import app.text.layout.Vector3;
import app4.Curve;
import app4.text.SoundEvent;
import app.search.sorted.BlockState;

import base.curve16.CurveBase;

import app.curve18.Direction;

import app6.Flag;
import app.curve20.ActionResult;
import app.animation.curve.Block;

import app.curve21.Config;

public class EnvelopeCurve extends CurveBase
{
    private static String[] stateNames;
    private static final Set<Block> allowedTypes;
    /**
     * Maps the block found at the target position to the state written there; a block with no key
     * makes evaluate pass. It is a mutable HashMap copied from the immutable literal, so its
     * entries can change at runtime.
     */
    public static final Map<Block, BlockState> handlerMap;

    public EnvelopeCurve(final ValueSource source, final int amount, final float speed, final Config vec) {
        // Every instance hands the same static allowedTypes set to CurveBase.
        super(amount, speed, source, EnvelopeCurve.allowedTypes, vec);
    }

    @Override
    public ActionResult evaluate(final PlaybackConfig context) {
        final World4 world = context.getOwner();
        final Vector3 vec = context.readSource();
        // Passes when the record is NONE or the chunk holding the position is not loaded, so the
        // block lookup below only runs on a loaded chunk.
        if (context.readRecord() == Direction.NONE || !world.getChunkAt(vec.toChunkPos()).isLoaded()) {
            return ActionResult.PASS;
        }
        final BlockState blockState = EnvelopeCurve.handlerMap.get(world.getChunkAt(vec).getBlock());
        if (blockState == null) {
            return ActionResult.PASS;
        }
        final Entity entity = context.getHead();
        // The start event is spawned even while the world is paused; only the state write and the
        // deferred callback are skipped.
        world.spawn(entity, vec, SoundEvent.START, Align3.CENTER, 1.0f, 1.0f);
        if (!world.paused) {
            world.setState(vec, blockState, 11);
            if (entity != null) {
                // Defers copying the config's reader onto the head entity by a delay of 1, through
                // the config's bounds.
                context.getBounds().schedule(1, entity, spawnedEntity -> {
                    spawnedEntity.setReader(context.getReader());
                    return;
                });
            }
        }
        // The result follows the pause flag, which is set exactly when no state was written.
        return ActionResult.of(world.paused);
    }

    @Override
    public void paintCurve(final Curve curve, final CurveFitter2 fitter) {
        // A zero tolerance skips the table walk and hands the whole curve to SplineInterpolator in
        // one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, curve);
            return;
        }
        final int count = Curve.getCount();
        // Every span is compared against this first entry, so the table must hold at least one
        // value.
        final double first = TableLookup.values[0];
        Profiler.mark();
        int n = 0;
        while (true) {
            double endValue = 0.0;
            int lowerBound;
            double x3;
            int upperBound;
            if (SplineInterpolator.mode != Phase.INDEXED) {
                // Scan forward while the following table entries stay below the first one
                endValue = first - SplineInterpolator.tolerance * 0.001;
                lowerBound = n;
                while (lowerBound < count - 1 && TableLookup.values[lowerBound + 1] < first) {
                    ++lowerBound;
                }
                x3 = first;
                upperBound = lowerBound;
            }
            else {
                // Step a fixed number of entries derived from the tolerance
                lowerBound = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + n - 1;
                x3 = TableLookup.values[n];
                upperBound = lowerBound;
                // Past the table end, endValue stays 0.0, but the upperBound check below then
                // skips the span.
                if (lowerBound < count) {
                    endValue = TableLookup.values[lowerBound];
                }
            }
            boolean belowStart = false;
            if (upperBound < count) {
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        // Neither CURRENT nor NEXT: use the midpoint, e.g. endValue 2.0 and x3 4.0 give
                        // 3.0.
                        x3 = 0.5 * (endValue + x3);
                    }
                    else {
                        x3 = endValue;
                    }
                }
                // BELOW mode draws a ranged span only when its starting entry lies under the first
                // value.
                belowStart = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[n] < first;
                if (SplineInterpolator.mode == Phase.INDEXED || belowStart) {
                    SplineInterpolator.create(curve, x3, n, upperBound);
                }
                else {
                    // Other segments use the overload with no index range and pass the curve's
                    // enabled flag instead.
                    SplineInterpolator.create(Curve.isEnabled(), x3, 0.0);
                }
            }
            // An indexed step or a segment below the start advances past the drawn span; otherwise
            // n moves on by one entry
            if (SplineInterpolator.mode == Phase.INDEXED || belowStart) {
                n = upperBound + 1;
            }
            else {
                ++n;
            }
            // The loop ends here.
            if (n > count - 1) {
                return;
            }
        }
    }

    static {
        allowedTypes = ImmutableSet.of(Flag.FLAG_1, Flag.FLAG_2, Flag.FLAG_3, Flag.FLAG_4, Flag.FLAG_5, Flag.FLAG_6, new Block[] { Flag.FLAG_7, Flag.FLAG_8, Flag.FLAG_9, Flag.FLAG_10, Flag.FLAG_11, Flag.FLAG_12, Flag.FLAG_13, Flag.FLAG_14 });
        // Three keys share FLAG_16's value, and FLAG_19 takes FLAG_18's value.
        handlerMap = Maps.newHashMap(ImmutableMap.of(Flag.FLAG_15, Flag.FLAG_16.getValue(), Flag.FLAG_17, Flag.FLAG_16.getValue(), Flag.FLAG_18, Flag.FLAG_16.getValue(), Flag.FLAG_19, Flag.FLAG_18.getValue()));
    }
}
