package content.pages.items;

public class PageItem {
}
