package app.render4;

public class Path2 {
}
