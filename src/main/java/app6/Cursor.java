package app6;

import app.cache.loader.Player;
import app.curve11.Item2;
import app.curve11.Population;
import app.curve14.CurveDefaults;
import app.curve14.Defaults;
import app.curve15.RenderTask;
import app.curve20.ActionResult;
import app.curve21.Callback;
import app.curve5.CurveFitter2;
import app.curve7.GroundNavigator;
import app.render5.SettingsScreen;
import app.render6.PathOptimizer;
import app.search2.BlockReader;
import app.search2.SplineProvider;
import app.search3.BaseSearcher;
import app.search5.Config;
import app4.PathRenderer2;
import curve.Spline;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class Cursor extends items.Cursor {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public static final Cursor EMPTY = new Cursor();
	public static final Cursor SOLID = new Cursor();
	public static final Cursor INVISIBLE = new Cursor();

	public Item2 item2;
	public Object source;
	public Object target;
	public boolean visible;
	public int limit;
	public Item2 item;
	public int amount;
	public Object setStepResult;
	/** Which of the default slots this cursor belongs to; null for none. */
	public curve.CurveDefaults defaults;
	public PathRenderer2 renderer;
	public Object key;
	public Item2 kind;
	public boolean full;
	public Object mode;
	public Config tag;
	public boolean direction;
	public boolean testResult;
	public int state;
	public int cooldown;
	public int priority;
	public boolean space;
	public final Map<Object, Object> sections = new HashMap<>();

	/** Puts the enchantment on the stack at the level; Distances.indexOf reads it back. */
	public void addOffer(app2.Enchantment enchantment, int level) {
		this.sections.put(enchantment, level);
	}
	public final Map<String, Config> sectionTags = new HashMap<>();
	public Population population;
	public int damage;
	public Object scheduleResult;
	public Object entry;
	public float width;
	public BaseSearcher searcher;
	public Object damageResult;
	public Object type;
	public boolean locked;
	public boolean hidden;
	public int maxStackSize;
	public Object text;
	public Object itemId;
	public boolean none;
	public double size;
	public final Map<Object, Object> slots = new HashMap<>();
	public int index;
	public boolean valid;
	public Config config;
	public Object scanResult;
	public Tracker tracker = new Tracker();
	public boolean special;
	public Object value;
	public Object flags;
	public int status;
	public Object x;
	public int flag;
	public boolean ready;
	public boolean active;
	public boolean fluid;
	public Item2 items;
	public app10.Entity entity;
	public int selectedSlot;
	public SettingsScreen owner;
	public Object blockEntity;
	public double remaining;
	public double maxStack;
	public boolean done;
	public Object triggerResult;
	public Object tagValue;
	public ActionResult interactWithEntityResult;
	public Object configValue;
	public Object applyResult;
	public Cursor entryAtResult;

	public Cursor() {
		this.arguments = new Object[0];
	}

	public Cursor(Item2 item2) {
		this.arguments = new Object[] {item2};
		this.item = item2;
		this.amount = 1;
	}

	public Cursor(Defaults defaults, int second) {
		this.arguments = new Object[] {defaults, second};
		this.item = defaults.provideSpline();
		this.amount = second;
	}

	public Cursor(Defaults defaults) {
		this.arguments = new Object[] {defaults};
		this.item = defaults.provideSpline();
		this.amount = 1;
	}

	public Cursor(Spline spline, int second) {
		this.arguments = new Object[] {spline, second};
		this.amount = second;
	}

	public Cursor(SplineProvider splineProvider) {
		this.arguments = new Object[] {splineProvider};
		this.item = splineProvider.provideSpline();
		this.amount = 1;
	}

	public Cursor(PathOptimizer pathOptimizer) {
		this.arguments = new Object[] {pathOptimizer};
		this.amount = 1;
	}

	public Cursor(CurveDefaults curveDefaults, int second) {
		this.arguments = new Object[] {curveDefaults, second};
		this.amount = second;
	}

	public Cursor(Population population) {
		this.arguments = new Object[] {population};
		this.amount = 1;
	}

	public Cursor(Population population, int second) {
		this.arguments = new Object[] {population, second};
		this.amount = second;
	}

	public Cursor(Object objectValue) {
		this.arguments = new Object[] {objectValue};
		this.amount = 1;
	}

	public Cursor(Object objectValue, int second) {
		this.arguments = new Object[] {objectValue, second};
		this.amount = second;
	}

	public Cursor(Item2 item2, int second) {
		this.arguments = new Object[] {item2, second};
		this.item = item2;
		this.amount = second;
	}

	public Item2 getItem2() {
		return this.item2;
	}

	public Object getSource() {
		return this.source;
	}

	public Object getTarget() {
		return this.target;
	}

	/** Whether the stack holds nothing: the same as isEmpty. */
	public boolean isZero() {
		return this.isEmpty();
	}

	/** A stack is empty when it is EMPTY itself or holds no items. */
	public boolean isEmpty() {
		return this == EMPTY || this.amount <= 0;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public void setLimit(int value) {
		this.limit = value;
	}

	public Item2 getItem() {
		return this.item;
	}

	/** A new stack with the same item and count. */
	public Cursor copy() {
		Cursor c = new Cursor();
		c.item = this.item;
		c.amount = this.amount;
		return c;
	}

	public int getCount() {
		return this.amount;
	}

	/** Writes the item and count into the tag; load reads a stack back from such a tag. */
	public app.search5.CompoundTag save(app.search5.CompoundTag tag) {
		tag.putValue("id", this.item);
		tag.putInt("Count", this.amount);
		return tag;
	}

	/** The same writing, into a save tag. */
	public app.search5.Config save(app.search5.Config tag) {
		tag.putValue("id", this.item);
		tag.putInt("Count", this.amount);
		return tag;
	}

	public static Cursor load(app.search5.CompoundTag tag) {
		Cursor c = new Cursor();
		c.item = (Item2) tag.getValue("id");
		c.amount = tag.getInt("Count");
		return c;
	}

	public Object setStep(int value) {
		return this.setStepResult;
	}

	/** Takes up to value items off this stack into a new one. */
	public Cursor split(int value) {
		int taken = Math.min(value, this.amount);
		Cursor c = copy();
		c.amount = taken;
		this.amount -= taken;
		return c;
	}

	public curve.CurveDefaults getDefaults() {
		return this.defaults;
	}

	public PathRenderer2 getRenderer() {
		return this.renderer;
	}

	public Object getKey() {
		return this.key;
	}

	public void decrement(int value) {
		shrink(value);
	}

	public Item2 getKind() {
		return this.kind;
	}

	public void advance(int value) {
	}

	public boolean isFull() {
		return this.full;
	}

	public Object getMode() {
		return this.mode;
	}

	public Config getTag() {
		return this.tag;
	}

	public void shrink(int value) {
		this.amount -= value;
	}

	public void grow(int value) {
		this.amount += value;
	}

	public void setCount(int value) {
		this.amount = value;
	}

	/** The stack's item, as the replace check compares it with the block's item. */
	public Item2 getDirection() {
		return this.getItem();
	}

	public boolean test(int value, Object objectValue, Callback callback) {
		return this.testResult;
	}

	public void setState(int value) {
		this.state = value;
	}

	public void setCooldown(int value) {
		this.cooldown = value;
	}

	public void setPriority(int value) {
		this.priority = value;
	}

	public void step(int value) {
	}

	/** The stack's item, as the item checks compare it with the Defaults items. */
	public Item2 getState() {
		return this.getItem();
	}

	/** The cursor's state code. */
	public int getStateCode() {
		return this.state;
	}

	public Cursor snapshot() {
		return copy();
	}

	public boolean hasSpace() {
		return this.space;
	}

	/** The tag kept under name, or null when the stack has none. */
	public Config getSection(String string) {
		return this.sectionTags.get(string);
	}

	/** The tag kept under name, made empty first when the stack has none. */
	public Config getOrCreateSection(String string) {
		return this.sectionTags.computeIfAbsent(string, key -> new Config());
	}

	public Population getPopulation() {
		return this.population;
	}

	public void setDamage(int value) {
		this.damage = value;
	}

	/** Wears the stack by value; when that uses it up, consumer is told, with entity. */
	public Object schedule(int value, app.cache.loader.Entity entity, Consumer<app.cache.loader.Entity> consumer) {
		if (this.wear(value)) {
			consumer.accept(entity);
		}
		return this.scheduleResult;
	}

	/** Adds value to the wear; at the limit one item is used up and the wear starts again. */
	private boolean wear(int value) {
		this.damage += value;
		if (this.limit > 0 && this.damage >= this.limit) {
			this.amount--;
			this.damage = 0;
			return true;
		}
		return false;
	}

	public Object getEntry() {
		return this.entry;
	}

	public float getWidth() {
		return this.width;
	}

	public BaseSearcher getSearcher() {
		return this.searcher;
	}

	public Object damage(int value, Player player, Consumer<Player> consumer) {
		if (this.wear(value)) {
			consumer.accept(player);
		}
		return this.damageResult;
	}

	public Object getType() {
		return this.type;
	}

	public boolean hasItem() {
		return !isEmpty();
	}

	public boolean isLocked() {
		return this.locked;
	}

	public boolean isHidden() {
		return this.hidden;
	}

	public int getMaxStackSize() {
		return this.maxStackSize;
	}

	public void setText(Object objectValue) {
		this.text = objectValue;
	}

	public void adjust(int value) {
		this.amount += value;
	}

	public Cursor duplicate() {
		return copy();
	}

	/** Takes half of the stack, rounded up, into a new one. */
	public Cursor split() {
		return split((this.amount + 1) / 2);
	}

	public Object getItemId() {
		return this.itemId;
	}

	public static boolean isSameItem(Cursor cursor, Cursor cursor1) {
		return java.util.Objects.equals(cursor.getItem(), cursor1.getItem());
	}

	/** A copy of stack, or the stack a save tag holds; anything else gives EMPTY. */
	public static Cursor of(Object stack) {
		if (stack instanceof app.search5.Config) {
			return load((app.search5.Config) stack);
		}
		return stack instanceof Cursor ? ((Cursor) stack).copy() : EMPTY;
	}

	/** The stack save(Config) wrote into the tag. */
	public static Cursor load(app.search5.Config tag) {
		Cursor c = new Cursor();
		c.item = (Item2) tag.getValue("id");
		c.amount = tag.getInt("Count");
		return c;
	}

	/** Whether two stacks hold the same item in the same count; two empty stacks match. */
	public static boolean matches(Cursor cursor, Object other) {
		if (!(other instanceof Cursor)) {
			return false;
		}
		Cursor that = (Cursor) other;
		if (cursor.isEmpty() || that.isEmpty()) {
			return cursor.isEmpty() && that.isEmpty();
		}
		return cursor.amount == that.amount && isSameItem(cursor, that);
	}

	public boolean isNone() {
		return this.none;
	}

	public double getSize() {
		return this.size;
	}

	public Object getSlot(int value) {
		return this.slots.get(value);
	}

	public void setIndex(int value) {
		this.index = value;
	}

	public boolean isValid() {
		return this.valid;
	}

	public Config getConfig() {
		return this.config;
	}

	/**
	 * Wears the item by value on the entity's behalf; once the wear reaches a set limit the item is
	 * used up and the consumer is handed the entity.
	 */
	public Object scan(int value, app.animation.curve.Entity entity, Consumer<app.animation.curve.Entity> consumer) {
		this.damage += value;
		if (this.limit > 0 && this.damage >= this.limit) {
			this.amount--;
			this.damage = 0;
			consumer.accept(entity);
		}
		return this.scanResult;
	}

	public Tracker tracker() {
		return this.tracker;
	}

	/** What was taken off the stack: each take as { cursor, target, entity }, in the order they came. */
	public static class Tracker {
		public final java.util.List<Object[]> taken = new java.util.ArrayList<>();

		public void register(Cursor cursor, Object target, app.cache.loader.Entity entity) {
			this.taken.add(new Object[] {cursor, target, entity});
		}
	}

	public boolean isSpecial() {
		return this.special;
	}

	public Object getValue() {
		return this.value;
	}

	public Object getFlags() {
		return this.flags;
	}

	public void setStatus(int value) {
		this.status = value;
	}

	public Object getX() {
		return this.x;
	}

	public void setFlag(int value) {
		this.flag = value;
	}

	public boolean isReady() {
		return this.ready;
	}

	public boolean isActive() {
		return this.active;
	}

	/** The stack's item, as block placement compares it with the block's own item. */
	public Item2 getFluid() {
		return this.getItem();
	}

	public Item2 getItems() {
		return this.items;
	}

	/** The item of the stack, under the name the reach check reads it by. */
	public Item2 getPath() {
		return this.getItem();
	}

	/** The item of the stack, as the block checks compare it with a block's item. */
	public Item2 getIndex() {
		return this.getItem();
	}

	public app10.Entity getEntity() {
		return this.entity;
	}

	public void setAmount(int value) {
		this.amount = value;
	}

	public void setSelectedSlot(int value) {
		this.selectedSlot = value;
	}

	public void schedule(Runnable runnable) {
	}

	public SettingsScreen getOwner() {
		return this.owner;
	}

	public Object getBlockEntity() {
		return this.blockEntity;
	}

	public double remaining() {
		return this.remaining;
	}

	/** How many items the stack holds; the same count setAmount sets. */
	public int getAmount() {
		return this.amount;
	}

	public double getMaxStack() {
		return this.maxStack;
	}

	public boolean isDone() {
		return this.done;
	}

	public Object trigger(int value, entity.model.parts.Entity entity, Consumer<entity.model.parts.Entity> consumer) {
		if (this.wear(value)) {
			consumer.accept(entity);
		}
		return this.triggerResult;
	}

	public void setTag(Object objectValue) {
		this.tagValue = objectValue;
	}

	public ActionResult interactWithEntity(app.cache.loader.Entity entity, GroundNavigator groundNavigator, BlockReader blockReader) {
		return this.interactWithEntityResult;
	}

	public void truncate(int value) {
		this.amount = Math.min(this.amount, value);
	}

	public void setConfig(Object objectValue) {
		this.configValue = objectValue;
	}

	public Object apply(Config config) {
		return this.applyResult;
	}

	public Cursor entryAt(int value) {
		return this.entryAtResult;
	}

	public void processSamples(RenderTask task, CurveFitter2 fitter) {
	}
}
