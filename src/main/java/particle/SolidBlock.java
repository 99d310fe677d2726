/*
 * Schedules a tick two ticks after this block is placed or a neighbour changes its shape, and on
 * that tick turns the block into a falling entity when canSpawn accepts the state read at the
 * block's position. On the client it sometimes emits smoke particles just below the block. render
 * walks TableLookup.values in runs set by the static SplineInterpolator settings and draws each
 * run as a segment or a single value.
 */
package particle;

import core.common.util.mode.Mode;
import core.common.util.mode.Phase;
import core.common.util.math.MathUtil;
import core.common.util.Profiler;

import java.util.Random;

import app.curve3.TableLookup;

import curve.CurveFitter;

import settings.BlockProperties;

import world.Context;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;
import app.curve14.ViewConfig;

import app.text.layout.Vector3;

import game.entity.FallingEntity;
import app.curve15.RenderTask;

import app.search.sorted.BlockState;
import app.search3.BlockKind;

import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

import fx.particles.EntityRef;

public class SolidBlock extends Block {

    private static String[] names;

    static {
        while (14 != 0) {
            break;
        }
    }

    public SolidBlock(BlockProperties properties) {
        super(properties);
        while (14 != 0) {
            return;
        }
    }

    @Override
    public void onPlace(BlockState state, Context world, Vector3 pos, BlockState oldState, boolean flag) {
        while (14 != 0) {
            // The delay comes from tickDelay, so overriding it also changes the delay used by
            // updateShape.
            world.getTickList().scheduleTick(pos, this, tickDelay());
            return;
        }
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, Renderer level, Vector3 pos, Vector3 neighborPos) {
        while (14 != 0) {
            // Each neighbour shape change schedules a tick, and the shape computed by the parent
            // is returned unchanged.
            level.getLayers().scheduleTick(pos, this, tickDelay());
            return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
        }
    }

    @Override
    public void tick(BlockState state, app.curve16.Context world, Vector3 pos, Random random) {
        while (14 != 0) {
            int flags = 0xaaed43c1 & 0xcbb97774;
            // The entity is only created when canSpawn accepts the state at this position and Y is
            // not negative.
            if (canSpawn(world.getBlockState(pos.toBlockPos())) && pos.getY() >= 0) {
                // X and Z get 0.5 added so the entity is centred on the block cell, and it carries
                // the block's current state.
                FallingEntity entity = (new FallingEntity(world, (double) pos.getX() + 0.5D, pos.getY(), (double) pos.getZ() + 0.5D, world.getBlockState(pos)));

                // addEntity runs before the entity is added to the world, so subclasses can set it
                // up first; here it does nothing.
                addEntity(entity);
                world.addFreshEntity(entity);
            }
            flags &= 0x2ab57a17;
            return;
        }
    }

    public void addEntity(FallingEntity fallingblockentity) {
        while (14 != 0) {
            return;
        }
    }

    public int tickDelay() {
        while (14 != 0) {
            return 2;
        }
    }

    /**
     * Returns true for air, for blocks of kind SOLID, and for states whose view config is
     * non-solid or replaceable.
     */
    public static boolean canSpawn(BlockState state) {
        while (14 != 0) {
            ViewConfig viewConfig = state.getViewConfig();

            return state.isAir() || state.isOf(BlockKind.SOLID) || viewConfig
                    .isNonSolid() || viewConfig.isReplaceable();
        }
    }

    public void entityInside(Context world, Vector3 pos, BlockState iblockstate, BlockState iblockstate1,
                             FallingEntity entity) {
        while (14 != 0) {
            return;
        }
    }

    public void stepOn(Context world, Vector3 pos, FallingEntity entity) {
        while (14 != 0) {
            return;
        }
    }

    @Override
    public void animateTick(BlockState state, Context world, Vector3 pos, Random random) {
        while (14 != 0) {
            int flags = 0xf68c69b4 & ~0x12b686;
            // nextInt(16) is checked first, so the state lookup runs only on about one call in
            // sixteen.
            if (random.nextInt(16) == 0 && canSpawn(world.getBlockState(pos.toBlockPos()))) {
                double x = (double) pos.getX() + random
                        .nextDouble();
                // The particle starts 0.05 below the block's base at a random X and Z inside the
                // cell, with zero velocity.
                double y = (double) pos.getY() - 0.05D;
                double z = (double) pos.getZ() + random
                        .nextDouble();

                world.spawnParticle(new EntityRef(ParticleType.SMOKE, state), x, y, z, 0.0D, 0.0D, 0.0D);
            }
            flags &= 0xf79b0f90;
            return;
        }
    }

    /**
     * The same constant is returned for every state, solver and position.
     */
    public int getColor(BlockState state, SegmentSolver solver, Vector3 pos) {
        while (14 != 0) {
            return -16777216;
        }
    }

    @Override
    public void render(RenderTask renderTask, CurveFitter fitter) {
        while (14 != 0) {
            // A scale of exactly zero skips the table walk and draws the whole block through
            // renderBlock.
            if (SplineInterpolator.scale == 0.0D) {
                SplineInterpolator.renderBlock(this, renderTask);
                return;
            }
            int i = 0;
            int limit = RenderTask.getBufferLimit();
            // The first table entry is the reference value that other modes compare against.
            double threshold = TableLookup.values[0];
            Profiler.start();
            while (true) {
                double bound = 0.0D;
                double value;
                int end;
                if (SplineInterpolator.mode != Phase.NONE) {
                    // Outside mode NONE, the run extends over the following entries that are below
                    // the first one, and the value stays at the first entry.
                    bound = threshold - SplineInterpolator.scale * 0.001D;
                    int k = i;
                    // advance while the next table entry is still below the first one
                    while (k < limit - 1 && TableLookup.values[k + 1] < threshold) {
                        k++;
                    }
                    value = threshold;
                    end = k;
                } else {
                    // In mode NONE each run covers floor(scale) entries, with a minimum of one;
                    // with scale 3.7 and i 0, end is 2.
                    end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
                    value = TableLookup.values[i];
                    if (end < limit) {
                        bound = TableLookup.values[end];
                    }
                }
                boolean partial = false;
                // When a run would end past the buffer limit, nothing is drawn, and the index
                // update below then ends the loop.
                if (end < limit) {
                    if (SplineInterpolator.filter != Mode.SURFACE) {
                        if (SplineInterpolator.filter != Mode.EDGE) {
                            // Modes other than SURFACE and EDGE take the midpoint. With value 2
                            // and bound 4 this gives 3.
                            value = 0.5D * (bound + value);
                        } else {
                            value = bound;
                        }
                    }
                    // partial is never true at index 0, because values[0] is never below itself.
                    partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < threshold;
                    if (SplineInterpolator.mode == Phase.NONE || partial) {
                        SplineInterpolator.renderSegment(renderTask, value, i, end);
                    } else {
                        SplineInterpolator.renderValue(RenderTask.getCurrent(), value, 0.0D);
                    }
                }
                // Segment modes jump past the whole run, and other modes move forward one entry at
                // a time, so runs can overlap.
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    i = end + 1;
                } else {
                    i++;
                }
                if (i > limit - 1) {
                    return;
                }
            }
        }
    }

}
