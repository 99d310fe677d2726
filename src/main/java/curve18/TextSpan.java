package curve18;

public class TextSpan {
}
