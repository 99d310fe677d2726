/*
 * Holds an origin point and an array of packed block positions, and serialises them as the
 * origin's x and y, an entry count, then a packed short and a block id for each entry; reading
 * back uses the same order. It hands itself to a Partition visitor and scans the shared
 * TableLookup values in runs, reporting each run's centre to SplineInterpolator under its current
 * mode and kind.
 */
package app4;

import base.common.engine.Profiler;
import base.common.engine.math.MathUtil;
import base.common.engine.state.Mode;
import base.common.engine.state.Phase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.curve.Element2;
import app.layout.NodeVisitor;
import app4.Partition;
import app.curve15.RenderTask;
import app.curve12.ChatPrinter;
import app.animation.curve.Block;
import app.curve5.CurveFitter2;
import app.curve13.Point2;
import app.curve3.TableLookup;
import app.render5.PackedBlockPos;
import app.curve10.SplineInterpolator;

public class ChunkIndex implements NodeVisitor {
   private static String[] names;
   public PackedBlockPos[] entries;
   public Point2 origin;

   public ChunkIndex() {
   }

   /**
    * Builds one entry per short in s, each tied to this index and basePoint, so s needs at least
    * size elements.
    */
   public ChunkIndex(int size, short[] s, Element2 basePoint) {
      this.origin = basePoint.getOrigin();
      this.entries = new PackedBlockPos[size];

      for(int i = 0; i < this.entries.length; ++i) {
         this.entries[i] = new PackedBlockPos(this, s[i], basePoint);
      }
   }

   @Override
   public void write(DataStream out) throws IOException {
      // Reads in the order writeFooter writes: origin x then y, a count, then for each entry a
      // packed short and a block id resolved through the registry.
      this.origin = new Point2(out.readInt(), out.readInt());
      int count = out.readCount();
      // A negative count is rejected before any entry is read, while zero gives an empty entries
      // array.
      if(count < 0) {
         throw new IOException("Invalid entry count: " + count);
      }

      List<PackedBlockPos> read = new ArrayList<>();
      for(int i = 0; i < count; ++i) {
         read.add(new PackedBlockPos(this, out.readShort(), Block.REGISTRY.fromId(out.readCount())));
      }

      this.entries = read.toArray(new PackedBlockPos[0]);

   }

   @Override
   public void writeFooter(DataStream in) throws IOException {
      in.writeInt(this.origin.x);
      in.writeInt(this.origin.y);
      // The layout mirrors write: the count first, then each entry's packed short followed by the
      // id of its side block.
      in.writeCount(this.entries.length);
      PackedBlockPos[] array;
      int length = (array = this.entries).length;

      for(int index = 0; index < length; ++index) {
         PackedBlockPos entry = array[index];
         in.writeShort(entry.getPacked());
         in.writeCount(Block.idOf(entry.getSide()));
      }

   }

   public void visit(Partition visitor) {
      visitor.visit16(this);
   }

   public PackedBlockPos[] getEntries() {
      return this.entries;
   }

   @Override
   public void accept(ChatPrinter printer) {
      // The printer must be a Partition, or the cast throws ClassCastException.
      this.visit((Partition) printer);
   }

   public void drawSegments(RenderTask task, CurveFitter2 fitter) {
      // Zero tolerance hands the whole job to SplineInterpolator.create and skips the scan.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      // count bounds the scan of TableLookup.values, and first is the reference value for the
      // thresholded modes.
      int count = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.mark();

      do {
         double low = 0.0D;
         double centre;
         int end;
         if(SplineInterpolator.mode != Phase.NONE) {
            // The lower bound sits tolerance thousandths below first.
            low = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // extend the run while the following values stay below first
            while(end < count - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }

            centre = first;
         } else {
            // NONE mode takes fixed-width runs of floor(tolerance) values, at least one; for
            // tolerance 3.7 and start 0, end is 2, centre is values[0] and low is values[2].
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            centre = TableLookup.values[start];
            if(end < count) {
               low = TableLookup.values[end];
            }
         }

         // Only NONE mode can get here, because the other branch keeps end below count, so moving
         // start past end ends the loop.
         if(end >= count) {
            if(SplineInterpolator.mode == Phase.NONE) {
               start = end + 1;
            }
         } else {
            // SURFACE keeps centre, OCEAN_FLOOR uses low, and any other kind takes the midpoint,
            // so low 2 and centre 6 give 4.
            if(SplineInterpolator.kind != Mode.SURFACE) {
               if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  centre = 0.5D * (low + centre);
               } else {
                  centre = low;
               }
            }

            // In PARTIAL mode only runs starting below first are reported and advance start.
            boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || below) {
               SplineInterpolator.report(task, centre, start, end);
               start = end + 1;
            } else {
               // the next pass starts one entry later
               SplineInterpolator.reportAt(RenderTask.getActive(), centre, 0.0D);
               ++start;
            }
         }
      } while(start <= count - 1);
   }
}
