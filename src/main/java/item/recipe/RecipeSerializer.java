package item.recipe;

public class RecipeSerializer<T> {
    public static final RecipeSerializer CENTER_RECIPE = new RecipeSerializer();
}
