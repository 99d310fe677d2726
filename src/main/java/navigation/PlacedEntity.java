package navigation;

public class PlacedEntity {
}
