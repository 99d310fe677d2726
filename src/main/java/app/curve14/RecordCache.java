/*
 * Keeps one Entry4 per key, created on first use, and walks TableLookup.values in windows, passing
 * each window's span and an edge or midpoint value to SplineInterpolator.create. A zero tolerance
 * skips the walk and hands the whole task over at once.
 */
package app.curve14;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;
import app.animation.curve.GameContext;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render5.Settings;
import app.render7.Entry4;

import java.util.HashMap;

public class RecordCache {
	
	private HashMap<String, Entry4> entries;
	private GameContext context;
	private Settings settings;
	private static String[] labels;
	
	public RecordCache(Settings sett) {
		
		 this.context = GameContext.getInstance();
		 this.entries = new HashMap<String, Entry4>();
		 this.settings = sett;
	}
	
	public void record(String key, String x, long ms) {
		
		// computeIfAbsent makes an empty Entry4 the first time a key is seen, so add never runs on
		// a missing entry.
		entries.computeIfAbsent(key, (k) -> { return new Entry4();}).add(ms, x);
		System.out.println(entries.get(key).total);
	
	}
	
	public Entry4 lookup(String key) {
		
		// Looking up an unknown key also stores a new empty Entry4, so lookups grow the map.
		return entries.computeIfAbsent(key, (k) -> { 
			
			return new Entry4();
		});
		
	}
	
	public void process(RenderTask task, CurveFitter2 fitter) {
		
		if(SplineInterpolator.tolerance == 0.0) { SplineInterpolator.create(this, task); return; }
		
		int start = 0, over;
		int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();
		double low93, upp55;
		while(true) {
			upp55 = 0.0;
			if(SplineInterpolator.mode != Phase.NONE) {
				upp55 = first-(SplineInterpolator.tolerance*1e-3);
				// advance while the next entry is still below the target
				for(over = start; over < (limit-1) && TableLookup.values[over+1] < first; over++) {}
				low93 = first;
			} else {
				// Window width is floor(tolerance), at least 1; tolerance 3.7 with start 4 gives
				// over 6.
				over = start + (Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1)-1);
				low93 = TableLookup.values[start];
				if(over < limit) { upp55 = TableLookup.values[over]; }
			}
			boolean matched = false;
			if(over < limit) {
				if(SplineInterpolator.kind != Mode.SURFACE) {
					if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) { low93 = 0.5*(upp55+low93); }
					else { low93 = upp55; }
				}
				// A match needs partial mode and a start value below the first table value.
				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if(SplineInterpolator.mode == Phase.NONE || matched) SplineInterpolator.create(task, low93, start, over);
				else SplineInterpolator.create(RenderTask.current(), low93, 0.0);
			}
			// without a match the start index moves on by one
			int next = (SplineInterpolator.mode == Phase.NONE || matched) ? over + 1 : start + 1;
			start = next;
			// The walk ends once start passes the last index below the limit.
			if(start > limit - 1) return;
		}
	}
	
	
}
