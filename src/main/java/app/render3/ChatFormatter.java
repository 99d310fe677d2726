/*
 * Lays a render task's table values out as consecutive index ranges, each reduced to one sample
 * value, and also holds format-code string constants. layoutLines reads shared Interpolator
 * settings and the TableLookup.values array, hands each range or value to Interpolator, and stops
 * once the start index passes the last entry.
 */
package app.render3;

import core.engine.base.state.Mode;
import core.engine.base.state.Phase;
import core.engine.base.util.MathUtil;
import core.engine.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.Interpolator;

import app.curve15.RenderTask;

public class ChatFormatter {
    private static String[] codeTable;

    public static final String
            BLACK = "§0",
            DARK_BLUE = "§1",
            DARK_GREEN = "§2",
            DARK_AQUA = "§3",
            DARK_RED = "§4",
            DARK_PURPLE = "§5",
            GOLD = "§6",
            GRAY = "§7",
            DARK_GRAY = "§8",
            BLUE = "§9",
            GREEN = "§a",
            AQUA = "§b",
            RED = "§c",
            LIGHT_PURPLE = "§d",
            YELLOW = "§e",
            WHITE = "§f",
            OBFUSCATED = "§k",
            BOLD = "§l",
            STRIKETHROUGH = "§m",
            UNDERLINE = "§n",
            ITALIC = "§o",
            RESET = "§r";

    public ChatFormatter() {
    }

    public void layoutLines(RenderTask task, Bounds2 bounds) {
        // A zero step sends the whole task to the unstepped path, and nothing below runs.
        if (Interpolator.step == 0.0) {
            Interpolator.emitUnstepped(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.count();
        // first never changes during the loop, and the phased branch measures every range against
        // it.
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double lower = 0.0;
            double value;
            int end;
            if (Interpolator.mode != Phase.NONE) {
                lower = first - Interpolator.step * 0.001;
                end = start;
                // advance past the entries that still lie below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // An unphased window spans max(toInt(step), 1) entries: if toInt yields 3 and
                // start is 0, end is 2 and the next window starts at 3. The max keeps a small step
                // from producing an empty window.
                end = Math.max(MathUtil.toInt(Interpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < count) {
                // START keeps the window's first value, END takes lower, and any other mode
                // averages them, so 1 and 5 give 3.
                if (Interpolator.sampleMode != Mode.START) {
                    if (Interpolator.sampleMode != Mode.END) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // In a phase, only ACTIVE with its start entry below first emits the whole range;
                // otherwise just the value is emitted.
                advance = Interpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.emit(task, value, start, end);
                } else {
                    Interpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // without a phase the range always moves on; otherwise a flagged range does
            if (Interpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                // An unflagged phased range moves one entry, so its windows overlap.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}
