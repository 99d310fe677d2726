package animation.paging.items;

public class PageItem {
}
