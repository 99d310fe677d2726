package sampling;

public class BaseEntity extends animation.paging.items.PageItem {
}
