package app.curve3;

import shared.engine.core.Profiler;
import shared.engine.core.types.Mode;
import shared.engine.core.types.Phase;
import shared.engine.core.util.MathUtil;
import app.curve4.ValueSink;
import app.curve5.CurveFitter2;
import app.curve7.HexCodec;
import app.curve10.SplineInterpolator;
import app.curve11.CurveInterpolator3;
import app.curve15.RenderTask;

public final class DigitWriter implements ValueSink {
    private static String[] strings;
    public final ValueSink delegate;

    public DigitWriter(ValueSink sink) {
        this.delegate = sink;
    }

    /**
     * Prefixes the payload with a header made of a type tag (0 for strings, 1 for byte arrays),
     * the decimal digits of the payload length and a -1 terminator, then passes it on.
     */
    @Override
    public void write(Object message) {
        // The header is the type tag, then one byte per decimal digit of the length (each byte 0
        // to 9), then -1. For example, a length of 123 gives 0,1,2,3,-1. The length is the
        // string's character count, taken before HexCodec conversion. Any message that is not a
        // String is cast to byte[], so other types throw ClassCastException.
        if (message instanceof String) {
            String digest = ((String) message);
            String digits = String.valueOf(digest.length());
            byte[] out = new byte[digits.length() + 2];
            out[0] = 0;
            for (int i = 0; i < digits.length(); i++) {
                out[i + 1] = (byte) Character.getNumericValue(digits.charAt(i));
            }
            out[out.length - 1] = -1;
            delegate.write(CurveInterpolator3.concatAll(new byte[][] {out, HexCodec.toBytes((String) message)}));
        } else {
            byte[] codes = (byte[]) message;
            String digits = String.valueOf(codes.length);
            byte[] out = new byte[digits.length() + 2];
            out[0] = 1;
            for (int i = 0; i < digits.length(); i++) {
                out[i + 1] = (byte) Character.getNumericValue(digits.charAt(i));
            }
            out[out.length - 1] = -1;
            delegate.write(CurveInterpolator3.concatAll(new byte[][] {out, codes}));
        }
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips sectioning and hands the whole task to SplineInterpolator.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double base = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.kind != Phase.FIXED) {
                // extend the section while the following values stay below the base value
                low = base - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
                last = end;
            } else {
                // fixed-width section, its width taken from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean stepped;
            // A section reaching past the buffer limit creates nothing. The low left at 0.0 above
            // is never used in that case.
            if (last >= limit) {
                stepped = false;
            } else {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        // Any mode other than NONE or LOWER uses the midpoint. For example, low
                        // 9.998 and value 10 give 9.999.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                stepped = SplineInterpolator.kind == Phase.THRESHOLD && TableLookup.values[start] < base;
                if (SplineInterpolator.kind == Phase.FIXED || stepped) {
                    SplineInterpolator.create(task, value, start, last);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // The loop exits only once the next start passes limit - 1.
            if (SplineInterpolator.kind != Phase.FIXED && !stepped) {
                next = start + 1;
            } else {
                next = last + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
