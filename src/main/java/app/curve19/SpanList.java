/*
 * Keeps an ordered list of integer start/end pairs and walks a shared value table to report runs
 * of entries. Each pair is stored as a Point2 built with this list. add appends a pair, insert
 * puts one at the front, and getStart and getEnd read the two numbers back through Point2.xOf and
 * Point2.yOf. fit takes its settings from SplineInterpolator's static tolerance, mode and kind. It
 * scans TableLookup.values from index 0 up to RenderTask.getBufferLimit() and hands each run or
 * level to SplineInterpolator's report methods, without reading or changing the stored pairs
 * itself.
 */
package app.curve19;

import lib.engine.core.config.Mode;
import lib.engine.core.config.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import java.io.Serializable;
import java.util.ArrayList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.Point2;

public class SpanList implements Serializable {
	private static String[] strings;

	private static final long serialVersionUID = 1L;

	/**
	 * Raw list whose entries are all Point2 objects created by add or insert, so the cast in get
	 * holds for anything stored through this class.
	 */
	private ArrayList spans;

	static {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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

	public SpanList() {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				// Starts empty, so size is 0 and get throws for any slot until a pair is added.
				spans = new ArrayList();
				return;
			}
		}
	}

	public int size() {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				return spans.size();
			}
		}
	}

	/**
	 * Uses the list's own bounds check, so a slot below 0 or at or past size() throws
	 * IndexOutOfBoundsException.
	 */
	public Point2 get(int slot) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				return (Point2)spans.get(slot);
			}
		}
	}

	/**
	 * Start is the first number passed to add or insert, which Point2.xOf returns.
	 */
	public int getStart(int slot) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				return Point2.xOf(get(slot));
			}
		}
	}

	/**
	 * End is the second number passed to add or insert, which Point2.yOf returns.
	 */
	public int getEnd(int slot) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				return Point2.yOf(get(slot));
			}
		}
	}

	public void add(int start, int end) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				spans.add(new Point2(this, start, end));
				return;
			}
		}
	}

	/**
	 * Shifts every existing slot up by one. After add(1, 2) then insert(3, 4), slot 0 holds (3, 4)
	 * and slot 1 holds (1, 2).
	 */
	public void insert(int start, int end) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				spans.add(0, new Point2(this, start, end));
				return;
			}
		}
	}

	/**
	 * Builds a new Point2 and relies on ArrayList.contains, so the result depends on how Point2
	 * defines equals.
	 */
	public boolean contains(int start, int end) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				return spans.contains(new Point2(this, start, end));
			}
		}
	}

	public void fit(final RenderTask task, final CurveFitter2 fitter) {
		while(true) {
			if(14 != 0) {
				if(2 == 0) {
					outer: while(true) {
						System.out.println("#0");
						if(2 != 0) {
							inner: while(true) {
								System.out.println("#1");
								if(2 == 0) {
									break;
								}
								while(true) {
									System.out.println("#2");
									if(2 != 0) {
										while(true) {
											System.out.println("#3");
											if(2 == 0) {
												continue inner;
											}
											while(true) {
												System.out.println("#4");
												if(2 != 0) {
													System.out.println("#5");
													if(2 != 0) {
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
				// A tolerance of exactly zero skips the table scan: the whole list and task go to
				// SplineInterpolator.report in one call.
				if(SplineInterpolator.tolerance == 0.0) {
					SplineInterpolator.report(this, task);
					return;
				}

				int start = 0;
				// Entries from 0 to limit - 1 are scanned. The loop below ends as soon as the next
				// start would pass limit - 1.
				int limit = RenderTask.getBufferLimit();
				// The threshold is the table's first entry, so at start 0 the BELOW test further
				// down is always false.
				double threshold = TableLookup.values[0];
				Profiler.begin();

				while(true) {
					double otherValue = 0.0;
					double value;
					int end;

					// Find where the run beginning at start ends
					if(SplineInterpolator.mode != Phase.NONE) {
						// In threshold modes the second value sits just under the threshold. With
						// threshold 10 and tolerance 4 it is 10 - 0.004 = 9.996.
						otherValue = threshold - SplineInterpolator.tolerance * 0.001;
						end = start;
						// Stops at limit - 1 or at the first later entry that is not below the
						// threshold. Every entry after start up to end is therefore below it.
						while(end < limit - 1 && TableLookup.values[end + 1] < threshold) {
							end++;
						}
						value = threshold;
					} else {
						// Without a threshold mode, runs have a fixed length of at least one
						// entry. If MathUtil.ceil gives 3 for the tolerance and start is 4, end is
						// 6, covering entries 4, 5 and 6.
						end = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + start - 1;
						value = TableLookup.values[start];
						// Only read when end is inside the scanned range; otherwise otherValue
						// stays 0.0 and the run is dropped below.
						if(end < limit) {
							otherValue = TableLookup.values[end];
						}
					}

					int next;
					if(end >= limit) {
						// In NONE mode a run that would pass the limit is not reported. Since end
						// + 1 then exceeds limit - 1, the scan stops.
						next = SplineInterpolator.mode != Phase.NONE ? start : end + 1;
					} else {
						// Reported value: the run's first value, the other one, or their mean
						if(SplineInterpolator.kind != Mode.START) {
							if(SplineInterpolator.kind != Mode.END) {
								// In a threshold mode the mean is threshold minus half a
								// thousandth of the tolerance. With threshold 10 and tolerance 4
								// this gives (9.996 + 10) / 2 = 9.998.
								value = 0.5 * (otherValue + value);
							} else {
								value = otherValue;
							}
						}

						// The span is only reported when the run's first entry is below the
						// threshold, which never holds at start 0.
						boolean below = SplineInterpolator.mode == Phase.BELOW
								&& TableLookup.values[start] < threshold;
						if(SplineInterpolator.mode == Phase.NONE || below) {
							// Reported runs are consumed whole, so the next pass begins right
							// after end and no entry is reported twice.
							SplineInterpolator.reportSpan(task, value, start, end);
							next = end + 1;
						} else {
							// The next pass starts one entry later.
							SplineInterpolator.reportLevel(RenderTask.current(), value, 0.0);
							next = start + 1;
						}
					}

					start = next;
					// For example, with limit 10, a next of 10 or more ends the scan, while a next
					// of 9 runs one more pass starting at entry 9.
					if(next > limit - 1) {
						return;
					}
				}
			}
		}
	}
}
