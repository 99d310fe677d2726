package app.render;

public class PathResult3 {
}
