/*
 * Draws a curve segment by picking one of two spline samplers for each model, then passing the
 * model's blend and three of its offsets to the inherited drawCurve. The Entity overload casts its
 * entity and forwards to the TextModel version. renderLayer walks the TableLookup values either in
 * fixed-size groups or up to a cutoff set by the first value, and emits each range as a span or a
 * single point. Which path it takes depends on the static mode, kind and tolerance fields of
 * SplineInterpolator.
 */
package app.cache.loader;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve.Provider;

import app.curve3.TableLookup;

import app3.Entity;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.TextModel;

import app.curve15.RenderTask;

import app.search4.ModelBeast;

import app.sampling.ScaledCurveBase;

import app.animation.curve.SpanRenderer;
import app.curve20.ResultSource;

import app7.PathBuilder;

/** Draws segments with either the linear or the cubic spline, depending on the
    model's {@link TextModel#isSmooth()} value. */
public class PathRenderer extends SpanRenderer {

  private static String[] tokens;

private final CubicSpline<TextModel> cubicSpline;

private final ModelBeast<TextModel> linearSpline;

  static {
    int mask = 0x801d8ecf;
    mask &= 0x8d3def2f;
  }

  /**
   * Both samplers are built with the same 0.008f argument, so only the model's smoothness value
   * decides which one draws.
   */
  public PathRenderer(Provider provider) {
    super(provider);
    linearSpline = new ModelBeast<>(0.008f);
    cubicSpline = new CubicSpline<>(0.008f);
  }

  public void drawSegment(
      PathBuilder matrix,
      ResultSource paint,
      int index,
      TextModel dstX,
      float dstY,
      float dstZ,
      float srcX,
      float srcY,
      float srcZ,
      float normIdx) {
    int mask = 0x7048e67f;
    ScaledCurveBase spline;
    // A zero isSmooth value selects the linear sampler; any other value selects the cubic one.
    if (dstX.isSmooth() == 0) {
      spline = linearSpline;
    } else {
      mask &= 0x7d7feebf;
      spline = cubicSpline;
    }
    var          spl = spline;
    final var offsets = dstX.getOffsets();
    drawCurve(
        current(),
        spl,
        dstX.getBlend(),
        matrix,
        paint,
        index,
        dstX,
        dstY,
        dstZ,
        srcY,
        srcZ,
        normIdx,
        srcX,
        offsets[0x49b4 & ~0x4bf4],
        offsets[0x881 & 0x343f],
        offsets[0x303 & 0x44e6]);
    mask &= 0xf3dfeb2b;
  }

  @Override
  public void drawSegment(
      PathBuilder matrix,
      ResultSource paint,
      int index,
      Entity entity,
      float dstY,
      float dstZ,
      float srcX,
      float srcY,
      float srcZ,
      float normIdx) {
    int mask = 0xe140654d;
    final var      builder = matrix;
    mask &= 0xb11fedef;
    // The cast throws ClassCastException if an entity that is not a TextModel reaches this
    // renderer.
    final var model = (TextModel) entity;
    drawSegment(builder, paint, index, model, dstY, dstZ, srcX, srcY, srcZ, normIdx);
  }

  @Override
  public void renderLayer(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands the whole task to SplineInterpolator.create and skips the range walk.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
    int start = 0;
    final int total = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    m.a();
    // The body runs at least once, even when the buffer limit is zero or one.
    do {
      double previous = 0.0;
      double time;
      int end;
      if (SplineInterpolator.mode != ap.a) {
        // previous sits tolerance thousandths below the first table value; for a tolerance of 5
        // and a first value of 2.0 it is 1.995.
        previous = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        // advance while the following entry still lies before the current value
        while (end < total - 1 && TableLookup.values[end + 1] < first) {
          end++;
        }
        time = first;
      } else {
        // Each group holds at least one entry, so start always advances; if d.a yields 3 and start
        // is 0, end is 2 and the next group begins at 3.
        end = Math.max(d.a(SplineInterpolator.tolerance), 1) + start - 1;
        time = TableLookup.values[start];
        if (end < total) {
          previous = TableLookup.values[end];
        }
      }
      boolean spanned = false;
      // A range whose end reaches the buffer limit emits nothing, though start still advances
      // below.
      if (end < total) {
        // Kind ao.a keeps time, ao.c takes previous, and any other kind uses the midpoint, so
        // previous 2.0 and time 4.0 give 3.0.
        if (SplineInterpolator.kind != ao.a) {
          if (SplineInterpolator.kind != ao.c) {
            time = 0.5 * (previous + time);
          } else {
            time = previous;
          }
        }
        spanned = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == ap.a || spanned) {
          SplineInterpolator.emitSpan(task, time, start, end);
        } else {
          SplineInterpolator.emitPoint(RenderTask.isEnabled(), time, 0.0);
        }
      }
      // only a span moves on to the next range; a single point moves the start on by one entry
      if (SplineInterpolator.mode == ap.a || spanned) {
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= total - 1);
  }
}
