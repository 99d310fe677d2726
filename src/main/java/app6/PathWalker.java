/*
 * PathWalker places a Segment2 entity just ahead of a renderer's forward direction, or hands the
 * work to a helper ParticleSpawner when the spot ahead gives no support. It also walks the shared
 * TableLookup.values array in windows and passes each window's value to SplineInterpolator. The
 * static tolerance, mode and kind settings on SplineInterpolator decide the window sizes and how
 * each value is chosen.
 */
package app6;

import base.core.common.Profiler;
import base.core.common.state.Mode;
import base.core.common.state.Phase;
import base.core.common.math.MathUtil;

import app.layout.SearchMode;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app2.World4;

import app3.RenderContext2;

import app.curve10.SplineInterpolator;

import app.curve12.ParticleSpawner;

import render4.TileBatch;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.Segment2;

import curve18.Direction;

import render7.PathFlag;

public class PathWalker extends ParticleSpawner {

    private final SearchMode context;
    /**
     * Used only for the fallback in prepare; the context is handed to every segment that gets
     * spawned.
     */
    private final ParticleSpawner helper;

    public PathWalker(SearchMode context) {
        this.helper = new ParticleSpawner();
        this.context = context;
    }

    @Override
    public ItemStack prepare(RenderContext2 renderer, ItemStack stack) {
        Direction dir = renderer.getNavigator().getRelative(TileBatch.FORWARD);
        World4 world = renderer.getWorld();
        // Each coordinate moves 1.125 along the direction step, so a step X of 1 turns x = 10 into
        // x = 11.125.
        double x = renderer.getX() + dir.getStepX() * 1.125f;
        double y = renderer.getY() + dir.getStepY() * 1.125f;
        double z = renderer.getZ() + dir.getStepZ() * 1.125f;
        Vector3 pos = renderer.getPos().offset(dir);
        double yt;
        // The vertical lift is 1.0 when the block ahead is blocked, and 0.0 when it is air resting
        // on a blocked block.
        if (world.getBlockState(pos).hasFlag(PathFlag.BLOCKED)) {
            yt = 1.0;
        } else if (world.getBlock(pos).isAir() && world.getBlockState(pos.down()).hasFlag(PathFlag.BLOCKED)) {
            yt = 0.0;
        } else {
            // nothing usable in front: fall back to the default behaviour
            return this.helper.emit(renderer, stack);
        }
        Segment2 segment = new Segment2(world, x, y + yt, z);
        segment.setContext(this.context);
        // The segment faces back toward the renderer.
        segment.facing = dir.getOpposite();
        world.addEntity(segment);
        // The same stack is returned with its damage set to 1.
        stack.setDamage(1);
        return stack;
    }

    @Override
    public void applyEffect(RenderContext2 renderer) {
        World4 world = renderer.getWorld();
        world.playEvent(1000, renderer.getPos(), 0x0);
    }

    @Override
    public void traverse(RenderTask task, Bounds2 bounds) {
        // A tolerance of zero hands the whole traversal to SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, first 2.0 with tolerance 5 gives lower 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance over the entries that are still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window holds floor(tolerance) entries, and at least one, so tolerance 2.7 at
                // start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the table, lower keeps its 0.0.
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            int next;
            if (end >= count) {
                // Outside NONE mode, end only reaches count when start already has, so the exit
                // check below returns.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // SURFACE keeps value and LOWER takes lower; any other kind averages them, so
                // lower 1.0 and value 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.STEP && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
                // start moves past the window in NONE mode or when the start entry is below
                // first; otherwise start moves on by one entry.
                next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
            }
            start = next;
            // The walk ends once next passes the last index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
