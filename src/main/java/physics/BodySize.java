package physics;

public class BodySize {
}
