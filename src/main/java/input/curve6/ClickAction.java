package input.curve6;

import app5.TaskDispatcher;

public class ClickAction {
    /** What the constructor was given, in order. */
    public final Object[] arguments;

    public ClickAction() {
        this.arguments = new Object[0];
    }

    public ClickAction(TaskDispatcher taskDispatcher) {
        this.arguments = new Object[] {taskDispatcher};
    }
}
