package curve6.equipment;

public class Mirror {
}
