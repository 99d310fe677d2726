/*
 * Draws translucent red outlines of the block shapes around a point, and walks a lookup table in
 * segments to drive a spline interpolator. cubicTo gets block states from the context's navigator
 * solver over a cube of positions around the given coordinates. For each face a state reports
 * visible, it sends a four-vertex batch through the shared PageCache buffer. renderSegments either
 * hands off to SplineInterpolator.create when its offset is zero, or steps through
 * TableLookup.values from index 0. There it picks segment ends and sample values from
 * SplineInterpolator's static mode, offset and alignment.
 */
package app.search4;

import lib.core.common.Profiler;
import lib.core.common.math.MathUtil;
import lib.core.common.state.Mode;
import lib.core.common.state.Phase;

import app.search.sorted.BlockState;
import app.curve15.RenderTask;
import app.text.layout.CurveSampler;
import app.text.layout.Vector3;
import app.curve9.PageCache;
import app6.Flag;
import app.curve20.ResultSource;
import app.animation.curve.BufferSource;
import app.animation.curve.GameContext;
import app.curve5.CurveFitter2;
import app.curve3.TableLookup;
import app.curve18.Direction;
import app.curve18.PathSink2;
import app.curve18.SegmentSolver;
import app7.PathBuilder;
import app.render2.RenderSystem;
import spline.BoundingBox;
import app.curve10.SplineInterpolator;

public class DebugBoxRenderer implements PathSink2 {

   @SuppressWarnings("unused")
   private static String[] labels;
   
   /**
    * Source of the navigator solver, read again on each cubicTo call rather than cached at
    * construction.
    */
   private final GameContext context;

	public DebugBoxRenderer(GameContext context) {

		this.context = context;
	}

	@Override
	public void cubicTo(PathBuilder builder, ResultSource entry, double x1, double y1, double z1) {

		SegmentSolver solver = this.context.navigator.solver;
    
      // Texture and depth writes stay off for the whole batch, so the half-transparent boxes
      // neither sample a texture nor write depth over each other; both are restored after the
      // loop.
      RenderSystem.beginDebug();
      RenderSystem.disableTexture();
      RenderSystem.setLineWidth(2.0F);
      RenderSystem.enableBlend();
      RenderSystem.setDepthMask(false);
  
		Vector3 at = new Vector3(x1, y1, z1);
		// Visits every block position from 6 below to 6 above the point on each axis.
		for (Vector3 pos : Vector3.between(at.offset(-6, -6, -6), at.offset(6, 6, 6))) {
			BlockState state = solver.edgeOf(pos);
			// States carrying Flag.Cache are skipped and add no geometry.
			if (! state.hasFlag(Flag.Cache)) {
				for (BoundingBox box : state.getShapes(solver, pos).toList()) {
					// Moves the shape to the block position, expands it by 0.002, then subtracts
					// the point so the vertex coordinates are relative to x1, y1, z1.
					BoundingBox edge = box.offset(pos).expand(0.002).offset(-x1, -y1, -z1);

					double u = edge.minX;
					double v = edge.minY;
					double w = edge.minZ;
					double x = edge.maxX;
					double y = edge.maxY;
					double z = edge.maxZ;
			
               // Every face uses the same fixed red at half alpha.
               float red = 1.0F;
               float green = 0.0F;
               float blue = 0.0F;
               float alpha = 0.5F;
               
               // Each visible direction makes its own batch: begin, four vertices built from the
               // min corner (u, v, w) and the max corner (x, y, z), then draw. This keeps the
               // vertices of one face out of another face's batch.
               if (state.isFaceVisible(solver, pos, Direction.UP)) {
                  
                  PageCache tessellator = PageCache.getInstance();
                  BufferSource buffer = tessellator.getBuffer();
                  buffer.begin(5, CurveSampler.pairSpecs);
                  buffer.vertex(u, v, w).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(u, v, z).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(u, y, w).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(u, y, z).color(red, green, blue, alpha).endVertex();
                  tessellator.draw();
               } 
               
               if (state.isFaceVisible(solver, pos, Direction.DOWN)) {
                  
                  PageCache tessellator = PageCache.getInstance();
                  BufferSource buffer = tessellator.getBuffer();
                  buffer.begin(5, CurveSampler.pairSpecs);
                  buffer.vertex(u, y, z).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(u, v, z).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(x, y, z).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(x, v, z).color(red, green, blue, alpha).endVertex();
                  tessellator.draw();
               } 
               
               if (state.isFaceVisible(solver, pos, Direction.NORTH)) {
                  
                  PageCache tessellator = PageCache.getInstance();
                  BufferSource buffer = tessellator.getBuffer();
                  buffer.begin(5, CurveSampler.pairSpecs);
                  buffer.vertex(x, v, z).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(x, v, w).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(x, y, z).color(red, green, blue, alpha).endVertex();
                  buffer.vertex(x, y, w).color(red, green, blue, alpha).endVertex();
                  tessellator.draw();
               } 
               
                 if (state.isFaceVisible(solver, pos, Direction.SOUTH)) {
                     
                     PageCache tessellator = PageCache.getInstance();
						BufferSource buffer = tessellator.getBuffer();
						buffer.begin(5, CurveSampler.pairSpecs);
						buffer.vertex(x, y, w).color(red, green, blue, alpha).endVertex();
						buffer.vertex(x, v, w).color(red, green, blue, alpha).endVertex();
						buffer.vertex(u, y, w).color(red, green, blue, alpha).endVertex();
						buffer.vertex(u, v, w).color(red, green, blue, alpha).endVertex();
						tessellator.draw();
                  } 
                  
                  if (state.isFaceVisible(solver, pos, Direction.EAST)) {
                     
                     PageCache tessellator = PageCache.getInstance();
                     BufferSource buffer = tessellator.getBuffer();
                     buffer.begin(5, CurveSampler.pairSpecs);
                     buffer.vertex(u, v, w).color(red, green, blue, alpha).endVertex();
                     buffer.vertex(x, v, w).color(red, green, blue, alpha).endVertex();
                     buffer.vertex(u, v, z).color(red, green, blue, alpha).endVertex();
                     buffer.vertex(x, v, z).color(red, green, blue, alpha).endVertex();
                     tessellator.draw();
                  } 
                  
                  if (state.isFaceVisible(solver, pos, Direction.WEST)) {
                     
                     PageCache tessellator = PageCache.getInstance();
                     BufferSource buffer = tessellator.getBuffer();
                     buffer.begin(5, CurveSampler.pairSpecs);
                     buffer.vertex(u, y, w).color(red, green, blue, alpha).endVertex();
                     buffer.vertex(u, y, z).color(red, green, blue, alpha).endVertex();
                     buffer.vertex(x, y, w).color(red, green, blue, alpha).endVertex();
                     buffer.vertex(x, y, z).color(red, green, blue, alpha).endVertex();
                     tessellator.draw();
                  } 
				}
			}
		}

       // Undoes the state changes made before the loop and closes the debug section opened at the
       // top.
       RenderSystem.setDepthMask(true);
       RenderSystem.enableTexture();
       RenderSystem.endDebug();
	} 
  
  /**
   * Walks TableLookup.values in segments up to RenderTask.getBufferLimit(). Each segment is either
   * reported to SplineInterpolator or applied as a single value to the task's target.
   */
  public void renderSegments(RenderTask task, CurveFitter2 fitter) {

     // A zero offset means no stepping at all, and SplineInterpolator builds the result from this
     // renderer and the task.
     if (SplineInterpolator.offset == 0.0) {

        SplineInterpolator.create(this, task);
        return;
     }

     int start = 0;
     int limit = RenderTask.getBufferLimit();
     // Entry 0 is the reference for the whole scan: it sets value and low when a mode is set, and
     // it decides hit.
     double first = TableLookup.values[0];
     Profiler.mark();
     while (true) {
        double low = 0.0;
        double value;
        int end;
        if (SplineInterpolator.mode != Phase.NONE) {

           // With a mode set, the low bound comes from the reference; for example, first 2.0 and
           // offset 500 give low 2.0 - 0.5 = 1.5.
           low = first - SplineInterpolator.offset * 0.001;
           end = start;
           // Extends the segment while the following entry is still below the first value, never
           // going past index limit - 1.
           while (end < limit - 1 && TableLookup.values[end + 1] < first) {
              end++;
           }
           value = first;
        } else {

           // Without a mode, the segment spans a fixed count of entries. For example, if
           // floorIndex(offset) yields 3 and start is 4, end is 6; a result of 0 is raised to 1,
           // so end equals start.
           end = Math.max(MathUtil.floorIndex(SplineInterpolator.offset), 1) + start - 1;
           value = TableLookup.values[start];
           // When end reaches limit, low keeps its default of 0.0.
           if (end < limit) {
              low = TableLookup.values[end];
           }
        }

        boolean hit = false;
        // In the mode branch end is at most limit - 1, so this check can only skip a segment from
        // the fixed-count branch that runs past the buffer.
        if (end < limit) {

           // pick the sample value according to the alignment
           if (SplineInterpolator.alignment != Mode.START) {
              if (SplineInterpolator.alignment != Mode.END) {
                 value = 0.5 * (low + value);
              } else {
                 value = low;
              }
           }
           // hit needs an ACTIVE mode and a start entry below the reference; it chooses report
           // over applyAt and decides how far start moves.
           hit = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
           if (SplineInterpolator.mode == Phase.NONE || hit) {
              SplineInterpolator.report(task, value, start, end);
           } else {
              // A segment that is not reported only pushes its sample value to the task target,
              // with 0.0 as the last argument.
              SplineInterpolator.applyAt(task.getTarget(), value, 0.0);
           }
        }

        // move on past the segment; otherwise start moves on by one entry
        int next;
        // Without a mode, a segment whose end overruns the limit makes next exceed limit - 1 and
        // ends the scan.
        if (SplineInterpolator.mode == Phase.NONE || hit) {
           next = end + 1;
        } else {
           next = start + 1;
        }
        start = next;
        // The scan stops once the next start lies past the last index, limit - 1.
        if (next > limit - 1) {
           return;
        }
     }
	} 
}
