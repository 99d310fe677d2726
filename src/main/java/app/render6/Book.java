/*
 * Book holds a page map, width and height, title, author, path, file, flags, an entry array and a
 * zoom with its derived scale, and renders by walking the shared TableLookup.values table through
 * the static SplineInterpolator. Each constructor routes to the ten-argument init, and the shorter
 * init overloads supply Util.defaultFlags() or an empty Entry array for whatever was omitted.
 * Copies go through init(Book), which assigns the source's page map and entry array directly, so
 * both objects share them.
 */
package app.render6;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.util.HashMap;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.Page;
import app.curve10.SplineInterpolator;

import app.aim.Util;

import app4.Entry;
import app.curve15.RenderTask;

public class Book implements Cloneable {
	private static String tags[];
	private HashMap<Integer, Page> pages;
	private short width;
	private short height;
	private String title;
	private String author;
	private String path;
	private java.io.File file;
	private float zoom;
	private float scale;
	private Entry entries[];
	private int flags;
	public Book(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file) {
		init(zoom, pages, width, height, title, author, path, file);
	}
	public Book(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file,
			int flags) {
		init(zoom, pages, width, height, title, author, path, file, flags);
	}
	public Book(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file,
			Entry entries[]) {
		init(zoom, pages, width, height, title, author, path, file, entries);
	}
	public Book(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file,
			int flags, Entry entries[]) {
		init(zoom, pages, width, height, title, author, path, file, flags, entries);
	}
	public Book(Book book) {
		init(book);
	}
	public HashMap<Integer, Page> getPages() {
		return pages;
	}
	public short getWidth() {
		return width;
	}
	public short getHeight() {
		return height;
	}
	public java.lang.String getTitle() {
		return title;
	}
	public java.lang.String getAuthor() {
		return author;
	}
	public java.io.File getFile() {
		return file;
	}
	public java.lang.String getPath() {
		return path;
	}
	public float getZoom() {
		return zoom;
	}
	public float getScale() {
		return scale;
	}
	public Entry[] getEntries() {
		return entries;
	}
	/**
	 * The new Book shares this Book's page map and entry array, because init stores the references
	 * it is given.
	 */
	public Book copy() {
		return new Book(this);
	}
	public int getFlags() {
		return flags;
	}
	public void setScale(float scale) {
		this.scale = scale;
	}
	/**
	 * Returns copy() without calling super.clone, so no CloneNotSupportedException is thrown here.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}
	/**
	 * While the interpolator's time is still 0.0, this only calls prepare and returns, and no
	 * segment is drawn on that call.
	 */
	public void render(RenderTask task, Bounds2 bounds) {
		if (SplineInterpolator.time == 0.0) {
			SplineInterpolator.prepare(this, task);
			return;
		}
		int index = 0;
		int count = RenderTask.count();
		// The table must hold at least one value, since entry 0 is read before the loop starts.
		double first = TableLookup.values[0];
		Profiler.tick();
		// Steps through the value table and hands each segment to the interpolator.
		while (true) {
			double next = 0.0;
			double value;
			int end;
			// Outside the INDEXED phase, next lies time*0.001 below first (time 500 and first 2.0
			// give 1.5), and end grows over the following entries that are below first.
			if (SplineInterpolator.phase != Phase.INDEXED) {
				next = first - SplineInterpolator.time * 0.001;
				end = index;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In the INDEXED phase a segment spans max(toIndex(time), 1) entries: at index 3
				// with toIndex 4, end is 6, and next stays 0.0 when end reaches count.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.time), 1) + index - 1;
				value = TableLookup.values[index];
				if (end < count) {
					next = TableLookup.values[end];
				}
			}
			boolean advance = false;
			// A segment whose end falls beyond the table is neither interpolated nor applied, but
			// index still moves on below.
			if (end < count) {
				// LOWER keeps value, UPPER takes next, and any other mode uses the midpoint, so
				// value 2.0 and next 1.5 give 1.75.
				if (SplineInterpolator.mode != Mode.LOWER) {
					if (SplineInterpolator.mode == Mode.UPPER) {
						value = next;
					} else {
						value = 0.5 * (next + value);
					}
				}
				// A segment only advances in the CONTINUOUS phase, and only when the current entry
				// is below the first table value.
				advance = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.values[index] < first;
				if (SplineInterpolator.phase == Phase.INDEXED || advance) {
					SplineInterpolator.interpolate(task, value, index, end);
				} else {
					SplineInterpolator.apply(RenderTask.current(), value, 0.0);
				}
			}
			// Indexed or advancing segments jump past their end; otherwise the walk moves one
			// entry at a time.
			if (SplineInterpolator.phase == Phase.INDEXED || advance) {
				index = end + 1;
			} else {
				index++;
			}
			// The loop ends once the index passes the last table entry.
			if (index > count - 1) {
				return;
			}
		}
	}
	private void init(Book book) {
		init(book.getZoom(), book.getPages(), book.getWidth(), book.getHeight(),
				book.getTitle(), book.getAuthor(), book.getPath(), book.getFile(),
				book.getFlags(), book.getEntries());
	}
	private void init(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file) {
		init(zoom, pages, width, height, title, author, path, file, Util.defaultFlags(),
				new Entry[0]);
	}
	private void init(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file,
			Entry entries[]) {
		init(zoom, pages, width, height, title, author, path, file, Util.defaultFlags(),
				entries);
	}
	/**
	 * The int argument is stored as the flags, and the entries default to an empty array.
	 */
	private void init(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file,
			int i) {
		init(zoom, pages, width, height, title, author, path, file, i, new Entry[0]);
	}
	private void init(float zoom, HashMap<Integer, Page> pages, short width, short height,
			java.lang.String title, java.lang.String author, java.lang.String path, java.io.File file,
			int flags, Entry entries[]) {
		this.pages=new HashMap<>();
		this.zoom=zoom;
		// The scale is 20 divided by zoom as a float, so zoom 2.0 gives 10.0 and zoom 0 gives
		// infinity.
		setScale(20/zoom);
		this.pages=pages;
		this.width=width;
		this.height=height;
		this.title=title;
		this.author=author;
		this.path=path;
		this.file=file;
		this.flags=flags;
		this.entries=entries;
	}
}
