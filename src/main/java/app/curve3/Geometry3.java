package app.curve3;

public class Geometry3 {
}
