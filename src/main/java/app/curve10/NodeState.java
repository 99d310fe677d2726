/*
 * Holds per-style state for a range walk and walks TableLookup.values in ranges that it hands to
 * SplineInterpolator. The state is two sets of Style2 values, per-style bit sets, a list of block
 * entities, a key comparator and a tracker. The static helpers read or replace these private
 * fields on a given instance and return the live objects. searchRange reads SplineInterpolator's
 * static tolerance, mode and kind, so those must be set before it is called.
 */
package app.curve10;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.ObjectArraySet;

import java.util.BitSet;
import java.util.List;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve4.Options;

import app.curve5.CurveFitter2;

import app.curve6.KeyComparator;

import app.curve8.Style2;

import app.search2.BlockEntity;

import app.curve15.RenderTask;

import app.curve18.Direction;

import app.render7.Tracker;

public class NodeState {
   private static String[] names;
   /**
    * The shared instance's runtime type is the RangeSearcher3 subclass, so any overridden method
    * on it runs the subclass code.
    */
   public static final NodeState INSTANCE = new RangeSearcher3();
   private final Set<Style2> nodes = new ObjectArraySet<>();
   private final Set<Style2> labels = new ObjectArraySet<>();
   private boolean enabled;
   private final List<BlockEntity> items;
   private KeyComparator comparator;
   private Tracker tracker;
   private BitSet[] bits;

   public NodeState() {
      this.enabled = true;
      this.items = Lists.newArrayList();
      this.comparator = new KeyComparator();
      // One slot per Style2 constant, indexed by ordinal; a slot stays null until setBits fills
      // it, so getBits can return null.
      this.bits = new BitSet[Style2.ALL.length];
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   // True when the node has not been added yet.
   public boolean containsNode(Style2 style) {
      return !this.nodes.contains(style);
   }

   public List<BlockEntity> getItems() {
      return this.items;
   }

   /**
    * When Options.DEFAULT is set, any two directions count as equal and the comparator is never
    * consulted.
    */
   public boolean equalKeys(Direction first, Direction second) {
      if (!Options.DEFAULT.isSet()) {
         return this.comparator.compare(first, second);
      }

      return true;
   }

   public BitSet getBits(Style2 style) {
      return this.bits[style.ordinal()];
   }

   public void setBits(Style2 style, BitSet set) {
      this.bits[style.ordinal()] = set;
   }

   public boolean hasLabel(Style2 style) {
      return this.labels.contains(style);
   }

   public void addLabel(Style2 style) {
      this.labels.add(style);
   }

   public void addNode(Style2 style) {
      this.nodes.add(style);
   }

   /**
    * Returns the set itself, not a copy, so a caller's changes reach this state.
    */
   public static Set getLabels(NodeState state) {
      return state.labels;
   }

   public static boolean setEnabled(NodeState state, boolean enabled) {
      state.enabled = enabled;
      return enabled;
   }

   public static Set getNodes(NodeState state) {
      return state.nodes;
   }

   public static Tracker setTracker(NodeState state, Tracker tracker) {
      state.tracker = tracker;
      return tracker;
   }

   public static KeyComparator setComparator(NodeState state, KeyComparator comparator) {
      state.comparator = comparator;
      return comparator;
   }

   public static List getItemsOf(NodeState state) {
      return state.items;
   }

   public static Tracker getTracker(NodeState state) {
      return state.tracker;
   }

   public void searchRange(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance skips the range walk and hands the whole table to
      // SplineInterpolator.create.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while (true) {
         double lower = 0.0;
         int end;
         double value;
         if (SplineInterpolator.mode != Phase.NONE) {
            // In the non-NONE modes each range starts at start and grows over the following
            // entries that are smaller than values[0]; its lower bound sits tolerance/1000 below
            // that first value.
            lower = first - SplineInterpolator.tolerance * 0.001;
            // Extend the range while the following values stay below the first one
            end = start;
            while (end < limit - 1 && TableLookup.values[end + 1] < first) {
               end++;
            }

            value = first;
         } else {
            // Fixed-width windows of max(floor(tolerance), 1) entries; with tolerance 3 and limit
            // 5 the window is [0,2], then [3,5], which passes the limit and is skipped.
            end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (end < limit) {
               lower = TableLookup.values[end];
            }
         }

         boolean matched = false;
         // A range whose end reaches the buffer limit is neither emitted nor reported.
         if (end < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Other kinds take the midpoint of the two bounds, OCEAN_FLOOR takes the lower
                  // bound, and SURFACE keeps value as it is.
                  value = 0.5 * (lower + value);
               } else {
                  value = lower;
               }
            }

            // On the first pass start is 0 and values[0] is not below itself, so matched is false
            // there.
            matched = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || matched) {
               SplineInterpolator.emit(task, value, start, end);
            } else {
               SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
            }
         }

         // Emitted ranges move the start forward; otherwise start moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || matched) {
            start = end + 1;
         } else {
            start++;
         }

         // The walk ends once start passes the last index below the limit; with limit 5, start 6
         // ends it.
         if (start > limit - 1) {
            return;
         }
      }
   }

   /** The walk as its subclasses name it; this one hands the whole table on at once. */
   public void searchRange(app.curve15.RenderTask task, app.curve5.Bounds2 bounds) {
      app.curve10.SplineInterpolator.create(this, task);
   }
}
