/*
 * Draws debug overlays of per-position costs around a point, and walks a table of values in
 * segments that it hands to an interpolator. cubicTo reads the level from the stored context and
 * scans a cube around the given coordinates. It labels positions by cost and marks each chunk
 * section it touches once. renderFrame steps through TableLookup.values up to the render task's
 * buffer limit. The interpolator's static tolerance, phase and kind settings pick each segment's
 * bounds and the value emitted for it.
 */
package app.curve4;

import engine.core.common.options.Mode;
import engine.core.common.options.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.ChunkMath;

import app2.Level4;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.text.layout.DebugDraw;
import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.curve18.PathSink2;

import app.animation.curve.GameContext;
import app.curve20.ResultSource;

import app.render6.ColorUtil;
import app7.PathBuilder;

import app.render7.CostKind;

public class ChunkRenderer implements PathSink2 {

    private static String[] tokens;

	/**
	 * Context whose level is read at the start of every cubicTo call.
	 */
	private final GameContext world;

	public ChunkRenderer(GameContext context) {
		this.world = context;
	}

	@Override
   public void cubicTo(PathBuilder pathBuilder, ResultSource info, double rotation, double d, double progress) {
         Level4 level = this.world.level;
         // Render state set here is undone by restoreState and flushState after the loop, so the
         // drawing must stay between them.
         RenderSystem.enableBlend();
         RenderSystem.disableCull();
         RenderSystem.enableDepthTest();
         RenderSystem.setupShader();
         Vector3 center = new Vector3(rotation, d, progress);
         LongSet seen = new LongOpenHashSet();
         Iterator<Vector3> iterator;
         // Covers a 21 by 21 by 21 cube, from 10 below to 10 above the center on each axis.
         iterator = Vector3.between(center.offset(-10, -10, -10), center.offset(10, 10, 10)).iterator();

         while (iterator.hasNext()) {
            Vector3 relative = iterator.next();
            int cost = level.costAt(CostKind.BASE, relative);
            // Maps cost 15 to hue 0.16 and cost 0 to 0.66; for cost 5, (10/15)*0.5+0.16 is about
            // 0.49.
            float hue = (15 - cost) / 15.0F * 0.5F + 0.16F;
            int rgb = ColorUtil.hsvToRgb(hue, 0.9F, 0.9F);
            long packed = ChunkMath.offsetPackedBy(relative.toLong());

            // each chunk section is drawn only once, in red
            if (seen.add(packed)) {
               // Section coordinates times 16 plus 8 give the section's center, so section x 2
               // draws at 40.
               DebugDraw.draw(level.getChunks().getCosts().costOf(CostKind.BASE, ChunkMath.fromPacked(packed)), ChunkMath.unpackX(packed) * 16 + 8, ChunkMath.unpackY(packed) * 16 + 8, ChunkMath.unpackZ(packed) * 16 + 8, 16711680, 0.3F);
            }

            // Cost 15 gets no label, so only lower-cost positions are marked.
            if (cost != 15) {
               DebugDraw.draw(String.valueOf(cost), relative.getX() + 0.5, relative.getY() + 0.25, relative.getZ() + 0.5, rgb);
            }
         }

         RenderSystem.restoreState();
         RenderSystem.flushState();
   }

	public void renderFrame(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips segmenting and hands the whole task to the interpolator at once.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.emit(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double base = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double low = 0.0;
         int end;
         double value;
         if (SplineInterpolator.phase != Phase.FIXED) {
            // low sits a thousandth of the tolerance below the first table value, so base 10 and
            // tolerance 2 give 9.998.
            low = base - SplineInterpolator.tolerance * 0.001;
            end = start;
            // extend the segment while the following values stay below the base value
            while (end < limit - 1 && TableLookup.values[end + 1] < base) {
               end++;
            }
            value = base;
         } else {
            // fixed-width segment of ceil(tolerance) entries
            end = Math.max(MathUtil.ceilToInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // low stays 0.0 when the segment runs past the buffer limit.
            if (end < limit) {
               low = TableLookup.values[end];
            }
         }

         boolean matched = false;
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.RAW) {
               if (SplineInterpolator.kind != Mode.LOWER) {
                  // Other kinds take the midpoint, so low 6 and value 10 give 8; LOWER takes low
                  // and RAW keeps value.
                  value = 0.5 * (low + value);
               } else {
                  value = low;
               }
            }

            // A segment is matched only under FILTERED, when its first entry is below the first
            // table value.
            matched = SplineInterpolator.phase == Phase.FILTERED && TableLookup.values[start] < base;
            if (SplineInterpolator.phase == Phase.FIXED || matched) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               // Unmatched segments emit only the value, to the current render task rather than
               // the given one.
               SplineInterpolator.emit(RenderTask.current(), value, 0.0);
            }
         }

         // Emitted segments are skipped whole; otherwise the scan moves one entry, so non-FIXED
         // segments can overlap.
         if (SplineInterpolator.phase == Phase.FIXED || matched) {
            start = end + 1;
         } else {
            start++;
         }

         // Ends once start passes the last index; an empty buffer ends after one pass with nothing
         // emitted.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
