package app.render;

public class FlushAction {
}
