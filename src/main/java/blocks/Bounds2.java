package blocks;

public class Bounds2 {
}
