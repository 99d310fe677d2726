/*
 * Supplies fixed navigation kinds, material, step limits and node counts for a block behaviour
 * built on CollisionResolver, and routes the flowing kind, source kind and hurt sound back through
 * those same answers. On random ticks it either emits a flame particle or plays a sound, depending
 * on the cell state. Stepping on a cell and replacing it both call Block.performStep. followPath
 * walks TableLookup.values in segments, steered by SplineInterpolator's shared static step, mode
 * and blend, and emits a range or a point for each segment.
 */
package app.curve10;

import lib.core.base.Profiler;
import lib.core.base.state.Mode;
import lib.core.base.state.Phase;
import lib.core.base.math.MathUtil;

import java.util.Random;

import javax.annotation.Nullable;

import app.layout.AbstractNavigation;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.PathGraph;

import app2.Context;

import app3.ItemSource;
import app.search2.BlockEntity;

import app.curve11.Item2;

import app.render2.Settings;

import app.curve14.ParticleType;
import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import engine.curve15.SoundEvent;
import app.search.sorted.BlockState;

import app5.SegmentKind;
import app5.Renderer;

import app.curve18.SegmentSolver;
import app.curve18.Direction;
import app.curve18.CollisionResolver;

import app6.Flag;
import app.animation.curve.Block;

import render5.CellState;
import app.render5.InventoryContainer;

import render7.NavigationTag;

public abstract class BlockBehaviorBase extends CollisionResolver {
    public BlockBehaviorBase() {
        super();
    }

  @Override
  public AbstractNavigation createEntityContext() {
    return SegmentKind.ENTITY;
  }

  @Override
  public AbstractNavigation getCollisionWorld() {
    return SegmentKind.BLOCK;
  }

  @Override
  public Item2 getMaterial() {
    return Defaults.DEFAULT;
  }

  @Override
  public void moveAlongPath(Context pContext, Vector3 pPos, CellState pState, Random pRand) {
    // Air or step-flagged states get a one-in-ten chance of a FLAME particle at a random point
    // inside the cell; other states get a one-in-sixty-four chance of a sound at the cell centre,
    // with volume in 0.75 to 1.0 and pitch in 0.5 to 1.5.
    if(pState.isAir() || pState.getProperty(STEP_FLAG_KEY))
    {
      if(pRand.nextInt(10) == 0)
      {
       pContext.fillRect(ParticleType.FLAME, pPos.getX() + pRand.nextDouble(), pPos.getY() + pRand.nextDouble(), pPos.getZ() + pRand.nextDouble(), 0.0D, 0.0D, 0.0D);
      }
    }
    else if(pRand.nextInt(64) == 0)
    {
     pContext.drawImage(pPos.getX() + 0.5D, pPos.getY() + 0.5D, pPos.getZ() + 0.5D, SoundEvent.DEFAULT, Settings.CENTER, pRand.nextFloat() * 0.25F + 0.75F, pRand.nextFloat() + 0.5F, false);
    }
  }

  @Nullable
  @Override
  public ItemSource getPath() {
    return ParticleType.NONE;
  }

  @Override
  public boolean isStepEnabled() {
    return true;
  }

    @Override
    public void doStepAction(final Renderer renderer, final Vector3 pos, final BlockState state) {
        BlockEntity tileEntity;
        // The block entity is looked up only when the block declares one, so performStep receives
        // null otherwise.
        if (!state.getBlock().hasBlockEntity()) {
            tileEntity = null;
        } else {
            tileEntity = renderer.locate(pos);
        }
        Block.performStep(state, renderer.getViewport(), pos, tileEntity);
    }

  @Override
  public int getStepLimit(PathGraph graph) {
    return 4;
  }

  @Override
  public BlockState getNodeType(app.render5.FluidState pCachedBlockInfo) {
    // The returned state takes the default from Flag.INSTANCE, with KEY set to the collision count
    // of the cached info.
    return Flag.INSTANCE.getAll().put(InventoryContainer.KEY, getCollisionCount(pCachedBlockInfo));
  }

  @Override
  public boolean isSameNavigation(AbstractNavigation pNavigator) {
    // True only for BLOCK and ENTITY, the two kinds this class returns from getCollisionWorld and
    // createEntityContext.
    return pNavigator == SegmentKind.BLOCK || pNavigator == SegmentKind.ENTITY;
  }

  @Override
  public int getStepCount(PathGraph graph) {
    return 1;
  }

  @Override
  public int getSearchDepth(PathGraph graph) {
    // Searches as far as the step limit allows.
    return getStepLimit(graph);
  }

  /** Registers the step flag; subclasses add their own properties after calling this. */
  public void configure(app.curve7.StateBuilder<app.layout.RenderShape2, BlockState> builder) {
    builder.addProperties(STEP_FLAG_KEY);
  }

  /**
   * The flowing kind, source kind and hurt sound delegate to the earlier getters, so a subclass
   * that overrides those getters changes these results as well.
   */
  @Override
  public AbstractNavigation getFlowingKind() {
    return createEntityContext();
  }

  @Override
  public AbstractNavigation getSourceKind() {
    return getCollisionWorld();
  }

  @Override
  public Item2 getHurtSound() {
    return getMaterial();
  }

  @Override
  public void beforeReplacing(Renderer renderer, Vector3 pos, BlockState state) {
    // Replacing a cell performs the same step action as walking over it.
    doStepAction(renderer, pos, state);
  }

  public abstract int getNodeIndex(BlockState state);

  public abstract boolean isOpen(BlockState state);

  @Override
  public int countNodes(PathGraph entityIn) {
    return 5;
  }

  @Override
  public boolean canWalkTo(app.render5.FluidState pDestinationPathPoint, SegmentSolver pNodeProcessor, Vector3 pNeighbors, AbstractNavigation pOrigin, Direction pDirection) {
    boolean canWalk;
    // A neighbour is walkable only when the direction is NONE and the origin does not accept the
    // UP tag.
    if (pDirection != Direction.NONE || pOrigin.acceptsNavigator(NavigationTag.UP)) {
        canWalk = false;
    } else {
        canWalk = true;
    }
    return canWalk;
  }

  @Override
  public float getSpeed() {
    return 100.0f;
  }

  @Override
  public void followPath(final RenderTask task, final CurveFitter2 fitter) {
    // A zero step size hands the work to create, and nothing else runs.
    if (SplineInterpolator.step == 0.0) {
        SplineInterpolator.create(this, task);
        return;
    }
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.begin();
    // Walks the lookup table segment by segment, emitting each segment in turn.
    while (true) {
        double lower = 0.0;
        int end;
        double value;
        // Outside NONE mode, the segment grows while the next value stays below the first table
        // entry, and lower sits step times 0.001 below that entry.
        if (SplineInterpolator.mode != Phase.NONE) {
            lower = first - SplineInterpolator.step * 0.001;
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                end++;
            }
            value = first;
        } else {
            // In NONE mode each segment spans floor(step) entries, with a minimum of one; for
            // example, step 2.7 from start 0 gives end 1, value values[0] and lower values[1].
            end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
                lower = TableLookup.values[end];
            }
        }
        boolean ranged;
        // A segment that runs past the buffer limit emits nothing, but start still advances so
        // that the loop can end.
        if (end >= limit) {
            ranged = false;
        } else {
            if (SplineInterpolator.blend != Mode.NONE) {
                // LOWER blend uses lower directly; any other non-NONE blend averages it with
                // value, so in the 2.7 example value becomes 0.5 times the sum of values[0] and
                // values[1].
                if (SplineInterpolator.blend != Mode.LOWER) {
                    value = 0.5 * (lower + value);
                } else {
                    value = lower;
                }
            }
            // A segment counts as ranged only in FORWARD mode, and only when its first entry lies
            // below values[0].
            ranged = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                SplineInterpolator.emitRange(task, value, start, end);
            } else {
                SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
            }
        }
        // start moves forward on the NONE or ranged path; otherwise start moves on by one entry.
        if (SplineInterpolator.mode == Phase.NONE || ranged) {
            start = end + 1;
        } else {
            start++;
        }
        // The loop stops once start passes the last index that fits under the buffer limit.
        if (start > limit - 1) {
            return;
        }
    }
  }

}
