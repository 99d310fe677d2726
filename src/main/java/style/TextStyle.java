package style;

public class TextStyle {
}
