package app.render;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

import app.curve10.SplineInterpolator;

import app.curve5.Bounds2;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

/**
 * A utility class that decodes base64 data into arbitrary byte arrays.
 * Uses the standard alphabet with '+' and '/'.
 */
public class Base64Decoder {

    private static String[] lookupNames;

    private static final byte[] decodeTable;

    static {
        byte[] values = new byte[256];
        // every byte except 0xFF starts out as invalid (-1); 0xFF keeps the value 0
        for (int index = 0; index < 255; index++) {
            values[index] = -1;
        }
        for (int index = 0; index < 26; index++) {
            values['A' + index] = (byte) index;
            values['a' + index] = (byte) (26 + index);
        }
        for (int index = 0; index < 10; index++) {
            values['0' + index] = (byte) (52 + index);
        }
        values['+'] = 62;
        values['/'] = 63;
        decodeTable = values;
    }

    public Base64Decoder() {
    }

    /**
     * Constructs a byte array from given input buffer.
     * Skips line breaks; decoding stops at the end of the input.
     * @param input base64 buffer
     * @return decoded binary buffer
     */
    public static byte[] decode(byte[] input) {
        ByteArrayInputStream in = new ByteArrayInputStream(input);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PushbackInputStream pin = new PushbackInputStream(in);

        try {
            while (true) {
                int inputByteCount;
                // Each pass handles up to 72 characters as 4-character groups: this loop covers
                // the first 68, and the code below decodes the last group of the 72.
                for (inputByteCount = 0; inputByteCount + 4 < 72; inputByteCount += 4) {
                    decodeLine(pin, out, 4);
                }

                if (inputByteCount + 4 == 72) {
                    decodeLine(pin, out, 4);
                } else {
                    // This branch is never taken, because the loop always stops with
                    // inputByteCount at 68, which makes the test above true.
                    decodeLine(pin, out, 72 - inputByteCount);
                }
            }
        } catch (IOException e) {
            return out.toByteArray();
        }
    }

    /**
     * Decodes one group of base64 characters from given {@link InputStream}
     * to {@link OutputStream}.
     * @param pin input stream
     * @param out output stream for decoded data
     * @param inputByteCount number of characters in this group
     * @throws IOException when fewer than two characters are requested or the
     *         end of the stream is reached
     */
    private static void decodeLine(InputStream pin, OutputStream out, int inputByteCount) throws IOException {
        // A single character carries only 6 bits, too few for one output byte.
        if (inputByteCount < 2) {
            throw new IOException();
        }

        int read;
        // skip line breaks in front of the group
        do {
            read = pin.read();
            if (read == -1) {
                throw new IOException();
            }
        } while (read == '\n' || read == '\r');

        byte[] inBuffer = new byte[4];
        inBuffer[0] = (byte) read;
        // The group can hold at most 4 characters, so inputByteCount must not exceed 4.
        read = readBytes(pin, inBuffer, 1, inputByteCount - 1);
        // A partial group is accepted: readBytes returns a count instead of -1, and the missing
        // slots stay 0. 0 is not an alphabet character, so it decodes to -1.
        if (read == -1) {
            throw new IOException();
        }

        // padding shortens the group
        if (inputByteCount > 3 && inBuffer[3] == '=') {
            inputByteCount = 3;
        }
        if (inputByteCount > 2 && inBuffer[2] == '=') {
            inputByteCount = 2;
        }

        // Characters outside the alphabet decode to -1 (all bits set) and are not rejected, so
        // they mix set bits into the output.
        byte o1 = -1, o2 = -1, o3 = -1, o4 = -1;
        switch (inputByteCount) {
        case 4:
            o4 = decodeTable[inBuffer[3] & 0xFF];
            // fall through
        case 3:
            o3 = decodeTable[inBuffer[2] & 0xFF];
            // fall through
        case 2:
            o2 = decodeTable[inBuffer[1] & 0xFF];
            o1 = decodeTable[inBuffer[0] & 0xFF];
            break;
        default:
            return;
        }

        switch (inputByteCount) {
        case 2:
            // Two characters give one byte: 6 bits from o1 and the top 2 bits of o2. For "TQ",
            // 19<<2 | 16>>>4 = 76 + 1 = 77.
            out.write((byte) (o1 << 2 & 0xFC | o2 >>> 4 & 0x3));
            break;
        case 3:
            out.write((byte) (o1 << 2 & 0xFC | o2 >>> 4 & 0x3));
            out.write((byte) (o2 << 4 & 0xF0 | o3 >>> 2 & 0xF));
            break;
        case 4:
            out.write((byte) (o1 << 2 & 0xFC | o2 >>> 4 & 0x3));
            out.write((byte) (o2 << 4 & 0xF0 | o3 >>> 2 & 0xF));
            // Four characters give three bytes, 24 bits in all. For "TWFu", the values 19, 22, 5,
            // 46 decode to the bytes 77, 97, 110.
            out.write((byte) (o3 << 6 & 0xC0 | o4 & 0x3F));
            break;
        }
    }

    /**
     * reads 'len' bytes from 'in' to 'buf[off..off+len]' or until end of stream
     * is reached.
     *
     * @param in input stream, must be non-null
     * @param buf output buffer, must be non-null, must have length >= off+len
     * @param off offset in buf, must be >= 0
     * @param len number of bytes to read, must be >= 0
     *
     * @return The total number of bytes read into the buffer, or -1 if there is no more data because the end of
     *         the stream has been reached.
     * @throws IOException when an exception occurs in the underlying stream
     */
    private static int readBytes(InputStream in, byte[] buf, int off, int len) throws IOException {
        for (int i = 0; i < len; i++) {
            int val = in.read();
            if (val == -1) {
                // This reports -1 only when nothing at all was read, so a short tail returns the
                // partial count.
                return (i == 0) ? -1 : i;
            }
            buf[i + off] = (byte) val;
        }

        return len;
    }

    public void resample(RenderTask task, Bounds2 bounds) {
        // A zero tolerance switches to a separate resampling path, and the loop below is skipped.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.resampleWithoutTolerance(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.rawData[0];
        Profiler.start();

        while (true) {
            double alternate = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                alternate = reference - SplineInterpolator.tolerance * 0.001;
                int scan = index;
                // advance while the following entry is still below the reference value
                while (scan < limit - 1 && TableLookup.rawData[scan + 1] < reference) {
                    scan++;
                }
                value = reference;
                end = scan;
            } else {
                // In fixed-width mode each window covers MathUtil.toInt(tolerance) entries. With
                // tolerance 3 and index 0, end is 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.rawData[index];
                if (end < limit) {
                    alternate = TableLookup.rawData[end];
                }
            }

            boolean advance;
            // A window that runs past the buffer limit is not applied.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        value = 0.5 * (alternate + value);
                    } else {
                        value = alternate;
                    }
                }

                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.rawData[index] < reference;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, index, end);
                } else {
                    // When the phase is neither NONE nor an active advance, only a single value is
                    // applied and the window start moves on by one entry.
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // A handled range moves index past it; otherwise index moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                index++;
            }

            if (index > limit - 1) {
                return;
            }
        }
    }

}
