/*
 * Snaps path targets to a standable node, estimates the mob's standing height and checks whether a
 * straight horizontal move between two points stays clear. canMoveBetween walks the grid cells a
 * line crosses and hands each one to stepAlong. stepAlong first runs scanBox over the whole box,
 * then checks floor, cost and hazards for each cell ahead of the start. createPathFinder installs
 * the node evaluator that stepAlong, setLit and isClear all use, so it must run before them.
 * followCurrentPath is separate: it scans a shared value table in windows and reports ranges to
 * SplineInterpolator.
 */
package app.curve5;

import core.shared.util.Profiler;
import core.shared.util.math.Rounding;
import core.shared.util.options.Mode;
import core.shared.util.options.Phase;

import java.util.Iterator;

import app.curve2.PathFinder;

import app.curve3.TableLookup;
import app.curve3.LineBreaker2;

import app.curve4.Chunk3;

import app2.Axis;
import app2.Context;

import app3.Entity;

import app.curve10.SplineInterpolator;
import app.curve10.Mode2;

import app.text.layout.Vector3;
import app.text.layout.Path2;
import app.curve15.RenderTask;

import app.curve18.AbstractPathNavigation;

import app6.Flag;
import app.animation.curve.Block;

import app.render5.Vec3;

import app.render6.MathUtil;

import app.curve22.Mob;

public class SightRaycaster extends AbstractPathNavigation {

	private static String[] labels;

	/**
	 * When false, which is the default, markNodesOnPath leaves the path as the superclass built
	 * it.
	 */
	private boolean enabled;

	public SightRaycaster(Mob mob, Context context) {
		super(mob, context);
	}

	@Override
	public LineBreaker2 createPathFinder(int maxSteps) {
		// The evaluator is kept in the inherited field so the movement checks below query the same
		// instance the returned finder uses.
		nodeEvaluator = new PathFinder();
		nodeEvaluator.setAllowDoors((0x4669 & 0x52c6) != 0);
		return new LineBreaker2(this.nodeEvaluator, maxSteps);
	}

	@Override
	public boolean canFloat() {
		return this.level.isOnGround() || this.isInLiquid() || this.level.isPassenger();
	}

	@Override
	public Vec3 getEntityPosition() {
		// The height comes from nearestTile rather than the raw y, so the position always sits on
		// a whole node level.
		return new Vec3(this.level.getX(), this.nearestTile(), this.level.getZ());
	}

	@Override
	public Path2 createPathToVec(Vector3 pos, int minus) {
		// Open targets move to the node before the first non-open one reached with getNext; if
		// getNext reaches index 0 without finding one, the scan goes back with getPrevious
		// instead.
		if (this.pathHelper.nodeAt(pos).isOpen()) {
			// drop down through open space to the first node below
			Vector3 scanPos = pos.getNext();
			while (scanPos.getIndex() > 0 && this.pathHelper.nodeAt(scanPos).isOpen()) {
				scanPos = scanPos.getNext();
			}
			if (scanPos.getIndex() > 0) {
				return super.createPathToVec(scanPos.getPrevious(), minus);
			}
			while (scanPos.getIndex() < this.pathHelper.getMaxNodes() && this.pathHelper.nodeAt(scanPos).isOpen()) {
				scanPos = scanPos.getPrevious();
			}
			pos = scanPos;
		}
		// A non-traversable node is used as is. A traversable one is stepped back with getPrevious
		// until a non-traversable node or the node limit is reached, and that node becomes the
		// target.
		if (!this.pathHelper.nodeAt(pos).getNodeType().isTraversable()) {
			return super.createPathToVec(pos, minus);
		}
		// climb out of solid nodes
		Vector3 scanPos = pos.getPrevious();
		while (scanPos.getIndex() < this.pathHelper.getMaxNodes() && this.pathHelper.nodeAt(scanPos).getNodeType().isTraversable()) {
			scanPos = scanPos.getPrevious();
		}
		return super.createPathToVec(scanPos, minus);
	}

	@Override
	public Path2 createPathToBlock(Entity entity, int rand) {
		return this.createPathToVec(entity.getPosition(), rand);
	}

	private int nearestTile() {
		// Outside open space, or when doors can't be opened, the height just rounds: y = 3.6 gives
		// floor(4.1) = 4.
		if (!this.level.isOpenSpace() || !this.canOpenDoors()) return MathUtil.floor(this.level.getY() + 0.5);
		int thing = MathUtil.floor(this.level.getY());
		Block block = this.pathHelper.nodeAt(new Vector3(this.level.getX(), thing, this.level.getZ())).getBlock();
		int pixel = 0;
		// Checks floor(y) and the 16 positions above it, 17 in all, and returns the first whose
		// block is not Flag.NONE; if all are NONE it falls back to floor(y).
		do {
			if (block != Flag.NONE) return thing;
			thing++;
			block = this.pathHelper.nodeAt(new Vector3(this.level.getX(), thing, this.level.getZ())).getBlock();
		} while (++pixel <= 16);
		return MathUtil.floor(this.level.getY());
	}

	@Override
	public void markNodesOnPath() {
		super.markNodesOnPath();
		// Pruning happens only when enabled and the point half a unit above the entity is not
		// blocked; then at most one node, the first blocked one, is removed.
		if (!this.enabled) return;
		if (this.pathHelper.isBlocked(new Vector3(this.level.getX(), this.level.getY() + 0.5, this.level.getZ()))) return;
		for (int i = 0; i < this.currentPath.size(); i++) {
			Chunk3 node = this.currentPath.getNode(i);
			if (!this.pathHelper.isBlocked(new Vector3(node.x, node.y, node.z))) continue;
			this.currentPath.removeNode(i);
			break;
		}
	}

	@Override
	public boolean canMoveBetween(Vec3 test, Vec3 test2, int sizeX, int sizeY, int sizeZ) {
		int startX = MathUtil.floor(test.x);
		int startZ = MathUtil.floor(test.z);
		double diffX = test2.x - test.x;
		double diffZ = test2.z - test.z;
		double dist = diffX * diffX + diffZ * diffZ;
		// Points closer than 1e-4 horizontally give no direction to walk, so the move is refused.
		if (dist < 1.0E-8) return false;
		dist = 1.0 / Math.sqrt(dist);
		diffX *= dist;
		diffZ *= dist;
		// The start cell is checked with a box two cells wider in x and z; later cells use the
		// original size.
		sizeX += 2;
		sizeZ += 2;
		if (!this.stepAlong(startX, MathUtil.floor(test.y), startZ, sizeX, sizeY, sizeZ, test, diffX, diffZ)) return false;
		int baseSizeX = sizeX - 2;
		int baseSizeZ = sizeZ - 2;
		double deltaX = 1.0 / Math.abs(diffX);
		double deltaZ = 1.0 / Math.abs(diffZ);
		// distX and distZ become the ray distance to the first x and z cell border: for x = 2.3
		// moving in +x this is 2 - 2.3 + 1 = 0.7, divided by diffX. deltaX and deltaZ are the
		// distance needed to cross one whole cell.
		double distX = startX - test.x;
		double distZ = startZ - test.z;
		if (diffX >= 0.0) distX += 1.0;
		if (diffZ >= 0.0) distZ += 1.0;
		distX /= diffX;
		distZ /= diffZ;
		int stepX = diffX < 0.0 ? -1 : 1;
		int stepZ = diffZ < 0.0 ? -1 : 1;
		int endX = MathUtil.floor(test2.x);
		int endZ = MathUtil.floor(test2.z);
		int leftX = endX - startX;
		int leftZ = endZ - startZ;
		// walk the grid cells crossed by the line
		while (leftX * stepX > 0 || leftZ * stepZ > 0) {
			// Stepping across whichever border is nearer visits cells in the order the line enters
			// them, until both remaining counts reach zero or pass it.
			if (distX < distZ) {
				distX += deltaX;
				startX += stepX;
				leftX = endX - startX;
			} else {
				distZ += deltaZ;
				startZ += stepZ;
				leftZ = endZ - startZ;
			}
			// The height stays floor(test.y) throughout, so only the horizontal plane is swept.
			if (!this.stepAlong(startX, MathUtil.floor(test.y), startZ, baseSizeX, sizeY, baseSizeZ, test, diffX, diffZ)) return false;
		}
		return true;
	}

	private boolean stepAlong(int test, int test2, int test3, int boardX, int boardY, int boardZ, Vec3 bitPos, double angleA, double angleB) {
		// Integer halving centres the box on the cell: width 3 covers test-1 to test+1, width 4
		// covers test-2 to test+1.
		int cube = test - boardX / 2;
		int axis = test3 - boardZ / 2;
		if (!this.scanBox(cube, test2, axis, boardX, boardY, boardZ, bitPos, angleA, angleB)) return false;
		for (int cellX = cube; cellX < cube + boardX; ++cellX) {
			for (int cellZ = axis; cellZ < axis + boardZ; ++cellZ) {
				// only cells ahead of the start point matter
				if (((cellX + 0.5 - bitPos.x) * angleA + (cellZ + 0.5 - bitPos.z) * angleB) < 0.0) continue;
				// The cell below (test2 - 1) must pass isPassable. The cell itself must then cost
				// at least 0 and less than 8, and must not be lava, fire or magma.
				if (!this.isPassable(this.nodeEvaluator.findBestMatch(this.pathHelper, cellX, test2 - 1, cellZ, this.level, boardX, boardY, boardZ, true, true))) return false;
				Axis nodeType = this.nodeEvaluator.findBestMatch(this.pathHelper, cellX, test2, cellZ, this.level, boardX, boardY, boardZ, true, true);
				float cost = this.level.getCost(nodeType);
				if (cost < 0.0f || cost >= 8.0f) return false;
				if (nodeType == Axis.LAVA || nodeType == Axis.FIRE || nodeType == Axis.MAGMA) return false;
			}
		}
		return true;
	}

	public boolean isPassable(Axis axis) {
		// OPEN, WALL and DOOR are rejected; any other type counts as passable.
		if (axis != Axis.OPEN) {
			if (axis == Axis.WALL) return false;
			return axis != Axis.DOOR;
		}
		return false;
	}

	/**
	 * moveY gives the x extent, moveZ the y extent and moveX the z extent, as the far corner built
	 * below shows.
	 */
	private boolean scanBox(int tryX, int tryY, int testZ, int moveY, int moveZ, int moveX, Vec3 start, double angleA, double angleB) {
		Iterator<Vector3> iterator = Vector3.iterate(new Vector3(tryX, tryY, testZ), new Vector3(tryX + moveY - 1, tryY + moveZ - 1, testZ + moveX - 1)).iterator();
		while (iterator.hasNext()) {
			Vector3 pos = iterator.next();
			// This is the same dot-product test as in stepAlong: a cell whose centre lies behind
			// the start along the direction is skipped.
			if (((pos.getX() + 0.5 - start.x) * angleA + (pos.getZ() + 0.5 - start.z) * angleB) < 0.0) continue;
			if (this.pathHelper.nodeAt(pos).canPass(this.pathHelper, pos, Mode2.DEFAULT)) continue;
			return false;
		}
		return true;
	}

	/**
	 * Both this and isClear delegate to the evaluator built in createPathFinder.
	 */
	public void setLit(boolean lit) {this.nodeEvaluator.setLitMode(lit);}

	public boolean isClear() {return this.nodeEvaluator.hasClearance();}

	public void setEnabled(boolean enabled) {this.enabled = enabled;}

	@Override
	public void followCurrentPath(RenderTask task, CurveFitter2 fitter) {
		// A zero amount gives no window to size, so the whole task is reported in one call.
		if (SplineInterpolator.amount == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.tick();
		while (true) {
			double distB = 0.0;
			int x;
			double distA;
			// Outside the FIXED phase the window runs from start while the next value is still
			// below values[0]; distB is that first value lowered by amount * 0.001.
			if (SplineInterpolator.phase != Phase.FIXED) {
				distB = first - SplineInterpolator.amount * 0.001;
				x = start;
				while (x < count - 1 && TableLookup.values[x + 1] < first) x++;
				distA = first;
			} else {
				// FIXED uses a window of round(amount) entries, at least one: amount 3 from start
				// 0 gives x = 2.
				x = Math.max(Rounding.round(SplineInterpolator.amount), 1) + start - 1;
				distA = TableLookup.values[start];
				if (x < count) distB = TableLookup.values[x];
			}
			boolean below = false;
			if (x < count) {
				// DIRECT keeps distA, NEXT takes distB, and any other mode takes their midpoint.
				if (SplineInterpolator.mode != Mode.DIRECT) {
					if (SplineInterpolator.mode == Mode.NEXT) distA = distB;
					else distA = 0.5 * (distB + distA);
				}
				// below marks a RISING window whose first value is under values[0]; such windows
				// are reported as a range, like FIXED ones.
				below = SplineInterpolator.phase == Phase.RISING && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || below) SplineInterpolator.report(task, distA, start, x);
				else SplineInterpolator.report(RenderTask.getActive(), distA, 0.0);
			}
			// move on past the current range
			if (SplineInterpolator.phase == Phase.FIXED || below) start = x + 1;
			else start++;
			// A window whose end x lies past the buffer reports nothing. In FIXED, start then
			// passes count - 1 as well, which ends the loop.
			if (start > count - 1) return;
		}
	}
}
