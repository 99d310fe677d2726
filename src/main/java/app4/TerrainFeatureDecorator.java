/*
 * Sets up a panel subclass that hands its base configuration to BasePanel through a chart builder,
 * registers itself with the EventBus and adds strokes per mob category. The two int overrides
 * return fixed constants whatever their inputs. decorate walks TableLookup.values from a start
 * index toward RenderTask.getBufferLimit(). At each step it picks a segment end pos and a sample
 * y, passes them to a SplineInterpolator.create overload, and advances start until it passes the
 * limit. An int bit set called flags steers decorate's state machine; on the paths traced from its
 * starting value the masks keep every tested bit, so the branches taken depend on
 * SplineInterpolator's mode and kind and on the table contents.
 */
package app4;

import core.engine.base.Profiler;
import core.engine.base.gen.Mode;
import core.engine.base.gen.Phase;
import core.engine.base.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.MobCategory;

import app.curve3.Anchor;
import app.curve3.TableLookup;

import app.curve4.Bounds;

import app.curve5.CarverBase;
import app.curve5.CurveFitter2;

import app.cache.loader.BasePanel;

import app.curve10.SplineInterpolator;

import app.curve13.EventBus;

import app.curve15.BasicStroke2;
import app.curve15.PixelFormat;
import app.curve15.RenderTask;
import app4.curve15.layout.EntityType;

import app.search.sorted.ColorSet;

import app.animation.curve.ChartBuilder;

import app.curve23.Alignment;

/**
 * Configuration is fixed in the constructor, and decorate reads static state in
 * SplineInterpolator, TableLookup and RenderTask rather than fields of this class.
 */
public final class TerrainFeatureDecorator extends BasePanel {
	private static String[] nameTable;

	static {
		while (14 != 0) {
			if (2 == 0) {
				outerLoop: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						middleLoop: while (true) {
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
											continue middleLoop;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													break outerLoop;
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
			break;
		}
	}

	/**
	 * Passes a finished chart configuration to BasePanel: a range from CarverBase's limits, a
	 * centered anchor, RGB format, fixed size and offset values, a color set, a null label and a
	 * single Bounds box.
	 */
	public TerrainFeatureDecorator() {
		// Initialize the panel state.
		super(new ChartBuilder().setRange(CarverBase.RANGE_MIN, CarverBase.RANGE_MAX)
				.setAnchor(Anchor.CENTER)
				.setFormat(PixelFormat.RGB)
				.setWidth(0.1F)
				.setHeight(0.2F)
				.setDepth(2.0F)
				.setOffset(0.0F)
				.setPaint(new ColorSet().withPrimary(4159204)
						.withSecondary(329011)
						.withBorder(12638463)
						.withAlign(Alignment.CENTER)
						.build())
				.setLabel(((String) null))
				.setBounds(ImmutableList.of(new Bounds(-0.25F, -0.5F, 0.5F, 0.2F, 1.0F))));
		// The loop body executes once and ends at the return below, so the registration and stroke
		// calls run exactly once per construction.
		while (14 != 0) {
			if (2 == 0) {
				outerLoop: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						middleLoop: while (true) {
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
											continue middleLoop;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													break outerLoop;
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
			// Each call hands this to a static EventBus method; setBus(EventBus.MAIN) sits right
			// after register, so the bus is already set when subscribe and the bind calls run.
			EventBus.register(this);
			setBus(EventBus.MAIN);
			EventBus.subscribe(this);
			EventBus.addListener(this);
			EventBus.attach(this);
			EventBus.initialize(this);
			EventBus.bindInput(this);
			EventBus.bindRender(this);
			EventBus.bindAudio(this);
			EventBus.bindWorld(this);
			EventBus.bindTick(this);
			EventBus.bindChat(this);
			EventBus.bindNet(this);
			EventBus.bindUi(this);
			// Adds nine strokes: AMBIENT gets EntityType.FIRST with (10, 8, 8) and CREATURE gets
			// the other eight types. The bitwise literals evaluate to small ints, for example
			// 0x4884 & 0x3134 = 4 and 0x3c8e & 0x234 = 4, so SECOND gets (100, 4, 4).
			addStroke(MobCategory.AMBIENT,
					new BasicStroke2(EntityType.FIRST,
							10,
							8,
							8));
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.SECOND,
							100,
							0x4884 & 0x3134,
							0x3c8e & 0x234));
			// THIRD evaluates to (95, 4, 4), since 0x34 & 0x88d = 4 and 0xffff80c7 ^ 0xffff80c3 =
			// 4.
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.THIRD,
							95,
							0x34 & 0x88d,
							0xffff80c7 ^ 0xffff80c3));
			// FOURTH evaluates to (5, 1, 1): 0x48d & 0x4907 = 5, 0x81 & 0x2309 = 1 and 1 & 0x3205
			// = 1.
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.FOURTH,
							0x48d & 0x4907,
							0x81 & 0x2309,
							1 & 0x3205));
			// FIFTH, SIXTH and SEVENTH all evaluate to (100, 4, 4); for example SIXTH uses 0x26 ^
			// 0x22 = 4.
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.FIFTH,
							100,
							0x11ae & 0x14,
							0x284 & 0x255d));
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.SIXTH,
							100,
							0x26 ^ 0x22,
							0xffff8214 ^ 0xffff8210));
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.SEVENTH,
							100,
							0x6016 & 0x4a4,
							0x2025 & 0x108c));
			// EIGHTH evaluates to (10, 1, 4) and NINTH to (5, 1, 1), the same numbers as FOURTH.
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.EIGHTH,
							10,
							0x2091 & 0x5609,
							0x1021 ^ 0x1025));
			addStroke(MobCategory.CREATURE,
					new BasicStroke2(EntityType.NINTH,
							0x990 ^ 0x995,
							0x1c40 ^ 0x1c41,
							0x494 ^ 0x495));
			return;
		}
	}

	/**
	 * Returns the fixed value 10387789 and reads no instance state.
	 */
	@Override
	public int getSpawnWeight() {
		while (14 != 0) {
			if (2 == 0) {
				outerLoop: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						middleLoop: while (true) {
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
											continue middleLoop;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													break outerLoop;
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
			return 10387789;
		}
	}

	/**
	 * Ignores both from and to and returns the fixed value 9470285.
	 */
	@Override
	public int rateBetween(double from, double to) {
		while (14 != 0) {
			if (2 == 0) {
				outerLoop: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						middleLoop: while (true) {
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
											continue middleLoop;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													break outerLoop;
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
			return 9470285;
		}
	}

	/**
	 * With a tolerance of 0.0 it makes a single create(this, task) call and returns. Otherwise it
	 * steps start from 0 across TableLookup.values, calling one of two create overloads per step,
	 * until the next start exceeds end - 1.
	 */
	@Override
	public void decorate(RenderTask task, CurveFitter2 fitter) {
		while (14 != 0) {
			if (2 == 0) {
				outerLoop: while (true) {
					System.out.println("#0");
					if (2 != 0) {
						middleLoop: while (true) {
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
											continue middleLoop;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												System.out.println("#5");
												if (2 != 0) {
													break outerLoop;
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
			// flags starts as 0x7549d080 & 0xb509cbc6 = 0x3509c000, with bits 0x20000000 and
			// 0x4000000 set; these two bits decide the checks at the top of retryLoop.
			int flags = 0x7549d080 & 0xb509cbc6;
			int again;
			// A zero tolerance makes the create(this, task) call and sets again; because bit
			// 0x4000000 is set, retryLoop then returns at once without reading the table.
			if (SplineInterpolator.tolerance != 0.0) {
				again = 0;
			} else {
				SplineInterpolator.create(this, task);
				again = 1;
			}
			// The table walk below leaves only through continue retryLoop with again set, and with
			// the traced flags bit 0x4000000 is still set then, so the method returns there.
			retryLoop: while (true) {
				if (again != 0) {
					if ((flags & 0x4000000) != 0) {
						return;
					}
					again = 0;
					continue;
				}
				if ((flags & 0x20000000) != 0) {
					// The mask leaves 0x3509c000. start is 0x26b0 & ~0x26b9 = 0, and x is
					// values[0x6216 & ~0x6a16] = values[0], which stays fixed for the whole walk.
					flags &= 0x378fcc2e;
					int start = 0x26b0 & ~0x26b9;
					int end = RenderTask.getBufferLimit();
					double x = TableLookup.values[0x6216 & ~0x6a16];
					Profiler.start();
					while (true) {
						double prev = 0.0;
						int index;
						double y;
						int pos;
						// In any mode but NONE, pos is found by scanning from start. The scan
						// stops at the first index where values[index + 1] >= x or index reaches
						// end - 1 (0x51 & 0x1b81 = 1). Example: values {3, 1, 2, 4}, end 4, x = 3:
						// indices 0 and 1 pass because 1 and 2 are below 3, so pos = 2.
						if (SplineInterpolator.mode != Phase.NONE) {
							int savedFlags = flags & 0xb7c5cfab;
							// prev is x lowered by tolerance / 1000; for example x 3.0 and
							// tolerance 100 give prev 2.9.
							prev = x - SplineInterpolator.tolerance * 0.001;
							index = start;
							while (true) {
								if (index >= end - (0x51 & 0x1b81) || !(TableLookup.values[index + (0xffff8290 ^ 0xffff8291)] < x)) {
									// Masking with 0xb7c5cfab and 0x7fc7fc17 gives 0x3501c000,
									// which drops only bit 0x80000, a bit no branch below tests; y
									// is x itself here.
									flags = savedFlags & 0x7fc7fc17;
									y = x;
									pos = index;
									break;
								}
								index++;
							}
						} else {
							// In NONE mode the step comes from the rounded tolerance: index =
							// max(start, round(tolerance) + start - 1), since 0x2049 & 0x5087 = 1,
							// and y is the sample at start. Example: tolerance 3.0 and start 0
							// give pos 2, y = values[0] and prev = values[2]; if index is at or
							// past end, prev stays 0.0.
							index = Math.max(start, MathUtil.roundToInt(SplineInterpolator.tolerance) + start - (0x2049 & 0x5087));
							double sample = TableLookup.values[start];
							y = sample;
							pos = index;
							if (index < end) {
								prev = TableLookup.values[index];
								pos = index;
								y = sample;
							}
						}
						// The first dispatch clears only bit 0x80000 and reaches the last else
						// branch. It picks case 0 when pos has reached end, case 1 for any kind
						// other than SURFACE, and case 3 for SURFACE.
						stateLoop: while (true) {
							int next;
							if ((flags & 0x40000) != 0) {
								flags &= 0x269b49e6;
								next = 8;
							} else if ((flags & 0x4000) != 0) {
								if ((flags & 0x20000) != 0) {
									flags &= 0xa7923dd;
									next = 6;
								} else if ((flags & 0x2000000) != 0) {
									next = 5;
								} else if ((flags & 0x10000) != 0) {
									if ((flags & 0x40) != 0) {
										next = 3;
									} else if ((flags & 0x20000) != 0) {
										flags &= 0x1eb7b87c;
										next = 2;
									} else if ((flags & 0x7fffffff) == 0) {
										flags &= 0xc31a3f4c;
										next = 1;
									} else if ((flags & 0x800) != 0) {
										next = 0;
									} else {
										flags &= 0xbd63c298;
										if (pos >= end) {
											next = 0;
										} else if (SplineInterpolator.kind != Mode.SURFACE) {
											next = 1;
										} else {
											next = 3;
										}
									}
								} else {
									next = 4;
								}
							} else {
								next = 7;
							}
							int result;
							// Each case tests flag bits and picks the next case. With the traced
							// flags, cases 0, 6 and 7 end the switch with break and fall to the
							// code after it. The default case sets result = pos + 1 (0xc0a ^ 0xc0b
							// = 1) and leaves switchLoop directly.
							switchLoop: while (true) {
								switch (next) {
								// Reached when pos >= end; it sets index to 0 and leaves the
								// switch. Outside NONE mode, result then becomes start + 1, which
								// already exceeds end - 1, so the method returns; in NONE mode the
								// default case gives pos + 1.
								case 0:
									if ((flags & 0x8000000) == 0) {
										if ((flags & 0x800) != 0) {
											flags &= 0xe775a7d7;
											next = 7;
										} else if ((flags & 0x8000) != 0) {
											if ((flags & 0x40000) != 0) {
												flags &= 0x2f40c974;
												next = 5;
											} else if ((flags & 0x800000) != 0) {
												flags &= 0x7dbd5c84;
												next = 4;
											} else if ((flags & 0x8000) == 0) {
												flags &= 0xafe5dd32;
												next = 3;
											} else if ((flags & 0x40000) == 0) {
												if ((flags & 0x100) == 0) {
													if ((flags & 0x800000) == 0) {
														flags &= 0xb521c192;
														index = 0x1c6 & ~0x1c6;
														break;
													}
													flags &= 0x7e32db6f;
													continue stateLoop;
												} else {
													next = 1;
												}
											} else {
												next = 2;
											}
										} else {
											next = 6;
										}
									} else {
										next = 8;
									}
									continue;
								// For kinds other than SURFACE: OCEAN_FLOOR replaces y with prev
								// and goes to case 3, while any other kind goes to case 2.
								case 1:
									if ((flags & 0x2000000) != 0) {
										flags &= 0x1b4ccda8;
										next = 8;
									} else if ((flags & 0x10000000) == 0) {
										next = 7;
									} else if ((flags & 0x7fffffff) == 0) {
										next = 6;
									} else if ((flags & 0x100) == 0) {
										if ((flags & 0x20000) == 0) {
											if ((flags & 0x40000) == 0) {
												if ((flags & 0x200) == 0) {
													if ((flags & 0x7fffffff) == 0) {
														flags &= 0xdc27f4ae;
														next = 0;
														continue;
													}
													if ((flags & 0x4000000) != 0) {
														flags &= 0xbfe5e543;
														if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
															next = 2;
														} else {
															y = prev;
															next = 3;
														}
													} else {
														continue stateLoop;
													}
												} else {
													next = 2;
												}
											} else {
												next = 3;
											}
										} else {
											next = 4;
										}
									} else {
										next = 5;
									}
									continue;
								// Averages prev and y before moving to case 3; prev 2.9 and y 3.0
								// give y = 2.95.
								case 2:
									if ((flags & 0x800) != 0) {
										flags &= 0xdc2dcdb7;
										next = 8;
									} else if ((flags & 0x4000000) != 0) {
										if ((flags & 0x2000000) != 0) {
											flags &= 0xa9eec14a;
											next = 6;
										} else if ((flags & 0x1000000) == 0) {
											flags &= 0xf0e99de3;
											next = 5;
										} else if ((flags & 0x8000000) == 0) {
											if ((flags & 0x8000) == 0) {
												flags &= 0xbf1e2cd5;
												next = 3;
											} else if ((flags & 0x7fffffff) == 0) {
												flags &= 0x18ad7d41;
												next = 1;
											} else if ((flags & 0x10000) != 0) {
												if ((flags & 0x20000000) == 0) {
													flags &= 0xcfdd14eb;
													continue stateLoop;
												}
												flags &= 0x3d23d6c8;
												y = 0.5 * (prev + y);
												next = 3;
											} else {
												flags &= 0xe852f449;
												next = 0;
											}
										} else {
											next = 4;
										}
									} else {
										next = 7;
									}
									continue;
								// Sets index to 1 (0xc11 & 0x1025) and goes to case 5 only when
								// mode is PARTIAL and values[start] < x. Otherwise case 4 resets
								// index to 0 (0x470e & ~0x5f0e) before case 5.
								case 3:
									if ((flags & 0x8000) == 0) {
										flags &= 0x947b8e42;
										next = 8;
									} else if ((flags & 0x2000) == 0) {
										if ((flags & 0x7fffffff) == 0) {
											flags &= 0xf9d7a40b;
											next = 6;
										} else if ((flags & 0x200) != 0) {
											flags &= 0xc60b8ddc;
											next = 5;
										} else if ((flags & 0x20000) != 0) {
											flags &= 0xf54db296;
											next = 4;
										} else if ((flags & 0x40) == 0) {
											if ((flags & 0x100) != 0) {
												flags &= 0xb8f35fda;
												next = 1;
											} else if ((flags & 0x4000000) == 0) {
												flags &= 0x7b4fc28b;
												next = 0;
											} else if ((flags & 0x7fffffff) == 0) {
												flags &= 0xcb2662ea;
												continue stateLoop;
											} else {
												flags &= 0x374fe6fe;
												if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < x)) {
													next = 4;
												} else {
													index = 0xc11 & 0x1025;
													next = 5;
												}
											}
										} else {
											next = 2;
										}
									} else {
										next = 7;
									}
									continue;
								case 4:
									if ((flags & 0x10000000) != 0) {
										if ((flags & 0x7fffffff) == 0) {
											next = 7;
										} else if ((flags & 0x10000) == 0) {
											flags &= 0x68a66d88;
											next = 6;
										} else if ((flags & 0x10000) != 0) {
											if ((flags & 0x1000000) == 0) {
												flags &= 0x61ae50d2;
												next = 3;
											} else if ((flags & 0x1000000) != 0) {
												if ((flags & 0x40000) != 0) {
													flags &= 0xee901748;
													next = 1;
												} else if ((flags & 0x7fffffff) != 0) {
													if ((flags & 0x7fffffff) == 0) {
														flags &= 0x972b3bf5;
														continue stateLoop;
													}
													flags &= 0x3d83fc94;
													index = 0x470e & ~0x5f0e;
													next = 5;
												} else {
													next = 0;
												}
											} else {
												next = 2;
											}
										} else {
											next = 5;
										}
									} else {
										next = 8;
									}
									continue;
								// Sends NONE mode or a nonzero index to case 6, and the remaining
								// index-0 case to case 7.
								case 5:
									if ((flags & 0x2000) != 0) {
										flags &= 0xf4e3e336;
										next = 8;
									} else if ((flags & 0x200) == 0) {
										if ((flags & 0x10000) == 0) {
											flags &= 0xceba076e;
											next = 6;
										} else if ((flags & 0x20000) == 0) {
											if ((flags & 0x4000) != 0) {
												if ((flags & 0x8000) == 0) {
													flags &= 0x681169de;
													next = 2;
												} else if ((flags & 0x7fffffff) == 0) {
													flags &= 0xad625c18;
													next = 1;
												} else if ((flags & 0x10000000) == 0) {
													flags &= 0x136aa0a5;
													next = 0;
												} else if ((flags & 0x100) == 0) {
													flags &= 0xbdf9fe9d;
													if (SplineInterpolator.mode == Phase.NONE || index != 0) {
														next = 6;
													} else {
														next = 7;
													}
												} else {
													continue stateLoop;
												}
											} else {
												next = 3;
											}
										} else {
											next = 4;
										}
									} else {
										next = 7;
									}
									continue;
								// Calls create(task, y, start, pos). Afterwards, NONE mode and
								// index 1 both continue to the default case, so the next start is
								// pos + 1.
								case 6:
									if ((flags & 0x4000000) == 0) {
										next = 8;
									} else if ((flags & 0x200) != 0) {
										flags &= 0x65e9cbe3;
										next = 7;
									} else if ((flags & 0x2000) != 0) {
										flags &= 0x1b154d84;
										next = 5;
									} else if ((flags & 0x8000000) != 0) {
										flags &= 0xa219412;
										next = 4;
									} else if ((flags & 0x4000000) == 0) {
										next = 3;
									} else if ((flags & 0x4000) == 0) {
										next = 2;
									} else if ((flags & 0x40) != 0) {
										next = 1;
									} else if ((flags & 0x2000) != 0) {
										flags &= 0x349c3076;
										next = 0;
									} else if ((flags & 0x7fffffff) == 0) {
										flags &= 0xf56545f4;
										continue stateLoop;
									} else {
										flags &= 0x37bfcec4;
										SplineInterpolator.create(task, y, start, pos);
										break;
									}
									continue;
								// Calls create(RenderTask.isEnabled(), y, 0.0) instead of passing
								// the segment bounds. On the traced path it is reached only with
								// index 0 outside NONE mode, so the code after the switch keeps
								// start + 1.
								case 7:
									if ((flags & 0x20000) == 0) {
										if ((flags & 0x4000000) == 0) {
											flags &= 0x220cebdb;
											next = 6;
										} else if ((flags & 0x200) == 0) {
											if ((flags & 0x10000) == 0) {
												next = 4;
											} else if ((flags & 0x20000) == 0) {
												if ((flags & 0x7fffffff) == 0) {
													next = 2;
												} else if ((flags & 0x800000) != 0) {
													flags &= 0xc8b1eee;
													next = 1;
												} else if ((flags & 0x8000) == 0) {
													next = 0;
												} else if ((flags & 0x200) == 0) {
													flags &= 0x3de3e5e0;
													SplineInterpolator.create(RenderTask.isEnabled(), y, 0.0);
													break;
												} else {
													continue stateLoop;
												}
											} else {
												next = 3;
											}
										} else {
											next = 5;
										}
									} else {
										next = 8;
									}
									continue;
								// Reached from the code after the switch in NONE mode or with a
								// nonzero index; with the traced flags it ends with result = pos +
								// 1.
								default:
									if ((flags & 0x10000000) != 0) {
										if ((flags & 0x10000) == 0) {
											flags &= 0xfafe73f3;
											next = 6;
										} else if ((flags & 0x800000) != 0) {
											flags &= 0x521f4781;
											next = 5;
										} else if ((flags & 0x7fffffff) != 0) {
											if ((flags & 0x4000) == 0) {
												flags &= 0x97bf72b2;
												next = 3;
											} else if ((flags & 0x10000) != 0) {
												if ((flags & 0x20000000) != 0) {
													if ((flags & 0x7fffffff) == 0) {
														flags &= 0xd9b0ecde;
														next = 0;
														continue;
													}
													if ((flags & 0x800000) == 0) {
														flags &= 0xfd6dcf47;
														result = pos + (0xc0a ^ 0xc0b);
														break switchLoop;
													}
													flags &= 0xf0fdca9d;
													continue stateLoop;
												} else {
													next = 1;
												}
											} else {
												next = 2;
											}
										} else {
											next = 4;
										}
									} else {
										next = 7;
									}
									continue;
								}
								// NONE mode never keeps start + 1; its result always comes from
								// the default case.
								if (SplineInterpolator.mode == Phase.NONE) {
									next = 8;
									continue;
								}
								result = start + 1;
								// Only index 0 accepts start + 1 as the result; any other index
								// goes back through the default case.
								if (index == 0) {
									break;
								}
								next = 8;
							}
							// The mask 0xfd1bf71d keeps 0x3501c000 unchanged, so the next pass
							// starts from the same flags.
							flags &= 0xfd1bf71d;
							start = result;
							// Continues the walk while result <= end - 1 (0x52b & 0x2891 = 1).
							// With end 4, a result of 3 starts another pass, and a result of 4
							// sets again and returns through retryLoop.
							if (result <= end - (0x52b & 0x2891)) {
								break;
							}
							again = 1;
							continue retryLoop;
						}
					}
				}
				again = 1;
			}
		}
	}
}
