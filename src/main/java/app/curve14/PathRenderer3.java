package app.curve14;

public class PathRenderer3 {
}
