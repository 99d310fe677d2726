package direction;

public class Direction {
}
