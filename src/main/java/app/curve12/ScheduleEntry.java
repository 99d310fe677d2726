package app.curve12;

public class ScheduleEntry {
    public Class type;
    public int count;
}
