package util;

public class Bounds2 {
}
