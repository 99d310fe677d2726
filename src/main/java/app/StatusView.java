package app;

public class StatusView {
}
