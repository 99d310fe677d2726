/*
 * A block that keeps a 0–15 value in its KEY property and reports it as its signal. When a
 * projectile hits it, the value comes from how near the hit lies to the centre of the struck face.
 * That value is written to the world and a follow-up entry is scheduled with a delay of 20 for
 * arrows and 8 otherwise. randomTick and neighborChanged set the value back to 0. updateTrack is a
 * separate routine that walks TableLookup.values under the SplineInterpolator settings.
 */
package app.curve17;

import lib.keyframes.runtime.modes.Mode;
import lib.keyframes.runtime.modes.Phase;
import lib.keyframes.runtime.numeric.MathUtil;
import lib.keyframes.runtime.Profiler;

import java.util.Random;

import app.curve2.AbstractArrow;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.StateBuilder;

import settings.BlockProperties;

import app.cache.loader.Event;
import app.cache.loader.KeyList;
import level.Context;

import entity.Entity;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import geometry.Phases;

import app.curve13.EntityHelpers;

import app.curve14.Paragraph;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import game.server.ServerWorld;
import game.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

import app.render5.Vec3;

import common.math.MathHelper;
import app.curve21.Callback;
import app7.Creature;

public class ViewStateManager extends Block {
    private static String[] labels;
    private static final KeyList KEY = BlockStateProperties.BITS_8;

    public ViewStateManager(final BlockProperties properties) {
        super(properties);
        // The default state holds 0, so getSignal reports nothing until the block has been hit.
        this.setDefault(this.stateDefinition.any().with(ViewStateManager.KEY, 0));
    }
    
    @Override
    public void onInteract(final Context world, final BlockState state, final Paragraph hit, final Creature player) {
        // The score is computed, and possibly stored, before any reward, so the trigger below
        // receives the same level that was written.
        final int level = evaluate(world, state, hit, (Entity) player);
        final Entity origin = player.getEntity();

        // Only an origin that is a Callback gets the award and the trigger; any other origin still
        // changes the block through evaluate.
        if (origin instanceof Callback) {
            final Callback callback = (Callback) origin;
            callback.award(Event.ACTION);
            EntityHelpers.TARGET_HIT.trigger(callback, player, hit.getOrigin(), level);
        }
    }
    
    private static int evaluate(final Renderer world, final BlockState pos, final Paragraph state, final Entity entity) {
        final int score = weight(state, state.getOrigin());
        // arrows keep the output longer than other projectiles
        final int index = (entity instanceof AbstractArrow) ? 20 : 8;
        // When the layers already hold an entry for this position and block key, apply is skipped
        // and the stored value stays as it is, though the fresh score is still returned.
        if (!world.getLayers().contains(state.getSpan(), pos.getKey())) {
            apply(world, pos, score, state.getSpan(), index);
        }
        return score;
    }
    
    // the closer the hit lies to the centre of the struck face, the higher the value (1..15)
    private static int weight(final Paragraph layer, final Vec3 player) {
        final Direction direction = layer.getFont();
        // Each of the three values is the distance of the hit from the block centre along one
        // axis, in the range 0 to 0.5.
        final double start = Math.abs(MathHelper.fract(player.x) - 0.5);
        final double length = Math.abs(MathHelper.fract(player.y) - 0.5);
        final double width = Math.abs(MathHelper.fract(player.z) - 0.5);
        // The axis of the struck face is left out, and the larger of the two remaining distances
        // is kept. For example, on a Y face with x fraction 0.6 and z fraction 0.2, the distances
        // are 0.1 and 0.3, so warp is 0.3, which gives floor(15 × 0.4) = 6.
        final Phases axis = direction.getMode();
        double warp;
        if (axis == Phases.Y) {
            warp = Math.max(start, width);
        }
        else if (axis == Phases.Z) {
            warp = Math.max(start, length);
        }
        else {
            warp = Math.max(length, width);
        }
        // A hit on the very edge gives warp 0.5 and a product of 0, which Math.max raises to 1.
        return Math.max(1, MathHelper.floor(15.0 * MathHelper.clamp((0.5 - warp) / 0.5, 0.0, 1.0)));
    }
    
    private static void apply(final Renderer level, final BlockState pos, final int width, final Vector3 length, final int angle) {
        // The new state is written with flag 3 before the entry is scheduled, so the signal is
        // visible at once.
        level.checkPageAt(length, pos.with(ViewStateManager.KEY, width), 3);
        level.getLayers().schedule(length, pos.getKey(), angle);
    }
    
    @Override
    public void randomTick(final BlockState state, final ServerWorld world, final Vector3 pos, final Random rand) {
        final Integer integer = (Integer) state.get(ViewStateManager.KEY);
        // The unboxed value is compared so that a block already at 0 causes no write.
        if (integer != 0) {
            world.checkPageAt(pos, state.with(ViewStateManager.KEY, Integer.valueOf(0)), 3);
        }
    }
    
    @Override
    public int getSignal(final BlockState blockState, final SegmentSolver blockAccess, final Vector3 pos, final Direction side) {
        return (Integer) blockState.get(ViewStateManager.KEY);
    }

    @Override
    public boolean canSurvive(final BlockState state) {
        return true;
    }
    
    @Override
    public void createBlockStateDefinition(final StateBuilder<Block, BlockState> builder) {
        builder.addProperties(ViewStateManager.KEY);
    }
    
    @Override
    public void neighborChanged(final BlockState blockState, final Context world, final Vector3 pos, final BlockState block, final boolean isMoving) {
        // Only the server acts, and only when the changed neighbour's key differs from this
        // block's own.
        if (!world.isClientSide() && !blockState.matches(block.getKey())) {
            final int value = (Integer) blockState.get(ViewStateManager.KEY);
            // The value is reset with flag 18 only if it is positive and no entry for this block
            // is pending at the position.
            if (value > 0 && !world.getLayers().contains(pos, this)) {
                world.checkPageAt(pos, blockState.with(ViewStateManager.KEY, Integer.valueOf(0)), 18);
            }
        }
    }
    
    @Override
    public void updateTrack(final RenderTask task, final CurveFitter2 fitter) {
        // With a zero scale the loop below is bypassed entirely and the whole task is handed to
        // begin.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.begin(this, task);
            return;
        }
        // n is the index of the current entry; limit is the number of entries.
        int n = 0;
        final int limit = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double mid = 0.0;
            int n4;
            int endIndex;
            double end;
            if (SplineInterpolator.mode != Phase.NONE) {
                mid = first - SplineInterpolator.scale * 0.001;
                n4 = n;
                // advance to the last entry before first
                while (n4 < limit - 1 && TableLookup.values[n4 + 1] < first) {
                    ++n4;
                }
                end = first;
                endIndex = n4;
            }
            else {
                // In NONE mode the window covers max(toIndex(scale), 1) entries from n. If toIndex
                // gives 3 and n is 2, then end = values[2] and mid = values[4].
                n4 = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + n - 1;
                end = TableLookup.values[n];
                endIndex = n4;
                if (n4 < limit) {
                    mid = TableLookup.values[n4];
                }
            }
            // Only NONE mode can run past the table; the range is then skipped, and next becomes
            // at least limit, so the loop ends.
            if (endIndex >= limit) {
                n4 = 0;
            }
            else {
                // PREVIOUS keeps end, NEXT takes mid, and any other blend takes their average.
                if (SplineInterpolator.blend != Mode.PREVIOUS) {
                    if (SplineInterpolator.blend == Mode.NEXT) {
                        end = mid;
                    }
                    else {
                        end = 0.5 * (mid + end);
                    }
                }
                // n4 is reused here as a flag: 1 only in FORWARD mode when the current entry lies
                // before first.
                if (SplineInterpolator.mode != Phase.FORWARD || !(TableLookup.values[n] < first)) {
                    n4 = 0;
                }
                else {
                    n4 = 1;
                }
                // NONE mode, or FORWARD mode before first, samples the whole range; every other
                // case emits a single point with 0.0.
                if (SplineInterpolator.mode == Phase.NONE || n4 != 0) {
                    SplineInterpolator.sample(task, end, n, endIndex);
                }
                else {
                    SplineInterpolator.emit(task.getTarget(), end, 0.0);
                }
            }
            final int next;
            // A handled range moves n past it; otherwise n moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || n4 != 0) {
                next = endIndex + 1;
            }
            else {
                next = n + 1;
            }
            n = next;
            if (n > limit - 1) {
                return;
            }
        }
    }
}
