package content.pages.items;

public class PageItem extends base.Entity {
}
