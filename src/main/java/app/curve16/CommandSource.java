package app.curve16;

import app.curve22.ChatContext;

public class CommandSource {
    private ChatContext chatContext;

    /** Who runs the command, where, facing which way, in which context, with which permission level and names. */
    public Object source;
    public app.render5.Vec3 pos;
    public Point2 rotation;
    public Context context;
    public int permissionLevel;
    public String name;
    public net.minecraft.util.text.ITextComponent displayName;
    public Context settings;
    public app3.Entity entity;

    public CommandSource() {
    }

    public CommandSource(Object source, app.render5.Vec3 pos, Point2 rotation, Context context, int permissionLevel,
            String name, net.minecraft.util.text.ITextComponent displayName, Context settings, app3.Entity entity) {
        this.source = source;
        this.pos = pos;
        this.rotation = rotation;
        this.context = context;
        this.permissionLevel = permissionLevel;
        this.name = name;
        this.displayName = displayName;
        this.settings = settings;
        this.entity = entity;
    }

    public ChatContext getChatContext() {
        return this.chatContext;
    }
}
