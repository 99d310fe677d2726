/*
 * Carries one integer as a packet that moves through a DataStream as a short. write fills the
 * field by reading a short from the stream, and writeFooter sends the same field back out with
 * writeShort. dispatch and accept hand the packet to a visitor; accept does this by casting to
 * NodeVisitor. interpolate is separate from the stream path. It walks TableLookup.values up to
 * RenderTask's buffer limit in segments whose shape comes from SplineInterpolator's static mode,
 * tolerance and sampleMode, and applies one sample per segment to the task.
 */
package app.curve11;

import engine.core.shared.modes.Mode;
import engine.core.shared.modes.Phase;
import engine.core.shared.math.MathUtil;
import engine.core.shared.Profiler;

import java.io.IOException;

import app.NodeVisitor;
import app.layout.Packet2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.RenderTask;
import app4.DataStream;

public class ShortPacket implements Packet2 {

	private static String[] labels;
	/**
	 * The carried number, read back by getValue. It is 0 until the int constructor or write sets
	 * it.
	 */
	private int value;

	static {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
	}

	/**
	 * Leaves value at its default 0 until write loads it from a stream.
	 */
	public ShortPacket() {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
	}

	/**
	 * Stores val as given with no range check. A number outside the short range is kept whole here
	 * and meets the short form only when writeFooter passes it to writeShort.
	 */
	public ShortPacket(int val) {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		value = val;
	}

	/**
	 * Reads rather than writes: the result of dataInput.readShort replaces value. If the stream
	 * throws an IOException, the assignment never happens and value keeps its old contents.
	 */
	@Override
	public void write(DataStream dataInput) throws IOException {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		value = dataInput.readShort();
	}

	/**
	 * Sends value out through writeShort. Any IOException from the stream passes straight to the
	 * caller.
	 */
	@Override
	public void writeFooter(DataStream value) throws IOException {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		int z5 = 0xa7f16261 & 0xa7e834b0;
		// this.value is required because the parameter named value shadows the field.
		value.writeShort(this.value);
	}

	/**
	 * Passes this packet to visitor.visit, which decides what to do with it.
	 */
	public void dispatch(NodeVisitor visitor) {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		visitor.visit(this);
	}

	public int getValue() {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		return value;
	}

	@Override
	public void accept(ChatPrinter visitor) {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		// The ChatPrinter is cast to NodeVisitor before dispatching. The argument must therefore
		// also implement NodeVisitor, or the cast throws ClassCastException before any visit
		// happens.
		dispatch((NodeVisitor) visitor);
	}

	/**
	 * Splits the table entries before the buffer limit into segments and applies one sample per
	 * segment to the task. The kind of segment depends on SplineInterpolator.mode and the sample
	 * point on sampleMode.
	 */
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		if (14 != 0) {
			if (2 == 0) {
				boolean z = true;
				do {
					System.out.println("#0");
					if (2 != 0) {
						boolean z6 = true;
						do {
							System.out.println("#1");
							if (2 == 0) {
								z = false;
								z6 = true;
								break;
							} else {
								boolean z5 = true;
								do {
									System.out.println("#2");
									if (2 != 0) {
										boolean z3 = true;
										do {
											System.out.println("#3");
											if (2 == 0) {
												z6 = false;
												z5 = true;
												break;
											} else {
												boolean z2 = true;
												do {
													System.out.println("#4");
													if (2 != 0) {
														System.out.println("#5");
														if (2 != 0) {
															z3 = false;
															z5 = false;
															z = false;
															z6 = false;
															z2 = false;
															break;
														}
													} else {
														z3 = true;
														break;
													}
												} while (z2);
											}
										} while (z3);
										z6 = false;
									} else {
										z5 = false;
									}
								} while (z5);
							}
						} while (z6);
						z = false;
					}
				} while (z);
			}
		}
		// Zero tolerance skips the segment walk entirely and hands this packet and the task to
		// SplineInterpolator.create instead.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int first = 0;
		// limit bounds every index the loop reads. With a limit of 0 or less, the first pass is
		// dropped by the last >= limit check, and the loop returns right after it.
		int limit = RenderTask.getBufferLimit();
		// reference is read once from entry 0 and never changes, so every pass compares against
		// the first table value. The table must hold at least one entry or this read throws
		// ArrayIndexOutOfBoundsException.
		double reference = TableLookup.values[0];
		Profiler.begin();
		// walk the table in segments until the start index passes the buffer limit
		while (true) {
			// In fixed-width mode next stays 0.0 when the segment runs past the limit. That
			// segment is dropped anyway, so the 0.0 never reaches a sample.
			double next = 0.0D;
			int index;
			double sample;
			int last;
			// Any mode other than NONE sizes the segment by scanning entries against reference.
			// NONE uses a fixed width taken from tolerance.
			if (SplineInterpolator.mode != Phase.NONE) {
				// next sits tolerance thousandths below reference; for reference 5 and tolerance
				// 1000 it is 4.0. It only matters when sampleMode picks END or the midpoint.
				next = reference - SplineInterpolator.tolerance * 0.001D;
				// Scans forward from first while the following entry is below reference, stopping
				// at limit - 1 at the latest. For values 5, 3, 4, 6 with first 0 and limit 4,
				// entries 3 and 4 are below 5, so index stops at 2 and the entry 6 ends the run.
				index = first;
				while (index < limit - 1
						&& TableLookup.values[index + 1] < reference)
					index++;
				// In these modes the sample starts as reference itself, not as the entry at first.
				sample = reference;
				last = index;
			} else {
				// Fixed-width mode: each segment spans floor(tolerance) entries, at least one. For
				// example, tolerance 4.7 with first 0 gives index 3, so entries 0..3 form the segment.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + first - 1;
				// Sample starts at the segment's first entry and next at its last entry, so START
				// and END pick the two ends of the span. For example, entries 2 and 6 with a
				// midpoint sampleMode give a sample of 4.
				sample = TableLookup.values[first];
				last = index;
				// next is read only when index is below limit. Otherwise the segment is dropped by
				// the check that follows.
				if (index < limit)
					next = TableLookup.values[index];
			}
			// last never falls below first, because the scan starts at first and the fixed width
			// is at least 1. So every pass moves first forward by at least one, and the loop
			// always ends.
			boolean ranged;
			// A segment that would end at or past the limit is dropped without calling into the
			// task.
			if (last >= limit) {
				ranged = false;
			} else {
				// START keeps sample as set above. END replaces it with next. Any other sampleMode
				// takes the midpoint of next and sample.
				if (SplineInterpolator.sampleMode != Mode.START) {
					if (SplineInterpolator.sampleMode != Mode.END)
						sample = 0.5D * (next + sample);
					else
						sample = next;
				}
				// Only RANGE mode can produce a ranged segment, and only when the entry at first
				// is strictly below reference. A pass starting on entry 0 is therefore never
				// ranged, since entry 0 equals reference.
				ranged = SplineInterpolator.mode == Phase.RANGE
						&& TableLookup.values[first] < reference;
				// Fixed-width segments and ranged segments apply over the index span first..last.
				// All other cases set a single value on the task handle.
				if (SplineInterpolator.mode == Phase.NONE || ranged)
					SplineInterpolator.applyRange(task, sample, first, last);
				else
					SplineInterpolator.applyValue(task.getHandle(), sample, 0.0D);
			}
			// When first advances by one, the scan end found in this pass is not reused. The next
			// pass scans again from first + 1 and may cover the same entries.
			int nextFirst;
			// In a non-NONE mode with no range applied, first moves on by a single entry for the
			// next pass. Every other case moves past the end of this segment.
			if (SplineInterpolator.mode != Phase.NONE && !ranged)
				nextFirst = first + 1;
			else
				nextFirst = last + 1;
			first = nextFirst;
			// The walk exits once the next start would pass the last usable index. With tolerance
			// 4.7 and limit 10, the segments are 0..3 and 4..7. The pass starting at 8 computes
			// index 11 and is dropped, and nextFirst 12 ends the walk, so entries 8 and 9 receive
			// no sample.
			if (nextFirst > limit - 1)
				return;
		}
	}
}
