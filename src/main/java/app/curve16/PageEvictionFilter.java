package app.curve16;

public class PageEvictionFilter {
}
