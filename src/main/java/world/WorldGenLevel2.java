package world;

public class WorldGenLevel2 {
}
