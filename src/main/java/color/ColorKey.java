package color;

public class ColorKey {
}
