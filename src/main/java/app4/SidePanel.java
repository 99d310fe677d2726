/*
 * Defines a path-navigating mob with fixed scale, friction, sounds, render slot and attributes,
 * and wires its movement and targeting goals at registration. registerHandlers keeps the
 * NavigatingMob goal so canPassThrough can reset its cooldown when a Gate or OPEN action is
 * crossed. move drives SplineInterpolator over the shared TableLookup values, either in
 * fixed-width steps or in a timed mode, depending on the interpolator's static state. trySpawnMob
 * allows a spawn only when the spot is directly reachable and nothing is near it.
 */
package app4;

import lib.shared.core.Profiler;
import lib.shared.core.interp.Mode;
import lib.shared.core.interp.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Random;

import app.curve.SampleMode;
import app.curve2.action.ActionType;
import app.curve2.action.Gate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.curve5.PathGraph;

import app.curve6.WanderGoal;

import app.search.NodeBox;
import app.search.Attributes;

import app.cache.loader.Entity;
import app2.Context;

import app.search2.EntitySampler;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.curve14.WaterFloatGoal;

import app.text.layout.Vector3;
import app11.partition.vec3dpool.EntityType;
import app.curve15.RenderTask;
import app11.partition.SoundEvent;
import app.search.sorted.BlockState;
import app.search.sorted.PathNavigator2;

import app.curve17.NavigatingMob;
import app5.Renderer;

import app.render5.EntityDimensions;

import app7.EntityTracker;

import app.curve22.AbstractHandler;

public class SidePanel extends AbstractPathNavigator {
    private static String[] labels;

    /**
     * Null until registerHandlers runs; canPassThrough checks for that before resetting the
     * cooldown.
     */
    private NavigatingMob handler;

    public SidePanel(EntityType<? extends SidePanel> entityType, Context world) {
        super(entityType, world);
    }

    @Override
    public void registerHandlers() {
        // Kept in the field as well as registered, so canPassThrough reaches the same goal
        // instance that goalSelector runs.
        handler = new NavigatingMob(this);
        goalSelector.addGoal(1, new WaterFloatGoal(this));
        goalSelector.addGoal(3, handler);
        goalSelector.addGoal(4, new PathNavigator2(this, 1.0, false));
        goalSelector.addGoal(5, new WanderGoal(this));
        targetSelector.addGoal(1, new AbstractHandler(this, new Class[0]).excluding(new Class[0]));
        targetSelector.addGoal(2, new EntitySampler<>(this, Entity.class, true));
    }

    @Override
    public double getScale() {
        return 1e-1;
    }

    @Override
    public float getFriction(SampleMode mode, EntityDimensions dimensions) {
        return 1.3e-1f;
    }

    public static AttributeSupplierBuilder createDefaultSpec() {
        return AbstractPathNavigator.createPathFilter()
                .add(Attributes.FOLLOW_RANGE, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 2.5e-1)
                .add(Attributes.ATTACK_DAMAGE, 1.0);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public CodecWrapper getAlignment() {
        return SoundEvent.NONE;
    }

    @Override
    public CodecWrapper getNodeTypeOf(ActionType type) {
        return SoundEvent.STEP;
    }

    @Override
    public CodecWrapper getFlyingNodeType() {
        return SoundEvent.HIT;
    }

    @Override
    public void playClickSound(Vector3 pos, BlockState state) {
        playSound(SoundEvent.CLICK, 1.5e-1f, 1.0f);
    }

    @Override
    public boolean canPassThrough(ActionType type, float f) {
        // Solid types are refused before any cooldown reset or call to super.
        if (isSolid(type)) {
            return false;
        }
        // Any Gate instance or the OPEN action resets the stored goal's cooldown, but the result
        // still comes from super.
        if ((type instanceof Gate || type == ActionType.OPEN) && handler != null) {
            handler.resetCooldown();
        }
        return super.canPassThrough(type, f);
    }

    @Override
    public void onOpen() {
        // Captured before super runs, so lastProgress holds the progress from before this opening.
        lastProgress = progress;
        super.onOpen();
    }

    @Override
    public void setProgress(float f) {
        progress = f;
        super.setProgress(f);
    }

    @Override
    public float getPathWeight(Vector3 pos1, PathGraph graph) {
        // A node that EntityTracker reports as tracked gets a flat weight of 10 instead of the
        // inherited weight.
        if (EntityTracker.isTracking(graph.nodeAt(pos1.asLong()))) {
            return 10;
        }
        return super.getPathWeight(pos1, graph);
    }

    public static boolean trySpawnMob(EntityType<SidePanel> entityType1, Renderer level, NodeBox box, Vector3 pos1, Random random) {
        if (!canReachDirectly(entityType1, level, box, pos1, random)) {
            return false;
        }
        // Probes from the block centre, so (3, 64, 7) becomes (3.5, 64.5, 7.5), and allows the
        // spawn only when nearest finds nothing within 5.0.
        return level.nearest(pos1.getX() + 0.5, pos1.getY() + 0.5, pos1.getZ() + 0.5, 5.0, true) == null;
    }

    @Override
    public CurveSampler8 getRenderLayer() {
        return CurveSampler8.SLOT_C;
    }

    @Override
    public void move(RenderTask task, CurveFitter2 fitter) {
        // Nothing is sampled until the interpolator has a scale.
        if (SplineInterpolator.scale == 0.0) {
            // Returns straight after create, so this call evaluates nothing.
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // values[0] is read unconditionally, so the table needs at least one entry even when count
        // is zero.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the shared table segment by segment, handing each value to the interpolator.
        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In timed modes the lower bound trails first by scale thousandths; a scale of 500
                // puts it 0.5 before first.
                other = first - SplineInterpolator.scale * 0.001;
                int index = start;
                // Stops at the last index whose successor is not below first, and never passes
                // count - 1, so index + 1 stays inside the buffer.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // Fixed mode spans floor(scale) entries, at least one. With scale 3 and start 0,
                // end is 2, so value is values[0] and other is values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // Past the buffer, other stays 0.0 and the segment is skipped below.
                if (end < count) {
                    other = TableLookup.values[end];
                }
            }
            boolean ahead = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // Apart from OCEAN_FLOOR, which keeps value, and SURFACE, which takes
                        // other, the midpoint is used. In timed mode with first 2.0 and scale 500,
                        // other is 1.5 and value becomes 1.75.
                        value = 0.5 * (other + value);
                    } else {
                        value = other;
                    }
                }
                // PARTIAL counts as ahead only while the segment's first entry is still before
                // first.
                ahead = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ahead) {
                    SplineInterpolator.evaluate(task, value, start, end);
                } else {
                    // Timed segments that are not ahead are evaluated once, at the task's end
                    // point with offset 0.0, instead of over start to end.
                    SplineInterpolator.evaluateAt(RenderTask.getEndPoint(), value, 0.0);
                }
            }
            // Fixed mode or an ahead segment moves start past end; otherwise start moves on by one
            // entry.
            int next = SplineInterpolator.mode == Phase.NONE || ahead ? end + 1 : start + 1;
            start = next;
            // Ends once start would pass the last index. In fixed mode a segment reaching beyond
            // count makes end + 1 exceed count - 1, so the loop cannot repeat forever.
            if (next > count - 1) {
                return;
            }
        }
    }

}
