package app.curve4;

public class Point2 {
}
