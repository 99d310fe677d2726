package curve11;

public class Point {
}
