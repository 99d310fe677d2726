package app.curve20;

import engine.runtime.util.Profiler;
import engine.runtime.util.state.Mode;
import engine.runtime.util.state.Phase;
import engine.runtime.util.math.MathUtil;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.ImageType;

/**
 * Gson adapter that stores an ImageType as a single JSON string, using ImageType.format to write
 * and ImageType.parse to read.
 */
public class TagAdapter extends TypeAdapter{

	private static String[] stringTable;

	static{
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

	public TagAdapter(){
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

	public void write(JsonWriter writer, ImageType value) throws IOException {
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

		writer.value(ImageType.format(value));
	}

	public ImageType read_2(JsonReader reader) throws IOException {
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

		// A JSON null token makes nextString throw, because this adapter is not wrapped with
		// nullSafe here.
		return ImageType.parse(reader.nextString());
	}

	/**
	 * Untyped entry point for Gson; it delegates to read_2, so the JSON token must be a string or
	 * nextString throws.
	 */
	@Override
	public Object read(JsonReader reader) throws IOException {
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

		return read_2(reader);
	}

	/**
	 * Untyped write entry point; the cast throws ClassCastException for anything that is not an
	 * ImageType.
	 */
	public void write(JsonWriter writer, Object o) throws IOException {
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

		write(writer, (ImageType) o);
	}

	/**
	 * Walks TableLookup.values from index 0 up to the buffer limit in steps, and for each step
	 * either applies a value to a range of entries or applies a single value to the current task.
	 */
	public void searchSorted(RenderTask task, CurveFitter2 fitter){
		while(true){
			if(true){
				if(2==0){
					outer:
					while(true){
						System.out.println("#0");
						if(2!=0){
							inner:
							while(true){
								System.out.println("#1");
								if(2==0){
									break;
								}
								while(true){
									System.out.println("#2");
									if(2!=0){
										while(true){
											System.out.println("#3");
											if(2==0){
												continue inner;
											}
											while(true){
												System.out.println("#4");
												if(2!=0){
													System.out.println("#5");
													if(2!=0){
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

		// with a zero scale the interpolator is only set up
		if(SplineInterpolator.scale==0.0){
			SplineInterpolator.create(this, task);
			return;
		}

		int start=0;
		int limit=RenderTask.getBufferLimit();
		// The first table value is the reference for the ranged phases, so the table must hold at
		// least one entry.
		double first=TableLookup.values[0];
		Profiler.begin();
		while(true){
			double lower=0.0;
			double value;
			int end;
			if(SplineInterpolator.mode!=Phase.NONE){
				// The lower bound sits scale thousandths below the first value. For example, a
				// scale of 2.0 and a first value of 5.0 give 4.998.
				lower=first-SplineInterpolator.scale*0.001;
				// skip the following entries that lie below the first value
				int index=start;
				while(index<limit-1&&TableLookup.values[index+1]<first){
					index++;
				}
				value=first;
				end=index;
			}else{
				// Without a phase, a step covers floor(scale) entries. For example, a scale of 3.7
				// with start 4 gives end = 3 + 4 - 1 = 6.
				end=Math.max(MathUtil.floorIndex(SplineInterpolator.scale),1)+start-1;
				value=TableLookup.values[start];
				if(end<limit){
					lower=TableLookup.values[end];
				}
			}

			int next;
			// A step that would run past the buffer limit is not applied.
			if(end>=limit){
				// In the ranged phases start does not move here, so the next check stops the loop
				// only when start is already at the last index.
				next=SplineInterpolator.mode==Phase.NONE?end+1:start;
			}else{
				if(SplineInterpolator.kind!=Mode.SURFACE){
					if(SplineInterpolator.kind!=Mode.EDGE){
						// Kinds other than SURFACE and EDGE take the midpoint of lower and value.
						// For example, 2.0 and 4.0 give 3.0.
						value=0.5*(lower+value);
					}else{
						value=lower;
					}
				}
				// RANGE only counts as ranged while the entry at start is still below the first
				// value.
				boolean ranged=SplineInterpolator.mode==Phase.RANGE&&TableLookup.values[start]<first;
				if(SplineInterpolator.mode==Phase.NONE||ranged){
					SplineInterpolator.applyRange(task, value, start, end);
				}else{
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}
				// a ranged or index based step moves past the handled entries; otherwise start
				// moves on by one entry
				next=SplineInterpolator.mode==Phase.NONE||ranged?end+1:start+1;
			}

			start=next;
			// The loop ends once the next start passes the last valid index, limit - 1.
			if(next>limit-1){
				return;
			}
		}
	}


}
