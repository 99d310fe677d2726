package entries;

public class TargetEntry {
}
