package app;

public class ButtonMetrics {
}
