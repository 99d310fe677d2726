/*
 * Strips disallowed characters from file names, lazily caches the game version, and walks a lookup
 * table in segments to feed values into a spline interpolator. Loading the class runs a static
 * block that fills a fifteen-entry character table and sets global Netty leak detection and
 * command exception settings. The table walk reads its tolerance, phase and sampling choice from
 * static fields on SplineInterpolator.
 */
package app.render7;

import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import com.mojang.bridge.game.GameVersion;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.util.ResourceLeakDetector;
import io.netty.util.ResourceLeakDetector.Level;

import java.time.Duration;

import app.curve.ExceptionRegistry;

import app.curve3.TableLookup;

import app.curve5.Region;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.GameVersionProvider;

public class FileNameSanitizer {
    private static String[] stringPool;

    public static final Level leakLevel = Level.DISABLED;

    /**
     * 300 ms in nanoseconds, that is 300,000,000.
     */
    public static final long flushIntervalNanos = Duration.ofMillis(300L).toNanos();

    public static boolean leakDetailsEnabled = true;

    public static boolean debugEnabled;

    public static final char[] forbiddenChars = new char[15];

    private static GameVersion version;

    static {
        // Runs once at class load; the leak detector level and the command exception settings it
        // sets are global.
        FileNameSanitizer.forbiddenChars[0] = '/';
        forbiddenChars[1] = 0x0A;
        forbiddenChars[2] = 0x0D;
        forbiddenChars[3] = 0x09;
        forbiddenChars[4] = 0x00;
        forbiddenChars[5] = 0x0C;
        forbiddenChars[6] = 0x60;
        forbiddenChars[7] = 0x3F;
        forbiddenChars[8] = 0x2A;
        forbiddenChars[9] = 0x5C;
        forbiddenChars[10] = 0x3C;
        forbiddenChars[11] = 0x3E;
        forbiddenChars[12] = 0x7C;
        forbiddenChars[13] = 0x22;
        forbiddenChars[14] = 0x3A;
        ResourceLeakDetector.setLevel(leakLevel);
        CommandSyntaxException.ENABLE_COMMAND_STACK_TRACES = false;
        CommandSyntaxException.BUILT_IN_EXCEPTIONS = new ExceptionRegistry();
    }

    // Rejects the section sign, control characters and DEL.
    public static boolean isAllowedChar(final char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }

    /**
     * Keeps each accepted character in order, so a, section sign, b and a newline become "ab"; a
     * null name throws NullPointerException at toCharArray.
     */
    public static String sanitize(final String fileName) {
        final StringBuilder sb = new StringBuilder();
        char[] charArray = fileName.toCharArray();
        for (int length = charArray.length, i = 0; i < length; ++i) {
            final char c = charArray[i];
            if (isAllowedChar(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Loads on the first call and caches the result; if load returns null, the next call tries
     * again.
     */
    public static GameVersion getVersion() {
        if (FileNameSanitizer.version == null) {
            FileNameSanitizer.version = GameVersionProvider.load();
        }
        return FileNameSanitizer.version;
    }

    /**
     * Zero tolerance hands the work to SplineInterpolator.create; otherwise start steps from 0
     * until it passes limit minus one.
     */
    public void moveAlongPath(final RenderTask renderTask, final Region region) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double reference = TableLookup.values[0];
        Profiler.mark();
        // Walks the table in segments, applying one value per segment.
        do {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a phase set, the segment extends while the following entries stay below
                // reference, and lower sits tolerance thousandths below it.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // Without a phase, segments are max(floor(tolerance), 1) entries wide: tolerance
                // 2.7 gives end = start + 1.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A segment ending at or past limit applies nothing, but start still moves on.
            if (end < limit) {
                // FIRST keeps value, LAST takes lower, and any other mode takes the midpoint, e.g.
                // 0.5 * (2 + 4) = 3.
                if (SplineInterpolator.sampleMode != Mode.FIRST) {
                    if (SplineInterpolator.sampleMode == Mode.LAST) {
                        value = lower;
                    } else {
                        value = 0.5 * (lower + value);
                    }
                }
                // Only ACTIVE phase with a first entry below reference applies the whole range;
                // other phases give the current task value and 0.0.
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.apply(renderTask, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // The start index moves when there is no phase or the segment advanced; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}
