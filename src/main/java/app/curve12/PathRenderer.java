/*
 * Walks the shared TableLookup.values array in consecutive segments and passes each one to
 * SplineInterpolator.create. The static tolerance, mode and kind fields of SplineInterpolator
 * choose how each segment's bounds and value are formed. perform separately adjusts the Buffers
 * setting.
 */
package app.curve12;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app7.Renderer2;

public class PathRenderer implements ThrowingAction {

	private static String[] tokens;
	
	public final Renderer2 context;
	
	public PathRenderer(Renderer2 context) {
		
		this.context = context;
		
	}
	
	@Override
	public void perform(Settings writer) throws Exception {
		
		// Entry 0 of Buffers is incremented only when it is already 2 or more, so 2 becomes 3
		// while 1 stays 1.
		int intValue = writer.get(TypeDescriptor.Buffers, 0).intValue();
		
		if (intValue >= 2) {
			
			writer.set(TypeDescriptor.Buffers, 0, intValue + 1);
			
		}
		
	}
	
	public void strokePath(RenderTask task, CurveFitter2 fitter) {
		
		// A zero tolerance skips the table walk and hands the whole task over in a single call.
		if (SplineInterpolator.tolerance == 0.0) {
			
			SplineInterpolator.create(this, task);
			
			return;
			
		}
		
		int mask = 0;
		
		int i = RenderTask.getCount();
		
		double first = TableLookup.values[0];
		
		Profiler.start();
		
		while (true) {
			
			double v = 0;
			
			double w;
			
			int x;
			
			if (SplineInterpolator.mode != Phase.NONE) {
				
				v = first - SplineInterpolator.tolerance * 0.001;
				
				int k = mask;
				
				// Scans forward from mask to the last entry whose successor is still below first,
				// never past i - 1.
				while (k < i - 1 && TableLookup.values[k + 1] < first) {
					
					k++;
					
				}
				
				w = first;
				
				x = k;
				
			} else {
				
				// A segment spans ceil(tolerance) entries, with a minimum of one; for example,
				// tolerance 2.3 with mask 4 gives index 6.
				int index = Math.max(MathUtil.ceilInt(SplineInterpolator.tolerance), 1) + mask - 1;
				
				w = TableLookup.values[mask];
				
				x = index;
				
				// When the segment end falls past the table, v stays 0 and no create call is made.
				if (index < i) {
					
					v = TableLookup.values[index];
					
				}
				
			}
			
			boolean advance = false;
			
			if (x < i) {
				
				// OCEAN_FLOOR keeps w, SURFACE takes v, and every other kind uses their midpoint.
				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
					
					if (SplineInterpolator.kind != Mode.SURFACE) {
						
						w = 0.5 * (v + w);
						
					} else {
						
						w = v;
						
					}
					
				}
				
				// advance can only be true in PARTIAL mode, while the entry at mask is still below
				// first.
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[mask] < first;
				
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					
					SplineInterpolator.create(task, w, mask, x);
					
				} else {
					
					SplineInterpolator.create(task.isEnabled(), w, 0.0);
					
				}
				
			}
			
			// Continue after the current segment; otherwise mask moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				
				mask = x + 1;
				
			} else {
				mask++;
			}
			
			if (mask > i - 1) {
				
				return;
				
			}
			
		}
		
	}
	
}
