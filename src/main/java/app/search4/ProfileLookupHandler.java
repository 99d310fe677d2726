/*
 * Receives profile lookup callbacks and stores the outcome in slot 0 of a caller-supplied array.
 * It also scans the shared TableLookup.values buffer in runs, chooses a value for each run from
 * SplineInterpolator's static mode and kind, and hands it to SplineInterpolator either for the
 * whole run or as one value.
 */
package app.search4;

import client.core.TreeFeature.Profiler;
import client.core.TreeFeature.math.MathUtil;
import client.core.TreeFeature.state.Mode;
import client.core.TreeFeature.state.Phase;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class ProfileLookupHandler
  implements ProfileLookupCallback {
  private static String[] labels;

  // the result of a lookup is kept in slot 0
  public final GameProfile[] profiles;

  public ProfileLookupHandler(GameProfile[] profiles) {
    // The caller's array is kept rather than copied, so the caller reads slot 0 after the lookup;
    // it needs length of at least 1.
    this.profiles = profiles;
  }

  @Override
  public void onProfileLookupSucceeded(GameProfile profile) {
    this.profiles[0] = profile;
  }

  public void onProfileLookupFailed(GameProfile profile, Exception e) {
    // Clearing slot 0 on failure means the caller sees null instead of an earlier profile.
    this.profiles[0] = null;
  }

  public void sort(RenderTask task, CurveFitter2 fitter) {
    // A tolerance of zero hands all the work to SplineInterpolator.create and skips the scan.
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int bufferLimit = RenderTask.getBufferLimit();
    double key = TableLookup.values[0];
    Profiler.tick();

    do {
      double t = 0.0;
      double mid;
      int p;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Tolerance is scaled by 1e-3, so a tolerance of 5 with key 2.0 gives t = 1.995.
        t = key - SplineInterpolator.tolerance * 1.0E-3D;
        int index = start;
        // extend the run over the following values that stay below the key
        while (index < bufferLimit - 1 && TableLookup.values[index + 1] < key) {
          index++;
        }
        mid = key;
        p = index;
      } else {
        // The run length is the floored tolerance, at least 1; tolerance 3.7 with start 4 gives p
        // = 6, covering indices 4 to 6.
        p = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
        mid = TableLookup.values[start];
        // A run that ends past the buffer leaves t at 0, and nothing is applied for it.
        if (p < bufferLimit) {
          t = TableLookup.values[p];
        }
      }

      boolean belowKey = false;
      if (p < bufferLimit) {
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind == Mode.NEXT) {
            mid = t;
          } else {
            // This is the midpoint of the run's ends, so t = 2 and mid = 4 give 3.
            mid = 0.5D * (t + mid);
          }
        }
        belowKey = SplineInterpolator.mode == Phase.PARTIAL
            && TableLookup.values[start] < key;
        if (SplineInterpolator.mode == Phase.NONE || belowKey) {
          SplineInterpolator.applyRange(task, mid, start, p);
        } else {
          // The single value goes to the active task, not to the task passed in.
          SplineInterpolator.applyValue(RenderTask.getActive(), mid, 0.0);
        }
      }

      // move past this run in range mode or when the run started below the key
      if (SplineInterpolator.mode == Phase.NONE || belowKey) {
        start = p + 1;
      } else {
        start++;
      }
    } while (start <= bufferLimit - 1);
  }
}
