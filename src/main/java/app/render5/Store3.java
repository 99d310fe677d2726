/*
 * Keeps per-chunk ticket lists keyed by packed position longs and feeds level changes from them
 * into a level updater, while watcher callbacks drive two separate trackers. Adding or removing a
 * ticket, and the expiry check in tick, each compare the list's first-entry level before and after
 * the change and call fillAll to propagate it. processChunkUpdates drains the updater and then
 * handles either the pending chunk holders or the pending loads, never both in one call. A
 * throttled message channel built in the constructor carries load follow-ups back onto the
 * main-thread executor.
 */
package app.render5;

import lib.base.core.Profiler;
import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.longs.LongIterator;
import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import app.curve3.TableLookup;

import app.curve4.ChunkLoadTracker;

import app.curve5.CurveFitter2;
import app.curve5.Tasks;

import app.curve6.VoxelBox;
import app.render.TaskPriority;

import app.curve7.BreakMode;

import app.curve8.PageCache;

import app.curve10.SplineInterpolator;

import app.curve13.Point2;

import app.aim.MessageChannel;

import app4.ChunkLevelUpdater;
import app4.Partition.RenderTask;

import app.search5.PageStore;
import app5.PageLoader;

import app.animation.curve.LightTask;

import app.curve21.Callback;
import app.curve21.TimedTask;

import app.curve22.Polyline;

public abstract class Store3 {
    private static final Logger LOGGER;
    private static final int LEVEL_COUNT;
    /**
     * Watcher callbacks per packed chunk position; an entry exists only while its set is
     * non-empty.
     */
    private final Long2ObjectMap<ObjectSet<Callback>> ticketHolders;
    private final Long2ObjectOpenHashMap<Polyline<LightTask<?>>> ticketsByChunk;
    private final ChunkLevelUpdater levelUpdater;
    private final ChunkLoadTracker chunkLoadTracker;
    /**
     * Built with 33 as its second argument, against 8 for chunkLoadTracker, so the two trackers
     * start with different settings.
     */
    private final LightUpdateQueue simulationTracker;
    private final Set<PageCache> pendingChunks;
    private final Tasks throttler;
    private final MessageChannel<PageLoader<Runnable>> ticketHandler;
    private final MessageChannel<TimedTask> ticketRunner;
    private final LongSet pendingLoads;
    private final Executor mainExecutor;
    private long tickCounter;

    public Store3(Executor executor, Executor mainThreadExecutor) {
        this.ticketHolders = new Long2ObjectOpenHashMap();
        this.ticketsByChunk = new Long2ObjectOpenHashMap();
        this.levelUpdater = new ChunkLevelUpdater(this);
        this.chunkLoadTracker = new ChunkLoadTracker(this, 8);
        this.simulationTracker = new LightUpdateQueue(this, 33);
        this.pendingChunks = Sets.newHashSet();
        this.pendingLoads = new LongOpenHashSet();
        // Messages on this channel run through the main-thread executor, while the Tasks processor
        // below is given the other executor and a limit of 4.
        MessageChannel messageChannel = MessageChannel.createHandler("player ticket throttler", mainThreadExecutor::execute);
        Tasks throttledMessageProcessor = new Tasks(ImmutableList.of(messageChannel), executor, 4);
        this.throttler = throttledMessageProcessor;
        this.ticketHandler = throttledMessageProcessor.createMailbox(messageChannel, true);
        this.ticketRunner = throttledMessageProcessor.createRunner(messageChannel);
        this.mainExecutor = mainThreadExecutor;
    }

    public void tick() {
        // The counter is bumped before the scan, so expiry is judged against the new tick value.
        this.tickCounter += 1L;
        ObjectIterator<Long2ObjectMap.Entry<Polyline<LightTask<?>>>> iterator = this.ticketsByChunk.long2ObjectEntrySet().fastIterator();
        while (iterator.hasNext()) {
            Long2ObjectMap.Entry<Polyline<LightTask<?>>> entry = iterator.next();
            // Only when something actually expired is the updater told the new lowest level; the
            // false flag marks a level that may have risen.
            if (entry.getValue().removeIf(lightTask -> lightTask.isExpired(this.tickCounter))) {
                this.levelUpdater.fillAll(entry.getLongKey(), Store3.getLowestLevel(entry.getValue()), false);
            }
            // Checked even when nothing expired, which also drops empty lists left behind by
            // getOrCreateTickets lookups.
            if (entry.getValue().isEmpty()) {
                iterator.remove();
            }
        }
    }

    private static int getLowestLevel(Polyline<LightTask<?>> polyline) {
        if (polyline.isEmpty()) {
            // An empty list reports one past the default level, so callers that pass this on
            // through fillAll push the chunk above the default.
            return PageStore.DEFAULT_LEVEL + 1;
        }
        return polyline.first().getLevel();
    }

    public abstract boolean isLoaded(long pos);

    @Nullable
    public abstract PageCache getChunkHolder(long pos);

    @Nullable
    public abstract PageCache updateChunkLevel(long pos, int level, PageCache holder, int previousLevel);

    /**
     * Returns true when the updater reported work or pending holders were updated. Both trackers
     * are reset first so their state is current before the level updater is drained.
     */
    public boolean processChunkUpdates(PageStore pageStore) {
        this.chunkLoadTracker.reset();
        this.simulationTracker.reset();
        // evict is given Integer.MAX_VALUE as a budget; any return other than that same value
        // counts as an update.
        boolean updated = Integer.MAX_VALUE - this.levelUpdater.evict(Integer.MAX_VALUE) != 0;
        if (!this.pendingChunks.isEmpty()) {
            this.pendingChunks.forEach(pageCache -> pageCache.update(pageStore));
            this.pendingChunks.clear();
            // Returning here leaves pendingLoads untouched until a later call finds no pending
            // holders.
            return true;
        }
        if (!this.pendingLoads.isEmpty()) {
            LongIterator longIterator = this.pendingLoads.iterator();
            while (longIterator.hasNext()) {
                long pos = longIterator.nextLong();
                // Only positions holding a SENTINEL ticket get a follow-up; getOrCreateTickets may
                // leave an empty list for the rest, which tick later removes.
                if (this.getOrCreateTickets(pos).stream().anyMatch(lightTask -> lightTask.getType() == TaskPriority.SENTINEL)) {
                    PageCache pageCache = pageStore.getChunk(pos);
                    if (pageCache == null) {
                        // A SENTINEL position without a chunk in the store is treated as a broken
                        // state rather than skipped.
                        throw new IllegalStateException();
                    }
                    // Once the deferred future completes, an empty task for this position is sent
                    // through ticketRunner, hopping onto the main executor first.
                    pageCache.getDeferredFuture().thenAccept(either -> this.mainExecutor.execute(
                            () -> this.ticketRunner.send(Tasks.createTask(() -> {
                            }, pos, false))));
                }
            }
            // Every pending load is cleared, whether or not it got a follow-up.
            this.pendingLoads.clear();
        }
        return updated;
    }

    private void addTicketInternal(long pos, LightTask<?> lightTask) {
        Polyline<LightTask<?>> polyline = this.getOrCreateTickets(pos);
        // The lowest level is read before the new ticket goes in, so it can be compared against
        // the previous state.
        int lowestLevel = Store3.getLowestLevel(polyline);
        // The entry returned by find, not necessarily the new object, is stamped with the current
        // tick, which tick later tests for expiry.
        polyline.find(lightTask).setTick(this.tickCounter);
        // Only a level strictly below the previous lowest is propagated; an equal or higher one
        // changes nothing downstream.
        if (lightTask.getLevel() < lowestLevel) {
            this.levelUpdater.fillAll(pos, lightTask.getLevel(), true);
        }
    }

    private void removeTicketInternal(long pos, LightTask<?> lightTask) {
        // Works on a list created on demand when none exists, then drops it again if it ends up
        // empty.
        Polyline<LightTask<?>> polyline = this.getOrCreateTickets(pos);
        polyline.remove(lightTask);
        if (polyline.isEmpty()) {
            this.ticketsByChunk.remove(pos);
        }
        // Called even when the list is now empty, in which case the level passed is the default
        // plus one.
        this.levelUpdater.fillAll(pos, Store3.getLowestLevel(polyline), false);
    }

    public <T> void addTicket(TaskPriority<T> ticketType, Point2 point2, int n, T t) {
        this.addTicketInternal(point2.asLong(), new LightTask(ticketType, n, t));
    }

    public <T> void removeTicket(TaskPriority<T> ticketType, Point2 point2, int n, T t) {
        LightTask<T> lightTask = new LightTask<T>(ticketType, n, t);
        this.removeTicketInternal(point2.asLong(), lightTask);
    }

    public <T> void addDistanceTicket(TaskPriority<T> ticketType, Point2 point2, int n, T t) {
        // The level is 33 minus the distance, so a distance of 2 gives level 31; removal must use
        // the same formula to build an equal task.
        this.addTicketInternal(point2.asLong(), new LightTask(ticketType, 33 - n, t));
    }

    public <T> void removeDistanceTicket(TaskPriority<T> ticketType, Point2 point2, int n, T t) {
        LightTask<T> lightTask = new LightTask<T>(ticketType, 33 - n, t);
        this.removeTicketInternal(point2.asLong(), lightTask);
    }

    private Polyline<LightTask<?>> getOrCreateTickets(long pos) {
        return this.ticketsByChunk.computeIfAbsent(pos, key -> Polyline.withCapacity(4));
    }

    public void updateTicket(Point2 point2, boolean add) {
        // Forced tickets always sit at level 31 and carry the position itself as their value.
        LightTask<Point2> lightTask = new LightTask<Point2>(TaskPriority.FORCED, 31, point2);
        if (!add) {
            this.removeTicketInternal(point2.asLong(), lightTask);
        } else {
            this.addTicketInternal(point2.asLong(), lightTask);
        }
    }

    public void addChunkWatcher(VoxelBox voxelBox, Callback callback) {
        long pos = voxelBox.toChunk().asLong();
        this.ticketHolders.computeIfAbsent(pos, key -> new ObjectOpenHashSet()).add(callback);
        // A watched chunk is filled at level 0 in both trackers, each time a callback is added.
        this.chunkLoadTracker.fillAll(pos, 0, true);
        this.simulationTracker.fillAll(pos, 0, true);
    }

    public void removeChunkWatcher(VoxelBox voxelBox, Callback callback) {
        long pos = voxelBox.toChunk().asLong();
        // Expects a prior addChunkWatcher for this chunk; the set is used without a null check.
        ObjectSet<Callback> objectSet = this.ticketHolders.get(pos);
        objectSet.remove(callback);
        if (objectSet.isEmpty()) {
            this.ticketHolders.remove(pos);
            // Integer.MAX_VALUE is pushed only after the last callback leaves, so remaining
            // watchers keep the chunk at level 0.
            this.chunkLoadTracker.fillAll(pos, Integer.MAX_VALUE, false);
            this.simulationTracker.fillAll(pos, Integer.MAX_VALUE, false);
        }
    }

    public String describeTickets(long pos) {
        Polyline<LightTask<?>> polyline = this.ticketsByChunk.get(pos);
        if (polyline == null || polyline.isEmpty()) {
            return "no_ticket";
        }
        // Describes only the first ticket in the list, the same entry whose level is used as the
        // lowest.
        return polyline.first().toString();
    }

    public void setSimulationDistance(int n) {
        this.simulationTracker.flushUpdates(n);
    }

    public int getLoadedChunkCount() {
        // The tracker is reset before levels2 is read so the count reflects updates queued since
        // the last reset.
        this.chunkLoadTracker.reset();
        return this.chunkLoadTracker.levels2.size();
    }

    public boolean hasTickets(long pos) {
        this.chunkLoadTracker.reset();
        return this.chunkLoadTracker.levels2.containsKey(pos);
    }

    public String getThrottlerName() {
        return this.throttler.getName();
    }

    public static Long2ObjectOpenHashMap getTicketsByChunk(Store3 store3) {
        return store3.ticketsByChunk;
    }

    public static Set getPendingChunks(Store3 store3) {
        return store3.pendingChunks;
    }

    public static Long2ObjectMap getTicketHolders(Store3 store3) {
        return store3.ticketHolders;
    }

    public static int getLevelCount() {
        return LEVEL_COUNT;
    }

    public static MessageChannel getTicketHandler(Store3 store3) {
        return store3.ticketHandler;
    }

    public static MessageChannel getTicketRunner(Store3 store3) {
        return store3.ticketRunner;
    }

    public static Tasks getThrottler(Store3 store3) {
        return store3.throttler;
    }

    public static Executor getMainExecutor(Store3 store3) {
        return store3.mainExecutor;
    }

    public static void removeTicketFrom(Store3 store3, long pos, LightTask lightTask) {
        store3.removeTicketInternal(pos, lightTask);
    }

    public static void addTicketTo(Store3 store3, long pos, LightTask lightTask) {
        store3.addTicketInternal(pos, lightTask);
    }

    public static LongSet getPendingLoads(Store3 store3) {
        return store3.pendingLoads;
    }

    public void propagateLevels(RenderTask renderTask, CurveFitter2 curveFitter) {
        // A zero tolerance skips the table walk entirely and hands the whole task to attach.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.attach(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        // Walks the lookup table segment by segment
        while (true) {
            double nextValue = 0.0;
            double value;
            int end;
            // In the non-PARTIAL path a segment ends at the last entry reached while the following
            // value stays below the first table value; the segment value stays that first value.
            if (SplineInterpolator.mode != Phase.PARTIAL) {
                nextValue = firstValue - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // advance while the following entry is still below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < firstValue) {
                    index++;
                }
                value = firstValue;
                end = index;
            } else {
                // In PARTIAL mode the window spans floor(tolerance) entries, at least one:
                // tolerance 3.7 from start 0 gives end 2, value values[0] and nextValue values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    nextValue = TableLookup.values[end];
                }
            }
            int nextStart;
            // Outside PARTIAL, end never passes count - 1 when the table has entries; with count
            // 0, end 0 reaches count, start stays 0 and the exit check below returns.
            if (end >= count) {
                nextStart = SplineInterpolator.mode == Phase.PARTIAL ? end + 1 : start;
            } else {
                // SURFACE keeps the segment's own value, OCEAN_FLOOR takes the next value, and any
                // other kind averages the two: 4.0 and 6.0 give 5.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                // In FULL mode a spline is emitted only when the start entry lies below the first
                // value.
                boolean startBelow = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.PARTIAL || startBelow) {
                    // The segment from start to end becomes one spline and the walk resumes after
                    // it; with count 5 the PARTIAL example covers entries 0 to 2, then from 3 end
                    // is 5, reaching count, so start becomes 6 and the loop exits.
                    SplineInterpolator.create(renderTask, value, start, end);
                    nextStart = end + 1;
                } else {
                    // A constant is emitted and start moves on by one entry.
                    SplineInterpolator.createConstant(RenderTask.current(), value, 0.0);
                    nextStart = start + 1;
                }
            }
            start = nextStart;
            // The walk ends once start passes the last table index.
            if (start > count - 1) {
                return;
            }
        }
    }

    static {
        LOGGER = LogManager.getLogger();
        // Derived from 33 and the default break mode's level, minus 2.
        LEVEL_COUNT = 33 + BreakMode.levelOf(BreakMode.DEFAULT) - 2;
    }
}
