/*
 * Splits the shared lookup table into runs and reports a value for each run to the interpolator,
 * using the interpolator's static mode, kind and tolerance. The container accepts only
 * default-kind cursor data, with a limit of one.
 */
package app.curve19;

import lib.common.core.model.Mode;
import lib.common.core.model.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Inventory;
import app.search5.InventoryContainer;

import cursor.Cursor;

import kind.DataKind;

public class SegmentRenderer extends Inventory{
	
	private static String[] labels ;
	
	public final InventoryContainer context;
	
	/**
	 * Public Constructor
	 */
	public SegmentRenderer(InventoryContainer context, int size) {
		super(size);
		this.context = context;
	}
	
	@Override
	public boolean accepts(int slot, Cursor cursor) {
		return cursor.getData().matches(DataKind.DEFAULT);
	}
	
	@Override
	public int getLimit() {
		return 1 ;
	}
	

	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips run splitting and passes the whole task to the interpolator's
		// create path.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start_index = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.begin();
		
	    for (;;) {
	    	double floor = 0.0;
	    	double current_value;
	    	int end_index;
	    	
	    	if (SplineInterpolator.mode != Phase.NONE) {
	    		// In non-NONE modes each run is valued at the first table value, and floor sits a
	    		// thousandth of the tolerance below it.
	    		floor = first - SplineInterpolator.tolerance * 0.001;
	    		
	    		// extend the run while the following samples stay below the base value
	    		end_index = start_index;
	    		while (end_index < limit - 1 && TableLookup.values[end_index + 1] < first) {
	    			end_index++;
	    		}
	    		current_value = first;
	    	}
	    	else {
	    		// Fixed-width runs: tolerance 3 from start 0 covers indices 0 to 2; an integer
	    		// form below 1 still gives width 1.
	    		end_index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start_index - 1;
	    		current_value = TableLookup.values[start_index];
	    		
	    		if (end_index < limit) {
	    			floor = TableLookup.values[end_index];
	    		}
	    	}
	    	
	    	// only a reported segment moves the start past the current run
	    	boolean advance = SplineInterpolator.mode == Phase.NONE;
	    	
	    	if (end_index < limit) {
	    		if (SplineInterpolator.kind != Mode.SURFACE) {
	    			if (SplineInterpolator.kind == Mode.LOW) {
	    				current_value = floor;
	    			}
	    			else {
	    				// Other kinds use the midpoint, so 4 and 8 give 6.
	    				current_value = 0.5 * (floor + current_value);
	    			}
	    		}
	    		
	    		boolean below_base = SplineInterpolator.mode == Phase.COVERAGE
	    				&& TableLookup.values[start_index] < first;
	    		
	    		// When nothing is reported, only a level is sent, and the next pass starts one
	    		// index later, so runs overlap.
	    		if (advance || below_base) {
	    			SplineInterpolator.report(task, current_value, start_index, end_index);
	    			advance = true;
	    		}
	    		else {
	    			SplineInterpolator.reportLevel(RenderTask.isEnabled(), current_value, 0.0);
	    		}
	    	}
	    	
	    	if (advance) {
	    		start_index = end_index + 1;
	    	}
	    	else {
	    		start_index++;
	    	}
	    	
	    	// Passing the last index is the loop's only exit.
	    	if (start_index > limit - 1) {
	    		return;
	    	}
	    }
	}
  
}
