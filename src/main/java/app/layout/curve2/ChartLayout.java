package app.layout.curve2;

public class ChartLayout {
}
