package app.search2;

import app.curve16.Key;
import java.util.Optional;

public class PageStorage extends app.animation.curve.Entity {
	public PageStorage store() { return this; }

	public void put(Key key, Optional optional) {}
}
