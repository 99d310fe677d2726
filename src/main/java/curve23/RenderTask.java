package curve23;

public class RenderTask {
}
