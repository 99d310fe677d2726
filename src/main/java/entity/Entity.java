package entity;

import app.curve18.SegmentSolver;
import app.render5.Vec3;
import app.text.layout.Vector3;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import render.SampleContext;

public class Entity extends app12.animation.curve.Entity {
	public float width;
	public float height;
	public int index;
	public int pageIndex;
	public final Map<Object, Vec3> motionMultipliers = new HashMap<>();
	public final Map<Object, Boolean> inRanges = new HashMap<>();
	public boolean active;
	public boolean loaded;

	public Entity() {
	}

	/** The state the entity is put in by what it hits or is hit by; 0 at first. */
	public int state;

	public void setState(int state) {
		this.state = state;
	}

	public int getIndex() {
		return this.index;
	}

	public int getPageIndex() {
		return this.pageIndex;
	}

	public void setMotionMultiplier(app.search.sorted.BlockState blockState, Vec3 vec3) {
		this.motionMultipliers.put(blockState, vec3);
	}

	public boolean isInRange(SampleContext sampleContext, SegmentSolver segmentSolver, Vector3 vector3, app.search.sorted.BlockState blockState, float fifth) {
		return this.inRanges.getOrDefault(Arrays.asList(sampleContext, segmentSolver, vector3, blockState, fifth), false);
	}

	/** The level the entity holds for a block, given the one the plain search found; by default that one. */
	public Float resolveLevel(SampleContext sampleContext, SegmentSolver segmentSolver, Vector3 vector3, app.search.sorted.BlockState blockState, render.FluidState fluidState, Float level) {
		return level;
	}

	public boolean isActive() {
		return this.active;
	}

	public boolean isLoaded() {
		return this.loaded;
	}

	public Vec3 velocity = Vec3.ZERO;
	public boolean sneaking;

	public Vec3 getVelocity() {
		return this.velocity;
	}

	public boolean isSneaking() {
		return this.sneaking;
	}

	/** Squared length of the horizontal part (x and z) of a motion vector. */
	public static double magnitude(Vec3 motion) {
		return motion.x * motion.x + motion.z * motion.z;
	}
}
