/*
 * Writes a map of Input keys to EntityList values as a count-prefixed stream of ints and reads it
 * back into a new map passed to setResult; interpolate walks TableLookup.values in ranges and
 * renders a value for each. writeMultimap emits the map size, then per entry the key, element
 * count and each encoded element, and readMultimap consumes that exact order, so the two must
 * change together. interpolate relies on the static position, mode and filter of
 * SplineInterpolator.
 */
package app.curve20;

import lib.common.core.Profiler;
import lib.common.core.enums.Mode;
import lib.common.core.enums.Phase;
import lib.common.core.math.MathUtil;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.CodecUtil;
import app.curve15.RenderTask;
import app.search3.Ref;
import app4.DataStream;

import app.search4.EntityList;

import app.curve22.Input;

public class MultimapSerializer<T> extends Ref<T>
{
  private static String[] stringTable;
  /**
   * Same codec whose readElement goes to the superclass; encode and decode map elements to and
   * from ints.
   */
  private final CodecUtil<T> elementEncoder;

  public MultimapSerializer(CodecUtil<T> codec, String name, String description)
  {
    super(codec::readElement, name, description);
    this.elementEncoder = codec;
  }

  @SuppressWarnings("unchecked")
  public void writeMultimap(DataStream out)
  {
    // Keys and values are cast to Input and EntityList, so entries of other types throw
    // ClassCastException.
    Map<?, ?> map = newMap();
    out.writeInt(map.size());
    for (Map.Entry<?, ?> entry : map.entrySet())
    {
      out.writeInput((Input) entry.getKey());
      EntityList elements = (EntityList) entry.getValue();
      out.writeInt(elements.getElements().size());
      for (Object element : elements.getElements())
      {
        out.writeInt(elementEncoder.encode((T) element));
      }
    }
  }

  public void readMultimap(DataStream in)
  {
    Map<Input, EntityList> map = Maps.newHashMap();
    int size = in.readInt();
    for (int index = 0; index < size; index++)
    {
      Input key = in.readInput();
      int count = in.readInt();
      // The set builder drops duplicate decoded elements, so a rebuilt list can hold fewer than
      // count entries.
      ImmutableSet.Builder<T> builder = ImmutableSet.builder();
      for (int element = 0; element < count; element++)
      {
        builder.add(elementEncoder.decode(in.readInt()));
      }
      map.put(key, EntityList.fromSet(builder.build()));
    }
    // Reached only after the whole stream is read; a read failure propagates before any result is
    // set.
    setResult(map);
  }

  @Override
  public void interpolate(RenderTask task, CurveFitter2 fitter)
  {
    // A position of exactly zero hands off to create and renders nothing here.
    if (SplineInterpolator.position == 0.0)
    {
      SplineInterpolator.create(this, task);
      return;
    }
    int index = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.tick();
    while (true)
    {
      double next = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Example: first 2.0 and position 500 give next 2.0 - 0.5 = 1.5.
        next = first - SplineInterpolator.position * 0.001;
        // advance while the following entry is still below the first one
        end = index;
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
      }
      else
      {
        // Example: position 3.7 and index 4 give end 3 + 4 - 1 = 6; any position below 1 still
        // spans one entry.
        end = Math.max(MathUtil.floor(SplineInterpolator.position), 1) + index - 1;
        value = TableLookup.values[index];
        if (end < limit)
        {
          next = TableLookup.values[end];
        }
      }
      boolean extended = false;
      if (end < limit)
      {
        // SURFACE keeps value, OCEAN_FLOOR takes next, and other filters average, e.g. 0.5 * (2.0
        // + 4.0) = 3.0.
        if (SplineInterpolator.filter != Mode.SURFACE)
        {
          if (SplineInterpolator.filter == Mode.OCEAN_FLOOR)
          {
            value = next;
          }
          else
          {
            value = 0.5 * (next + value);
          }
        }
        // Only BOUNDED mode with the current entry below the first entry renders and skips the
        // whole range.
        extended = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[index] < first;
        if (SplineInterpolator.mode == Phase.NONE || extended)
        {
          SplineInterpolator.render(task, value, index, end);
        }
        else
        {
          SplineInterpolator.renderAt(RenderTask.current(), value, 0.0);
        }
      }
      // the index moves on past the rendered range; otherwise index moves on by one entry
      if (SplineInterpolator.mode == Phase.NONE || extended)
      {
        index = end + 1;
      }
      else
      {
        index++;
      }
      if (index > limit - 1)
      {
        return;
      }
    }
  }
}
