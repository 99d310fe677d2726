package app.search;

import app.curve13.PageStore;

public abstract class Matcher {
    public static void send(PageStore pageStore, String string, Object[] objects) {
    }

    public static String translate(String string) {
        return null;
    }
}
