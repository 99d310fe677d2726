/*
 * Draws flat-colored quads for an array of segments, and walks the samples in TableLookup.values
 * so that SplineInterpolator can draw each stretch of them. Two small helpers pass button sizing
 * through to ButtonMetrics. drawShadedQuads sets blend and texture state, puts four vertices for
 * each segment into one buffer, uploads that buffer and then restores the state. renderSpans is
 * driven by static state in SplineInterpolator (span, phase and mode), and it draws nothing until
 * span has been given a nonzero value.
 */
package app;

import lib.core.engine.options.Mode;
import lib.core.engine.options.Phase;
import lib.core.engine.math.MathUtil;
import lib.core.engine.Profiler;

import app.layout.Buffer;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.PageCache;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.text.layout.CurveSampler;
import app.text.layout.NarratableButton;
import app.curve15.RenderTask;
import app.search.sorted.VertexUploader;

import app.search5.SegmentCursor;

import app.animation.curve.BufferSource;

public class ShapeRenderer {

    private static String[] names;

    public static int measureWidth(NarratableButton mode) {
        return ButtonMetrics.widthOf(mode);
    }

    public static int measureHeight(NarratableButton mode) {
        return ButtonMetrics.heightOf(mode);
    }

    public static void drawShadedQuads(Buffer buf, SegmentCursor[] segs, int col) {
        // unpack the ARGB color
        float alpha = (col >> 24 & 255) / 255.0f;
        // Each channel is masked to 0–255 before it is divided, so the sign of col does not
        // matter; for example, 0x80FF0000 gives alpha 128/255 (about 0.50), red 1.0, and green and
        // blue 0.0.
        float red = (col >> 16 & 255) / 255.0f;
        float green = (col >> 8 & 255) / 255.0f;
        float blue = (col & 255) / 255.0f;

        BufferSource builder = PageCache.pop().buf();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableTexture();

        // Every vertex added before end() goes into this single batch, so all segments are drawn
        // in one upload.
        builder.begin(7, CurveSampler.pairSpecs);
        for (int z = 0; z < segs.length; z++) {
            SegmentCursor seg = segs[z];
            // Null entries are skipped and add no vertices.
            if (seg != null) {
                int x = seg.cx();
                int y = seg.cy();
                int len = seg.left();
                int dist = seg.right();
                // order the corners so that x >= len and y >= dist
                if (x < len) {
                    int tmp = x;
                    x = len;
                    len = tmp;
                }
                if (y < dist) {
                    int tmp = y;
                    y = dist;
                    dist = tmp;
                }
                // The corners go in order: right-top, left-top, left-bottom, right-bottom. For
                // example, cx=10 and left=30 are swapped, which gives x=30 and len=10.
                builder.vertex(buf, x, dist, 0.0f).color(red, green, blue, alpha).endVertex();
                builder.vertex(buf, len, dist, 0.0f).color(red, green, blue, alpha).endVertex();
                builder.vertex(buf, len, y, 0.0f).color(red, green, blue, alpha).endVertex();
                builder.vertex(buf, x, y, 0.0f).color(red, green, blue, alpha).endVertex();
            }
        }

        // The buffer is ended before it is handed to the uploader, and the state set above is
        // put back afterwards: blending off, texturing on again.
        builder.end();
        VertexUploader.draw(builder);
        RenderSystem.enableTexture();
        RenderSystem.disableBlend();
    }

    public void renderSpans(RenderTask task, CurveFitter2 fitter) {
        // When span is zero, this call only runs setup and returns without drawing.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.setup(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double low = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // Outside the stepped phase, low lies one thousandth of span below the first
                // sample, and index moves past the samples that come before first.
                low = first - SplineInterpolator.span * 0.001;
                index = start;
                // advance while the following sample still lies before the first one
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In the stepped phase, a block of floor(span) samples (at least one) starts at
                // start. For example, span 3.7 with start 4 gives index 4+3-1=6.
                index = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    low = TableLookup.values[index];
                }
            }

            int advance;
            // A block that runs past the last sample is not drawn.
            if (end >= count) {
                advance = 0;
            } else {
                // DIRECT keeps value, LOWER uses low, and any other mode takes their average; for
                // example, low 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Advance is 1 only in TRACKING, and only when the start sample lies below first.
                if (SplineInterpolator.phase != Phase.TRACKING || !(TableLookup.values[start] < first)) {
                    advance = 0;
                } else {
                    advance = 1;
                }
                if (SplineInterpolator.phase == Phase.STEPPED || advance != 0) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
                }
            }

            int next;
            // Without stepping or advancing, the walk moves one sample forward; otherwise it jumps
            // past end, so in the example above it goes to 7.
            if (SplineInterpolator.phase != Phase.STEPPED && advance == 0) {
                next = start + 1;
            } else {
                next = end + 1;
            }
            start = next;
            // Each pass raises start by at least one, so the loop ends once start passes the last
            // index.
            if (next > count - 1) {
                return;
            }
        }
    }
}
