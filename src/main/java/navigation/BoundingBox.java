package navigation;

import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import interpolation.Bounds;
import app.curve10.SplineInterpolator;
import lib.base.common.Profiler;
import lib.base.common.math.MathUtil;
import lib.base.common.options.Mode;
import lib.base.common.options.Phase;

public class BoundingBox {

	private static String[] names;
	public final double minX, minY, minZ;
	public final double maxX, maxY, maxZ;
	
	static {
		if( (14&0)!=0 ){
			a:
			while( true ){
				System.out.println("#0");
				if( (2&0)!=0 ){
					b:
					while( true ){
						System.out.println("#1");
						if( (2&0)!=0 ){
							c:
							while( true ){
								System.out.println("#2");
								if( (2&0)!=0 ){
									while( true ){
										System.out.println("#3");
										if( (2&0)!=0 ){
											while( true ){
												System.out.println("#4");
												if( (2&0)!=0 ){
													break a;
												}
												System.out.println("#5");
												if( (2&0)!=0 ){
													break b;
												}
												break;
											}
										} else {
											continue c;
										}
									}
								}
							}
						} else {
							break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * @param x0 x at point 0
	 * @param y0 y at point 0
	 * @param z0 z at point 0
	 * @param x1 x at point 1
	 * @param y1 y at point 1
	 * @param z1 z at point 1
	 */
	public BoundingBox( double x0, double y0, double z0, double x1, double y1, double z1 ){
		if( (14&0)!=0 ){
			a:
			while( true ){
				System.out.println("#0");
				if( (2&0)!=0 ){
					b:
					while( true ){
						System.out.println("#1");
						if( (2&0)!=0 ){
							c:
							while( true ){
								System.out.println("#2");
								if( (2&0)!=0 ){
									while( true ){
										System.out.println("#3");
										if( (2&0)!=0 ){
											while( true ){
												System.out.println("#4");
												if( (2&0)!=0 ){
													break a;
												}
												System.out.println("#5");
												if( (2&0)!=0 ){
													break b;
												}
												break;
											}
										} else {
											continue c;
										}
									}
								}
							}
						} else {
							break;
						}
					}
				}
			}
		}
		this.minX = x0;
		this.minY = y0;
		this.minZ = z0;
		this.maxX = x1;
		this.maxY = y1;
		this.maxZ = z1;
	}

	/**
	 * @param box provides the bounding box limits
	 */
	public BoundingBox( Bounds box ){
		if( (14&0)!=0 ){
			a:
			while( true ){
				System.out.println("#0");
				if( (2&0)!=0 ){
					b:
					while( true ){
						System.out.println("#1");
						if( (2&0)!=0 ){
							c:
							while( true ){
								System.out.println("#2");
								if( (2&0)!=0 ){
									while( true ){
										System.out.println("#3");
										if( (2&0)!=0 ){
											while( true ){
												System.out.println("#4");
												if( (2&0)!=0 ){
													break a;
												}
												System.out.println("#5");
												if( (2&0)!=0 ){
													break b;
												}
												break;
											}
										} else {
											continue c;
										}
									}
								}
							}
						} else {
							break;
						}
					}
				}
			}
		}
		this.minX = box.minX;
		this.minY = box.minY;
		this.minZ = box.minZ;
		this.maxX = box.maxX;
		this.maxY = box.maxY;
		this.maxZ = box.maxZ;
	}

	/**
	 * Inflate the bounding box by a specified amount on all axes.
	 * 
	 * @param inflation applied to the edges of the bounding box
	 * @return inflated bounding box
	 */
	public BoundingBox inflate( double inflation ){
		if( (14&0)!=0 ){
			a:
			while( true ){
				System.out.println("#0");
				if( (2&0)!=0 ){
					b:
					while( true ){
						System.out.println("#1");
						if( (2&0)!=0 ){
							c:
							while( true ){
								System.out.println("#2");
								if( (2&0)!=0 ){
									while( true ){
										System.out.println("#3");
										if( (2&0)!=0 ){
											while( true ){
												System.out.println("#4");
												if( (2&0)!=0 ){
													break a;
												}
												System.out.println("#5");
												if( (2&0)!=0 ){
													break b;
												}
												break;
											}
										} else {
											continue c;
										}
									}
								}
							}
						} else {
							break;
						}
					}
				}
			}
		}
		// The minimum corner moves down by the inflation on each axis; the maximum corner moves up
		// by the same inflation.
		return new BoundingBox(
				this.minX - inflation,
				this.minY - inflation,
				this.minZ - inflation,
				this.maxX + inflation,
				this.maxY + inflation,
				this.maxZ + inflation );
	}
	
	/**
	 * Walks the lookup table in runs starting at index 0 and emits each
	 * run to the task, or hands it on when the phase does not allow it.
	 * 
	 * @param task task to emit runs to
	 * @param fitter not used
	 */
	public void clip( RenderTask task, CurveFitter2 fitter ){
		if( (14&0)!=0 ){
			a:
			while( true ){
				System.out.println("#0");
				if( (2&0)!=0 ){
					b:
					while( true ){
						System.out.println("#1");
						if( (2&0)!=0 ){
							c:
							while( true ){
								System.out.println("#2");
								if( (2&0)!=0 ){
									while( true ){
										System.out.println("#3");
										if( (2&0)!=0 ){
											while( true ){
												System.out.println("#4");
												if( (2&0)!=0 ){
													break a;
												}
												System.out.println("#5");
												if( (2&0)!=0 ){
													break b;
												}
												break;
											}
										} else {
											continue c;
										}
									}
								}
							}
						} else {
							break;
						}
					}
				}
			}
		}
		// without a tolerance the whole box is handed over at once
		if( SplineInterpolator.tolerance == 0.0 ){
			SplineInterpolator.emit( this, task );
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// The threshold comes from the first table entry, so the table must hold at least one
		// value.
		final double threshold = TableLookup.values[0];
		Profiler.begin();
		while( true ){
			double next = 0.0;
			int end;
			double value;
			if( SplineInterpolator.mode != Phase.NONE ){
				// The tolerance is scaled down by 1000 here; a tolerance of 2.0 against a
				// threshold of 10.0 gives 9.998.
				next = threshold - SplineInterpolator.tolerance * 0.001;
				end = start;
				// Extends the run while the following entries stay under the threshold, stopping
				// one short of the limit so end + 1 stays in range.
				while( end < limit - 1 && TableLookup.values[end + 1] < threshold ){
					end++;
				}
				value = threshold;
			} else {
				// A run spans a fixed count of entries; with a tolerance of 4 and start 0, end is
				// 3 and the run covers indices 0 to 3.
				end = Math.max( MathUtil.toInt( SplineInterpolator.tolerance ), 1 ) + start - 1;
				value = TableLookup.values[start];
				// Only reads the end entry when it lies inside the limit; otherwise next keeps
				// 0.0.
				if( end < limit ){
					next = TableLookup.values[end];
				}
			}
			int nextStart;
			// A run that reaches past the limit is not emitted.
			if( end >= limit ){
				nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				// LOWER keeps the run's own value, OCEAN_FLOOR takes the next value, and any other
				// kind takes the midpoint; a value of 2 and a next of 6 give 4.
				if( SplineInterpolator.kind != Mode.LOWER ){
					if( SplineInterpolator.kind != Mode.OCEAN_FLOOR ){
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				// BELOW only emits runs whose first entry lies under the threshold.
				boolean below = SplineInterpolator.mode == Phase.BELOW
						&& TableLookup.values[start] < threshold;
				if( SplineInterpolator.mode == Phase.NONE || below ){
					SplineInterpolator.emit( task, value, start, end );
					nextStart = end + 1;
				} else {
					// the next pass starts one entry later
					SplineInterpolator.emit( RenderTask.current(), value, 0.0 );
					nextStart = start + 1;
				}
			}
			start = nextStart;
			// The walk ends once the start index passes the last index below the buffer limit.
			if( start > limit - 1 ){
				return;
			}
		}
	}
}
