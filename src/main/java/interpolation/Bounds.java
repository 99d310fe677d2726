package interpolation;

public class Bounds {
}
