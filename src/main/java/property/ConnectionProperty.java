package property;

public class ConnectionProperty {
}
