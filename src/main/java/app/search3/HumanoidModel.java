/*
 * Builds a humanoid model that adds four parts, two arm pieces, a waist and a base, to the
 * parent's parts, all drawn from a 64×64 texture. The constructor lays out every box, and each
 * pose call turns the entity's angles from degrees into radians and copies them onto the added arm
 * and waist parts. The base turns only about its vertical axis, and it follows the yaw blended
 * between the entity's body and head. Posing calls for other entity types are cast to Entity6 and
 * sent to the same code. subdivide walks the shared TableLookup values in windows chosen by the
 * static SplineInterpolator settings.
 */
package app.search3;

import core.base.shared.state.Mode;
import core.base.shared.state.Phase;
import core.base.shared.math.NumericUtil;
import core.base.shared.Profiler;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import app.curve3.TableLookup;

import curve5.Bounds2;

import app10.Entity;

import app.curve10.SplineInterpolator;

import render3.ModelPart;

import app.curve15.RenderTask;

import curve18.Entity6;

import client.animation.curve.PageItem;

import app.render6.Region;
import app13.render6.MathUtil;
import app.render6.ModelHumanoid;
import app7.PathBuilder;

public class HumanoidModel extends ModelHumanoid {
		
	/**
	 * These parts exist only in this subclass. getParts appends them after the parent's parts, and
	 * applyPose poses the first three.
	 */
	private final ModelPart rightArm;
	private final ModelPart leftArm;
	private final ModelPart waist;
	
	private final ModelPart base;
	
	private static String[] cachedNames;
	
	public HumanoidModel() {
		this( 0.0F );
	}
	
	/**
	 * f is the size inflation, passed to the parent and to every box. The no-argument constructor
	 * passes 0.
	 */
	public HumanoidModel( float f ) {
		super( f, 64, 64 );
		neck = new ModelPart( this, 0, 0 );
		neck.addBox( -1.0F, -7.0F, -1.0F, 2.0F, 7.0F, 2.0F, f );
		neck.setPivot( 0.0F, 0.0F, 0.0F );
		body = new ModelPart( this, 0, 26 );
		body.addBox( -6.0F, 0.0F, -1.5F, 12.0F, 3.0F, 3.0F, f );
		body.setPivot( 0.0F, 0.0F, 0.0F );
		rightShoulder = new ModelPart( this, 24, 0 );
		rightShoulder.addBox( -2.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, f );
		rightShoulder.setPivot( -5.0F, 2.0F, 0.0F );
		leftShoulder = new ModelPart( this, 32, 16 );
		// Left-side parts are mirrored so they can reuse the texture layout of the right side.
		leftShoulder.mirror = true;
		leftShoulder.addBox( 0.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, f );
		leftShoulder.setPivot( 5.0F, 2.0F, 0.0F );
		rightLowerArm = new ModelPart( this, 8, 0 );
		rightLowerArm.addBox( -1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, f );
		rightLowerArm.setPivot( -1.9F, 12.0F, 0.0F );
		leftLowerArm = new ModelPart( this, 40, 16 );
		leftLowerArm.mirror = true;
		leftLowerArm.addBox( -1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, f );
		leftLowerArm.setPivot( 1.9F, 12.0F, 0.0F );
		rightArm = new ModelPart( this, 16, 0 );
		rightArm.addBox( -3.0F, 3.0F, -1.0F, 2.0F, 7.0F, 2.0F, f );
		rightArm.setPivot( 0.0F, 0.0F, 0.0F );
		rightArm.visible = true;
		leftArm = new ModelPart( this, 48, 16 );
		leftArm.addBox( 1.0F, 3.0F, -1.0F, 2.0F, 7.0F, 2.0F, f );
		leftArm.setPivot( 0.0F, 0.0F, 0.0F );
		waist = new ModelPart( this, 0, 48 );
		waist.addBox( -4.0F, 10.0F, -1.0F, 8.0F, 2.0F, 2.0F, f );
		waist.setPivot( 0.0F, 0.0F, 0.0F );
		base = new ModelPart( this, 0, 32 );
		base.addBox( -6.0F, 11.0F, -6.0F, 12.0F, 1.0F, 12.0F, f );
		// The base pivots 12 units down, so its box at y 11 sits 23 units below the model origin.
		base.setPivot( 0.0F, 12.0F, 0.0F );
		hat.visible = false;
	}

	/**
	 * Only yRot is set from the entity. x and z are reset to zero on each call.
	 */
	public void applyBaseRotation( Entity6 entity, float f, float f1, float delta ) {
		base.xRot = 0.0F;
		// Converts degrees to radians (pi/180). The yaw comes from blending body and head yaw by
		// delta, negated so the base turns opposite to the entity.
		base.yRot = 0.017453292F * -MathUtil.lerpAngle( delta, entity.bodyYaw, entity.headYaw );
		base.zRot = 0.0F;
	}

	@Override
	public void applyPose( Entity6 entity, float f, float f1, float f2,
		float f3, float f4 ) {
		super.applyPose( entity, f, f1, f2, f3, f4 );
		leftShoulder.visible = entity.isVisible();
		rightShoulder.visible = entity.isVisible();
		// The base is hidden while the entity crouches.
		base.visible = !entity.isCrouching();
		// The lower-arm pivots are set after the parent's pose, so they keep the constructor's
		// positions whatever the parent sets.
		leftLowerArm.setPivot( 1.9F, 12.0F, 0.0F );
		rightLowerArm.setPivot( -1.9F, 12.0F, 0.0F );
		// The arm pieces and the waist all take the same entity angles. For example, 90 degrees
		// becomes about 1.5708 radians.
		rightArm.xRot = 0.017453292F * entity.getAngles().getX();
		rightArm.yRot = 0.017453292F * entity.getAngles().getY();
		rightArm.zRot = 0.017453292F * entity.getAngles().getZ();
		leftArm.xRot = 0.017453292F * entity.getAngles().getX();
		leftArm.yRot = 0.017453292F * entity.getAngles().getY();
		leftArm.zRot = 0.017453292F * entity.getAngles().getZ();
		waist.xRot = 0.017453292F * entity.getAngles().getX();
		waist.yRot = 0.017453292F * entity.getAngles().getY();
		waist.zRot = 0.017453292F * entity.getAngles().getZ();
	}

	@Override
	public Iterable<ModelPart> getParts() {
		return Iterables.concat( super.getParts(), ImmutableList.of( rightArm, leftArm, waist,
			base ) );
	}

	@Override
	public void translateToHand( Region arm, PathBuilder rootInfo ) {
		ModelPart cuboidmodelpart = getArm( arm );
		// The arm is forced visible only for the parent's translation, and its earlier visibility
		// is restored afterwards.
		boolean wasVisible = cuboidmodelpart.visible;
		cuboidmodelpart.visible = true;
		super.translateToHand( arm, rootInfo );
		cuboidmodelpart.visible = wasVisible;
	}

	@Override
	public void applyPose( PageItem item, float f, float f1, float f2,
		float f3, float f4 ) {
		// A cast that fails throws ClassCastException.
		applyPose( (Entity6) item, f, f1, f2, f3, f4 );
	}
	
	@Override
	public void applyBaseRotation( PageItem item, float f, float f1, float delta ) {
		applyBaseRotation( (Entity6) item, f, f1, delta );
	}

	@Override
	public void applyBaseRotation( Entity entity, float f, float f1, float delta ) {
		applyBaseRotation( (Entity6) entity, f, f1, delta );
	}
	
	@Override
	public void applyPose( Entity entity, float f, float f1, float f2, float f3, float f4 ) {
		applyPose( (Entity6) entity, f, f1, f2, f3, f4 );
	}

	@Override
	public void subdivide( RenderTask task, Bounds2 bounds ) {
		// A zero tolerance skips the windowed walk and uses the default application instead.
		if ( SplineInterpolator.tolerance == 0.0 ) {
			SplineInterpolator.applyDefault( this, task );
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// The first table entry is the baseline that the non-NONE modes compare against.
		final double first = TableLookup.values[0];
		Profiler.mark();
		int next;
		do {
			double target = 0.0;
			double value;
			int end;
			if ( SplineInterpolator.mode != Phase.NONE ) {
				// The target sits just below the baseline. For example, a first value of 10 with a
				// tolerance of 500 gives 10 − 0.5 = 9.5.
				target = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the following entry still lies below the first value
				while ( end < limit - 1 && TableLookup.values[end + 1] < first )
					end++;
				value = first;
			} else {
				// The window is at least one entry wide. If toInt gives 3 and start is 0, then end
				// is 2, and the next window starts at 3.
				end = Math.max( NumericUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.values[start];
				if ( end < limit )
					target = TableLookup.values[end];
			}
			boolean advance = false;
			if ( end < limit ) {
				// START keeps value, END takes target, and any other mode uses their midpoint. For
				// example, 2 and 6 give 4.
				if ( SplineInterpolator.interpolation != Mode.START ) {
					if ( SplineInterpolator.interpolation == Mode.END )
						value = target;
					else
						value = 0.5 * ( target + value );
				}
				// advance is true only in FORWARD mode when the window's first entry lies below
				// the baseline.
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
				if ( SplineInterpolator.mode == Phase.NONE || advance )
					SplineInterpolator.applyRange( task, value, start, end );
				else
					SplineInterpolator.applySingle( RenderTask.current(), value, 0.0 );
			}
			// A range application moves start past the window. Otherwise start moves on by one
			// entry.
			next = ( SplineInterpolator.mode == Phase.NONE || advance ) ? end + 1 : start + 1;
			start = next;
		} while ( next <= limit - 1 );
	}
}
