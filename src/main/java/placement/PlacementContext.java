package placement;

public class PlacementContext {
}
