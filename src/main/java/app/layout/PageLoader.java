package app.layout;

public class PageLoader {
}
