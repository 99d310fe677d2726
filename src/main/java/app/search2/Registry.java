package app.search2;

import app.curve11.Query;
import java.util.List;

public class Registry {
	public static List entries;
	public static Query defaultValue;
}
