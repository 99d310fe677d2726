package types;

public class PlacementType<T> {
}
