package app2;

import app.render5.RecipeBookList;

/**
 * Orders the rows of a RecipeBookList; which way a column sorts is the host's, so this stand-in
 * keeps the order it is given.
 */
public class TrackComparator implements java.util.Comparator<app.curve11.Item2> {
	/** What the constructor was given, in order. */
	public final Object[] arguments;

	public TrackComparator() {
		this.arguments = new Object[0];
	}

	public TrackComparator(RecipeBookList recipeBookList, Object objectValue) {
		this.arguments = new Object[] {recipeBookList, objectValue};
	}

	@Override
	public int compare(app.curve11.Item2 first, app.curve11.Item2 second) {
		return 0;
	}
}
