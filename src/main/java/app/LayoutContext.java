package app;

public class LayoutContext {
}
