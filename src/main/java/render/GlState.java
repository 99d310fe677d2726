package render;

public class GlState {
}
