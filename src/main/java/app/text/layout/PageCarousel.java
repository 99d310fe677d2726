package app.text.layout;

public class PageCarousel {
}
