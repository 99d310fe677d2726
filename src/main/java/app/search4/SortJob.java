package app.search4;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import java.util.List;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.PageStore;
import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public class SortJob extends TransformPipeline {
    public final TypeDescriptor second;
    public final PageStore sink;
    public final TypeDescriptor first;


    public SortJob(PageStore sink, TypeDescriptor decl, TypeDescriptor texture) {
        this.sink = sink;
        this.first = decl;
        this.second = texture;
    }

    @Override
    public void build() {
        // holderC is mapped first because the writer below reads it as the integer key at index 0.
        map5(TypeDescriptor.holderC);
        // With no first descriptor only the second is mapped, and the writer then reads that list
        // alone.
        if (this.first == null) {
            this.map5(this.second);
        }
        else {
            this.map3(this.first, this.second);
        }
        this.mapValues(writer -> {
            this.sink.write(writer.read(TypeDescriptor.holderC, 0).intValue(), (List)writer.read(this.second, 0), writer.defaults());
        });
    }

    @Override
    public void partition(final RenderTask renderTask, final CurveFitter2 fitter) {
        // Without an offset the whole task is handled in one call
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        m.a();
        int start = 0;
        while (true) {
            double next = 0.0;
            double current;
            int last;
            if (SplineInterpolator.mode != ap.a) {
                // The scale is taken in thousandths, so a scale of 500 puts next 0.5 below the
                // first value.
                next = first - SplineInterpolator.scale * 0.001;
                // Advance while the following entry is still below the first value
                int index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                current = first;
                last = index;
            }
            else {
                // The range covers d.a(scale) entries counted from start, so last is inclusive.
                last = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                current = TableLookup.values[start];
                // The range may run past the buffer limit, and next stays 0.0 when it does.
                if (last < limit) {
                    next = TableLookup.values[last];
                }
            }
            boolean advance = false;
            if (last < limit) {
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        // Any other kind uses the midpoint, so next 2.0 and current 4.0 give 3.0.
                        current = 0.5 * (next + current);
                    }
                    else {
                        current = next;
                    }
                }
                // Only mode ap.b with a start entry below the first value counts as advancing.
                advance = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || advance) {
                    SplineInterpolator.createSegment(renderTask, current, start, last);
                }
                else {
                    SplineInterpolator.createPoint(RenderTask.current(), current, 0.0);
                }
            }
            // Move past the handled range, or move on by one entry
            final int step = (SplineInterpolator.mode == ap.a || advance) ? last + 1 : start + 1;
            start = step;
            // The pass ends once start moves past the last index within the buffer limit.
            if (step > limit - 1) {
                return;
            }
        }
    }
}
