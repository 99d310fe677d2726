package app.search.sorted;

import lib.core.engine.types.Mode;
import lib.core.engine.types.Phase;
import lib.core.engine.math.Numbers;
import lib.core.engine.Profiler;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.SampleCursor;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.curve15.RenderTask;

import common.math.MathUtil;

/**
 * Tracks entries keyed by Item2, each holding a start and end tick. Time is an integer tick
 * counter that only expire() advances.
 */
public class ExpiringCache {
	private int time;
	private final Map<Item2, SampleCursor> cursors;

	public ExpiringCache() {
		while (true) {
			if (14 != 0) {
				// The map has no fixed capacity or ordering. Keys are compared by Item2's
				// equals/hashCode.
				this.cursors = Maps.newHashMap();
				return;
			}
		}
	}

	/**
	 * True exactly when the entry's remaining fraction at offset 0 is above zero. The else branch
	 * yields 0x110b & 0x401 = 1, and the other branch yields 0. Missing entries and entries whose
	 * end has been reached both report false.
	 */
	public boolean isCached(Item2 item) {
		while (true) {
			if (14 != 0) {
				int bits = 0xc8a32f39 & 0x9dcb5fb4;
				int result;
				if (!(fractionOf(item, 0.0f) > 0.0f)) {
					bits &= 0xd38b5dd1;
					result = ~0x72fa & 0x72da;
				} else {
					result = 0x110b & 0x401;
				}
				return (result) != 0;
			}
		}
	}

	// Remaining share of the entry's lifetime at the given offset, clamped to [0, 1].
	public float fractionOf(Item2 item, float delayInMs) {
		while (true) {
			if (14 != 0) {
				SampleCursor cursor = this.cursors.get(item);
				// An unknown item reads as fully expired rather than throwing.
				if (cursor == null) {
					return 0.0f;
				}
				// Span is end minus start, which equals the duration given to put(). A zero
				// duration makes this a float division by zero, so the clamp input is not finite.
				float span = SampleCursor.endOf(cursor) - SampleCursor.startOf(cursor);
				return MathUtil.clamp((SampleCursor.endOf(cursor) - (this.time + delayInMs)) / span, 0.0f, 1.0f);
			}
		}
	}

	/**
	 * Advances time by one tick per call (0x...80 ^ 0x...81 = 1). It then drops every entry whose
	 * end is at or before the new time.
	 */
	public void expire() {
		while (true) {
			if (14 != 0) {
				int bits = 0xf87bcad5 & 0xfd5dbef4;
				this.time += (0xffff8080 ^ 0xffff8081);
				if (!this.cursors.isEmpty()) {
					// Removal goes through the iterator, because removing from the map inside the
					// loop would make the iteration fail.
					Iterator<Map.Entry<Item2, SampleCursor>> iterator = this.cursors.entrySet().iterator();
					while (true) {
						bits &= 0xf8e186d2;
						if (!iterator.hasNext()) {
							break;
						}
						Map.Entry<Item2, SampleCursor> entry = iterator.next();
						// Uses <=, so an entry put with duration d at time t is gone after the
						// call that reaches t + d.
						if (SampleCursor.endOf(entry.getValue()) <= this.time) {
							iterator.remove();
							// The eviction hook runs after the entry has left the map, so the hook
							// already sees the item as not cached.
							onEvict(entry.getKey());
						}
						bits &= 0xf865dbf3;
					}
				}
				return;
			}
		}
	}

	/**
	 * Putting an item that is already present replaces its entry and restarts its lifetime from
	 * the current tick. A negative duration gives an end before the start.
	 */
	public void put(Item2 item, int durationInMs) {
		while (true) {
			if (14 != 0) {
				// Start and end are absolute ticks, so later expire() calls compare them directly
				// against time.
				this.cursors.put(item, new SampleCursor(this, this.time, this.time + durationInMs, null));
				schedule(item, durationInMs);
				return;
			}
		}
	}

	/**
	 * The eviction hook runs even when the item was not in the map.
	 */
	public void remove(Item2 item) {
		while (true) {
			if (14 != 0) {
				this.cursors.remove(item);
				onEvict(item);
				return;
			}
		}
	}

	public void schedule(Item2 item, int durationInMs) {
		while (true) {
			if (14 != 0) {
				return;
			}
		}
	}

	public void onEvict(Item2 item) {
		while (true) {
			if (14 != 0) {
				return;
			}
		}
	}

	public void render(RenderTask task, CurveFitter2 fitter) {
		while (true) {
			if (14 != 0) {
				int bits = 0x24b46a12 & 0x6dd54f76;
				boolean create;
				// SplineInterpolator.create runs only when the tolerance is exactly zero.
				// Otherwise rendering proceeds with the existing interpolator state.
				if (SplineInterpolator.tolerance != 0.0) {
					create = false;
				} else {
					SplineInterpolator.create(this, task);
					create = true;
				}
				outer: while (true) {
					if (create) {
						if ((bits & 0x400000) != 0) {
							bits &= 0x8ad9f3b3;
							create = false;
							continue;
						}
						return;
					}
					if ((bits & 0x7fffffff) == 0) {
						bits &= 0xeaa1e0b2;
						create = true;
						continue;
					}
					bits &= 0x60b7ce9e;
					// Evaluates to 0, so the walk over TableLookup.values starts at the first
					// element.
					int index = ~0x2a77 & 0x2257;
					// Indices used below must stay under this limit. Every read of
					// TableLookup.values is guarded against it, except the reads at index, which
					// rely on the end-of-loop check.
					int tableLimit = RenderTask.getBufferLimit();
					// Evaluates to index 0, so mouseX is the first table value.
					double mouseX = TableLookup.values[~0x73ec & 0x51a8];
					Profiler.begin();
					while (true) {
						double targetX = 0.0;
						int nextIndex;
						double lastX;
						int next;
						if (SplineInterpolator.mode != Phase.NONE) {
							int masked = bits & 0xe0ff9fd3;
							// Tolerance is scaled by 0.001 here, which treats it in thousandths
							// relative to the table values.
							targetX = mouseX - SplineInterpolator.tolerance * 0.001;
							nextIndex = index;
							while (true) {
								// Both constants equal 1. The scan stops at tableLimit - 1 so that
								// nextIndex + 1 stays in range, or stops at the first following
								// value not below mouseX.
								if (nextIndex >= tableLimit - (0x4a09 & 0x561)
										|| !(TableLookup.values[nextIndex + (0x2e0 ^ 0x2e1)] < mouseX)) {
									bits = masked & 0xf8e71e5b;
									lastX = mouseX;
									next = nextIndex;
									break;
								}
								nextIndex++;
							}
						} else {
							// The constant is 1. For example, with tolerance 2.6 and index 4,
							// nextIndex is 3 + 4 - 1 = 6.
							nextIndex = Math.max(index, Numbers.round(SplineInterpolator.tolerance) + index - (0x2406 ^ 0x2407));
							double actualX = TableLookup.values[index];
							lastX = actualX;
							next = nextIndex;
							// Past the limit, targetX stays 0.0 and next still points beyond the
							// table. Later states check next >= tableLimit before drawing.
							if (nextIndex < tableLimit) {
								targetX = TableLookup.values[nextIndex];
								next = nextIndex;
								lastX = actualX;
							}
						}
						// state machine steered by the bits mask
						dispatch: while (true) {
							int state;
							if ((bits & 0x40000) != 0) {
								if ((bits & 0x800) != 0) {
									if ((bits & 0x400000) != 0) {
										bits &= 0xa03f5c58;
										state = 6;
									} else if ((bits & 0x20000) == 0) {
										if ((bits & 0x200) == 0) {
											bits &= 0xf4365920;
											state = 4;
										} else if ((bits & 2) == 0) {
											bits &= 0xe3544211;
											state = 3;
										} else if ((bits & 0x20000000) == 0) {
											bits &= 0xab9f4266;
											state = 2;
										} else if ((bits & 0x8000) != 0) {
											bits &= 0xd0c8d33;
											state = 1;
										} else if ((bits & 0x8000) != 0) {
											bits &= 0xe22ebccf;
											state = 0;
										} else {
											bits &= 0xe1e6aed3;
											// This is where the table-end check and the
											// Mode.SURFACE choice pick the next state.
											if (next >= tableLimit) {
												state = 0;
											} else if (SplineInterpolator.kind != Mode.SURFACE) {
												state = 1;
											} else {
												state = 3;
											}
										}
									} else {
										state = 5;
									}
								} else {
									state = 7;
								}
							} else {
								state = 8;
							}
							int nextStart;
							step: while (true) {
								switch (state) {
									case 0:
										if ((bits & 0x7fffffff) == 0) {
											bits &= 0x7e4d366c;
											state = 8;
											continue;
										}
										if ((bits & 0x40000) == 0) {
											bits &= 0xf51c812e;
											state = 7;
											continue;
										}
										if ((bits & 0x1000) != 0) {
											bits &= 0xd172b269;
											state = 6;
											continue;
										}
										if ((bits & 0x40000) != 0) {
											if ((bits & 0x1000000) != 0) {
												bits &= 0x85837453;
												state = 4;
												continue;
											}
											if ((bits & 0x10) == 0) {
												bits &= 0x9e4d111;
												state = 3;
												continue;
											}
											if ((bits & 0x20000000) == 0) {
												bits &= ~0x485094;
												state = 2;
												continue;
											}
											if ((bits & 2) == 0) {
												bits &= 0xc8e6a2a7;
												state = 1;
												continue;
											}
											if ((bits & 0x800) != 0) {
												bits &= 0x74a4cffa;
												nextIndex = 0xdd4 & ~0xdd7;
												break;
											}
											continue dispatch;
										}
										state = 5;
										continue;
									case 1:
										if ((bits & 0x10000000) == 0) {
											if ((bits & 0x200) == 0) {
												bits &= 0xcce3dbe7;
												state = 7;
												continue;
											}
											if ((bits & 0x40000) != 0) {
												if ((bits & 0x7fffffff) != 0) {
													if ((bits & 0x400000) == 0) {
														if ((bits & 0x20000000) != 0) {
															if ((bits & 0x10) == 0) {
																bits &= 0xdbfb4574;
																state = 2;
																continue;
															}
															if ((bits & 0x800000) == 0) {
																bits &= 0x41ffca98;
																state = 0;
																continue;
															}
															if ((bits & 0x10000) == 0) {
																bits &= 0x68f62a12;
																if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
																	state = 2;
																	continue;
																}
																lastX = targetX;
																state = 3;
																continue;
															}
															continue dispatch;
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
										}
										state = 8;
										continue;
									case 2:
										if ((bits & 0x800000) == 0) {
											bits &= 0x1fe0042e;
											state = 8;
											continue;
										}
										if ((bits & 0x20000) != 0) {
											bits &= ~0xd38c3c;
											state = 7;
											continue;
										}
										if ((bits & 0x20000000) != 0) {
											if ((bits & 0x8000) == 0) {
												if ((bits & 0x2000000) != 0) {
													bits &= 0x97933976;
													state = 4;
													continue;
												}
												if ((bits & 0x200) != 0) {
													if ((bits & 0x40000) != 0) {
														if ((bits & 0x10) != 0) {
															if ((bits & 0x10) != 0) {
																bits &= 0xe2fd7b7b;
																// Moves lastX to the midpoint between the target and
																// the previous x. For example, 2.0 and 4.0 give 3.0.
																lastX = 0.5 * (targetX + lastX);
																state = 3;
																continue;
															}
															continue dispatch;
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
											state = 5;
											continue;
										}
										state = 6;
										continue;
									case 3:
										if ((bits & 0x10000) == 0) {
											if ((bits & 0x10000000) == 0) {
												if ((bits & 0x800000) == 0) {
													bits &= 0x86775b60;
													state = 6;
													continue;
												}
												if ((bits & 0x800) != 0) {
													if ((bits & 0x2000000) == 0) {
														if ((bits & 0x10) != 0) {
															if ((bits & 0x7fffffff) == 0) {
																bits &= 0x5e222beb;
																state = 1;
																continue;
															}
															if ((bits & 0x10) != 0) {
																if ((bits & 0x10000000) != 0) {
																	bits &= 0x4c1cf32d;
																	continue dispatch;
																}
																bits &= 0xe0fdca57;
																if (SplineInterpolator.mode != Phase.PARTIAL
																		|| !(TableLookup.values[index] < mouseX)) {
																	state = 4;
																	continue;
																}
																nextIndex = 0x18a0 ^ 0x18a1;
																state = 5;
																continue;
															}
															state = 0;
															continue;
														}
														state = 2;
														continue;
													}
													state = 4;
													continue;
												}
												state = 5;
												continue;
											}
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 4:
										if ((bits & 0x8000) != 0) {
											bits &= 0xa122c074;
											state = 8;
											continue;
										}
										if ((bits & 0x800000) != 0) {
											if ((bits & 0x800) != 0) {
												if ((bits & 0x10000000) != 0) {
													bits &= 0x1be6fe2d;
													state = 5;
													continue;
												}
												if ((bits & 0x2000000) != 0) {
													bits &= 0x898952d;
													state = 3;
													continue;
												}
												if ((bits & 0x10000) != 0) {
													bits &= 0x61765a9f;
													state = 2;
													continue;
												}
												if ((bits & 0x8000) != 0) {
													bits &= 0x8c5badbb;
													state = 1;
													continue;
												}
												if ((bits & 0x20000000) == 0) {
													bits &= 0x7dbb685d;
													state = 0;
													continue;
												}
												if ((bits & 0x8000) != 0) {
													bits &= 0xa11bd09e;
													continue dispatch;
												}
												bits &= 0x7f8dcb77;
												nextIndex = 0x34c8 & ~0x3cc9;
												state = 5;
												continue;
											}
											state = 6;
											continue;
										}
										state = 7;
										continue;
									case 5:
										if ((bits & 0x800) != 0) {
											if ((bits & 0x8000) == 0) {
												if ((bits & 0x800) == 0) {
													bits &= 0x64077ab4;
													state = 6;
													continue;
												}
												if ((bits & 0x10000000) != 0) {
													bits &= 0xc1f10d35;
													state = 4;
													continue;
												}
												if ((bits & 0x10) == 0) {
													bits &= 0x7089fa9e;
													state = 3;
													continue;
												}
												if ((bits & 0x10000000) != 0) {
													bits &= 0xe158cd67;
													state = 2;
													continue;
												}
												if ((bits & 0x40000) != 0) {
													if ((bits & 0x400000) != 0) {
														bits &= 0x756af6b6;
														state = 0;
														continue;
													}
													if ((bits & 0x7fffffff) == 0) {
														bits &= 0xa1f4c368;
														continue dispatch;
													}
													bits &= 0x2d940e1e;
													if (SplineInterpolator.mode == Phase.NONE || nextIndex != 0) {
														state = 6;
														continue;
													}
													state = 7;
													continue;
												}
												state = 1;
												continue;
											}
											state = 7;
											continue;
										}
										state = 8;
										continue;
									case 6:
										if ((bits & 2) == 0) {
											bits &= 0xe5f720ef;
											state = 8;
											continue;
										}
										if ((bits & 0x800000) != 0) {
											if ((bits & 0x20000000) != 0) {
												if ((bits & 0x2000000) != 0) {
													bits &= 0x97119218;
													state = 4;
													continue;
												}
												if ((bits & 0x10000000) == 0) {
													if ((bits & 0x400000) == 0) {
														if ((bits & 0x40000000) != 0) {
															bits &= 0x80ebf35b;
															state = 1;
															continue;
														}
														if ((bits & 0x1000) == 0) {
															if ((bits & 0x200) == 0) {
																bits &= 0x4464be53;
																continue dispatch;
															}
															bits &= 0x30ddeedf;
															// This is the only place a segment is drawn. It uses
															// lastX together with the current index and the
															// chosen next index.
															SplineInterpolator.draw(task, lastX, index, next);
															break;
														}
														state = 0;
														continue;
													}
													state = 2;
													continue;
												}
												state = 3;
												continue;
											}
											state = 5;
											continue;
										}
										state = 7;
										continue;
									case 7:
										if ((bits & 0x20000) == 0) {
											if ((bits & 0x10000) != 0) {
												bits &= 0xe1b0be00;
												state = 6;
												continue;
											}
											if ((bits & 0x1000) == 0) {
												if ((bits & 0x10000) == 0) {
													if ((bits & 0x800) != 0) {
														if ((bits & 0x7fffffff) != 0) {
															if ((bits & 0x200) != 0) {
																if ((bits & 0x2000000) != 0) {
																	bits &= 0x5838a268;
																	state = 0;
																	continue;
																}
																if ((bits & 0x10) != 0) {
																	bits &= 0x77e5fa32;
																	SplineInterpolator.report(RenderTask.isEnabled(), lastX, 0.0);
																	break;
																}
																continue dispatch;
															}
															state = 1;
															continue;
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
										state = 8;
										continue;
									default:
										if ((bits & 0x8000) != 0) {
											bits &= 0x3534da96;
											state = 7;
											continue;
										}
										if ((bits & 0x2000000) == 0) {
											if ((bits & 0x800000) == 0) {
												bits &= 0xb8f5a7cc;
												state = 5;
												continue;
											}
											if ((bits & 0x800000) == 0) {
												bits &= 0x1f25adb0;
												state = 4;
												continue;
											}
											if ((bits & 0x200) == 0) {
												bits &= 0x2313c82c;
												state = 3;
												continue;
											}
											if ((bits & 0x1000000) == 0) {
												if ((bits & 0x8000) != 0) {
													bits &= 0x19a59fc;
													state = 1;
													continue;
												}
												if ((bits & 0x8000) != 0) {
													bits &= 0xab64b072;
													state = 0;
													continue;
												}
												if ((bits & 0x10000) != 0) {
													bits &= 0x8d14dbf4;
													continue dispatch;
												}
												bits &= 0xb6bc3e7a;
												// The constant is 0x111 & 0x8b = 1, so the walk
												// resumes one past the chosen next index.
												nextStart = next + (0x111 & 0x8b);
												break step;
											}
											state = 2;
											continue;
										}
										state = 6;
										continue;
								}
								if (SplineInterpolator.mode == Phase.NONE) {
									state = 8;
									continue;
								}
								nextStart = index + 1;
								// A zero nextIndex here ends the step loop with index moved on by one
								// entry.
								if (nextIndex == 0) {
									break;
								}
								state = 8;
							}
							bits &= 0xadee9f13;
							index = nextStart;
							// The constant is 1. The walk continues while the new index is at most
							// tableLimit - 1. Once it passes that, control returns to the outer
							// loop with create set.
							if (nextStart <= tableLimit - (0xffff8002 ^ 0xffff8003)) {
								break;
							}
							create = true;
							continue outer;
						}
					}
				}
			}
		}
	}
}
