package app6;

public class ChickenModel {
	/** The part the whole model hangs from. */
	public app.render3.ModelPart root;

	public ChickenModel() {
	}

	public app.render3.ModelPart getRoot() {
		return this.root;
	}
}
