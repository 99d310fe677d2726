package physics;

public class BodySize {
    public float height;
}
