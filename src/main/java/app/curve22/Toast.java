/*
 * A toast keeps title, message and progress state, and its render draws a background icon, the
 * manager's toast content, one or two text lines and, when animated, a progress bar that eases
 * toward the value set by setProgress. Calling hide changes the visibility that the next render
 * returns. The update method walks the shared TableLookup.values buffer in windows and passes each
 * chosen value to SplineInterpolator. How far the windows reach and how the value is picked depend
 * on that class's static tolerance, mode and kind.
 */
package app.curve22;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.ToastManager;

import app3.Keyframe;

import app.curve10.SplineInterpolator;

import app.curve12.Visibility;

import app.render2.RenderSystem;

import app.curve15.RenderTask;

import app.search4.ObjectPool;

import app.render.curve.GuiRenderer;

import app.render6.MathHelper;
import app7.PathBuilder;

public class Toast implements Keyframe {
   private static String[] tags;

   private final ToastManager manager;
   private final ITextComponent title;
   private final ITextComponent message;
   private Visibility visibility = Visibility.VISIBLE;
   /**
    * lastTime and lastProgress carry the bar's drawn position from one render to the next.
    */
   private long lastTime;
   private float lastProgress;
   private float targetProgress;
   private final boolean animated;

   public Toast(ToastManager manager, ITextComponent title, ITextComponent message, boolean animated) {
      this.manager = manager;
      this.title = title;
      this.message = message;
      this.animated = animated;
   }

   @Override
   public Visibility render(PathBuilder matrix, ObjectPool pool, long timeSinceLastVisible) {
      pool.getOwner().getTextures().bind(TEXTURE_TOASTS);
      RenderSystem.setColor(1f, 1f, 1f);
      pool.drawIcon(matrix, 0, 0, 0, 96, getIconWidth(), getIconHeight());

      manager.drawToast(matrix, pool, 6, 6);

      // With no message, the title alone sits lower, at y 12; otherwise title and message share
      // the height at y 7 and 18.
      if(message == null) {
         pool.getOwner().font.drawText(matrix, title, 30f, 12f, 0xff500050);
      } else {
         pool.getOwner().font.drawText(matrix, title, 30f, 7f, 0xff500050);
         pool.getOwner().font.drawText(matrix, message, 30f, 18f, 0xff000000);
      }

      if(animated) {
         GuiRenderer.drawBar(matrix, 3, 28, 157, 29, 0xffffffff);
         // The blend fraction is the time since the previous frame divided by 100, so the bar
         // moves from its last drawn spot toward targetProgress.
         float f = (float)MathHelper.lerp(lastProgress, targetProgress,
            (timeSinceLastVisible - lastTime) / 100.0F);

         int rgb;
         // The bar is green while progress rises or holds and red while it falls.
         if(targetProgress >= lastProgress) {
            rgb = 0xff005500;
         } else {
            rgb = 0xff550000;
         }

         // For example, f = 0.5 puts the bar's right edge at 3 + 77 = 80.
         GuiRenderer.drawBar(matrix, 3, 28, (int)(3.0F + 154.0F * f), 29, rgb);
         // Saving f and the time makes the next frame continue from where this one stopped.
         lastProgress = f;
         lastTime = timeSinceLastVisible;
      }

      return visibility;
   }

   public void hide() {
      visibility = Visibility.HIDDEN;
   }

   public void setProgress(float pieProgress) {
      targetProgress = pieProgress;
   }

   public void update(RenderTask task, CurveFitter2 fitter) {
      // A zero tolerance sends the whole update to create.
      if(SplineInterpolator.tolerance == 0.0D) {
         SplineInterpolator.create(this, task);
         return;
      }

      int start = 0;
      int limit = RenderTask.getBufferLimit();
      // The first sample is the reference that every time window is measured against.
      double first = TableLookup.values[0];
      Profiler.begin();

      int next;
      do {
         double low = 0.0D;
         int end;
         double value;

         if(SplineInterpolator.mode != Phase.NONE) {
            // time window: advance while the following sample is still older than first
            low = first - SplineInterpolator.tolerance * 0.001D;
            end = start;
            // Stops at the last sample that is older than first; "limit - 1" keeps the end + 1 read
            // inside the buffer.
            while(end < limit - 1 && TableLookup.values[end + 1] < first) {
               ++end;
            }
            value = first;
         } else {
            // fixed window spanning a whole number of samples
            end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
            value = TableLookup.values[start];
            // Once end reaches limit, low stays 0 and nothing is applied for this window.
            if(end < limit) {
               low = TableLookup.values[end];
            }
         }

         boolean ranged = false;
         if(end < limit) {
            if(SplineInterpolator.kind != Mode.NONE) {
               if(SplineInterpolator.kind != Mode.LOW) {
                  // Any other kind takes the midpoint: low 2 and value 4 give 3.
                  value = 0.5D * (low + value);
               } else {
                  value = low;
               }
            }

            // A window counts as ranged only in PARTIAL mode, when its start sample is below
            // first.
            ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
            if(SplineInterpolator.mode == Phase.NONE || ranged) {
               SplineInterpolator.applyRange(task, value, start, end);
            } else {
               SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
            }
         }

         // Fixed or ranged windows move start forward; otherwise start moves on by one entry.
         if(SplineInterpolator.mode == Phase.NONE || ranged) {
            // The loop ends once next passes limit - 1.
            next = end + 1;
         } else {
            next = start + 1;
         }
         start = next;
      } while(next <= limit - 1);
   }

}
