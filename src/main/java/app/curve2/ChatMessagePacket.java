/*
 * Carries one chat message (text component, chat type and sender UUID) as a packet, with symmetric
 * stream read and write methods and dispatch to a visitor. renderCurve walks the shared
 * TableLookup.values table from index 0 up to the render buffer limit in windows. It reduces each
 * window to one value, which the static SplineInterpolator settings shape, and passes it to
 * SplineInterpolator for drawing.
 */
package app.curve2;

import shared.util.core.Profiler;
import shared.util.core.modes.Mode;
import shared.util.core.modes.Phase;
import shared.util.core.math.MathUtil;

import java.io.IOException;
import java.util.UUID;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

import app.curve2.Packet;

import app.curve3.TableLookup;

import curve.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import data.handler.NodeVisitor;
import app.curve15.RenderTask;
import data.DataStream;

public class ChatMessagePacket implements Packet {
   private static String[] cachedStrings;
   private ITextComponent message;
   private ChatType type;
   private UUID sender;

   public ChatMessagePacket() {
   }

   public ChatMessagePacket(ITextComponent message, ChatType type, UUID sender) {
      this.message = message;
      this.type = type;
      this.sender = sender;
   }

   /**
    * Fills the fields from the stream as component, byte type id, then UUID; this order must match
    * writeFooter.
    */
   @Override
   public void write(DataStream in) throws IOException {
      this.message = in.readComponent();
      this.type = ChatType.byId(in.readByte());
      this.sender = in.readUuid();
   }

   @Override
   public void writeFooter(DataStream out) throws IOException {
      out.writeComponent(this.message);
      out.writeByte(this.type.getId());
      out.writeUuid(this.sender);
   }

   public void handle(NodeVisitor visitor) {
      visitor.visitChatMessage(this);
   }

   public ITextComponent getMessage() {
      return this.message;
   }

   /**
    * Both SYSTEM and GAME_INFO count as system messages.
    */
   public boolean isSystem() {
      return this.type == ChatType.SYSTEM || this.type == ChatType.GAME_INFO;
   }

   public ChatType getType() {
      return this.type;
   }

   public UUID getSender() {
      return this.sender;
   }

   @Override
   public boolean isDirty() {
      return true;
   }

   /**
    * The printer must also be a NodeVisitor, or the cast throws ClassCastException.
    */
   @Override
   public void accept(ChatPrinter printer) {
      this.handle((NodeVisitor) printer);
   }

   public void renderCurve(RenderTask r, CurveFitter d) {
      // A zero tolerance hands the whole packet to SplineInterpolator.submit and skips the table
      // walk.
      if (SplineInterpolator.tolerance == 0.0) {
         SplineInterpolator.submit(this, r);
         return;
      }

      int startIndex = 0;
      int limit = RenderTask.getBufferLimit();
      // Entry 0 is the reference value that every non-NONE window compares against.
      double first = TableLookup.values[0];
      Profiler.start();

      while (true) {
         double extraDist = 0.0D;
         int i;
         double value;
         int endIndex;
         if (SplineInterpolator.mode != Phase.NONE) {
            // Tolerance is scaled by 0.001, so a tolerance of 50 gives first - 0.05.
            extraDist = first - SplineInterpolator.tolerance * 0.001D;
            // skip ahead to the last sample that is still below the start value
            i = startIndex;
            while (i < limit - 1 && TableLookup.values[i + 1] < first) {
               ++i;
            }
            value = first;
            endIndex = i;
         } else {
            // Window width is at least one entry; if toIndex gives 3 at startIndex 0, endIndex is
            // 2 and extraDist is values[2].
            i = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + startIndex - 1;
            value = TableLookup.values[startIndex];
            endIndex = i;
            if (i < limit) {
               extraDist = TableLookup.values[i];
            }
         }

         boolean advance = false;
         // In NONE mode a window running past the limit draws nothing, and the loop then ends
         // because endIndex + 1 exceeds limit - 1.
         if (endIndex < limit) {
            if (SplineInterpolator.kind != Mode.SURFACE) {
               if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                  // Averages the window's two ends; in non-NONE mode this gives first - tolerance
                  // * 0.0005.
                  value = 0.5D * (extraDist + value);
               } else {
                  value = extraDist;
               }
            }

            // Only PARTIAL mode with a start entry below the reference draws a range; other
            // non-NONE steps draw one value on the active task.
            advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
               SplineInterpolator.drawRange(r, value, startIndex, endIndex);
            } else {
               SplineInterpolator.drawValue(RenderTask.getActive(), value, 0.0D);
            }
         }

         // the start index moves on past the drawn range in NONE mode or after a range was drawn;
         // otherwise startIndex moves on by one entry
         int next = SplineInterpolator.mode == Phase.NONE || advance ? endIndex + 1 : startIndex + 1;
         startIndex = next;
         if (next > limit - 1) {
            return;
         }
      }
   }
}
