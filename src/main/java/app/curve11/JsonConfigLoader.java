/*
 * Keeps a stored JSON string consistent with the current settings and turns the TableLookup values
 * into SplineInterpolator.create calls. perform re-reads the string and either applies it to the
 * config and writes it back, or resets the settings. interpolate scans the table in windows. How
 * each window is cut, blended and sent on depends on the static SplineInterpolator fields scale,
 * mode and blendMode.
 */
package app.curve11;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import com.google.gson.JsonElement;

import app.TypeDescriptor;
import app.curve.AudioEngine;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.Renderer3;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.JsonUtils;

import app.render6.JsonApplier;

import app.curve23.CurveRenderer3;

public class JsonConfigLoader implements Renderer3 {
   private static String[] keys;

   public final CurveRenderer3 owner;

   public JsonConfigLoader(CurveRenderer3 owner) {
      this.owner = owner;
   }

   @Override
   public void perform(Settings canvas) throws Exception {
      // When the audio engine is disabled, the stored string is left untouched and nothing is
      // reset.
      if (!AudioEngine.getInstance().isEnabled()) {
         return;
      }

      try {
         JsonElement element = JsonUtils.getJsonParser().parse(canvas.getString(TypeDescriptor.stringType2, 0));
         if (app.render7.JsonUtils.isValid(element, canvas.getConfig())) {
            JsonApplier.apply(element, canvas.getConfig());
            // Writes the element's serialized form back to slot 0 of the same string type it was
            // read from.
            canvas.setString(TypeDescriptor.stringType2, 0, element.toString());
         } else {
            // stored data does not fit the current config
            canvas.reset();
         }
      } catch (Exception e) {
         // Any failure in parsing or applying is only printed, so the settings keep whatever state
         // they had reached.
         e.printStackTrace();
      }
   }

   public void interpolate(RenderTask task, Bounds2 bounds) {
      // A zero scale is handled by a single create call instead of the whole scan.
      if (SplineInterpolator.scale == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // In every mode except NONE, the first table value is the fixed reference for the whole
      // scan.
      double first = TableLookup.values[0];
      Profiler.update();

      while (true) {
         double previous = 0.0D;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // The scale is scaled down by 1000 here, so a scale of 250 puts previous at first minus
            // 0.25.
            previous = first - SplineInterpolator.scale * 0.001D;
            end = start;
            // advance to the last entry that is still before the current value
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }
            value = first;
         } else {
            // The window holds floor(scale) entries, with a minimum of one, so a scale of 3.7 with
            // start 4 gives end 4 + 3 - 1 = 6.
            end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
            value = TableLookup.values[start];
            // When the window runs past the buffer, previous stays 0 and the block below is
            // skipped for this start.
            if (end < limit) {
               previous = TableLookup.values[end];
            }
         }

         boolean matched = false;
         if (end < limit) {
            if (SplineInterpolator.blendMode != Mode.LATEST) {
               if (SplineInterpolator.blendMode != Mode.PREVIOUS) {
                  // Any blend mode other than LATEST and PREVIOUS takes the average, so previous 2
                  // and value 4 give 3.
                  value = 0.5D * (previous + value);
               } else {
                  value = previous;
               }
            }

            matched = SplineInterpolator.mode == Phase.SEGMENT && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.create(task, value, start, end);
            } else {
               // In modes other than NONE, unmatched entries go to the active task with a zero
               // third argument instead of the window bounds.
               SplineInterpolator.create(RenderTask.getActive(), value, 0.0D);
            }
         }

         int next;
         // A consumed window moves start past end; otherwise start moves on by one entry.
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            next = end + 1;
         } else {
            next = start + 1;
         }

         start = next;
         // The scan ends once start passes the last index, limit - 1.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
