package curve7;

public class Section {
}
