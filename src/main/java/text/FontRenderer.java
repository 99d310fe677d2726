package text;

public class FontRenderer {
}
