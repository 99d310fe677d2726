/*
 * Configures a panel and turns a run of samples into spline fills. The constructor passes a
 * ChartBuilder setup to BasePanel, attaches the instance to a series of EventBus hooks and
 * registers entity entries grouped by MobCategory. applyNoiseSpline walks Samples.values from
 * index 0 up to RenderTask.getBufferLimit() minus one and cuts it into segments. It hands each
 * segment to SplineInterpolator as either a range fill or a single level fill. Its choices come
 * from the static tolerance, phase and mode fields of SplineInterpolator, which it reads on every
 * pass.
 */
package app.render6;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve5.CurveFitter2;
import app.curve5.CarverBase;

import app.curve4.Bounds;

import util.Samples;
import app.curve3.Anchor;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.Axis2;
import app.curve15.layout.EntityType;
import app.curve15.RenderTask;
import app.curve15.BasicStroke2;
import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

public final class BiomeConfig extends BasePanel {
	private static String [] labels;

	static {
		if(14!=0 | 2!=0);
		else{
			obtain: while(true){
				System.out.println("#0");

				if (2==0)continue;
				System.out.println("#1");			
				if (2==0)break;
				while(true){
					System.out.println("#2");

					if (2==0)continue obtain;
					while(true){
						System.out.println("#3");

						if (2==0)continue;
						while(true){
							System.out.println("#4");

							if (2==0)continue;

							System.out.println("#5");

							if (2==0)continue obtain;
							break obtain;
						}
					}
				}
			}
		}
	}

	/**
	 * The builder chain fixes colours, layout ratios, paint and a single Bounds filter before
	 * BasePanel receives it, so these values are set before any hook is attached.
	 */
	public BiomeConfig() {
		super( new ChartBuilder()
		.setColors( CarverBase.DEFAULT, CarverBase.FALLBACK )
		.setAnchor( Anchor.START )
		.setAxis( Axis2.HORIZONTAL )
		.setSpacing( 0.1f )
		.setGap( 0.2f )
		.setRatio( 0.6f )
		.setWeight( 0.6f )
		.setPaint( new ColorSet( )
				.setForeground( 0x3F76E4 )
				.setBackground( 0x050533 )
				.setBorderColor( 0xC0D8FF )
				.setLabelAlign( Alignment.CENTER )
				.build( ) )
		.setTitle( (String) null )
		.setFilters( ImmutableList.of( new Bounds( -0.1f, 0.2f, 0.0f, 0.0f, 1.0f ) ) ) );
		if(14!=0 | 2!=0);
		else{
			report: while(true){
				System.out.println("#0");

				if (2==0)continue;
				System.out.println("#1");			
				if (2==0)break;
				while(true){
					System.out.println("#2");

					if (2==0)continue report;
					while(true){
						System.out.println("#3");

						if (2==0)continue;
						while(true){
							System.out.println("#4");

							if (2==0)continue;

							System.out.println("#5");

							if (2==0)continue report;
							break report;
						}
					}
				}
			}
		}

		// configure runs after onInit and before the remaining hooks are attached, in the order
		// written.
		EventBus.onInit(this);
		configure(EventBus.defaultPriority);
		EventBus.onTick(this);
		EventBus.onLoad(this);
		EventBus.onUnload(this);
		EventBus.onRender(this);
		EventBus.onClick(this);
		EventBus.onKey(this);
		EventBus.onResize(this);
		EventBus.onPlayer(this);
		EventBus.onWorld(this);
		EventBus.onChunk(this);
		EventBus.onEntity(this);
		EventBus.onBlock(this);
		EventBus.onSave(this);
		EventBus.onReload(this);
		// Each register call adds one BasicStroke2 under a MobCategory: four MONSTER entries, one
		// CREATURE entry and eight AMBIENT entries.
		this.register( MobCategory.MONSTER, new BasicStroke2( EntityType.ENTITY_01, 12, 4, 4 ) );
		this.register( MobCategory.MONSTER, new BasicStroke2( EntityType.ENTITY_02, 10, 4, 4 ) );
		this.register( MobCategory.MONSTER, new BasicStroke2( EntityType.ENTITY_03, 10, 4, 4 ) );
		this.register( MobCategory.MONSTER, new BasicStroke2( EntityType.ENTITY_04, 8, 4, 4 ) );
		this.register( MobCategory.CREATURE, new BasicStroke2( EntityType.ENTITY_05, 10, 8, 8 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_06, 100, 4, 4 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_07, 95, 4, 4 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_08, 5, 1, 1 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_09, 100, 4, 4 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_10, 100, 4, 4 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_11, 100, 4, 4 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_12, 10, 1, 4 ) );
		this.register( MobCategory.AMBIENT, new BasicStroke2( EntityType.ENTITY_13, 5, 1, 1 ) );
	}
	/**
	 * Splits the sample buffer into segments and fills each one through SplineInterpolator, moving
	 * start forward after every pass until it passes the buffer limit.
	 */
	@Override
	public void applyNoiseSpline(RenderTask task, CurveFitter2 fitter) {
		if(14!=0 | 2!=0);
		else{
			samples: while(true){
				System.out.println("#0");

				if (2==0)continue;
				System.out.println("#1");			
				if (2==0)continue samples;
				while(true){
					System.out.println("#2");

					if (2==0)continue;
					while(true){
						System.out.println("#3");

						if (2==0)continue samples;
						while(true){
							System.out.println("#4");

							if (2==0)continue;

							System.out.println("#5");

							if (2==0)break;
							break samples;
						}
					}
				}
			}
		}
		// Without a tolerance the task is handled in a single call
		if(SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		// target is read once from the first sample and stays fixed for the whole walk; only
		// start, end, lower and level change between passes.
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = Samples.values[0];
		Profiler.begin();
		while(true) {
			double lower = 0.0D;
			int end;
			double level;
			// Outside INDEXED, lower sits just under the target. For example, target 2.0 with
			// tolerance 500 gives lower 1.5.
			if(SplineInterpolator.phase != Phase.INDEXED) {
				lower = target - SplineInterpolator.tolerance * 0.001D;
				end = start;
				// extend the segment while the next sample stays below the target
				while(end < limit - 1 && Samples.values[end + 1] < target)
					end++;
				level = target;
			} else {
				// In INDEXED phase a segment spans the floored tolerance in samples, raised to at
				// least one. If that value is 3 and start is 5, end becomes 7 and the segment
				// covers three samples.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = Samples.values[start];
				if(end < limit)
					lower = Samples.values[end];
			}
			// segment is only set when end is inside the buffer. Otherwise it stays false, and a
			// non-INDEXED pass just steps start by one.
			boolean segment = false;
			if(end < limit) {
				// pick the upper level, the lower level or their mean
				if(SplineInterpolator.mode != Mode.FIRST) {
					if(SplineInterpolator.mode != Mode.LAST)
						level = 0.5D * (lower + level);
					else
						level = lower;
				}
				// In OFFSET phase a range fill happens only when the first sample of the segment
				// is below the target. Other OFFSET passes fall through to a level fill on the
				// current task with a second argument of zero.
				segment = SplineInterpolator.phase == Phase.OFFSET && Samples.values[start] < target;
				if(SplineInterpolator.phase == Phase.INDEXED || segment)
					SplineInterpolator.fillRange(task, level, start, end);
				else
					SplineInterpolator.fillLevel(RenderTask.current(), level, 0.0D);
			}
			// start moves past the range when a range was filled, otherwise on by one sample. An
			// INDEXED segment that overruns the limit still moves start beyond it, ending the loop.
			if(SplineInterpolator.phase == Phase.INDEXED || segment)
				start = end + 1;
			else
				start++;
			// Returning here is the loop's only exit. It triggers once start has moved past the
			// last valid index.
			if(start > limit - 1)
				return;
		}
	}
}
