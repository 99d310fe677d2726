/*
 * Places one randomly chosen block state at several candidate positions supplied by subclass
 * hooks, and walks the shared table TableLookup.values, passing either index ranges or single
 * values to SplineInterpolator. Both paths run on the static fields scale, phase and filter of
 * SplineInterpolator. If scale is exactly zero, generate only calls create and skips the walk.
 */
package app.cache.loader;

import lib.common.util.mode.Mode;
import lib.common.util.mode.Phase;
import lib.common.util.math.MathUtil;
import lib.common.util.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;
import app5.Renderer;

import app.render5.Feature;

import app.curve23.CarverConfiguration;

public abstract class AbstractFeature<U extends CarverConfiguration>
    extends Feature<U> {

  public AbstractFeature(Codec<U> argCodec) {
    super(argCodec);
  }

  @Override
  public boolean place(TimedSource level,
      BlockBounds bounds,
      HeightRange range, Random random,
      Vector3 pos, U carverConfiguration) {

    // The state is chosen once per call, so every successful placement in the loop uses this same
    // state.
    BlockState blockStatequartoyminiChunkand =
        randomState(random, pos, carverConfiguration);
    int WeCanStillDoThis = 0;

    for (int ID = 0; ID < getAttempts(carverConfiguration); ID++) {
      Vector3 include =
          findPosition(random, pos, carverConfiguration);
      // The checks short-circuit in order, so canSurvive and isValidPosition run only for
      // positions that pass canPlace and have Y below 255.
      if (level.canPlace(include) && include.getY()
          < 255 && blockStatequartoyminiChunkand
          .canSurvive(level, include) && isValidPosition(
          level, include, carverConfiguration)) {
        level.setBlock(include,
            blockStatequartoyminiChunkand, 2);
        WeCanStillDoThis++;
      }
    }
    // True when at least one block was set; zero attempts gives false.
    return WeCanStillDoThis > 0;
  }

  public abstract boolean isValidPosition(Renderer level,
      Vector3 include,
      U carverConfiguration);

  public abstract int getAttempts(U carverConfiguration);

  public abstract Vector3 findPosition(Random random, Vector3 pos,
      U carverConfiguration);

  public abstract BlockState randomState(Random random, Vector3 pos,
      U carverConfiguration);

  @Override
  public void generate(RenderTask task, CurveFitter2 fitter) {
    if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int index = 0;
    int count = RenderTask.sampleCount();
    // The first entry is read once and stays fixed, so every comparison below is against entry 0,
    // not the current entry.
    double first = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double low = 0.0;
      double value;
      int end;
      if (SplineInterpolator.phase != Phase.WINDOW) {
        // For example, scale 10 and first 2.0 give low 1.99.
        low = first - SplineInterpolator.scale * 0.001;
        end = index;
        // extend the range while the following sample is still below the first one
        while (end < count - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        value = first;
      } else {
        // fixed-size window whose length is taken from the scale
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
        value = TableLookup.values[index];
        // When the window runs past the table end, low stays 0.0 and nothing is applied for this
        // pass.
        if (end < count) {
          low = TableLookup.values[end];
        }
      }

      boolean advance = false;
      if (end < count) {
        // START keeps value, END takes low, and any other filter takes the midpoint, e.g. low 1.0
        // and value 3.0 give 2.0.
        if (SplineInterpolator.filter != Mode.START) {
          if (SplineInterpolator.filter != Mode.END) {
            value = 0.5 * (low + value);
          } else {
            value = low;
          }
        }
        advance = SplineInterpolator.phase == Phase.RANGE
            && TableLookup.values[index] < first;
        if (SplineInterpolator.phase == Phase.WINDOW || advance) {
          SplineInterpolator.applyRange(task, value, index, end);
        } else {
          // This uses RenderTask.current() rather than the task argument.
          SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
        }
      }

      // Index moves past the range in WINDOW phase or when a range was applied; otherwise index
      // moves on by one entry.
      if (SplineInterpolator.phase == Phase.WINDOW || advance) {
        index = end + 1;
      } else {
        index++;
      }
      if (index > count - 1) {
        return;
      }
    }
  }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void applyToChunk(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        // The fitter argument is not passed on.
        app.curve10.SplineInterpolator.create(this, task);
    }
}
