package app.render;

/**
 * Thrown by a command's run when it cannot carry out its input.
 */
public class CommandException extends Exception
{
    public CommandException(final String message) {
        super(message);
    }
}
