package scene.animation.curve;

public class RenderLayerSet {
}
