package shape;

public class BoundingBox {
}
