package draw;

public class ColorUtil {
}
