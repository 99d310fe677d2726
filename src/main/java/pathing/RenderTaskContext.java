package pathing;

public class RenderTaskContext {
}
