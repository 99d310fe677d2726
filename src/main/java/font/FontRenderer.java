package font;

public class FontRenderer {
}
