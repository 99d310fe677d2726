package cursor.animation.curve;

public class PageItem {
}
