package app.curve5;

public class Point2 {
}
