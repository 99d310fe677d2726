package app.curve5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;
import java.util.stream.Collectors;

import app.aim.MessageChannel;
import app.curve13.Point2;
import app.curve21.TimedTask;
import app5.PageLoader;
import it.unimi.dsi.fastutil.longs.Long2IntMap;
import it.unimi.dsi.fastutil.longs.Long2IntOpenHashMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

/**
 * Hands work for positions on to channels, all on one executor. Work for a position whose level
 * is maxLevels or more waits until the level of the position drops below it (see schedule).
 */
public class Tasks {
    private final String name;
    private final Executor executor;
    private final int maxLevels;
    /** Per channel, the work waiting by position. */
    private final Map<MessageChannel<?>, Long2ObjectMap<List<Runnable>>> waiting = new HashMap<>();
    /** The last known level of each position; maxLevels when unknown. */
    private final Long2IntMap levels = new Long2IntOpenHashMap();

    @SuppressWarnings("rawtypes")
    public Tasks(List<? extends MessageChannel> channels, Executor executor, int maxLevels) {
        this.name = channels.stream().map(channel -> channel.getName()).collect(Collectors.joining(", ", "[", "]"));
        this.executor = executor;
        this.maxLevels = maxLevels;
        this.levels.defaultReturnValue(maxLevels);
        for (MessageChannel<?> channel : (List<? extends MessageChannel<?>>) (List<?>) channels) {
            this.waiting.put(channel, new Long2ObjectOpenHashMap<>());
        }
    }

    public static TimedTask createTask(Runnable task, long pos, boolean clearQueue) {
        return new TimedTask(task, pos, clearQueue);
    }

    /** Another name for createTask. */
    public static TimedTask ticketTask(Runnable task, long pos, boolean clearQueue) {
        return createTask(task, pos, clearQueue);
    }

    public static PageLoader<Runnable> levelTask(Runnable task, long pos, IntSupplier level) {
        return new PageLoader<>(task, pos, level);
    }

    /** A mailbox for the channel: its work runs now when in range, else waits for the position's level to drop. */
    public <T> MessageChannel<PageLoader<T>> createMailbox(MessageChannel<T> channel, boolean clearQueue) {
        return MessageChannel.createHandler("mailbox to " + channel.getName(), message -> this.executor.execute(() -> {
            int level = message.level == null ? this.levels.get(message.pos) : message.level.getAsInt();
            this.levels.put(message.pos, level);
            if (level < this.maxLevels) {
                channel.send(message.task);
            } else {
                this.waitingFor(channel).computeIfAbsent(message.pos, k -> new ArrayList<>())
                        .add(() -> channel.send(message.task));
            }
        }));
    }

    /** A runner for the channel: each task runs, after the waiting work of its position is dropped when asked. */
    public MessageChannel<TimedTask> createRunner(MessageChannel<?> channel) {
        return MessageChannel.createHandler("release to " + channel.getName(), release -> this.executor.execute(() -> {
            if (release.clearQueue) {
                this.waitingFor(channel).remove(release.pos);
            }
            release.task.run();
        }));
    }

    /**
     * Moves the position to the new level; once it is in range, the work waiting for it runs.
     * setLevel is then told the new level.
     */
    public void schedule(Point2 pos, IntSupplier oldLevel, int newLevel, IntConsumer setLevel) {
        this.executor.execute(() -> {
            long key = pos.asLong();
            this.levels.put(key, newLevel);
            if (newLevel < this.maxLevels) {
                for (Long2ObjectMap<List<Runnable>> byPos : this.waiting.values()) {
                    List<Runnable> work = byPos.remove(key);
                    if (work != null) {
                        work.forEach(Runnable::run);
                    }
                }
            }
            setLevel.accept(newLevel);
        });
    }

    private Long2ObjectMap<List<Runnable>> waitingFor(MessageChannel<?> channel) {
        return this.waiting.computeIfAbsent(channel, k -> new Long2ObjectOpenHashMap<>());
    }

    public String getName() {
        return this.name;
    }
}
