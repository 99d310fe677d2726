package app.render;

/**
 * A kind of ticket, known by its name; tickets of one kind hold values of type T.
 */
public class TaskPriority<T> {
    public static final TaskPriority<?> FORCED = new TaskPriority<>("forced");
    public static final TaskPriority<?> NEARBY = new TaskPriority<>("nearby");
    public static final TaskPriority<?> SENTINEL = new TaskPriority<>("sentinel");

    private final String name;

    public TaskPriority(String name) {
        this.name = name;
    }
}
