package animation.paging.items;

import entities.Entity;

public class PageItem extends Entity {
}
