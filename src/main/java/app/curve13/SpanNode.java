/*
 * Keeps, per chunk and axis type, a 16 by 16 table of column heights in a packed array of 9-bit
 * entries. Each height is one above the highest block the type's matcher accepts. populate fills
 * the tables by scanning columns down from the chunk's top section, tryInsert keeps one table
 * current after a single block change, and rankRange reads a height back. splitInto walks the
 * shared lookup table in spans and hands them to the interpolator's static draw routines.
 */
package app.curve13;

import app.base.common.flow.Mode;
import app.base.common.flow.Phase;
import app.base.common.math.MathUtil;
import app.base.common.Profiler;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;
import it.unimi.dsi.fastutil.objects.ObjectListIterator;

import java.util.Set;
import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve13.BitArray;

import app6.Flag;

import app.render6.ChunkAccess;

public class SpanNode {
   private static String[] strings;
   private static final Predicate<BlockState> leafFilter = state -> !state.isEmpty();
   private static final Predicate<BlockState> valueFilter = state -> state.getMaterial().isSolid();
   private final BitArray bits;
   private final Predicate<BlockState> matcher;
   private final ChunkAccess source;

   public SpanNode(ChunkAccess chunk, Axis type) {
      // 256 columns of 9-bit entries
      this.bits = new BitArray(9, 256);
      // The axis type's matcher decides which block states count as the top of a column.
      this.matcher = type.getMatcher();
      this.source = chunk;
   }

   /**
    * Scans every column of the chunk from the top down and records, for each
    * requested type, the height just above the first block its matcher accepts.
    */
   public static void populate(ChunkAccess chunk, Set<Axis> types) {
      int size = types.size();
      ObjectList<SpanNode> nodes = new ObjectArrayList<>(size);
      ObjectListIterator<SpanNode> iterator = nodes.iterator();
      // The scan starts 16 above getTopSectionY, so the first y checked is getTopSectionY + 15.
      int top = chunk.getTopSectionY() + 16;
      BlockCursor cursor = new BlockCursor();

      for (int x = 0; x < 16; ++x) {
         for (int z = 0; z < 16; ++z) {
            for (Axis type : types) {
               nodes.add(chunk.getSpanNode(type));
            }

            for (int y = top - 1; y >= 0; --y) {
               cursor.set(x, y, z);
               BlockState state = chunk.getBlockState(cursor);
               // Blocks carrying the Cache flag are skipped and can never set a height.
               if (state.hasFlag(Flag.Cache)) {
                  continue;
               }

               while (iterator.hasNext()) {
                  SpanNode node = iterator.next();
                  if (node.matcher.test(state)) {
                     // The height stored is one above the matched block, so a match at y = 62
                     // stores 63.
                     node.markRange(x, z, y + 1);
                     // Removing the node means each type keeps only its highest match in the
                     // column.
                     iterator.remove();
                  }
               }

               // Once every type has matched, the rest of the column is not read.
               if (nodes.isEmpty()) {
                  break;
               }

               // Rewinds the iterator by the type count so the next y tests the remaining nodes
               // again.
               iterator.back(size);
            }
         }
      }
   }

   /**
    * Updates the stored height of a column after the block at the given
    * position changed. Returns true when the stored height was changed.
    */
   public boolean tryInsert(int x, int y, int z, BlockState state) {
      int height = this.rankRange(x, z);
      // Changes two or more below the stored height cannot move it. With height 65, a change at y
      // = 63 returns false here.
      if (y <= height - 2) {
         return false;
      }

      if (this.matcher.test(state)) {
         // An accepted block at or above the stored height becomes the new top. With height 65, y
         // = 70 stores 71.
         if (y >= height) {
            this.markRange(x, z, y + 1);
            return true;
         }
      } else if (height - 1 == y) {
         BlockCursor cursor = new BlockCursor();

         for (int below = y - 1; below >= 0; --below) {
            cursor.set(x, below, z);
            if (this.matcher.test(this.source.getBlockState(cursor))) {
               this.markRange(x, z, below + 1);
               return true;
            }
         }

         // When no accepted block is left below, the column stores 0.
         this.markRange(x, z, 0);
         return true;
      }

      return false;
   }

   public int rankRange(int x, int z) {
      return this.rankOf(toBitIndex(x, z));
   }

   private int rankOf(int index) {
      return this.bits.get(index);
   }

   private void markRange(int x, int z, int height) {
      this.bits.set(toBitIndex(x, z), height);
   }

   /**
    * Copies from data into the backing storage. data must not be longer than the storage, or
    * arraycopy throws.
    */
   public void copyBitsTo(long[] data) {
      System.arraycopy(data, 0, this.bits.getStorage(), 0, data.length);
   }

   public long[] getBits() {
      return this.bits.getStorage();
   }

   private static int toBitIndex(int x, int z) {
      // Column-major index within the 256 entries. For example, x = 3 and z = 2 give 35.
      return x + z * 16;
   }

   public static Predicate getLeafFilter() {
      return leafFilter;
   }

   public static Predicate getValueFilter() {
      return valueFilter;
   }

   /**
    * Walks the lookup table in spans and hands each span to the interpolator.
    * A spacing of zero draws everything in one call.
    */
   public void splitInto(RenderTask task, CurveFitter2 fitter) {
      // A spacing of zero is drawn in one call.
      if (SplineInterpolator.spacing == 0.0) {
         SplineInterpolator.drawFull(this, task);
         return;
      }

      int start = 0;
      int count = RenderTask.getCount();
      // In non-fixed phases, the first table value is the threshold each span is measured against.
      double first = TableLookup.values[0];
      Profiler.begin();

      do {
         double nextValue = 0.0;
         double value;
         int last;
         if (SplineInterpolator.phase != Phase.FIXED) {
            // nextValue is the threshold lowered by spacing times 0.001.
            nextValue = first - SplineInterpolator.spacing * 0.001;
            last = start;
            // Extends the span while the following entry is still below the threshold.
            while (last < count - 1 && TableLookup.values[last + 1] < first) {
               last++;
            }

            value = first;
         } else {
            // A fixed span holds floor(spacing) entries, at least one. With spacing 4.7 and start
            // 0, last is 3.
            last = Math.max(MathUtil.floor(SplineInterpolator.spacing), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < count) {
               nextValue = TableLookup.values[last];
            }
         }

         boolean belowLimit = false;
         // With count 0 the body still runs once, but last is never below count, so nothing is
         // drawn.
         if (last < count) {
            if (SplineInterpolator.mode != Mode.FIRST) {
               if (SplineInterpolator.mode != Mode.NEXT) {
                  // Modes other than FIRST and NEXT use the midpoint. For example, 2 and 4 give 3.
                  value = 0.5 * (nextValue + value);
               } else {
                  value = nextValue;
               }
            }

            belowLimit = SplineInterpolator.phase == Phase.LIMITED && TableLookup.values[start] < first;
            if (SplineInterpolator.phase == Phase.FIXED || belowLimit) {
               SplineInterpolator.drawSpan(task, value, start, last);
            } else {
               SplineInterpolator.drawLevel(RenderTask.getDefault(), value, 0.0);
            }
         }

         // Outside these cases, start moves on by one entry.
         if (SplineInterpolator.phase == Phase.FIXED || belowLimit) {
            // A drawn span moves start past its last entry, so spans never overlap.
            start = last + 1;
         } else {
            start++;
         }
      } while (start <= count - 1);
   }
}
