package app.curve14;

public class Logger {
    private static Object timeout;

    public static Object getTimeout() {
        return timeout;
    }
}
