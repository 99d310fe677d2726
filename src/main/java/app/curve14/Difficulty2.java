/*
 * Holds a difficulty configuration: a Curve, six boolean flags and a Range, all stored in final
 * fields by the constructor and read back through getters. It also defines 43 shared presets,
 * built in the static block by CurveSampler2 builder chains that end in copy(). fillRange walks
 * TableLookup.values from index 0 up to the RenderTask buffer limit, groups the entries into
 * segments and passes each result to SplineInterpolator's emit or emitValue. Its output depends on
 * SplineInterpolator's static scale, mode and kind, which it reads as shared state on every pass,
 * so whatever they hold at call time decides the result.
 */
package app.curve14;

import lib.core.TreeFeature.Profiler;
import lib.core.TreeFeature.flags.Mode;
import lib.core.TreeFeature.flags.Phase;
import lib.core.TreeFeature.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.CurveSampler2;

import app.curve10.SplineInterpolator;

import app.span.Range;

import app.curve15.Curve;
import app4.Partition.RenderTask;

public final class Difficulty2 {
  private static String[] labels;
  public static final Difficulty2 preset01;
  public static final Difficulty2 preset02;
  public static final Difficulty2 preset03;
  public static final Difficulty2 preset04;
  public static final Difficulty2 preset05;
  public static final Difficulty2 preset06;
  public static final Difficulty2 preset07;
  public static final Difficulty2 preset08;
  public static final Difficulty2 preset09;
  public static final Difficulty2 preset10;
  public static final Difficulty2 preset11;
  public static final Difficulty2 preset12;
  public static final Difficulty2 preset13;
  public static final Difficulty2 preset14;
  public static final Difficulty2 preset15;
  public static final Difficulty2 preset16;
  public static final Difficulty2 preset17;
  public static final Difficulty2 preset18;
  public static final Difficulty2 preset19;
  public static final Difficulty2 preset20;
  public static final Difficulty2 preset21;
  public static final Difficulty2 preset22;
  public static final Difficulty2 preset23;
  public static final Difficulty2 preset24;
  public static final Difficulty2 preset25;
  public static final Difficulty2 preset26;
  public static final Difficulty2 preset27;
  public static final Difficulty2 preset28;
  public static final Difficulty2 preset29;
  public static final Difficulty2 preset30;
  public static final Difficulty2 preset31;
  public static final Difficulty2 preset32;
  public static final Difficulty2 preset33;
  public static final Difficulty2 preset34;
  public static final Difficulty2 preset35;
  public static final Difficulty2 preset36;
  public static final Difficulty2 preset37;
  public static final Difficulty2 preset38;
  public static final Difficulty2 preset39;
  public static final Difficulty2 preset40;
  public static final Difficulty2 preset41;
  public static final Difficulty2 preset42;
  public static final Difficulty2 preset43;

  static {
    // Presets 01 to 15 and 29 to 33 pass a base sampler through CurveSampler2.derive before adding
    // options, while the rest call copy() on a sampler built directly from a Curve constant.
    // Chains that match, such as those of preset01 and preset02 or preset40 to preset42, give
    // presets that are configured alike.
    preset01 = CurveSampler2.derive(new CurveSampler2(Curve.DEFAULT).withClamped()).withInclusive().withClosed().copy();
    preset02 = CurveSampler2.derive(new CurveSampler2(Curve.DEFAULT).withClamped()).withInclusive().withClosed().copy();
    preset03 = CurveSampler2.derive(new CurveSampler2(Curve.DEFAULT).withClamped()).withInclusive().withCubicMode().copy();
    preset04 = CurveSampler2.derive(new CurveSampler2(Curve.SOFT).withClamped()).withInclusive().withReversed().copy();
    preset05 = CurveSampler2.derive(new CurveSampler2(Curve.STEEP).withClamped()).withInclusive().withLinearMode().copy();
    preset06 = CurveSampler2.derive(new CurveSampler2(Curve.SHALLOW).withClamped()).withInclusive().withLinearMode().copy();
    preset07 = CurveSampler2.derive(new CurveSampler2(Curve.STEEP).withClamped()).withInclusive().withLinearMode().withClosed().withReversed().copy();
    preset08 = CurveSampler2.derive(new CurveSampler2(Curve.SHALLOW).withClamped()).withInclusive().withLinearMode().withClosed().copy();
    preset09 = CurveSampler2.derive(new CurveSampler2(Curve.SHALLOW).withClamped()).withInclusive().withLinearMode().withClosed().withWrapping().copy();
    preset10 = CurveSampler2.derive(new CurveSampler2(Curve.SHALLOW).withClamped()).withInclusive().withLinearMode().withClosed().withWrapping().copy();
    preset11 = CurveSampler2.derive(new CurveSampler2(Curve.SHARP).withClamped()).withInclusive().withLinearMode().withClosed().withWrapping().copy();
    preset12 = CurveSampler2.derive(new CurveSampler2(Curve.SMOOTH).withClamped()).withInclusive().withLinearMode().withClosed().copy();
    preset13 = CurveSampler2.derive(new CurveSampler2(Curve.DEFAULT).withClamped()).withInclusive().withLinearMode().withClosed().copy();
    preset14 = CurveSampler2.derive(new CurveSampler2(Curve.DEFAULT).withClamped()).withInclusive().withLinearMode().copy();
    preset15 = CurveSampler2.derive(new CurveSampler2(Curve.SOFT).withClamped()).withLinearMode().copy();
    preset16 = new CurveSampler2(Curve.DEFAULT).copy();
    preset17 = new CurveSampler2(Curve.FLAT).copy();
    preset18 = new CurveSampler2(Curve.RISING).copy();
    preset19 = new CurveSampler2(Curve.FALLING).copy();
    preset20 = new CurveSampler2(Curve.WAVE).copy();
    preset21 = new CurveSampler2(Curve.STEP).copy();
    preset22 = new CurveSampler2(Curve.PULSE).copy();
    preset23 = new CurveSampler2(Curve.RAMP).copy();
    preset24 = new CurveSampler2(Curve.NOISE) .withReversed().copy();
    preset25 = new CurveSampler2(Curve.NOISE).copy();
    preset26 = new CurveSampler2(Curve.NOISE) .withReversed().withLinearMode().withClamped().copy();
    preset27 = new CurveSampler2(Curve.NOISE) .withReversed().withLinearMode().copy();
    preset28 = new CurveSampler2(Curve.SOFT) .withReversed().copy();
    preset29 = CurveSampler2.derive(new CurveSampler2(Curve.SHARP).withReversed()).copy();
    preset30 = CurveSampler2.derive(new CurveSampler2(Curve.STEEP).withReversed()).withLinearMode().copy();
    preset31 = CurveSampler2.derive(new CurveSampler2(Curve.DEFAULT)).copy();
    preset32 = CurveSampler2.derive(new CurveSampler2(Curve.WAVE)).copy();
    preset33 = CurveSampler2.derive(new CurveSampler2(Curve.STEEP)).withLinearMode().copy();
    preset34 = new CurveSampler2(Curve.PEAK).copy();
    preset35 = new CurveSampler2(Curve.VALLEY).copy();
    preset36 = new CurveSampler2(Curve.SMOOTH).copy();
    preset37 = new CurveSampler2(Curve.VALLEY) .withCubicMode().copy();
    preset38 = new CurveSampler2(Curve.DEFAULT) .withCubicMode().copy();
    preset39 = new CurveSampler2(Curve.PEAK) .withCubicMode().copy();
    preset40 = new CurveSampler2(Curve.STEEP) .withLinearMode().copy();
    preset41 = new CurveSampler2(Curve.STEEP) .withLinearMode().copy();
    preset42 = new CurveSampler2(Curve.STEEP) .withLinearMode().copy();
    preset43 = new CurveSampler2(Curve.DEFAULT) .withLinearMode().copy();
  }

  private final Curve settings;
  private final Range range;
  private final boolean flag2;
  private final boolean flag4;
  private final boolean flag0;
  private final boolean flag3;
  private final boolean flag5;
  private final boolean flag1;

  /**
   * Each argument is stored as given with no checks, so a null curve or range is kept. The flags
   * are positional, flag0 through flag5 and then range, and this order differs from the field
   * declaration order, so callers must match them by number.
   */
  public Difficulty2(
      final Curve curve,
      final boolean flag0,
      final boolean flag1,
      final boolean flag2,
      final boolean flag3,
      final boolean flag4,
      final boolean flag5,
      final Range range)
  {
    this.settings = curve;
    this.flag0 = flag0;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.range = range;
  }

  public boolean isFlag0() {
    return this.flag0;
  }

  public boolean isFlag1() {
    return this.flag1;
  }

  public boolean isFlag2() {
    return this.flag2;
  }

  public boolean isFlag4() {
    return this.flag4;
  }

  public boolean isFlag5() {
    return this.flag5;
  }

  public boolean isFlag3() {
    return this.flag3;
  }

  public Range getRange() {
    return this.range;
  }

  public Curve getSettings() {
    return this.settings;
  }

  /**
   * Produces output for the whole buffer of task. With a nonzero scale it samples
   * TableLookup.values segment by segment and sends each result through SplineInterpolator. The
   * fitter argument is not read in this method.
   */
  public void fillRange(RenderTask task, CurveFitter2 fitter) {
    // A zero scale hands the whole task to SplineInterpolator.create and skips sampling.
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    // limit bounds every index used below. first is read once and serves as the reference level
    // for the whole pass, and it is read even when limit is zero.
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    do {
      double previous = 0.0D;
      int end;
      double value;
      // Any phase other than NONE builds each segment relative to first instead of using a fixed
      // width.
      if (SplineInterpolator.mode != Phase.NONE) {
        // previous sits just below first, lowered by one thousandth of scale: with first 10 and
        // scale 2 it is 9.998.
        previous = first - SplineInterpolator.scale * 0.001D;
        // The segment begins at start even if values[start] itself is not below first, because
        // only the later entries are tested.
        end = start;
        // advance while the following entries still lie below the first one
        while (end < limit - 1 && TableLookup.values[end + 1] < first) {
          ++end;
        }
        value = first;
      } else {
        // With NONE the segment has a fixed width of floor(scale), at least 1. For example, scale
        // 2.7 gives end = start + 1 and scale 0.4 gives end = start. value is the segment's first
        // entry and previous is its last.
        end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
        value = TableLookup.values[start];
        // When the segment would run past limit, previous stays 0 and the end < limit check below
        // skips emitting. For example, with limit 5 and width 2, the segment from 4 to 5 emits
        // nothing.
        if (end < limit) {
          previous = TableLookup.values[end];
        }
      }

      boolean rising = false;
      if (end < limit) {
        // SURFACE keeps value, OCEAN_FLOOR takes previous, and any other kind averages the two.
        // Values 4 and 6 give 5, and in a non-NONE phase with first 10 and scale 2 the average is
        // 9.999.
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            value = 0.5D * (previous + value);
          } else {
            value = previous;
          }
        }

        // rising holds only in PARTIAL phase, when the segment's first entry is below first; in
        // NONE it is always false.
        rising = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || rising) {
          // NONE segments and rising segments are emitted as a span from start to end. In every
          // other case a single value is emitted, using RenderTask.isEnabled() and a zero second
          // argument.
          SplineInterpolator.emit(task, value, start, end);
        } else {
          SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0D);
        }
      }

      // move past the current segment when it was emitted as a span; otherwise start moves on by
      // one entry
      if (SplineInterpolator.mode == Phase.NONE || rising) {
        // Outside these cases, start moves on by one entry.
        start = end + 1;
      } else {
        // end is at least start in both branches, so start grows on every pass and the loop ends
        // after at most limit passes.
        ++start;
      }
    } while (start <= limit - 1);
  }
}
