/*
 * Splits the shared sample table into blocks and passes each block's value to the interpolator.
 * build registers the field types and a list step, and partition walks the table once. A zero
 * scale hands the whole task to the interpolator. Otherwise blocks end where values stop falling
 * below the first entry, or they take a fixed width set by the scale.
 */
package app.curve4;

import lib.graph.core.Profiler;
import lib.graph.core.numeric.MathUtil;
import lib.graph.core.state.Mode;
import lib.graph.core.state.Phase;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.text.layout.CurveSampler3;

import app.curve16.TransformPipeline;
import app.render.curve.SampleCache;

/**
 * 登記欄位型別，並依取樣表逐段輸出數值的流程
 */
public class CanvasPainter extends TransformPipeline {

	private static String[] NAMES = null;

	public final SampleCache target;

	public CanvasPainter(SampleCache target) {
		super();
		this.target = target;
	}

	@Override
	public void build() {
		// The seven map5 calls register types in this order, with double repeated three times and
		// byte twice, before one step links the item list to the list cache.
		map5(TypeDescriptor.holderC);
		map5(TypeDescriptor.uuidType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.doubleType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.byteType);
		addStep(CurveSampler3.itemList,
				SampleCache.listCache);
	}

	/**
	 * 依取樣表逐段計算數值，並交由插值器填入或輸出
	 * 
	 * @param task  繪圖任務物件
	 * @param fitter 係數物件（未使用）
	 */
	@Override
	public void partition(RenderTask task , CurveFitter2 fitter) {
		// 尚無縮放值時直接交由插值器處理
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table entry is read once and stays the baseline for every pass, so the table
		// must hold at least one entry.
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double upper = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, first 10 and scale 50 give upper 10 − 0.05 = 9.95.
				upper = first - SplineInterpolator.scale * 0.001;
				// 往後延伸，直到下一個值不小於基準值
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
					end++;
				value = first;
			} else {
				// If toInt yields 3 and start is 0, end is 2; the width never drops below one
				// entry.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit)
					upper = TableLookup.values[end];
			}

			// A block running past the buffer limit is dropped, and the method ends without
			// emitting it.
			if (end >= limit)
				return;

			// 依取樣模式決定採用原值、另一端的值或兩者平均
			if (SplineInterpolator.sampleMode != Mode.LOWER) {
				// A value of 2 with an upper of 4 averages to 3.
				if (SplineInterpolator.sampleMode != Mode.UPPER)
					value = 0.5 * (upper + value);
				else
					value = upper;
			}

			// Only partial mode fills, and only when the entry at start lies below the baseline.
			boolean filled = SplineInterpolator.mode == Phase.PARTIAL
					&& TableLookup.values[start] < first;
			if (SplineInterpolator.mode == Phase.NONE || filled) {
				SplineInterpolator.fill(task, value, start, end);
				// A filled block advances start, to the index after its last entry; otherwise start
				// moves on by one entry.
				start = end + 1;
			} else {
				// 起點前進一格，下一輪處理下一個項目
				SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
				start++;
			}

			if (start > limit - 1)
				return;
		}
	}

}
