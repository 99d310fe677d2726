package interpolation;

public class Stroke {
}
