package app.search3;

import app.curve13.Buffer2;
import app.curve7.Buffer;

/** Copies runs of entries between long-indexed buffers, as System.arraycopy does for arrays. */
public class Accumulator {
    public static final Accumulator UNSAFE = new Accumulator();

    /** Copies length entries of source from sourcePos on into target from targetPos on. */
    public static void copy(Buffer2 source, long sourcePos, Buffer2 target, long targetPos, long length) {
        for (long i = 0; i < length; i++) {
            target.set(targetPos + i, source.get(sourcePos + i));
        }
    }

    public static void copy(Buffer source, long sourcePos, Buffer target, long targetPos, long length) {
        for (long i = 0; i < length; i++) {
            target.set(targetPos + i, source.get(sourcePos + i));
        }
    }

    public static void accumulate(Buffer2 source, long sourcePos, Buffer2 target, long targetPos, long length) {
        copy(source, sourcePos, target, targetPos, length);
    }

    public static void accumulate(Buffer source, long sourcePos, Buffer target, long targetPos, long length) {
        copy(source, sourcePos, target, targetPos, length);
    }

    /** Frees the off-heap block at the address, through the large-array library's Unsafe. */
    public void freeMemory(long value) {
        org.visnow.jlargearrays.LargeArrayUtils.UNSAFE.freeMemory(value);
    }
}
