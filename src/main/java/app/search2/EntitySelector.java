package app.search2;

import app.curve16.CommandSource;
import java.util.List;

public class EntitySelector {
	public List findPlayers(CommandSource commandSource) { return null; }
}
