package ranges.bounds;

public class BoundsResolver {
}
