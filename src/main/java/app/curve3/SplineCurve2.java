/*
 * Builds a horizontal straight segment from a keyframe curve's stored in/out values and uses it to
 * map points to a position along that segment. The constructor must run first, since create
 * depends on the start, end and line it fills. draw walks TableLookup.values in steps and sends
 * each step either to a range draw or a single value draw.
 */
package app.curve3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.layout.Point2;

import app.curve5.CurveFitter2;

import app.search.KeyframeCurve;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import shape.Segment;

import app.sampling.PointFactory;

import app6.Polyline;

import matrix.Transform;

public class SplineCurve2 implements PointFactory {

	private Polyline drawable;
	private KeyframeCurve bounds;	// 曲线端点信息
	private Point2 start;
	private Point2 end;
	private Segment line;	// 直线拟合的曲线

	public SplineCurve2(Polyline ranges, Transform curveTransform, KeyframeCurve curve) {
		bounds = curve;
		// 根据拟合曲线信息复原端点
		// 两个端点的纵坐标都取起止切线的中值
		float startX = curve.getInWeight();
		float startY = curve.getInTangent();
		float endX = curve.getOutWeight();
		float slope = curve.getOutTangent() - startY;
		float deltaX = endX - startX;
		float[] ptArray1 = new float[2];
		ptArray1[0] = startX;
		// Both y values equal the midpoint of the two tangents, e.g. in 2 and out 6 give slope 4
		// and y 4.
		ptArray1[1] = startY + slope / 2.0f;
		// 先用曲线自身的变换，再用传入的变换
		curve.getOwner().transform(ptArray1, 0, ptArray1, 0, 1);
		curveTransform.transform(ptArray1, 0, ptArray1, 0, 1);

		float[] ptArray2 = new float[2];
		// This equals endX, so the segment spans the in and out weights.
		ptArray2[0] = startX + deltaX;
		ptArray2[1] = startY + slope / 2.0f;
		// 先用曲线自身的变换，再用传入的变换
		curve.getOwner().transform(ptArray2, 0, ptArray2, 0, 1);
		curveTransform.transform(ptArray2, 0, ptArray2, 0, 1);

		start = new Point2(ptArray1[0], ptArray1[1]);
		end = new Point2(ptArray2[0], ptArray2[1]);
		line = new Segment(start, end);
	}

	public void draw(RenderTask task, CurveFitter2 fitter) {

		// 没有容差时整体交给插值器处理
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int i = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		m.a();

		while (true) {
			double low = 0.0;
			double value;
			int j;
			if (SplineInterpolator.a != ap.a) {
				// The window's lower bound sits tolerance/1000 below the first table value.
				low = first - SplineInterpolator.tolerance * 0.001;
				j = i;
				while (j < limit - 1 && TableLookup.values[j + 1] < first) {
					j++;
				}
				value = first;
			} else {
				// The step is at least one entry, e.g. d.a giving 3 at i = 0 makes j = 2.
				j = Math.max(d.a(SplineInterpolator.tolerance), 1) + i - 1;
				value = TableLookup.values[i];
				if (j < limit) {
					low = TableLookup.values[j];
				}
			}

			boolean ranged;
			if (j >= limit) {
				ranged = false;
			} else {
				if (SplineInterpolator.i != ao.a) {
					if (SplineInterpolator.i != ao.c) {
						// Averages the bound and the value, e.g. low 2 and value 4 give 3.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				// This is false whenever j reaches limit, because that branch skips drawing.
				ranged = SplineInterpolator.a == ap.b && TableLookup.values[i] < first;
				if (SplineInterpolator.a == ap.a || ranged) {
					SplineInterpolator.drawRange(task, value, i, j);
				} else {
					SplineInterpolator.drawValue(RenderTask.current(), value, 0.0);
				}
			}

			// 只有按区间绘制时才前进到下一段
			int next;
			// The loop ends only when i passes limit - 1. On the drawValue branch, next is
			// i + 1.
			if (SplineInterpolator.a == ap.a || ranged) {
				// Range draws consume entries i..j, so the next step starts past j.
				next = j + 1;
			} else {
				next = i + 1;
			}
			i = next;
			if (i > limit - 1) {
				return;
			}
		}
	}

	@Override
	public Point2 create(float index, float value) {
		// 点到线的最短投影点
		Point2 prj = new Point2();
		line.project(new Point2(index, value), prj);
		// 投影点相对起点的量按线段长度归一化
		Point2 along = end.toVector().subtract(start);
		// The projection's offset along the segment over its squared length gives a parameter that
		// is 0 at start and 1 at end, e.g. start (0,0), end (10,0) and point (5,3) give 0.5.
		float scale = prj.subtract(start).dot(along) / along.lengthSquared();
		return new Point2(scale, 0.0f);

	}
}
