package common.partition;

import app.aim.SampleMessage;

/** Visits the sample messages handed to it. */
public interface PartitionVisitor {
    void visit(SampleMessage message);
}
