/*
 * Treats one fixed key of Config elements as a tree step. depth removes the key, collectChildren
 * gathers its value, score stores a supplied value, and expandInto gets or creates the child.
 * Elements that are not Config are ignored: they yield 0 or add nothing. partition walks
 * TableLookup.values in segments up to the buffer limit and sends each segment to createSegment or
 * createSpan.
 */
package app.layout;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import java.util.List;
import java.util.function.Supplier;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Element2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Config;

import app6.TreeExpander;

public class KeyQuery implements TreeExpander {
    public KeyQuery(String key) {
        this.key = key;
    }

    /**
     * Every Config operation here reads or writes only this one entry.
     */
    private final String key;

    @Override
    public int depth(Element2 element) {
        // This check has a side effect: a present key is removed, so a second call on the same
        // Config returns 0.
        if (element instanceof Config) {
            Config config = (Config) element;
            if (config.containsKey(this.key)) {
                config.remove(this.key);
                return 1;
            }
        }

        return 0;
    }

    @Override
    public void collectChildren(Element2 element, List<Element2> children) {
        if (element instanceof Config) {
            Element2 child = ((Config) element).get(this.key);
            // A missing entry adds nothing, so each call adds at most one child.
            if (child != null) {
                children.add(child);
            }
        }
    }

    @Override
    public int score(Element2 element, Supplier<Element2> supplier) {
        if (element instanceof Config) {
            Config config = (Config) element;
            // The supplier runs once per Config call, even when the value does not change, and it
            // must not return null because equals is called on its result.
            Element2 value = supplier.get();
            // 1 when the stored value actually changed
            if (!value.equals(config.put(this.key, value))) {
                return 1;
            }
        }

        return 0;
    }

    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create and skips the walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.prepare();

        // Walks the value table in segments until the start index passes the buffer limit
        while (true) {
            double low = 0.0D;
            int end;
            double value;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is read in thousandths, so a tolerance of 5 lowers first by 0.005.
                low = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // Extends the segment while the next entry is below first, stopping at limit - 1.
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                value = first;
                index = end;
            } else {
                // Fixed-width segments of at least one entry: tolerance 3 with start 6 gives end
                // 8.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                index = end;
                // low stays 0.0 when the segment end lies past the table limit.
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (index >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? index + 1 : start;
            } else {
                // SURFACE keeps value, OCEAN_FLOOR takes low, and any other kind takes the
                // midpoint, so low 2 and value 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5D * (low + value);
                    } else {
                        value = low;
                    }
                }

                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.createSegment(task, value, start, index);
                } else {
                    SplineInterpolator.createSpan(RenderTask.current(), value, 0.0D);
                }

                // The span path advances one entry, while the segment path jumps past the segment
                // end.
                next = SplineInterpolator.mode != Phase.NONE && !below ? start + 1 : index + 1;
            }

            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }

    @Override
    public Element2 getRoot() {
        // Each call returns a new, empty Config.
        return new Config();
    }

    @Override
    public void expandInto(Element2 element, Supplier<Element2> supplier, List<Element2> children) {
        if (element instanceof Config) {
            Config config = (Config) element;
            Element2 child;
            // Get-or-create: the supplier runs only when the key is absent, and the child is added
            // in both cases.
            if (!config.containsKey(this.key)) {
                child = supplier.get();
                config.put(this.key, child);
            } else {
                child = config.get(this.key);
            }

            children.add(child);
        }
    }

    private static String[] tags;
}
