package app.curve12;

/**
 * One kind of piece a generator may place: its class, its weight in the draw, how many of it may
 * be placed (0 for no limit), whether it may follow itself, and how many were placed so far.
 */
public class ScheduleEntry {
    public Class type;
    public final int weight;
    public final int limit;
    public final boolean repeatable;
    public int count;

    public ScheduleEntry(Class<?> type, int weight, int limit, boolean repeatable) {
        this.type = type;
        this.weight = weight;
        this.limit = limit;
        this.repeatable = repeatable;
    }

    public ScheduleEntry(Class<?> type, int weight, int limit) {
        this(type, weight, limit, false);
    }
}
