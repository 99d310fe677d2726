package orientation;

public class Direction {
}
