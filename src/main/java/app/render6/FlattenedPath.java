/*
 * Turns a pair of curve parameters into a canvas position, and walks a shared table of samples
 * into render tasks. interpolate evaluates path at the parameters shifted by the first two entries
 * of points and adds the offset that path derives at the unshifted parameters. It then moves the
 * PathUtil canvas to that point after scaling by scaleX and scaleY and applying the transform's
 * translation and scale, and returns the unscaled point. flattenInto reads the static
 * TableLookup.values table and the static settings in SplineInterpolator. With zero tolerance it
 * hands the job to SplineInterpolator.create; otherwise it splits the table into runs and emits
 * each run as a filled range or a single point.
 */
package app.render6;

import engine.runtime.core.settings.Mode;
import engine.runtime.core.settings.Phase;
import engine.runtime.core.math.MathUtil;
import engine.runtime.core.Profiler;

import app.layout.Point2;
import app.layout.AffineTransform2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Interpolator2;

import app.curve10.SplineInterpolator;

import app.render4.Interpolator;

import app.text.layout.PathUtil;
import app.curve15.RenderTask;

import app6.Polyline;

public final class FlattenedPath implements Interpolator
{
	private static String[] strings;
	public final Interpolator2 path;
	/**
	 * Only the first two entries are read, as offsets subtracted from the two parameters in
	 * interpolate, so the array needs at least two elements.
	 */
	public final float[] points;
	/**
	 * Applied per axis before the transform's own scale.
	 */
	public final float scaleX;
	public final float scaleY;
	/**
	 * Only the translation and scale of this transform are read, in interpolate.
	 */
	public final AffineTransform2 transform;

	static {
		if (2==0) {
			outer:
			while(true) {
				System.out.println("#0");
				if (2!=0) {
					middle:
					while(true) {
						System.out.println("#1");
						if (2==0) {
							break;
						}
						while(true) {
							System.out.println("#2");
							if (2!=0) {
								while(true) {
									System.out.println("#3");
									if (2==0) {
										continue middle;
									}
									while(true) {
										System.out.println("#4");
										if (2!=0) {
											System.out.println("#5");
											if (2!=0) {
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
	}

	/**
	 * Stores the arguments as given; the points array is shared with the caller, so later writes
	 * to it change what interpolate subtracts.
	 */
	public FlattenedPath(Interpolator2 path, float[] points, float scaleX, float scaleY, AffineTransform2 transform)
	{
		this.path = path;
		this.points = points;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.transform = transform;
	}

	@Override
	public float[] interpolate(Polyline centerline, float parameter1, float parameter2)
	{
		// centerCopy refers to the same array as points, and the index expressions below evaluate
		// to 0 and 1.
		float[] centerCopy = points;

		// The path runs at shifted parameters, e.g. parameter1 5 with points[0] 2 gives 3, and
		// apply() is called on its result before derive runs at the unshifted parameters.
		path.interpolate(centerline, parameter1-centerCopy[0x5126&~0x53a6], parameter2-centerCopy[0x39^0x38]).apply();

		Point2 delta = path.derive(centerline, parameter1, parameter2);

		// The delta is added once, here. With parameter1 = 2 and delta.x = 0.5, x is 2.5 and
		// result[0] is 2.5.
		float x = parameter1+delta.x;
		float y = parameter2+delta.y;
		// Scale first, then transform: with x 2.5, scaleX 2, translate 10 and transform scale 3,
		// tx is 10 + 5 * 3 = 25.
		float tx = (x*scaleX);
		float ty = (y*scaleY);
		tx = transform.getTranslateX()+tx*transform.getScaleX();
		ty = transform.getTranslateY()+ty*transform.getScaleY();
		// The canvas receives the transformed position, while the returned array keeps the point
		// before scaleX and the transform.
		PathUtil.getCanvas().moveTo(tx, ty);
		// The length evaluates to 2; result[0] is x and result[1] is y.
		float[] result = new float[0xffff8487^0xffff8485];
		result[0x1874&~0x1875] = x;
		result[0x809&0x00004001] = y;
		return(result);
	}

	/**
	 * The bits of i drive the control flow. Traced from its start value, each run ends in one of
	 * three outcomes: no output when the run lies past the table, SplineInterpolator.fillRange on
	 * the given task, or SplineInterpolator.fillPoint on the current task.
	 */
	public void flattenInto(RenderTask task, CurveFitter2 fitter)
	{
		// i starts at 0x87ab0999. Bit 0x00800000 is set in it and stays set under every mask met
		// on the traced paths, so a pass through the leaving branch ends in return.
		int i = 0xa7af899d&0x87ab3bd9;
		int leaving;
		// A tolerance of exactly 0.0 hands the whole job to SplineInterpolator.create, and the
		// first outer pass then returns without reading the table.
		if (SplineInterpolator.tolerance != 0.0) {
			leaving = 0;
		} else {
			SplineInterpolator.create(this, task);
			leaving = 1;
		}

		outer:
		while (true) {
			if (leaving != 0) {
				if ((i&0x00800000) == 0) {
					i &= 0xa66bfd51;
					leaving = 0;
					continue;
				}
				return;
			}
			// Bit 0x40 is clear in the start value, so a nonzero tolerance goes straight into the
			// table walk.
			if ((i&0x00000040) == 0) {
				i &= 0x97ab72b7;
				int j = 0x1580&~0x1580;
				// limit caps every index read from TableLookup.values. j starts at 0 and d is the
				// first table value.
				int limit = RenderTask.getBufferLimit();
				double d = TableLookup.values[~0x5c8c&0x5c8c];
				Profiler.begin();

				// Each pass handles one run starting at index j. It finds the run end last, a
				// level and a second value other, then picks how to emit the run and where the
				// next run starts.
				while (true) {
					double other = 0.0D;
					int end;
					double level;
					int last;

					if (SplineInterpolator.mode != Phase.NONE) {
						int masked = i&0xababc950;
						// other lies just below d; with d 10 and tolerance 3.7 it is 10 - 0.0037 =
						// 9.9963.
						other = d - SplineInterpolator.tolerance * 0.001D;
						end = j;
						// advance while the next sample stays below the first one
						while (true) {
							// The scan stops one short of limit, because it reads values[end + 1].
							// This stops the index from reaching limit. When no later value is below
							// d, end stays at j.
							if (end >= limit - (0x62b&0x4851) || !(TableLookup.values[end + (0x140^0x141)] < d)) {
								i = masked&0x93fb1fff;
								// In this branch the run's level starts from the first table value
								// d, not from values[j].
								level = d;
								last = end;
								break;
							}
							end++;
						}
					} else {
						// With tolerance 3.7 and j 0, end is floor(3.7) + 0 - 1 = 2. values[end]
						// is read only when end < limit. Otherwise other stays 0.0.
						end = Math.max(j, MathUtil.floor(SplineInterpolator.tolerance) + j - (0x3401^0x3400));
						// In NONE mode the level starts from the run's own first value, values[j].
						double first = TableLookup.values[j];
						level = first;
						last = end;
						if (end < limit) {
							other = TableLookup.values[end];
							last = end;
							level = first;
						}
					}

					// Traced from the current i, this chain picks key 0 when last is at or past
					// limit, key 3 for SURFACE, which keeps level as it is, or key 1 for any other
					// kind. last can pass limit only in NONE mode, where end comes from the
					// tolerance rather than from the bounded scan.
					keys:
					while (true) {
						int key;

						if ((i&0x00080000) != 0) {
							if ((i&0x00000020) == 0) {
								if ((i&0x00010000) == 0) {
									i &= 0xdbcef7d0;
									key = 6;
								} else if ((i&0x1000) != 0) {
									i &= 0xb788e87c;
									key = 5;
								} else if ((i&0x02000000) == 0) {
									key = 4;
								} else if ((i&0x00000020) == 0) {
									if ((i&0x00800000) != 0) {
										if ((i&0x00000040) != 0) {
											i &= 0xc337d5fe;
											key = 1;
										} else if ((i&0x4000) == 0) {
											i &= 0xc7fb6710;

											if (last >= limit) {
												key = 0;
											} else if (SplineInterpolator.kind != Mode.SURFACE) {
												key = 1;
											} else {
												key = 3;
											}
										} else {
											key = 0;
										}
									} else {
										key = 2;
									}
								} else {
									key = 3;
								}
							} else {
								key = 7;
							}
						} else {
							key = 8;
						}

						int next;
						// state-driven dispatch; each state masks i and selects the next one
						dispatch:
						while (true) {
							switch (key) {
							case 0:
								if ((i&0x02000000) != 0) {
									if ((i&0x00000010) == 0) {
										i &= 0x7b36f5ef;
										key = 7;
										continue;
									}
									if ((i&0x02000000) != 0) {
										if ((i&0x00000200) != 0) {
											i &= 0xf53f5ac9;
											key = 5;
											continue;
										}
										if ((i&0x7fffffff) == 0) {
											i &= 0xa6d42cc4;
											key = 4;
											continue;
										}
										if ((i&0x00010000) == 0) {
											i &= 0x45a806fd;
											key = 3;
											continue;
										}
										if ((i&0x00000002) != 0) {
											i &= 0xc9ede8ec;
											key = 2;
											continue;
										}
										if ((i&0x00020000) == 0) {
											i &= 0xabc943c2;
											key = 1;
											continue;
										}
										if ((i&0x10) == 0) {
											i &= 0x50fb1ece;
											continue keys;
										}
										// Reached for a run with last at or past limit: nothing is
										// filled, end becomes 0 and the run is skipped.
										i &= 0xcfbb5ad9;
										end = 0x50aa&~0x50aa;
										break;
									}
									key = 6;
									continue;
								}
								key = 8;
								continue;
							case 1:
								if ((i&0x00020000) == 0) {
									i &= 0x4dfb5218;
									key = 8;
									continue;
								}
								if ((i&0x20000) != 0) {
									if ((i&0x40) == 0) {
										if ((i&0x40000000) != 0) {
											i &= 0x48c138f4;
											key = 5;
											continue;
										}
										if ((i&0x10) != 0) {
											if ((i&0x10) == 0) {
												i &= 0x4176ec94;
												key = 3;
												continue;
											}
											if ((i&0x01000000) != 0) {
												if ((i&0x02000000) != 0) {
													if ((i&0x40) != 0) {
														i &= 0x4125a096;
														continue keys;
													}
													i &= 0xb7afff93;

													// Kind OCEAN_FLOOR takes other as the level and
													// skips the averaging in state 2.
													if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
														key = 2;
														continue;
													}
													level = other;
													key = 3;
													continue;
												}
												key = 0;
												continue;
											}
											key = 2;
											continue;
										}
										key = 4;
										continue;
									}
									key = 6;
									continue;
								}
								key = 7;
								continue;
							case 2:
								if ((i&0x10000000) == 0) {
									if ((i&0x20) == 0) {
										if ((i&0x00000200) == 0) {
											if ((i&0x2000000) != 0) {
												if ((i&0x4000) != 0) {
													i &= 0xb65067fa;
													key = 4;
													continue;
												}
												if ((i&0x00000002) == 0) {
													if ((i&0x7fffffff) == 0) {
														i &= 0xa87c4173;
														key = 1;
														continue;
													}
													if ((i&0x800000) != 0) {
														if ((i&0x00200000) != 0) {
															i &= 0xbbeba1d6;
															// Mean of both values: level 10 and other 9.9963
															// give 9.99815.
															level = 0.5D * (other + level);
															key = 3;
															continue;
														}
														continue keys;
													}
													key = 0;
													continue;
												}
												key = 3;
												continue;
											}
											key = 5;
											continue;
										}
										key = 6;
										continue;
									}
									key = 7;
									continue;
								}
								key = 8;
								continue;
							case 3:
								if ((i&0x00800000) != 0) {
									if ((i&0x2000000) != 0) {
										if ((i&0x10000000) != 0) {
											i &= 0xd333445f;
											key = 6;
											continue;
										}
										if ((i&0x00200000) != 0) {
											if ((i&0x00200000) == 0) {
												i &= 0x171fd690;
												key = 4;
												continue;
											}
											if ((i&0x7fffffff) != 0) {
												if ((i&0x00080000) != 0) {
													if ((i&0x00000040) != 0) {
														i &= 0x10d43fd9;
														key = 0;
														continue;
													}
													if ((i&0x20) == 0) {
														i &= 0xdfafd7b7;

														// On the first pass j is 0 and values[0] equals d,
														// so the run goes to state 4. d is set once, so
														// later runs compare against the first table value.
														if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[j] < d)) {
															key = 4;
															continue;
														}
														// Evaluates to 1; a nonzero end sends the PARTIAL
														// run to the range fill in state 6.
														end = 0x204^0x0205;
														key = 5;
														continue;
													}
													continue keys;
												}
												key = 1;
												continue;
											}
											key = 2;
											continue;
										}
										key = 5;
										continue;
									}
									key = 7;
									continue;
								}
								key = 8;
								continue;
							case 4:
								if ((i&0x1000000) != 0) {
									if ((i&0x00004000) == 0) {
										if ((i&0x800000) == 0) {
											i &= ~0x6f66cf;
											key = 6;
											continue;
										}
										if ((i&0x020000) == 0) {
											i &= 0xe4b5b96f;
											key = 5;
											continue;
										}
										if ((i&0x1000000) == 0) {
											i &= 0xaf10e8ac;
											key = 3;
											continue;
										}
										if ((i&0x1000) == 0) {
											if ((i&0x2000000) != 0) {
												if ((i&0x40) == 0) {
													if ((i&0x10000) == 0) {
														i &= 0x38e6ac78;
														continue keys;
													}

													i &= ~0x10de0c;
													// Evaluates to 0, so state 5 sends NONE mode to the
													// range fill and the other modes to a single point
													// in state 7.
													end = 0x526f&~0x527f;
													key = 5;
													continue;
												}
												key = 0;
												continue;
											}
											key = 1;
											continue;
										}
										key = 2;
										continue;
									}
									key = 7;
									continue;
								}
								key = 8;
								continue;
							case 5:
								if ((i&0x00000040) != 0) {
									i &= 0xbd3f2913;
									key = 8;
									continue;
								}
								if ((i&0x7fffffff) == 0) {
									i &= 0xbb8cb9fd;
									key = 7;
									continue;
								}
								if ((i&0x00020000) != 0) {
									if ((i&0x00000200) == 0) {
										if ((i&0x20) != 0) {
											i &= 0x54aeb7a0;
											key = 3;
											continue;
										}
										if ((i&0x10000000) == 0) {
											if ((i&0x00020000) == 0) {
												i &= 0xd7f61f7f;
												key = 1;
												continue;
											}
											if ((i&0x10000000) == 0) {
												if ((i&0x00000040) != 0) {
													i &= 0x3e04916f;
													continue keys;
												}

												i &= 0x8fffdfd6;

												if (SplineInterpolator.mode == Phase.NONE || end != 0) {
													key = 6;
													continue;
												}
												key = 7;
												continue;
											}
											key = 0;
											continue;
										}
										key = 2;
										continue;
									}
									key = 4;
									continue;
								}
								key = 6;
								continue;
							case 6:
								if ((i&0x2000000) != 0) {
									if ((i&0x1000000) != 0) {
										if ((i&0x200000) == 0) {
											i &= 0xa24af1ed;
											key = 5;
											continue;
										}
										if ((i&0x40000000) == 0) {
											if ((i&0x20) != 0) {
												i &= 0xf2046428;
												key = 3;
												continue;
											}
											if ((i&0x00020000) != 0) {
												if ((i&0x00000002) == 0) {
													if ((i&0x00000002) == 0) {
														if ((i&0x1000000) == 0) {
															i &= 0x2f6bd681;
															continue keys;
														}
														i &= 0xb3ebacde;
														// Writes the run j..last at the level to the given
														// task. The step after the switch then reaches the
														// default state, which resumes at last + 1.
														SplineInterpolator.fillRange(task, level, j, last);
														break;
													}
													key = 0;
													continue;
												}
												key = 1;
												continue;
											}
											key = 2;
											continue;
										}
										key = 4;
										continue;
									}
									key = 7;
									continue;
								}
								key = 8;
								continue;
							case 7:
								if ((i&0x4000) != 0) {
									i &= 0x76198277;
									key = 8;
									continue;
								}
								if ((i&0x10000000) == 0) {
									if ((i&0x800000) != 0) {
										if ((i&0x10000000) != 0) {
											i &= 0x30b453f;
											key = 4;
											continue;
										}
										if ((i&0x00000040) != 0) {
											i &= 0x31a7c535;
											key = 3;
											continue;
										}
										if ((i&0x800000) != 0) {
											if ((i&0x1000000) == 0) {
												i &= 0x5d9682b;
												key = 1;
												continue;
											}
											if ((i&0x00000010) != 0) {
												if ((i&0x800000) != 0) {
													i &= 0xbbbb44b6;
													// A single point at height zero is written to the
													// current task, not to the task parameter.
													SplineInterpolator.fillPoint(RenderTask.current(), level, 0.0D);
													// end is 0 here, so the step after the switch sets
													// next to j + 1 and leaves the dispatch.
													break;
												}
												continue keys;
											}
											key = 0;
											continue;
										}
										key = 2;
										continue;
									}
									key = 5;
									continue;
								}
								key = 6;
								continue;
							default:
								if ((i&0x00020000) != 0) {
									if ((i&0x00000002) != 0) {
										i &= 0x789f96b2;
										key = 6;
										continue;
									}
									if ((i&0x1000) == 0) {
										if ((i&0x00010000) == 0) {
											i &= 0x42473408;
											key = 4;
											continue;
										}
										if ((i&0x7fffffff) != 0) {
											if ((i&0x00200000) == 0) {
												i &= 0xc2ebdc;
												key = 2;
												continue;
											}
											if ((i&0x2000000) == 0) {
												i &= 0x822868e2;
												key = 1;
												continue;
											}
											if ((i&0x00080000) == 0) {
												i &= 0x6dab6d30;
												key = 0;
												continue;
											}
											if ((i&0x4000) == 0) {
												i &= 0xe7fbc312;
												// The next run starts right after this one; j 0 and
												// last 2 give next 3.
												next = last + (0x1a4^0x1a5);
												break dispatch;
											}
											continue keys;
										}
										key = 3;
										continue;
									}
									key = 5;
									continue;
								}
								key = 7;
								continue;
							}

							// After a fill, the NONE mode returns to the default state. Other
							// modes move j on by one and stop only when end is 0.
							if (SplineInterpolator.mode == Phase.NONE) {
								key = 8;
								continue;
							}
							next = j + 1;
							if (end == 0) {
								break;
							}
							key = 8;
						}

						i &= 0x8ffb9c38;
						j = next;

						// Work continues while next is at most limit - 1, so every table read stays in
						// bounds. Past that, the outer loop switches to the leaving state.
						if (next <= limit - (0x1a1&0x5c45)) {
							break;
						}
						// The outer loop then sees leaving set and bit 0x00800000 still set in i,
						// and returns.
						leaving = 1;
						continue outer;
					}
				}
			}
			leaving = 1;
		}
	}
}
