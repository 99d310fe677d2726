package app.text.layout;

import base.engine.TreeFeature.types.Mode;
import base.engine.TreeFeature.types.Phase;
import base.engine.TreeFeature.util.MathUtil;
import base.engine.TreeFeature.Profiler;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.TextureSource;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.GameContext;

public class TextureCacheLoader extends CacheLoader {

    public final TextureSource source;

    public TextureCacheLoader(TextureSource source){
        super();
        this.source = source;
    }

    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> load(GameProfile profile) throws Exception {
        try {
            return GameContext.getServices().getSessionService().getTextures(profile, false);
        } catch (Throwable e) {
            // Any failure during the texture lookup yields an empty map, so the cache stores an
            // empty result instead of propagating the error.
            return Maps.newHashMap();
        }
    }

    public Object load(Object key) throws Exception {
        return this.load((GameProfile)key);
    }

    public void collectTextures(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int i = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double bound = 0.0;
            double value;
            int k;
            if (SplineInterpolator.mode != Phase.NONE) {
                bound = threshold - SplineInterpolator.tolerance * 0.001;

                // skip entries that lie before threshold
                for (k = i; k < limit - 1 && TableLookup.values[k + 1] < threshold; ++k) {
                }
                value = threshold;
            } else {
                // In NONE mode tolerance is floored into a window length: tolerance 3.7 with i = 2
                // gives k = 2 + 3 - 1 = 4, a three-entry window i..k.
                k = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                value = TableLookup.values[i];
                if (k < limit) {
                    bound = TableLookup.values[k];
                }
            }

            // whether the next pass starts after k instead of at i + 1
            boolean advance = false;
            // Nothing is reported when k is at or beyond the buffer limit, e.g. tolerance 4.0 with
            // i = 8 and limit = 10 gives k = 11.
            if (k < limit) {
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind != Mode.DIRECT) {
                        // Any kind other than NONE or DIRECT takes the midpoint of both window
                        // ends, e.g. bound = 2.0 and value = 4.0 give 3.0.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[i] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, value, i, k);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // After a report in NONE mode or when advancing, the next pass starts at k + 1;
            // otherwise it starts at i + 1. The loop ends once that start index passes limit - 1, the
            // last buffer slot.
            int next = (SplineInterpolator.mode == Phase.NONE || advance) ? k + 1 : i + 1;
            if (next > limit - 1) {
                return;
            }

            i = next;
        }
    }
}
