package app.curve17;

public class Page {
    private Page nextOf;

    public static Page nextOf(Page page) {
        return page.nextOf;
    }
}
