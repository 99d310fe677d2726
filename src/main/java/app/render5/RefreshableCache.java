package app.render5;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.curve16.Context;
import app.curve16.Key;
import app.curve22.Mob;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;
import app.fitting.CurveFitter;
import app.search.sorted.DefaultValues;
import app4.Partition;
import com.google.common.collect.ImmutableMap;

public abstract class RefreshableCache<T extends app.animation.curve.Entity> {
    public RefreshableCache() {
    }

    public RefreshableCache(ImmutableMap immutableMap) {
    }

    public RefreshableCache(ImmutableMap<Key,DefaultValues> immutableMap, int i) {
    }

    public RefreshableCache(ImmutableMap<Key,DefaultValues> immutableMap, int i, int i2) {
    }

    public boolean accepts(Context context, T entity) {
        return false;
    }

    public void advance(Context buildContext, T storage, long timeSinceDawn) {
    }

    public void applyUpdate(Context context, T item, long now) {
    }

    public boolean canContinueToUse(Context context, T entity, long gameTime) {
        return false;
    }

    public boolean canEvict(Context context, T cast) {
        return false;
    }

    public boolean canPlace(Context context, T entity) {
        return false;
    }

    public boolean canPlaceAt(Context context, T entity, long time) {
        return false;
    }

    public boolean canUse(Context context, T entity) {
        return false;
    }

    public void doDerive(RenderTask task, CurveFitter2 fitter) {
    }

    public void doRefresh(Context context, T particle, long id) {
    }

    public void doRefresh(Context context, Object particle, long id) {
    }

    public void ensureEntry(Context context, T entity, long id) {
    }

    public void fillFrom(RenderTask task, Bounds2 bounds) {
    }

    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
    }

    public void fillFrom(RenderTask task, CurveFitter curve) {
    }

    public void fillFrom(RenderTask task, curve5.Bounds2 bounds) {
    }

    public void fillFrom(Partition.RenderTask task, CurveFitter2 inter) {
    }

    public void handleUpdate(Context context, T entity, long time) {
    }

    public boolean hasReachableTarget(Context level, T entity, long n2) {
        return false;
    }

    public boolean intersects(Context context, T entity) {
        return false;
    }

    public boolean isExpired(long gameTime) {
        return false;
    }

    public boolean isStale(Context buildContext, T storage) {
        return false;
    }

    public boolean isUsable(Context context, T particle) {
        return false;
    }

    public boolean isUsable(Context context, Object particle) {
        return false;
    }

    public boolean isValidTarget(Context level, T entity) {
        return false;
    }

    public void markStale(Context context, T item, long time) {
    }

    public void onEntryExpired(Context creature3, T item, long time) {
    }

    public void onReset(Context context, T item, long time) {
    }

    public void onStart(Context level, T entity, long n) {
    }

    public void refreshEntry(Context cast, T context, long viewHandle) {
    }

    public boolean removeEldestEntry(Context creature3, T item) {
        return false;
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
    }

    public boolean rollChance(Context context, T entity) {
        return false;
    }

    public void seekNearest(Context context, T entity, long time) {
    }

    public void selectRandom(Context context, Entity entity, long time) {
    }

    public boolean shouldRefresh(Context context, T object, long now) {
        return false;
    }

    public void start(Context context, T entity, long gameTime) {
    }

    public void start(Context context, Mob mob, long l) {
    }

    public void stop(Context context, T entity, long gameTime) {
    }

    public void stop(Context context, Mob mob, long l) {
    }

    public void storePage(Context context, T entity, long timeCode) {
    }

    public void tick(Context context, T entity, long time) {
    }

    public void tryUpdatePath(Context level, T entity, long n) {
    }

    public void update(Context context, T entity, long time) {
    }
}
