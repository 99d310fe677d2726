package app.search2;

import java.util.ArrayList;
import java.util.List;

import app.curve11.Query;

public class Registry {
	/** The materials by block index. */
	public static List<Query> entries = new ArrayList<>();
	/** The material for a block with none of its own. */
	public static Query defaultValue;
}
