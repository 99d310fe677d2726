/*
 * Provides a block that sometimes spawns an ambient particle above itself when animated, and that
 * lays out its items by walking the shared TableLookup.values array. animateTick calls BlockBase2
 * first, then draws one number from 0 to 9 to decide whether to spawn. layoutItems reads the
 * static tolerance, mode and kind fields of SplineInterpolator to decide what to do. A tolerance
 * of exactly 0.0 creates the interpolator once and returns. Any other tolerance starts the
 * Profiler and walks the table from entry 0, creating samples or ranges through
 * SplineInterpolator. A local guard word and a state number pick the route through the walk; from
 * the values the code starts with, that route comes down to tests on the table data and on the
 * interpolator's fields.
 */
package app.curve20;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.TextStyle;

import app2.World4;

import app.curve10.SplineInterpolator;

import app.curve14.ParticleType;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import base.blocks.common.BlockBase2;

public class AmbientParticleBlock extends BlockBase2 {
	private static String[] labels;

	static {
		while ( 14 != 0 ) {
			if ( 2 == 0 ) {
				outer:
				while ( true ) {
					System.out.println( "#0" );
					if ( 2 != 0 ) {
						inner:
						while ( true ) {
							System.out.println( "#1" );
							if ( 2 == 0 ) {
								break;
							}

							while ( true ) {
								System.out.println( "#2" );
								if ( 2 != 0 ) {
									while ( true ) {
										System.out.println( "#3" );
										if ( 2 == 0 ) {
											continue inner;
										}

										while ( true ) {
											System.out.println( "#4" );
											if ( 2 != 0 ) {
												System.out.println( "#5" );
												if ( 2 != 0 ) {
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

			break;
		}

	}

	/**
	 * Hands the style to BlockBase2 and sets nothing else, since the class declares no instance
	 * fields of its own.
	 */
	public AmbientParticleBlock(TextStyle style) {
		super( style );
		while ( true ) {
			if ( 14 != 0 ) {
				if ( 2 == 0 ) {
					outer:
					while ( true ) {
						System.out.println( "#0" );
						if ( 2 != 0 ) {
							inner:
							while ( true ) {
								System.out.println( "#1" );
								if ( 2 == 0 ) {
									break;
								}

								while ( true ) {
									System.out.println( "#2" );
									if ( 2 != 0 ) {
										while ( true ) {
											System.out.println( "#3" );
											if ( 2 == 0 ) {
												continue inner;
											}

											while ( true ) {
												System.out.println( "#4" );
												if ( 2 != 0 ) {
													System.out.println( "#5" );
													if ( 2 != 0 ) {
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
				return;
			}
		}
	}

	@Override
	public void animateTick(BlockState state, World4 world, Vector3 pos, Random random) {
		while ( true ) {
			if ( 14 != 0 ) {
				if ( 2 == 0 ) {
					outer:
					while ( true ) {
						System.out.println( "#0" );
						if ( 2 != 0 ) {
							inner:
							while ( true ) {
								System.out.println( "#1" );
								if ( 2 == 0 ) {
									break;
								}

								while ( true ) {
									System.out.println( "#2" );
									if ( 2 != 0 ) {
										while ( true ) {
											System.out.println( "#3" );
											if ( 2 == 0 ) {
												continue inner;
											}

											while ( true ) {
												System.out.println( "#4" );
												if ( 2 != 0 ) {
													System.out.println( "#5" );
													if ( 2 != 0 ) {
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
				int guard = 0x44e753f & 0xf93c73b3;
				// The base tick runs before the extra particle, so this method adds to what
				// BlockBase2 does on a tick instead of replacing it.
				super.animateTick( state, world, pos, random );
				// nextInt(10) returns 0 to 9, so a particle appears on about one call in ten. Its
				// x and z offsets each come from nextDouble in [0, 1), y is fixed at 1.1 above the
				// position, and all three velocity components are zero.
				if ( random.nextInt( 10 ) == 0 ) {
					world.spawnParticle( ParticleType.AMBIENT, pos.getX() + random.nextDouble(), pos.getY() + 1.1, pos.getZ() + random.nextDouble(), 0.0, 0.0, 0.0 );
				}
				guard &= 0x158d2bbf;
				return;
			}
		}
	}

	/**
	 * Returns nothing; all of its output is the SplineInterpolator calls it makes, issued in the
	 * order the walk reaches them, from phase 0 towards limit.
	 */
	@Override
	public void layoutItems(RenderTask task, CurveFitter2 fitter) {
		while ( true ) {
			if ( 14 != 0 ) {
				if ( 2 == 0 ) {
					outer:
					while ( true ) {
						System.out.println( "#0" );
						if ( 2 != 0 ) {
							inner:
							while ( true ) {
								System.out.println( "#1" );
								if ( 2 == 0 ) {
									break;
								}

								while ( true ) {
									System.out.println( "#2" );
									if ( 2 != 0 ) {
										while ( true ) {
											System.out.println( "#3" );
											if ( 2 == 0 ) {
												continue inner;
											}

											while ( true ) {
												System.out.println( "#4" );
												if ( 2 != 0 ) {
													System.out.println( "#5" );
													if ( 2 != 0 ) {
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
				// the guard bits only steer control flow
				int guard = 0xd110c905 & 0xe5f7bf1e;
				// flag set means leave the method. A tolerance of exactly 0.0 creates the
				// interpolator for this block and task and walks nothing, while any other
				// tolerance, negative ones included, goes on to the walk.
				boolean flag;
				if ( SplineInterpolator.tolerance != 0.0 ) {
					flag = false;
				}
				else {
					SplineInterpolator.create( this, task );
					flag = true;
				}

				layout:
				while ( true ) {
					if ( flag ) {
						// guard starts as 0xc1108904, the AND of the two constants above, and its
						// 0x800 bit is set, so a raised flag returns here at once, both for the
						// zero-tolerance case and at the end of the walk.
						if ( ( guard & 0x800 ) != 0 ) {
							guard &= 0x523dee7f;
							return;
						}
						flag = false;
						continue;
					}
					// The 0x2000 bit is clear in that value, so on the first pass with flag false
					// control falls through and guard becomes 0xc0108904 before the walk is set
					// up.
					if ( ( guard & 0x2000 ) != 0 ) {
						guard &= 0x41e26e77;
						flag = true;
						continue;
					}
					guard &= 0xde74cf6e;
					// 0x1859 & ~0x185d is 0 and 0x2a4e & ~0x2a4f is 0, so the walk starts at the
					// first table entry and startY is the value of that entry.
					int phase = 0x1859 & ~0x185d;
					int limit = RenderTask.getBufferLimit();
					double startY = TableLookup.values[ 0x2a4e & ~0x2a4f ];
					// Profiling starts only on the walking path, not when the zero-tolerance case
					// returns early.
					Profiler.start();
					while ( true ) {
						double deltaY = 0.0;
						int index;
						double minYDelta;
						int low;
						// With a mode set, the scan moves index forward while the next entry is
						// still below startY, and it stops at limit - 1 because 0x1401 & 0x21c3
						// and 0x823 ^ 0x822 are both 1. Example: values 5, 2, 3, 7 with limit 4
						// and phase 0 give startY 5; the scan passes 2 and 3 and stops at index 2
						// because 7 is not below 5, so low is 2.
						if ( SplineInterpolator.mode != Phase.NONE ) {
							int nextGuard = guard & 0xc8f34f6c;
							// deltaY sits one thousandth of the tolerance below startY, so a
							// tolerance of 50 with startY 5 gives 4.95; minYDelta is then set to
							// startY itself.
							deltaY = startY - SplineInterpolator.tolerance * 0.001;
							index = phase;
							while ( true ) {
								if ( index >= limit - ( 0x1401 & 0x21c3 )
										|| !( TableLookup.values[ index + ( 0x823 ^ 0x822 ) ] < startY ) ) {
									guard = nextGuard & 0xfdb66a57;
									minYDelta = startY;
									low = index;
									break;
								}
								index++;
							}
						}
						else {
							// 0x120 ^ 0x121 is 1, so tolerance 3.7 with phase 0 gives index
							// floor(3.7) + 0 - 1 = 2. A tolerance below 1 still covers one
							// entry, so the index stays at phase.
							index = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + phase - ( 0x120 ^ 0x121 );
							double firstY = TableLookup.values[ phase ];
							minYDelta = firstY;
							low = index;
							// When index is at or past limit, deltaY stays 0.0 and low keeps that
							// index, which the chooser below routes to state 0, where nothing is
							// created.
							if ( index < limit ) {
								deltaY = TableLookup.values[ index ];
								low = index;
								minYDelta = firstY;
							}
						}

						resolve:
						while ( true ) {
							int state;
							// This branch leaves guard at 0xc0100804 and the other branch leaves
							// it at 0xc0108904. Both reduce to 0x40000804 after the 0x45802c45
							// mask below, so the two modes follow the same guard tests, and guard
							// keeps that value on every later pass.
							if ( ( guard & 0x800000 ) != 0 ) {
								guard &= 0x75f6f261;
								state = 8;
							}
							else if ( ( guard & 0x800000 ) != 0 ) {
								guard &= 0xc77b6996;
								state = 7;
							}
							else if ( ( guard & 0x4000000 ) == 0 ) {
								if ( ( guard & 0x8000000 ) != 0 ) {
									guard &= 0xf68b1229;
									state = 5;
								}
								else if ( ( guard & 0x8000000 ) != 0 ) {
									guard &= 0xb37cd4a9;
									state = 4;
								}
								else if ( ( guard & 0x8000000 ) != 0 ) {
									guard &= 0x4eb0f821;
									state = 3;
								}
								else if ( ( guard & 0x7fffffff ) == 0 ) {
									guard &= 0x9d43bf5b;
									state = 2;
								}
								else if ( ( guard & 0x800 ) != 0 ) {
									if ( ( guard & 4 ) == 0 ) {
										guard &= 0xe7fe2457;
										state = 0;
									}
									else {
										guard &= 0x45802c45;
										// With guard at 0x40000804, the first state depends only
										// on the data: 0 when low is at or past limit, 1 for any
										// kind other than SURFACE, and 3 for SURFACE.
										if ( low >= limit ) {
											state = 0;
										}
										else if ( SplineInterpolator.kind != Mode.SURFACE ) {
											state = 1;
										}
										else {
											state = 3;
										}
									}
								}
								else {
									state = 1;
								}
							}
							else {
								state = 6;
							}

							int next;
							dispatch:
							while ( true ) {
								switch ( state ) {
								// With guard at 0x40000804, state 0 sets index to 0 (~0x236c &
								// 0x234c is 0) and breaks to the code after the switch. With a
								// mode set, that code moves the phase on by one entry; without a
								// mode it sends the walk to state 8, past low.
								case 0:
									if ( ( guard & 0x8000000 ) == 0 ) {
										if ( ( guard & 0x800 ) == 0 ) {
											guard &= 0x1ba841e0;
											state = 7;
											continue;
										}
										if ( ( guard & 0x20000000 ) == 0 ) {
											if ( ( guard & 0x2000000 ) != 0 ) {
												guard &= 0xd4cb1f90;
												state = 5;
												continue;
											}
											if ( ( guard & 0x2000 ) == 0 ) {
												if ( ( guard & 0x2000000 ) == 0 ) {
													if ( ( guard & 0x800000 ) != 0 ) {
														guard &= 0xb7a227a7;
														state = 2;
														continue;
													}
													if ( ( guard & 0x800 ) == 0 ) {
														guard &= 0x3b38670e;
														state = 1;
														continue;
													}
													if ( ( guard & 0x7fffffff ) == 0 ) {
														guard &= 0x7b31cd5;
														continue resolve;
													}
													guard &= 0xd3449a7d;
													index = ~0x236c & 0x234c;
													break;
												}
												state = 3;
												continue;
											}
											state = 4;
											continue;
										}
										state = 6;
										continue;
									}
									state = 8;
									continue;
								case 1:
									if ( ( guard & 0x20000000 ) == 0 ) {
										if ( ( guard & 0x2000000 ) != 0 ) {
											guard &= 0x6e43e12;
											state = 7;
											continue;
										}
										if ( ( guard & 0x20 ) != 0 ) {
											guard &= 0x72194e5b;
											state = 6;
											continue;
										}
										if ( ( guard & 8 ) != 0 ) {
											guard &= 0xe62c59b7;
											state = 5;
											continue;
										}
										if ( ( guard & 0x20000000 ) == 0 ) {
											if ( ( guard & 0x8000000 ) != 0 ) {
												guard &= 0x40800416;
												state = 3;
												continue;
											}
											if ( ( guard & 0x40000000 ) != 0 ) {
												if ( ( guard & 0x2000 ) != 0 ) {
													guard &= 0x7d8698df;
													state = 0;
													continue;
												}
												if ( ( guard & 0x7fffffff ) != 0 ) {
													guard &= 0xc00a5e14;
													// State 1 looks at the kind again: OCEAN_FLOOR
													// replaces minYDelta with deltaY and goes to state
													// 3, and any other non-SURFACE kind goes to state 2
													// to average the two.
													if ( SplineInterpolator.kind != Mode.OCEAN_FLOOR ) {
														state = 2;
														continue;
													}
													minYDelta = deltaY;
													state = 3;
													continue;
												}
												continue resolve;
											}
											state = 2;
											continue;
										}
										state = 4;
										continue;
									}
									state = 8;
									continue;
								case 2:
									if ( ( guard & 0x20000 ) == 0 ) {
										if ( ( guard & 0x20000 ) == 0 ) {
											if ( ( guard & 0x800 ) == 0 ) {
												guard &= 0x98321430;
												state = 6;
												continue;
											}
											if ( ( guard & 4 ) == 0 ) {
												guard &= 0x6b457605;
												state = 5;
												continue;
											}
											if ( ( guard & 8 ) == 0 ) {
												if ( ( guard & 0x2000000 ) == 0 ) {
													if ( ( guard & 0x20000 ) == 0 ) {
														if ( ( guard & 4 ) != 0 ) {
															if ( ( guard & 0x20000 ) != 0 ) {
																guard &= 0x4f22d0cd;
																continue resolve;
															}
															guard &= 0x71d1ed24;
															// Example: deltaY 4.0 and minYDelta 6.0 give 5.0.
															// Both this path and the OCEAN_FLOOR path then reach
															// state 3 with their adjusted minYDelta.
															minYDelta = 0.5 * ( deltaY + minYDelta );
															state = 3;
															continue;
														}
														state = 0;
														continue;
													}
													state = 1;
													continue;
												}
												state = 3;
												continue;
											}
											state = 4;
											continue;
										}
										state = 7;
										continue;
									}
									state = 8;
									continue;
								case 3:
									if ( ( guard & 0x2000000 ) != 0 ) {
										guard &= 0xae8589f0;
										state = 8;
										continue;
									}
									if ( ( guard & 0x20 ) != 0 ) {
										guard &= 0x787fd60e;
										state = 7;
										continue;
									}
									if ( ( guard & 0x4000000 ) != 0 ) {
										guard &= 0x73747497;
										state = 6;
										continue;
									}
									if ( ( guard & 0x20000 ) != 0 ) {
										guard &= 0x323f668d;
										state = 5;
										continue;
									}
									if ( ( guard & 0x8000000 ) != 0 ) {
										guard &= 0x20e74ef3;
										state = 4;
										continue;
									}
									if ( ( guard & 0x2000000 ) == 0 ) {
										if ( ( guard & 8 ) != 0 ) {
											guard &= 0xe5371e88;
											state = 1;
											continue;
										}
										if ( ( guard & 0x20 ) == 0 ) {
											if ( ( guard & 0x20 ) != 0 ) {
												guard &= 0x24d1f57d;
												continue resolve;
											}
											guard &= 0xe3eba875;
											// A range is made with a mode set only in PARTIAL mode
											// when the entry at the current phase lies below
											// startY; index then becomes 1 (0x18 ^ 0x19).
											// Otherwise state 4 resets index to 0 (~0x41f6 &
											// 0x4176 is 0) before state 5.
											if ( SplineInterpolator.mode != Phase.PARTIAL
													|| !( TableLookup.values[ phase ] < startY ) ) {
												state = 4;
												continue;
											}
											index = 0x18 ^ 0x19;
											state = 5;
											continue;
										}
										state = 0;
										continue;
									}
									state = 2;
									continue;
								case 4:
									if ( ( guard & 0x20000 ) != 0 ) {
										guard &= 0x8411eef;
										state = 8;
										continue;
									}
									if ( ( guard & 0x200000 ) == 0 ) {
										if ( ( guard & 0x2000000 ) != 0 ) {
											guard &= 0x73db10fb;
											state = 6;
											continue;
										}
										if ( ( guard & 0x20000 ) == 0 ) {
											if ( ( guard & 0x800 ) == 0 ) {
												guard &= 0xdc12d2c4;
												state = 3;
												continue;
											}
											if ( ( guard & 0x20 ) != 0 ) {
												guard &= 0xd535fe24;
												state = 2;
												continue;
											}
											if ( ( guard & 0x2000000 ) != 0 ) {
												guard &= 0x12cd37af;
												state = 1;
												continue;
											}
											if ( ( guard & 0x4000000 ) != 0 ) {
												guard &= 0xe591d4f7;
												state = 0;
												continue;
											}
											if ( ( guard & 0x200000 ) != 0 ) {
												guard &= 0x8963d752;
												continue resolve;
											}
											guard &= 0x70d7ba14;
											index = ~0x41f6 & 0x4176;
											state = 5;
											continue;
										}
										state = 5;
										continue;
									}
									state = 7;
									continue;
								case 5:
									if ( ( guard & 0x200000 ) == 0 ) {
										if ( ( guard & 0x20000 ) != 0 ) {
											guard &= 0x3d5135b9;
											state = 7;
											continue;
										}
										if ( ( guard & 0x20000000 ) != 0 ) {
											guard &= 0x292e540e;
											state = 6;
											continue;
										}
										if ( ( guard & 0x7fffffff ) == 0 ) {
											guard &= 0x6f00b9ce;
											state = 4;
											continue;
										}
										if ( ( guard & 0x40000000 ) != 0 ) {
											if ( ( guard & 8 ) != 0 ) {
												guard &= 0x1d96febc;
												state = 2;
												continue;
											}
											if ( ( guard & 0x4000000 ) == 0 ) {
												if ( ( guard & 0x20000000 ) == 0 ) {
													if ( ( guard & 0x20000 ) != 0 ) {
														guard &= 0x6a03ef84;
														continue resolve;
													}
													guard &= 0x4edc5acc;
													// Later states read index as a flag: 0 creates a
													// sample and moves the phase on by one entry,
													// non-zero creates a range and moves past it.
													if ( SplineInterpolator.mode == Phase.NONE || index != 0 ) {
														// Without a mode, every pass that reaches this point
														// creates a range, whatever index holds.
														state = 6;
														continue;
													}
													state = 7;
													continue;
												}
												state = 0;
												continue;
											}
											state = 1;
											continue;
										}
										state = 3;
										continue;
									}
									state = 8;
									continue;
								case 6:
									if ( ( guard & 0x2000 ) != 0 ) {
										guard &= 0x1889a718;
										state = 8;
										continue;
									}
									if ( ( guard & 0x7fffffff ) != 0 ) {
										if ( ( guard & 0x800000 ) != 0 ) {
											guard &= 0xdf10d4e0;
											state = 5;
											continue;
										}
										if ( ( guard & 0x2000 ) != 0 ) {
											guard &= 0x7ccb79c8;
											state = 4;
											continue;
										}
										if ( ( guard & 0x4000000 ) != 0 ) {
											guard &= 0xd8f847e4;
											state = 3;
											continue;
										}
										if ( ( guard & 0x2000 ) != 0 ) {
											guard &= 0xb87790ec;
											state = 2;
											continue;
										}
										if ( ( guard & 0x40000000 ) != 0 ) {
											if ( ( guard & 0x7fffffff ) != 0 ) {
												if ( ( guard & 0x20000000 ) != 0 ) {
													guard &= 0x5eea12d4;
													continue resolve;
												}
												guard &= 0xf552ccdd;
												// The range is given minYDelta, the current phase
												// and low. In NONE mode, low is
												// max(floor(tolerance), 1) + phase - 1, so a
												// tolerance of 3.7 at phase 0 passes phase 0 and low
												// 2.
												SplineInterpolator.createRange( task, minYDelta, phase, low );
												break;
											}
											state = 0;
											continue;
										}
										state = 1;
										continue;
									}
									state = 7;
									continue;
								case 7:
									if ( ( guard & 0x4000000 ) != 0 ) {
										guard &= 0x4e2715a7;
										state = 8;
										continue;
									}
									if ( ( guard & 0x20 ) == 0 ) {
										if ( ( guard & 8 ) == 0 ) {
											if ( ( guard & 4 ) != 0 ) {
												if ( ( guard & 0x7fffffff ) != 0 ) {
													if ( ( guard & 0x40000000 ) != 0 ) {
														if ( ( guard & 0x20000000 ) != 0 ) {
															guard &= 0x45d6af32;
															state = 1;
															continue;
														}
														if ( ( guard & 0x4000000 ) != 0 ) {
															guard &= 0xc0267f85;
															state = 0;
															continue;
														}
														if ( ( guard & 0x800 ) == 0 ) {
															guard &= 0x4a41ba3e;
															continue resolve;
														}
														guard &= 0x7a20fbed;
														// A sample carries minYDelta, a fixed 0.0 and the
														// value RenderTask.isEnabled() returns at the moment
														// of this call; it uses neither phase nor low.
														SplineInterpolator.createSample( RenderTask.isEnabled(), minYDelta, 0.0 );
														break;
													}
													state = 2;
													continue;
												}
												state = 3;
												continue;
											}
											state = 4;
											continue;
										}
										state = 5;
										continue;
									}
									state = 6;
									continue;
								default:
									if ( ( guard & 0x8000000 ) == 0 ) {
										if ( ( guard & 0x20000 ) == 0 ) {
											if ( ( guard & 8 ) != 0 ) {
												guard &= 0xf0e50339;
												state = 5;
												continue;
											}
											if ( ( guard & 0x2000000 ) != 0 ) {
												guard &= 0xb99b3a56;
												state = 4;
												continue;
											}
											if ( ( guard & 8 ) != 0 ) {
												guard &= 0x2ede1b94;
												state = 3;
												continue;
											}
											if ( ( guard & 8 ) == 0 ) {
												if ( ( guard & 0x2000 ) == 0 ) {
													if ( ( guard & 0x40000000 ) == 0 ) {
														guard &= 0xab5e5b16;
														state = 0;
														continue;
													}
													if ( ( guard & 0x7fffffff ) == 0 ) {
														guard &= 0x9dd7960e;
														continue resolve;
													}
													guard &= 0xf59e4c16;
													// State 8 resumes after low: 0x14a1 & 0x201d is 1,
													// so next is low + 1, and the entries up to low that
													// a range was just given are not walked again.
													next = low + ( 0x14a1 & 0x201d );
													break dispatch;
												}
												state = 1;
												continue;
											}
											state = 2;
											continue;
										}
										state = 6;
										continue;
									}
									state = 7;
									continue;
								}
								// Without a mode, control that leaves the switch always moves on
								// through state 8, past low, whether or not a range was created.
								if ( SplineInterpolator.mode == Phase.NONE ) {
									state = 8;
									continue;
								}
								// With index 0, next is phase + 1, so the walk moves forward by
								// one entry.
								next = phase + 1;
								if ( index == 0 ) {
									break;
								}
								state = 8;
							}

							guard &= 0x5cd03e84;
							phase = next;
							// 0x465 & 0x6803 is 1, so the walk goes on while next is at most limit
							// - 1. With limit 4 it stops once next reaches 4, and setting flag
							// makes the layout loop return through its 0x800 test.
							if ( next <= limit - ( 0x465 & 0x6803 ) ) {
								break;
							}
							flag = true;
							continue layout;
						}
					}
				}
			}
		}
	}

}
