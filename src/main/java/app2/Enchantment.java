package app2;

import app.animation.curve.Axis;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.curve5.CurveSampler8;
import app.rarity.Rarity;
import app.render.Direction2;
import app.render7.ItemType;
import app6.Cursor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import living.Actor;

public class Enchantment {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object exclusiveEnchantment;
	public final Map<Object, Integer> distances = new HashMap<>();
	/** The lowest level this enchantment comes at; 1 unless set. */
	public int minLevel = 1;
	public Object defaultValue;
	public boolean solid;
	public Map.Entry findEntryResult;
	public Object forEntityResult;

	/** Every enchantment made, in the order made; the enchanting table offers from these. */
	public static final java.util.List<Enchantment> ALL = new java.util.ArrayList<>();

	{
		ALL.add(this);
	}

	public Enchantment() {
		this.arguments = new Object[0];
	}

	public Enchantment(app.curve23.Context context, ItemType itemType, Axis[] axiss) {
		this.arguments = new Object[] {context, itemType, axiss};
	}

	public Enchantment(Rarity rarity, ItemType itemType, Axis[] axiss) {
		this.arguments = new Object[] {rarity, itemType, axiss};
	}

	public Enchantment(query.search.Context context, ItemType itemType, Axis[] axiss) {
		this.arguments = new Object[] {context, itemType, axiss};
	}

	public int getDistance(Direction2 direction2, app.animation.curve.Entity entity) {
		return this.distances.getOrDefault(Arrays.asList(direction2, entity), 0);
	}

	public int getMinLevel() {
		return this.minLevel;
	}

	public Object getDefault() {
		return this.defaultValue;
	}

	public boolean isSolid() {
		return this.solid;
	}

	public Map.Entry findEntry(Direction2 direction2, entity.model.parts.Entity entity) {
		return this.findEntryResult;
	}

	public Object forEntity(entity.model.parts.Entity entity) {
		return this.forEntityResult;
	}

	public int getMinCost(int enchantmentLevel) {
		return 0;
	}

	public int getMaxCost(int enchantmentLevel) {
		return 0;
	}

	public int getMaxLevel() {
		return 0;
	}

	public boolean isSameEnchantment(Enchantment other) {
		return false;
	}

	public void onAttackEntity(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public boolean canApply(Cursor stack) {
		return false;
	}

	public float getDamageBonus(int level, CurveSampler8 type) {
		return 0.0F;
	}

	public boolean isTreasure() {
		return false;
	}

	public boolean isTradeable() {
		return false;
	}

	public boolean isDiscoverable() {
		return false;
	}

	public void onAttackEntity(RenderTask task, Bounds2 bounds) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public void doPostHurt(entity.model.parts.Entity entity, Actor attacker, int level) {
	}

	public int getDamageProtection(int n, BlockState blockState) {
		return 0;
	}
}
