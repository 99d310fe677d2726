package app.search2;

import java.util.Objects;
import java.util.function.Predicate;

import app10.Entity;
import spline.BoundingBox;

public class PlotHelper {
	public app9.Context world;
	private BoundingBox boundingBox;
	/** Picks the entities that count as near: any entity there is. */
	private static Predicate<Entity> selector = Objects::nonNull;

	public BoundingBox getBoundingBox() { return this.boundingBox; }

	public static Predicate<Entity> getSelector() { return selector; }

	public static void setFlag(PlotHelper plotHelper, int value) {}

	public static void clearFlag(PlotHelper plotHelper, int value) {}
}
