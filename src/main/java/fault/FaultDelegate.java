package fault;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.search4.Labeled;

/**
 * Holds the message patterns and their arguments for the exception it belongs to, and builds
 * its message from them: each pattern is formatted with its arguments, parts joined by ": ".
 */
public class FaultDelegate {
    private final Throwable owner;
    private final List<Labeled> patterns = new ArrayList<>();
    private final List<Object[]> arguments = new ArrayList<>();

    public FaultDelegate(Throwable owner) {
        this.owner = owner;
    }

    public void initialize(Labeled pattern, Object... args) {
        patterns.add(pattern);
        arguments.add(args == null ? new Object[0] : args.clone());
    }

    public String getMessage() {
        return getMessage(Locale.US);
    }

    public String getLocalizedMessage() {
        return getMessage(Locale.getDefault());
    }

    public String getMessage(Locale locale) {
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < patterns.size(); i++) {
            if (i > 0) {
                message.append(": ");
            }
            message.append(new MessageFormat(patterns.get(i).getDisplayName(locale), locale).format(arguments.get(i)));
        }
        return message.toString();
    }
}
