package curve5;

public class CloseEvent {
}
