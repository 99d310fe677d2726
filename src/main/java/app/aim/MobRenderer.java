/*
 * Draws an entity's block-state model at its position before the inherited living-entity
 * rendering, and spreads a leash draw over a table of samples. The Entity overrides cast to
 * Entity4 and forward to the typed methods, so any other entity type throws ClassCastException.
 * The leash routine reads static settings from SplineInterpolator (offset, phase, mode) and the
 * samples in TableLookup.values, and writes its results through that interpolator's apply methods.
 */
package app.aim;

import lib.core.base.Profiler;
import lib.core.base.timing.Mode;
import lib.core.base.timing.Phase;
import lib.core.base.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.PageCacheLoader;
import app2.Context;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.render2.ApiClient;

import app.text.layout.Vector3;
import app.curve15.Entity4;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.search5.TileRenderer;
import app.curve17.RenderConfig;

import app.sampling.LivingRenderer;

import app.animation.curve.GameContext;
import app.curve20.ResultSource;

import app7.ItemStack;
import app7.PathBuilder;

import app.render7.LayoutResult;

import app.curve22.Input;

public class MobRenderer extends LivingRenderer {
    private static String[] labels;

    public MobRenderer(RenderConfig renderer) {
        super(renderer);
        // Set after the super call, so this value replaces whatever the parent constructor stored.
        this.scale = 0.5F;
    }

    public void renderEntity(Entity4 entity, float i, float f, PathBuilder matrixStack,
            ResultSource buffer, int j) {
        BlockState blockState = entity.getBlockState();
        // Only MODEL-shaped block states are drawn; for any other shape nothing renders, including
        // the inherited part.
        if (blockState.getRenderShape() == LayoutResult.MODEL)
        {
            Context world = entity.getWorld();
            // Skips drawing when the world holds the same block state object at the entity's
            // position, compared by reference.
            if (blockState != world.getBlockState(entity.getBlockPos())
                    && blockState.getRenderShape() != LayoutResult.INVISIBLE)
            {
                // The push pairs with the pop below, so the translation is undone before the
                // parent renders.
                matrixStack.pushCopy();
                Vector3 vec3d = new Vector3(entity.getX(),
                        entity.getPos().y, entity.getZ());
                matrixStack.translate(-0.5, 0.0, -0.5);
                ItemStack stack = GameContext.getInstance().getStack();
                // The buffer is looked up by a key built from the block state, and the seed is
                // derived from the entity's seed.
                stack.getRenderer().render(world,
                        stack.getModel(blockState), blockState, vec3d, matrixStack,
                        buffer.lookup(PageCacheLoader.keyOf(blockState)), false,
                        new Random(),
                        blockState.getRenderingSeed(entity.getSeed()), TileRenderer.PACKED_DEFAULT);
                matrixStack.popToStash();
                super.renderEntity(entity, i, f, matrixStack, buffer, j);
            }
        }
    }

    public Input createPathfinder(Entity4 entity) {
        // Ignores the entity and returns the shared default for every call.
        return ApiClient.DEFAULT_INPUT;
    }

    @Override
    public Input createPathfinder(Entity entity) {
        return this.createPathfinder((Entity4) entity);
    }

    @Override
    public void renderEntity(Entity entity, float f, float g,
            PathBuilder matrixStack, ResultSource immediate, int i) {
        this.renderEntity((Entity4) entity, f, g, matrixStack, immediate, i);
    }

    @Override
    public void renderLeash(RenderTask task, CurveFitter2 fitter) {
        // A zero offset hands the whole task to the default path.
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }
        int count = RenderTask.getCount();
        int start = 0;
        // Read once; every pass compares against this same first sample.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double end = 0.0;
            int index;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.INDEXED) {
                end = first - SplineInterpolator.offset * 0.001;
                index = start;
                // Advances past consecutive samples below the first, stopping at the last index.
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                last = index;
            } else {
                // Step length is floor(offset) but at least 1; for offset 2.7 and start 4, index
                // is 5, pairing samples 4 and 5.
                index = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                last = index;
                if (index < count) {
                    end = TableLookup.values[index];
                }
            }
            int next;
            // Only the indexed branch can get here, because the other branch keeps index at or
            // below count - 1.
            if (last >= count) {
                next = SplineInterpolator.phase == Phase.INDEXED ? last + 1 : start;
            } else {
                // Keeps the start sample, takes the end sample, or averages both, depending on the mode
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }
                boolean ahead = SplineInterpolator.phase == Phase.TIMED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.INDEXED || ahead) {
                    SplineInterpolator.applySegment(task, value, start, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
                // Single-value passes advance one sample; segment passes jump past the segment's
                // last index.
                next = SplineInterpolator.phase != Phase.INDEXED && !ahead ? start + 1 : last + 1;
            }
            start = next;
            // The loop ends once the next start falls past the final sample.
            if (next > count - 1) {
                return;
            }
        }
    }

}
