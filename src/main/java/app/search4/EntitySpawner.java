package app.search4;

import app.curve11.CodecWrapper;
import app.curve17.Orientation;
import app.render.curve.Level9;
import app.search.CachedLayer;

/**
 * The spell a Level9 casts on the creature it keeps as its target: when the timer runs out the
 * creature starts its head-down animation and the caster lets it go.
 */
public class EntitySpawner extends AnimatedTransition {
	private Level9 level9;

	public EntitySpawner(Level9 level9) {
		super(level9);
		this.level9 = level9;
	}

	/** Ready only when the base spell is ready and a creature is kept as target. */
	@Override
	public boolean checkReady() {
		return super.checkReady() && Level9.getTargetCreature(this.level9) != null;
	}

	@Override
	public void onTimerExpired() {
		CachedLayer creature = Level9.getTargetCreature(this.level9);
		if (creature != null) {
			creature.animationTicks = CachedLayer.ANIMATION_TICKS;
		}
		Level9.assignTarget(this.level9, null);
	}

	@Override
	public int getStartOffset() {
		return 60;
	}

	@Override
	public int getEndOffset() {
		return 140;
	}

	@Override
	public CodecWrapper getSound() {
		return null;
	}

	@Override
	public Orientation getTexture() {
		return Orientation.DEFAULT;
	}
}
