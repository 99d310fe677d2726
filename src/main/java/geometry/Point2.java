package geometry;

public class Point2 {
}
