package app5;

import app.LayoutContext;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app4.Partition;
import app.search.sorted.BlockState;
import core.text.layout.BlockPos2;
import defaults.Defaults;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Inventory implements app.curve17.ItemStore {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public Object weights;
	public int count;
	public final Map<Object, app6.Cursor> entries = new HashMap<>();
	public app.search5.Config createDefault;
	public Object putResult;
	public Object refreshTaskResult;
	public BlockState moveTowardResult;
	public final Map<Object, Boolean> anyOfs = new HashMap<>();
	public double countItemResult;
	public final List<Object> alls = new ArrayList<>();

	public Inventory() {
		this.arguments = new Object[0];
	}

	public Inventory(int value) {
		this.arguments = new Object[] {value};
		this.count = value;
	}

	public Inventory(app6.Cursor cursor) {
		this.arguments = new Object[] {cursor};
		this.count = 1;
		this.entries.put(0, cursor);
	}

	public Inventory(app6.Cursor[] cursors) {
		this.arguments = new Object[] {cursors};
		this.count = cursors.length;
		for (int i = 0; i < cursors.length; i++) {
			this.entries.put(i, cursors[i]);
		}
	}

	public int count() {
		return this.count;
	}

	public app6.Cursor getEntry(int value) {
		return this.entries.getOrDefault(value, app6.Cursor.EMPTY);
	}

	/** Other names for count and getEntry. */
	public int size() {
		return count();
	}

	public app6.Cursor get(int value) {
		return getEntry(value);
	}

	public void put(int value, app6.Cursor cursor) {
		this.entries.put(value, cursor);
	}

	/** True while no slot holds anything. */
	public boolean hasNone() {
		for (app6.Cursor cursor : this.entries.values()) {
			if (!cursor.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	/** Takes up to value2 items off slot value. */
	public app6.Cursor getEntries(int value, int value2) {
		app6.Cursor cursor = getEntry(value);
		return cursor.isEmpty() ? app6.Cursor.EMPTY : cursor.split(value2);
	}

	/** Empties every slot. */
	public void perform() {
		this.entries.clear();
	}

	public app.search5.Config createDefault() {
		return this.createDefault;
	}

	public void put(int value, items.Cursor cursor) {
	}

	public Object put(int value, app.Cursor cursor) {
		return this.putResult;
	}

	public Object refreshTask(LayoutContext layoutContext) {
		return this.refreshTaskResult;
	}

	public BlockState moveToward(BlockState blockState, Renderer renderer, BlockPos2 blockPos2, app6.Cursor cursor) {
		return this.moveTowardResult;
	}

	public app6.Cursor removeAt(int value) {
		app6.Cursor cursor = this.entries.remove(value);
		return cursor == null ? app6.Cursor.EMPTY : cursor;
	}

	public boolean hasAnyOf(Set set) {
		return this.anyOfs.getOrDefault(set, false);
	}

	public double countItem(Defaults defaults) {
		return this.countItemResult;
	}

	public void addAll(Object objectValue) {
		this.alls.add(objectValue);
	}

	public void onLoad() {
	}

	public void render(Partition.RenderTask ctx, CurveFitter2 writer) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, ctx);
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		// The base walk hands the whole table to the task at once.
		SplineInterpolator.create(this, task);
	}

	public boolean accepts(int instructions, cursor.Cursor cursor) {
		return false;
	}
}
