package style;

public class RenderStyle {
}
