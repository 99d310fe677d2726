/*
 * Tests cursors for passability by population and builds a curve from the shared sample table.
 * select() attaches the cursor's group to Callback entities, then delegates to the parent.
 * computeCurve() walks TableLookup.values from index 0 to the buffer limit in runs. Each run is
 * written through SplineInterpolator as a range or a constant, as its static tolerance, mode and
 * kind settings choose.
 */
package app.curve22;

import a.b.c.m;
import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;

import app.curve3.TableLookup;

import app.curve4.ItemGroup;

import app.curve5.CurveFitter2;

import app.search.EntryCollector;

import app.cache.loader.Entity;

import app.curve10.SplineInterpolator;

import app.curve11.ChunkCursor;
import app.curve11.Population;

import app.curve13.EntityHelpers;

import app.curve14.CurveDefaults;

import app.curve15.RenderTask;

import app.curve17.BlockAccess;

import app6.Cursor;

import app.curve21.Callback;

public class PathSegment
extends ChunkCursor{

	private static String[] labels;

	public PathSegment(BlockAccess smudge,int a,int b,int c){
		super(smudge,a,b,c);
	}
	
	@Override
	public boolean hasEntry(Cursor cursor){
		return isPassable(cursor);
	}
	
	@Override
	public int getSize(){
		return 1;
	}
	
	@Override
	public Cursor select(Entity entity,Cursor cursor){
		// The group is taken before the parent select runs, and only Callback entities receive it.
		final ItemGroup group = EntryCollector.groupOf(cursor);
		if(entity instanceof Callback){
			EntityHelpers.instance.attachGroup(
					(Callback)entity,group);
		}
		super.select(entity,cursor);
		return cursor;
	}
	
	
	/**
	 * Compares by reference, so only these four exact population instances count as passable.
	 */
	public static boolean isPassable(Cursor cursor){
		Population pop = cursor.getPopulation();
		boolean result =
			(pop ==	CurveDefaults.OPEN ||
			pop == CurveDefaults.CLEAR||
			pop == CurveDefaults.SPARSE||
			pop == CurveDefaults.EMPTY);

		return result;
	}
	
	
	@Override
	public void computeCurve(RenderTask task,CurveFitter2 fitter){
		// A zero tolerance hands the whole task to create() and skips the run loop.
		if(SplineInterpolator.tolerance==0.0){
			SplineInterpolator.create(this,task);
			return;
		}
		int from = 0;
		final int limit = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];
		m.a();
		while(true){
			double lower = 0.0;
			double sum;
			int index;
			if(SplineInterpolator.mode !=ap.a){
				// For example, threshold 1.0 and tolerance 5 give lower = 0.995.
				lower = threshold-(SplineInterpolator.tolerance*0.001);
				index = from;
				// extend the run while the following samples stay below the first one
				while(index< limit-1
						&& TableLookup.values[index+1]<threshold){
					index++;
				}
				sum = threshold;
			}else{
				// The run width is at least one sample, so index is never below from.
				index = Math.max(d.a(SplineInterpolator.tolerance), 1)+from-1;
				sum = TableLookup.values[from];
				
				if(index<limit){
					lower = TableLookup.values[index];
				}
			}
			boolean below = false;
			if(index<limit){
				// ao.a keeps sum, ao.c takes lower, and any other kind averages them: lower 2 and
				// sum 4 give 3.
				if(SplineInterpolator.kind !=ao.a){
					if(SplineInterpolator.kind ==ao.c){
						sum = lower;
					}else{
						sum = 0.5*(lower+sum);
					}
				}
				below = SplineInterpolator.mode ==ap.b
						&& TableLookup.values[from]<threshold;
				if(SplineInterpolator.mode ==ap.a || below){
					SplineInterpolator.fillRange(task,sum,from,index);
				}else{
					SplineInterpolator.fillConstant(RenderTask.current(),sum,0.0);
				}
			}
			// only move past the run once it has been written as a range, else by one
			if(SplineInterpolator.mode ==ap.a || below){
				from = index+1;
			}else{
				from++;
			}
			// Since index is at least from, each pass advances by at least one, so the loop ends.
			if(from > limit-1){
				return;
			}
		}
	}
}
