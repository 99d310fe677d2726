/*
 * Keeps a fixed integer remapping table, filled once when the class loads, and walks
 * `TableLookup.values` in spans to drive `SplineInterpolator`. `lookup` returns the mapped value
 * for a key, or the key itself when the key is unmapped. `layoutPath` reads the static settings
 * `tolerance`, `mode` and `kind` on `SplineInterpolator`. It picks each span's end and value, then
 * hands the result back through `applyRange` or `applyValue`.
 */
package app.render2;

import app.shared.core.types.Mode;
import app.shared.core.types.Phase;
import app.shared.core.math.MathUtil;
import app.shared.core.Profiler;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.ints.Int2IntOpenHashMap;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IntMapTable {
	private static String[] lookupNames;

	private static final Int2IntMap valueMap;
	
	static {
		// Sized for the entries below, with the default load factor.
		valueMap = new Int2IntOpenHashMap(83);
		// Plain `get` returns -1 for absent keys, but `lookup` passes its own fallback, so this
		// default never reaches its callers.
		valueMap.defaultReturnValue(-1);

		// Each key is stored once; a repeated key would overwrite the earlier value. The keys are
		// not contiguous: 38, 39, 48 and 49 are absent, for example.
		storeMapping(1, 32);
		storeMapping(2, 22);
		storeMapping(3, 0);
		storeMapping(4, 15);
		storeMapping(5, 84);
		storeMapping(6, 71);
		storeMapping(7, 74);
		storeMapping(8, 35);
		storeMapping(9, 49);
		storeMapping(10, 2);
		storeMapping(11, 67);
		storeMapping(12, 34);
		storeMapping(13, 65);
		storeMapping(14, 75);
		storeMapping(15, 23);
		storeMapping(16, 77);
		storeMapping(17, 76);
		storeMapping(18, 33);
		storeMapping(19, 85);
		storeMapping(20, 55);
		storeMapping(21, 24);
		storeMapping(22, 25);
		storeMapping(23, 30);
		storeMapping(24, 68);
		storeMapping(25, 60);
		storeMapping(26, 13);
		storeMapping(27, 89);
		storeMapping(28, 63);
		storeMapping(29, 88);
		storeMapping(30, 1);
		storeMapping(31, 11);
		storeMapping(32, 46);
		storeMapping(33, 20);
		storeMapping(34, 21);
		storeMapping(35, 78);
		storeMapping(36, 81);
		storeMapping(37, 31);
		storeMapping(40, 41);
		storeMapping(41, 5);
		storeMapping(42, 39);
		storeMapping(43, 40);
		storeMapping(44, 42);
		storeMapping(45, 45);
		storeMapping(46, 43);
		storeMapping(47, 44);
		storeMapping(50, 10);
		storeMapping(51, 62);
		storeMapping(52, 69);
		storeMapping(53, 27);
		storeMapping(54, 87);
		storeMapping(55, 64);
		storeMapping(56, 26);
		storeMapping(57, 53);
		storeMapping(58, 18);
		storeMapping(59, 6);
		storeMapping(60, 61);
		storeMapping(61, 4);
		storeMapping(62, 38);
		storeMapping(63, 17);
		storeMapping(64, 83);
		storeMapping(65, 3);
		storeMapping(66, 82);
		storeMapping(67, 19);
		storeMapping(68, 28);
		storeMapping(69, 59);
		storeMapping(200, 16);
		storeMapping(90, 51);
		storeMapping(91, 58);
		storeMapping(92, 9);
		storeMapping(93, 7);
		storeMapping(94, 70);
		storeMapping(95, 86);
		storeMapping(96, 47);
		storeMapping(97, 66);
		storeMapping(98, 48);
		storeMapping(99, 80);
		storeMapping(100, 29);
		storeMapping(101, 56);
		storeMapping(102, 54);
		storeMapping(103, 36);
		storeMapping(104, 37);
		storeMapping(105, 50);
		storeMapping(120, 79);
	}

	private static void storeMapping(final int index, final int itemIndex) {
		valueMap.put(index, itemIndex);
	}

	public static int lookup(final int search) {
		// `lookup(3)` returns 0, while `lookup(38)` returns 38 because that key is unmapped.
		return valueMap.getOrDefault(search, search);
	}

	public void layoutPath(final RenderTask task, Bounds2 bounds) {
		// A zero tolerance skips the walk entirely and resets the path instead.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.resetPath(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		// This stays the entry at index 0 for every span, so later spans are compared against it
		// rather than against their own start.
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double target = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.COUNT) {
				// extend the span while the following entries stay below the first value
				target = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// With values [5,3,4,6] and start 0, the end moves to 1, then 2, and stops at the
				// 6, giving end 2.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// fixed span length taken from the tolerance
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// The end can pass the buffer here, in which case `target` stays 0.0.
				if (end < count) {
					target = TableLookup.values[end];
				}
			}

			boolean advance = false;
			// A span whose end lies past the buffer applies nothing.
			if (end < count) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind == Mode.TARGET) {
						value = target;
					} else {
						// This takes the midpoint, e.g. a target of 4 and a value of 6 give 5.
						value = 0.5 * (target + value);
					}
				}
				// At start 0 this is false, since an entry is never below itself.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.COUNT || advance) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// Applied ranges move start past end; otherwise start moves on by one entry.
			int next = (SplineInterpolator.mode == Phase.COUNT || advance) ? end + 1 : start + 1;
			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}
}
