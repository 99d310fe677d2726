package app.curve;

public class ErrorReporter {
    public boolean active;

    public static void setActive(ErrorReporter errorReporter, boolean flag) {
        errorReporter.active = flag;
    }
}
