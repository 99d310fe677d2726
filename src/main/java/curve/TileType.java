package curve;

public class TileType {
}
