package app.curve6;

import core.engine.TreeFeature.types.Mode;
import core.engine.TreeFeature.types.Phase;
import core.engine.TreeFeature.math.MathUtil;
import core.engine.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.FloatMath;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.render3.Bitmap;

import app.curve13.Brush;

import app.curve15.RenderTask;

/**
 * Compositor for layered brushes.
 */
public class LayerCompositor {
  private static String[] tags;

  private Brush base, secondary, tertiary;
  private int[] bufferA, bufferB, scratch;

  /**
   * Constructs new compositor.
   * <p>
   * If only one of the secondary and tertiary layers is given, the missing
   * one falls back to the layer before it.
   *
   * @param a primary layer
   * @param b secondary layer
   * @param c tertiary layer
   */
  public LayerCompositor(Brush a, Brush b, Brush c) {
    bufferA = new int[0];
    bufferB = new int[0];
    scratch = new int[0];
    // When neither extra layer is given, both stay null, and blendLayer then renders with the base
    // layer only.
    if (b != null || c != null) {
      if (b == null) b = a;
      if (c == null) c = b;
    }
    base = a;
    secondary = b;
    tertiary = c;
  }

  /**
   * Blends a bitmap into current composition state.
   * <p>
   * The bitmap's pixels are read, blended and written back
   * if blending succeeded.
   *
   * @param c context
   * @param u position passed to the layers
   * @param z bitmap
   * @param b flag passed to the layers
   * @param w weight
   * @return result of the blend
   */
  public boolean blendLayer(World c, float u, Bitmap z, boolean b, float w) {
    boolean a;
    int size = z.getWidth() * z.getHeight();
    // The scratch array is reused across calls and reallocated only when the bitmap's pixel count
    // changes.
    if (scratch.length != size)
      scratch = new int[size];

    z.getPixels().get(scratch);
    // The pixels are written back only when the blend reports success, so the bitmap is left
    // unchanged on failure.
    if (a = blendLayer(c, u, scratch, b, w)) {
      z.getPixels().put(scratch);
    }
    return a;
  }

  /**
   * Blends a pixel array into current composition state.
   *
   * @param c context
   * @param u position passed to the layers
   * @param z sample array
   * @param b flag passed to the layers
   * @param w weight
   * @return result of the blend
   */
  public boolean blendLayer(World c, float u, int[] z, boolean b, float w) {

    // required?
    if (secondary != null || tertiary != null) {

      if (!FloatMath.isFrozen(c) && !FloatMath.isDisabled(c)) {

        // prepare weight
        float w0 = c.getPrimaryWeight(w);           // weight of first index
        float w1 = c.getSecondaryWeight(w);         // weight of second index
        float epsilon = .0001f;

        // at least one weight must be usable
        if (w0 > epsilon || w1 > epsilon) {

          // This turns w1 into a share of w0, so the three level weights w2, w3 and w1 add up to
          // 1. For example, w0=0.8 and w1=0.4 give w1=0.5, w2=0.2 and w3=0.3.
          if (w0 > 0f) w1 /= w0;

          // normalize weight
          float w2 = 1f - w0;                       // weight 1st level
          float w3 = w0 - w1;                       // weight 2nd level
          int[][] M;                                // multiple pixel buffers
          float[] W;                                // weights
          int x;                                    // weights array index

          // reserve buffer
          if (bufferA.length != z.length) {
            bufferA = new int[z.length];
            bufferB = new int[z.length];
          }

          // build mixing set
          M = new int[][] {z, bufferA, bufferB};
          W = new float[3];
          x = 0;

          // try first layer
          if (w2 > epsilon && base.render(c, u, M[x], b)) {
            W[x++] = w2;
          }

          // try second layer
          if (w3 > epsilon && secondary != null && secondary.render(c, u, M[x], b)) {
            W[x++] = w3;
          }

          // try third layer
          if (w1 > epsilon && tertiary != null && tertiary.render(c, u, M[x], b)) {
            W[x++] = w1;
          }

          // two layers
          if (x == 2) {
            // The result lands in M[0], which is z, so the caller's array holds the mix.
            return mixPixels(M[0], W[0], M[1], W[1]);
          }

          // three layers
          if (x == 3) {
            return mixPixels(M[0], W[0], M[1], W[1], M[2], W[2]);
          }

          // With one successful layer, z already holds its output. With none, z is left as it was.
          // Both cases return true.
          return true;
        }

        // switch back to base layer
        return base.render(c, u, z, b);
      }
    }

    return base.render(c, u, z, b);
  }

  /**
   * Mixes two pixel arrays.
   *
   * @param z primary sample array of ARGB_8888
   * @param a weight of primary layer
   * @param s secondary sample array of ARGB_8888
   * @param b weight of secondary layer
   * @return false if failed due to incompatible data
   */
  private boolean mixPixels(int[] z, float a, int[] s, float b) {
    boolean c = false;
    // Arrays of different length are left unmixed, and false is returned.
    if (s.length == z.length) {
      c = true;
      for (int i = 0; i < z.length; ++i) {
        int pixel, r0, g0, b0, r1, g1, b1;

        pixel = z[i];
        r0 = (pixel >> 16) & 0xff;
        g0 = (pixel >> 8) & 0xff;
        b0 = pixel & 0xff;

        pixel = s[i];
        r1 = (pixel >> 16) & 0xff;
        g1 = (pixel >> 8) & 0xff;
        b1 = pixel & 0xff;

        // Alpha is always forced to 0xff. Each channel is the weighted sum truncated to an int, so
        // weights summing to 1 keep it within 0..255.
        z[i] = 0xff000000 | ((int) (r0 * a + r1 * b)) << 16 | ((int) (g0 * a + g1 * b)) << 8 | (int) (b0 * a + b1 * b);
      }
    }
    return c;
  }

  /**
   * Mixes three pixel arrays.
   *
   * @param z primary sample array of ARGB_8888
   * @param a weight of primary layer
   * @param s secondary sample array of ARGB_8888
   * @param b weight of secondary layer
   * @param t tertiary sample array of ARGB_8888
   * @param c weight of tertiary layer
   * @return false if failed due to incompatible data
   */
  private boolean mixPixels(int[] z, float a, int[] s, float b, int[] t, float c) {
    boolean d = false;
    if (s.length == z.length && t.length == z.length) {
      d = true;
      for (int i = 0; i < z.length; ++i) {
        int pixel, r0, g0, b0, r1, g1, b1, r2, g2, b2;

        pixel = z[i];
        r0 = (pixel >> 16) & 0xff;
        g0 = (pixel >> 8) & 0xff;
        b0 = pixel & 0xff;

        pixel = s[i];
        r1 = (pixel >> 16) & 0xff;
        g1 = (pixel >> 8) & 0xff;
        b1 = pixel & 0xff;

        pixel = t[i];
        r2 = (pixel >> 16) & 0xff;
        g2 = (pixel >> 8) & 0xff;
        b2 = pixel & 0xff;

        z[i] = 0xff000000 | ((int) (r0 * a + r1 * b + r2 * c)) << 16 |
                          ((int) (g0 * a + g1 * b + g2 * c)) << 8 |
                          ((int) (b0 * a + b1 * b + b2 * c));
      }
    }
    return d;
  }

  /**
   * Walks the lookup table and emits one entry per covered range.
   * <p>
   * If no scale is set, the interpolator is created for this compositor instead.
   *
   * @param task render task
   * @param fitter curve fitter
   */
  public void compose(RenderTask task, CurveFitter2 fitter) {
    int s, n, i, last;
    double f, o, e;

    // A zero scale means the interpolator is not set up yet. This call only creates it and walks
    // nothing.
    if (SplineInterpolator.scale == .0) {
      SplineInterpolator.create(this, task);
      return;
    }

    s = 0;
    n = RenderTask.getBufferLimit();
    f = TableLookup.values[0];
    Profiler.begin();

    while (true) {
      e = .0;
      if (SplineInterpolator.mode != Phase.NONE) {
        e = f - .001 * SplineInterpolator.scale;
        // advance while the next table value is below the reference value
        for (i = s; i < n - 1 && TableLookup.values[i + 1] < f; ++i);
        o = f;
      } else {
        // The window covers floor(scale) entries starting at s. For example, scale 4.0 with s=0
        // gives last=3.
        i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + s - 1;
        o = TableLookup.values[s];
        // When the window runs past the buffer limit, e stays 0 and the last < n check below skips
        // the emit.
        if (i < n) e = TableLookup.values[i];
      }
      last = i;

      boolean ranged = false;
      if (last < n) {
        // pick the emitted value
        if (SplineInterpolator.kind != Mode.START) {
          // START keeps the window's start value, END uses the end value, and any other kind uses
          // the midpoint. For example, o=2 and e=4 give 3.
          if (SplineInterpolator.kind != Mode.END) o = 0.5 * (e + o);
          else o = e;
        }

        ranged = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[s] < f;
        if (SplineInterpolator.mode == Phase.NONE || ranged) {
          SplineInterpolator.emit(task, o, s, last);
        } else {
          SplineInterpolator.emit(RenderTask.isEnabled(), o, 0.0);
        }
      }

      if (SplineInterpolator.mode == Phase.NONE || ranged) {
        // The start index moves past the window in these cases. Otherwise s moves on by one entry.
        s = last + 1;
      } else {
        ++s;
      }
      // The walk ends once s has passed the last usable index, n - 1.
      if (s > n - 1) {
        return;
      }
    }
  }
}
