package game.stats;

import app.render5.RecipeBookList;

public class RecipeEntry {
    public RecipeEntry() {
    }

    public RecipeEntry(RecipeBookList recipeBookList, Object object) {
    }
}
