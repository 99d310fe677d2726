package app.render6;

import base.engine.common.types.Mode;
import base.engine.common.types.Phase;
import base.engine.common.math.MathUtil;
import base.engine.common.Profiler;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.Generator;

import app.curve10.SplineInterpolator;

import app.curve14.Feature;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.Block;

import render7.Layout;

public class PageLayout {
  private final Generator generator;
  private final Feature feature;

  /**
   * The sets default to empty, and the setters store whatever set they are given.
   */
  private Set<Block> pages = ImmutableSet.of();
  private Set<BlockState> tags = ImmutableSet.of();
  private int width = 0x40;
  private int margin = 0x07;
  private int spacing = 0xc3 & 0x6203;
  private int padding = 0x07;
  private boolean visible;
  private boolean enabled = (0xffff804c ^ 0xffff804d) != 0;
  private boolean dirty = ~0x7de0 == 0x1ce0;
  
  public PageLayout(Generator generator, Feature feature) {
    this.generator = generator;
    this.feature = feature;
  }
  
  public PageLayout setPages(Set<Block> pages) {
    this.pages = pages;
    return this;
  }
  
  public PageLayout setTags(Set<BlockState> tags) {
    this.tags = tags;
    return this;
  }

  public PageLayout setWidth(int width) {
    this.width = width;
    return this;
  }

  public PageLayout setMargin(int margin) {
    this.margin = margin;
    return this;
  }

  public PageLayout setSpacing(int spacing) {
    this.spacing = spacing;
    return this;
  }

  public PageLayout setPadding(int padding) {
    this.padding = padding;
    return this;
  }

  public PageLayout setVisible() {
    visible = (0x11 & 0x544d) != 0;
    return this;
  }

  public PageLayout setEnabled() {
    enabled = (~0x64a5 & 0x64a5) != 0;
    return this;
  }

  public PageLayout setDirty() {
    dirty = (0x127 & 0x211) != 0;
    return this;
  }

  public Layout build() {
    return new Layout(generator, feature, pages, tags, width, margin, spacing, padding, visible, enabled, dirty, null);
  }

  private static String[] keys;

  /**
   * Walks TableLookup.values in runs starting at index 0 and reports each run to
   * SplineInterpolator until the start index passes the buffer limit.
   */
  public void layout(RenderTask task, CurveFitter2 fitter) {
    // no tolerance set: hand off to the interpolator
    if (SplineInterpolator.tolerance == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }

    int block = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.mark();

    while (true) {
      double max = 0.0;
      double high;
      int last;
      if (SplineInterpolator.mode != Phase.NONE) {
        max = first - SplineInterpolator.tolerance * 0.001;
        int pos = block;
        // Stopping at limit - 1 keeps pos + 1 inside the buffer; the run grows while the next
        // value stays below the first table value.
        while (pos < limit - 1 && TableLookup.values[pos + 1] < first)
          pos++;
        last = pos;
        high = first;
      } else {
        // The run length is the floored tolerance; for example, tolerance 3.7 at block 4 gives
        // last = 3 + 4 - 1 = 6, so entries 4 to 6.
        last = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + block - 1;
        high = TableLookup.values[block];
        // When the run reaches past the limit, max stays 0.0 and nothing is reported for it.
        if (last < limit) {
          max = TableLookup.values[last];
        }
      }

      boolean advance = false;
      if (last < limit) {
        // blend the run's value according to the interpolation kind
        if (SplineInterpolator.kind != Mode.SURFACE) {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
            // This takes the midpoint of the first and last values; OCEAN_FLOOR uses the last
            // value alone, and SURFACE keeps the first.
            high = 0.5 * (max + high);
          } else {
            high = max;
          }
        }

        advance = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[block] < first;
        if (SplineInterpolator.mode == Phase.NONE || advance) {
          SplineInterpolator.report(task, high, block, last);
        } else {
          SplineInterpolator.report(RenderTask.isEnabled(), high, 0.0);
        }
      }

      // a reported range moves on past its last entry; otherwise block moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
        // The next run starts right after this run's last entry.
        block = last + 1;
      } else {
        block++;
      }
      // The loop ends only once block passes the last valid index, limit - 1.
      if (block > limit - 1) {
        return;
      }
    }
  }
}
