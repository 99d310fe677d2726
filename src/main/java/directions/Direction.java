package directions;

public class Direction {
    public static Object values;

    public Direction() {
    }

    public static Object values() {
        return values;
    }
}
