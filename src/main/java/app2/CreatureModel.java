/*
 * Builds a six-part model on a 32 by 32 texture, flaps its two wings from the age value, and lists
 * the parts for drawing. subdivide draws the model in one pass when PartRenderer.progress is zero.
 * Otherwise it walks TableLookup.values from index 0, draws each chosen range of entries at a
 * position set by PartRenderer.mode and PartRenderer.anchor, and moves start past that range until
 * start passes the last entry.
 */
package app2;

import engine.client.core.RenderHooks;
import engine.client.core.config.Anchor;
import engine.client.core.config.ProgressMode;
import engine.client.core.math.MathUtil;

import com.google.common.collect.ImmutableList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app10.Entity;

import animation.PartRenderer;

import render.ModelPart;

import app.aim.BaseModel;

import app4.Partition.RenderTask;

import common.math.MathHelper;

public class CreatureModel <T extends Entity> extends BaseModel<T> {
  private static String[] strings;
  private final ModelPart body;
  private final ModelPart head;
  private final ModelPart beak;
  private final ModelPart leftWing;
  private final ModelPart rightWing;
  private final ModelPart tail;

  public CreatureModel() {
    super();
    this.textureWidth = 32;
    this.textureHeight = 32;
    // The wing and tail boxes have zero height, so they are flat planes.
    this.body = new ModelPart(this, 0, 27);
    this.body.addBox(-1.5F, -2.0F, -1.5F, 3.0F, 2.0F, 3.0F);
    this.body.setRotationPoint(0.0F, 23.0F, 0.0F);
    this.head = new ModelPart(this, 24, 6);
    this.head.addBox(-1.5F, 0.0F, -1.5F, 1.0F, 1.0F, 1.0F);
    this.head.setRotationPoint(0.0F, 20.0F, 0.0F);
    this.beak = new ModelPart(this, 28, 6);
    this.beak.addBox(0.5F, 0.0F, -1.5F, 1.0F, 1.0F, 1.0F);
    this.beak.setRotationPoint(0.0F, 20.0F, 0.0F);
    this.tail = new ModelPart(this, -3, 0);
    this.tail.addBox(-1.5F, 0.0F, 0.0F, 3.0F, 0.0F, 3.0F);
    this.tail.setRotationPoint(0.0F, 22.0F, 1.5F);
    this.leftWing = new ModelPart(this, 25, 0);
    this.leftWing.addBox(-1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F);
    this.leftWing.setRotationPoint(-1.5F, 22.0F, -1.5F);
    this.rightWing = new ModelPart(this, 25, 0);
    this.rightWing.addBox(0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 2.0F);
    this.rightWing.setRotationPoint(1.5F, 22.0F, -1.5F);
  }

  @Override
  public Iterable<ModelPart> children() {
    return ImmutableList.of(this.body, this.head, this.beak, this.tail, this.leftWing, this.rightWing);
  }

  @Override
  public void setRotationAngles(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    // sin runs from -1 to 1, so the left wing's Z angle stays between -0.6 and 0.2 and the right
    // wing mirrors it between -0.2 and 0.6. One full flap takes about 31.4 ticks (2π / 0.2).
    this.leftWing.rotateAngleZ = -0.2F + 0.4F * MathHelper.sin(ageInTicks * 0.2F);
    this.rightWing.rotateAngleZ = 0.2F - 0.4F * MathHelper.sin(ageInTicks * 0.2F);
  }

  @Override
  public void subdivide(RenderTask task, CurveFitter2 fitter) {
    // Without progress the model is drawn in one pass.
    if (PartRenderer.progress == 0.0) {
      PartRenderer.render(this, task);
      return;
    }
    int start = 0;
    int count = RenderTask.getCount();
    // reference stays the first table entry for the whole loop, and the non-step branch compares
    // later entries against it.
    double reference = TableLookup.values[0];
    RenderHooks.prepare();
    // Draw the entries of the lookup table range by range.
    while (true) {
      double bound = 0.0;
      int end;
      double position;
      int last;
      if (PartRenderer.mode != ProgressMode.STEPS) {
        bound = reference - PartRenderer.progress * 0.001;
        end = start;
        while (end < count - 1 && TableLookup.values[end + 1] < reference) {
          end++;
        }
        position = reference;
        last = end;
      } else {
        // A step range covers max(floor(progress), 1) entries from start. With progress 2.7 and
        // start 4, end is 5, so entries 4 and 5 are drawn together and the next pass starts at 6.
        end = Math.max(MathUtil.floor(PartRenderer.progress), 1) + start - 1;
        position = TableLookup.values[start];
        last = end;
        // Near the table's end a step range can overrun count. bound then stays 0.0, nothing is
        // drawn and the loop ends.
        if (end < count) {
          bound = TableLookup.values[end];
        }
      }
      boolean ranged = false;
      if (last < count) {
        // START keeps the range's first value, END uses bound, and any other anchor takes the
        // midpoint of the two.
        if (PartRenderer.anchor != Anchor.START) {
          if (PartRenderer.anchor != Anchor.END) {
            position = 0.5 * (bound + position);
          } else {
            position = bound;
          }
        }
        ranged = PartRenderer.mode == ProgressMode.TIME && TableLookup.values[start] < reference;
        if (PartRenderer.mode == ProgressMode.STEPS || ranged) {
          PartRenderer.render(task, position, start, last);
        } else {
          PartRenderer.render(RenderTask.isEnabled(), position, 0.0);
        }
      }
      int next;
      // Outside STEPS, the loop advances one entry per pass unless a TIME range was drawn.
      if (PartRenderer.mode != ProgressMode.STEPS && !ranged) {
        next = start + 1;
      } else {
        next = last + 1;
      }
      start = next;
      if (next > count - 1) {
        return;
      }
    }
  }
}
