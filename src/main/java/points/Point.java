package points;

public class Point {
}
