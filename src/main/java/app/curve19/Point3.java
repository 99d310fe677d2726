package app.curve19;

public class Point3 {
}
