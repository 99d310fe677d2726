package app.geometry;

public class Axis {
}
