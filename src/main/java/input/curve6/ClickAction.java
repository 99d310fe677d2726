package input.curve6;

import app5.TaskDispatcher;
import app.layout.ThrowingConsumer;
import app.layout.Settings;

/** The writer TaskDispatcher fills its packet 17 with; its own writing is not in the code base, so the packet goes on as it is. */
public class ClickAction implements ThrowingConsumer<Settings> {
    /** What the constructor was given, in order. */
    public final Object[] arguments;

    public ClickAction() {
        this.arguments = new Object[0];
    }

    public ClickAction(TaskDispatcher taskDispatcher) {
        this.arguments = new Object[] {taskDispatcher};
    }

    @Override
    public void accept(Settings settings) throws Exception {
    }
}
