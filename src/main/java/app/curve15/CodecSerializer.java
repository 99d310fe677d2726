package app.curve15;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import com.mojang.serialization.Codec;

import app.curve3.Category;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.TileRenderer;

import app2.ChunkFactory;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

public class CodecSerializer extends Category<CurveCodec> {

    public CodecSerializer(Codec<CurveCodec> c) {
        super(c);
    }

    @Override
    public ChunkFactory<CurveCodec> createFactory() {
        return TileRenderer::new;
    }

    @Override
    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the windowing loop and hands the whole task to SplineInterpolator in
        // one call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int n = RenderTask.getBufferLimit();
        // values[0] is read before any bound check, so the table needs at least one entry even
        // when n is zero.
        double first = TableLookup.values[0];
        m.a();
        while (true) {
            double candidate = 0.0;
            int k;
            double value;
            // Outside mode ap.a the window runs from start up to the last sample before one that
            // reaches first, and the candidate sits below first by scale times 0.001.
            if (SplineInterpolator.mode != ap.a) {
                candidate = first - SplineInterpolator.scale * 0.001;
                k = start;
                // advance while the following samples stay below the first one
                while (k < n - 1 && TableLookup.values[k + 1] < first) {
                    k++;
                }
                value = first;
            } else {
                // In mode ap.a the window has a fixed width of at least one entry: if d.a returns
                // 3 and start is 4, k is 6, covering entries 4 to 6.
                k = Math.max(d.a(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // Candidate stays 0.0 when the window runs past the buffer end.
                if (k < n) {
                    candidate = TableLookup.values[k];
                }
            }
            int end = k;
            boolean matched = false;
            if (end < n) {
                // Kind ao.a keeps value, ao.c takes candidate, and any other kind averages them,
                // so value 4.0 and candidate 2.0 give 3.0.
                if (SplineInterpolator.kind != ao.a) {
                    if (SplineInterpolator.kind != ao.c) {
                        value = 0.5 * (candidate + value);
                    } else {
                        value = candidate;
                    }
                }
                // On the first pass start is 0, so matched is false.
                matched = SplineInterpolator.mode == ap.b && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == ap.a || matched) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    // Unmatched windows emit only the value against the current render task,
                    // without a sample range.
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }
            // The start moves past end in mode ap.a or after a match, otherwise by one entry.
            if (SplineInterpolator.mode == ap.a || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // In mode ap.a a window overrunning n pushes start past the last index and ends the
            // loop.
            if (start > n - 1) {
                return;
            }
        }
    }
}
