package geometry;

public class Anchor4 {
}
