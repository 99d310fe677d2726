/*
 * Reads typed fields from a Gson JsonObject, falling back to a caller default when a key is absent
 * or JSON null, and splits the TableLookup value buffer into segments for SplineInterpolator. The
 * readers are independent static helpers. fillSegments walks indices from 0 up to RenderTask's
 * buffer limit and picks each segment's end and value from SplineInterpolator's mode, kind and
 * tolerance.
 */
package app.curve17;

import core.base.common.Profiler;
import core.base.common.flags.Mode;
import core.base.common.flags.Phase;
import core.base.common.math.MathUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class JsonFieldReader {

    private static String[] names;

    /**
     * The read methods share one pattern: an absent key or an explicit JSON null gives the
     * default, and any other element is converted by Gson, which throws if it can't convert it.
     */
    public static String readString(String key, JsonObject json, String defaultValue)
    {
        JsonElement element = json.get(key);

        if (element == null || element.isJsonNull())
        {
            return defaultValue;
        }

        return element.getAsString();
    }

    public static int readInt(String key, JsonObject json, int defaultValue)
    {
        JsonElement element = json.get(key);

        if (element == null || element.isJsonNull())
        {
            return defaultValue;
        }

        return element.getAsInt();
    }

    public static long readLong(String key, JsonObject json, long defaultValue)
    {
        JsonElement element = json.get(key);

        if (element == null || element.isJsonNull())
        {
            return defaultValue;
        }

        return element.getAsLong();
    }

    public static boolean readBoolean(String key, JsonObject json, boolean defaultValue)
    {
        JsonElement element = json.get(key);

        if (element == null || element.isJsonNull())
        {
            return defaultValue;
        }

        return element.getAsBoolean();
    }

    public static Date readDate(String key, JsonObject json)
    {
        JsonElement element = json.get(key);
        Date date;

        if (element == null)
        {
            date = new Date();
        }
        else
        {
            // A missing key gives the current time. Otherwise the value is read as text and parsed
            // as milliseconds since the epoch, so non-numeric text throws NumberFormatException.
            date = new Date(Long.parseLong(element.getAsString()));
        }

        return date;
    }

    public void fillSegments(RenderTask task, CurveFitter2 fitter)
    {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true)
        {
            double endValue = 0.0D;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.COUNT)
            {
                endValue = first - SplineInterpolator.tolerance * 0.001D;
                end = start;

                // Moves end past each following entry smaller than the first buffer value,
                // stopping at the last index.
                while (end < limit - 1 && TableLookup.values[end + 1] < first)
                {
                    ++end;
                }

                value = first;
            }
            else
            {
                // the tolerance is used as the number of entries per segment
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                // endValue is read only when end lies inside the buffer. If toIndex gives 4 and
                // start is 0, end is 3 and the next segment starts at 4.
                if (end < limit)
                {
                    endValue = TableLookup.values[end];
                }
            }

            int next;

            if (end >= limit)
            {
                // In COUNT mode, end + 1 passes the last index, so the check at the bottom ends
                // the loop.
                next = SplineInterpolator.mode == Phase.COUNT ? end + 1 : start;
            }
            else
            {
                // FIRST keeps the start value, LAST takes endValue, and any other kind uses the
                // midpoint, so 2.0 and 3.0 give 2.5.
                if (SplineInterpolator.kind != Mode.FIRST)
                {
                    if (SplineInterpolator.kind == Mode.LAST)
                    {
                        value = endValue;
                    }
                    else
                    {
                        value = 0.5D * (endValue + value);
                    }
                }

                boolean below = SplineInterpolator.mode == Phase.SPAN && TableLookup.values[start] < first;

                // A segment is added in COUNT mode, or in SPAN mode when the start entry is below
                // the first value. Otherwise the value is only reported and the walk moves on by
                // one index.
                if (SplineInterpolator.mode == Phase.COUNT || below)
                {
                    SplineInterpolator.addSegment(task, value, start, end);
                    next = end + 1;
                }
                else
                {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                    next = start + 1;
                }
            }

            start = next;

            if (next > limit - 1)
            {
                return;
            }
        }
    }
}
