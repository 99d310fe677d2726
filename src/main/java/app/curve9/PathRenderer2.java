package app.curve9;

public class PathRenderer2 {
}
