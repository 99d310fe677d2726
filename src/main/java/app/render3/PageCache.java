/*
 * Holds an insertion-ordered map of named LineGroup entries plus an optional GraphNode source,
 * whose presence makes the cache a root. A cache can be built from a map, merged from a list, or
 * read as JSON through the registry's Gson instance. sampleCurve walks the shared
 * TableLookup.values array in windows set by static SplineInterpolator settings, and hands each
 * window or single point to a SplineInterpolator draw call.
 */
package app.render3;

import lib.core.base.Profiler;
import lib.core.base.math.MathUtil;
import lib.core.base.types.Mode;
import lib.core.base.types.Phase;

import com.google.common.collect.Maps;

import java.io.Reader;
import java.util.List;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.GraphNode;

import app.curve10.SplineInterpolator;

import app.curve14.LineGroup;

import app.curve15.RenderTask;

import app.render.curve.JsonAdapterRegistry;
import app5.JsonFields;

public class PageCache {

    /**
     * Being a linked map, a later putAll that repeats a key overwrites the value but keeps that
     * key's first position.
     */
    private final Map<String, LineGroup> entries;
    private GraphNode source;

    public PageCache(final Map<String, LineGroup> map, GraphNode source) {
        // The argument is copied into a fresh map, so later changes to it do not reach this cache.
        entries = Maps.newLinkedHashMap();
        this.source = source;
        entries.putAll(map);
    }

    // merges the caches in order; a cache with a source discards everything merged before it
    public PageCache(final List<PageCache> caches) {
        entries = Maps.newLinkedHashMap();
        // Holds the last root seen; for example, with [a, rootB, c] only the entries of rootB and
        // c remain, and the source comes from rootB.
        PageCache root = null;
        for (PageCache entry : caches) {
            if (entry.isRoot()) {
                entries.clear();
                root = entry;
            }
            entries.putAll(entry.entries);
        }
        // If no cache in the list is a root, source stays null and the merged cache is not a root.
        if (root != null) {
            source = root.source;
        }
    }

    public static PageCache load(JsonAdapterRegistry registry, Reader in) {
        return JsonFields.fromJson(registry.gson, in, PageCache.class);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageCache)) {
            return false;
        }
        PageCache test = (PageCache) o;
        // Two non-roots match on entries alone; a root also needs an equal source, and a non-root
        // only matches another non-root.
        return entries.equals(test.entries) && (
                (isRoot()) ?
                        source.equals(test.source) :
                        !test.isRoot()
        );
    }

    @Override
    public int hashCode() {
        // Non-roots add nothing for the source, which keeps this consistent with equals.
        int result = 31 * entries.hashCode();
        return result + ((isRoot()) ? source.hashCode() : 0);
    }

    public Map<String, LineGroup> getEntries() {
        return entries;
    }

    public boolean isRoot() {
        return source != null;
    }

    public GraphNode getSource() {
        return source;
    }

    public void sampleCurve(RenderTask task,
                            final CurveFitter2 fitter) {
        // without a scale the whole cache is drawn in one call
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.drawAll(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // first is read once, and every comparison against it in the loop uses this starting
        // value.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // scale is given in milliseconds here
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // This advances end to the last index whose next value is still below first,
                // never past count - 1.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // scale is a number of samples here
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // A window that runs past count leaves lower at 0.0, and the end < count check
                // below then skips drawing it.
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean inWindow = false;
            if (end < count) {
                // FIRST keeps value, LAST takes lower, and any other kind averages them, so value
                // 2.0 and lower 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.LAST) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // A range is drawn in timed mode only while the start sample is below first;
                // otherwise a single point is drawn on the current task.
                inWindow = SplineInterpolator.mode == Phase.TIMED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || inWindow) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawAt(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // After a range draw the next window starts past its end; after a single-point draw it
            // moves one sample on.
            if (SplineInterpolator.mode == Phase.NONE || inWindow) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}
