/*
 * Builds particles for region requests and walks the shared TableLookup.values buffer, handing
 * segments to SplineInterpolator. fillSegments reads the static scale, mode and kind of
 * SplineInterpolator on every pass. Each pass picks an end index and a position, emits a segment
 * if that index is below bufferLimit, then advances lookupIndex until it passes bufferLimit - 1.
 */
package app.render3;

import engine.shared.core.modes.Mode;
import engine.shared.core.modes.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app3.Anchor4;
import app.search2.RegionFinder;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app4.EntityParticle;
import app.curve15.RenderTask;

import app.search4.Particle;

import app.render6.SequenceFactory;

public class CurveSegmenter implements RegionFinder
{

	private static String[] cachedNames;

	/**
	 * Set once by the constructor and passed to every EntityParticle that createSegment builds.
	 */
	private final SequenceFactory source;

	public CurveSegmenter(SequenceFactory renderContext)
	{
		label: while(14!=0)do{if(2==0)continue label;
		source=renderContext;return;}while(14!=0);
	}

	public Particle createSegment(SplineCurve2 curve,
		World world,double coord1,double coord2,double coord3,
		double coord4,double coord5,double coord6)
	{
		label: while(14!=0)do{if(2==0)continue label;
		return new EntityParticle(world,coord1,coord2,
			coord3,coord4,coord5,coord6,source,null);}while(14!=0);
	}

	/**
	 * Casts anchor to SplineCurve2, so an anchor of any other type throws ClassCastException.
	 */
	@Override
	public Particle findRegion(Anchor4 anchor, World world,
		double coord1, double coord2, double coord3, double coord4,
		double coord5, double coord6)
	{
		label: while(14!=0)do{if(2==0)continue label;
		return createSegment((SplineCurve2)anchor,
			world,coord1,coord2,coord3,coord4,coord5,coord6);
		}while(14!=0);
	}

	public void fillSegments(RenderTask task,Bounds2 bounds)
	{
		// With a zero scale, the task goes to create(this, task) whole and the table walk is
		// skipped.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this,task);
			return;
		}
		int lookupIndex=0;
		int bufferLimit=RenderTask.getBufferLimit();
		// Read once, so every pass compares against the first entry; values must hold at least one
		// element.
		double first=TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double currentOffset=0.0;
			double adjustedPosition;
			int adjustedIndex;
			if (SplineInterpolator.mode!=Phase.NONE)
			{
				// For example, first 2.0 and scale 500 give an offset of 1.5.
				currentOffset=first
					-SplineInterpolator.scale*0.001;
				// advance while the next table value is still below the radius
				for (adjustedIndex=lookupIndex;(adjustedIndex<bufferLimit-1) && (TableLookup.values[adjustedIndex+1]<first);adjustedIndex++)
					;
				adjustedPosition=first;
			}else
			{
				// The span is floor(scale) entries, with a minimum of one; scale 3.7 at
				// lookupIndex 4 gives adjustedIndex 6, covering entries 4 to 6.
				adjustedIndex=Math.max(MathUtil.floor(SplineInterpolator.scale),1)+lookupIndex-1;
				adjustedPosition=TableLookup.values[lookupIndex];
				if (adjustedIndex<bufferLimit)
				{
					currentOffset=TableLookup.values[adjustedIndex];
				}
			}
			boolean partialHit=false;
			if (adjustedIndex<bufferLimit)
			{
				// SURFACE keeps the start position, OCEAN_FLOOR takes the offset, and any other
				// kind takes the midpoint, so 1.0 and 3.0 give 2.0.
				if (SplineInterpolator.kind!=Mode.SURFACE)
				{
					if (SplineInterpolator.kind==Mode.OCEAN_FLOOR)
					{
						adjustedPosition=currentOffset;
					}else
					{
						adjustedPosition=0.5*(currentOffset+adjustedPosition);
					}
				}
				partialHit=(SplineInterpolator.mode==Phase.PARTIAL) &&
					(TableLookup.values[lookupIndex]<first);
				if ((SplineInterpolator.mode==Phase.NONE) || partialHit)
				{
					SplineInterpolator.create(task,adjustedPosition,lookupIndex,adjustedIndex);
				}else
				{
					SplineInterpolator.create(RenderTask.isEnabled(),adjustedPosition,0.0);
				}
			}
			// move on past the segment when it was emitted with its index range; otherwise
			// lookupIndex moves on by one entry
			if ((SplineInterpolator.mode==Phase.NONE) || partialHit)
			{
				lookupIndex=adjustedIndex+1;
			} else
			{
				lookupIndex++;
			}
			// adjustedIndex is never below lookupIndex, so lookupIndex grows on every pass and the
			// loop ends.
			if (lookupIndex>bufferLimit-1)
			{
				return;
			}
		}
	}
}
