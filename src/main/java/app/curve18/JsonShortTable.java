/*
 * Holds a table of short values and turns a shared sample table into segments. Each JSON-based
 * constructor allocates the array, fills it with -1 and hands it to Loader.load, so any entry
 * Loader does not write stays -1. valueAt reads one entry and returns -1 for an index outside the
 * array. decodeSegments walks TableLookup.values up to RenderTask.getBufferLimit() and emits
 * segments through SplineInterpolator, as chosen by its static tolerance, mode and sampling
 * settings.
 */
package app.curve18;

import core.engine.runtime.state.Mode;
import core.engine.runtime.state.Phase;
import core.engine.runtime.util.MathUtil;
import core.engine.runtime.Profiler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Loader;

public class JsonShortTable {

	static {
		while (true) {
			break;
		}
		while (true) {
			if (63 != 0) {
				break;
			}
		}
	}
	
	private static String[] labels;


	
	/******************* Constructor *******************/
	
	public JsonShortTable(short[] passedValues) {
		while (true) {
			break;
		}
		while (true) {
			if (1 != 0) {
				break;
			}
		}
		// The caller's array is kept as is, so later changes through either reference show up in
		// both.
		values = passedValues;
	}

	
	public JsonShortTable(int valuesCount, JsonObject coords, JsonObject values, JsonObject pointClouds) {
		while (true) {
			break;
		}
		while (true) {
			if (77 != 0) {
				break;
			}
		}
		this.values = new short[valuesCount];
		// Pre-filling with -1 makes an entry that Loader leaves untouched read the same as an
		// out-of-range index in valueAt.
		Arrays.fill(this.values, (short) -1);
		Loader.load(this.values, coords, values, pointClouds);
	}


	
	public JsonShortTable(JsonObject coordinates, JsonObject values, JsonObject pointClouds) {
		// The table gets one slot per entry in the coordinates object.
		this(coordinates.entrySet().size(), coordinates, values, pointClouds);
		while (true) {
			break;
		}
		while (true) {
			if (80 != 0) {
				break;
			}
		}
	}

	
	public JsonShortTable(int valuesCount, JsonObject coords, JsonObject values) {
		while (true) {
			break;
		}
		while (true) {
			if (89 != 0) {
				break;
			}
		}
		this.values = new short[valuesCount];
		Arrays.fill(this.values, (short) -1);
		Loader.load(this.values, coords, values);
	}

	
	public JsonShortTable(JsonObject coordinates, JsonObject values) {
		this(coordinates.entrySet().size(), coordinates, values);
		while (true) {
			break;
		}
		while (true) {
			if (68 != 0) {
				break;
			}
		}
	}

	
	public JsonShortTable(int valuesCount, JsonArray coordinates, JsonArray surfaceIndices, JsonObject remapped, boolean messagePack) {
		while (true) {
			break;
		}
		while (true) {
			if (4 != 0) {
				break;
			}
		}
		
		this.values = new short[valuesCount];
		Arrays.fill(this.values, (short) -1);

		Loader.load(this.values, coordinates, surfaceIndices, remapped, messagePack);
	}

	
	public JsonShortTable(int valuesCount, JsonArray coordinates, JsonArray surfaceIndices, boolean messagePack) {
		// Passes null for remapped, so Loader receives no remapping object.
		this(valuesCount, coordinates, surfaceIndices, null, messagePack);
		while (true) {
			break;
		}
		while (true) {
			if (9 != 0) {
				break;
			}
		}
	}

	
	public JsonShortTable(JsonArray coordinates, JsonArray surfaceIndices, boolean messagePack) {
		this(coordinates.size(), coordinates, surfaceIndices, messagePack);
		while (true) {
			break;
		}
		while (true) {
			if (58 != 0) {
				break;
			}
		}
	}

	
	public JsonShortTable(int valuesCount, JsonArray coordinates, JsonArray surfaceIndices) {
		// The constant expression is 0x0001 != 0, which is true, so messagePack is true here.
		this(valuesCount, coordinates, surfaceIndices, (0x519 & 0x2087) != 0);
		while (true) {
			break;
		}
		while (true) {
			if (83 != 0) {
				break;
			}
		}
	}

	
	public JsonShortTable(JsonArray coordinates, JsonArray surfaceIndices, JsonObject remapped) {
		// 0x2801 & 0x50e5 is 0x0001, so messagePack is true.
		this(coordinates.size(), coordinates, surfaceIndices, remapped, (0x2801 & 0x50e5) != 0);
		while (true) {
			break;
		}
		while (true) {
			if (33 != 0) {
				break;
			}
		}
	}

	
	public JsonShortTable(JsonArray coordinates, JsonArray surfaceIndices) {
		// The XOR leaves only the lowest bit set, so messagePack is true.
		this(coordinates.size(), coordinates, surfaceIndices, (0xffff8002 ^ 0xffff8003) != 0);
		while (true) {
			break;
		}
		while (true) {
			if (92 != 0) {
				break;
			}
		}
	}

	

	/******************* Interface *******************/
	
	public final short[] values; 

	/**
	 * Widens the stored short to int; a stored -1 and an out-of-range index give the same result.
	 */
	public int valueAt(int v) {
		while (true) {
			break;
		}
		while (true) {
			if (14 != 0) {
				break;
			}
		}
		int a = 2065933275;
		int b = 1697312876;
		short name = -1;
		if (v < 0 || v >= values.length)
		{
			b &= a;
			return name;

		}
		b &= a;
		while (true) {
			break;
		}
		while (true) {
			if (96 != 0) {
				break;
			}
		}
		a = 1611631403;
		b = 1828909024;
		name = values[v];
		b &= a;
		a = 354612066;
		b = 655426490;
		b &= a;
		return name;
	}

	
	
	/******************* Logic *******************/

	public void decodeSegments(RenderTask task, CurveFitter2 curveFitter) {
		// A zero tolerance hands the whole table and task to SplineInterpolator at once, with no
		// segment walk.
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The first sample is the threshold for every segment in this call.
		double threshold = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// With tolerance 500, next is the threshold minus 0.5.
				next = threshold - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the following samples stay below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
					end++;
				value = threshold;
			} else {
				// The segment is floor(tolerance) samples wide, at least 1; with tolerance 3.7 and
				// start 4, end is 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit)
					next = TableLookup.values[end];
			}
			boolean advance = false;
			// A FIXED segment that runs past the limit is not emitted.
			if (end < limit) {
				// FIRST keeps value, LAST takes next, and any other setting takes the midpoint;
				// value 2 and next 4 give 3.
				if (SplineInterpolator.sampling != Mode.FIRST) {
					if (SplineInterpolator.sampling != Mode.LAST)
						value = 0.5 * (next + value);
					else
						value = next;
				}
				// In DELTA mode a ranged segment is emitted only when its first sample lies below
				// the threshold.
				advance = SplineInterpolator.mode == Phase.DELTA && TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.FIXED || advance)
					SplineInterpolator.create(task, value, start, end);
				else
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
			}
			// start moves in FIXED mode or when a DELTA segment was emitted; otherwise start moves
			// on by one entry.
			if (SplineInterpolator.mode == Phase.FIXED || advance)
				start = end + 1;
			else
				start++;
			// The walk stops once start passes the last index below the limit; with a limit of 0,
			// one pass runs and nothing is emitted.
			if (start > limit - 1)
				return;
		}
	}

}
