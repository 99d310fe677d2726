package scene.animation.curve;

public class PageItem {
}
