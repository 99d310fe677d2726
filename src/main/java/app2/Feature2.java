package app2;

import base.shared.core.Profiler;
import base.shared.core.math.MathUtil;
import base.shared.core.state.Mode;
import base.shared.core.state.Phase;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;
import java.util.Set;

import app.curve.KeyframeCursor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.TrunkPlacer;

import app3.BlockSetter;

import app.curve10.SplineInterpolator;

import app.curve12.BlockCursor;

import app.render2.Cursor2;

import app.aim.FeatureType;

import app.text.layout.Vector3;

import app.curve15.RenderTask;

import app.search4.ComposedListener;

public class Feature2 extends TrunkPlacer {

/**
 * The codec uses the base placer's fields and rebuilds through the three-int constructor.
 */
public static final Codec<Feature2> CODEC4 = RecordCodecBuilder.<Feature2>create(instance ->   buildCodec(instance).apply(instance, Feature2::new));

public Feature2(int i, int j, int k) {
   super(i, j, k);
}

@Override
public FeatureType<?> getType() {
   return FeatureType.TYPE;
}

@Override
public List<KeyframeCursor> generate(ComposedListener listener, Random random, int height, Vector3 origin, Set<Vector3> positions, BlockSetter blockSetter, Cursor2 cursor) {
   Vector3 above;
   // These four positions above the origin are claimed before the trunk columns are grown.
   placeLogIfFree(listener, above = origin.getAbove());
   placeLogIfFree(listener, above.getSouth());
   placeLogIfFree(listener, above.getUp());
   placeLogIfFree(listener, above.getUp().getSouth());
   BlockCursor pos = new BlockCursor();

   // Only the column at x=0,z=0 reaches the full height; the other three columns of the 2x2 trunk
   // stop one row short, so the top row is a single block.
   for(int y = 0; y < height; ++y) {
      fillSegment(listener, random, pos, positions, blockSetter, cursor, origin, 0, y, 0);
      if (y < height - 1) {
         fillSegment(listener, random, pos, positions, blockSetter, cursor, origin, 1, y, 0);
         fillSegment(listener, random, pos, positions, blockSetter, cursor, origin, 1, y, 1);
         fillSegment(listener, random, pos, positions, blockSetter, cursor, origin, 0, y, 1);
      }
   }

   // A single attachment point at the trunk top, offset by the full height from the origin.
   return ImmutableList.of(new KeyframeCursor(origin.getYOffset(height), 0, true));
}

private static void fillSegment(ComposedListener listener, Random random, BlockCursor pos, Set<Vector3> positions, BlockSetter blockSetter, Cursor2 cursor, Vector3 origin, int x, int y, int z) {
   pos.reset(origin, x, y, z);
   growTrunk(listener, random, pos, positions, blockSetter, cursor);
}

@Override
public void drawTrunkPath(RenderTask task, CurveFitter2 fitter) {
   // Without a tolerance the task is handed to the interpolator as a whole
   if (SplineInterpolator.tolerance == 0.0D) {
      SplineInterpolator.create(this, task);
      return;
   }

   int limit = RenderTask.getBufferLimit();
   double threshold = TableLookup.values[0];
   Profiler.push();
   int i = 0;

   do {
      double bound = 0.0D;
      double value;
      int k;
      if (SplineInterpolator.mode != Phase.NONE) {
         // Tolerance is scaled by a thousandth, so tolerance 5 gives threshold minus 0.005.
         bound = threshold - SplineInterpolator.tolerance * 0.001D;
         k = i;

         // This extends the run while the next value stays below threshold; k never passes limit-1, so k < limit
         // holds in this branch.
         while(k < limit - 1 && TableLookup.values[k + 1] < threshold) {
            ++k;
         }

         value = threshold;
      } else {
         // Count-based run: it covers round(tolerance) entries starting at i, for example
         // tolerance 3 and i 0 give k 2.
         k = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + i - 1;
         value = TableLookup.values[i];
         // A run that would pass the buffer end leaves bound at 0, and the check below then skips
         // reporting it.
         if (k < limit) {
            bound = TableLookup.values[k];
         }
      }

      boolean advance = false;
      if (k < limit) {
         // FIRST keeps the run's starting value, LAST takes the other end, anything else averages both
         if (SplineInterpolator.kind != Mode.FIRST) {
            if (SplineInterpolator.kind == Mode.LAST) {
               value = bound;
            } else {
               value = 0.5D * (bound + value);
            }
         }

         advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < threshold;
         if (SplineInterpolator.mode == Phase.NONE || advance) {
            SplineInterpolator.report(task, value, i, k);
         } else {
            SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
         }
      }

      // The start index moves past the run when the run was reported; otherwise i moves on by one
      // entry
      if (SplineInterpolator.mode == Phase.NONE || advance) {
         i = k + 1;
      } else {
         ++i;
      }
   } while(i <= limit - 1);
}
}
