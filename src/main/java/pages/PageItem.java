package pages;

public class PageItem {
}
