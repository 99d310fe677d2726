/*
 * Builds seeded three-dimensional gradient noise from a shuffled 256-entry permutation table and
 * three random coordinate offsets fixed at construction. noise shifts the input by the offsets,
 * splits it into lattice cell and in-cell fraction, and passes both to interpolateCorners, which
 * hashes the eight cell corners through perm and blends their gradient dot products. sampleCurve
 * walks TableLookup.values in runs chosen by Interpolator settings and hands each run to
 * Interpolator.emit.
 */
package app.curve13;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.Numbers;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app4.Partition.RenderTask;

import app.render5.SimplexNoise;

import app.render6.MathUtil;

public final class PerlinNoise {

  /**
   * Holds a permutation of 0..255 stored as signed bytes, so readers must mask with 0xFF as perm
   * does.
   */
  private final byte[] permutation;
  public final double offsetX;
  public final double offsetY;
  public final double offsetZ;

  public PerlinNoise(Random random) {
    offsetX = random.nextDouble() * 256;
    offsetY = random.nextDouble() * 256;
    offsetZ = random.nextDouble() * 256;

    permutation = new byte[256];
    for (int i = 0; i < 256; ++i)
      permutation[i] = (byte) i;

    // Shuffles by swapping slot i with a random slot in i..255, so each value still appears
    // exactly once.
    for (int i = 0; i < 256; ++i) {
      int j = random.nextInt(256 - i);
      byte b = permutation[i];
      permutation[i] = permutation[i + j];
      permutation[i + j] = b;
    }
  }

  public double noise(double x, double y, double z, double yScale, double yMax) {
    double wrappedX = x + this.offsetX;
    double wrappedY = y + this.offsetY;
    double wrappedZ = z + this.offsetZ;

    int i = MathUtil.floor(wrappedX);
    int j = MathUtil.floor(wrappedY);
    int k = MathUtil.floor(wrappedZ);

    double contributionX = wrappedX - i;
    double contributionY = wrappedY - j;
    double decontributionZ = wrappedZ - k;

    double weightX = MathUtil.fade(contributionX);
    double weightY = MathUtil.fade(contributionY);
    double weightZ = MathUtil.fade(decontributionZ);
    double scale;
    // A zero yScale would divide by zero, so it disables the vertical snapping.
    if (yScale == 0.0) {
      scale = 0.0;
    } else {
      // Snaps the y fraction down to a multiple of yScale, capped by yMax. For example, with
      // yScale 0.25, yMax 1 and fraction 0.6, floor(2.4) gives 2, so scale is 0.5 and 0.1 is
      // passed on, while weightY still uses 0.6.
      scale = MathUtil.floor(Math.min(yMax, contributionY) / yScale) * yScale;
    }

    return interpolateCorners(i, j, k, contributionX, contributionY - scale, decontributionZ,
        weightX, weightY, weightZ);
  }

  private static double grad(int hash, double x, double y, double z) {
    return SimplexNoise.dot(SimplexNoise.grad3[hash & 15], x, y, z);
  }

  /**
   * Masking the index wraps sums such as floor + 1 past 255, and masking the byte returns 0..255
   * instead of a negative value.
   */
  private int perm(int value) {
    return permutation[value & 0xFF] & 0xFF;
  }

  public double interpolateCorners(int floorX, int floorY, int floorZ,
      double contributionX, double contributionY, double contributionZ,
      double weightX, double weightY, double weightZ) {
    // Chains perm lookups over x, then y, then z to derive a hash for each of the eight corners;
    // adding 1 selects the neighbouring corner on that axis.
    int i = perm(floorX) + floorY;
    int j = perm(i) + floorZ;
    int k = perm(i + 1) + floorZ;
    int l = perm(floorX + 1) + floorY;
    int i1 = perm(l) + floorZ;
    int j1 = perm(l + 1) + floorZ;
    return MathUtil.trilerp(weightX, weightY, weightZ,
        grad(perm(j), contributionX, contributionY, contributionZ),
        grad(perm(i1), contributionX - 1.0, contributionY, contributionZ),
        grad(perm(k), contributionX, contributionY - 1.0, contributionZ),
        grad(perm(j1), contributionX - 1.0, contributionY - 1.0, contributionZ),
        grad(perm(j + 1), contributionX, contributionY, contributionZ - 1.0),
        grad(perm(i1 + 1), contributionX - 1.0, contributionY, contributionZ - 1.0),
        grad(perm(k + 1), contributionX, contributionY - 1.0, contributionZ - 1.0),
        grad(perm(j1 + 1), contributionX - 1.0, contributionY - 1.0, contributionZ - 1.0));
  }

  public void sampleCurve(RenderTask task, Bounds2 bounds) {
    // A zero step hands the whole task to Interpolator and skips run sampling.
    if (Interpolator.step == 0.0) {
      Interpolator.emit(this, task);
      return;
    }

    int start = 0;
    int count = RenderTask.size();
    double threshold = TableLookup.values[0];
    Profiler.mark();
    while (true) {
      double endValue = 0.0;
      int end;
      double value;
      if (Interpolator.mode != Phase.COUNT) {
        endValue = threshold - Interpolator.step * 0.001;
        // extend the run while the following values stay below the threshold
        end = start;
        // Here end never passes count - 1, so the end >= count branch below is reached only in
        // COUNT mode.
        while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
          end++;
        }
        value = threshold;
      } else {
        // fixed-size run of step entries
        end = Math.max(Numbers.toInt(Interpolator.step), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < count) {
          endValue = TableLookup.values[end];
        }
      }

      boolean advance;
      if (end >= count) {
        advance = false;
      } else {
        // FIRST keeps the run's start value, LAST takes endValue, and any other filter averages
        // the two.
        if (Interpolator.filter != Mode.FIRST) {
          if (Interpolator.filter != Mode.LAST) {
            value = 0.5 * (endValue + value);
          } else {
            value = endValue;
          }
        }
        advance = Interpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < threshold;
        if (Interpolator.mode == Phase.COUNT || advance) {
          Interpolator.emit(task, value, start, end);
        } else {
          Interpolator.emit(RenderTask.current(), value, 0.0);
        }
      }

      int next;
      // Whole runs are skipped only when emitted as runs; otherwise the window slides one entry,
      // so start always grows and the loop ends.
      if (Interpolator.mode == Phase.COUNT || advance) {
        next = end + 1;
      } else {
        next = start + 1;
      }
      start = next;
      if (start > count - 1) {
        return;
      }
    }
  }
}
