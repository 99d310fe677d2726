/*
 * Mirrors changes made on a TooltipHost out to the context's sink. Each overridden callback first
 * lets the superclass apply the change, then broadcasts a matching event, then runs every
 * registered action in the order it was added. The tooltips set records which HoverTooltips are
 * attached, and several broadcasts are sent only for members. attach sends each callback's handler
 * a snapshot of a tooltip before adding it, and detach sends removal events before removing it.
 * renderTask walks TableLookup.values in ranges chosen by SplineInterpolator's static settings.
 */
package app.search2;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.layout.IndexedEvent;
import app.layout.NodeVisitor;
import app.layout.UpdateSignPacket;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Style2;

import app.curve13.PathEvent;

import app.render4.HoverTooltip;

import app.curve15.RenderTask;
import app.search3.Change;

import app.curve19.AlignMode;

import app6.PostEvent;

import app.curve21.Callback;

import app.render7.TooltipHost;

import app.curve22.ChatContext;

public class NodeListenerSet extends TooltipHost {
   private static String[] names;
   /**
    * Starts empty, so runActions does nothing until addAction is called.
    */
   private Runnable[] actions;
   private final Set<HoverTooltip> tooltips;
   private final ChatContext context;

   public NodeListenerSet(ChatContext context) {
      this.tooltips = Sets.newHashSet();
      this.actions = new Runnable[0];
      this.context = context;
   }

   @Override
   public void onChange(Change change) {
      super.onChange(change);
      // Only attached tooltips have their change broadcast; the actions run either way.
      if (this.tooltips.contains(change.getTooltip())) {
         this.context.getSink().broadcast(new PostEvent(AlignMode.CHANGE, change.getTooltip().getName(), change.getText(), change.getValue()));
      }

      this.runActions();
   }

   @Override
   public void onText(String text) {
      super.onText(text);
      // This event belongs to no tooltip, so it carries a null name and a value of 0.
      this.context.getSink().broadcast(new PostEvent(AlignMode.REMOVE, (String)null, text, 0));
      this.runActions();
   }

   @Override
   public void onTooltipText(String text, HoverTooltip tooltip) {
      super.onTooltipText(text, tooltip);
      if (this.tooltips.contains(tooltip)) {
         this.context.getSink().broadcast(new PostEvent(AlignMode.REMOVE, tooltip.getName(), text, 0));
      }

      this.runActions();
   }

   @Override
   public void onIndexedTooltip(int slot, HoverTooltip tooltip) {
      // Read before the super call replaces the slot's occupant; afterwards getTooltipAt(slot)
      // would return the new tooltip.
      HoverTooltip previous = this.getTooltipAt(slot);
      super.onIndexedTooltip(slot, tooltip);
      boolean detachPrevious = false;
      // Nothing is done for an unchanged or previously empty slot. countMatches runs after the
      // super call, so zero means the previous tooltip is in no slot and is detached; otherwise it
      // is still shown elsewhere and only this slot's event is broadcast.
      if (previous == tooltip || previous == null) {
         detachPrevious = false;
      } else if (this.countMatches(previous) <= 0) {
         detachPrevious = true;
      } else {
         this.context.getSink().broadcast(new IndexedEvent(slot, tooltip));
      }

      if (detachPrevious) {
         this.detach(previous);
      }

      // A tooltip not yet attached gets the full attach snapshot, which already includes this
      // slot. An attached one only gets the slot event.
      if (tooltip != null) {
         if (!this.tooltips.contains(tooltip)) {
            this.attach(tooltip);
         } else {
            this.context.getSink().broadcast(new IndexedEvent(slot, tooltip));
         }
      }

      this.runActions();
   }

   @Override
   public boolean onStyleName(String name, Style2 style) {
      // When the superclass rejects the name, nothing is broadcast and the actions do not run.
      if (!super.onStyleName(name, style)) {
         return false;
      } else {
         this.context.getSink().broadcast(new PathEvent(style, Arrays.asList(name), 3));
         this.runActions();
         return true;
      }
   }

   @Override
   public void onStyleSet(String name, Style2 style) {
      super.onStyleSet(name, style);
      this.context.getSink().broadcast(new PathEvent(style, Arrays.asList(name), 4));
      this.runActions();
   }

   @Override
   public void onTooltipHidden(HoverTooltip tooltip) {
      super.onTooltipHidden(tooltip);
      this.runActions();
   }

   @Override
   public void onNodeAdded(HoverTooltip tooltip) {
      super.onNodeAdded(tooltip);
      if (this.tooltips.contains(tooltip)) {
         this.context.getSink().broadcast(new UpdateSignPacket(tooltip, 2));
      }

      this.runActions();
   }

   @Override
   public void onNodeRemoved(HoverTooltip tooltip) {
      super.onNodeRemoved(tooltip);
      // The super call runs first, so detach's slot scan lists the slots that still hold the
      // tooltip afterwards.
      if (this.tooltips.contains(tooltip)) {
         this.detach(tooltip);
      }

      this.runActions();
   }

   @Override
   public void onStyle(Style2 style) {
      super.onStyle(style);
      this.context.getSink().broadcast(new PathEvent(style, 0));
      this.runActions();
   }

   @Override
   public void onStyleChanged(Style2 style) {
      super.onStyleChanged(style);
      this.context.getSink().broadcast(new PathEvent(style, 2));
      this.runActions();
   }

   @Override
   public void onStyleRemoved(Style2 style) {
      super.onStyleRemoved(style);
      this.context.getSink().broadcast(new PathEvent(style, 1));
      this.runActions();
   }

   public void addAction(Runnable action) {
      // Copy-on-append: runActions loops over the array it read at the start, so an action added
      // during a run is not called until the next run.
      this.actions = Arrays.copyOf(this.actions, this.actions.length + 1);
      this.actions[this.actions.length - 1] = action;
   }

   public void runActions() {
      Runnable[] actions = this.actions;
      int count = actions.length;

      for(int index = 0; index < count; ++index) {
         Runnable action = actions[index];
         // An action that throws skips the remaining actions, and the exception reaches the caller
         // of the callback.
         action.run();
      }

   }

   /**
    * A tooltip in slots 2 and 7 with one change yields four events in order: sign packet,
    * IndexedEvent 2, IndexedEvent 7 and one PostEvent.
    */
   public List<NodeVisitor<?>> buildEvents(HoverTooltip tooltip) {
      List events = Lists.newArrayList();
      events.add(new UpdateSignPacket(tooltip, 0));

      // one event for each of the 19 slots showing this tooltip
      for(int slot = 0; slot < 19; ++slot) {
         if (this.getTooltipAt(slot) == tooltip) {
            events.add(new IndexedEvent(slot, tooltip));
         }
      }

      Iterator iterator = this.getChanges(tooltip).iterator();

      while(iterator.hasNext()) {
         Change change = (Change)iterator.next();
         events.add(new PostEvent(AlignMode.CHANGE, change.getTooltip().getName(), change.getText(), change.getValue()));
      }

      return events;
   }

   public void attach(HoverTooltip tooltip) {
      List events = this.buildEvents(tooltip);
      // The events go straight to each callback's handler, with every callback getting the whole
      // list in order. The tooltip joins the set only after all sends.
      Iterator callbacks = this.context.getSink().getCallbacks().iterator();

      while(callbacks.hasNext()) {
         Callback callback = (Callback)callbacks.next();
         Iterator iterator = events.iterator();

         while(iterator.hasNext()) {
            NodeVisitor event = (NodeVisitor)iterator.next();
            callback.getHandler().send(event);
         }
      }

      this.tooltips.add(tooltip);
   }

   public List<NodeVisitor<?>> buildRemoveEvents(HoverTooltip tooltip) {
      List events = Lists.newArrayList();
      events.add(new UpdateSignPacket(tooltip, 1));

      for(int slot = 0; slot < 19; ++slot) {
         if (this.getTooltipAt(slot) == tooltip) {
            events.add(new IndexedEvent(slot, tooltip));
         }
      }

      return events;
   }

   public void detach(HoverTooltip tooltip) {
      // Same delivery as attach, and membership ends only after every callback has received the
      // events.
      List events = this.buildRemoveEvents(tooltip);
      Iterator callbacks = this.context.getSink().getCallbacks().iterator();

      while(callbacks.hasNext()) {
         Callback callback = (Callback)callbacks.next();
         Iterator iterator = events.iterator();

         while(iterator.hasNext()) {
            NodeVisitor event = (NodeVisitor)iterator.next();
            callback.getHandler().send(event);
         }
      }

      this.tooltips.remove(tooltip);
   }

   /**
    * Compares by identity, not equals; passing null counts the empty slots.
    */
   public int countMatches(HoverTooltip tooltip) {
      int matches = 0;

      for(int slot = 0; slot < 19; ++slot) {
         if (this.getTooltipAt(slot) == tooltip) {
            ++matches;
         }
      }

      return matches;
   }

   @Override
   public void renderTask(RenderTask task, CurveFitter2 fitter) {
      // A tolerance of exactly 0 hands the whole task to renderDirect and skips the walk.
      if (SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.renderDirect(this, task);
         return;
      }

      // start is the first index of the current range and stays below limit. first is values[0]
      // and stays fixed for the whole loop.
      int start = 0;
      int limit = RenderTask.getBufferLimit();
      double first = TableLookup.values[0];
      Profiler.begin();

      while(true) {
         double end = 0.0D;
         double value;
         int last;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Outside NONE, the range grows while the next value is below first. With first 10 and
            // tolerance 50, end is 9.95 and value is 10.
            end = first - SplineInterpolator.tolerance * 0.001D;
            last = start;

            while(last < limit - 1 && TableLookup.values[last + 1] < first) {
               ++last;
            }

            value = first;
         } else {
            // In NONE mode a range holds max(floor(tolerance), 1) entries. With tolerance 3.7 and
            // start 4, last is 6, value is values[4] and end is values[6] if 6 < limit.
            last = Math.max(MathUtil.floorInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            if (last < limit) {
               end = TableLookup.values[last];
            }
         }

         boolean ranged = false;
         // Only NONE mode can push last past the buffer; that range is dropped. START keeps value,
         // OCEAN_FLOOR takes end, and any other kind averages them, so 2 and 6 give 4.
         if (last < limit) {
            if (SplineInterpolator.kind != Mode.START) {
               if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                  value = end;
               } else {
                  value = 0.5D * (end + value);
               }
            }

            // ranged is true only in PARTIAL mode when the entry at start is below first.
            ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
               SplineInterpolator.report(task, value, start, last);
            } else {
               SplineInterpolator.renderPoint(RenderTask.current(), value, 0.0D);
            }
         }

         // outside NONE mode the start moves past the range after a ranged report; otherwise start
         // moves on by one entry
         if (SplineInterpolator.mode == Phase.NONE || ranged) {
            start = last + 1;
         } else {
            ++start;
         }

         // The walk ends once start passes the last buffered index.
         if (start > limit - 1) {
            return;
         }
      }
   }
}
