package app3;

public class CommandParser {
	public CommandParser() {
	}
}
