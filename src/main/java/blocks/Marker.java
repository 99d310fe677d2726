/*
 * Models a block whose integer level records how far it sits from the nearest block matched by the
 * filter kind, counting through neighbouring blocks of this same class, together with a boolean
 * flag. Placement and the place hook set the level to the smallest neighbour level plus one.
 * Neighbour changes schedule a tick when the level could change, and random ticks act only on
 * unflagged blocks at the top level of 7. Both properties are static fields set in the static
 * initializer and registered with the state builder. A separate curve-fitting routine walks a
 * shared table of sampled values and passes runs of them to the spline interpolator.
 */
package blocks;

import ext.engine.client.Profiler;
import ext.engine.client.render.Mode;
import ext.engine.client.render.Phase;
import ext.engine.client.util.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve7.PropertyDefinition;
import app.curve7.StateBuilder;

import app2.Context;

import core.World4;
import core.cache.loader.IntBlockProperty;

import app3.VoxelShape;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;
import app.curve5.Context2;

import app.render3.BlockFilter;

import app.curve14.ParticleType;

import app.text.layout.ShapeOps;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app.search.sorted.BlockState;
import app.search3.BlockKind;

import world.WorldGenLevel2;
import world.server.PartitionLevel3;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import app.animation.curve.Block;

import app7.PathNavigator;

public class Marker extends Block
{
	private static String[] labels;
   public Marker(Context properties)
   {
		super(properties);
		if(14!=0) {
			// The default state has level 7, the highest value computeState can produce, and the
			// flag cleared.
			this.setDefaultState(this.stateContainer.getBaseState().withValue(levelKey, (0x3585^0x3582)).withValue(flagKey, (0x28be^0x28be) != 0));
		}
   }
   static
   {
   		if(14!=0) {
   			// These assignments run when the class initializes, so both keys exist before any
   			// constructor or fillStateContainer reads them.
   			levelKey = BlockStateProperties.LEVEL;
   			flagKey = BlockStateProperties.WATERLOGGED;
   		}
   		else {
			if(2!=0) {
				l2:while(true) {
					System.out.println("#0");
					if(2 != 0) {
						l3:while(true) {
							System.out.println("#1");
							if(2 != 0) {
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 != 0) {
												while(true) {
													System.out.println("#4");
													if(2 != 0) {
														System.out.println("#5");
														if(2 != 0) break l2;
														break;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
   }
   @Override
   public VoxelShape getShape(BlockState state, SegmentSolver level, Vector3 pos)
   {
		if(14!=0) {
   			// The shape is empty for every state and position.
   			return ShapeOps.empty();
		}
		else return null;
   }
   @Override
   public boolean canConnect(BlockState state)
   {
		if(14!=0) {
			int i = state.get(levelKey);
			// True only when the level is 7 and the flag is clear; any lower level or a set flag
			// gives false.
			return i != (0x1938^0x193f) || state.get(flagKey) ? (0x5c87^0x5c87) != 0 : (0x2d1b^0x2d1a) != 0;
		}
		else return false;
   }
   @Override
   public void randomTick(BlockState state, PartitionLevel3 level, Vector3 pos, Random randomSource)
   {
		if(14!=0) {
			// Only unflagged blocks at level 7 are updated, after which checkPageFlag is called
			// with false.
			if (!state.get(flagKey) && state.get(levelKey) == (0x15f2^0x15f5)) {
				this.updateBlock(state, level, pos);
				level.checkPageFlag(pos, (0x139a^0x139a) != 0);
			}
		}
   }
   @Override
   public void onPlace(BlockState state, PartitionLevel3 level, Vector3 pos, Random randomSource)
   {
		if(14!=0) {
      	// Recomputes the level from the neighbours and hands the resulting state to checkPageAt
      	// with the argument 3.
      	level.checkPageAt(pos, computeState(state, level, pos), (0x18b4^0x18b7));
		}
   }
   	@Override
   	public int getSignal(BlockState state, SegmentSolver level, Vector3 pos) {
		// Always returns 1, whatever the state or position.
		return 1;
	}
   	@Override
   	public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, WorldGenLevel2 level, Vector3 pos, Vector3 neighborPos)
   	{
		if(14!=0) {
			// The candidate level from this one neighbour is 1 beside a filter block, the
			// neighbour's level plus one beside another Marker, and 8 otherwise.
			int i = computeLevel(neighborState) + (0x7068 ^ 0x7069);
			// A one-tick update is scheduled unless the candidate is 1 and the stored level is
			// already 1; the state itself is returned unchanged.
			if (i != (0xd9de^0xd9df) || state.<Integer>get(levelKey) != i) {
				level.getLayers().scheduleTick(pos, this, (0x6956 ^ 0x6957));
			}
		}
      	return state;
   	}
   private static BlockState computeState(BlockState state, SegmentSolver level, Vector3 pos)
   {
		if(14!=0) {
			// Starting at the cap of 7 means neighbours that give 8 leave the level alone.
			int i = 7;
			Context2 mutable = new Context2();
			Direction[] directions = Direction.values();
			int count = directions.length;
			for (int index = (0x707c ^ 0x707c); index < count; index++) {
				Direction direction = directions[index];
				mutable.move(pos, direction);
				// Neighbours at levels 4 and 2 give min(7, 5, 3) = 3; a filter neighbour gives 1,
				// the floor, so the loop stops early.
				i = Math.min(i, computeLevel(level.edgeOf(mutable)) + (0x10e4 ^ 0x10e5));
				if (i == (0x3f64 ^ 0x3f65)) {
					break;
				}
			}
			return state.withValue(levelKey, Integer.valueOf(i));
		}
		else return null;
   }
   private static int computeLevel(BlockState state)
   {
		if(14!=0) {
			// Filter blocks count as level 0 and Markers report their stored level; all other
			// blocks count as 7, so they add 8 and never lower a result.
			if (BlockKind.FILTER.matches(state.getBlock())) {
				return (0x306 ^ 0x306);
			} else if (state.getBlock() instanceof Marker) {
				return state.<Integer>get(levelKey);
			} else {
				return (0x71e0 ^ 0x71e7);
			}
		}
		else return 0;
   }
   @Override
   public void animateTick(BlockState state, World4 world, Vector3 pos, Random random)
   {	
		if(14!=0) {
			// random.nextInt(15) == 1 gives about a one-in-fifteen chance per call, and only when
			// isSafe holds for the adjacent position.
			if (world.isSafe(pos.adjacent()) && random.nextInt(20 - (0x3a88 ^ 0x3a8d)) == (0xf190 ^ 0xf191)) {
				Vector3 above = pos.above();
				BlockState aboveState = world.getBlockState(above);
				if (!aboveState.isAir() || !aboveState.canSupport(world, above, Direction.DOWN)) {
					// Smoke spawns at a random x and z inside the block column, slightly below its
					// base, with all three velocity arguments zero.
					double x = pos.getX() + random.nextDouble();
					double y = pos.getY() - 0.05;
					double z = pos.getZ() + random.nextDouble();
					world.fillRect(ParticleType.SMOKE, x, y, z, 2.295f - 2.295f, 3.339f - 3.339f, 7.162f - 7.162f);
				}

			}
		}
   }
   @SuppressWarnings({ "unchecked" })
   @Override
   public void fillStateContainer(StateBuilder <Block, BlockState > builder)
   {
		if(14!=0)
			builder.add(new PropertyDefinition[] { levelKey,flagKey});
   }
   @SuppressWarnings({ "unchecked" })
   @Override
   public BlockState getStateForPlacement(PathNavigator itemUseContext)
   {
		if(14!=0) {
			// Placed states start with the flag set, then take their level from the neighbours
			// around the owner's source position.
			return computeState(this.getDefaultState().withValue(flagKey, (0x3404^0x3405) != 0), itemUseContext.getOwner(), itemUseContext.readSource());
		}
		else return null;
   }
	// Walks the sampled values from the start of the table and hands each run to the interpolator.
	@Override
	public void fitCurve(RenderTask task, Bounds2 bounds) {
		if(14!=0) {
			// A zero tolerance skips the fitting and leaves rendering to renderDefault.
			if (SplineInterpolator.tolerance == 0.0) {
				SplineInterpolator.renderDefault(this, task);
				return;
			}
			int start = 0;
			int limit = RenderTask.getBufferLimit();
			double first = TableLookup.values[0];
			Profiler.start();
			while (true) {
				double next = 0.0;
				int end;
				double value;
				if (SplineInterpolator.mode != Phase.NONE) {
					// Outside NONE mode a run extends while the following samples stay below the
					// first table value, and it stops at limit - 1.
					next = first - SplineInterpolator.tolerance * 0.001;
					end = start;
					while (end < limit - 1 && TableLookup.values[end + 1] < first) {
						end++;
					}
					value = first;
				} else {
					// In NONE mode runs have a fixed length of max(floor(tolerance), 1); with
					// tolerance 2.7 and start 0, end is 1, value is values[0] and next is
					// values[1].
					end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
					value = TableLookup.values[start];
					if (end < limit) {
						next = TableLookup.values[end];
					}
				}
				int newStart;
				if (end >= limit) {
					// A final run that would reach the buffer limit is not rendered; NONE mode
					// jumps past it, which ends the loop.
					newStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
				} else {
					// FIRST keeps the run's first sample, LAST takes next, and any other mode
					// averages the two, so 2.0 and 4.0 give 3.0.
					if (SplineInterpolator.sampling != Mode.FIRST) {
						if (SplineInterpolator.sampling != Mode.LAST) {
							value = 0.5 * (next + value);
						} else {
							value = next;
						}
					}
					boolean startBelow = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
					// In NONE mode, or in an ACTIVE run starting below the first value, the run is
					// rendered as a span and skipped whole. Otherwise a single level is drawn and
					// the walk advances one sample.
					if (SplineInterpolator.mode == Phase.NONE || startBelow) {
						SplineInterpolator.renderSpan(task, value, start, end);
					} else {
						SplineInterpolator.renderLevel(RenderTask.current(), value, 0.0);
					}
					newStart = SplineInterpolator.mode == Phase.NONE || startBelow ? end + 1 : start + 1;
				}
				start = newStart;
				// The walk ends once start passes the last index below the limit.
				if (start > limit - 1) {
					return;
				}
			}
		}
	}

	/**
	 * The integer level property, assigned from the shared LEVEL property.
	 */
	public static final IntBlockProperty levelKey;
	/**
	 * The boolean flag, assigned from the shared WATERLOGGED property.
	 */
	public static final BlockFilter flagKey;
}
