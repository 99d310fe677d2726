/*
 * SceneRenderer registers three type mappings and a pass that moves every span cursor through the
 * transform PageCarousel.getLeft returns for the model. Its partition method walks the shared
 * TableLookup.values table in runs and emits one value per run, either to the given task or to
 * RenderTask.getInstance().
 */
package app.layout;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.PageCarousel;
import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.curve23.SpanCursor;

public class SceneRenderer extends TransformPipeline {

    private static String[] stringTable;
    public final PageCarousel model;

    public SceneRenderer(PageCarousel carousel) {
        super();
        this.model = carousel;
    }

    @Override
    public void build() {
        map5(TypeDescriptor.integerType);
        map5(TypeDescriptor.integerType);
        map5(TypeDescriptor.enumTypeArray);
        mapValues(source -> {
            SpanCursor[] cursors;
            int cursorCount;
            int sc_idx;
            SpanCursor cursor_item;
            // The mask expression always evaluates to 0, so findCursors receives zero as its
            // second argument.
            cursors = source.findCursors(TypeDescriptor.enumTypeArray, 0x1A70 & ~0x1A70);
            cursorCount = cursors.length;
            sc_idx = 0;
            while(sc_idx < cursorCount) {
                cursor_item = cursors[sc_idx];
                // Each cursor's position is overwritten in place with its transformed value.
                cursor_item.setPosition(PageCarousel.getLeft(this.model).transform(cursor_item.getPosition()));
                ++sc_idx;
            }
        });
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero step skips partitioning and hands the whole task to emit in a single call.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Index 0 is read before any bound check, so the table must hold at least one value;
        // indices up to count - 1 are read later.
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double sample = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != ap.a) {
                sample = first - SplineInterpolator.step * 0.001;
                end = start;
                // With values {2, 1, 3} and first = 2, end moves from 0 to 1 and stops, because 3
                // is not below 2.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The run length is the result of d.a(step) clamped to at least one, so a result
                // of 3 with start 0 gives end 2.
                end = Math.max(d.a(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    sample = TableLookup.values[end];
                }
            }
            boolean before = false;
            // A run reaching past count emits nothing, and sample keeps its default of 0.0.
            if (end < count) {
                // Filter ao.a keeps value, ao.c takes sample, and any other filter averages them:
                // sample 4 and value 2 give 3.
                if (SplineInterpolator.filter != ao.a) {
                    if (SplineInterpolator.filter != ao.c) {
                        value = 0.5 * (sample + value);
                    } else {
                        value = sample;
                    }
                }
                before = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || before) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.getInstance(), value, 0.0);
                }
            }
            // Outside mode a the start index only moves past spans that lie before first, else by one
            if (SplineInterpolator.mode == ap.a || before) {
                start = end + 1;
            } else {
                start++;
            }
            // This is the loop's only exit.
            if (start > count - 1) {
                return;
            }
        }
    }
}
