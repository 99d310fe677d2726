/*
 * Keeps a controller's selection in step with a check box, and walks the shared TableLookup.values
 * table in segments to render it. Each action event copies the box's state to the controller.
 * refreshSelection reads tolerance and mode from SplineInterpolator; each pass finds a segment end
 * and a value, renders either the range or the single value, then moves the start forward until it
 * passes the last index.
 */
package app.curve17;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import app.curve.Command;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.Settings;

public class ToggleCheckBoxListener implements ActionListener {

	public final Settings model;
	public final Command controller;
	public final JCheckBox checkBox;

	public ToggleCheckBoxListener(Settings model, Command controller, JCheckBox checkBox) {
		this.model = model;
		this.controller = controller;
		this.checkBox = checkBox;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the controller is told of the new state.
		controller.setSelected(checkBox.isSelected());
	}

	public void refreshSelection(RenderTask task, CurveFitter2 fitter) {
		// 許容値が無いときはそのまま生成して終わる
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int startIndex = 0;
		int limitIndex = RenderTask.getCount();
		double firstValue = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double otherValue = 0.0;
			double value;
			int endIndex;
			// 区間の終わりと、描画に使う値を求める
			if (SplineInterpolator.mode != Phase.NONE) {
				// The other value sits just below the first one, e.g. tolerance 5 and first value
				// 2.0 give 1.995.
				otherValue = firstValue - SplineInterpolator.tolerance * 0.001;
				endIndex = startIndex;
				// Extends the segment across following entries smaller than the first table value,
				// which stays fixed for the whole walk.
				while (endIndex < limitIndex - 1 && TableLookup.values[endIndex + 1] < firstValue) {
					endIndex++;
				}
				value = firstValue;
			} else {
				// Segment length is the tolerance as an int, but never below 1; e.g. length 3 from
				// start 4 ends at 6.
				endIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIndex - 1;
				value = TableLookup.values[startIndex];
				// Past the end, otherValue stays 0 and nothing is rendered below.
				if (endIndex < limitIndex) {
					otherValue = TableLookup.values[endIndex];
				}
			}

			boolean partialBefore = false;
			if (endIndex < limitIndex) {
				// START はそのまま、END は他方の値、それ以外は両者の平均
				if (SplineInterpolator.valueMode != Mode.START) {
					if (SplineInterpolator.valueMode != Mode.END) {
						// The midpoint, e.g. 2 and 4 give 3.
						value = 0.5 * (otherValue + value);
					} else {
						value = otherValue;
					}
				}
				partialBefore = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[startIndex] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || partialBefore) {
					SplineInterpolator.renderRange(task, value, startIndex, endIndex);
				} else {
					SplineInterpolator.renderValue(RenderTask.getDefault(), value, 0.0);
				}
			}

			// 区間が進まない場合は同じ位置から繰り返す
			int nextIndex;
			// Without a partial-before range, phased modes step by one entry, so segments overlap.
			if (SplineInterpolator.mode != Phase.NONE && !partialBefore) {
				nextIndex = startIndex + 1;
			} else {
				nextIndex = endIndex + 1;
			}
			startIndex = nextIndex;
			if (nextIndex > limitIndex - 1) {
				return;
			}
		}
	}
}
