package app.curve7;

import app.curve16.TransformPipeline;
import app2.SessionUuid;

/** The pipeline SessionUuid registers for one segment packet; its own steps are not in the code base, so it maps nothing and the packet passes on unchanged. */
public class TaskRunner extends TransformPipeline {
    public final SessionUuid owner;

    public TaskRunner(SessionUuid owner) {
        this.owner = owner;
    }

    @Override
    public void build() {
    }
}
