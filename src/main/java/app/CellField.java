package app;

import engine.client.core.Profiler;
import engine.client.core.math.MathHelper;
import engine.client.core.state.Kind;
import engine.client.core.state.Mode;

import com.google.common.collect.ImmutableList;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.aim.BaseModel;

import app.curve15.RenderTask;

import app.render6.MathUtil;

/**
 * <p>
 * Model for a single cell field, has a core and 9 cells around.
 * </p>
 *
 * @param <T> the generic type
 */
public class CellField<T extends Entity> extends BaseModel<T> {

  /** The cells. */
  private final ModelPart[] cells;

  /** The cell list. */
  private final ImmutableList<ModelPart> cellList;

  /**
   * Instantiates a new cell field model.
   */
  public CellField()
  {
    super();
    cells = new ModelPart[9];
    final ImmutableList.Builder<ModelPart> builder = ImmutableList.builder();
    final ModelPart core = new ModelPart(this, 0, 0);
    core.addBox(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F);
    core.rotationPointY = 17.6F;
    builder.add(core);

    // A fixed seed gives every instance the same cell heights, each from 8 to 14.
    final Random random = new Random(1660);
    for(int i = 0; i < this.cells.length; ++i)
    {
      this.cells[i] = new ModelPart(this, 0, 0);
      // Odd rows shift left by half a step to stagger the grid; i=0 gives (0.25*2/2-1)*5 = -3.75,
      // and i=3 gives (-0.25-1)*5 = -6.25.
      final float cellXPos = ((i % 3 - i / 3 % 2 * 0.5F + 0.25F) / 2.0F * 2.0F - 1.0F) * 5.0F;
      // Integer division groups cells into rows of three, so rows sit at z -5, 0 and 5.
      final float cellZPos = ((i / 3 / 2.0F) * 2.0F - 1.0F) * 5.0F;
      final int cellHeight = random.nextInt(7) + 8;
      this.cells[i].addBox(-1.0F, 0.0F, -1.0F, 2.0F, cellHeight, 2.0F);
      this.cells[i].rotationPointX = cellXPos;
      this.cells[i].rotationPointZ = cellZPos;
      this.cells[i].rotationPointY = 24.6F;
      builder.add(this.cells[i]);
    }

    cellList = builder.build();
  }

  /**
   * Animates the cell field
   *
   * @param entity
   *          not used
   * @param animStep
   *          not used
   * @param animProgress
   *          not used
   * @param time
   *          the time driving the swing of the cells
   * @param xRotation
   *          not used
   * @param yRotation
   *          not used
   */
  @Override
  public void animate(final T entity, final float animStep, final float animProgress, final float time,
                      final float xRotation, final float yRotation)
  {
    for(int i = 0; i < this.cells.length; ++i)
    {
      // Adding the index puts each cell out of phase with its neighbours; the angle stays between
      // 0.2 and 0.6.
      this.cells[i].rotateAngleX = 0.2F * MathUtil.sin(time * 0.3F + i) + 0.4F;
    }

  }

  /**
   * Returns an iterable over this field's children model parts.
   *
   * @return the children model parts.
   */
  @Override
  public Iterable<ModelPart> children()
  {
    return this.cellList;
  }

  /**
   * Walks the table values from the first index, emitting one segment per step
   * until the task's limit is passed.
   *
   * @param task
   *          the current render task
   * @param fitter
   *          not used
   */
  @Override
  public void subdivide(final RenderTask task, final CurveFitter2 fitter)
  {
    // A zero tolerance hands the whole task to create and skips the table walk.
    if(SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    final int limit = RenderTask.getLimit();
    final double firstValue = TableLookup.values[0];
    Profiler.mark();

    while(true)
    {
      double bound = 0.0;
      double value;
      int end;

      if(SplineInterpolator.mode != Mode.NONE)
      {
        // The bound lies tolerance thousandths below the first table value.
        bound = firstValue - SplineInterpolator.tolerance * 0.001;
        end = start;
        // Advance while the following values stay below the first one
        while(end < limit - 1 && TableLookup.values[end + 1] < firstValue)
        {
          end++;
        }
        value = firstValue;
      } else
      {
        // The span covers floor(tolerance) entries, at least one; tolerance 3.0 from start 0 gives end 2.
        end = Math.max(MathHelper.floor(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if(end < limit)
        {
          bound = TableLookup.values[end];
        }
      }

      boolean matched = false;
      // A span running past the limit emits nothing, but start still advances below.
      if(end < limit)
      {
        if(SplineInterpolator.kind != Kind.SURFACE)
        {
          if(SplineInterpolator.kind == Kind.BOUND)
          {
            value = bound;
          } else
          {
            // Kinds other than SURFACE and BOUND use the midpoint of bound and value.
            value = 0.5 * (bound + value);
          }
        }

        // Only PARTIAL mode can match, and only when the start value is below the first value.
        matched = SplineInterpolator.mode == Mode.PARTIAL && TableLookup.values[start] < firstValue;

        if(SplineInterpolator.mode == Mode.NONE || matched)
        {
          SplineInterpolator.emit(task, value, start, end);
        } else
        {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), value, 0.0);
        }
      }

      // Without a match outside of NONE mode the start index moves on by one
      start = SplineInterpolator.mode != Mode.NONE && !matched ? start + 1 : end + 1;
      // The walk ends once start passes the last index below the limit.
      if(start > limit - 1)
      {
        return;
      }
    }
  }
}
