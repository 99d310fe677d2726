/*
 * Decides what happens when an entity uses this item on a block, holding either a placeable state
 * or, when that state is SegmentKind.EMPTY, acting as an empty holder that takes a state from the
 * clicked block. render runs a search from the level and entity and handles only a BLOCK result.
 * In that case it either resolves and takes a state from the hit block, or places its own state
 * through tryMove. tryMove may retry once on the neighbouring block and plays sounds through
 * spawnParticles. renderFrame separately walks TableLookup.values under the static settings of
 * SplineInterpolator and records interpolated values.
 */
package app.render7;

import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;

import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.ValueHolder;
import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CandidateFilter;

import app.cache.loader.Entity;
import app.cache.loader.Event;
import app2.Context;

import app.search2.BlockReader;

import app.curve10.Priority;
import app.curve10.SplineInterpolator;

import app.curve11.Item2;
import app.curve11.CodecWrapper;

import app.render2.Settings;

import app.curve13.EntityHelpers;

import app.curve14.Paragraph;
import app.curve14.ParticleType;
import app.curve14.ViewConfig;
import app.curve14.Defaults;

import world.curve15.layout.BlockPos;
import app.curve15.RenderTask;
import world.curve15.SoundEvent;
import app.search.sorted.BlockState;
import app.search3.PathSampler;

import app.render.curve.ArcStatus;
import app.curve17.ArgumentResolver;
import app5.SegmentKind;
import app5.Renderer;

import app.curve18.Direction;
import app.curve18.CollisionResolver;

import app6.Cursor;
import app6.NearestSearch;
import app.animation.curve.Block;

import app.curve21.Callback;
import app.curve21.Config;

public class SpriteRenderer extends Item2 {

    private static String[] tagNames;

    /**
     * The state this item places, or SegmentKind.EMPTY for the take-from-block mode; it is fixed
     * by the constructor and read by every method below.
     */
    private final AbstractNavigation state;

    public SpriteRenderer(final AbstractNavigation type, final Config config) {
        super(config);
        this.state = type;
    }

    @Override
    public ValueHolder<Cursor> render(final Context level, final Entity pos, final BlockReader entity) {
        // Every return path wraps either this cursor or a cursor derived from it.
        final Cursor pair = pos.openCursor(entity);
        final Priority priority;
        // A non-empty item searches with HIGH priority and an empty one with LOW.
        if (this.state != SegmentKind.EMPTY) {
            priority = Priority.HIGH;
        } else {
            priority = Priority.LOW;
        }
        final NearestSearch search = this.createSearch(level, pos, priority);
        // An EMPTY region reaches the eager return at the end, and any other status except BLOCK
        // returns eagerly here, so only BLOCK goes on.
        if (search.createRegion() != ArcStatus.EMPTY) {
            if (search.createRegion() != ArcStatus.BLOCK) {
                return ValueHolder.ofEager(pair);
            }
            final Paragraph paragraph = (Paragraph) search;
            final BlockPos basePos = paragraph.getSpan();
            final Direction downDir = paragraph.getFont();
            // This is the neighbour of the hit position along the search's direction; it is
            // checked by canPass and is the default placement target.
            final BlockPos baseWithOffset = basePos.offset(downDir);
            // The result is shared and unchanged when the level reports the hit position not clear
            // for this entity, or when the entity cannot pass the neighbour.
            if (!level.isClear(pos, basePos) || !pos.canPass(baseWithOffset, downDir, pair)) {
                return ValueHolder.ofShared(pair);
            }
            final BlockPos target;
            if (this.state == SegmentKind.EMPTY) {
                final BlockState state = level.getBlockState(basePos);
                if (!(state.getBlock() instanceof ArgumentResolver)) {
                    return ValueHolder.ofShared(pair);
                }
                // The block's resolver supplies the state being taken, and a result of EMPTY means
                // there is nothing to take, so the cursor is returned unchanged.
                final AbstractNavigation targetState = ((ArgumentResolver) state.getBlock()).resolve(level, (app.text.layout.Vector3) basePos, state);
                if (targetState == SegmentKind.EMPTY) {
                    return ValueHolder.ofShared(pair);
                }
                pos.fire(Event.Kind.of(this));
                final CodecWrapper sound;
                // The sound is OPEN when the resolved state does not accept DOOR, and CLOSE when
                // it does.
                if (!targetState.acceptsNavigator(PathFlag.DOOR)) {
                    sound = SoundEvent.OPEN;
                } else {
                    sound = SoundEvent.CLOSE;
                }
                pos.playSound(sound, 1.0F, 1.0F);
                // The returned cursor merges the original with a new cursor started from the
                // resolved state.
                final Cursor other = PathSampler.advanceCursor(pair, pos, new Cursor(targetState.getStart()));
                // The move hook runs only when the level is not a client.
                if (!level.client) {
                    EntityHelpers.Hooks.onMove((Callback) pos, new Cursor(targetState.getStart()));
                }
                return ValueHolder.ofFlagged(other, level.getTime());
            }
            // A water container at the hit position is filled in place, otherwise the fluid goes on the adjacent side.
            if (level.getBlockState(basePos).getBlock() instanceof CandidateFilter && this.state == SegmentKind.WATER) {
                target = basePos;
            } else {
                target = baseWithOffset;
            }
            // When placement fails, the original cursor comes back shared and no effect or event
            // fires.
            if (!this.tryMove(pos, level, target, paragraph)) {
                return ValueHolder.ofShared(pair);
            }
            this.applyEffect(level, pair, target);
            // The enter listener runs only for entities that are Callbacks, after applyEffect has
            // seen the final target.
            if (pos instanceof Callback) {
                EntityHelpers.Listeners.onEnter((Callback) pos, target, pair);
            }
            pos.fire(Event.Kind.of(this));
            return ValueHolder.ofFlagged(this.withDefault(pair, pos), level.getTime());
        }
        return ValueHolder.ofEager(pair);
    }

    /**
     * An entity with instantBuild keeps its cursor, and any other entity gets a fresh cursor built
     * from Defaults.ORIGIN.
     */
    public Cursor withDefault(final Cursor cursor, final Entity entity) {
        final Cursor initialState;
        if (entity.abilities.instantBuild) {
            initialState = cursor;
        } else {
            initialState = new Cursor(Defaults.ORIGIN);
        }
        return initialState;
    }

    /**
     * This is an empty hook, called only after a successful tryMove with the target that was
     * actually used.
     */
    public void applyEffect(final Context level, final Cursor cursor, final BlockPos pos) {
    }

    public boolean tryMove(final Entity entity, final Context world, final BlockPos target, final Paragraph context) {
        // Only CollisionResolver states can be placed; any other state, EMPTY included, fails at
        // once.
        if (!(this.state instanceof CollisionResolver)) {
            return false;
        }
        final BlockState targetState = world.getBlockState(target);
        final Block targetBlock = targetState.getBlock();
        final ViewConfig model = targetState.getView();
        // isGoal is true when the target's state already accepts this item's state.
        final boolean isGoal = targetState.accepts(this.state);
        // Because && binds tighter than ||, the fluid check applies only to CandidateFilter
        // blocks; a solid target or an accepting target passes alone.
        final boolean canPlace = targetState.isSolid() || isGoal
                || targetBlock instanceof CandidateFilter
                && ((CandidateFilter) targetBlock).canPlaceFluid(world, (app.text.layout.Vector3) target, targetState, this.state);
        if (!canPlace) {
            // Retry once on the side of the clicked block.
            return context != null && this.tryMove(entity, world, context.getSpan().offset(context.getFont()), null);
        }
        // In daytime, a state accepting LADDER places nothing and returns true after a click
        // sound. Its pitch is 2.6 plus (a−b)×0.8 for two random floats, so it stays within about
        // 1.8 to 3.4.
        if (world.getWorld().isDaytime() && this.state.acceptsNavigator(PathFlag.LADDER)) {
            final int blockX = target.getX();
            final int blockY = target.getY();
            final int blockZ = target.getZ();
            world.spawnParticlesDiffuse(entity, target, SoundEvent.CLICK, Settings.NORMAL, 0.5F,
                    2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);
            for (int particleCount = 0; particleCount < 8; ++particleCount) {
                // Math.random lies in [0,1), so each of the eight dust particles starts inside the
                // target block's unit cube.
                world.fillRect(ParticleType.DUST, blockX + Math.random(), blockY + Math.random(), blockZ + Math.random(), 0.0, 0.0, 0.0);
            }
            return true;
        }
        // Water poured into a CandidateFilter block is handed to that block with the shape from
        // getBlockShape(false), and no block state is set.
        if (targetBlock instanceof CandidateFilter && this.state == SegmentKind.WATER) {
            ((CandidateFilter) targetBlock).placeFluid(world, (app.text.layout.Vector3) target, targetState, ((CollisionResolver) this.state).getBlockShape(false));
            this.spawnParticles(entity, world, target);
            return true;
        }
        // This runs only away from the client, when the target accepts the state and its view's
        // flag0 is false.
        if (!world.client && isGoal && !model.isFlag0()) {
            world.checkPageWithFlag(target, true);
        }
        // This fails only when setBlockState fails and the existing fluid is not a source; a
        // failed set over a source still counts as success and plays the sound.
        if (!world.setBlockState(target, this.state.getDefaultState().toBlockState(), 11)
                && !targetState.getFluidState().isSource()) {
            return false;
        }
        this.spawnParticles(entity, world, target);
        return true;
    }

    public void spawnParticles(final Entity entity, final Renderer renderer, final BlockPos target) {
        final CodecWrapper sound;
        // The sound is SPLASH when the state does not accept DOOR and FIZZ when it does, always at
        // volume and pitch 1.
        if (!this.state.acceptsNavigator(PathFlag.DOOR)) {
            sound = SoundEvent.SPLASH;
        } else {
            sound = SoundEvent.FIZZ;
        }
        renderer.drawImage(entity, target, sound, Settings.NORMAL, 1.0F, 1.0F);
    }

    @Override
    public void renderFrame(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole frame to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int lookup = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double upperMin = 0.0;
            int l;
            double value1;
            final int result;
            // Outside DIRECT, the upper value sits tolerance×0.001 below the first entry;
            // tolerance 50 gives first−0.05. The scan stops at limit−1, so result never reaches
            // limit here.
            if (SplineInterpolator.phase != Phase.DIRECT) {
                upperMin = first - SplineInterpolator.tolerance * 0.001;
                l = lookup;
                // Advance while the following table entry is still below the first value.
                while (l < limit - 1 && TableLookup.values[l + 1] < first) {
                    l++;
                }
                value1 = first;
                result = l;
            } else {
                // DIRECT spans floor(tolerance), at least 1, entries; tolerance 3.7 with lookup 4
                // gives l = 3+4−1 = 6, value1 = values[4] and upperMin = values[6] when 6 < limit.
                l = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lookup - 1;
                value1 = TableLookup.values[lookup];
                result = l;
                if (l < limit) {
                    upperMin = TableLookup.values[l];
                }
            }
            final int next;
            if (result >= limit) {
                // Only DIRECT can get here, and result+1 then passes limit−1, so the walk ends.
                next = SplineInterpolator.phase == Phase.DIRECT ? result + 1 : lookup;
            } else {
                // LOWER keeps value1 and UPPER takes upperMin; any other mode uses the midpoint,
                // so 2 and 4 give 3.
                if (SplineInterpolator.mode != Mode.LOWER) {
                    if (SplineInterpolator.mode != Mode.UPPER) {
                        value1 = 0.5 * (upperMin + value1);
                    } else {
                        value1 = upperMin;
                    }
                }
                final boolean bounded = SplineInterpolator.phase == Phase.BOUNDED
                        && TableLookup.values[lookup] < first;
                if (SplineInterpolator.phase == Phase.DIRECT || bounded) {
                    SplineInterpolator.record(task, value1, lookup, result);
                } else {
                    SplineInterpolator.recordAt(RenderTask.current(), value1, 0.0);
                }
                // A recorded span jumps past result, and any other step advances by one entry.
                next = SplineInterpolator.phase == Phase.DIRECT || bounded ? result + 1 : lookup + 1;
            }
            lookup = next;
            // The walk ends once the next index passes the last valid index, limit−1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}
