package geometry;

public class Angles {
}
