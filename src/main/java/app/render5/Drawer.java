package app.render5;

import app.animation.curve.GameContext;
import app.curve14.Paragraph;
import app.curve15.RenderTask;
import app.curve17.Animal;
import app.curve18.Direction;
import app.curve20.ActionResult;
import app.curve5.CurveFitter2;
import app.render2.World;
import app.search2.BlockReader;
import app.text.layout.Vector3;
import app2.Context;
import app2.cache.loader.Entity;
import blocks.ViewFilter;
import client.ClientPacketListener;
import render.search.sorted.Scope;

public abstract class Drawer {
    public Drawer() {
    }

    public Drawer(GameContext gameContext, Scope scope) {
    }

    public boolean accept(Vector3 blockPos, Direction direction) {
        return false;
    }

    public void apply(RenderTask task, CurveFitter2 fitter) {
    }

    public ActionResult bind(Entity bound, ViewFilter view, BlockReader poseStack) {
        return null;
    }

    public ActionResult bind(Entity bound, ViewFilter view, ClientPacketListener mc, BlockReader poseStack) {
        return null;
    }

    public boolean matches(Vector3 blockPos, Direction direction) {
        return false;
    }

    public ActionResult open(Entity bound, Context level, BlockReader hitResult) {
        return null;
    }

    public ActionResult resolve(Animal player, World level, BlockReader hitResult, Paragraph partialTicks) {
        return null;
    }
}
