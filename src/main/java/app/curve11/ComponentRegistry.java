/*
 * Maps each block state, by identity, to a page source that the loader builds from the state's
 * decoded input plus its joined property string. refresh rebuilds the map from the states of every
 * block yielded by CodecUtil.Codec2. interpolate walks TableLookup.values up to the render task's
 * buffer limit in runs, passing each run's value to SplineInterpolator, whose static tolerance,
 * mode and kind settings decide run size and value.
 */
package app.curve11;

import shared.client.tools.Profiler;
import shared.client.tools.options.Mode;
import shared.client.tools.options.Phase;
import shared.client.tools.math.MathUtil;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.PropertyDefinition;

import loading.PageLoader;

import app.curve10.SplineInterpolator;

import app.text.layout.PageSource;
import app4.Partition.RenderTask;
import app.curve15.CodecUtil;
import app.search.sorted.BlockState;

import app.search4.Page;
import app.search4.BitSource;

import app.animation.curve.Block;

import app.curve22.Input;

public class ComponentRegistry {
  private final Map<BlockState, PageSource> sources;
  private final PageLoader loader;

  public ComponentRegistry(PageLoader loader) {
    // An identity map matches keys by reference, so only the exact state instances stored by
    // refresh are found.
    this.sources = Maps.newIdentityHashMap();
    this.loader = loader;
  }

  public BitSource get(BlockState state) {
    return this.lookup(state).getOptions();
  }

  public PageSource lookup(BlockState state) {
    PageSource source = this.sources.get(state);
    if (source == null) {
      // The fallback source is not stored, so each miss creates a new one.
      source = this.loader.createSource();
    }

    return source;
  }

  public PageLoader getLoader() {
    return this.loader;
  }

  public void refresh() {
    // Cleared first so states no longer yielded by any block do not keep old sources.
    this.sources.clear();
    Iterator iterator = CodecUtil.Codec2.iterator();

    while(iterator.hasNext()) {
      Block block = (Block)iterator.next();
      block.getStates().stream().forEach((state) -> {
        this.sources.put(state, this.loader.load(createSpec(state)));
      });
    }

  }

  public static Page createSpec(BlockState state) {
    return createSpec(CodecUtil.Codec2.decode(state.getSource()), state);
  }

  public static Page createSpec(Input source, BlockState state) {
    return new Page(source, joinEntries(state.getProperties()));
  }

  /**
   * Builds name=value pairs joined by commas in the map's iteration order, e.g. two entries give
   * "a=x,b=y" with x and y from getValueName; an empty map gives an empty string.
   */
  public static String joinEntries(Map<PropertyDefinition<?>, Comparable<?>> properties) {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = properties.entrySet().iterator();

    while(iterator.hasNext()) {
      Map.Entry entry = (Map.Entry)iterator.next();
      // A comma goes only before the second and later entries, so there is no trailing separator.
      if (builder.length() != 0) {
        builder.append(',');
      }

      PropertyDefinition definition = (PropertyDefinition)entry.getKey();
      builder.append(definition.getName());
      builder.append('=');
      builder.append(formatEntry(definition, (Comparable)entry.getValue()));
    }

    return builder.toString();
  }

  private static <T extends Comparable<T>> String formatEntry(PropertyDefinition<T> definition, Comparable<?> value) {
    return ((PropertyDefinition)definition).getValueName((Comparable)value);
  }

  public void interpolate(RenderTask task, CurveFitter2 fitter) {
    // A zero tolerance hands all work to SplineInterpolator.create and skips the run loop.
    if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
    }

    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.start();

    while(true) {
      double next = 0.0D;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE) {
        // Lowers first by tolerance thousandths, e.g. first 2.0 and tolerance 50 give 1.95.
        next = first - SplineInterpolator.tolerance * 0.001D;
        end = start;

        // extend the run while the following entries stay below the first one
        while(end < limit - 1 && TableLookup.values[end + 1] < first) {
          ++end;
        }

        value = first;
      } else {
        // fixed-size run of span(tolerance) entries
        end = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        // A fixed run can overrun the buffer, in which case next stays 0.
        if (end < limit) {
          next = TableLookup.values[end];
        }
      }

      boolean direct = false;
      // A run ending past the limit gets neither an insert nor an update.
      if (end < limit) {
        if (SplineInterpolator.kind != Mode.START) {
          if (SplineInterpolator.kind != Mode.END) {
            // Midpoint of the run's two values, e.g. 3 and 5 give 4; START keeps value, END takes
            // next.
            value = 0.5D * (next + value);
          } else {
            value = next;
          }
        }

        direct = SplineInterpolator.mode == Phase.DIRECT && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || direct) {
          SplineInterpolator.insert(task, value, start, end);
        } else {
          SplineInterpolator.update(RenderTask.isEnabled(), value, 0.0D);
        }
      }

      // outside NONE mode the start advances after a direct insert; otherwise start moves on by one
      // entry
      if (SplineInterpolator.mode == Phase.NONE || direct) {
        start = end + 1;
      } else {
        ++start;
      }

      // The loop stops once start passes the last index.
      if (start > limit - 1) {
        return;
      }
    }
  }
}
