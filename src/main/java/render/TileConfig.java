package render;

public class TileConfig {
}
