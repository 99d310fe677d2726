package app;

public class PathSmoother {
}
