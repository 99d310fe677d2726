/*
 * Generates an 11 by 11 cell layout from one shared Random. The constructor stamps fixed values
 * around an origin, carves four random branching paths of cells set to 1, then repeatedly marks
 * enclosed 0 cells with 2 until nothing changes. fillCells groups those 2 cells into numbered
 * one-, two- or four-cell blocks in two layer grids. buildLayout grows a second grid from a
 * two-cell block of layer 1, and a third layer is filled from that grid. Every random draw follows
 * constructor order, so reordering steps changes the result for a given seed. generateLevel
 * separately walks TableLookup.values and feeds windows of them to SplineInterpolator.
 */
package app.render.curve;

import shared.base.core.Profiler;
import shared.base.core.flow.Mode;
import shared.base.core.flow.Phase;
import shared.base.core.math.MathUtil;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import app.Grid;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Constraints;
import app.search.sorted.PairHolder;

import app.curve18.Direction;

public class PuzzleGenerator
{
	private static String[] labels;
	private final Random random;
	private final Grid grid;
	private final Grid workGrid;
	private final Grid[] layers;
	private final int originX;
	private final int originY;

	public PuzzleGenerator(Random randomSource)
	{
		this.random = randomSource;
		this.originX = 7;
		int i1 = 0x4E27;
		int j1 = 0x2044;
		// Evaluates to 4, so the origin is (7,4).
		this.originY = i1 & j1;
		this.grid = new Grid(11, 11, 0xFFFF8001 ^ 0xFFFF8004);
		// Called with (7,4), (8,5) and value 3; the calls that follow place fixed values at
		// offsets from the same origin.
		this.grid.set(this.originX, this.originY, this.originX + (0x2317 & 0x1009), this.originY + (0x4B ^ 0x4A),
				0x60A3 & 0x81B);
		this.grid.set(this.originX - (0xA31 & 1), this.originY, this.originX - (0xFFFF8058 ^ 0xFFFF8059),
				this.originY + (0x6024 ^ 0x6025), 0xFFFF81C1 ^ 0xFFFF81C3);
		this.grid.set(this.originX + (0x1214 ^ 0x1216), this.originY - (0x1440 ^ 0x1442),
				this.originX + (0x1003 ^ 0x1000), this.originY + (0xFFFFA242 ^ 0xFFFFA241),
				0xFFFFA003 ^ 0xFFFFA006);
		this.grid.set(this.originX + (0xFFFF8D00 ^ 0xFFFF8D01), this.originY - (0x382 ^ 0x380),
				this.originX + (0x1001 & 0x2905), this.originY - (0x20A8 ^ 0x20A9), 0x1103 & 0x6AC1);
		this.grid.set(this.originX + (0x8A5 & 0x2401), this.originY + (0x5006 & 0x182),
				this.originX + (0x104A ^ 0x104B), this.originY + (0x4113 & 0x243), 0x120D & 0x403);
		this.grid.set(this.originX - (0x1D35 & 0x2C1), this.originY - (0x3185 & 0x4013), 0x60A1 & 0x1D47);
		this.grid.set(this.originX - (0x2181 & 0xE65), this.originY + (0x884 ^ 0x886), 0x1038 ^ 0x1039);
		this.grid.set(~0x2A5C & 0x285C, 0x1669 & ~0x1669, 11, 0x1828 ^ 0x1829, 0xFFFF9003 ^ 0xFFFF9006);
		this.grid.set(0x741 & ~0x676F, 9, 11, 11, 0x2A5 ^ 0x2A0);
		// The four seeds start at (7,2) and (7,7) with length 6, and at (5,3) and (5,6) with
		// length 3.
		this.carvePath(this.grid, this.originX, this.originY - (0x882 & 0x42), Direction.DEFAULT, 6);
		this.carvePath(this.grid, this.originX, this.originY + (0x4597 & 0x106B), Direction.DEFAULT, 6);
		this.carvePath(this.grid, this.originX - (0x3221 ^ 0x3223), this.originY - (0x2C1 & 0x41F), Direction.DEFAULT, 3 ^ 0);
		this.carvePath(this.grid, this.originX - (0x200E ^ 0x200C), this.originY + (0x302A & 0x902), Direction.DEFAULT, 3);

		// Keep filling gaps until nothing changes
		while (this.advance(this.grid))
		{
		}

		this.layers = new Grid[3];
		this.layers[0] = new Grid(11, 11, 5);
		this.layers[1] = new Grid(11, 11, 5);
		this.layers[2] = new Grid(11, 11, 5);
		// Layers 0 and 1 group the same 2 cells, but each call draws its own shuffle and door
		// corners, so the groupings can differ; 10 ^ 11 is 1.
		this.fillCells(this.grid, this.layers[0]);
		this.fillCells(this.grid, this.layers[10 ^ 11]);

		this.layers[0].set(this.originX + (0x4008 ^ 0x4009), this.originY,
				this.originX + (0xFFFF8A08 ^ 0xFFFF8A09), this.originY + (0x203 & 0x1889), 8388608);
		this.layers[1].set(this.originX + (0xFFFFA208 ^ 0xFFFFA209), this.originY,
				this.originX + (0x2101 & 0x89), this.originY + (0x287 & 0x21), 8388608);
		this.workGrid = new Grid(Grid.width(this.grid), Grid.height(this.grid), 5);
		// buildLayout must run after layer 1 is filled, because it reads it, and before layer 2 is
		// filled, so the door cell it writes there is non-zero and fillCells leaves it alone.
		this.buildLayout();
		this.fillCells(this.workGrid, this.layers[2]);
	}

	/**
	 * Returns true only when the cell holds 1, 2, 3 or 4, which is what the four masked constants
	 * evaluate to; advance counts such cells as occupied neighbours.
	 */
	public static boolean isFree(Grid grid, int x, int y)
	{
		int k = grid.get(x, y);

		if (k == (0x44 ^ 0x45) || k == (0xFFFFC141 ^ 0xFFFFC143) || k == (0x609B & 0x327)
				|| k == (0xC03 ^ 0xC07))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Ignores its grid argument and reads layers[layerIdx]. It compares only the low 16 bits,
	 * where fillCells stores the block id, so size and flag bits never affect a match.
	 */
	public boolean hasValueAt(Grid grid, int checkX, int checkY, int layerIdx, int neededValue)
	{
		int k = 0xFFFF & this.layers[layerIdx].get(checkX, checkY);

		if (k != neededValue)
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Returns the first direction, in Constraints.all order, whose neighbour carries the given
	 * block id in that layer, or null if none does.
	 */
	@Nullable
	public Direction findPiece(Grid grid, int originX, int originY, int layerIdx, int value)
	{
		Iterator<?> iterator = Constraints.all.iterator();

		while (iterator.hasNext())
		{
			Direction dir = (Direction) iterator.next();

			if (this.hasValueAt(grid, originX + dir.dx(), originY + dir.dy(), layerIdx, value))
			{
				return dir;
			}
		}

		return null;
	}

	/**
	 * Each level sets its start cell to 1, marks the cell one step ahead, and may continue one
	 * step further after a turn. It then marks the cells beside and around the start, ending once
	 * length reaches 0.
	 */
	private void carvePath(Grid grid, int startX, int startY, Direction dir, int length)
	{
		if (length > 0)
		{
			grid.set(startX, startY, 1);
			grid.mark(startX + dir.dx(), startY + dir.dy(), 0, 1);

			// Up to eight attempts to branch off in a random direction
			for (int k = 0; k < 8; ++k)
			{
				Direction dir1 = Direction.fromIndex(this.random.nextInt(4));

				// A candidate may not reverse the current direction, and Direction.NONE is
				// accepted only when nextBoolean returns false.
				if (dir1 != dir.opposite() && (dir1 != Direction.NONE || !this.random.nextBoolean()))
				{
					int j1 = startX + dir.dx();
					int k1 = startY + dir.dy();

					// Both the cell one step along dir1 from the ahead cell and the cell two steps
					// along must be 0, so a branch stays clear of earlier paths and marks.
					if (grid.get(j1 + dir1.dx(), k1 + dir1.dy()) == 0
							&& grid.get(j1 + dir1.dx() * 2, k1 + dir1.dy() * 2) == 0)
					{
						this.carvePath(grid, startX + dir.dx() + dir1.dx(), startY + dir.dy() + dir1.dy(),
								dir1, length - 1);
						// At most one branch per level; if all eight draws fail, the path ends
						// here.
						break;
					}
				}
			}

			// Side marks run only after the recursive call returns, so they are still 0 while
			// deeper levels check for space; each mark below passes 0 and 2.
			Direction dir2 = dir.turnLeft();
			Direction dir3 = dir.turnRight();
			grid.mark(startX + dir2.dx(), startY + dir2.dy(), 0xBA6 & ~0xBA6, 0x2C0A & 0x42D2);
			grid.mark(startX + dir3.dx(), startY + dir3.dy(), 0x1A8 & ~0x1A8, 2);
			grid.mark(startX + dir.dx() + dir2.dx(), startY + dir.dy() + dir2.dy(), 0x658 & ~0x6D8, 2);
			grid.mark(startX + dir.dx() + dir3.dx(), startY + dir.dy() + dir3.dy(), 0x8028 & ~0x8028, 2);
			grid.mark(startX + dir.dx() * 2, startY + dir.dy() * 2, 0x4AC & ~0x5AC, 2);
			grid.mark(startX + dir2.dx() * 2, startY + dir2.dy() * 2, 0x2A27 & ~0x2A27, 2);
			grid.mark(startX + dir3.dx() * 2, startY + dir3.dy() * 2, ~0x5DE6 & 0x5D66, 2);
		}
	}

	// Marks empty cells that are mostly enclosed by occupied neighbours; returns whether any cell changed
	private boolean advance(Grid grid)
	{
		boolean changed = false;

		for (int y = 0; y < Grid.height(grid); ++y)
		{
			for (int x = 0; x < Grid.width(grid); ++x)
			{
				if (grid.get(x, y) == 0)
				{
					int sides = 0;
					sides += isFree(grid, x + 1, y) ? 1 : 0;
					sides += isFree(grid, x - 1, y) ? 1 : 0;
					sides += isFree(grid, x, y + 1) ? 1 : 0;
					sides += isFree(grid, x, y - 1) ? 1 : 0;

					// Example: a 0 cell occupied to the east, west and north has sides 3 and
					// becomes 2. Cells set earlier in the same pass already count for cells
					// scanned after them.
					if (sides >= 3)
					{
						grid.set(x, y, 2);
						changed = true;
					}
					else if (sides == 2)
					{
						int corners = 0;
						corners += isFree(grid, x + 1, y + 1) ? 1 : 0;
						corners += isFree(grid, x - 1, y + 1) ? 1 : 0;
						corners += isFree(grid, x + 1, y - 1) ? 1 : 0;
						corners += isFree(grid, x - 1, y - 1) ? 1 : 0;

						// With two occupied sides, say east and west, the cell is filled only if
						// at most one diagonal is occupied.
						if (corners <= 1)
						{
							grid.set(x, y, 2);
							changed = true;
						}
					}
				}
			}
		}

		return changed;
	}

	private void buildLayout()
	{
		List<PairHolder<Integer, Integer>> list = Lists.<PairHolder<Integer, Integer>>newArrayList();
		Grid layer = this.layers[1];

		for (int y = 0; y < Grid.height(this.workGrid); ++y)
		{
			for (int x = 0; x < Grid.width(this.workGrid); ++x)
			{
				int cell = layer.get(x, y);

				// 983040 is 0xF0000, the bits holding the cell count, and 131072 is a count of 2.
				// So only two-cell blocks carrying door flag 2097152 qualify.
				if ((cell & 983040) == 131072 && (cell & 2097152) == 2097152)
				{
					list.add(new PairHolder<Integer, Integer>(Integer.valueOf(x), Integer.valueOf(y)));
				}
			}
		}

		if (list.isEmpty())
		{
			this.workGrid.set(0, 0, Grid.width(this.workGrid), Grid.height(this.workGrid), 5);
			return;
		}

		PairHolder<Integer, Integer> pair = list.get(this.random.nextInt(list.size()));
		int first = pair.getFirst().intValue();
		int second = pair.getSecond().intValue();
		int cell = layer.get(first, second);
		// Tags the chosen cell with 0x400000; the failure path below restores its old value.
		layer.set(first, second, cell | 0x400000);
		// The neighbour in layer 1 with the same block id is the block's other cell, which becomes
		// the door position.
		Direction dir = this.findPiece(this.grid, first, second, 1, cell & 0xFFFF);
		int doorX = first + dir.dx();
		int doorY = second + dir.dy();

		for (int y = 0; y < Grid.height(this.workGrid); ++y)
		{
			for (int x = 0; x < Grid.width(this.workGrid); ++x)
			{
				// Cells holding none of 1 to 4 become 5, so the option check below and carvePath's
				// branch checks treat them as blocked.
				if (!isFree(this.grid, x, y))
				{
					this.workGrid.set(x, y, 5);
				}
				else if (x == first && y == second)
				{
					this.workGrid.set(x, y, 3);
				}
				else if (x == doorX && y == doorY)
				{
					this.workGrid.set(x, y, 3);
					this.layers[2].set(x, y, 8388608);
				}
			}
		}

		List<Direction> options = Lists.<Direction>newArrayList();
		Iterator<?> iterator = Constraints.all.iterator();

		while (iterator.hasNext())
		{
			Direction option = (Direction) iterator.next();

			// Only directions from the door into a 0 cell of workGrid can start the new path.
			if (this.workGrid.get(doorX + option.dx(), doorY + option.dy()) == 0)
			{
				options.add(option);
			}
		}

		if (options.isEmpty())
		{
			this.workGrid.set(0, 0, Grid.width(this.workGrid), Grid.height(this.workGrid), 5);
			layer.set(first, second, cell);
			return;
		}

		Direction next = options.get(this.random.nextInt(options.size()));
		this.carvePath(this.workGrid, doorX + next.dx(), doorY + next.dy(), next, 4);

		while (this.advance(this.workGrid))
		{
		}
	}

	/**
	 * Cells equal to 2 are visited in shuffled order, and each one still 0 in layerGrid starts a
	 * block with the next id, counting from 10. Every block cell stores size | id, where size is
	 * the cell count shifted left by 16. The door cell also gets 0x100000 plus a door flag.
	 */
	private void fillCells(Grid grid, Grid layerGrid)
	{
		List<PairHolder<Integer, Integer>> list = Lists.<PairHolder<Integer, Integer>>newArrayList();

		for (int y = 0; y < Grid.height(grid); ++y)
		{
			for (int x = 0; x < Grid.width(grid); ++x)
			{
				if (grid.get(x, y) == 2)
				{
					list.add(new PairHolder<Integer, Integer>(Integer.valueOf(x), Integer.valueOf(y)));
				}
			}
		}

		Collections.shuffle(list, this.random);
		int roomId = 10;

		for (PairHolder<Integer, Integer> pair : list)
		{
			int x = pair.getFirst().intValue();
			int y = pair.getSecond().intValue();

			if (layerGrid.get(x, y) == 0)
			{
				int minX = x;
				int maxX = x;
				int minY = y;
				int maxY = y;
				// Stays 65536, a one-cell block, when nothing below fits. Squares come first, with
				// this cell at top-left, top-right or bottom-right, then pairs to the east, south,
				// west and north. Each added cell must be 2 in grid and 0 in layerGrid.
				int size = 65536;

				// Prefer a 2x2 cell, then a 2x1 cell, otherwise a single one
				if (layerGrid.get(x + 1, y) == 0 && layerGrid.get(x, y + 1) == 0 && layerGrid.get(x + 1, y + 1) == 0
						&& grid.get(x + 1, y) == 2 && grid.get(x, y + 1) == 2 && grid.get(x + 1, y + 1) == 2)
				{
					maxX = x + 1;
					maxY = y + 1;
					size = 262144;
				}
				else if (layerGrid.get(x - 1, y) == 0 && layerGrid.get(x, y + 1) == 0 && layerGrid.get(x - 1, y + 1) == 0
						&& grid.get(x - 1, y) == 2 && grid.get(x, y + 1) == 2 && grid.get(x - 1, y + 1) == 2)
				{
					minX = x - 1;
					maxY = y + 1;
					size = 262144;
				}
				else if (layerGrid.get(x - 1, y) == 0 && layerGrid.get(x, y - 1) == 0 && layerGrid.get(x - 1, y - 1) == 0
						&& grid.get(x - 1, y) == 2 && grid.get(x, y - 1) == 2 && grid.get(x - 1, y - 1) == 2)
				{
					minX = x - 1;
					minY = y - 1;
					size = 262144;
				}
				else if (layerGrid.get(x + 1, y) == 0 && grid.get(x + 1, y) == 2)
				{
					maxX = x + 1;
					size = 131072;
				}
				else if (layerGrid.get(x, y + 1) == 0 && grid.get(x, y + 1) == 2)
				{
					maxY = y + 1;
					size = 131072;
				}
				else if (layerGrid.get(x - 1, y) == 0 && grid.get(x - 1, y) == 2)
				{
					minX = x - 1;
					size = 131072;
				}
				else if (layerGrid.get(x, y - 1) == 0 && grid.get(x, y - 1) == 2)
				{
					minY = y - 1;
					size = 131072;
				}

				int doorX = this.random.nextBoolean() ? minX : maxX;
				int doorY = this.random.nextBoolean() ? minY : maxY;
				int doorFlag = 2097152;

				// Try the other corners until one borders a path cell
				if (!grid.touches(doorX, doorY, 1))
				{
					// Starting from (minX,minY), the tries go to (maxX,maxY), then (maxX,minY),
					// then (minX,maxY), covering all four corners; in a one-cell block every try
					// is the same cell.
					doorX = doorX == minX ? maxX : minX;
					doorY = doorY == minY ? maxY : minY;

					if (!grid.touches(doorX, doorY, 1))
					{
						doorY = doorY == minY ? maxY : minY;

						if (!grid.touches(doorX, doorY, 1))
						{
							doorX = doorX == minX ? maxX : minX;
							doorY = doorY == minY ? maxY : minY;

							if (!grid.touches(doorX, doorY, 1))
							{
								// No corner touches a path cell, so the door flag is dropped but
								// the min corner still gets 0x100000.
								doorFlag = 0;
								doorX = minX;
								doorY = minY;
							}
						}
					}
				}

				for (int cellY = minY; cellY <= maxY; ++cellY)
				{
					for (int cellX = minX; cellX <= maxX; ++cellX)
					{
						if (cellX == doorX && cellY == doorY)
						{
							layerGrid.set(cellX, cellY, 0x100000 | doorFlag | size | roomId);
						}
						else
						{
							layerGrid.set(cellX, cellY, size | roomId);
						}
					}
				}

				// One id per block, and no more blocks than cells, so ids stay well within the low
				// 16 bits that hasValueAt compares.
				++roomId;
			}
		}
	}

	public static Grid getGrid(PuzzleGenerator instance)
	{
		return instance.grid;
	}

	public static Grid getWorkGrid(PuzzleGenerator instance)
	{
		return instance.workGrid;
	}

	public static int getOriginX(PuzzleGenerator instance)
	{
		return instance.originX;
	}

	public static int getOriginY(PuzzleGenerator instance)
	{
		return instance.originY;
	}

	/**
	 * Returns the array itself, so changes through it alter this generator's layers.
	 */
	public static Grid[] getLayers(PuzzleGenerator instance)
	{
		return instance.layers;
	}

	/**
	 * With tolerance 0 the job goes to SplineInterpolator.create instead. Otherwise start moves
	 * ahead by at least one each pass, since index is never below start. The loop therefore ends
	 * once start passes count - 1.
	 */
	public void generateLevel(RenderTask task, CurveFitter2 fitter)
	{
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true)
		{
			double target = 0.0D;
			int index;
			double value;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The target is tolerance times 0.001 below values[0], and the window extends
				// while the following entries stay below values[0].
				target = first - SplineInterpolator.tolerance * 0.001D;
				index = start;

				while (index < count - 1 && TableLookup.values[index + 1] < first)
				{
					++index;
				}

				value = first;
			}
			else
			{
				// The window spans floor(tolerance) entries, at least one: tolerance 3.7 with
				// start 0 gives index 2, value values[0] and target values[2].
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];

				if (index < count)
				{
					target = TableLookup.values[index];
				}
			}

			boolean stepped = false;

			if (index < count)
			{
				// KEEP leaves value as is and SNAP takes target; any other blending averages them,
				// so value 2 and target 4 give 3.
				if (SplineInterpolator.blending != Mode.KEEP)
				{
					if (SplineInterpolator.blending != Mode.SNAP)
					{
						value = 0.5D * (target + value);
					}
					else
					{
						value = target;
					}
				}

				// Only SYNC can step, and only when the entry at start is below values[0]. Outside
				// NONE, a non-stepping pass resets the active task instead of updating.
				stepped = SplineInterpolator.mode == Phase.SYNC && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || stepped)
				{
					SplineInterpolator.update(task, value, start, index);
				}
				else
				{
					SplineInterpolator.reset(RenderTask.getActive(), value, 0.0D);
				}
			}

			// After an update the next window starts past index; otherwise start moves by one
			// entry.
			int next = SplineInterpolator.mode == Phase.NONE || stepped ? index + 1 : start + 1;
			start = next;

			if (next > count - 1)
			{
				return;
			}
		}
	}
}
