package app.curve17;

import lib.base.core.Profiler;
import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;
import app.aim.WallPanelBlock;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve18.Direction;
import render.Axis;
import app.search.sorted.BlockState;
import app.search3.BlockKind;
import scene.text.layout.BlockPos2;
import app5.Renderer;
import app6.Flag;
import dsp.Samples;
import app.curve5.CurveFitter2;

public class LineBreaker2 {
	private final Renderer grid;
	private final Axis mode;
	private final Direction endIndex;
	private final Direction startIndex;
	private BlockPos2 currentNode;
	private int lineWidth;
	private int offset;
	private int nodeCount;
	private static String[] labels;

	public LineBreaker2(Renderer grid, BlockPos2 origin, Axis mode) {
		this.grid = grid;
		this.mode = mode;
		if (mode == Axis.X) {
			this.startIndex = Direction.UP;
			this.endIndex = Direction.DOWN;
		} else {
			this.startIndex = Direction.LEFT;
			this.endIndex = Direction.RIGHT;
		}
		BlockPos2 pos = origin;
		// Walks at most 21 steps from the origin and never goes to line 0 or below, stopping at
		// the first block that is not breakable.
		while(pos.getLine() > origin.getLine() -21 && pos.getLine() > 0) {
			if (isBreakable(grid.edgeOf(pos.advance()))) {
				pos = pos.advance();
			}else {
				break;
			}
		}
		// findBreak returns 0 when the run does not end at a passable block, so steps becomes -1
		// and currentNode stays null.
		final int steps = findBreak(pos, this.startIndex
				) - 1;
		if (steps >= 0) {
			this.currentNode = pos.moveBy(this.startIndex, steps);
			this.nodeCount = this.findBreak(this.currentNode, this
					.endIndex);
			 // Only spans of 2 to 21 nodes are kept; any other span leaves the breaker with no
			 // node.
			 if (this.nodeCount < 2 || this.nodeCount > 21) {
				this.currentNode = null;
				this.nodeCount = 0;
			}
		}
		if (this.currentNode != null) {
			this.lineWidth = this.layoutLine();
		}
	}

	public int findBreak(final BlockPos2 pos, final Direction dir) {
		int i = 0;
		// Checks at most 22 positions, one more than the largest span, so an overlong run reaches
		// the limit and is rejected by the range check in the constructor.
		while (i < 22) {
			final BlockPos2 currentPos = pos.moveBy(dir, i);
			if (!isBreakable(grid.edgeOf(currentPos))
					|| !grid.edgeOf(currentPos.advance()).has(Flag.PASSABLE)) {
				break;
			}
			i++;
		}
		// the run only counts when it ends at a passable block
		if (grid.edgeOf(pos.moveBy(dir, i)).has(Flag.PASSABLE)) {
			return i;
		}
		return 0;
	}

	public int getLineWidth() {
		return this.lineWidth;
	}

	public int getNodeCount() {
		return this.nodeCount;
	}

	public int layoutLine() {
		this.lineWidth = 0;
		// Grows the width row by row until a cell is not breakable or an end cell lacks a passable
		// neighbour, capped at 21.
		rows: while (this.lineWidth < 21) {
			for (int column = 0; column < this.nodeCount; column++) {
				final BlockPos2 blockPos = this.currentNode.moveBy(this.endIndex, column).atIndex(this.lineWidth);
				final BlockState blockState = this.grid.edgeOf(blockPos);
				if (!this.isBreakable(blockState)) {
					break rows;
				}
				if (blockState.has(Flag.SOLID)) {
					// Counts SOLID cells so fitsLine can tell whether the whole panel is already
					// filled.
					this.offset += 1;
				}
				if (column == 0) {
					if (!this.grid.edgeOf(blockPos.step(this.startIndex)).has(Flag.PASSABLE)) {
						break rows;
					}
				} else if (column == this.nodeCount - 1) {
					if (!this.grid.edgeOf(blockPos.step(this.endIndex)).has(Flag.PASSABLE)) {
						break rows;
					}
				}
			}
			this.lineWidth++;
		}
		// the row above the last filled one must be closed off completely
		for (int column = 0; column < this.nodeCount; column++) {
			if (!this.grid.edgeOf(this.currentNode.moveBy(this.endIndex, column).atIndex(this.lineWidth))
					.has(Flag.PASSABLE)) {
				this.lineWidth = 0;
				break;
			}
		}
		// A width outside 3 to 21 clears the node, so hasNode then reports false.
		if (this.lineWidth <= 21 && this.lineWidth >= 3) {
			return this.lineWidth;
		}
		this.currentNode = null;
		this.nodeCount = 0;
		this.lineWidth = 0;
		return 0;
	}

	public boolean isBreakable(final BlockState blockState) {
		boolean breakable;
		if (blockState.isAir() || blockState.isOf(BlockKind.FLUID) || blockState.has(Flag.SOLID)) {
			breakable = (true);
		} else {
			breakable = (false);
		}
		return breakable;
	}

	public boolean hasNode() {
		boolean contains;
		if (this.currentNode != null && this.nodeCount >= 2 && this.nodeCount <= 21 && this.lineWidth >= 3
				&& this.lineWidth <= 21) {
			contains = (true);
		} else {
			contains = (false);
		}
		return contains;
	}

	public void emitLines() {
		for (int row = 0; row < this.nodeCount; row++) {
			final BlockPos2 add = this.currentNode.moveBy(this.endIndex, row);
			for (int column = 0; column < this.lineWidth; column++) {
				final BlockPos2 blockPos = add.atIndex(column);
				grid.setBlock(blockPos, Flag.SOLID.getDefaultState().with(WallPanelBlock.facing, this.mode), 18);
			}
		}
	}

	private boolean fitsLine() {
		boolean hasCapacity = true;
		// Ready only when every cell of the panel was seen as SOLID, e.g. 3 nodes by a width of 4
		// needs offset of at least 12; offset is never reset here, so counts from earlier
		// layoutLine calls still add up.
		if (this.offset < this.nodeCount * this.lineWidth) {
			hasCapacity = false;
		} else {
			hasCapacity = true;
		}
		return hasCapacity;
	}

	public boolean isDone() {
		return this.hasNode() && this.fitsLine();
	}

	public static int countNodes(final LineBreaker2 lineBreaker2) {
		return lineBreaker2.offset;
	}

	public static Direction getGrid(final LineBreaker2 lineBreaker2) {
		return lineBreaker2.endIndex;
	}

	public static BlockPos2 getCurrentNode(final LineBreaker2 lineBreaker2) {
		return lineBreaker2.currentNode;
	}

	public void emit(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create instead of grouping
		// samples.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.getBufferLimit();
		final double first = Samples.values[0];
		Profiler.begin();
		// walk the samples in groups, drawing one band or line per group
		while (true) {
			double bound = 0.0;
			int end;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The bound lies tolerance thousandths below the first sample, e.g. 0.5 below for
				// a tolerance of 500.
				bound = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Extends the group while the following samples stay below the first one.
				while (end < count - 1 && Samples.values[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// Groups hold floor(tolerance) samples, e.g. tolerance 4.7 and start 0 give end 3,
				// a group of samples 0 to 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = Samples.values[start];
				if (end < count) {
					bound = Samples.values[end];
				}
			}
			boolean band = false;
			if (end < count) {
				if (SplineInterpolator.bandMode != Mode.START) {
					if (SplineInterpolator.bandMode != Mode.END) {
						// Any band mode other than START or END draws at the midpoint between the
						// bound and the level.
						level = 0.5 * (bound + level);
					} else {
						level = bound;
					}
				}
				band = SplineInterpolator.mode == Phase.BELOW && Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || band) {
					SplineInterpolator.drawBand(task, level, start, end);
				} else {
					SplineInterpolator.drawLine(RenderTask.current(), level, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || band) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}
