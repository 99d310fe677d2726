package app.curve;

import app10.Entity;

import app.aim.BaseModel;

import app.search5.Canvas;

import app.render7.AnimationState;

public class ArmchairModel extends BaseModel {

	private static AnimationState pickResult(Canvas imgs) {
		// Inactive is checked first, so it wins over the primary and secondary flags; primary in
		// turn wins over secondary when both hold.
		if (!imgs.isInactive()) {
			if (imgs.isPrimaryState()) {
				return AnimationState.PRIMARY;
			}
			if (imgs.isSecondaryState()) {
				return AnimationState.SECONDARY;
			}
			return AnimationState.NEUTRAL;
		}
		return AnimationState.INACTIVE;
	}


	@Override
	public void render(Entity entity, float limbSwing, float limbSpeed, float age, float headYaw, float headPitch) {
		// The cast throws ClassCastException for any entity that is not a Canvas.
		Canvas imgs = (Canvas) entity;
		render(imgs, limbSwing, limbSpeed, age, headYaw, headPitch);
	}


	@Override
	public void setAngles(Entity entity, float limbSwing, float limbSpeed, float headYaw) {
		// The cast throws ClassCastException for any entity that is not a Canvas.
		Canvas imgs = (Canvas) entity;
		setAngles(imgs, limbSwing, limbSpeed, headYaw);
	}

}
