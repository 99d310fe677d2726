/*
 * Holds a byte array as a labelled value and serialises it as a four-byte length followed by the
 * raw bytes, which readFields reads back in growing chunks. Accessors that hand the array out or
 * take one in through setData work on clones, while the two-argument constructor keeps the array
 * it is given. copy, cloneNode and clone all end in duplicate, which builds a new instance from
 * getText() and a copy of the bytes. interpolate walks TableLookup.values in windows chosen by
 * SplineInterpolator's mode and kind, passing one value and index range per window to
 * SplineInterpolator.report.
 */
package app2;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app4.Partition.RenderTask;

public class ByteBlob extends AbstractValue
{
	/**
	 * Backing bytes; its length is what size returns and what writeFields writes as the length
	 * prefix.
	 */
	private byte[] data;
	
	static
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}
	}

	/**
	 * Starts with a zero-length array, so size is 0 and writeFields emits only the length 0.
	 */
	public ByteBlob(String label)
	{
		this(label, new byte[0]);
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}
	}
	
	/**
	 * The label goes to the AbstractValue constructor, and the array is kept as given.
	 */
	public ByteBlob(String label, byte[] data)
	{
		super(label);
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		// The caller's array is stored without copying, so later writes to it through either
		// reference are seen by both; duplicate passes a fresh copy here for that reason.
		this.data = data;
	}

	/**
	 * Returns a clone, so changes to the result never reach this instance; getValue and duplicate
	 * rely on this.
	 */
	public byte[] copyData()
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return data.clone();
	}

	public void setData(byte[] data)
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		// A null argument is ignored and the current bytes stay; otherwise a clone is stored, so
		// the caller keeps sole ownership of its array.
		if(data != null)
		{
			this.data = data.clone();
		}
	}
	
	/**
	 * No range check of its own: pos must be in 0..size()-1, or the array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public byte getByte(int pos)
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return data[pos];
	}

	/**
	 * Writes into the shared backing array in place; the same range rule as getByte applies.
	 */
	public void setByte(int pos, byte value)
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		data[pos] = value;
	}
	
	public int size()
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return data.length;
	}

	/**
	 * Reverses writeFields: an int length, then exactly that many bytes, replacing the current
	 * array.
	 */
	@Override
	public void readFields(DataInput in) throws IOException
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		int length = in.readInt();
		// A negative length cannot come from writeFields, so it is rejected before any allocation.
		if(length < 0)
		{
			throw new IOException("Invalid data length: " + length);
		}
		data = readBytes(in, length);
	}

	/**
	 * Allocates no more than 8192 bytes before any data arrives and then doubles, so a large
	 * length prefix only costs memory as bytes are actually read; a stream that ends early makes
	 * readFully throw EOFException.
	 */
	private static byte[] readBytes(DataInput in, int length) throws IOException
	{
		// With length 0 this makes an empty array, the loop is skipped and the empty array is
		// returned.
		byte[] result = new byte[Math.min(length, 8192)];
		int filled = 0;
		while(filled < length)
		{
			// The buffer is full but more bytes are owed, so it grows to twice its size, capped at
			// length.
			if(filled == result.length)
			{
				// The doubling is done in long so a buffer near the int limit cannot overflow to a
				// negative size before min caps it at length.
				result = Arrays.copyOf(result, (int) Math.min(length, 2L * result.length));
			}
			// Fills exactly the newly added tail; readFully blocks until that many bytes are read
			// or throws. Example with length 20000: reads of 8192, 8192, then 3616 bytes into
			// sizes 8192, 16384 and 20000.
			in.readFully(result, filled, result.length - filled);
			// After a successful readFully the whole buffer is filled, so filled jumps to its
			// length; the loop ends once that equals length.
			filled = result.length;
		}
		return result;
	}
	
	/**
	 * Writes the length prefix and then the bytes, the exact layout readFields expects.
	 */
	@Override
	public void writeFields(DataOutput out) throws IOException
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		out.writeInt(data.length);
		out.write(data);
	}
	
	/**
	 * Builds a separate instance with the same text and a copied array, so edits through setByte
	 * on either one do not affect the other.
	 */
	public ByteBlob duplicate()
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return new ByteBlob(this.getText(), this.copyData());
	}
	
	/**
	 * Delegates to cloneNode, which ends in duplicate, so copy, cloneNode and clone all return an
	 * independent copy.
	 */
	@Override
	public AbstractValue copy()
	{
		return this.cloneNode();
	}

	@Override
	public AbstractValue cloneNode()
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return this.duplicate();
	}
	
	/**
	 * Returns a fresh copy of the bytes on each call rather than the backing array.
	 */
	@Override
	public Object getValue()
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return this.copyData();
	}
	
	/**
	 * Does not use Object.clone; it returns duplicate(), so nothing here throws
	 * CloneNotSupportedException.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		return this.duplicate();
	}

	/**
	 * Steps start through 0..count-1 and, for each window ending at end, computes a value and
	 * reports it, until start passes the last index.
	 */
	@Override
	public void interpolate(RenderTask task, CurveFitter2 fitter)
	{
		while(14 != 0)
		{
			if(2 == 0)
			{
				outer:
				while(true)
				{
					System.out.println("#0");
					if(2 != 0)
					{
						while(true)
						{
							System.out.println("#1");
							if(2 == 0)
							{
								break outer;
							}
							while(true)
							{
								System.out.println("#2");
								if(2 != 0)
								{
									while(true)
									{
										System.out.println("#3");
										if(2 == 0)
										{
											break;
										}
										while(true)
										{
											System.out.println("#4");
											if(2 != 0)
											{
												while(true)
												{
													System.out.println("#5");
													if(2 != 0)
													{
														break outer;
													}
													break;
												}
												break;
											}
										}
									}
									break;
								}
							}
						}
					}
				}
			}
			break;
		}

		// A tolerance of exactly 0.0 hands the whole job to SplineInterpolator.create and skips
		// the window loop.
		if(SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getCount();
		// The first table entry is the reference value in the non-COUNT modes; it is read before
		// count is checked, so the table needs at least one entry.
		double first = TableLookup.values[0];
		Profiler.start();

		while(true)
		{
			double limit = 0.0;
			double value;
			int end;

			if(SplineInterpolator.mode != Phase.COUNT)
			{
				// Example: first 10.0 and tolerance 2.0 give limit 9.998.
				limit = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// skip ahead while the following entry is still below the first one
				while(end < count - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				value = first;
			}
			else
			{
				// In COUNT mode a window is floor(tolerance) entries long, at least 1: tolerance
				// 3.7 at start 0 gives end 2, while tolerance 0.4 gives end equal to start.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A window running past the table leaves limit at 0.0, and nothing is reported for
				// it below.
				if(end < count)
				{
					limit = TableLookup.values[end];
				}
			}

			boolean matched = false;
			if(end < count)
			{
				// START keeps the window's own value, END uses limit, and any other kind uses
				// their midpoint; with value 10.0 and limit 9.998 that is 9.999.
				if(SplineInterpolator.kind != Mode.START)
				{
					if(SplineInterpolator.kind == Mode.END)
					{
						value = limit;
					}
					else
					{
						value = 0.5 * (limit + value);
					}
				}

				// Only DURATION mode can match, and only once the entry at start is below the
				// first entry, which is never the case at start 0.
				matched = SplineInterpolator.mode == Phase.DURATION && TableLookup.values[start] < first;

				if(SplineInterpolator.mode == Phase.COUNT || matched)
				{
					SplineInterpolator.report(task, value, start, end);
				}
				else
				{
					// Unmatched windows are reported with only the value, the enabled flag and
					// 0.0, without the index range.
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// advance past the current range when it was reported in full; otherwise start moves on
			// by one entry
			if(SplineInterpolator.mode == Phase.COUNT || matched)
			{
				// A trailing window shorter than the step is skipped: with count 7 and tolerance
				// 3, windows 0-2 and 3-5 are reported, then end 8 is past count, nothing is
				// reported and start 9 ends the loop.
				start = end + 1;
			}
			else
			{
				start++;
			}

			// Once start passes the last index there is no window left, and the method returns.
			if(start > count - 1)
			{
				return;
			}
		}
	}
}
