package level;

public class WorldGenLevel2 {
}
