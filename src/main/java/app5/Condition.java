package app5;

import app.curve22.Context;
import java.util.function.Predicate;

public interface Condition {
	Predicate toPredicate(Context context);
}
