/*
 * Defines a data fix that moves the value under one key to another key for every value of one
 * named type, plus a routine that walks the shared TableLookup.values array in windows and reports
 * an interpolated value for each. The walk reads static settings from SplineInterpolator and stops
 * at RenderTask.getBufferLimit(), so both must be set beforehand.
 */
package app.search3;

import engine.core.base.mode.Mode;
import engine.core.base.mode.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFix;
import com.mojang.datafixers.DataFixUtils;
import com.mojang.datafixers.TypeRewriteRule;
import com.mojang.datafixers.schemas.Schema;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.BlockStateTypes;

import app.curve15.RenderTask;

public class RenameKeyFix extends DataFix {
   private final String typeName;
   private final String oldKey;
   private final String newKey;

   public RenameKeyFix(Schema pOutputSchema, boolean pChangesType, String pName, String pOldKey, String pNewKey) {
      super(pOutputSchema, pChangesType);
      this.typeName = pName;
      this.oldKey = pOldKey;
      this.newKey = pNewKey;
   }

   /**
    * If oldKey is present, its value is written under newKey and oldKey is removed; if it is
    * absent, orElse returns the dynamic unchanged, so a second run changes nothing.
    */
   public TypeRewriteRule makeRule() {
      return this.fixTypeEverywhereTyped(this.typeName, this.getInputSchema().getType(BlockStateTypes.TARGET_TYPE), (typed) -> {
         return typed.update(DSL.remainderFinder(), (dynamic) -> {
            return DataFixUtils.orElse(dynamic.get(this.oldKey).result().map((value) -> {
               return dynamic.set(this.newKey, value).remove(this.oldKey);
            }), dynamic);
         });
      });
   }

   public void interpolateValues(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the windowed walk and hands the whole task to prepare.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.prepare(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      while(true) {
         double low = 0.0;
         int index;
         double value;
         int end;
         // With a phase set, the window extends from start while the next entry stays below the
         // first table value; low sits tolerance/1000 beneath that value.
         if (SplineInterpolator.mode != Phase.NONE) {
            low = first - SplineInterpolator.tolerance * 0.001;

            for(index = start; index < limit - 1 && TableLookup.values[index + 1] < first; ++index) {
            }

            value = first;
            end = index;
         } else {
            // The fixed-width case: tolerance 3 and start 0 give index 2, so entries 0..2 form the
            // window. Math.max keeps the width at least one.
            index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            end = index;
            if (index < limit) {
               low = TableLookup.values[index];
            }
         }

         boolean partial = false;
         // A window reaching past the buffer is not reported. SURFACE takes low, any kind other
         // than DIRECT takes the midpoint of low and value, and DIRECT keeps value unchanged.
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.DIRECT) {
               if (SplineInterpolator.kind == Mode.SURFACE) {
                  value = low;
               } else {
                  value = 0.5 * (low + value);
               }
            }

            partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || partial) {
               SplineInterpolator.report(task, value, start, end);
            } else {
               SplineInterpolator.reportSingle(RenderTask.current(), value, 0.0);
            }
         }

         // a written range moves the start past its end; otherwise start moves on by one entry
         start = SplineInterpolator.mode == Phase.NONE || partial ? end + 1 : start + 1;
         // The walk ends once start passes the last usable index, limit - 1.
         if (start > limit - 1) {
            return;
         }
      }
   }

}
