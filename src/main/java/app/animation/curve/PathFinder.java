package app.animation.curve;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import geometry.BoundingBox;

import app.curve15.RenderTask;
import app.search3.SpanComparator;

import app.curve19.Item;

import app.render6.TreeNode;

public class PathFinder
{

	// SINGLE-INSTANCE
	private static GameContext world;

	// DIRECTIONS
	private static Item[] DIRECTIONS;
	static
	{
		world = GameContext.create();

		// INITIALIZE DIRECTIONS
		DIRECTIONS = new Item[] {
			new Item(1.0, 0.0, 0.0), new Item(-1.0, 0.0, 0.0),
			new Item(0.0, 0.0, 1.0), new Item(0.0, 0.0, -1.0),
		};
	}

	// TAGS
	private static String[] tags;

	// FIELDS
	private Item startPos;
	private Item endPos;
	private ArrayList<Item> path;
	private ArrayList<TreeNode> closedSet;
	private ArrayList<TreeNode> openSet;
	private double goalTolerance;
	private boolean smooth;

	// INITIALIZE
	public PathFinder(Item start, Item end)
	{
		path = new ArrayList<Item>();
		closedSet = new ArrayList<TreeNode>();
		openSet = new ArrayList<TreeNode>();
		// The goal tolerance is compared against a squared distance, so 9 accepts any cell within
		// 3 units of the goal. A value of 0 turns the tolerance off and only an exact match ends
		// the search.
		goalTolerance = 9;
		smooth = true;
		startPos = start.add(0.0, 0.0, 0.0).copy();
		endPos = end.add(0.0, 0.0, 0.0).copy();
	}

	// GET
	public ArrayList<Item> getPath()
	{
		return path;
	}

	// SEARCH
	public void search()
	{
		search(1000, 4);
	}

	// SEARCH
	public void search(int maxSteps, int maxExpand)
	{
		// RESET
		path.clear();
		openSet.clear();

		// INITIALIZE
		ArrayList<Item> children = new ArrayList<Item>();
		children.add(startPos);
		// The start node's path list already holds the start, and each relaxed node copies its
		// parent's list and appends itself. A node's children are therefore the full route from
		// the start. Its first value is the squared distance to the goal, and its length is 0.
		openSet.add(new TreeNode(startPos, null, children,
				startPos.distanceSq(endPos), 0, 0));

		// RELAXING
		search:
		for (int steps = 0; steps < maxSteps; steps++)
		{
			// Sort the open nodes before expanding them
			Collections.sort(openSet, new SpanComparator(this));

			// Nothing left to expand
			if (openSet.size() == 0)
			{
				break;
			}

			// Expand each survivor
			int expand = 0;
			// The loop walks a snapshot because nodes are removed from openSet and added to it
			// while it runs.
			for (final TreeNode node : new ArrayList<TreeNode>(openSet))
			{
				// Stop after maxExpand nodes
				expand++;
				if (expand > maxExpand)
				{
					break;
				}

				// Move the node to the closed nodes
				openSet.remove(node);
				closedSet.add(node);

				// Try each horizontal move; stop once the goal is reached
				for (final Item direction : DIRECTIONS)
				{
					Item next = node.getItem().plus(direction).copy();
					if (isFree(next, false) && relax(node, next, 0))
					{
						// This labelled break leaves the outer step loop as well, since relax has
						// already stored the goal path.
						break search;
					}
				}

				// Then a move up
				Item up = node.getItem().add(0.0, 1.0, 0.0).copy();
				if (isFree(up, false) && relax(node, up, 0))
				{
					break search;
				}

				// Then a move down
				Item down = node.getItem().add(0.0, -1.0, 0.0).copy();
				if (isFree(down, false) && relax(node, down, 0))
				{
					break search;
				}
			}
		}

		// CHOOSE SHORTEST LENGTH (SMOOTH)
		if (smooth)
		{
			Collections.sort(closedSet, new SpanComparator(this));
			// With smoothing on, the path becomes the route of the best closed node after sorting.
			// This replaces any path that relax stored.
			path = closedSet.get(0).getChildren();
		}
	}

	// SEARCH
	public static ArrayList<Item> findPath(Item start, Item end)
	{
		// GET PATH
		PathFinder finder = new PathFinder(start, end);
		finder.search();

		// KEEP ONLY THE POINTS THAT ARE NOT IN LINE OF SIGHT OF THE LAST KEPT ONE
		int rayMax = 5;
		double minX, minY, minZ,
		maxX, maxY, maxZ;
		int pos = 0;
		ArrayList<Item> result = new ArrayList<Item>();
		Item prevPos;
		Item prevOkPos = prevPos = null;
		ArrayList<Item> path = finder.getPath();
		for (Item currPos : path)
		{
			if(pos == 0 || pos == path.size() - 1)
			{
				if(prevPos != null)
				{
					// On the last point, the point before it is kept too, so the final stretch is
					// never shortcut. Each kept point is shifted by 0.5 in x and z to the block's
					// centre.
					result.add(prevPos.add(0.5d, 0.0d, 0.5d));
				}
				result.add(currPos.add(0.5d, 0.0d, 0.5d));
				prevOkPos = currPos;
			}
			else
			{
				boolean pathObstructed = false;
				// rayMax is compared squared, so a kept point may lie at most 5 units (25 squared)
				// from the last kept one.
				if(currPos.distanceSq(prevOkPos) > rayMax*rayMax)
				{
					pathObstructed = true;
				}
				else
				{
					minX = Math.min(prevOkPos.getX(), currPos.getX());
					minY = Math.min(prevOkPos.getY(), currPos.getY());
					minZ = Math.min(prevOkPos.getZ(), currPos.getZ());
					maxX = Math.max(prevOkPos.getX(), currPos.getX());
					maxY = Math.max(prevOkPos.getY(), currPos.getY());
					maxZ = Math.max(prevOkPos.getZ(), currPos.getZ());

					// For entire box between the last kept position and the
					// current position
					for(int x=(int)minX; x<=maxX; x++)
					{
						for(int y=(int)minY; y<=maxY; y++)
						{
							for(int z=(int)minZ; z<=maxZ; z++)
							{
								if(!isFree(x, y, z, false))
								{
									pathObstructed = true;
									break;
								}
							}
							if(pathObstructed)
								break;
						}
						if(pathObstructed)
							break;
					}
				}
				if(pathObstructed)
				{
					// The previous point still had clear sight, so it becomes the new anchor.
					result.add(prevPos.add(0.5d, 0.0d, 0.5d));
					prevOkPos = prevPos;
				}
			}

			// Iterate
			prevPos = currPos;
			pos++;
		}

		// Return
		return result;
	}

	public static boolean isFree(Item position, boolean footPosition)
	{
		return isFree((int)position.getX(),
				(int)position.getY(),
				(int)position.getZ(),
				footPosition);
	}

	public static boolean isFree(int x, int y, int z, boolean footPosition)
	{
		BoundingBox boundingBox = null;

		// USE THE PLAYER'S BOUNDING BOX IF THERE IS ONE
		if(world.level.getPlayer() != null)
		{
			boundingBox = world.level.getPlayer().getBoundingBox();
		}
		else
		{
			boundingBox = world.level.getBoundingBox();
		}

		// CENTER ON THE BLOCK
		boundingBox = new BoundingBox(x + 0.5f - boundingBox.getWidth() / 2.0, y,
				z + 0.5f - boundingBox.getDepth() / 2.0, x + 0.5f + boundingBox.getWidth() / 2.0, y
						+ boundingBox.getHeight(), z + 0.5f + boundingBox.getDepth() / 2.0);

		// A cell is free only when no collision at all is found.
		boolean isFree = world.blocks.findCollisions(world.level, boundingBox).count() == 0;

		return isFree;
	}

	public TreeNode findNode(Item pos)
	{
		// SEARCH THE CLOSED NODES FIRST
		for (final Iterator<TreeNode> iter = closedSet.iterator(); iter.hasNext();)
		{
			final TreeNode node = iter.next();
			// Positions are matched by exact coordinate equality, so they must be whole-block
			// values.
			if ((node.getItem().getX() == pos.getX()) && (node.getItem().getY() == pos.getY())
					&& node.getItem().getZ() == pos.getZ())
			{
				return node;
			}
		}

		// THEN THE OPEN NODES
		for (final Iterator<TreeNode> iter = openSet.iterator(); iter.hasNext();)
		{
			final TreeNode node = iter.next();
			if ((node.getItem().getX() == pos.getX()) && (node.getItem().getY() == pos.getY())
					&& node.getItem().getZ() == pos.getZ())
			{
				return node;
			}
		}

		// NODE DOES NOT EXIST
		return null;
	}

	public boolean relax(final TreeNode parent, final Item pos, double length)
	{
		double weight = length;
		if (parent != null)
		{
			weight += parent.getWeight();
		}
		final TreeNode successor = findNode(pos);

		// IF FOUND A BETTER ORIGIN, THEN RELINK
		if (successor != null)
		{
			// A known node is relinked only when the new length is smaller. In any case it returns
			// false, because a known node never ends the search.
			if (successor.getOriginY() > length)
			{
				final ArrayList<Item> pathToCurrent;
				pathToCurrent = new ArrayList<Item>(parent.getChildren());
				pathToCurrent.add(pos);
				successor.setItem(pos);
				successor.setParent(parent);
				successor.setChildren(pathToCurrent);
				successor.setOriginX(pos.distanceSq(endPos));
				successor.setOriginY(length);
				successor.setWeight(weight);
			}
			return false;
		}

		// CREATE NEW NODE UNLESS THE GOAL IS REACHED
		boolean reached = pos.getX() == endPos.getX() && pos.getY() == endPos.getY()
				&& pos.getZ() == endPos.getZ();
		// The goal counts as reached on an exact match, or when tolerance is non-zero and the
		// squared distance is within it.
		if (!reached && (goalTolerance == 0 || !(pos.distanceSq(endPos) <= goalTolerance)))
		{
			final ArrayList<Item> pathToCurrent;
			pathToCurrent = new ArrayList<Item>(parent.getChildren());
			pathToCurrent.add(pos);
			openSet.add(new TreeNode(pos, parent, pathToCurrent, pos.distanceSq(endPos), length,
					weight));
			return false;
		}

		// GOAL REACHED, STORE THE PATH
		path.clear();
		path = parent.getChildren();
		path.add(pos);
		return true;
	}

	public void sampleCurve(final RenderTask task, CurveFitter2 fitter)
	{
		// NO TOLERANCE SET
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.report(this, task);
			return;
		}

		int start = 0;
		int size = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double low = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.FIXED)
			{
				// EXTEND THE SEGMENT WHILE THE NEXT VALUE STAYS BELOW THE LIMIT
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// The segment grows while the next table value stays below first, and never
				// past the last buffer index.
				while (end < size - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				value = first;
			}
			else
			{
				// SEGMENT OF FIXED LENGTH
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < size)
				{
					low = TableLookup.values[end];
				}
			}

			boolean split = false;
			if (end < size)
			{
				// CHOOSE THE VALUE TO REPORT
				if (SplineInterpolator.kind != Mode.FIRST)
				{
					if (SplineInterpolator.kind != Mode.LOW)
					{
						// Modes other than FIRST and LOW report the midpoint of low and value.
						value = 0.5 * (low + value);
					}
					else
					{
						value = low;
					}
				}
				split = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.FIXED || split)
				{
					SplineInterpolator.report(task, value, start, end);
				}
				else
				{
					SplineInterpolator.report(RenderTask.getInstance(), value, 0.0);
				}
			}

			// ADVANCE TO THE NEXT SEGMENT
			if (SplineInterpolator.mode == Phase.FIXED || split)
			{
				// Fixed or split segments move start forward; otherwise start moves on by one
				// entry. The loop ends once start passes the last buffer index.
				start = end + 1;
			}
			else
			{
				start++;
			}
			if (start > size - 1)
			{
				return;
			}
		}
	}
}
