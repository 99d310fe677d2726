package render3;

public class Bounds {
}
