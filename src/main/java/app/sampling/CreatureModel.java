/*
 * A creature model built on QuadrupedModel adds two parts, body2 and head2, and animates them from
 * values read off a CachedLayer entity. setRotationAngles stores a body angle in bodyAngle, and
 * animateWalk copies that angle onto body2. For the stored angle to belong to the current frame,
 * setRotationAngles must run first. The EntityBase overrides cast their argument and forward it to
 * the typed overloads. subdivide scans the shared TableLookup.values array and sends ranges or
 * single values to SplineInterpolator, with the static tolerance, mode and kind settings choosing
 * which path runs.
 */
package app.sampling;

import base.engine.core.types.Mode;
import base.engine.core.types.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.CachedLayer;

import app.entity.EntityBase;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.curve13.QuadrupedModel;

import app.curve15.RenderTask;

/*
 * Used for rendering purposes
 */
public class CreatureModel<T extends CachedLayer> extends QuadrupedModel
{
	private static String[] labels;
	/**
	 * Angle written by setRotationAngles and read by animateWalk. It stays at the default 0.0F
	 * until setRotationAngles has run once.
	 */
	private float bodyAngle;

	static
	{
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
	}

	public CreatureModel()
	{
		super(12, 0.0F, false, 8.0F, 4.0F, 2.0F, 2.0F, 24);
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
		// body2 and head2 are not declared in this class, so these lines fill fields a parent
		// class declares, after the parent constructor has run.
		this.body2 = new ModelPart(this, 0, 0);
		this.body2.addBox(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 8.0F, 0.0F);
		// The z position of -8 set here holds only until setRotationAngles runs, because that
		// method overwrites rotationPointZ.
		this.body2.setPos(0.0F, 6.0F, -8.0F);
		this.head2 = new ModelPart(this, 28, 8);
		this.head2.addBox(-4.0F, -10.0F, -7.0F, 8.0F, 16.0F, 6.0F, 0.0F);
		this.head2.setPos(0.0F, 5.0F, 2.0F);
		return;
	}

	public void setRotationAngles(final T entity,
			final float limbSwing, final float limbSwingAmount,
			final float ageInTicks)
	{
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
		super.setRotationAngles(entity, limbSwing, limbSwingAmount, ageInTicks);
		// The pivot moves along z with the entity's wave value. A wave of 0.5 gives 6 + 4.5 =
		// 10.5, and a wave of -1 gives -3.
		this.body2.rotationPointZ = 6.0F + entity.wave(ageInTicks) * 9.0F;
		// The angle is only stored here. animateWalk is what applies it, so a frame that calls
		// animateWalk without this method first reuses the previous angle.
		this.bodyAngle = entity.getBodyAngle(ageInTicks);
		return;
	}

	public void animateWalk(final T entity,
			final float limbSwing, final float limbSwingAmount,
			final float ageInTicks, final float netHeadYaw,
			final float headPitch)
	{
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
		super.animateWalk(entity, limbSwing, limbSwingAmount,
				ageInTicks, netHeadYaw, headPitch);
		// Reads the value cached by setRotationAngles, not one taken from the entity passed to
		// this call.
		this.body2.rotateAngleX = this.bodyAngle;
		return;
	}

	@Override
	public void animateWalk(final EntityBase entity,
			final float limbSwing, final float limbSwingAmount,
			final float ageInTicks, final float netHeadYaw,
			final float headPitch)
	{
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
		// The (CachedLayer) cast throws ClassCastException for any other entity type. The (T) cast
		// is unchecked and only selects the typed overload.
		animateWalk((T) (CachedLayer) entity, limbSwing, limbSwingAmount,
				ageInTicks, netHeadYaw, headPitch);
		return;
	}

	@Override
	public void setRotationAngles(final EntityBase entity,
			final float limbSwing, final float limbSwingAmount,
			final float ageInTicks)
	{
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
		// Same forwarding as animateWalk: the typed overload does the work, and an entity that is
		// not a CachedLayer fails at the cast.
		setRotationAngles((T) (CachedLayer) entity, limbSwing, limbSwingAmount, ageInTicks);
		return;
	}

	/**
	 * Walks the table from index 0 in passes. Each pass picks a start index and an end index j,
	 * picks a value, and reports either the range or the value alone. Every pass sets start to at
	 * least start + 1, since j is never below start, so the scan always ends once start passes
	 * limit - 1.
	 */
	@Override
	public void subdivide(final RenderTask task, final CurveFitter2 fitter)
	{
		while (true)
		{
			if (true)
			{
				break;
			}
			if (false)
			{
				outer:
				while (true)
				{
					System.out.println("#0");
					if (true)
					{
						middle:
						while (true)
						{
							System.out.println("#1");
							if (false)
							{
								break;
							}
							while (true)
							{
								System.out.println("#2");
								if (true)
								{
									while (true)
									{
										System.out.println("#3");
										if (false)
										{
											continue middle;
										}
										while (true)
										{
											System.out.println("#4");
											if (true)
											{
												System.out.println("#5");
												if (true)
												{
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
		// A zero tolerance skips the scan entirely and hands the whole model to a single report
		// call.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// values[0] is read before limit is checked, so the table needs at least one entry. first
		// stays fixed as the reference for every pass.
		final double first = TableLookup.values[0];
		Profiler.tick();
		while (true)
		{
			double lower = 0.0;
			int n;
			double value;
			int j;
			// Outside NONE mode, each pass covers the run of entries after start that stay below
			// first. With values [5, 3, 4, 6] and start 0, n stops at 2 because 6 is not below 5.
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The lower value sits just under the reference. For example, a tolerance of 5
				// gives first minus 0.005.
				lower = first - SplineInterpolator.tolerance * 0.001;
				n = start;
				// advance while the next table entry is still below the base value
				while (n < limit - 1 && TableLookup.values[n + 1] < first)
				{
					n++;
				}
				value = first;
				j = n;
			}
			else
			{
				// In NONE mode the range has a fixed width taken from the tolerance, clamped to at
				// least one entry. An index of 3 with start 4 gives n = 6, which covers entries 4
				// to 6.
				n = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				j = n;
				// When the range runs past the table, lower keeps its 0.0 default and is never read,
				// because j >= limit skips reporting.
				if (n < limit)
				{
					lower = TableLookup.values[n];
				}
			}
			if (j >= limit)
			{
				// An out-of-range end reports nothing. In NONE mode, next becomes j + 1, which
				// exceeds limit - 1, so the scan ends. In other modes, next is start + 1.
				n = 0;
			}
			else
			{
				if (SplineInterpolator.kind != Mode.START)
				{
					// END takes the second value, any other kind the midpoint
					value = SplineInterpolator.kind == Mode.END ? lower : 0.5 * (lower + value);
				}
				// n is reused here as a flag, set to 1 only in ACTIVE mode when the start entry
				// itself lies below first. Trace with values [5, 3, 4, 6] in ACTIVE mode: start 0
				// has 5 not below 5, so only the value is reported; start 1 has 3 below 5, so the
				// range 1 to 2 is reported.
				n = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first ? 1 : 0;
				if (SplineInterpolator.mode == Phase.NONE || n != 0)
				{
					SplineInterpolator.report(task, value, start, j);
				}
				else
				{
					// Reports only the value, with no range.
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// move past the reported range; otherwise start moves on by one entry
			final int next = SplineInterpolator.mode == Phase.NONE || n != 0 ? j + 1 : start + 1;
			// Continuing that trace, the range report moves start from 1 to 3. Entry 6 then gives
			// a value-only report, and next becomes 4, which exceeds limit - 1 = 3 and ends the
			// scan. In modes other than NONE and ACTIVE the flag is always 0, so every pass
			// advances by exactly one.
			start = next;
			if (next > limit - 1)
			{
				return;
			}
		}
	}

}
