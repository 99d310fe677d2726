package render;

public class ColorUtil {
}
