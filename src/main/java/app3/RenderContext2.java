package app3;

import app.search.SeededTask;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app2.Context;
import app2.World4;
import world.WorldGenLevel2;

public interface RenderContext2 {

	/** The block state at the context's position. */
	default BlockState getState() {
		return null;
	}

	default app.world.World4 getWorld() {
		return null;
	}

	/** The block position the context stands at, as the dispensing handlers name it: the same as getPosition. */
	default Vector3 getLocation() {
		return this.getPosition();
	}

	default Object getContext() {
		return null;
	}

	/** The block position the context stands at: the position it was made around. */
	default Vector3 getPosition() {
		return this.getBuffer();
	}

	/** The block position the context stands at, as the dispensing handlers name it: the same as getPosition. */
	default Vector3 getWorldView() {
		return this.getPosition();
	}

	/** The block state at the context's position, whose facing the handlers read: the same as getState. */
	default BlockState getMapping() {
		return this.getState();
	}

	/** The block position the context stands at: the same as getPosition. */
	default Vector3 getTracker() {
		return this.getPosition();
	}

	/** The block state at the context's position: the same as getState. */
	default BlockState getCamera() {
		return this.getState();
	}

	/** The block state at the context's position, as the launchers read their facing from it: the same as getState. */
	default BlockState getNavigation() {
		return this.getState();
	}

	default Object getTime() {
		return null;
	}

	default SeededTask getBlockEntity() {
		return null;
	}

	/** The level the context acts in: its current target. */
	default Context getRenderer() {
		return this.currentTarget();
	}

	/** The block position the context was made around; the same as getPosition. */
	default Vector3 getPos() {
		return this.getPosition();
	}

	/** The level the context acts in, as the launchers name it: the same as getRenderer. */
	default Context getPathProvider() {
		return this.currentTarget();
	}

	/** The block position the context was made around, as the launchers name it. */
	default Vector3 getDepth() {
		return this.getPosition();
	}

	/** The block state at the context's position, as the launchers read their facing from it: the same as getState. */
	default BlockState getNavigator() {
		return this.getState();
	}

	default double getX() {
		return 0.0;
	}

	default double getY() {
		return 0.0;
	}

	default double getZ() {
		return 0.0;
	}

	default WorldGenLevel2 getLevel() {
		return null;
	}

	/** The block position the context stands at, as the launchers step from it: the same as getPosition. */
	default Vector3 getVectors() {
		return this.getPosition();
	}

	/** The block state at the context's position, as the launchers read their facing from it: the same as getState. */
	default BlockState getOrigin() {
		return this.getState();
	}

	default Object getStore() {
		return null;
	}

	default <W extends Context> W currentTarget() {
		return null;
	}

	default double getLowerBound() {
		return 0.0;
	}

	default double getUpperBound() {
		return 0.0;
	}

	default double getTolerance() {
		return 0.0;
	}

	default Vector3 getBuffer() {
		return null;
	}

	default BlockState getWrapper() {
		return null;
	}

	/** The block entity at the context's position, as the type the caller expects. */
	default <T extends app.search2.BlockEntity> T resolveNode() {
		return null;
	}

	/**
	 * Walks the shared table for the given task; this walks it whole, handing itself to
	 * {@code SplineInterpolator.create}. Subclasses cut it into segments.
	 */
	default void drawCurve(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
		app.curve10.SplineInterpolator.create(this, task);
	}
}
