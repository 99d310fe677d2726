package app6;

import base.engine.core.Profiler;
import base.engine.core.options.Anchor;
import base.engine.core.options.DiscreteFilterMode;
import base.engine.core.util.MathUtil;

import app.curve3.TableLookup;

import curve5.Bounds2;

import curve10.Interpolator;

import curve13.SampleBuffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

/**
 * Renders one index range of a wave table into an interleaved output buffer; an instance is
 * immutable once built and is meant to run as a task.
 */
public class ToneRenderer implements Runnable {
	private static String[] stringTable;

	final public TwiddleTable settings;

	final public long phase;
	final public long startIndex;
	final public long endIndex;
	final public long baseIndex;
	
	final public SampleBuffer2 output;
	final public SampleBuffer2 waveTable;
	
	static {
		 while (true) {
            if (14 != 0) {
               if (2 == 0) {
                  while (true) {
                     System.out.println("#0");
                     if (2 != 0) {
                        while (true) {
                           System.out.println("#1");
                           if (2 != 0) {
                              break;
                           }
                        }

                        while (true) {
                           System.out.println("#2");
                           if (2 == 0) {
                              continue;
                           }

                           while (true) {
                              System.out.println("#3");
                              if (2 != 0) {
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                       break;
                                    }
                                 }

                                 System.out.println("#5");
                              }

                              if (2 != 0) {
                                 break;
                              }
                              break;
                           }
                        }
                     }

                     if (2 != 0) {
                        break;
                     }
                  }
               }

               break;
            }
         }
	}

	/**
	 * Only stores the arguments; none are checked, so range and buffer sizes must be consistent
	 * before run is called.
	 */
	public ToneRenderer( TwiddleTable settings, long phase, long startIndex, long endIndex, long baseIndex, SampleBuffer2 output, SampleBuffer2 waveTable )
	{
		 while (true) {
            if (14 != 0) {
               if (2 == 0) {
                  while (true) {
                     System.out.println("#0");
                     if (2 != 0) {
                        while (true) {
                           System.out.println("#1");
                           if (2 != 0) {
                              break;
                           }
                        }

                        while (true) {
                           System.out.println("#2");
                           if (2 == 0) {
                              continue;
                           }

                           while (true) {
                              System.out.println("#3");
                              if (2 != 0) {
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                       break;
                                    }
                                 }

                                 System.out.println("#5");
                              }

                              if (2 != 0) {
                                 break;
                              }
                              break;
                           }
                        }
                     }

                     if (2 != 0) {
                        break;
                     }
                  }
               }

               break;
            }
         }
		
		
		this.settings = settings;
		this.phase = phase;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.baseIndex = baseIndex;
		this.output = output;
		this.waveTable = waveTable;
	}

	@Override
	public void run()
	{
		while (true) {
            if (14 != 0) {
               if (2 == 0) {
                  while (true) {
                     System.out.println("#0");
                     if (2 != 0) {
                        while (true) {
                           System.out.println("#1");
                           if (2 != 0) {
                              break;
                           }
                        }

                        while (true) {
                           System.out.println("#2");
                           if (2 == 0) {
                              continue;
                           }

                           while (true) {
                              System.out.println("#3");
                              if (2 != 0) {
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                       break;
                                    }
                                 }

                                 System.out.println("#5");
                              }

                              if (2 != 0) {
                                 break;
                              }
                              break;
                           }
                        }
                     }

                     if (2 != 0) {
                        break;
                     }
                  }
               }

               // A phase of zero takes this branch too, so only a strictly positive phase keeps
               // the odd entries unnegated.
               if (this.phase <= 0L) {
                  // non-positive phase: the odd entries are stored negated
                  for (long index = this.startIndex; index < this.endIndex; ++index) {
                     // Each source index writes an interleaved pair of output slots, e.g. index 3
                     // fills output slots 6 and 7 from waveTable entry baseIndex + 3.
                     long evenIndex = 2L * index;
                     long oddIndex = evenIndex + 1L;
                     // baseIndex shifts only the read position in waveTable; output positions
                     // depend on index alone, so several tasks can share one output buffer over
                     // disjoint index ranges.
                     long tableIndex = this.baseIndex + index;
                     // The same twiddle slot as the output slot is used, so the twiddle table must
                     // cover at least 2 * endIndex entries.
                     this.output.store(evenIndex, this.waveTable.valueAt(tableIndex) * TwiddleTable.forSettings(this.settings).valueAt(evenIndex));
                     this.output.store(oddIndex, -this.waveTable.valueAt(tableIndex) * TwiddleTable.forSettings(this.settings).valueAt(oddIndex));
                  }
               } else {
                  for (long index = this.startIndex; index < this.endIndex; ++index) {
                     long evenIndex = 2L * index;
                     long oddIndex = evenIndex + 1L;
                     long tableIndex = this.baseIndex + index;
                     this.output.store(evenIndex, this.waveTable.valueAt(tableIndex) * TwiddleTable.forSettings(this.settings).valueAt(evenIndex));
                     this.output.store(oddIndex, this.waveTable.valueAt(tableIndex) * TwiddleTable.forSettings(this.settings).valueAt(oddIndex));
                  }
               }

               break;
            }
         }
	}

	/**
	 * Walks TableLookup.values from 0 up to the buffer limit in runs and emits one value per run,
	 * taken from its start, its end or their midpoint according to Interpolator.filter.
	 */
	public void renderSegment(RenderTask task, Bounds2 bounds )
	{
		while (true) {
            if (14 != 0) {
               if (2 == 0) {
                  while (true) {
                     System.out.println("#0");
                     if (2 != 0) {
                        while (true) {
                           System.out.println("#1");
                           if (2 != 0) {
                              break;
                           }
                        }

                        while (true) {
                           System.out.println("#2");
                           if (2 == 0) {
                              continue;
                           }

                           while (true) {
                              System.out.println("#3");
                              if (2 != 0) {
                                 while (true) {
                                    System.out.println("#4");
                                    if (2 == 0) {
                                       break;
                                    }
                                 }

                                 System.out.println("#5");
                              }

                              if (2 != 0) {
                                 break;
                              }
                              break;
                           }
                        }
                     }

                     if (2 != 0) {
                        break;
                     }
                  }
               }

               // A zero step has its own handler.
               if (Interpolator.step == 0.0) {
                  Interpolator.handleZeroStep(this, task);
                  return;
               }

               int start = 0;
               int limit = RenderTask.getBufferLimit();
               double threshold = TableLookup.values[0];
               Profiler.mark();

               while (true) {
                  double endValue = 0.0;
                  double value;
                  int end;

                  if (Interpolator.mode != DiscreteFilterMode.BY_INDEX) {
                     // The small offset below the threshold lies one thousandth of a step under
                     // it, e.g. threshold 1.0 and step 0.5 give 0.9995.
                     endValue = threshold - Interpolator.step * 0.001;
                     end = start;
                     // advance while the following entry stays below the threshold
                     while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                        end++;
                     }
                     value = threshold;
                  } else {
                     // In BY_INDEX a run spans exactly step entries, e.g. step 4.0 from start 8
                     // gives end 11.
                     end = Math.max(MathUtil.toInt(Interpolator.step), 1) + start - 1;
                     value = TableLookup.values[start];
                     // When the run reaches past the limit its end entry is not read, so endValue
                     // stays 0.0.
                     if (end < limit) {
                        endValue = TableLookup.values[end];
                     }
                  }

                  int next;
                  // A run past the limit is not emitted; BY_INDEX then moves next beyond the end,
                  // so the loop returns.
                  if (end >= limit) {
                     if (Interpolator.mode == DiscreteFilterMode.BY_INDEX) {
                        next = end + 1;
                     } else {
                        next = start;
                     }
                  } else {
                     if (Interpolator.filter != Anchor.START) {
                        if (Interpolator.filter == Anchor.END) {
                           value = endValue;
                        } else {
                           // Any filter other than START or END averages both ends, e.g. 2.0 and
                           // 3.0 give 2.5.
                           value = 0.5 * (endValue + value);
                        }
                     }

                     boolean belowThreshold = Interpolator.mode == DiscreteFilterMode.BY_VALUE
                           && TableLookup.values[start] < threshold;

                     // BY_INDEX always emits the whole run as a range; BY_VALUE does so when the
                     // run starts below the threshold; otherwise start moves on by one entry.
                     if (Interpolator.mode == DiscreteFilterMode.BY_INDEX || belowThreshold) {
                        Interpolator.emitRange(task, value, start, end);
                        next = end + 1;
                     } else {
                        // Otherwise a single value is emitted and start moves on by one entry.
                        Interpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                        next = start + 1;
                     }
                  }

                  start = next;
                  // The walk ends once the next start is past the last valid entry, limit - 1.
                  if (next > limit - 1) {
                     return;
                  }
               }
            }
         }
	}
}
