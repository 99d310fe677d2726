/*
 * Splits the sample values in TableLookup into consecutive runs and hands each run to
 * SplineInterpolator to draw. The interpolator's static fields steer every choice: scale sets the
 * run length or a tolerance, mode picks range or point drawing, and kind picks the drawn value.
 */
package app.curve12;

import common.engine.core.state.Mode;
import common.engine.core.state.Phase;
import common.engine.core.math.MathUtil;
import common.engine.core.Profiler;

import java.util.List;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PacketCodec;

import app.curve15.RenderTask;

import app.curve19.Item2;

import app.search3.ByteMarkerEncoder;

import app.curve20.Chunk;

import app.render6.Counter;

public class PartitionSorter {

	public static final Constants2<List<Item2>> pageList = new 
			ByteMarkerEncoder();
	public static final Constants2<Item2> entry = new 
			PacketCodec();
	public static final Constants2<Chunk> queue = new Counter();
    private static String[] labels;

	public PartitionSorter() {
	}

	public void partition(RenderTask task, CurveFitter2 fitter) {
		// 缩放为零时交给插值器整体绘制
		if(SplineInterpolator.scale == 0.0) {
			SplineInterpolator.drawAll(this, task);
			return;
		}

		// 数据起始位置，样本总数
		int begin = 0, top = RenderTask.getType();
		double first = TableLookup.values[0];
		Profiler.start();

		while(true) {
			double low = 0.0;
			int bottom;
			double value;
			if(SplineInterpolator.mode != Phase.NONE) {
				// Low sits scale thousandths below the first value, so first 5.0 with scale 2
				// gives 4.998.
				low = first - SplineInterpolator.scale * 0.001;
				bottom = begin;
				// 向后跳过小于首值的样本
				while(bottom < top - 1
						&& TableLookup.values[bottom + 1] < first)
					bottom++;
				value = first;
			}
			else {
				// Without a mode, each run holds floor(scale) samples and at least one. With scale
				// 2.7 and begin 0, bottom is 1, so samples 0 and 1 form the run and the next run
				// starts at 2.
				bottom = Math.max(MathUtil.floor(SplineInterpolator
						.scale), 1) + begin - 1;
				value = TableLookup.values[begin];
				if(bottom < top)
					low = TableLookup.values[bottom];
			}

			boolean split = false;
			if(bottom < top) {
				// 按插值方式确定绘制值
				if(SplineInterpolator.kind != Mode.DIRECT) {
					if(SplineInterpolator.kind != Mode.LOWER)
						value = 0.5 * (low + value);
					else
						value = low;
				}
				// Split holds only in RANGE mode, when the run's first sample lies below the
				// table's first value.
				split = SplineInterpolator.mode == Phase.RANGE
						&& TableLookup.values[begin] < first;
				if(SplineInterpolator.mode == Phase.NONE || split)
					SplineInterpolator.drawRange(task, value, begin, bottom);
				else
					SplineInterpolator.drawPoint(RenderTask.getCurrent(),
							value, 0.0);
			}

			// 只有整段绘制后才前进到下一段
			int next = (SplineInterpolator.mode == Phase.NONE || split)
					? bottom + 1 : begin + 1;
			begin = next;
			// The loop ends once the next start passes the last index, top - 1.
			if(next > top - 1)
				break;
		}
	}
}
