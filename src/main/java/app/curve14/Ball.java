/*
 * Gates a walking mover's readiness on its host's context and draws a render task by walking the
 * TableLookup.times entries in consecutive ranges through SplineInterpolator. checkReady throttles
 * its costly test with a countdown, and interpolate loops from index 0 until start passes count -
 * 1.
 */
package app.curve14;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.WalkMover;
import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve16.Context;

import app.render6.AnimationHost;

public class Ball extends WalkMover {
  // Checks left to skip before the next full readiness test.
  private int remaining;
  public final AnimationHost host;

  public Ball(AnimationHost host, double arg) {
    super(host, arg);
    this.host = host;
    remaining = 100;
  }

  @Override
  public boolean checkReady() {
    // A paused host or an existing target returns false before the countdown is touched.
    if (host.isPaused() || entity.getTarget() != null) {
      return false;
    }
    if (host.context.isComplete()) {
      return true;
    }
    // After a full test, the next 100 calls return false cheaply, so only every 101st call reaches
    // the full test.
    if (remaining > 0) {
      remaining -= 1;
      return false;
    }
    remaining = 100;
    Vector3 position = entity.getPosition();
    return host.context.isReady()
        && host.context.isClear(position)
        && !((Context) host.context).isBlocked(position)
        && loadHit();
  }

  @Override
  public void reset() {
    AnimationHost.release(host);
    super.reset();
  }

  @Override
  public void interpolate(RenderTask task, Bounds2 bounds) {
    // Zero delay skips the windowing and draws everything in one call.
    if (SplineInterpolator.delay == 0.0) {
      SplineInterpolator.drawAll(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.count();
    double now = TableLookup.times[0];
    m.a();
    do {
      double earlier = 0.0;
      int end;
      double time;
      if (SplineInterpolator.mode != ap.a) {
        earlier = now - SplineInterpolator.delay * 0.001;
        end = start;
        // advance to the last entry that is still before the current time
        while (end < count - 1 && TableLookup.times[end + 1] < now) {
          end++;
        }
        time = now;
      } else {
        // The range spans max(d.a(delay), 1) entries, e.g. start 4 with a value of 3 gives 4..6;
        // the max keeps at least one entry.
        end = Math.max(d.a(SplineInterpolator.delay), 1) + start - 1;
        time = TableLookup.times[start];
        if (end < count) {
          earlier = TableLookup.times[end];
        }
      }
      boolean inWindow = false;
      if (end < count) {
        if (SplineInterpolator.smoothing != ao.a) {
          // ao.c uses earlier, other non-ao.a values use the midpoint, and ao.a keeps time.
          time = SplineInterpolator.smoothing == ao.c ? earlier : 0.5 * (earlier + time);
        }
        inWindow = SplineInterpolator.mode == ap.b && TableLookup.times[start] < now;
        if (SplineInterpolator.mode == ap.a || inWindow) {
          SplineInterpolator.drawRange(task, time, start, end);
        } else {
          SplineInterpolator.drawAt(RenderTask.current(), time, 0.0);
        }
      }
      // Ranged draws jump past the whole range, single draws step by one, so start always grows
      // and the loop ends.
      if (SplineInterpolator.mode == ap.a || inWindow) {
        start = end + 1;
      } else {
        start++;
      }
    } while (start <= count - 1);
  }
}
