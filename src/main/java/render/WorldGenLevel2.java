package render;

public class WorldGenLevel2 {
}
