/*
 * Packet carries three values, a Vector3 header, an int flags and a Config body, and moves them
 * through a DataStream. write fills the fields by reading a vector, an unsigned byte and a config
 * in that order. writeFooter emits the same three in the same order, so what one packet puts out
 * another can read back. Visitors reach the packet through accept, which hands it to visit12, and
 * a ChatPrinter takes that same route through a cast. draw replays the packet against a RenderTask
 * by walking TableLookup.values in ranges whose size, position and applied value come from the
 * static offset, mode and phase in SplineInterpolator.
 */
package app;

import lib.anim.core.Profiler;
import lib.anim.core.options.Mode;
import lib.anim.core.options.Phase;
import lib.anim.core.math.MathUtil;

import java.io.IOException;

import app.PageWriter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve12.ChatPrinter;

import app.curve15.NodeVisitor;
import app.text.layout.Vector3;
import app4.Partition.RenderTask;
import app4.DataStream;

import app.search5.Config;

/**
 * The write, writeFooter and accept(ChatPrinter) methods marked as overrides come from PageWriter,
 * so code holding only that interface can still move a packet through a stream or a printer.
 */
public class Packet implements PageWriter
{
	private static String[] labels;
	/**
	 * Header travels first on the stream, ahead of flags and body, and is kept as the very
	 * reference passed to the constructor or returned by readVector.
	 */
	private Vector3 header;
	/**
	 * Only the low eight bits leave through writeFooter, and write reads them back as an unsigned
	 * byte, so only values 0 to 255 survive a round trip; 300, for example, goes out as 44.
	 */
	private int flags;
	/**
	 * Body is the last of the three values in stream order, written after the flag byte and read
	 * after it.
	 */
	private Config body;
	static
	{
		switch(2)
			{
			default:
				{
					break;
				}
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
	}
	/**
	 * Leaves header and body null and flags zero, so a packet built this way holds nothing useful
	 * until write has filled it from a stream.
	 */
	public Packet()
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
	}
	public Packet(Vector3 header, int flags, Config body)
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		// The three arguments are stored as they are, so later changes a caller makes to the
		// header or body objects show through this packet's getters.
		this.header = header;
		this.flags = flags;
		this.body = body;
	}
	@Override
	public void write(DataStream stream) throws IOException
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		// The read order of vector, unsigned byte and then config must match the order in
		// writeFooter; swapping any two would make each read consume bytes that belong to another
		// field.
		this.header = stream.readVector();
		this.flags = stream.readUnsignedByte();
		this.body = stream.readConfig();
	}
	@Override
	public void writeFooter(DataStream stream) throws IOException
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		// Same order as write reads it; the cast keeps only the low eight bits of flags, so a
		// negative or large value arrives as its wrapped 0 to 255 form.
		stream.writeVector(this.header);
		stream.writeByte((byte) this.flags);
		stream.writeConfig(this.body);
	}
	/**
	 * Double dispatch: the visitor chooses its handling through visit12, and the packet passes
	 * itself so the visitor can use the getters.
	 */
	public void accept(app.curve15.NodeVisitor visitor)
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		// Passing this lets the visitor read header, flags and body without the packet knowing
		// which visitor it is.
		visitor.visit12(this);
	}
	public Vector3 getHeader()
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		return this.header;
	}
	public int getFlags()
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		// After write this lies between 0 and 255, since it came from an unsigned byte; a value
		// set through the constructor keeps whatever range the caller gave.
		return this.flags;
	}
	public Config getBody()
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		return this.body;
	}
	/**
	 * A ChatPrinter is handled exactly like a NodeVisitor, so printing a packet ends up in visit12
	 * as well.
	 */
	@Override
	public void accept(ChatPrinter printer)
	{
		switch(14)
			{
			default:
				break;
			case 0:
				{
					System.out.println("#0");
					switch(2)
						{
						default:
							break;
						case 0:
							{
								System.out.println("#1");
								switch(2)
									{
									default:
										break;
									case 0:
										{
											while(true)
												{
													System.out.println("#2");
													switch(2)
														{
														default:
															break;
														case 0:
															{
																while(true)
																	{
																		System.out.println("#3");
																		switch(2)
																			{
																			default:
																				break;
																			case 0:
																				break;
																			case 1:
																				{
																					while(true)
																						{
																							System.out.println("#4");
																							switch(2)
																								{
																								default:
																									break;
																								case 0:
																									break;
																								case 1:
																									{
																										System.out.println("#5");
																										switch(2)
																											{
																											default:
																												break;
																											case 0:
																												break;
																											case 1:
																												}
																									}
																									}
																						}
																				}
																			}
																	}
															}
														case 1:
															}
												}
										}
									case 1:
										}
							}
						case 1:
							}
				}
			case 1:
				}
		// The cast picks the NodeVisitor overload of accept; a printer that is not also a
		// NodeVisitor makes the cast throw ClassCastException.
		accept((app.curve15.NodeVisitor) printer);
	}
	/**
	 * Steps through TableLookup.values from index 0 up to the buffer limit of RenderTask, applying
	 * a range or a single value at each stop, and ends once the start index passes the last entry.
	 */
	public void draw(RenderTask task, CurveFitter2 fitter)
	{
		// without an offset the packet is applied as a whole
		if (SplineInterpolator.offset == 0.0)
			{
				// The direct path skips the whole table walk below, so none of the mode or phase
				// settings matter when the offset is zero.
				SplineInterpolator.applyDirect(this, task);
				return;
			}
		// An empty values table makes the read of entry zero below throw, so the walk needs at
		// least one entry.
		int start = 0;
		int count = RenderTask.getBufferLimit();
		// The target is taken once from the first table entry and never changes inside the loop,
		// so every search and comparison below measures against that first value.
		double target = TableLookup.values[0];
		Profiler.mark();
		// Each pass moves start forward by at least one, since end is never below start, so the
		// loop runs at most count times before the return below.
		while(true)
			{
				// Other stays 0.0 when an index range runs past count, but such a range is never
				// applied, so the default is not used.
				double other = 0.0;
				int end;
				double value;
				if (SplineInterpolator.mode != Mode.INDEX)
					{
						// The offset is scaled by 0.001 before it is subtracted; an offset of 250
						// with a target of 10.0 gives other 9.75.
						other = target - SplineInterpolator.offset * 0.001;
						// The scan starts at the current start and stops one short of count, so
						// end can never step past the last valid entry.
						int index = start;
						// last entry that still lies before the target
						while (index < count - 1 && TableLookup.values[index + 1] < target)
							{
								index++;
							}
						// In these modes the applied value begins as the target itself and is only
						// shifted toward other by the phase rule below.
						value = target;
						end = index;
					}
				else
					{
						// The range covers floor(offset) entries, at least one, starting at start.
						// For example, an offset of 3.7 with start 0 gives floor 3 and end 2, so
						// the range is indices 0..2.
						end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
						// The range's own first entry seeds the value, and the phase rule below
						// may replace it with or blend it with the range's last entry.
						value = TableLookup.values[start];
						// Other is only read when end lies inside the table, which keeps the
						// lookup within bounds.
						if (end < count)
							{
								other = TableLookup.values[end];
							}
					}
				// Advance marks a time-mode pass whose start entry still lies below the target;
				// such a pass is applied as a whole range and jumps start past it.
				boolean advance = false;
				// A range that runs past the buffer limit is not applied; for count 5 and offset 2
				// the ranges 0..1 and 2..3 are applied and the third, ending at 5, is not.
				if (end < count)
					{
						// Phase START keeps value, END takes other, and any other phase uses their
						// midpoint; value 2.0 and other 4.0 give 3.0.
						if (SplineInterpolator.phase != Phase.START)
							{
								if (SplineInterpolator.phase != Phase.END)
									value = 0.5 * (other + value);
								else
									value = other;
							}
						// Advance can only be true in TIME mode; every other mode besides INDEX
						// falls through to the single-value call.
						advance = SplineInterpolator.mode == Mode.TIME && TableLookup.values[start] < target;
						// Index mode and advancing time passes apply the whole start..end span;
						// otherwise one value is pushed to the tesselator shape with a zero second
						// argument.
						if (SplineInterpolator.mode == Mode.INDEX || advance)
							SplineInterpolator.applyRange(task, value, start, end);
						else
							SplineInterpolator.applyValue(RenderTask.getTesselatorShape(), value, 0.0);
					}
				// step past the handled range; a value applied on its own moves the start on by one
				if (SplineInterpolator.mode == Mode.INDEX || advance)
					start = end + 1;
				else
					start = start + 1;
				// Once start passes the last valid index the walk ends; with count 5 and offset 2
				// the starts run 0, 2, 4 and then 6 ends it.
				if (start > count - 1)
					return;
			}
	}
}
