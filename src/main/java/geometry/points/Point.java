package geometry.points;

public class Point {
}
