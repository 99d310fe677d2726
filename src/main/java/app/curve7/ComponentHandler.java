/*
 * Serializes text components to and from a DataStream as a Store, with resolve returning its
 * argument unchanged, and lays text out over a render task by walking TableLookup.values segment
 * by segment. Layout reads the shared static scale, phase and mode of SplineInterpolator. A zero
 * scale hands the task to SplineInterpolator.create; otherwise each segment's value is computed
 * and applied either to a range or to the current task.
 */
package app.curve7;

import lib.common.core.Profiler;
import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.math.MathUtil;

import net.minecraft.util.text.ITextComponent;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app4.DataStream;

import app.render7.Store;

public final class ComponentHandler implements Store {

	private static String[] textKeys;

	public ComponentHandler() {
	}

	public void setComponent(final DataStream stream, final ITextComponent component) {
		stream.writeText( component );
	}

	public ITextComponent getComponent(final DataStream stream) {
		return stream.readText();
	}

	public ITextComponent identity(final ITextComponent component) {
		return component;
	}

	@Override
	public Object resolve(final Object object) {
		// The cast throws ClassCastException for any object that is not an ITextComponent.
		return identity( (ITextComponent)object );
	}

	@Override
	public Object get(final DataStream stream) {
		return getComponent( stream );
	}

	@Override
	public void put(final DataStream dst, final Object component) {
		setComponent( dst, (ITextComponent)component );
	}

	public void layoutText(final RenderTask task, final CurveFitter2 fitter) {
		// Without a scale the task is handled in a single call.
		if ( SplineInterpolator.scale == 0.0 ) {
			SplineInterpolator.create( this, task );
			return;
		}
		int start = 0;
		final int count = RenderTask.count();
		final double first = TableLookup.values[0];
		Profiler.start();
		// Walks the table segment by segment and applies one value per segment.
		do {
			double next = 0.0;
			double value;
			int end;
			if ( SplineInterpolator.phase != Phase.FIXED ) {
				next = first - SplineInterpolator.scale * 0.001;
				end = start;
				// Extends end while later entries stay below the first table value.
				while ( end < count - 1 && TableLookup.values[end + 1] < first ) {
					end++;
				}
				value = first;
			} else {
				// A FIXED segment spans floor(scale) entries, at least one; for example, scale 2.7
				// with start 4 gives end 5, so value is values[4] and next is values[5].
				end = Math.max( MathUtil.floor( SplineInterpolator.scale ), 1 ) + start - 1;
				value = TableLookup.values[start];
				if ( end < count ) {
					next = TableLookup.values[end];
				}
			}
			boolean below = false;
			if ( end < count ) {
				if ( SplineInterpolator.mode != Mode.START ) {
					if ( SplineInterpolator.mode != Mode.END ) {
						// Any mode other than START or END averages the two values, so 3.0 and 5.0
						// give 4.0.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				below = SplineInterpolator.phase == Phase.FILTERED && TableLookup.values[start] < first;
				if ( SplineInterpolator.phase == Phase.FIXED || below ) {
					SplineInterpolator.applyRange( task, value, start, end );
				} else {
					SplineInterpolator.applyValue( RenderTask.current(), value, 0.0 );
				}
			}
			// After a range is applied the walk jumps past end; otherwise it advances one entry.
			if ( SplineInterpolator.phase == Phase.FIXED || below ) {
				start = end + 1;
			} else {
				start++;
			}
		} while ( start <= count - 1 );
	}

}
