package curves.state;

public class Direction {
    public static final Direction DESCENDING = new Direction();
    public static final Direction ASCENDING = new Direction();

    public Direction() {
    }
}
