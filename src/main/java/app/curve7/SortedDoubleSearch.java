/*
 * Walks TableLookup.values in segments, from index 0 up to RenderTask.getBufferLimit(), and plots
 * one chosen value per segment through SplineInterpolator, whose static tolerance, mode and
 * interpolation settings steer every step. A zero tolerance hands the whole job to
 * SplineInterpolator.create instead.
 */
package app.curve7;

import engine.core.support.Profiler;
import engine.core.support.state.Mode;
import engine.core.support.state.Phase;
import engine.core.support.math.MathUtil;

import app.curve4.CodedException;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class SortedDoubleSearch extends CodedException {
	private static String[] stringPool;
	private static final long serialVersionUID3 = 6908339749836826785L;
	private final int capacity;

	public SortedDoubleSearch() {
	// 0xFFFFFFFF >>> 1 shifts in a zero sign bit, giving Integer.MAX_VALUE as the default
	// capacity.
	this(0xFFFFFFFF >>> 1);
	}
	public int getCapacity() {
	return capacity;} // getCapacity
	public SortedDoubleSearch(int capacity) {
	super(1009);
	this.capacity = capacity;
	} // Constructor
	public SortedDoubleSearch(String name) {
	this(name, 0xFFFFFFFF >>> 1);
	}
	public SortedDoubleSearch(String name, int capacity) {
	super(1009, name);
	this.capacity = capacity;
	} // Constructor
	@Override public void layout(RenderTask task, CurveFitter2 fitter) {
	if (SplineInterpolator.tolerance == 0.0)
	{
	SplineInterpolator.create(this, task);
	return;
	}
	int start = 0;
	int len = RenderTask.getBufferLimit();
	double first = TableLookup.values[0];
	Profiler.start();
	// The do-while runs the body once even when len is zero or one.
	do
	{
	double next = 0.0;
	double value;
	int end;
	if (SplineInterpolator.mode != Phase.NONE)
	{
	next = first - SplineInterpolator.tolerance * 0.001;
	// Advance past all following entries that are still below the first value
	int lo = start;
	while (lo < len - 1 && TableLookup.values[lo + 1] < first)
	{
	lo++;
	}
	value = first;
	end = lo;
	}
	else
	{
	// Segment width is at least one entry; if toIndex returns 3 with start 4, end is 6.
	end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
	value = TableLookup.values[start];
	if (end < len)
	{
	next = TableLookup.values[end];
	}
	}
	boolean started;
	// A segment that reaches past the limit is not plotted, and started stays false.
	if (end >= len)
	{
	started = false;
	}
	else
	{
	if (SplineInterpolator.interpolation != Mode.CURRENT)
	{
	if (SplineInterpolator.interpolation != Mode.NEXT)
	{
	// Midpoint of the segment bounds: value 2.0 and next 4.0 give 3.0.
	value = 0.5 * (next + value);
	}
	else
	{
	value = next;
	}
	}
	started = SplineInterpolator.mode == Phase.OPEN
	&& TableLookup.values[start] < first;
	// Draw
	if (SplineInterpolator.mode == Phase.NONE || started)
	{
	SplineInterpolator.plotRange(task, value, start, end);
	}
	else
	{
	SplineInterpolator.plotValue(RenderTask.getTarget(), value, 0.0);
	}
	}
	// Mode NONE or a started run skips past the whole segment; otherwise start moves by one entry.
	if (SplineInterpolator.mode == Phase.NONE || started)
	{
	start = end + 1;
	}
	else
	{
	start++;
	}
	}
	while (start <= len - 1);
	} // layout
} // SortedDoubleSearch
