package search.page.item;

public class PageItem extends base.Entity {
}
