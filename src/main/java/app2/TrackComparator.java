package app2;

import app.render5.RecipeBookList;

public class TrackComparator {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public TrackComparator() {
		this.arguments = new Object[0];
	}

	public TrackComparator(RecipeBookList recipeBookList, Object objectValue) {
		this.arguments = new Object[] {recipeBookList, objectValue};
	}
}
