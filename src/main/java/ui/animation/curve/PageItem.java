package ui.animation.curve;

public class PageItem {
}
