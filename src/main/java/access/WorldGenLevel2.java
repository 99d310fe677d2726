package access;

public class WorldGenLevel2 {
}
