package game.command;

public class CommandSource2 {
}
