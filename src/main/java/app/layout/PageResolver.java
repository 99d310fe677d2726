package app.layout;

public class PageResolver {
}
