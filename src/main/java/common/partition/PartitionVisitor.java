package common.partition;

public class PartitionVisitor {
}
