/*
 * Base for named commands: subclasses supply the name, description and execute logic, while the
 * defaults give a fixed permission string, an empty tab-completion list, and translation and
 * sending of messages through Matcher. findInterval walks TableLookup.table in windows up to
 * RenderTask's buffer limit, choosing each window's end and sample value from SplineInterpolator's
 * static scale, mode and sampleMode, then hands them to update or interpolate.
 */
package app.render5;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import java.util.Collections;
import java.util.List;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.Matcher;

import app.curve10.SplineInterpolator;

import app.curve13.PageStore;

import app.curve15.RenderTask;

public abstract class CommandBase {

  public CommandBase() {
  }

  public abstract String getName();

  public abstract String getDescription();

  public String getDisplayName() {
    return getName();
  }

  public String getPermission() {
    return "viaversion." + "admin";
  }

  public abstract boolean execute(PageStore sender, String[] args);

  public List<String> tabComplete(PageStore sender, String[] args) {
    return Collections.emptyList();
  }

  public String translate(String text) {
    return Matcher.translate(text);
  }

  public void sendMessage(PageStore sender, String message, Object... args) {
    Matcher.send(sender, message, args);
  }

  public void findInterval(RenderTask task, CurveFitter2 fitter) {
    // Without a scale the interpolator is only set up
    if (SplineInterpolator.scale == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int startIdx = 0;

    final int limit = RenderTask.getBufferLimit();

    // The reference value stays fixed at the first table entry for the whole walk.
    double compare = TableLookup.table[0];
    Profiler.begin();

    while (true) {
      double last = 0.0D;
      double interpolatedValue;
      int i;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // With scale 2.0 and compare 5.0, last becomes 4.998.
        last = compare - SplineInterpolator.scale * 0.001D;
        // Advance while the following entry is still below the reference value
        for (i = startIdx; (i < limit - 1) && (TableLookup.table[i + 1] < compare); i++) {}
        interpolatedValue = compare;
      } else
      {
        // The window spans floor(scale) entries, at least one: scale 2.7 from startIdx 4 gives i =
        // 2 + 4 - 1 = 5.
        i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + startIdx - 1;
        interpolatedValue = TableLookup.table[startIdx];
        if (i < limit)
          last = TableLookup.table[i];
      }

      boolean matched = false;
      if (i < limit) {
        // Pick the sample point: start value, end value or their midpoint
        if (SplineInterpolator.sampleMode != Mode.START) {
          if (SplineInterpolator.sampleMode != Mode.END)
            interpolatedValue = 0.5D * (last + interpolatedValue);
          else
            interpolatedValue = last;
        }

        // Only PARTIAL mode can match, and only when the window's first entry is below the
        // reference value.
        matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.table[startIdx] < compare;

        if (SplineInterpolator.mode == Phase.NONE || matched)
          SplineInterpolator.update(task, interpolatedValue, startIdx, i);
        else
          SplineInterpolator.interpolate(RenderTask.current(), interpolatedValue, 0.0D);
      }

      int newIdx;
      // After an update, the next window starts just past i; otherwise it moves forward by one
      // entry.
      if (SplineInterpolator.mode == Phase.NONE || matched)
        newIdx = i + 1;
      else
        newIdx = startIdx + 1;

      startIdx = newIdx;
      // The walk stops once the next start would pass the last usable index, limit - 1.
      if (newIdx > limit - 1)
        return;
    }
  }
}
