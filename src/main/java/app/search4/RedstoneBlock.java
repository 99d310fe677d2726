/*
 * Keeps a boolean powered flag in a rail block's state: the flag turns on while a Trajectory
 * entity is inside a box within the block's cell, and turns off once none is left. tick,
 * randomTick and neighborUpdate all lead into updateNeighbors. That method searches through
 * getEntitiesOfClass and getSearchArea, writes any changed state, and calls notifyNeighborsOf
 * before notifying this position and the one below it. The methods share the two static keys
 * facing and property; addSlots registers them and the constructor sets their defaults. getSignal,
 * getDirectSignal and getAnalogOutput read the flag, while rotate and mirror remap the rail shape
 * held under facing. addCollisionBoxes walks TableLookup.values in spans of indices and emits each
 * span through SplineInterpolator.
 */
package app.search4;

import shared.engine.core.mode.FilterMode;
import shared.engine.core.mode.Phase;
import shared.engine.core.numeric.MathUtil;
import shared.engine.core.Profiler;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;


import app.curve3.TableLookup;

import app.curve4.Key;
import app.curve4.LeafNode;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType;
import app.render.EntityQuery;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import settings.BlockProperties;

import app9.Context;

import app10.Entity;

import app.curve10.SplineInterpolator;
import math.BoundingBox;

import app.curve12.BlockStateProperties;

import app.render3.BlockFilter;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.curve17.ItemStore;
import server.inventory.vehicle.Trajectory;
import app.search5.Dispatcher;

import app.curve18.SegmentSolver;
import app.curve18.Direction;

import shape.Mode;

import app.animation.curve.Block;

import app.render6.Kind;

import app.curve23.ConnectingBlock;

public class RedstoneBlock extends ConnectingBlock {
	private static String[] names;
	/**
	 * Key for the rail shape, read and written as a Mode everywhere in this class; it defaults to
	 * NORTH_SOUTH and sits in slot 0 of addSlots.
	 */
	public static final Key<Mode> facing;
	/**
	 * Key for the powered flag; it is false in the default state, sits in slot 1 of addSlots, and
	 * is what every signal method checks first.
	 */
	public static final BlockFilter property;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// The raw cast lets the shared FACING key be used as a Key<Mode>, so each
				// getValue(facing) here returns a Mode without a further cast.
				facing = (Key) BlockStateProperties.FACING;
				property = BlockStateProperties.POWERED;
				break;
			}
		}
	}

	public RedstoneBlock(BlockProperties config) {
		// (0xffff8310 ^ 0xffff8311) is 1, so the parent constructor always receives true; what
		// that flag controls is decided in ConnectingBlock.
		super((0xffff8310 ^ 0xffff8311) != 0, config);
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// (~0x45e2 & 0x45e2) is 0, so a freshly placed block starts unpowered with the
				// NORTH_SOUTH shape.
				this.setDefaultState(((BlockState) this.Blocks.getDefaultState()
						.withProperty(property, (~0x45e2 & 0x45e2) != 0))
						.withProperty(facing, Mode.NORTH_SOUTH));
				return;
			}
		}
	}

	@Override
	public boolean isPathfindable(BlockState state) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// 0x140 ^ 0x141 is 1, so this returns true for every state.
				return (0x140 ^ 0x141) != 0;
			}
		}
	}

	@Override
	public void tick(BlockState state, Context context, Vector3 pos, Entity entity) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// Runs only off the client and only while unpowered, so through this path
				// updateNeighbors can switch power on or leave it off, but never switch it off.
				if (!context.isClient && !state.getValue(property)) {
					this.updateNeighbors(context, pos, state);
				}
				return;
			}
		}
	}

	@Override
	public void randomTick(BlockState state, server.level.Context randomContext, Vector3 pos, Random random) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// Runs only while powered, so updateNeighbors can only keep power on, scheduling
				// another tick if a Trajectory is still present, or switch it off when none
				// remains.
				if (state.getValue(property)) {
					this.updateNeighbors(randomContext, pos, state);
				}
				return;
			}
		}
	}

	@Override
	public int getSignal(BlockState state, SegmentSolver segment, Vector3 pos, Direction side) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// The mask takes no part in the result. ~0x63ad & 0x43ad is 0 because every bit of
				// 0x43ad is also set in 0x63ad, so the weak signal is 0 when unpowered and 15 when
				// powered, whatever the side.
				int mask = 0xcd2ea12 & 0xcdf5feae;
				int signal;
				if (!state.getValue(property)) {
					mask &= ~0xc0238;
					signal = ~0x63ad & 0x43ad;
				} else {
					signal = 15;
				}
				return signal;
			}
		}
	}

	@Override
	public int getDirectSignal(BlockState state, SegmentSolver segment, Vector3 pos, Direction side) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// mask is 0xe045d009 and has bit 0x8000 set, so the else branch runs first. For UP
				// it returns 15; otherwise nextMask is 0xe045c008, which has 0x4000 set, so signal
				// becomes ~0x49c9 & 0x8c9 = 0 and the loop never runs a second time.
				int mask = 0xe44dd029 & 0xeaf5f9d9;
				if (state.getValue(property)) {
					int nextMask;
					int signal;
					while (true) {
						if ((mask & 0x8000) == 0) {
							nextMask = mask & 0x4f7f36bd;
						} else {
							nextMask = mask & 0xe8cfeafc;
							if (side == Direction.UP) {
								signal = 15;
								break;
							}
						}
						if ((nextMask & 0x4000) != 0) {
							nextMask &= ~0x4006d7;
							signal = ~0x49c9 & 0x8c9;
							break;
						}
						mask = nextMask & 0x25c05a49;
					}
					return signal;
				}
				// ~0x1c2b & 0x1c2b is 0, so an unpowered rail gives no strong signal on any side.
				return ~0x1c2b & 0x1c2b;
			}
		}
	}

	// Sets the powered flag by whether a cart stands on the rail; while one does, checks again after 20 ticks.
	private void updateNeighbors(Context context, Vector3 pos, BlockState state) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// mask is 0x24a40110 here. hasCart starts at 0, because every bit of 0x42f3 is
				// also set in 0x4ef7, and becomes 1 (0x53 & 0x3c21) when the search finds at least
				// one Trajectory.
				int mask = 0x2cb49910 & 0x74af4195;
				// The flag is read once here; both the power-on and power-off checks below use
				// this entry value, not the state written in between.
				boolean powered = state.getValue(property);
				int hasCart = ~0x4ef7 & 0x42f3;
				if (!this.getEntitiesOfClass(context, pos, Trajectory.class, null).isEmpty()) {
					hasCart = 0x53 & 0x3c21;
				}
				while (true) {
					int step;
					// On the first pass mask has 0x200000 set and 0x80 clear, so the power-on
					// check always runs, and the AND leaves mask at 0x24a40100.
					if ((mask & 0x200000) != 0) {
						if ((mask & 0x80) == 0) {
							mask &= 0xefbc936b;
							// Power is switched on only when a Trajectory is present and the entry
							// state was unpowered.
							if (hasCart == 0 || powered) {
								step = 0;
							} else {
								// (0x5099 & 0x2423) is 1, so the new flag is true. The
								// setBlockState flags evaluate to 3 (0x3943 & 0x20b), and
								// notifyNeighborsOf receives true (0x1601 & 0x11 is 1).
								BlockState newState = state.withProperty(property, (0x5099 & 0x2423) != 0);
								context.setBlockState(pos, newState, 0x3943 & 0x20b);
								this.notifyNeighborsOf(context, pos, newState, (0x1601 & 0x11) != 0);
								// These calls follow the write, so every listener sees the new
								// state: first the collected neighbours, then this position and
								// the one below, and last onStateChange with the old and the new
								// state.
								context.notifyBlock(pos, this);
								context.notifyBlock(pos.down(), this);
								context.onStateChange(pos, state, newState);
								step = 0;
							}
						} else {
							step = 0;
						}
					} else {
						step = 1;
					}
					while (true) {
						if (step != 0) {
							// The low bit of mask is clear by this point, so both bit tests fail
							// and control always reaches the scheduling step.
							if ((mask & 1) != 0) {
								mask &= 0x457ba460;
								step = 0;
								continue;
							}
							if ((mask & 1) != 0) {
								mask &= 0x6ec91b19;
								break;
							}
							if (hasCart != 0) {
								// A tick is scheduled 20 ticks ahead only while a Trajectory was
								// found; once the rail is empty, this method asks for no further
								// tick.
								context.getPendingBlockTicks().scheduleTick(pos, this, 20);
							}
							// Reached on every call, whether or not the state changed, and it is
							// the method's only exit.
							context.onBlockAdded(pos, this);
							return;
						}
						// With mask 0x24a40100, bits 0x2000 and 0x2000000 are both clear, so
						// control reaches the power-off check, and the AND below leaves mask at
						// 0x24a00100.
						if ((mask & 0x2000) == 0) {
							if ((mask & 0x2000000) != 0) {
								mask &= 0x725a8529;
								break;
							}
							mask &= 0x66ea338b;
							// Power is switched off only when no Trajectory was found and the
							// entry state was powered. Because both checks use that entry value,
							// at most one of the two state changes happens in a single call.
							if (hasCart != 0 || !powered) {
								step = 1;
								continue;
							}
							// (0x28aa & ~0x28aa) is 0, so the flag becomes false. The flags are
							// again 3 (0x1623 & 0x2113), but notifyNeighborsOf receives false,
							// since every bit of 0x472d is also set in 0x47ef.
							BlockState newState = state.withProperty(property, (0x28aa & ~0x28aa) != 0);
							context.setBlockState(pos, newState, 0x1623 & 0x2113);
							this.notifyNeighborsOf(context, pos, newState, (0x472d & ~0x47ef) != 0);
							context.notifyBlock(pos, this);
							context.notifyBlock(pos.down(), this);
							context.onStateChange(pos, state, newState);
							step = 1;
							continue;
						}
						step = 1;
					}
				}
			}
		}
	}

	public void notifyNeighborsOf(Context context, Vector3 pos, BlockState state, boolean notify) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				int mask = 0x477e95f1 & 0x97f79335;
				// Every element is cast to Vector3 below, so the collection that EntityQuery
				// builds must hold only Vector3 values, or a ClassCastException is thrown.
				Iterator iterator = new EntityQuery(context, pos, state).collect().iterator();
				while (true) {
					mask &= 0xc5f4f5bb;
					if (!iterator.hasNext()) {
						return;
					}
					Vector3 neighborPos = (Vector3) iterator.next();
					BlockState neighborState = context.getBlockState(neighborPos);
					// Each neighbour is told that the block at pos changed, and it is passed its
					// own block. The flag evaluates to false because every bit of 0x6c06 is also
					// set in 0x6c9e.
					neighborState.neighborChanged(context, neighborPos, neighborState.getBlock(), pos,
							(~0x6c9e & 0x6c06) != 0);
				}
			}
		}
	}

	@Override
	public void neighborUpdate(BlockState state, Context context, Vector3 pos, BlockState state2, boolean notify) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// Runs only when state2 is not of this state's block, so a change between two
				// states of the same block skips it. The powered check then works on the state
				// that makeConnection returns, not on state itself.
				if (!state2.isOf(state.getBlock())) {
					this.updateNeighbors(context, pos, this.makeConnection(state, context, pos, notify));
				}
				return;
			}
		}
	}

	@Override
	public PropertyDefinition<Mode> createConnector() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// Hands the shape key to the caller as the connection property, so the shared
				// connection logic reads and writes the same key that rotate and mirror use.
				return facing;
			}
		}
	}

	@Override
	public boolean hasDynamicShape(BlockState state) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// 0x849 ^ 0x848 is 1, so the shape counts as dynamic for every state.
				return (0x849 ^ 0x848) != 0;
			}
		}
	}

	// While powered, reads the output of a cart on the rail.
	@Override
	public int getAnalogOutput(BlockState state, Context context, Vector3 pos) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// The mask has no effect on the result. An unpowered rail returns 0 (~0x264 &
				// 0x264). LeafNode entities are searched first and take priority over any
				// ItemStore.
				int mask = 0xfd6bf18d & 0x59b2edb5;
				if (state.getValue(property)) {
					List leafNodes = this.getEntitiesOfClass(context, pos, LeafNode.class, null);
					if (!leafNodes.isEmpty()) {
						// The index 0x12dc & ~0x12dc is 0, so only the first LeafNode in the list
						// is read. Because getEntitiesOfClass bounds T by Trajectory, LeafNode has
						// to be a Trajectory subtype for this call to compile.
						return ((LeafNode) leafNodes.get(0x12dc & ~0x12dc)).getTile().getPower();
					}
					mask &= ~0x681e4a;
					// This search keeps only carts that hold an inventory, while the LeafNode search
					// and the search in updateNeighbors pass null.
					List carts = this.getEntitiesOfClass(context, pos, Trajectory.class, entity -> entity instanceof ItemStore);
					if (!carts.isEmpty()) {
						// The index ~0x4034 & 0x4034 is 0, so only the first matching entity is
						// read; the predicate has already made sure the cast to ItemStore
						// succeeds.
						return Dispatcher.getOutput((ItemStore) carts.get(~0x4034 & 0x4034));
					}
				}
				return ~0x264 & 0x264;
			}
		}
	}

	public <T extends Trajectory> List<T> getEntitiesOfClass(Context context, Vector3 pos, Class<T> c,
			Predicate<Entity> predicate) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// Limits the search to getSearchArea(pos). The predicate is whatever the caller
				// supplies; in this class that is either null or an instanceof test.
				return context.getEntities(c, this.getSearchArea(pos), predicate);
			}
		}
	}

	// The block's cell, inset by 0.2 on the sides and at the top.
	private BoundingBox getSearchArea(Vector3 pos) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				final double inset = 0.2;
				// Each "+ 1" term evaluates to 1. For example, pos (10, 64, -3) gives a box from
				// (10.2, 64, -2.8) to (10.8, 64.8, -2.2); its bottom sits on the block floor and
				// is not inset.
				return new BoundingBox(pos.getX() + inset, pos.getY(), pos.getZ() + inset,
						pos.getX() + (0x2601 & 0x119) - inset,
						pos.getY() + (0xffff8502 ^ 0xffff8503) - inset,
						pos.getZ() + (0x1c10 ^ 0x1c11) - inset);
			}
		}
	}

	@Override
	public BlockState rotate(BlockState state, Kind rotation) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// Cases not handled in one rotation fall through to the next.
				switch (rotation) {
					// A half turn reverses both axes: NORTH_EAST becomes SOUTH_WEST and
					// ASCENDING_EAST becomes ASCENDING_WEST. The two flat straight shapes map to
					// themselves.
					case CLOCKWISE_180:
						switch (state.getValue(facing)) {
							case ASCENDING_EAST:
								return state.withProperty(facing, Mode.ASCENDING_WEST);
							case ASCENDING_WEST:
								return state.withProperty(facing, Mode.ASCENDING_EAST);
							case ASCENDING_NORTH:
								return state.withProperty(facing, Mode.ASCENDING_SOUTH);
							case ASCENDING_SOUTH:
								return state.withProperty(facing, Mode.ASCENDING_NORTH);
							case SOUTH_EAST:
								return state.withProperty(facing, Mode.NORTH_WEST);
							case SOUTH_WEST:
								return state.withProperty(facing, Mode.NORTH_EAST);
							case NORTH_WEST:
								return state.withProperty(facing, Mode.SOUTH_EAST);
							case NORTH_EAST:
								return state.withProperty(facing, Mode.SOUTH_WEST);
							case NORTH_SOUTH:
							case EAST_WEST:
								return state;
							default:
								break;
						}
					// A quarter turn counterclockwise, for example SOUTH_EAST to NORTH_EAST and
					// ASCENDING_EAST to ASCENDING_NORTH; the two flat straight shapes swap.
					case COUNTERCLOCKWISE_90:
						switch (state.getValue(facing)) {
							case ASCENDING_EAST:
								return state.withProperty(facing, Mode.ASCENDING_NORTH);
							case ASCENDING_WEST:
								return state.withProperty(facing, Mode.ASCENDING_SOUTH);
							case ASCENDING_NORTH:
								return state.withProperty(facing, Mode.ASCENDING_WEST);
							case ASCENDING_SOUTH:
								return state.withProperty(facing, Mode.ASCENDING_EAST);
							case SOUTH_EAST:
								return state.withProperty(facing, Mode.NORTH_EAST);
							case SOUTH_WEST:
								return state.withProperty(facing, Mode.SOUTH_EAST);
							case NORTH_WEST:
								return state.withProperty(facing, Mode.SOUTH_WEST);
							case NORTH_EAST:
								return state.withProperty(facing, Mode.NORTH_WEST);
							case NORTH_SOUTH:
								return state.withProperty(facing, Mode.EAST_WEST);
							case EAST_WEST:
								return state.withProperty(facing, Mode.NORTH_SOUTH);
							default:
								break;
						}
					// A quarter turn clockwise, for example SOUTH_EAST to SOUTH_WEST and
					// ASCENDING_NORTH to ASCENDING_EAST; the two flat straight shapes swap here as
					// well.
					case CLOCKWISE_90:
						switch (state.getValue(facing)) {
							case ASCENDING_EAST:
								return state.withProperty(facing, Mode.ASCENDING_SOUTH);
							case ASCENDING_WEST:
								return state.withProperty(facing, Mode.ASCENDING_NORTH);
							case ASCENDING_NORTH:
								return state.withProperty(facing, Mode.ASCENDING_EAST);
							case ASCENDING_SOUTH:
								return state.withProperty(facing, Mode.ASCENDING_WEST);
							case SOUTH_EAST:
								return state.withProperty(facing, Mode.SOUTH_WEST);
							case SOUTH_WEST:
								return state.withProperty(facing, Mode.NORTH_WEST);
							case NORTH_WEST:
								return state.withProperty(facing, Mode.NORTH_EAST);
							case NORTH_EAST:
								return state.withProperty(facing, Mode.SOUTH_EAST);
							case NORTH_SOUTH:
								return state.withProperty(facing, Mode.EAST_WEST);
							case EAST_WEST:
								return state.withProperty(facing, Mode.NORTH_SOUTH);
							default:
								break;
						}
					// Any rotation other than the three handled above returns the state unchanged.
					default:
						return state;
				}
			}
		}
	}

	@Override
	public BlockState mirror(BlockState state, EquipmentSlotType.Mode alignment) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				Mode shape = state.getValue(facing);
				switch (alignment) {
					// LEFT_RIGHT swaps the north and south parts of a shape, so SOUTH_EAST becomes
					// NORTH_EAST. Shapes with no single north or south end, such as NORTH_SOUTH,
					// EAST_WEST and the two east/west slopes, go to super.mirror.
					case LEFT_RIGHT:
						switch (shape) {
							case ASCENDING_NORTH:
								return state.withProperty(facing, Mode.ASCENDING_SOUTH);
							case ASCENDING_SOUTH:
								return state.withProperty(facing, Mode.ASCENDING_NORTH);
							case SOUTH_EAST:
								return state.withProperty(facing, Mode.NORTH_EAST);
							case SOUTH_WEST:
								return state.withProperty(facing, Mode.NORTH_WEST);
							case NORTH_WEST:
								return state.withProperty(facing, Mode.SOUTH_WEST);
							case NORTH_EAST:
								return state.withProperty(facing, Mode.SOUTH_EAST);
							default:
								return super.mirror(state, alignment);
						}
					// FRONT_BACK swaps the east and west parts of a shape, so SOUTH_EAST becomes
					// SOUTH_WEST. NORTH_SOUTH, EAST_WEST and the two north/south slopes go to
					// super.mirror.
					case FRONT_BACK:
						switch (shape) {
							case ASCENDING_EAST:
								return state.withProperty(facing, Mode.ASCENDING_WEST);
							case ASCENDING_WEST:
								return state.withProperty(facing, Mode.ASCENDING_EAST);
							case SOUTH_EAST:
								return state.withProperty(facing, Mode.SOUTH_WEST);
							case SOUTH_WEST:
								return state.withProperty(facing, Mode.SOUTH_EAST);
							case NORTH_WEST:
								return state.withProperty(facing, Mode.NORTH_EAST);
							case NORTH_EAST:
								return state.withProperty(facing, Mode.NORTH_WEST);
							default:
								return super.mirror(state, alignment);
						}
					default:
						break;
				}
				// Any alignment other than the two handled above also goes to super.mirror.
				return super.mirror(state, alignment);
			}
		}
	}

	@Override
	public void addSlots(StateBuilder<Block, BlockState> builder) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// The array length is 0x109 ^ 0x10b = 2. facing goes in slot 0x1b88 & ~0x1bb8 = 0
				// and property in slot 0x2580 ^ 0x2581 = 1, so both keys used by this class are
				// registered together.
				PropertyDefinition[] definitions = new PropertyDefinition[0x109 ^ 0x10b];
				definitions[0x1b88 & ~0x1bb8] = facing;
				definitions[0x2580 ^ 0x2581] = property;
				builder.addSlots(definitions);
				return;
			}
		}
	}

	@Override
	public void addCollisionBoxes(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							inner: while (true) {
								System.out.println("#1");
								if (2 == 0) {
									break;
								}
								while (true) {
									System.out.println("#2");
									if (2 != 0) {
										while (true) {
											System.out.println("#3");
											if (2 == 0) {
												continue inner;
											}
											while (true) {
												System.out.println("#4");
												if (2 != 0) {
													System.out.println("#5");
													if (2 != 0) {
														break outer;
													}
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
				// mask starts at 0x58c99800 and only ever narrows through further ANDs. Its
				// remaining bits decide which of the numbered branches below each pass takes.
				int mask = 0x5cd9fc53 & 0xf9cd9a0c;
				int pending;
				// When step is exactly 0.0, emit(this, task) runs once and the method then returns
				// at the restart check, so Profiler.start and the index walk are never reached.
				if (SplineInterpolator.step != 0.0) {
					pending = 0;
				} else {
					SplineInterpolator.emit(this, task);
					pending = 1;
				}
				restart: while (true) {
					if (pending != 0) {
						if ((mask & 0x200) == 0) {
							// mask never holds 0x200 on any path this method takes, so every
							// pending pass ends here with a return.
							return;
						}
						pending = 0;
						continue;
					}
					if ((mask & 0x7fffffff) == 0) {
						mask &= 0x8f7f5452;
						pending = 1;
						continue;
					}
					// mask is nonzero, so this AND runs and leaves 0x58c91800.
					mask &= 0x78cb5b48;
					// start is 0, and first is values[0], the reference value that every scan and
					// comparison below measures against.
					int start = 0x70a8 & ~0x70a8;
					int limit = RenderTask.getBufferLimit();
					double first = TableLookup.values[0x419 & ~0x419];
					// Called once per call: the restart loop only ever returns after this point
					// and never repeats the setup above.
					Profiler.start();
					while (true) {
						double lower = 0.0;
						int index;
						double value;
						int end;
						// When mode is not NONE, index walks forward while the next entry is still
						// below first, stopping at limit - 1. For example, values {5, 3, 2, 7},
						// first 5, start 0 and limit 4 give end 2 and value 5; lower is first -
						// step * 0.001, which is 4 for a step of 1000.
						if (SplineInterpolator.mode != Phase.NONE) {
							int scanMask = mask & 0xfec5bb1d;
							lower = first - SplineInterpolator.step * 0.001;
							index = start;
							while (true) {
								if (index >= limit - (0x416 ^ 0x417)
										|| !(TableLookup.values[index + (0x24c ^ 0x24d)] < first)) {
									// After this AND, mask is 0x48c11800. That value stays fixed
									// on every later pass, because every later AND leaves its
									// tested bits in place.
									mask = scanMask & 0xcbf7ff53;
									value = first;
									end = index;
									break;
								}
								index++;
							}
						} else {
							// 0x4003 & 0xda1 is 1, so with start 4 and floorIndex(step) 3, index
							// is max(4, 6) = 6. lower is read from values[index] only when index <
							// limit; otherwise it stays 0.0.
							index = Math.max(start, MathUtil.floorIndex(SplineInterpolator.step) + start - (0x4003 & 0xda1));
							double head = TableLookup.values[start];
							value = head;
							end = index;
							if (index < limit) {
								lower = TableLookup.values[index];
								end = index;
								value = head;
							}
						}
						// With the masks reached here (0x58c91800 on the first pass, then
						// 0x48c11800 or 0x48c91800, which differ only in bits that are never
						// tested on their own), every test falls through to the 0x800 case. end >=
						// limit picks branch 0, a filter other than SURFACE picks branch 1, and
						// SURFACE picks branch 3.
						dispatch: while (true) {
							int branch;
							if ((mask & 0x40000) == 0) {
								if ((mask & 0x200) == 0) {
									if ((mask & 0x200) != 0) {
										mask &= 0x9463a561;
										branch = 6;
									} else if ((mask & 0x800000) != 0) {
										if ((mask & 0x10000) == 0) {
											mask &= 0x70bbcd5f;
											branch = 4;
										} else if ((mask & 0x7fffffff) == 0) {
											mask &= 0xea83c5f1;
											branch = 3;
										} else if ((mask & 0x40000000) == 0) {
											mask &= 0x18653887;
											branch = 2;
										} else if ((mask & 0x40000) == 0) {
											if ((mask & 0x800) != 0) {
												mask &= 0xd8dfdb7f;
												if (end >= limit) {
													branch = 0;
												} else if (SplineInterpolator.filter != FilterMode.SURFACE) {
													branch = 1;
												} else {
													branch = 3;
												}
											} else {
												branch = 0;
											}
										} else {
											branch = 1;
										}
									} else {
										branch = 5;
									}
								} else {
									branch = 7;
								}
							} else {
								branch = 8;
							}
							int next;
							select: while (true) {
								switch (branch) {
									// With the reached masks this branch sets index to 0 (~0x7579
									// & 0x4538) and leaves the switch without emitting, so a span
									// that runs past limit is skipped.
									case 0:
										if ((mask & 0x80) == 0) {
											if ((mask & 0x10000) != 0) {
												if ((mask & 0x800000) != 0) {
													if ((mask & 0x800000) != 0) {
														if ((mask & 0x80) == 0) {
															if ((mask & 0x800) != 0) {
																if ((mask & 0x200) == 0) {
																	if ((mask & 0x10000) == 0) {
																		mask &= 0xc764025c;
																		branch = 1;
																		continue;
																	}
																	if ((mask & 0x800) == 0) {
																		mask &= 0x5740e161;
																		continue dispatch;
																	}
																	mask &= 0xd8cb5b77;
																	index = ~0x7579 & 0x4538;
																	break;
																}
																branch = 2;
																continue;
															}
															branch = 3;
															continue;
														}
														branch = 4;
														continue;
													}
													branch = 5;
													continue;
												}
												branch = 6;
												continue;
											}
											branch = 7;
											continue;
										}
										branch = 8;
										continue;
									// Reaches the 0x400000 test. A filter other than OCEAN_FLOOR
									// goes to branch 2 for the midpoint; OCEAN_FLOOR takes lower
									// as the value and goes straight to branch 3.
									case 1:
										if ((mask & 0x200000) != 0) {
											mask &= 0x778ef9ff;
											branch = 8;
											continue;
										}
										if ((mask & 0x80) != 0) {
											mask &= 0xa299e5e3;
											branch = 7;
											continue;
										}
										if ((mask & 0x800) == 0) {
											mask &= 0x311b6574;
											branch = 6;
											continue;
										}
										if ((mask & 0x8000000) != 0) {
											if ((mask & 0x200000) != 0) {
												mask &= 0x68b66227;
												branch = 4;
												continue;
											}
											if ((mask & 0x10000) == 0) {
												mask &= 0x240e99df;
												branch = 3;
												continue;
											}
											if ((mask & 0x200000) == 0) {
												if ((mask & 0x1000) == 0) {
													mask &= 0x797094ab;
													branch = 0;
													continue;
												}
												if ((mask & 0x400000) != 0) {
													mask &= 0xeff7bb87;
													if (SplineInterpolator.filter != FilterMode.OCEAN_FLOOR) {
														branch = 2;
														continue;
													}
													value = lower;
													branch = 3;
													continue;
												}
												continue dispatch;
											}
											branch = 2;
											continue;
										}
										branch = 5;
										continue;
									// With the reached masks, value becomes the midpoint of lower
									// and value, for example lower 4 and value 5 give 4.5, and
									// control moves to branch 3.
									case 2:
										if ((mask & 0x8000000) == 0) {
											mask &= 0xac478fb4;
											branch = 8;
											continue;
										}
										if ((mask & 0x800000) == 0) {
											mask &= 0xceeab058;
											branch = 7;
											continue;
										}
										if ((mask & 0x10000) != 0) {
											if ((mask & 0x200) != 0) {
												mask &= 0x8327c664;
												branch = 5;
												continue;
											}
											if ((mask & 0x800000) != 0) {
												if ((mask & 0x8000000) == 0) {
													mask &= 0xee0daa54;
													branch = 3;
													continue;
												}
												if ((mask & 0x1000) == 0) {
													mask &= 0xff7a164;
													branch = 1;
													continue;
												}
												if ((mask & 0x40000) != 0) {
													mask &= 0x647e23c8;
													branch = 0;
													continue;
												}
												if ((mask & 0x400000) == 0) {
													mask &= 0x63cf6877;
													continue dispatch;
												}
												mask &= 0x7cdb3b1e;
												value = 0.5 * (lower + value);
												branch = 3;
												continue;
											}
											branch = 4;
											continue;
										}
										branch = 6;
										continue;
									// Only PARTIAL mode with values[start] below first sets index
									// to 1 (0x241 & 0x100f) and jumps to branch 5; every other
									// case goes to branch 4.
									case 3:
										if ((mask & 0x10000) != 0) {
											if ((mask & 0x40000000) == 0) {
												mask &= 0x14ef6cb2;
												branch = 7;
												continue;
											}
											if ((mask & 0x40000000) != 0) {
												if ((mask & 0x10000) != 0) {
													if ((mask & 0x40000000) == 0) {
														mask &= 0x1b6242f6;
														branch = 4;
														continue;
													}
													if ((mask & 0x1000) != 0) {
														if ((mask & 0x400000) != 0) {
															if ((mask & 0x800) != 0) {
																if ((mask & 0x7fffffff) == 0) {
																	mask &= 0xe720a2a8;
																	continue dispatch;
																}
																mask &= 0x7cff9ba2;
																if (SplineInterpolator.mode != Phase.PARTIAL
																		|| !(TableLookup.values[start] < first)) {
																	branch = 4;
																	continue;
																}
																index = 0x241 & 0x100f;
																branch = 5;
																continue;
															}
															branch = 0;
															continue;
														}
														branch = 1;
														continue;
													}
													branch = 2;
													continue;
												}
												branch = 5;
												continue;
											}
											branch = 6;
											continue;
										}
										branch = 8;
										continue;
									// With the reached masks this branch sets index to 0 (~0x5051
									// & 0x5051) and continues to branch 5.
									case 4:
										if ((mask & 0x80) != 0) {
											mask &= 0x19a87a24;
											branch = 8;
											continue;
										}
										if ((mask & 0x200000) != 0) {
											mask &= 0x5f54ac7a;
											branch = 7;
											continue;
										}
										if ((mask & 0x7fffffff) != 0) {
											if ((mask & 0x40000) == 0) {
												if ((mask & 0x200) == 0) {
													if ((mask & 0x8000000) == 0) {
														mask &= 0xb1a32a7b;
														branch = 2;
														continue;
													}
													if ((mask & 0x40000000) == 0) {
														mask &= 0xfd6de38b;
														branch = 1;
														continue;
													}
													if ((mask & 0x40000) != 0) {
														mask &= 0xce56fa51;
														branch = 0;
														continue;
													}
													if ((mask & 0x40000000) == 0) {
														mask &= 0x59c071a0;
														continue dispatch;
													}
													mask &= 0xdafb3867;
													index = ~0x5051 & 0x5051;
													branch = 5;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 5;
											continue;
										}
										branch = 6;
										continue;
									// NONE mode, or index 1, leads to branch 6 and the span emit
									// with start and end. Otherwise branch 7 emits at
									// RenderTask.getHeight() with an offset of 0.0.
									case 5:
										if ((mask & 0x200) != 0) {
											mask &= 0x91605d9d;
											branch = 8;
											continue;
										}
										if ((mask & 0x40000) != 0) {
											mask &= 0xa762b983;
											branch = 7;
											continue;
										}
										if ((mask & 0x40000) != 0) {
											mask &= 0x75317d23;
											branch = 6;
											continue;
										}
										if ((mask & 0x10000) == 0) {
											mask &= 0x1cd4ad50;
											branch = 4;
											continue;
										}
										if ((mask & 0x800) == 0) {
											mask &= 0x65ed01f;
											branch = 3;
											continue;
										}
										if ((mask & 0x1000) != 0) {
											if ((mask & 0x200) == 0) {
												if ((mask & 0x800) != 0) {
													if ((mask & 0x400000) == 0) {
														mask &= 0x5e47c988;
														continue dispatch;
													}
													mask &= 0xfcf5fa73;
													if (SplineInterpolator.mode == Phase.NONE || index != 0) {
														branch = 6;
														continue;
													}
													branch = 7;
													continue;
												}
												branch = 0;
												continue;
											}
											branch = 1;
											continue;
										}
										branch = 2;
										continue;
									// Emits value for the index span start..end, and the break
									// leaves only the switch, not the select loop.
									case 6:
										if ((mask & 0x8000000) == 0) {
											mask &= 0x1770420b;
											branch = 8;
											continue;
										}
										if ((mask & 0x1000) != 0) {
											if ((mask & 0x7fffffff) == 0) {
												mask &= 0x635ff98f;
												branch = 5;
												continue;
											}
											if ((mask & 0x10000) == 0) {
												mask &= 0x656c0853;
												branch = 4;
												continue;
											}
											if ((mask & 0x40000000) != 0) {
												if ((mask & 0x40000) != 0) {
													mask &= 0x89f1d341;
													branch = 2;
													continue;
												}
												if ((mask & 0x800000) == 0) {
													mask &= 0x2ca99b65;
													branch = 1;
													continue;
												}
												if ((mask & 0x1000) != 0) {
													if ((mask & 0x40000) != 0) {
														mask &= 0x8b2f2881;
														continue dispatch;
													}
													mask &= 0x4fffdf49;
													SplineInterpolator.emit(task, value, start, end);
													break;
												}
												branch = 0;
												continue;
											}
											branch = 3;
											continue;
										}
										branch = 7;
										continue;
									// Emits value against RenderTask.getHeight() and leaves the
									// switch; only non-NONE modes with index 0 arrive here.
									case 7:
										if ((mask & 0x400000) == 0) {
											mask &= 0xed9e4022;
											branch = 8;
											continue;
										}
										if ((mask & 0x8000000) != 0) {
											if ((mask & 0x1000) != 0) {
												if ((mask & 0x800) == 0) {
													mask &= 0x72709b27;
													branch = 4;
													continue;
												}
												if ((mask & 0x200000) == 0) {
													if ((mask & 0x800) == 0) {
														mask &= 0x2d9276cf;
														branch = 2;
														continue;
													}
													if ((mask & 0x40000000) != 0) {
														if ((mask & 0x800) == 0) {
															mask &= 0x3d9d9a4c;
															branch = 0;
															continue;
														}
														if ((mask & 0x80) != 0) {
															mask &= 0x67b7ee37;
															continue dispatch;
														}
														mask &= 0xfef5bf0a;
														SplineInterpolator.emit(RenderTask.getHeight(), value, 0.0);
														break;
													}
													branch = 1;
													continue;
												}
												branch = 3;
												continue;
											}
											branch = 5;
											continue;
										}
										branch = 6;
										continue;
									// 0x834 ^ 0x835 is 1, so the next span begins just past end.
									default:
										if ((mask & 0x400000) != 0) {
											if ((mask & 0x200000) == 0) {
												if ((mask & 0x80) == 0) {
													if ((mask & 0x40000000) != 0) {
														if ((mask & 0x800) != 0) {
															if ((mask & 0x10000) == 0) {
																mask &= 0xb81339c3;
																branch = 2;
																continue;
															}
															if ((mask & 0x400000) != 0) {
																if ((mask & 0x80) != 0) {
																	mask &= 0x310a3c6f;
																	branch = 0;
																	continue;
																}
																if ((mask & 0x8000000) == 0) {
																	mask &= 0x34245f83;
																	continue dispatch;
																}
																mask &= 0xddf95cae;
																next = end + (0x834 ^ 0x835);
																break select;
															}
															branch = 1;
															continue;
														}
														branch = 3;
														continue;
													}
													branch = 4;
													continue;
												}
												branch = 5;
												continue;
											}
											branch = 6;
											continue;
										}
										branch = 7;
										continue;
								}
								// After an emit or a skip, NONE mode always continues from end + 1
								// through branch 8. Other modes step to start + 1 when index is 0
								// and jump to end + 1 when index is 1. With values {5, 3, 2, 7} in
								// PARTIAL mode: start 0 gives index 0, so next is 1; start 1 scans
								// to end 2 with index 1, so next is 3.
								if (SplineInterpolator.mode == Phase.NONE) {
									branch = 8;
									continue;
								}
								next = start + 1;
								if (index == 0) {
									break;
								}
								branch = 8;
							}
							// 9 & 0x2315 is 1, so the walk goes on while next <= limit - 1. Past
							// that, pending is set and the restart check returns.
							mask &= 0xeadd9967;
							start = next;
							if (next <= limit - (9 & 0x2315)) {
								break;
							}
							pending = 1;
							continue restart;
						}
					}
				}
			}
		}
	}
}
