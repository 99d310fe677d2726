/*
 * Keeps a file-backed list of GameProfile entries, turning each JSON object into a ProfileResponse
 * and keying entries by the profile id string. getKeys returns the stored names, and contains
 * checks an entry's validity. computeSpline walks TableLookup.values up to the task's buffer limit
 * in runs, and either emits or reports each run according to SplineInterpolator's mode, sample
 * mode and tolerance.
 */
package app.curve7;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;

import app.curve3.TableLookup;

import app.curve4.UserListStore;

import app.curve5.CurveFitter2;

import app.render.CurveSampler;

import app.curve10.SplineInterpolator;

import app.render2.ProfileResponse;

import app.curve15.RenderTask;

public class UserCache

		extends UserListStore {

	private static String[] cachedNames;

	public UserCache (File file) {

		super(file);

	}

	@Override
	public CurveSampler<GameProfile> parseEntry
	(JsonObject json) {

		return new ProfileResponse(json);

	}

	@Override
	public String[] getKeys() {

		// Names follow the iteration order of getAllEntries, one slot per entry.
		String[] strs = new String[getAllEntries().size()];

		int i = 0;

		for (Object entry : getAllEntries())

		{ strs[i++] = ((GameProfile) ((CurveSampler) entry).getValue()).getName(); }

		return strs;

	}

	public boolean contains (GameProfile profile) {

		ProfileResponse response = (ProfileResponse) getEntry(profile);

		// An absent entry counts as not contained; otherwise the entry's own validity decides.
		return (response == null) ? false : response.isValid();

	}

	public String getProfileId (GameProfile profile) {

		// A profile with a null id throws NullPointerException here.
		return profile.getId().toString();

	}

@Override
public String getProfileId(Object o)
{
  // Non-GameProfile keys fail with ClassCastException.
  GameProfile profile = (GameProfile)o;

  return getProfileId(profile);
}


	@Override
	public void computeSpline (RenderTask task,
								CurveFitter2 fitter) {

		// Zero tolerance hands the whole job to SplineInterpolator.create and skips the walk.
		if (SplineInterpolator.tolerance == 0) {

			SplineInterpolator.create(this, task);

			return;

		}

		int start = 0;

		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.begin();

		// Walk the table run by run; each run is either emitted or reported
		while (true) {

			double low = 0.0;

			double value;

			int end;

			if (SplineInterpolator.mode != Phase.NONE) {

				// Tolerance is in thousandths, so tolerance 5 gives low = first - 0.005.
				low = first - SplineInterpolator.tolerance * 0.001;

				end = start;

				// Extends the run while the next value stays below first, never past limit - 1.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) { end++; }

				value = first;

			} else {

				// Fixed-width run of round(tolerance) entries, at least 1: tolerance 3 from start
				// 4 covers 4..6.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;

				value = TableLookup.values[start];

				if (end < limit) { low = TableLookup.values[end]; }

			}

			boolean found = false;

			if (end < limit) {

				if (SplineInterpolator.sampleMode != Mode.FIRST) {

					// With value 2 and low 4, midpoint sampling gives 3.
					value = (SplineInterpolator.sampleMode == Mode.LAST) ? low : 0.5 * (low + value);

				}

				// Under PARTIAL, only runs whose start value is below first are emitted.
				found = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || found) {

					SplineInterpolator.emit(task, value, start, end);

				} else {

					SplineInterpolator.report(task.isEnabled(), value, 0.0);

				}

			}

			// start moves past the run when it was emitted; otherwise start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || found) { start = end + 1; } else {
			start++;
			}

			if (start > limit - 1) { return; }

		}

	}
}
