package render;

public class RenderStates {
}
