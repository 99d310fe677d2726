package render.partition.kind;

public class TaskKind {
}
