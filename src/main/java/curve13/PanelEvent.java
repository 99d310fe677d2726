package curve13;

public class PanelEvent {
}
