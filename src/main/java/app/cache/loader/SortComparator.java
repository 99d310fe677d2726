/*
 * Sorts SeekPosition values by the total weight of their track when it is a PathPoint, treating
 * other tracks as weight zero, and breaks ties with a measure from the cache's store. It also
 * walks the TableLookup values in windows, emitting one level per window from static Interpolator
 * settings.
 */
package app.cache.loader;

import lib.shared.core.Profiler;
import lib.shared.core.sequence.Mode;
import lib.shared.core.sequence.Phase;
import lib.shared.core.math.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SeekPosition;

import app3.Entity;

import app.curve10.Interpolator;

import app.text.layout.Cache;
import app.curve15.RenderTask;

import app6.CurveSolver;

public class SortComparator implements Comparator
{
	private static String[] stringTable;
	public final Cache cache;

	static {
		int mask_0 = 0xc13a885f & 0xe79ac97b;
	}

	public SortComparator( Cache cacheIn ) {

		this.cache = cacheIn;
	}

	/**
	 * A lower weight sorts first. On equal weights the store measure decides, so weights 2 and 2
	 * with measures 1.5 and 3.0 return -1.
	 */
	public int compare( SeekPosition first, SeekPosition second ) {
		Entity firstTrack = first.getTrack();
		Entity secondTrack = second.getTrack();
		int i = ( ( firstTrack instanceof PathPoint ) ) ? CurveSolver.getTotalWeight( (PathPoint) firstTrack ) : 0;
		int j = ( ( secondTrack instanceof PathPoint ) ) ? CurveSolver.getTotalWeight( (PathPoint) secondTrack ) : 0;

		if( i - j < 0 ) {
			return -1;
		}

		if( i - j == 0 ) {
			float firstMeasure = this.cache.pool.store.measure( firstTrack );
			float secondMeasure = this.cache.pool.store.measure( secondTrack );

			if( firstMeasure - secondMeasure < 0.0F ) {
				return -1;
			}

			if( firstMeasure - secondMeasure == 0.0F ) {
				return 0;
			}
			return 1;
		}

		return 1;
	}

	@Override
	public int compare( Object first, Object second ) {
		// Any argument that is not a SeekPosition throws ClassCastException here.
		return compare( (SeekPosition) first, (SeekPosition) second );
	}

	/**
	 * A zero step emits the task once and returns. Otherwise windows k..m run from index 0 toward
	 * the buffer limit.
	 */
	public void interpolate( RenderTask task, CurveFitter2 fitter ) {
		boolean bool = Interpolator.step != 0.0D;

		if( !bool ) {
			Interpolator.emit( this, task );
			return;
		}

		int i = 0;
		int limit = RenderTask.getBufferLimit();
		double reference = TableLookup.values[0];
		int k = i;
		Profiler.mark();

		while( true ) {
			double level;
			double lower = 0.0D;
			int m;

			if( Interpolator.mode == Phase.NONE ) {
				// Window end is max(floor(step), 1) + k - 1; with step 3.0 and k 4, m is 6.
				m = Math.max( MathUtil.floor( Interpolator.step ), 1 ) + k - 1;
				level = TableLookup.values[k];
				if( m < limit ) {
					lower = TableLookup.values[m];
				}
			} else {
				// The lower bound sits step thousandths below the reference; with reference 10.0
				// and step 2.0 it is 9.998.
				lower = reference - Interpolator.step * 0.001D;
				// Advances m while the next value stays below reference, stopping at limit - 1.
				for( m = k; ( m < limit - 1 ) && ( TableLookup.values[( m + 1 )] < reference ); m++ ) ;

				level = reference;
			}

			int l = 0;

			// A window ending at or past the limit emits nothing, but k still advances.
			if( m < limit ) {
				if( Interpolator.filter != Mode.SURFACE ) {
					if( Interpolator.filter != Mode.END ) {
						// Filters other than SURFACE and END take the midpoint of lower and level.
						level = 0.5D * ( lower + level );
					} else {
						level = lower;
					}
				}

				// Only PARTIAL mode with a start value below reference consumes the range.
				if( Interpolator.mode == Phase.PARTIAL && TableLookup.values[k] < reference ) {
					l = 1;
				}

				if( Interpolator.mode == Phase.NONE || l != 0 ) {
					Interpolator.emit( task, level, k, m );
				} else {
					// A window that is not consumed goes to the render target instead of the task.
					Interpolator.emit( RenderTask.getTarget(), level, 0.0D );
				}
			}

			// move past the emitted range; otherwise step on by one entry
			k = ( Interpolator.mode == Phase.NONE || l != 0 ) ? m + 1 : k + 1;

			if( k > limit - 1 ) {
				return;
			}
		}
	}
}
