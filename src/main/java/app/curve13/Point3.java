package app.curve13;

public class Point3 {
}
