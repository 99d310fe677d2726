/*
 * RouteFinder serves as a PacketDispatcher: accepts tests a node's open and closed Slot flags,
 * create sets that node's flags and wraps it in a CurveRenderer, and search walks
 * TableLookup.values in runs, emitting one level per run through SplineInterpolator. Search reads
 * SplineInterpolator's static tolerance, mode and kind, so these must be set before it is called.
 */
package app.render;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.Random;

import app.curve2.TreeNode;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.AbstractPathfinder;

import app.aim.CurveRenderer;

import app.curve15.RenderTask;
import app.search3.PacketDispatcher;

import app.curve18.Direction;

public class RouteFinder implements PacketDispatcher{

	private static String[] labels;

	
	
	private RouteFinder()
	{	
			init();
	}

	@Override
	public boolean accepts(TreeNode node) {
		// A node passes only when its Slot entry is open and the matching closed entry is not yet
		// set.
		return TreeNode.getOpen(node)[Direction.Slot.index()] && ! TreeNode.isSet(TreeNode.getClosed(node)[Direction.Slot.index()] );
	}

	@Override
	public AbstractPathfinder create(Direction dir, TreeNode stageGroup, Random rng) {
		TreeNode.setFlag(stageGroup,true );
		// Setting the closed Slot entry touches the same flag that accepts tests.
		TreeNode.setFlag(TreeNode.getClosed(stageGroup)[Direction.Slot.index()], true);
		
		return new CurveRenderer(dir, stageGroup);
	}
	
	public RouteFinder(app.sampling.CurveRenderer factory) {
		init(factory);
	}
	
	/*
	 * Steps through the lookup table and emits one value per step.
	 */
	public void search(RenderTask task, final CurveFitter2 fitter) {
		double snap, far, level;
		int from, to, x, next;
		// A tolerance of zero hands the whole task to SplineInterpolator.create instead of
		// stepping.
		if(! (SplineInterpolator.tolerance!= 0))
		{
			SplineInterpolator.create(this,task);
		}
		else
		{
			
			from = 0;
			to = RenderTask.getBufferLimit();
		
			snap = TableLookup.values[0];
			
			Profiler.start();
			
			do
			{
				far = 0.0;
				if(SplineInterpolator.mode != Phase.NONE)
				{	
					
					far = snap - SplineInterpolator.tolerance * 0.001;// Epsilon factor
					
					// The run ends at the last index whose successor is not below snap, or at
					// to-1.
					for(x = from; x < to-1 && TableLookup.values[x+1] < snap;  x++)
					{}
											
					level = snap;
					
					
				}
				else
				{
					// The run width is the floored tolerance, at least 1: tolerance 3.7 with from
					// 5 gives x = 7, covering indices 5 to 7.
					x = Math.max(MathUtil.floorToInt(SplineInterpolator.tolerance), 1) + from - 1;
					level = TableLookup.values[from];
					
					if(x < to)
					{
						far = TableLookup.values[x];
					}
				}
				
				if(x >= to)
				{
					next = (SplineInterpolator.mode == Phase.NONE) ? x + 1 : from;
				}
				else
				{
					if(SplineInterpolator.kind != Mode.SURFACE)
					{
						// SURFACE keeps the run's start value, OCEAN_FLOOR uses far, and any other
						// kind takes their midpoint.
						level = (SplineInterpolator.kind != Mode.OCEAN_FLOOR) ? 0.5* (far+level) : far;
					}
					
					boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[from] < snap;
					
					if(SplineInterpolator.mode == Phase.NONE || below)
					{
						SplineInterpolator.emit(task,level,from,x);
					}
					else
					{
						SplineInterpolator.emit(RenderTask.isEnabled(), level, 0.0);
					}
					
					// NONE mode or a run starting below snap skips the whole run; otherwise the
					// walk advances one index.
					next = (SplineInterpolator.mode == Phase.NONE || below) ? x + 1 : from + 1;
				}
				
				from = next;
					
			}
			while(from <= to-1);
		
		}
	
		
	}
	
	private void init() {
	}
	
	private void init(app.sampling.CurveRenderer factory) {
		this.init();
	}
	


}
