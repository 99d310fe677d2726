/*
 * Boat is a vehicle with one synced boolean flag that raises its eye height and caps its speed
 * factor on slippery blocks. Interaction first runs the inherited behaviour, then checks an action
 * on the renderer's source and may submit a timed MOVE_TO command. Each tick spawns at the boat's
 * position with a hand chosen by tag. move walks TableLookup.values in segments and passes each
 * segment, or a fallback task, to SplineInterpolator.
 */
package render;

import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import sync.world.damage.ActionType;
import app.Cursor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import level.entity.vehicle.Vehicle;
import level.Hand;
import level.Level4;

import base.Entity;

import app.curve10.SplineInterpolator;

import app.render3.SampleRenderer2;

import app.curve15.Command;
import app.text.layout.Vector3;
import game.task.layout.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search4.EntityTags;
import app.search4.DataRegistry;

import app.render.curve.DataParameterRegistry;
import app5.LivingEntity;

import app.curve18.SegmentSolver;
import app.curve18.Action;

import app6.NearestSearch;
import search.page.item.PageItem;

import aim.FluidState;
import app.render5.AimUtil;

import app7.Mode2;

public class Boat extends Vehicle {
    static {
        // The parameter is registered once per class here, and defineSynchedData gives it a
        // default of false. Until setFlag is called, isFlagSet therefore reads false.
        flag = DataRegistry.createParameter(Boat.class, DataParameterRegistry.booleanParam);
    }

    private static final Cursor<Boolean> flag;

    public Boat(EntityType<? extends Boat> entityType, Level4 level4) {
        super(entityType, level4);
    }

    public Boat(Level4 level4, PageItem passenger, double x, double y, double z) {
        super(EntityType.BOAT, passenger, x, y, z, level4);
    }

    public Boat(Level4 level4, double x, double y, double z, double dx, double dy, double dz) {
        super(EntityType.BOAT, x, y, z, dx, dy, dz, level4);
    }

    @Override
    public float getEyeHeight() {
        // While the flag is set the eye height is fixed at 0.73; otherwise the inherited value is
        // used.
        return this.isFlagSet() ? 0.73F : super.getEyeHeight();
    }

    @Override
    public boolean canCollide() {
        return false;
    }

    @Override
    public float getSpeedFactor(AimUtil random, SegmentSolver segmentSolver, Vector3 vector3, BlockState blockState, FluidState fluidState, float f) {
        // The cap applies only when the flag is set and the block is slippery. For example, f =
        // 1.0 becomes 0.8, while f = 0.5 stays 0.5.
        return this.isFlagSet() && LivingEntity.isSlippery(blockState) ? Math.min(0.8F, f) : f;
    }

    @Override
    public void interact(SampleRenderer2 renderer) {
        super.interact(renderer);
        // When Config18.disabled is set, only the inherited interaction runs.
        if (!Config18.disabled) {
            Entity target = renderer.getSource();
            Entity owner = this.getPassenger();
            boolean bool;
            // A PageItem passenger uses a stricter check value of 8.0 and an entity-specific
            // action. Any other passenger uses the generic RIDE action with 5.0.
            if (owner instanceof PageItem) {
                PageItem item = (PageItem) owner;
                bool = target.checkAction(ActionType.forEntity(this, item), 8.0F);
                if (bool) {
                    // A remote source starts riding the passenger; otherwise the passenger only
                    // gets 5.0 added speed.
                    if (target.isRemote()) {
                        this.startRiding(item, target);
                    } else {
                        item.addSpeed(5.0F);
                    }
                }
            } else {
                bool = target.checkAction(ActionType.RIDE, 5.0F);
            }
            if (bool && target instanceof PageItem) {
                // Mode OFF gives 10 and FULL gives 40, so the command lasts 200 or 800. Any other
                // mode leaves num at 0, and no command is sent.
                int num = 0;
                if (Config18.getMode() != Mode2.OFF) {
                    if (Config18.getMode() == Mode2.FULL) {
                        num = 40;
                    }
                } else {
                    num = 10;
                }
                if (num > 0) {
                    ((PageItem) target).submit(new Command(Action.MOVE_TO, 20 * num, 1));
                }
            }
        }
    }

    @Override
    public void tick(NearestSearch blockNbt) {
        super.tick(blockNbt);
        if (Config18.disabled) {
            return;
        }
        Hand hand;
        // The hand depends only on whether the registry holds the BOATS tag.
        if (Config18.getRegistry().contains(EntityTags.BOATS)) {
            hand = Hand.MAIN_HAND;
        } else {
            hand = Hand.OFF_HAND;
        }
        Config18.spawn(this, this.getX(), this.getY(), this.getZ(), 1.0F, false, hand);
        // afterTick runs only after a spawn, so it is skipped when the config is disabled.
        this.afterTick();
    }

    @Override
    public boolean isAffectedByFluid() {
        return false;
    }

    @Override
    public boolean checkAction(ActionType action, float f) {
        // Actions aimed at the boat itself are always refused.
        return false;
    }

    @Override
    public void defineSynchedData() {
        EntityData.define(flag, false);
    }

    public boolean isFlagSet() {
        return EntityData.get(flag);
    }

    public void setFlag(boolean value) {
        EntityData.set(flag, value);
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public void move(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance sends the whole task to the interpolator in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Phase modes compare every sample against this first table entry, so the table must hold
        // at least one value.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Hands the sample table to the interpolator segment by segment.
        do {
            double previous = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a phase, tolerance is scaled by 0.001 to offset first, so tolerance 50 puts
                // previous at first - 0.05.
                previous = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Extend the segment while the next sample is still before first, stopping at the
                // last index of the buffer.
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // If toInt returns 3 and start is 0, the segment spans indices 0 to 2. Results
                // below 1 still give a one-entry segment.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the segment runs past the buffer, previous stays 0.0 and nothing is
                // created, but start still advances.
                if (last < count) {
                    previous = TableLookup.values[last];
                }
            }
            boolean inWindow = false;
            if (last < count) {
                // DIRECT keeps the segment's own value and PREVIOUS takes previous. Any other kind
                // takes the midpoint, so a value of 2 and a previous of 4 give 3.
                if (SplineInterpolator.kind != Mode.DIRECT) {
                    if (SplineInterpolator.kind == Mode.PREVIOUS) {
                        value = previous;
                    } else {
                        value = 0.5 * (previous + value);
                    }
                }
                // PARTIAL segments are only used when their first sample precedes first; otherwise
                // the fallback task gets the value instead.
                inWindow = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || inWindow) {
                    SplineInterpolator.create(task, value, start, last);
                } else {
                    // The fallback task gets the value with 0.0 in place of a segment range.
                    SplineInterpolator.create(RenderTask.fallback(), value, 0.0);
                }
            }
            // Advance past the segment when it was handed on; otherwise start moves on by one
            // entry.
            start = SplineInterpolator.mode == Phase.NONE || inWindow ? last + 1 : start + 1;
        } while (start <= count - 1);
    }
}
