package spline;

/** A mob that follows paths: the world it is in and the path it walks, as callers set them. */
public class MobEntity {
	public app2.Context world;
	/** The path being walked; null when there is none. */
	public Object path;
	public boolean hasPath;

	public Object getPath() {
		return this.path;
	}

	public boolean hasPath() {
		return this.hasPath;
	}
}
