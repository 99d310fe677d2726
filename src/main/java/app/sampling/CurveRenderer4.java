package app.sampling;

import base.core.common.types.Mode;
import base.core.common.types.Phase;
import base.core.common.math.MathUtil;
import base.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import factory.PlayerFactory;

import app.curve15.RenderTask;

import app5.AudioPlayer;

public class CurveRenderer4 {
	private static String[] labels;
  public static AudioPlayer player = PlayerFactory.create();
	public CurveRenderer4() {
	}

	public static void configureDefaults() {
    player.setEnabled(true);
    player.setVolume(1.0F);
    player.setPosition(0x100);
    player.setPreset(0x207);
    player.setGain(0xB71);
    player.setEnabled(true);
    player.setOptions(false, false, false, false);
  }

	public static void applyPreset() {
    player.setEnabled(false);
    player.setOptions(true, true, true, true);
  }

	public static void resetTrack() {
    player.setPreset(0x202);
  }

	public static void selectDefaultTrack() {
    player.setPreset(0x205);
  }

  public static void resetPlayback() {
    player.setEnabled(true);
    player.setVolume(0.0F);
    player.setPosition(0x100);
    player.setEnabled(false);
    player.setDepth(0xB71);
  }

	public void renderCurve(RenderTask task, CurveFitter2 fitter) {
  	int start, pos, next;
    double val, nap;
    // Without a tolerance the whole task is handed over in one go
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.renderDirect(this, task);
      return;
    }
		start = 0;
    final int limit = RenderTask.getBufferLimit();
    final double first = TableLookup.values[0];
    Profiler.begin();

    do {
      val = 0.0;
      if (SplineInterpolator.mode != Phase.NONE) {
        // The tolerance is scaled by 0.001, so a tolerance of 5 places val 0.005 below the first
        // value.
        val = first - SplineInterpolator.tolerance * 0.001;
        pos = start;
        // Advance while the next entry is still below the first table value, stopping at limit - 1
        // so values[pos + 1] stays inside the buffer.
        while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
          pos++;
        }
        nap = first;
      } else {
        // Each piece covers round(tolerance) entries from start; with tolerance 4 and start 10,
        // pos is 13.
        pos = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        nap = TableLookup.values[start];
        // val is read only when pos lies inside the buffer; otherwise it stays 0.0.
        if (pos < limit) {
          val = TableLookup.values[pos];
        }
      }

      // A piece reaching past the buffer is not drawn; in NONE mode next passes limit - 1 and ends
      // the loop.
      if (pos >= limit) {
        next = SplineInterpolator.mode == Phase.NONE ? pos + 1 : start;
      } else {
        // Pick the value for this piece: start value, end value or their mean
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind == Mode.END) {
            nap = val;
          } else {
            nap = 0.5 * (val + nap);
          }
        }
        // These cases advance start past the piece; otherwise start moves on by one entry.
        if (SplineInterpolator.mode == Phase.NONE
            || SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
          SplineInterpolator.span(task, nap, start, pos);
          next = pos + 1;
        } else {
          SplineInterpolator.plot(RenderTask.current(), nap, 0.0);
          next = start + 1;
        }
      }
      start = next;
    } while (start <= limit - 1);
	}
}
