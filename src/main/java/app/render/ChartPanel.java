package app.render;

public class ChartPanel {
}
