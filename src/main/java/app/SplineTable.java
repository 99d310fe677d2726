package app;

public class SplineTable {
}
