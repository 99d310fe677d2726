package app.curve14;

public class ProgressTracker {
}
