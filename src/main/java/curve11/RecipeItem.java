package curve11;

public class RecipeItem {
    private Object displayItem;

    public Object getDisplayItem() { return this.displayItem; }
}
