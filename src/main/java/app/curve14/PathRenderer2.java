/*
 * Drives a navigator whose start point comes from a Vector3 and whose fixed facing direction sets
 * the neighbour search order, the next step and the head score. Whether a path exists depends only
 * on the owner's lookup of the source span, binding this navigator, and isDone repeats that same
 * check. The node and pending-head queries return constants. moveAlongPath walks the shared
 * TableLookup.values array in spans whose width and band are set by SplineInterpolator's static
 * tolerance, mode and blend, rendering each span as a segment or a single point.
 */
package app.curve14;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.cache.loader.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve18.Direction;
import app.render3.Axis;
import app.render5.Vec3;
import app.search2.BlockReader;
import app.text.layout.Vector3;
import app2.SearchTable;
import app2.World4;
import app6.Cursor;
import app7.PathNavigator;

/**
 * A navigator with a fixed facing; each override below either reads that facing or returns a value
 * that does not depend on navigation state.
 */
public class PathRenderer2 extends PathNavigator {
	
	static {
		for (; 14 != 0;) {
			int n = 1680765745 & 2132333828;
			if (n == 0) {
				center: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						region: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break center;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										dynamic: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break region;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break center;
														else
															break center;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 584325950 & 583349967;
			break;
		}
	}
	private static String[] labels;

	/**
	 * Passes no entity and the default block reader to the parent; the start node is a Paragraph
	 * built from the start converted with Vec3.toVec3, the source direction, the start itself and
	 * false.
	 */
	public PathRenderer2(World4 world, Vector3 start, Direction via, Cursor end,
			Direction source) {
		super(world, (Entity) null, BlockReader.DEFAULT, end,
				new Paragraph(Vec3.toVec3(start), source, start, false));
		for (;;) {
			int n = 51056764 & 99581145;
			if (n == 0) {
				value: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						program: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break value;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										condition: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break program;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break value;
														else
															break value;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 153873713 & 753686852;
			break;
		}
		// The final facing can only be set after super returns; getNodes, resolveNext and
		// getHeadScore all read it.
		this.facing = via;
	}

	/**
	 * Reads the span of the inherited source node, which the constructor built from the start
	 * vector.
	 */
	@Override
	public Vector3 readSource() {
		for (; 14 != 0;) {
			int n = 570661793 & 1165809446;
			if (n == 0) {
				map: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						request: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break map;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										buffer: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break request;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break map;
														else
															break map;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 214847108 & 663956963;
			break;
		}
		return source.getSpan();
	}

	/**
	 * Looks up the owner's entry for the source span and returns whatever binding this navigator
	 * to it reports, so the result can change between calls as the owner's table changes.
	 */
	@Override
	public boolean hasPath() {
		for (; 14 != 0;) {
			int n = 589102502 & 344105916;
			if (n == 0) {
				result: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						states: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break result;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										cursor: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break states;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break result;
														else
															break result;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 45493589 & 1069960123;
			break;
		}
		return owner.lookup(source.getSpan()).bind(this);
	}

	/**
	 * Done exactly when hasPath is true; each call repeats the owner lookup and the bind rather
	 * than caching the answer.
	 */
	@Override
	public boolean isDone() {
		for (; 14 != 0;) {
			int n = 571904340 & 1727635749;
			if (n == 0) {
				buffer: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						fold: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break buffer;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										mask: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break fold;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break buffer;
														else
															break buffer;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 666568459 & 644532576;
			break;
		}
		return hasPath();
	}

	/**
	 * Returns NORTH for every facing, so it does not follow the order getNodes produces beyond its
	 * first entry.
	 */
	@Override
	public Direction getNodeAt() {
		for (; 14 != 0;) {
			int n = (int) (2935865293l & 3924334153l);
			if (n == 0) {
				merge: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						realign: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break merge;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										update: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break realign;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break merge;
														else
															break merge;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = (int) (3496768341l & 2739109326l);
			break;
		}
		return Direction.NORTH;
	}

	/**
	 * Picks the search order through SearchTable's switch map indexed by the facing's ordinal; map
	 * values 2 to 6 select fixed orders and any other value falls to the default. Every branch
	 * lists all six directions once with NORTH first, and a fresh array is built on each call, so
	 * callers may modify it.
	 */
	@Override
	public Direction[] getNodes() {
		for (; 14 != 0;) {
			int n = (int) (554268819 & 3606313557l & 1789039419);
			if (n == 0) {
				lock: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						rebalance: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break lock;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										state: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break rebalance;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break lock;
														else
															break lock;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = (int) (552738325 & 3642697355l);
			break;
		}
		switch (SearchTable.$SwitchMap$navigation$Direction[facing.ordinal()]) {
		case 3:
			return new Direction[] { Direction.NORTH, Direction.WEST, Direction.EAST, Direction.DOWN, Direction.SOUTH,
					Direction.UP };
		case 6:
			return new Direction[] { Direction.NORTH, Direction.EAST, Direction.UP, Direction.SOUTH, Direction.WEST,
					Direction.DOWN };
		case 2:
			return new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST, Direction.UP,
					Direction.DOWN };
		case 5:
			return new Direction[] { Direction.NORTH, Direction.DOWN, Direction.UP, Direction.SOUTH, Direction.WEST,
					Direction.EAST };
		case 4:
			return new Direction[] { Direction.NORTH, Direction.UP, Direction.EAST, Direction.DOWN, Direction.SOUTH,
					Direction.WEST };
		default:
			return new Direction[] { Direction.NORTH, Direction.WEST, Direction.EAST, Direction.UP, Direction.DOWN,
					Direction.SOUTH };
		}
	}
	/**
	 * Set once in the constructor and never changed; a null here would make getNodes, resolveNext
	 * and getHeadScore throw.
	 */
	private final Direction facing;

	/**
	 * Keeps the facing as the next direction unless its axis is Y, in which case it falls back to
	 * WEST; for example, a facing on the Y axis yields WEST, while any other facing returns itself
	 * unchanged.
	 */
	@Override
	public Direction resolveNext() {
		for (; 14 != 0;) {
			int n = (int) (1418770630 & 1569077991l & 3589988949l);
			if (n == 0) {
				worker: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						background: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break worker;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										data: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break background;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break worker;
														else
															break worker;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 174089424 & 1019522070;
			break;
		}
		return facing.getAxis() != Axis.Y ? facing : Direction.WEST;
	}

	/**
	 * Reports no pending head for any state.
	 */
	@Override
	public boolean hasPendingHead() {
		for (; 14 != 0;) {
			int n = 247109808 & 543495760;
			if (n == 0) {
				buffer: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						merge: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break buffer;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										node: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break merge;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break buffer;
														else
															break buffer;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 55388112 & 99259127;
			break;
		}
		return false;
	}

	/**
	 * Scales the facing's angle by 90, so an angle of 2 gives a score of 180.0; it depends only on
	 * the facing, not on progress along the path.
	 */
	@Override
	public float getHeadScore() {
		for (; 14 != 0;) {
			int n = 1820816175 & 263243405;
			if (n == 0) {
				lock: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						realign: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break lock;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										buffer: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break realign;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break lock;
														else
															break lock;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 818316358 & 1267663808;
			break;
		}
		return facing.getAngle() * 90;
	}

	/**
	 * With a tolerance of exactly zero the whole walk is handed to SplineInterpolator.create and
	 * no span is rendered here. Otherwise it steps index through the table up to
	 * RenderTask.getBufferLimit() minus one, choosing each span's end and band value from the
	 * static interpolator settings.
	 */
	@Override
	public void moveAlongPath(RenderTask task, CurveFitter2 fitter) {
		for (; 14 != 0;) {
			int n = 141125091 & 745156507;
			if (n == 0) {
				lock: for (;;) {
					System.out.println("#0");
					if (n != 0) {
						realign: for (;;) {
							System.out.println("#1");
							if (n == 0)
								break lock;
							else
								for (;;) {
									System.out.println("#2");
									if (n != 0) {
										dynamic: for (;;) {
											System.out.println("#3");
											if (n == 0)
												break realign;
											else
												for (;;) {
													System.out.println("#4");
													if (n != 0) {
														System.out.println("#5");
														if (n == 0)
															break lock;
														else
															break lock;
													}
												}
										}
									}
								}
						}
					}
				}
			}
			n = 1661400179 & 1903763400;
			break;
		}
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		// index is the start of the current span and only grows, so the loop ends once it passes
		// length minus one.
		int index = 0;
		final int length = RenderTask.getBufferLimit();
		// Reads entry zero unconditionally, so TableLookup.values must have at least one element
		// even when the buffer limit is zero.
		final double first = TableLookup.values[0];
		Profiler.start();
		// The body runs once even when length is zero or less; in unphased mode that first pass
		// still reads values[0], then exits because end fails the bounds check.
		do {
			double bottom = 0.0;
			double top;
			int end;
			// In a phased mode the span grows from index while the next table value stays below
			// first, and the band's lower edge sits tolerance thousandths below first.
			// With tolerance 5 and first 2.0, bottom is 1.995.
			if (SplineInterpolator.mode != Phase.NONE) {
				bottom = first - SplineInterpolator.tolerance * 0.001;
				end = index;
				while (end < length - 1 && TableLookup.values[end + 1] < first)
					end++;
				top = first;
			} else {
				// Without a phase the span covers the rounded tolerance in entries, with at least
				// one entry; with a rounded tolerance of 3 and index 10, end is 12, top is
				// values[10], and bottom is values[12] when 12 is below length.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + index - 1;
				top = TableLookup.values[index];
				if (end < length)
					bottom = TableLookup.values[end];
			}
			// A span that would end at or past length renders nothing, and bottom stays 0.0 in
			// that case.
			boolean direct = false;
			if (end < length) {
				// FIRST keeps top, LAST switches to bottom, and any other blend takes the
				// midpoint; with top 2.0 and bottom 1.995 the midpoint is 1.9975.
				if (SplineInterpolator.blend != Mode.FIRST) {
					if (SplineInterpolator.blend != Mode.LAST)
						top = 0.5 * (bottom + top);
					else
						top = bottom;
				}
				// A forward phase draws the whole range only while the span's first value is below
				// first. Otherwise a single point is drawn on the current task.
				direct = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[index] < first;
				// An unphased span is always drawn as a range over index to end on the passed
				// task; a phased span is drawn as a range only when direct holds.
				if (SplineInterpolator.mode == Phase.NONE || direct)
					SplineInterpolator.renderSegment(task, top, index, end);
				else
					SplineInterpolator.renderPoint(RenderTask.current(), top, 0.0);
			}
			// Moves past the span once it was rendered as a range; otherwise index moves on by one
			// entry.
			index = SplineInterpolator.mode == Phase.NONE || direct ? end + 1 : index + 1;
		} while (index <= length - 1);
	}

}
