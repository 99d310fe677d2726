/*
 * Lays out lines by walking the shared TableLookup.values array from index 0, grouping entries
 * into ranges and passing each range, or a single value, to SplineInterpolator.
 * SplineInterpolator's phase field decides how a range ends, and its layer field decides which
 * value is applied. When offset is zero the walk is skipped and SplineInterpolator.apply handles
 * the task. The two item methods add nothing and return nothing.
 */
package app6;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.Collections;
import java.util.List;

import app.curve3.Layout;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.TextItem;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.Url;

public final class TextLayout2
implements Layout
{
    private static String[] labels;

    public TextLayout2() {
    }

    @Override
    public void fillItems(Url url, List<TextItem> list) {
    }

    @Override
    public List<TextItem> getItems(Url url) {
        // The list from Collections.emptyList is immutable, so callers cannot add to it.
        return Collections.emptyList();
    }

    public void layoutLines(RenderTask task, CurveFitter2 curveFitter2) {
        if (SplineInterpolator.offset == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }
        int start = 0;
        // Every index into TableLookup.values stays below this limit.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != ap.a) {
                // The target drops by offset thousandths, e.g. first 2.0 and offset 500 give 1.5.
                next = first - SplineInterpolator.offset * 0.001;
                end = start;
                // extend the range while the following entries stay below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The range covers at least one entry, e.g. a result of 3 with start 4 gives end
                // 6, so entries 4 to 6.
                end = Math.max(d.a(SplineInterpolator.offset), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean ahead = false;
            // When end reaches count, nothing is applied on this pass, but start still advances
            // below.
            if (end < count) {
                if (SplineInterpolator.layer != ao.a) {
                    if (SplineInterpolator.layer != ao.c) {
                        // Midpoint, e.g. next 1.5 and value 2.0 give 1.75.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                ahead = SplineInterpolator.phase == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == ap.a || ahead) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // move past the handled range, otherwise move on by one entry
            if (SplineInterpolator.phase == ap.a || ahead) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}
