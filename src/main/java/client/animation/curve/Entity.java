package client.animation.curve;

import world.BaseEntity;
import app7.PathBuilder;
import app.curve20.ResultSource;

public abstract class Entity {
    public abstract void drawSprite(PathBuilder pathBuilder, ResultSource resultSource, int value1, BaseEntity baseEntity, float value2, float value3, float value4, float value5, float value6, float value7);
}
