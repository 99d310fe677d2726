package search.page.item;

public class PageItem {
}
