/*
 * Converts names to and from escaped form and walks a table of values in ranges, drawing or
 * reporting each range. encode delegates to an escaper built once in the static block, while the
 * two decode methods either strictly decode UTF-8 bytes or percent-decode a string. interpolate
 * reads shared static settings from SplineInterpolator and steps an index through
 * TableLookup.values up to the render buffer limit.
 */
package app.curve11;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

import app.layout.SafeCharEscaper;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.RenderException;

import app.animation.curve.TextEscaper;

public abstract class UrlCodec {
    private static final String SAFE_CHARS = "-_.!~*'()@:$&,;=[]/";
    private static final TextEscaper encoder;

    /**
     * One decoder instance is shared by every call, and CharsetDecoder keeps state between calls,
     * so concurrent decoding on several threads can interfere.
     */
    private static final CharsetDecoder utf8Decoder =
            Charset.forName("UTF-8").newDecoder().onMalformedInput(CodingErrorAction.REPORT);

    public static String encode(String name) {
        return encoder.escape(name);
    }

    public static String decode(ByteBuffer name)
            throws CharacterCodingException {
        // Malformed bytes raise CharacterCodingException instead of being replaced, and the
        // buffer's remaining bytes are consumed.
        return utf8Decoder.decode(name).toString();
    }

    public static String decode(String name) {
        try {
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is always supported, so this path only wraps the checked exception.
            throw new RenderException(ex);
        }
    }

    public void interpolate(RenderTask renderTask,
            CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips the range
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every range in the threshold modes is measured against the first table entry.
        final double threshold = TableLookup.values[0];

        Profiler.start();

        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // next lies tolerance thousandths below the threshold, e.g. threshold 5.0 and
                // tolerance 200 give 4.8.
                next = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the range while the following entries stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Ranges have a fixed width of the rounded tolerance, never less than one entry; a
                // width of 3 from start 4 gives end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean split;
            // A range reaching the buffer limit is neither drawn nor reported, so next staying 0.0
            // there does no harm.
            if (end >= limit) {
                split = false;
            } else {
                // the anchor picks the range's start value, its end value or their midpoint
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                split = SplineInterpolator.mode == Phase.SINGLE
                        && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || split) {
                    SplineInterpolator.drawRange(renderTask, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Start moves past the range after a range has been drawn; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || split) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index below the limit.
            if (start > limit - 1) {
                return;
            }
        }
    }

    static {
        encoder = new SafeCharEscaper(SAFE_CHARS, false);
    }
}
