package worldgen;

public class WorldGenLevel2 {
}
