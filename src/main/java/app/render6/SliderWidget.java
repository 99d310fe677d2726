/*
 * A 25x25 button that draws a track sprite, then the font via Kind.draw offset by 5 pixels, then a
 * handle sprite only while highlighted; being highlighted also makes it count as hovered. Its
 * content pass walks TableLookup.values in ranges chosen by SplineInterpolator's mode and
 * interpolation settings, applying each range or value to the render task.
 */
package app.render6;

import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Change;

import app.curve10.SplineInterpolator;

import app.text.layout.NarratableButton;
import app.text.layout.Screen;
import app.curve15.RenderTask;

import app5.Kind;

import app.animation.curve.GameContext;

import app7.PathBuilder;

public class SliderWidget extends NarratableButton {
 private final Kind font;
 private boolean highlighted;
 public final Screen parentScreen;

 public SliderWidget(Screen parentScreen, Kind font, int x, int y) {
  super(x, y, 25, 25, Kind.createText(font));
  this.parentScreen = parentScreen;
  this.font = font;
 }

 @Override
 public void renderButton(PathBuilder matrices, int mouseX, int mouseY, float delta) {
  GameContext context = GameContext.getCurrent();
  this.renderTrack(matrices, context.getRenderState());
  Kind.draw(font, parentScreen.style, x + 5, y + 5);
  // The handle is drawn last so it lands over the track and text.
  if (highlighted) {
   this.renderHandle(matrices, context.getRenderState());
  }
 }

 @Override
 public boolean isHovered() {
  return super.isHovered() || highlighted;
 }

 public void setHighlighted(boolean value) {
  highlighted = value;
  refreshHighlight();
 }

 private void renderTrack(PathBuilder matrices, Change state) {
  state.setPalette(Screen.getPalette());
  // The translate sits between pushCopy and popToStash so its offset applies only to this blit.
  matrices.pushCopy();
  matrices.translate(x, y, 0.0D);
  // Copies the 25x25 region at u=0, v=75 of a 128x128 texture; the handle uses the region beside
  // it at u=25.
  blit(matrices, 0, 0, 0.0F, 75.0F, 25, 25, 128, 128);
  matrices.popToStash();
 }

 private void renderHandle(PathBuilder matrices, Change state) {
  state.setPalette(Screen.getPalette());
  matrices.pushCopy();
  matrices.translate(x, y, 0.0D);
  blit(matrices, 0, 0, 25.0F, 75.0F, 25, 25, 128, 128);
  matrices.popToStash();
 }

 public static Kind getFont(SliderWidget slider) {
  return slider.font;
 }

 @Override
 public void renderContent(RenderTask task, CurveFitter2 fitter) {
  // A zero scale hands off to create and skips the walk.
  if (SplineInterpolator.scale == 0.0D) {
   SplineInterpolator.create(this, task);
   return;
  }

  int start = 0;
  int count = RenderTask.getBufferLimit();
  double first = TableLookup.values[0];
  Profiler.begin();
  while (true) {
   double previous = 0.0D;
   int end;
   double value;
   if (SplineInterpolator.mode != Phase.COUNT) {
    // With scale 1000, previous is first minus 1; end then grows while the next entry is still
    // below first.
    previous = first - SplineInterpolator.scale * 0.001D;
    end = start;
    while (end < count - 1 && TableLookup.values[end + 1] < first) {
     end++;
    }
    value = first;
   } else {
    // Spans floor(scale) entries, at least one: scale 3.7 from start 4 gives end 6.
    end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
    value = TableLookup.values[start];
    if (end < count) {
     previous = TableLookup.values[end];
    }
   }

   boolean advance = false;
   if (end < count) {
    // NONE keeps value, PREVIOUS takes previous, and any other mode averages the two.
    if (SplineInterpolator.interpolation != Mode.NONE) {
     if (SplineInterpolator.interpolation == Mode.PREVIOUS) {
      value = previous;
     } else {
      value = 0.5D * (previous + value);
     }
    }
    advance = SplineInterpolator.mode == Phase.TIMED && TableLookup.values[start] < first;
    if (SplineInterpolator.mode == Phase.COUNT || advance) {
     SplineInterpolator.applyRange(task, value, start, end);
    } else {
     SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0D);
    }
   }

   // The start index moves on past the range in count mode or when advancing; otherwise start moves
   // on by one entry
   if (SplineInterpolator.mode == Phase.COUNT || advance) {
    start = end + 1;
   } else {
    start++;
   }
   // With count 0 the body runs once, applies nothing, and returns here.
   if (start > count - 1) {
    return;
   }
  }
 }
}
