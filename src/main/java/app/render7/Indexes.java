package app.render7;

public class Indexes {
    public static int span(Indexes indexes) {
        return 0;
    }
}
