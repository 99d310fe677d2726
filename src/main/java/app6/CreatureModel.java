package app6;

public class CreatureModel {
	public CreatureModel() {
	}
}
