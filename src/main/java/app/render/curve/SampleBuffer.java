/*
 * Holds a fixed block of 32 float samples, each stored through clamp so it stays within -1 to 1,
 * except negative infinity, which is kept as a marker. The buffer can be filled from an array,
 * from a CurveEvaluator, or from another buffer, and every one of these loads clears the slots
 * first. toArray turns each stored value into the gain 2^value and maps the marker to 0. process
 * is separate from the stored samples: it walks TableLookup.values in segments, steered by
 * SplineInterpolator's static tolerance, mode and kind, and hands each segment or value to a
 * RenderTask. A shared INSTANCE is created once in the static initializer.
 */
package app.render.curve;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.util.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.CurveEvaluator;

public final class SampleBuffer {
	private static String[] params;
	/**
	 * Dividing -1 by 0 in float arithmetic gives negative infinity rather than an exception. clamp
	 * lets this value through untouched, and octaveToGain turns it into a gain of exactly 0.
	 */
	public static final float NEGATIVE_INFINITY = -1.0F / 0.0F;
	/**
	 * Shared buffer built by the no-argument constructor, so its 32 slots start at zero.
	 */
	public static final SampleBuffer INSTANCE;
	/**
	 * Every loop and every bounds check in this class uses this constant rather than
	 * samples.length. The array size and CAPACITY must therefore stay equal.
	 */
	private static final int CAPACITY = 32;
	/**
	 * Only clear writes a raw value (0) to this array. setSample, loadValues and loadFromSource
	 * all write values that have gone through clamp.
	 */
	private final float[] samples;

	static {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			INSTANCE = new SampleBuffer();
			break;
		}
	}

	/**
	 * Allocates CAPACITY slots, which Java initializes to 0.0.
	 */
	public SampleBuffer() {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			samples = new float[CAPACITY];
			break;
		}
	}

	/**
	 * Copies at most CAPACITY values, each clamped; see loadValues. Passing a null array throws
	 * NullPointerException when its length is read.
	 */
	public SampleBuffer(final float[] initialValues) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			samples = new float[CAPACITY];
			loadValues(initialValues);
			break;
		}
	}

	/**
	 * Fills the new buffer by sampling the evaluator through loadFromSource.
	 */
	public SampleBuffer(final CurveEvaluator sampler) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			samples = new float[CAPACITY];
			loadFromSource(sampler);
			break;
		}
	}

	/**
	 * Copies sourceValues[i] into slot i, clamped, for the first min(length, CAPACITY) entries.
	 * For example, a 40-element source keeps only its first 32 values, and a 5-element source
	 * leaves slots 5 to 31 at zero.
	 */
	public void loadValues(final float[] sourceValues) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			// Clearing first means slots beyond a short source read as 0 rather than keeping
			// values from an earlier load.
			clear();
			int iteratorPosition = 2 & 133;
			int copyLimit;
			// Limits the copy to whichever is smaller, the source length or CAPACITY, so neither
			// array is indexed out of bounds.
			if (sourceValues.length <= CAPACITY) {
				copyLimit = iteratorPosition & 91251174;
				copyLimit = sourceValues.length;
			} else {
				copyLimit = CAPACITY;
			}
			int elementIndex = iteratorPosition & 0x8d7ed6ad;
			while (elementIndex < copyLimit) {
				final float rawValue = sourceValues[elementIndex];
				// A raw value of 2.5 is stored as 1.0, -4 is stored as -1.0, and negative infinity
				// is stored unchanged.
				final float clamped = clamp(rawValue);
				samples[elementIndex] = clamped;
				++elementIndex;
			}
			iteratorPosition = elementIndex & 631036183;
			break;
		}
	}

	/**
	 * Clears the buffer, then asks the evaluator for a value at each integer slot index up to
	 * CAPACITY and stores the clamped result in that slot.
	 */
	public void loadFromSource(final CurveEvaluator sampler) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int stepsRemaining = 2 & 643181853;
			clear();
			int total = CAPACITY;
			int idx = ~26592 & 25568;
			while (idx < total) {
				final float sampledValue = sampler.sampleAt(idx);
				final float clamped = clamp(sampledValue);
				samples[idx] = clamped;
				++idx;
			}
			stepsRemaining &= 1964025774;
			break;
		}
	}

	/**
	 * Replaces this buffer's contents with a clamped copy of otherBuffer's samples. Those samples
	 * are already within range, so their values do not change.
	 */
	public void copyFrom(final SampleBuffer otherBuffer) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int bootstrapFlag = 0x8fadb328 & 0xceb586fc;
			// Skipping a self-copy is required. loadValues clears first, and when the source is
			// this same samples array, clearing it would zero the source before it is read.
			if (otherBuffer != this) {
				final float[] sourceArray = otherBuffer.samples;
				loadValues(sourceArray);
			}
			bootstrapFlag &= 0x8eb7dd6b;
			break;
		}
	}

	/**
	 * Sets every one of the CAPACITY slots to 0.0.
	 */
	public void clear() {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int resetToken = 978314806 & 2117609853;
			int resetIndex = ~12776 & 8680;
			while (resetIndex < CAPACITY) {
				samples[resetIndex] = 0.0F;
				++resetIndex;
			}
			resetToken &= 1027960703;
			break;
		}
	}

	/**
	 * Always 32, because every constructor allocates an array of CAPACITY floats.
	 */
	public int size() {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			return samples.length;
		}
	}

	/**
	 * Stores the clamped value and returns the value it replaced. An index outside 0 to 31 changes
	 * nothing and returns 0. For example, setSample(3, 2.5f) stores 1.0 and returns the old slot
	 * 3, while setSample(32, x) returns 0.
	 */
	public float setSample(final int index,  final float rawValue) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int checksum = 485867945 & 1821363793;
			float previousValue = 0.0F;
			if (index >= 0 && index < CAPACITY) {
				previousValue = samples[index];
				final float clampedValue = clamp(rawValue);
				samples[index] = clampedValue;
			}
			checksum &= 0xb8efad9f;
			return previousValue;
		}
	}

	/**
	 * Returns the stored sample, or 0 for an index outside 0 to 31. Callers cannot tell that
	 * result apart from a stored zero.
	 */
	public float getSample(final int index) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int readFlag = 0x5c71b1fc & 0xbff5a0f4;
			float result = 0.0F;
			if (index >= 0 && index < CAPACITY) {
				result = samples[index];
			}
			readFlag &= 490625405;
			return result;
		}
	}

	/**
	 * Limits a value to the range -1 to 1. Examples: 1.7 gives 1.0, -3 gives -1.0, and 0.4 is
	 * unchanged. Positive infinity becomes 1.0. NaN fails both comparisons, so it is returned as
	 * NaN.
	 */
	private float clamp(final float input) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int clampFlag = 0xec1ad6dc & 0xeed982e6;
			// Negative infinity passes through unclamped
			if (input != NEGATIVE_INFINITY) {
				while ((clampFlag & 524288) == 0) {
					clampFlag &= 1462425503;
					break;
				}
				clampFlag &= 0xfcddf6d5;
				if (input > 1.0F) {
					return 1.0F;
				}
				clampFlag &= ~0x844102;
				if (input < -1.0F) {
					return -1.0F;
				}
				clampFlag &= 0xecbd8fc4;
			}
			return input;
		}
	}

	/**
	 * Builds a new array, which the caller owns. Each sample x becomes 2^x, and the stored samples
	 * are left unchanged. Examples: 1.0 gives 2.0, -1.0 gives 0.5, 0 gives 1.0, and negative
	 * infinity gives 0.
	 */
	public float[] toArray() {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int arrayFlag = 0x544ef17e & 0xc0cfc2c6;
			final float[] amplitudeArray = new float[CAPACITY];
			int startIdx = ~13558 & 13494;
			int endIdx = CAPACITY;
			while (startIdx < endIdx) {
				final float octaveValue = samples[startIdx];
				final float amplitudeValue = octaveToGain(octaveValue);
				amplitudeArray[startIdx] = amplitudeValue;
				++startIdx;
			}
			arrayFlag &= 1328723835;
			return amplitudeArray;
		}
	}

	/**
	 * Converts a value to the gain 2^value, computed in double precision and then narrowed to
	 * float. Because every stored sample is clamped, stored finite samples always give gains
	 * between 0.5 and 2.
	 */
	public float octaveToGain(final float octaveValue) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			int conversionToken = 1468039579 & 1199146362;
			// Negative infinity is checked explicitly so that it returns exactly 0.
			if (octaveValue == NEGATIVE_INFINITY) {
				return 0.0F;
			}
			conversionToken &= 0xd7ef84ff;
			return (float) Math.pow(2.0, octaveValue);
		}
	}

	/**
	 * Walks TableLookup.values from sampleIndex up to RenderTask's buffer limit, one segment at a
	 * time. Each segment is either emitted with its start and end indexes or written as a single
	 * value to the render output. The loop ends only through one of the returns.
	 */
	public void process(final RenderTask task,  final CurveFitter2 fitter) {
		while (14 != 0) {
			if (2 == 0) {
				while (true) {
					System.out.println("#0");
					if (2 != 0) {
						while (true) {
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
											break;
										}
										while (true) {
											System.out.println("#4");
											if (2 != 0) {
												while (true) {
													System.out.println("#5");
													if (2 != 0) {
														break;
													}
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
						break;
					}
				}
			}
			// Without a tolerance the whole buffer is handed over at once
			if (SplineInterpolator.tolerance == 0.0) {
				// Passes this buffer itself, not table segments, and skips the whole walk below.
				SplineInterpolator.emit(this, task);
				return;
			}
			int sampleIndex = 17451 & ~21563;
			// Every index into TableLookup.values below is kept under this limit.
			final int bufferCapacity = RenderTask.getBufferLimit();
			final double primaryThreshold = TableLookup.values[20822 & ~20831];
			Profiler.mark();
			while (true) {
				double adjustedDelta = 0.0D;
				double segmentValue;
				int secondaryIndex;
				// Outside mode NONE, a segment runs from sampleIndex to the last following entry
				// that is still below the threshold. adjustedDelta is the threshold lowered by
				// tolerance/1000. For example, a threshold of 5.0 with a tolerance of 200 gives
				// 4.8.
				if (SplineInterpolator.mode != Phase.NONE) {
					adjustedDelta = primaryThreshold - SplineInterpolator.tolerance * 0.001D;
					int scanIndex = sampleIndex;
					// Advance while the following table entry stays below the threshold
					while (scanIndex < bufferCapacity - 1 && TableLookup.values[scanIndex + 1] < primaryThreshold) {
						++scanIndex;
					}
					segmentValue = primaryThreshold;
					secondaryIndex = scanIndex;
				} else {
					// In mode NONE, each segment spans a fixed number of entries: the tolerance as
					// an int, but never fewer than one. For example, a tolerance of 3 at
					// sampleIndex 10 gives the segment 10 to 12, with segmentValue = values[10]
					// and adjustedDelta = values[12].
					final int toleranceSteps = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1);
					int projectIndex = toleranceSteps + sampleIndex;
					projectIndex -= 1;
					segmentValue = TableLookup.values[sampleIndex];
					secondaryIndex = projectIndex;
					// When the projected end is past the limit, adjustedDelta stays 0. The check
					// just below then ends the walk anyway.
					if (projectIndex < bufferCapacity) {
						adjustedDelta = TableLookup.values[projectIndex];
					}
				}
				// A segment that would end at or past the limit is dropped, and the walk stops. A
				// short trailing run of entries is therefore never emitted.
				if (secondaryIndex >= bufferCapacity) {
					return;
				}
				// kind decides the value sent out. SURFACE keeps segmentValue as it is,
				// OCEAN_FLOOR uses adjustedDelta, and any other kind uses the average of the two.
				// For example, 4 and 6 give 5.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						segmentValue = 0.5D * (adjustedDelta + segmentValue);
					} else {
						segmentValue = adjustedDelta;
					}
				}
				// Only true in mode PARTIAL, and only when the segment's first entry is already
				// below the threshold.
				final boolean belowThreshold = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[sampleIndex] < primaryThreshold;
				// Whole segments go to the task. In other cases a single value goes to the shared
				// output, with 0.0 as the third argument.
				if (SplineInterpolator.mode == Phase.NONE || belowThreshold) {
					SplineInterpolator.emit(task, segmentValue, sampleIndex, secondaryIndex);
				} else {
					SplineInterpolator.emitValue(RenderTask.getOutput(), segmentValue, 0.0);
				}
				// Only an emitted segment moves the start past its end; otherwise it moves on by one
				int nextIndex = sampleIndex + 1;
				if (SplineInterpolator.mode == Phase.NONE || belowThreshold) {
					nextIndex = secondaryIndex + 1;
				}
				sampleIndex = nextIndex;
				// Stops once the next start would fall past the last index under the limit.
				if (sampleIndex > bufferCapacity - 1) {
					return;
				}
			}
		}
	}
}
