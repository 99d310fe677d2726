package client.animation.curve;

public class PageItem {
}
