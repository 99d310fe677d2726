package app.render6;

public class Output {
    public static Object getQueue(Output output) {
        return null;
    }

    public static void setFlags(Output output, boolean flag, boolean flag2, boolean flag3) {
    }
}
