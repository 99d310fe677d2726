package app;

public class LayoutOwner {
}
