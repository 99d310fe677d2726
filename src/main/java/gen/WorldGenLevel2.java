package gen;

public class WorldGenLevel2 {
}
