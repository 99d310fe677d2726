package app.curve4;

public class LayoutAction {
}
