package hints.render;

public class RenderHint {
}
