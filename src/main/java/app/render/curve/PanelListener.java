package app.render.curve;

public class PanelListener {
}
