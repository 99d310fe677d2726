/*
 * Collects fifteen render option objects through chained setters and turns them into a
 * ChartOptions with an orientation. Each setter overwrites one field and returns the same builder,
 * so calls can be chained in any order before build. Both constructors first fill every field from
 * AnimatorBase defaults, so options never set keep those values. The evaluate method reads shared
 * static state in Playback and the TableLookup.times table, walks the table in segments and passes
 * each chosen value back to Playback.
 */
package app.curve23;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.CullPass;

import app.curve5.CurveFitter2;

import app.curve23.Orientation;

import app.curve7.OverlayWindow;

import app2.LightmapTask;
import app.curve23.ChartOptions;

import app.playback.Playback;

import app.curve11.DiffuseLighting;

import app.render3.ShadeModelSetting;

import app.text.layout.RenderTask;
import app.curve15.Path5;
import app.search3.WriteMaskState;
import app.search.sorted.AnimatorBase;

import app.search4.AlphaFade;

import app.curve17.DepthTest;

import app.curve19.AnimationOption;
import app.sampling.ScanTask;
import app.sampling.CurveAnimator;

import app.curve20.PathTask;

import app.render6.TextureOptions;
import app.curve21.LineWidthOption;

import app.render7.Interpolator;

public class OptionsBuilder {
   /**
    * Each field holds the latest value given to its setter, or its default from initDefaults until
    * then.
    */
   private TextureOptions title;
   private RenderTask color;
   private DiffuseLighting size;
   private ShadeModelSetting border;
   private AlphaFade padding;
   private DepthTest font;
   private CullPass legend;
   private LightmapTask axis;
   private OverlayWindow grid;
   private CurveAnimator tick;
   private ScanTask tooltip;
   private PathTask theme;
   private AnimationOption animation;
   private WriteMaskState easing;
   private LineWidthOption precision;

   /**
    * Only reachable from inside the class; outside callers use the Interpolator constructor.
    */
   private OptionsBuilder() {
      this.initDefaults();
   }

   public OptionsBuilder title(TextureOptions title) {
      this.title = title;
      return this;
   }

   /** Sets the texture options, under the name the render types use. */
   public OptionsBuilder add(TextureOptions title) {
      return this.title(title);
   }

   public OptionsBuilder color(RenderTask color) {
      this.color = color;
      return this;
   }

   public OptionsBuilder size(DiffuseLighting size) {
      this.size = size;
      return this;
   }

   public OptionsBuilder border(ShadeModelSetting border) {
      this.border = border;
      return this;
   }

   public OptionsBuilder padding(AlphaFade padding) {
      this.padding = padding;
      return this;
   }

   public OptionsBuilder font(DepthTest font) {
      this.font = font;
      return this;
   }

   public OptionsBuilder legend(CullPass legend) {
      this.legend = legend;
      return this;
   }

   public OptionsBuilder axis(LightmapTask axis) {
      this.axis = axis;
      return this;
   }

   public OptionsBuilder grid(OverlayWindow grid) {
      this.grid = grid;
      return this;
   }

   public OptionsBuilder tick(CurveAnimator tick) {
      this.tick = tick;
      return this;
   }

   public OptionsBuilder tooltip(ScanTask tooltip) {
      this.tooltip = tooltip;
      return this;
   }

   public OptionsBuilder theme(PathTask theme) {
      this.theme = theme;
      return this;
   }

   public OptionsBuilder animation(AnimationOption animation) {
      this.animation = animation;
      return this;
   }

   public OptionsBuilder easing(WriteMaskState easing) {
      this.easing = easing;
      return this;
   }

   public OptionsBuilder precision(LineWidthOption precision) {
      this.precision = precision;
      return this;
   }

   /**
    * Maps the flag to an orientation, false giving NORMAL and true giving FLIPPED, then delegates
    * to the Orientation overload.
    */
   public ChartOptions build(boolean flipped) {
      Orientation orientation;
      if (!flipped) {
         orientation = Orientation.NORMAL;
      } else {
         orientation = Orientation.FLIPPED;
      }

      return this.build(orientation);
   }

   public ChartOptions build(Orientation orientation) {
      // Reads the fields at call time, so the builder can be changed and built again for another
      // ChartOptions; the last argument is always null.
      return new ChartOptions(this.title, this.color, this.size, this.border, this.padding, this.font, this.legend, this.axis, this.grid, this.tick, this.tooltip, this.theme, this.animation, this.easing, this.precision, orientation, null);
   }

   public OptionsBuilder(Interpolator interpolator) {
      this.initWithInterpolator(interpolator);
   }

   // Steps through the shared time table and applies each segment's value until the end of the path is passed.
   public void evaluate(Path5 path, CurveFitter2 fitter) {
      // A zero offset skips the table walk entirely and hands the builder and path to Playback's
      // default handling.
      if (Playback.offset == 0.0) {
         Playback.applyDefaults(this, path);
         return;
      }

      // time is read once from the first table entry and never changes inside the loop. The loop
      // runs at least once and ends because start grows by at least one each pass.
      int start = 0;
      int count = Path5.getCount();
      double time = TableLookup.times[0];
      Profiler.begin();

      while (true) {
         double next = 0.0;
         double value;
         int end;
         if (Playback.phase != Phase.INDEXED) {
            // Outside indexed phase, next lies offset thousandths before time (offset 500 gives
            // time minus 0.5), and end advances over following entries still below time, stopping
            // at count - 1.
            next = time - Playback.offset * 0.001;
            end = start;
            while (end < count - 1 && TableLookup.times[end + 1] < time) {
               end++;
            }
            value = time;
         } else {
            // Indexed phase takes a segment of floor(offset) entries, at least one: offset 3.7
            // with start 0 gives end 2, value times[0] and next times[2]. If end passes count - 1,
            // next stays 0.0.
            end = Math.max(MathUtil.floor(Playback.offset), 1) + start - 1;
            value = TableLookup.times[start];
            if (end < count) {
               next = TableLookup.times[end];
            }
         }

         boolean passed = false;
         // A segment ending past the table applies nothing; in indexed phase start then jumps past
         // count - 1 and the method returns.
         if (end < count) {
            // CURRENT keeps value, NEXT replaces it with next, and any other mode takes the
            // midpoint: value 2.0 and next 4.0 give 3.0.
            if (Playback.mode != Mode.CURRENT) {
               if (Playback.mode == Mode.NEXT) {
                  value = next;
               } else {
                  value = 0.5 * (next + value);
               }
            }

            // Only TIMED phase can mark a segment passed, and only when its first entry lies
            // before time.
            passed = Playback.phase == Phase.TIMED && TableLookup.times[start] < time;
            if (Playback.phase == Phase.INDEXED || passed) {
               // Indexed or passed segments send the whole start-to-end range to Playback; other
               // segments send only the value to Path5's target with 0.0 as the last argument.
               Playback.applyRange(path, value, start, end);
            } else {
               Playback.applyValue(Path5.getTarget(), value, 0.0);
            }
         }

         // start moves past the segment only after an indexed or passed segment. Otherwise the
         // next pass starts one entry further on.
         if (Playback.phase == Phase.INDEXED || passed) {
            start = end + 1;
         } else {
            start++;
         }

         if (start > count - 1) {
            return;
         }
      }
   }

   /**
    * Fills all fifteen fields from the AnimatorBase defaults, so any option not set later through
    * a setter keeps its default in build.
    */
   private void initDefaults() {
      this.title = AnimatorBase.DEFAULT_TITLE;
      this.color = AnimatorBase.DEFAULT_COLOR;
      this.size = AnimatorBase.DEFAULT_SIZE;
      this.border = AnimatorBase.DEFAULT_BORDER;
      this.padding = AnimatorBase.DEFAULT_PADDING;
      this.font = AnimatorBase.DEFAULT_FONT;
      this.legend = AnimatorBase.DEFAULT_LEGEND;
      this.axis = AnimatorBase.DEFAULT_AXIS;
      this.grid = AnimatorBase.DEFAULT_GRID;
      this.tick = AnimatorBase.DEFAULT_TICK;
      this.tooltip = AnimatorBase.DEFAULT_TOOLTIP;
      this.theme = AnimatorBase.DEFAULT_THEME;
      this.animation = AnimatorBase.DEFAULT_ANIMATION;
      this.easing = AnimatorBase.DEFAULT_EASING;
      this.precision = AnimatorBase.DEFAULT_PRECISION;
   }

   private void initWithInterpolator(Interpolator interpolator) {
      // Runs the same default setup as the no-argument constructor.
      this.initDefaults();
   }
}
