package entity;

import app.curve18.SegmentSolver;
import app.render5.Vec3;
import app.text.layout.Vector3;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import render.SampleContext;

public class Entity {
	public float width;
	public Object height;
	public int index;
	public int pageIndex;
	public final Map<Object, Vec3> motionMultipliers = new HashMap<>();
	public final Map<Object, Boolean> inRanges = new HashMap<>();
	public boolean active;
	public boolean loaded;

	public Entity() {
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

	public boolean isActive() {
		return this.active;
	}

	public boolean isLoaded() {
		return this.loaded;
	}
}
