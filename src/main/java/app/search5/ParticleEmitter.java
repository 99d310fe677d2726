package app.search5;

import javax.annotation.Nullable;

import app.curve7.Section.Vertex;

import app.curve8.MathHelper3;

import app.search2.BlockReader;

import app.curve13.Axis;

import app.curve14.CurveDefaults;

import app.curve15.AimAssist;
import app.curve15.SoundEvent;

import app6.ItemStack;
import app.animation.curve.Entity;

import app.render5.Vec3;

import app.render6.MathUtil;
import app7.Creature;

import app.render7.ProgressListener;

public interface ParticleEmitter extends ProgressListener {

	void setEnabled(boolean enabled);

	void emitParticle(Entity item, ItemStack stack, Creature text, float power);

	@Nullable
	Entity getSource();

	void flush();

	/** Whether the option is set for the emitter. */
	boolean hasOption(curve14.Defaults option);

	/** Whether the emitter is using the stack held in one of its sides. */
	boolean hasTarget();

	/** Stops using the stack before it is done. */
	void unlock();

	/** The stack in use. */
	ItemStack getTime();

	/** Begins using the stack held in the side. */
	void applySide(Object side);

	/** Ticks the stack has been in use. */
	int getAge();

	/** Lets go of the stack once its use is done. */
	void clearTarget();

	/** The stack held in the side. */
	ItemStack getSideTime(Object side);

	default void emitBurst(Entity source, float power) {
		BlockReader curve = AimAssist.resolveSide(source, CurveDefaults.WEAPON);
		ItemStack itemStack = source.getHeldItem(curve);
		if (source.isHolding(CurveDefaults.WEAPON)) {
			// Only fires when the source holds the weapon, but flush still runs either way. The
			// spread is 14 minus four times the background id, so an id of 2 gives 6.
			MathHelper3.fireProjectile(source.world, source, curve, itemStack, power, 14 - source.world.getBackground()
			                                                        .getId() * 4);
		}

		// Runs after any firing so the emitter resets even when nothing was fired.
		flush();
	}

	default void emitDirected(Entity shooter, Entity target, Creature projectile, float power, float uncertainty) {
		double dx = target.getX() - shooter.getX();
		double dz = target.getZ() - shooter.getZ();
		double horizontalDistance = MathUtil.sqrt(dx * dx + dz * dz);
		// aim a third of the way up the target, raised with horizontal distance
		double dy = target.getYAtHeight(0.3333333333333333) - projectile.getY() + horizontalDistance * 0.20000000298023224;
		Axis transformation = createParticle(shooter, new Vec3(dx, dy, dz), power);
		projectile.shoot(transformation.getX(), transformation.getY(), transformation.getZ(),
		           uncertainty, 14 - shooter.world.getBackground()
		                                 .getId() * 4);
		// Pitch ranges from 1/1.2 to 1/0.8, about 0.83 to 1.25.
		shooter.playSound(SoundEvent.SHOOT, 1.0F, 1.0F / (shooter.getRandom()
		                                                            .nextFloat() * 0.4F + 0.8F));
	}

	default Axis createParticle(Entity source, Vec3 direction,
	                            float deviation) {
		Vec3 vec3d2 = direction.normalize();
		Vec3 perpendicular = vec3d2.cross(new Vec3(0.0D, 1.0D, 0.0D));
		// When the direction is near vertical the cross with up vanishes, so the look vector
		// supplies the rotation axis instead.
		if (perpendicular.lengthSquared() <= 1.0E-7D) {
			perpendicular = vec3d2.cross(source.getLookVector(1.0F));
		}

		// Turning the direction 90 degrees about the perpendicular gives a second axis to deviate
		// around.
		Vertex transformation = new Vertex(new Axis(perpendicular), 90.0F, true);
		Axis transformation2 = new Axis(vec3d2);
		transformation2.rotate(transformation);
		// Rotates the original direction by the given deviation about that turned axis.
		Vertex transformation2_ = new Vertex(transformation2, deviation, true);
		Axis transformation2__ = new Axis(vec3d2);
		transformation2__.rotate(transformation2_);
		return transformation2__;
	}

}
