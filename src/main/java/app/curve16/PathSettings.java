/*
 * Reads a fixed-layout settings record from a DataReader and renders by walking the shared
 * TableLookup.values table through SplineInterpolator. readFrom lets the superclass read first,
 * then reads a header of skipped gaps, unsigned counts, two readFixed scales, a mode, a
 * length-prefixed label and a limit, and calls readBody last. The getters only return those parsed
 * fields, so they hold Java defaults until readFrom has run. render depends on static state held
 * elsewhere: SplineInterpolator.tolerance, mode and sampling decide how the table is cut into
 * segments and which value each segment emits, and RenderTask.getBufferLimit bounds the walk.
 */
package app.curve16;

import common.base.core.Profiler;
import common.base.core.flags.Mode;
import common.base.core.flags.Phase;
import common.base.core.math.MathUtil;

import java.io.IOException;

import app.layout.AbstractResampler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.DataReader;

/**
 * Overrides readFrom and render of AbstractResampler; in the shown code the seven instance fields
 * are written only by readFrom.
 */
public class PathSettings extends AbstractResampler {

	/**
	 * count, index, mode and limit are each read with readUnsigned and cast to int; index follows
	 * count directly in the record.
	 */
	private int count;
	private int index;
	/**
	 * Both scales come from readFixed(16, 16), scaleY immediately after scaleX.
	 */
	private double scaleX;
	private double scaleY;
	private int mode;
	private int limit;
	/**
	 * Holds the label without its length byte or padding; readFrom rejects any length above 31.
	 */
	private String label;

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

	/**
	 * Only passes name to AbstractResampler; every header field stays 0, 0.0 or null until
	 * readFrom is called.
	 */
	public PathSettings(String name) {
		super(name);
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

	private static String[] tags;

	/**
	 * Reads must follow the record layout exactly: each skip or read moves the reader, so
	 * reordering or resizing any step shifts every field after it. If any read throws, fields
	 * assigned before that point keep their new values.
	 */
	@Override
	public void readFrom(DataReader r) throws IOException {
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
				// The superclass consumes its part of the record first, so every read below starts
				// where it stopped.
				super.readFrom(r);
				// Five gaps of 2, 2, 4, 4 and 4 are passed over without being stored; together
				// they fix where count begins.
				r.skip(2);
				r.skip(2);
				r.skip(4);
				r.skip(4);
				r.skip(4);
				// The masked arguments here and for index, mode and limit each evaluate to 2, so
				// all four fields come from the same readUnsigned(2) call.
				this.count = (int)r.readUnsigned(0x2185 ^ 0x2187);
				this.index = (int)r.readUnsigned(0x2442 & 0x19a3);
				// A further 4 is skipped after the two scales, before mode is read.
				this.scaleX = r.readFixed(16, 16);
				this.scaleY = r.readFixed(16, 16);
				r.skip(4);
				this.mode = (int)r.readUnsigned(0x2e37 & 0x10a);
				// the label is stored with a length byte in a 32-byte field
				int v = r.readUnsignedByte();
				// v comes from readUnsignedByte, and the field has 31 left after the length byte;
				// rejecting v above 31 keeps the padding skip from going negative. Example: v = 5
				// reads a label of 5 and then skips 26; v = 32 throws before any label data is
				// read.
				if (v > 31) {
					throw new IOException("label length " + v + " exceeds field size");
				}
				this.label = r.readString(v);
				r.skip(31 - v);
				// limit follows the padded label field, and the 2 skipped after it end the fixed
				// header.
				this.limit = (int)r.readUnsigned(0xffff9803 ^ 0xffff9801);
				r.skip(2);
				// readBody runs last, so it starts right after the fixed header.
				readBody(r);
				break;
			}
		}
	}

	/**
	 * Returns the parsed count, or 0 if readFrom has not run; the other getters behave the same
	 * way, returning 0.0 for the scales and null for the label.
	 */
	public int getCount() {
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
				return count;
			}
		}
	}

	public int getIndex() {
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
				return index;
			}
		}
	}

	/**
	 * Returns the value readFixed(16, 16) produced for scaleX.
	 */
	public double getScaleX() {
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
				return scaleX;
			}
		}
	}

	public double getScaleY() {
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
				return scaleY;
			}
		}
	}

	public int getMode() {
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
				return mode;
			}
		}
	}

	/**
	 * Returns the label as read by readString, at most 31 long by the check in readFrom.
	 */
	public String getLabel() {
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
				return label;
			}
		}
	}

	/**
	 * Unlike the other ints, limit is read after the label field.
	 */
	public int getLimit() {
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
				return limit;
			}
		}
	}

	/**
	 * Produces output for task either through SplineInterpolator.create when tolerance is 0.0, or
	 * by cutting TableLookup.values into segments and emitting one value or one range per segment.
	 */
	@Override
	public void render(RenderTask task, CurveFitter2 fitter) {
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
				// k starts as 0x55614859; along the paths the tests below select, the masks never
				// change the bits that are tested, so every state choice depends only on
				// SplineInterpolator.mode, sampling, the table values and the bounds.
				int k = 0xdd714959 & 0x576b6e7d;
				boolean finished;
				// A tolerance of exactly 0.0 hands the whole task to SplineInterpolator.create and
				// sets finished, so the scan loop returns on its first check.
				if (SplineInterpolator.tolerance != 0.0) {
					finished = false;
				} else {
					SplineInterpolator.create(this, task);
					finished = true;
				}
				// walks the sample table segment by segment; the flag word k selects each step
				scan: while (true) {
					if (finished) {
						// k & 4 is 0 for every value k takes here, so a finished walk or a create
						// call ends render.
						if ((k & 4) == 0) {
							return;
						}
						finished = false;
						continue;
					}
					// Bit 0x1000000 is set, so the walk starts here; after the mask k is
					// 0x55214819.
					if ((k & 0x1000000) != 0) {
						k &= 0x5d3f6f9b;
						// start begins at index 0, and base is values[0]; outside Phase.NONE,
						// every segment is measured against that first sample.
						int start = ~0x112 & 0x112;
						// bufferLimit bounds all indexing into TableLookup.values below; the walk
						// stops once start would pass bufferLimit - 1.
						int bufferLimit = RenderTask.getBufferLimit();
						double base = TableLookup.values[~0x1a95 & 0x1a95];
						// Runs once, before the segment loop, not once per segment.
						Profiler.mark();
						while (true) {
							double neighbor = 0.0;
							int end;
							double value;
							int last;
							// Outside Phase.NONE, a segment runs from start for as long as the
							// next sample stays below base, and its value starts as base; neighbor
							// is base lowered by one thousandth of tolerance. Example: values =
							// [5, 3, 4, 6] with start 0 gives end 2, since 3 and 4 are below 5 and
							// 6 is not.
							if (SplineInterpolator.mode != Phase.NONE) {
								int masked = k & 0xdf7a8f5d;
								neighbor = base - SplineInterpolator.tolerance * 0.001;
								end = start;
								while (true) {
									// The bound test comes first, so values[end + 1] is never read
									// at or past bufferLimit.
									if (end >= bufferLimit - (0xffff8811 ^ 0xffff8810)
											|| !(TableLookup.values[end + (0xffff8100 ^ 0xffff8101)] < base)) {
										k = masked & ~0xcab0c2;
										value = base;
										last = end;
										break;
									}
									end++;
								}
							} else {
								// In Phase.NONE the segment has a fixed length: end = max(start,
								// start + MathUtil.floor(tolerance) - 1), because the masked
								// constant is 1. With tolerance 3.7 and a floor of 3, start 0
								// gives end 2; a tolerance below 1 keeps end at start.
								end = Math.max(start, MathUtil.floor(SplineInterpolator.tolerance) + start - (0x1801 & 0x345));
								double firstValue = TableLookup.values[start];
								value = firstValue;
								last = end;
								// neighbor is read only when end is in range; otherwise it stays
								// 0.0, and because last is then at or past bufferLimit, state 0
								// emits nothing for the segment.
								if (end < bufferLimit) {
									neighbor = TableLookup.values[end];
									last = end;
									value = firstValue;
								}
							}
							// With k as it stands, the flag tests lead to state 0 when last is at
							// or past bufferLimit, to state 1 when sampling is not Mode.LEFT, and
							// to state 3 when it is Mode.LEFT.
							dispatch: while (true) {
								int state;
								if ((k & 0x80) == 0) {
									if ((k & 1) == 0) {
										k &= 0x75ed32bc;
										state = 7;
									} else if ((k & 0x10000000) != 0) {
										if ((k & 0x80) == 0) {
											if ((k & 2) == 0) {
												if ((k & 0x40000) != 0) {
													k &= 0xbcca05a9;
													state = 3;
												} else if ((k & 0x1000000) != 0) {
													if ((k & 0x1000000) == 0) {
														k &= 0xda3eb0a5;
														state = 1;
													} else if ((k & 0x10000000) != 0) {
														k &= ~0xd21102;
														if (last >= bufferLimit) {
															state = 0;
														} else if (SplineInterpolator.sampling != Mode.LEFT) {
															state = 1;
														} else {
															state = 3;
														}
													} else {
														state = 0;
													}
												} else {
													state = 2;
												}
											} else {
												state = 4;
											}
										} else {
											state = 5;
										}
									} else {
										state = 6;
									}
								} else {
									state = 8;
								}
								int next;
								step: while (true) {
									switch (state) {
										// State 0 sets end to 0 and leaves the switch without
										// emitting; the code after the switch then advances one
										// past start, or past last in Phase.NONE.
										case 0:
											if ((k & 0x10000000) != 0) {
												if ((k & 0x800) == 0) {
													k &= 0xd78d2bdb;
													state = 7;
													continue;
												}
												if ((k & 0x4000000) != 0) {
													if ((k & 0x800) == 0) {
														k &= 0x52a11309;
														state = 5;
														continue;
													}
													if ((k & 0x2000000) != 0) {
														k &= 0x81333f23;
														state = 4;
														continue;
													}
													if ((k & 0x800000) == 0) {
														if ((k & 0x80) != 0) {
															k &= 0x9dd62e93;
															state = 2;
															continue;
														}
														if ((k & 0x10000000) != 0) {
															if ((k & 0x7fffffff) == 0) {
																k &= 0xaca5f3d;
																continue dispatch;
															}
															k &= 0x55fa5ff9;
															end = 0x326c & ~0x326c;
															break;
														}
														state = 1;
														continue;
													}
													state = 3;
													continue;
												}
												state = 6;
												continue;
											}
											state = 8;
											continue;
										// State 1 picks the value by sampling: Mode.RIGHT takes
										// neighbor and goes to state 3, while any other mode that
										// is not LEFT goes to state 2 for averaging.
										case 1:
											if ((k & 0x10000000) == 0) {
												k &= 0x957349a5;
												state = 8;
												continue;
											}
											if ((k & 0x200000) != 0) {
												if ((k & 0x2000000) != 0) {
													k &= 0x9400e00c;
													state = 6;
													continue;
												}
												if ((k & 0x10) == 0) {
													k &= 0x49250c6b;
													state = 5;
													continue;
												}
												if ((k & 0x200000) != 0) {
													if ((k & 0x10) != 0) {
														if ((k & 2) == 0) {
															if ((k & 0x200) != 0) {
																k &= 0xa6c950dd;
																state = 0;
																continue;
															}
															if ((k & 0x200) != 0) {
																k &= 0xa26ffae8;
																continue dispatch;
															}
															k &= 0x5f735c19;
															if (SplineInterpolator.sampling != Mode.RIGHT) {
																state = 2;
																continue;
															}
															value = neighbor;
															state = 3;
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
											state = 7;
											continue;
										// State 2 replaces value with the mean of neighbor and
										// value, then goes to state 3. In Phase.NONE with
										// values[start] = 2 and values[end] = 4 the result is 3;
										// in other modes it averages base with base - tolerance *
										// 0.001.
										case 2:
											if ((k & 0x200000) != 0) {
												if ((k & 0x40000000) == 0) {
													k &= 0x9decb9d4;
													state = 7;
													continue;
												}
												if ((k & 0x10) != 0) {
													if ((k & 0x200000) == 0) {
														k &= 0x98f2aa72;
														state = 5;
														continue;
													}
													if ((k & 0x80) == 0) {
														if ((k & 1) == 0) {
															k &= 0xb9e93c0a;
															state = 3;
															continue;
														}
														if ((k & 0x2000000) != 0) {
															k &= 0xa2a11b84;
															state = 1;
															continue;
														}
														if ((k & 8) == 0) {
															k &= 0x1a496032;
															state = 0;
															continue;
														}
														if ((k & 1) == 0) {
															k &= 0x52533bba;
															continue dispatch;
														}
														k &= 0xf7b98d39;
														value = 0.5 * (neighbor + value);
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
										// State 3 decides between a range and a single value:
										// Phase.STEP with values[start] below base sets end to 1
										// and goes to state 5, while every other case goes through
										// state 4, which clears end to 0.
										case 3:
											if ((k & 0x7fffffff) == 0) {
												k &= 0xa08d09c3;
												state = 8;
												continue;
											}
											if ((k & 0x800) == 0) {
												k &= 0x3ba82b61;
												state = 7;
												continue;
											}
											if ((k & 0x40000) != 0) {
												k &= 0x5ef44c8e;
												state = 6;
												continue;
											}
											if ((k & 0x200000) == 0) {
												k &= 0xf4a7a129;
												state = 5;
												continue;
											}
											if ((k & 4) != 0) {
												k &= 0x1ab2aeb0;
												state = 4;
												continue;
											}
											if ((k & 4) == 0) {
												if ((k & 0x4000000) == 0) {
													k &= 0xa391fa4c;
													state = 1;
													continue;
												}
												if ((k & 0x10) == 0) {
													k &= 0x111c5442;
													state = 0;
													continue;
												}
												if ((k & 8) == 0) {
													k &= 0x3bee231a;
													continue dispatch;
												}
												k &= 0xd5a01b3b;
												// For STEP mode with a first value below base, end
												// is set to 1, which later selects the range path.
												if (SplineInterpolator.mode != Phase.STEP
														|| !(TableLookup.values[start] < base)) {
													state = 4;
													continue;
												}
												end = 0x665 & 0x1181;
												state = 5;
												continue;
											}
											state = 2;
											continue;
										// State 4 clears end to 0 and moves to state 5.
										case 4:
											if ((k & 0x40000000) == 0) {
												k &= 0xa845b85;
												state = 8;
												continue;
											}
											if ((k & 0x1000000) == 0) {
												k &= 0x89d4d25c;
												state = 7;
												continue;
											}
											if ((k & 0x40000000) == 0) {
												k &= 0xa625a3ac;
												state = 6;
												continue;
											}
											if ((k & 0x2000000) == 0) {
												if ((k & 0x1000000) == 0) {
													k &= 0xfa6fda20;
													state = 3;
													continue;
												}
												if ((k & 8) != 0) {
													if ((k & 0x10000000) != 0) {
														if ((k & 0x10000000) == 0) {
															k &= 0x5fe80203;
															state = 0;
															continue;
														}
														if ((k & 0x40000000) != 0) {
															k &= ~0x87360;
															end = 0x6622 & ~0x6622;
															state = 5;
															continue;
														}
														continue dispatch;
													}
													state = 1;
													continue;
												}
												state = 2;
												continue;
											}
											state = 5;
											continue;
										// State 5 sends the segment to emitRange in state 6 when
										// the mode is Phase.NONE or end is nonzero, and to
										// emitValue in state 7 otherwise.
										case 5:
											if ((k & 0x80) == 0) {
												if ((k & 0x4000000) == 0) {
													k &= 0xa7ffda3e;
													state = 7;
													continue;
												}
												if ((k & 0x7fffffff) != 0) {
													if ((k & 0x4000000) != 0) {
														if ((k & 0x10) != 0) {
															if ((k & 0x40000000) == 0) {
																k &= 0x921818f3;
																state = 2;
																continue;
															}
															if ((k & 0x10) == 0) {
																k &= 0xe284c89b;
																state = 1;
																continue;
															}
															if ((k & 0x40000000) != 0) {
																if ((k & 0x40000) == 0) {
																	k &= 0x75f49fb9;
																	if (SplineInterpolator.mode == Phase.NONE
																			|| end != 0) {
																		state = 6;
																		continue;
																	}
																	state = 7;
																	continue;
																}
																continue dispatch;
															}
															state = 0;
															continue;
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
										case 6:
											if ((k & 0x80) == 0) {
												if ((k & 0x40000) != 0) {
													k &= 0x5b814c90;
													state = 7;
													continue;
												}
												if ((k & 0x10000000) == 0) {
													k &= 0xe3bafc91;
													state = 5;
													continue;
												}
												if ((k & 8) == 0) {
													k &= 0xd5557513;
													state = 4;
													continue;
												}
												if ((k & 1) != 0) {
													if ((k & 4) != 0) {
														k &= 0x63d1a644;
														state = 2;
														continue;
													}
													if ((k & 0x10000000) != 0) {
														if ((k & 1) != 0) {
															if ((k & 0x10) == 0) {
																k &= 0xf6913917;
																continue dispatch;
															}
															k &= 0x5537787d;
															// Passes value with start and last to emitRange; the
															// break leaves only the switch, so the advance logic
															// after it still runs.
															SplineInterpolator.emitRange(task, value, start, last);
															break;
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
										case 7:
											if ((k & 0x200) == 0) {
												if ((k & 0x1000000) != 0) {
													if ((k & 0x200000) != 0) {
														if ((k & 1) != 0) {
															if ((k & 2) != 0) {
																k &= 0x4680353c;
																state = 3;
																continue;
															}
															if ((k & 1) == 0) {
																k &= 0x1bb2d33c;
																state = 2;
																continue;
															}
															if ((k & 0x80) == 0) {
																if ((k & 0x4000000) == 0) {
																	k &= 0x64c6f38e;
																	state = 0;
																	continue;
																}
																if ((k & 4) == 0) {
																	k &= 0x7dedaf5b;
																	// Sends a single value to RenderTask.getTarget()
																	// rather than to task, with 0.0 as the third
																	// argument; as in state 6, the break leaves only the
																	// switch.
																	SplineInterpolator.emitValue(RenderTask.getTarget(),
																			value, 0.0);
																	break;
																}
																continue dispatch;
															}
															state = 1;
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
										// State 8 advances past the whole segment: next = last +
										// 1, because the masked constant is 1.
										default:
											if ((k & 2) == 0) {
												if ((k & 1) == 0) {
													k &= 0xe72cf182;
													state = 6;
													continue;
												}
												if ((k & 0x40000000) == 0) {
													k &= 0x7913f159;
													state = 5;
													continue;
												}
												if ((k & 0x2000000) == 0) {
													if ((k & 1) != 0) {
														if ((k & 0x40000000) == 0) {
															k &= 0x8a19ef8e;
															state = 2;
															continue;
														}
														if ((k & 1) == 0) {
															k &= 0xcb83bc6f;
															state = 1;
															continue;
														}
														if ((k & 0x40000000) == 0) {
															k &= 0x92f3f6d7;
															state = 0;
															continue;
														}
														if ((k & 0x7fffffff) == 0) {
															k &= 0x27432239;
															continue dispatch;
														}
														k &= 0xdfa569bf;
														next = last + (5 & 0x20a1);
														break step;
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
									// In Phase.NONE the state machine is re-entered at state 8
									// rather than moving on one past start.
									if (SplineInterpolator.mode == Phase.NONE) {
										state = 8;
										continue;
									}
									// Outside Phase.NONE, next is start + 1 when end is 0;
									// otherwise state 8 replaces it with last + 1. Example in STEP
									// mode with values = [5, 3, 4, 6]: start 1 scans to last 2,
									// state 3 sets end to 1, emitRange(task, value, 1, 2) runs,
									// and next becomes 3. For start 0, values[0] is not below
									// base, so a single value is emitted and next is 1.
									next = start + 1;
									// An end of 0 means the next segment starts one past start.
									if (end == 0) {
										break;
									}
									state = 8;
								}
								// This mask also keeps the tested bits, so the next segment is
								// routed by the same rules.
								k &= 0x552d0959;
								start = next;
								// The walk continues from next while next <= bufferLimit - 1; once
								// next passes that point, finished is set and the scan loop's
								// check returns, ending render.
								if (next <= bufferLimit - (0x560 ^ 0x561)) {
									break;
								}
								finished = true;
								continue scan;
							}
						}
					}
					finished = true;
				}
			}
		}
	}

}
