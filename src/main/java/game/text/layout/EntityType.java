package game.text.layout;

import app.MobCategory;

public class EntityType<T> extends content.types.layout.EntityType<T> {
	public MobCategory category;

	public EntityType() {
	}

	public MobCategory getCategory() {
		return this.category;
	}
}
