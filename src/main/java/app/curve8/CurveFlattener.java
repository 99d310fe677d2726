package app.curve8;

import engine.core.common.Profiler;
import engine.core.common.state.Mode;
import engine.core.common.state.Phase;
import engine.core.common.math.MathUtil;

import app.curve2.SplineCurve2;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app3.ItemSource;
import app.search2.RegionFinder;
import app3.BeamRenderer;

import app.curve10.SplineInterpolator;

import app.render2.World;

import app.curve15.RenderTask;

import app.search4.Particle;

/**
 * Supplies particles for curve and item sources and walks the shared lookup table to emit curve
 * samples into a render task.
 */
public class CurveFlattener implements RegionFinder {
	private static String[] stringTable;

	static {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				break;
			}
		}
	}

	public CurveFlattener() {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				return;
			}
		}
	}

	/**
	 * Builds a beam renderer at the given world position. The particle carries only the world and
	 * x, y, z; the curve and the three velocity components are not passed to it.
	 */
	public Particle flatten(SplineCurve2 curve,
			World world, double x, double y, double z, double velocityX,
			double velocityY, double velocityZ) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				return new BeamRenderer(world, x, y, z, null);
			}
		}
	}

	/**
	 * Delegates to the curve overload by casting the source, so a source that is not a
	 * SplineCurve2 throws ClassCastException here before any particle is built.
	 */
	@Override
	public Particle flatten(ItemSource source, World world, double x,
			double y, double z, double velocityX, double velocityY, double velocityZ) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				return this.flatten((SplineCurve2) source, world, x, y,
						z, velocityX, velocityY, velocityZ);
			}
		}
	}

	/**
	 * Emits the curve into the task. When the interpolator step is exactly zero, the curve is
	 * handed over whole through emit(this, task). Otherwise the table is scanned from its first
	 * entry, and samples are emitted one position at a time.
	 */
	public void drawCurve(RenderTask task, Bounds2 bounds) {
		while (true) {
			if (14 != 0) {
				if (2 == 0) {
					outer: while (true) {
						System.out.println("#0");
						if (2 != 0) {
							middle: while (true) {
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
												continue middle;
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
				int guard = 0x5c1e3b1f & 0xf21f1197;
				int finished;
				// The test is for exact equality with 0.0, so a tiny non-zero step still takes the
				// scanning path.
				if (SplineInterpolator.step != 0.0) {
					finished = 0;
				} else {
					SplineInterpolator.emit(this, task);
					finished = 1;
				}
				// This loop is left only through the return below. The finished flag is cleared
				// and retried whenever the guard still has bit 0x80 set.
				main: while (true) {
					if (finished != 0) {
						if ((guard & 0x80) == 0) {
							return;
						}
						finished = 0;
						continue;
					}
					if ((guard & 0x10) != 0) {
						guard &= 0x579adf3f;
						// Both bitwise expressions here evaluate to zero, so the scan starts at
						// index 0 and reference is the first table entry.
						int index = 0x68f8 & ~0x68fc;
						// The limit is read once per pass. Entries added to the buffer after this
						// point are not seen until drawCurve is called again.
						int limit = RenderTask.getBufferLimit();
						double reference = TableLookup.values[~0x5d4f & 0x5946];
						// The profiler tick happens once per scan, not once per emitted sample.
						Profiler.tick();
						while (true) {
							double target = 0.0;
							int cursor;
							double value;
							int position;
							if (SplineInterpolator.mode != Phase.NONE) {
								int savedGuard = guard & 0xf8b39597;
								// The target sits just below the reference, scaled by step. For
								// example, a step of 500 gives reference - 0.5.
								target = reference - SplineInterpolator.step * 0.001;
								cursor = index;
								// advance while the next table entry is still below the reference
								while (true) {
									// The bound is limit - 1 because the comparison reads cursor +
									// 1. Stopping there keeps that read inside the table. If index
									// is already at or past limit - 1, the loop exits at once with
									// position equal to index.
									if (cursor >= limit - (0x820 ^ 0x821)
											|| !(TableLookup.values[cursor + (0x309 & 0x421)]
											< reference)) {
										// On exit, value is always the reference and position is
										// where the scan stopped, whether the scan ran out of room
										// or found an entry not below the reference.
										guard = savedGuard & 0x63f6bc56;
										value = reference;
										position = cursor;
										break;
									}
									cursor++;
								}
							} else {
								// The cursor is offset from index by the floor of the step, and is
								// never below index. Only the upper bound is checked below.
								cursor = Math.max(index, MathUtil.floor(SplineInterpolator.step) + index - (0x1859 & 0x4385));
								double first = TableLookup.values[index];
								value = first;
								position = cursor;
								// When the cursor is at or past the limit, target keeps its 0.0
								// default and only the first entry is used as the value.
								if (cursor < limit) {
									target = TableLookup.values[cursor];
									position = cursor;
									value = first;
								}
							}
							dispatch: while (true) {
								int branch;
								if ((guard & 0x7fffffff) == 0) {
									guard &= 0x7de88abb;
									branch = 8;
								} else if ((guard & 0x10) == 0) {
									guard &= 0xf89cb52f;
									branch = 7;
								} else if ((guard & 0x80) == 0) {
									if ((guard & 0x200000) == 0) {
										if ((guard & 0x20000) == 0) {
											guard &= 0x3f028b57;
											branch = 4;
										} else if ((guard & 0x200000) != 0) {
											guard &= 0x64465953;
											branch = 3;
										} else if ((guard & 0x2000000) == 0) {
											if ((guard & 0x400) == 0) {
												if ((guard & 4) != 0) {
													guard &= 0x657e36b6;
													// A position at or beyond the limit has no sample to
													// read, so it goes to the state that decides whether
													// to stop.
													if (position >= limit) {
														branch = 0;
													} else if (SplineInterpolator.filter != Mode.SURFACE) {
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
											branch = 2;
										}
									} else {
										branch = 5;
									}
								} else {
									branch = 6;
								}
								int nextIndex;
								states: while (true) {
									switch (branch) {
										case 0:
											if ((guard & 0x400) != 0) {
												guard &= 0xecd9ff34;
												branch = 8;
												continue;
											}
											if ((guard & 0x1000) != 0) {
												if ((guard & 0x10) == 0) {
													guard &= 0x75c73cd4;
													branch = 6;
													continue;
												}
												if ((guard & 0x800000) != 0) {
													guard &= 0x9ff61ba5;
													branch = 5;
													continue;
												}
												if ((guard & 0x40000000) != 0) {
													if ((guard & 0x7fffffff) != 0) {
														if ((guard & 0x400) != 0) {
															guard &= 0x85dc3179;
															branch = 2;
															continue;
														}
														if ((guard & 0x2000000) != 0) {
															guard &= 0x69f7bc55;
															branch = 1;
															continue;
														}
														if ((guard & 2) == 0) {
															guard &= 0xc54ced74;
															continue dispatch;
														}
														guard &= 0x74fbbe17;
														cursor = 0x18d4 & ~0x18d4;
														break;
													}
													branch = 3;
													continue;
												}
												branch = 4;
												continue;
											}
											branch = 7;
											continue;
										case 1:
											if ((guard & 0x100000) == 0) {
												guard &= 0x1c6847e1;
												branch = 8;
												continue;
											}
											if ((guard & 0x2000000) != 0) {
												guard &= 0x5a8ba58c;
												branch = 7;
												continue;
											}
											if ((guard & 4) == 0) {
												guard &= 0x95c02c70;
												branch = 6;
												continue;
											}
											if ((guard & 0x1000) == 0) {
												guard &= 0x75b9b456;
												branch = 5;
												continue;
											}
											if ((guard & 0x10) == 0) {
												guard &= 0xccc28d15;
												branch = 4;
												continue;
											}
											if ((guard & 0x20000) != 0) {
												if ((guard & 0x800000) != 0) {
													guard &= 0xea5b751f;
													branch = 2;
													continue;
												}
												if ((guard & 0x2000000) == 0) {
													if ((guard & 0x800000) != 0) {
														guard &= 0x48637dc1;
														continue dispatch;
													}
													guard &= 0x7992f05f;
													// Only the UPPER filter replaces the value with the
													// target. Every other filter carries the value on to
													// the averaging state.
													if (SplineInterpolator.filter != Mode.UPPER) {
														branch = 2;
														continue;
													}
													value = target;
													branch = 3;
													continue;
												}
												branch = 0;
												continue;
											}
											branch = 3;
											continue;
										case 2:
											if ((guard & 0x100000) == 0) {
												guard &= 0x6ea8b60f;
												branch = 8;
												continue;
											}
											if ((guard & 0x100000) != 0) {
												if ((guard & 2) != 0) {
													if ((guard & 0x10) != 0) {
														if ((guard & 0x800000) != 0) {
															guard &= 0xc31cd6ba;
															branch = 4;
															continue;
														}
														if ((guard & 0x400) != 0) {
															guard &= 0x7a61f9dd;
															branch = 3;
															continue;
														}
														if ((guard & 0x200000) != 0) {
															guard &= 0xd2d0b0fd;
															branch = 1;
															continue;
														}
														if ((guard & 2) == 0) {
															guard &= 0x1a98033e;
															branch = 0;
															continue;
														}
														if ((guard & 0x80) != 0) {
															guard &= 0xdf3d5e55;
															continue dispatch;
														}
														guard &= 0xd65f5a17;
														// midpoint between the two samples
														value = 0.5 * (target + value);
														branch = 3;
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
										case 3:
											if ((guard & 0x800000) == 0) {
												if ((guard & 0x40000000) == 0) {
													guard &= 0x3d81736f;
													branch = 7;
													continue;
												}
												if ((guard & 2) != 0) {
													if ((guard & 0x1000) != 0) {
														if ((guard & 0x80) != 0) {
															guard &= 0xa6cb7f5c;
															branch = 4;
															continue;
														}
														if ((guard & 0x80) == 0) {
															if ((guard & 2) != 0) {
																if ((guard & 0x20000) == 0) {
																	guard &= 0xb2ea07f9;
																	branch = 0;
																	continue;
																}
																if ((guard & 0x10) == 0) {
																	guard &= 0xf7afb329;
																	continue dispatch;
																}
																guard &= 0x4c33355f;
																// Outside the ACTIVE phase, or once the entry at
																// index is no longer below the reference, this path
																// does not reset the cursor.
																if (SplineInterpolator.mode != Phase.ACTIVE
																		|| !(TableLookup.values[index]
																		< reference)) {
																	branch = 4;
																	continue;
																}
																cursor = 0x5009 & 0x535;
																branch = 5;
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
										case 4:
											if ((guard & 0x80) == 0) {
												if ((guard & 0x400000) != 0) {
													guard &= 0x637e9dcc;
													branch = 7;
													continue;
												}
												if ((guard & 0x40000000) != 0) {
													if ((guard & 0x20000) != 0) {
														if ((guard & 0x80) == 0) {
															if ((guard & 0x7fffffff) != 0) {
																if ((guard & 4) != 0) {
																	if ((guard & 0x400) == 0) {
																		if ((guard & 2) != 0) {
																			guard &= 0xf0331a77;
																			cursor = ~0x3468 & 0x3468;
																			branch = 5;
																			continue;
																		}
																		continue dispatch;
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
														branch = 3;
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
										case 5:
											if ((guard & 0x2000000) != 0) {
												guard &= 0x569b653c;
												branch = 8;
												continue;
											}
											if ((guard & 0x40000000) == 0) {
												guard &= 0x7e0ad8a3;
												branch = 7;
												continue;
											}
											if ((guard & 0x10) != 0) {
												if ((guard & 0x100000) == 0) {
													guard &= 0x47b1f54;
													branch = 4;
													continue;
												}
												if ((guard & 0x40000000) == 0) {
													guard &= 0x11e2c5b4;
													branch = 3;
													continue;
												}
												if ((guard & 0x200000) != 0) {
													guard &= 0x1d138e4f;
													branch = 2;
													continue;
												}
												if ((guard & 0x800000) != 0) {
													guard &= 0x89fcc268;
													branch = 1;
													continue;
												}
												if ((guard & 0x100000) != 0) {
													if ((guard & 0x1000) != 0) {
														guard &= 0xdcd6b616;
														// A non-zero cursor, or the NONE phase, routes to
														// the emitting state. Only an active phase with the
														// cursor cleared to zero skips emission.
														if (SplineInterpolator.mode == Phase.NONE || cursor != 0) {
															branch = 6;
															continue;
														}
														branch = 7;
														continue;
													}
													continue dispatch;
												}
												branch = 0;
												continue;
											}
											branch = 6;
											continue;
										case 6:
											if ((guard & 0x40000000) != 0) {
												if ((guard & 0x200000) == 0) {
													if ((guard & 0x200000) != 0) {
														guard &= 0x34cfbe9;
														branch = 5;
														continue;
													}
													if ((guard & 0x400000) == 0) {
														if ((guard & 0x100000) != 0) {
															if ((guard & 0x100000) != 0) {
																if ((guard & 0x1000) != 0) {
																	if ((guard & 0x200000) != 0) {
																		guard &= 0xa9338830;
																		branch = 0;
																		continue;
																	}
																	if ((guard & 2) != 0) {
																		guard &= 0x57be937f;
																		// This emits one sample: the chosen value together
																		// with the starting index and the position the scan
																		// reached, so the task can tell which span it
																		// covers.
																		SplineInterpolator.emit(task,
																				value, index, position);
																		break;
																	}
																	continue dispatch;
																}
																branch = 1;
																continue;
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
												branch = 7;
												continue;
											}
											branch = 8;
											continue;
										case 7:
											if ((guard & 0x800000) == 0) {
												if ((guard & 0x800000) == 0) {
													if ((guard & 0x100000) != 0) {
														if ((guard & 0x20000) != 0) {
															if ((guard & 4) == 0) {
																guard &= 0x551eaec3;
																branch = 3;
																continue;
															}
															if ((guard & 4) != 0) {
																if ((guard & 0x40000000) == 0) {
																	guard &= 0xc5f49fa8;
																	branch = 1;
																	continue;
																}
																if ((guard & 0x400) == 0) {
																	if ((guard & 0x400000) != 0) {
																		guard &= 0xd4faa589;
																		continue dispatch;
																	}
																	guard &= 0xf41754de;
																	// This emits the value alone with a zero second
																	// component. It depends on whether the render task
																	// is enabled, not on the table position.
																	SplineInterpolator.emit(RenderTask.isEnabled(),
																			value, 0.0);
																	break;
																}
																branch = 0;
																continue;
															}
															branch = 2;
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
											branch = 8;
											continue;
										default:
											if ((guard & 0x400) != 0) {
												guard &= 0x2f6988ee;
												branch = 7;
												continue;
											}
											if ((guard & 0x40000000) == 0) {
												guard &= 0xeaed45fb;
												branch = 6;
												continue;
											}
											if ((guard & 0x400) == 0) {
												if ((guard & 0x1000) != 0) {
													if ((guard & 0x7fffffff) != 0) {
														if ((guard & 0x80) == 0) {
															if ((guard & 0x800000) == 0) {
																if ((guard & 0x2000000) == 0) {
																	if ((guard & 0x800000) == 0) {
																		guard &= 0x6d1eb0df;
																		// The next scan starts one entry past the position
																		// just handled. This guarantees forward progress:
																		// for example, position 7 gives nextIndex 8.
																		nextIndex = position + (0x401 & 0xb09);
																		break states;
																	}
																	continue dispatch;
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
													branch = 3;
													continue;
												}
												branch = 4;
												continue;
											}
											branch = 5;
											continue;
									}
									// In the NONE phase the state machine is re-entered rather
									// than taking the index after the current one.
									if (SplineInterpolator.mode == Phase.NONE) {
										branch = 8;
										continue;
									}
									nextIndex = index + 1;
									// A cursor of zero means the index after the current one is taken. Any
									// other cursor sends control back to the final state to
									// compute a fresh next index.
									if (cursor == 0) {
										break;
									}
									branch = 8;
								}
								guard &= 0x7d1ff43e;
								index = nextIndex;
								// Scanning continues while the next index is at most limit - 1.
								// For example, with limit 10, index 9 is still processed and index
								// 10 ends the pass.
								if (nextIndex <= limit - (0x881 & 0x121)) {
									break;
								}
								// Setting finished and jumping to the outer loop is the only way
								// the scan ends. Returning from the method is then left to the
								// guard check at the top of that loop.
								finished = 1;
								continue main;
							}
						}
					}
					finished = 1;
				}
			}
		}
	}
}
