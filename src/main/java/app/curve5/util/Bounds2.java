package app.curve5.util;

public class Bounds2 {
}
