package drawing;

public class ColorHelper {
}
