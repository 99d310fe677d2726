package app.render;

public class TaskPriority<T> {
    public static final TaskPriority<?> FORCED = null;
    public static final TaskPriority<?> NEARBY = null;
    public static final TaskPriority<?> SENTINEL = null;
}
