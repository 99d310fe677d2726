package app.curve2;

public class PathWalker2 {
}
