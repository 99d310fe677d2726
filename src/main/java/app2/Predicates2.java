package app2;

import app.search5.Config;
import java.util.function.Predicate;

public class Predicates2 {
	public static Predicate forConfigResult;

	public Predicates2() {
	}

	public static Predicate forConfig(Config config) {
		return forConfigResult;
	}
}
