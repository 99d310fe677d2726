package shared.follow;

import java.util.Set;

import app.animation.curve.Block;
import app.curve11.PlaybackConfig;
import app.curve15.RenderTask;
import app.curve20.ActionResult;
import app.curve21.Config;
import app.curve4.ValueSource;
import app.curve5.CurveFitter2;
import app6.Cursor;
import app.search.sorted.BlockState;

/**
 * A tool made of a tier: it hits for its damage plus the tier's bonus, at its attack speed, and
 * breaks the blocks it is made for at the tier's speed.
 */
public abstract class FollowerBase {
	/** The speed the tool breaks its own blocks at: the tier's speed. */
	protected final float SPECIAL_SPEED;
	private final float attackDamage;
	private final float attackSpeed;
	private final ValueSource tier;
	private final Set<Block> blocks;
	private final Config properties;

	protected FollowerBase(float attackDamage, float attackSpeed, ValueSource tier, Set<Block> blocks, Config properties) {
		this.tier = tier;
		this.blocks = blocks;
		this.properties = properties;
		this.SPECIAL_SPEED = tier.getFirstFloat();
		this.attackDamage = attackDamage + tier.getSecondFloat();
		this.attackSpeed = attackSpeed;
	}

	public float getAttackDamage() {
		return this.attackDamage;
	}

	public float getAttackSpeed() {
		return this.attackSpeed;
	}

	public ValueSource getTier() {
		return this.tier;
	}

	public Config getProperties() {
		return this.properties;
	}

	/** The tool's own blocks break at SPECIAL_SPEED, any other at the plain speed 1. */
	public float getBreakSpeed(Cursor crouch, BlockState block) {
		return this.blocks.contains(block.getBlock()) ? this.SPECIAL_SPEED : 1.0F;
	}

	public abstract ActionResult update(PlaybackConfig sprint);

	public abstract void apply(RenderTask task, CurveFitter2 fitter);
}
