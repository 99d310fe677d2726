/*
 * A model that builds head and body boxes in its four-argument constructor, then each frame turns
 * the entity's state into two pose flags and rewrites part angles after the superclass render.
 * setLivingAnimations must run before render, because render reads the stateA and stateB flags it
 * sets. The untyped overrides cast their argument to T and forward to the typed methods. subdivide
 * walks TableLookup.values in runs up to the buffer limit, picks one value per run and passes it
 * to SplineInterpolator.
 */
package app.curve13;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.Entity;
import app.search2.BlockReader;

import app.curve10.SplineInterpolator;

import app.render3.ModelPart;

import app.curve14.Defaults;

import app4.Partition.RenderTask;
import app4.AbstractPathNavigator;

import app.search5.ResizableBox;

import app.animation.curve.PageItem;

import app.render6.Region;
import app.render6.MathHelper;
import app.render6.Kind2;

import app.render7.Controller;

public class QuadrupedModel2<T extends Controller> extends ResizableBox
{
  private static String[] labels;

  public QuadrupedModel2(float scale, float yOffset, int texWidth, int texHeight)
  {
    super(scale, yOffset, texWidth, texHeight);
    // The head uses texture offset 32,48 and a 4 by 12 by 4 box grown by scale; its pivot moves
    // down by yOffset, as the body's does.
    this.head = new ModelPart(this, 32, 48);
    this.head.addBox(-3F, -2F, -2F, 4F, 12F, 4F, scale);
    this.head.setRotationPoint(-5F, 2.0F + yOffset, 0F);
    this.body = new ModelPart(this, 16, 48);
    this.body.addBox(-2F, 0F, -2F, 4F, 12F, 4F, scale);
    this.body.setRotationPoint(-1.9F, 12F + yOffset, 0F);
  }

  public QuadrupedModel2(float scale, boolean small)
  {
    // Texture height is 32 when small is true and 64 otherwise; this constructor builds no parts
    // itself.
    super(scale, 0.0F, 64, !small ? 64 : 32);
  }

  public void setLivingAnimations(T entity, float limbSwing, float limbSwingAmount, float ageInTicks)
  {
    // Both flags are reset on every call, so a pose raised last frame does not carry over.
    this.stateA = Kind2.IDLE;
    this.stateB = Kind2.IDLE;

    // A flag is raised only when the head part is READY and the entity is moving: side RIGHT
    // raises stateA (head), any other side raises stateB (left arm).
    if (entity.getPart(BlockReader.HEAD).getState() == Defaults.READY && entity.isMoving())
    {
      if (entity.getSide() != Region.RIGHT)
      {
        this.stateB = Kind2.ACTIVE;
      }
      else
      {
        this.stateA = Kind2.ACTIVE;
      }
    }
    super.setLivingAnimations(entity, limbSwing, limbSwingAmount, ageInTicks);
  }

  public void render(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    // The superclass sets the base angles first, so the overrides below replace or adjust them.
    super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
    if (this.stateB == Kind2.ACTIVE)
    {
      // Halves the current angle and subtracts pi, e.g. 0.4 becomes 0.2 - 3.1416 = -2.9416.
      this.leftArm.rotateAngleX = this.leftArm.rotateAngleX * 0.5F - 3.1415927F;
      this.leftArm.rotateAngleY = 0.0F;
    }
    if (this.stateA == Kind2.ACTIVE)
    {
      this.head.rotateAngleX = this.head.rotateAngleX * 0.5F - 3.1415927F;
      this.head.rotateAngleY = 0.0F;
    }
    if (this.swing > 0.0F)
    {
      // Head and left arm go through approach toward -2.513 and get sine wobbles of opposite sign,
      // so they sway against each other as ageInTicks grows.
      this.head.rotateAngleX = approach(this.swing, this.head.rotateAngleX, -2.5132742F) + this.swing * 0.35F * MathHelper.sin(0.1F * ageInTicks);
      this.leftArm.rotateAngleX = approach(this.swing, this.leftArm.rotateAngleX, -2.5132742F) - this.swing * 0.35F * MathHelper.sin(0.1F * ageInTicks);
      this.head.rotateAngleZ = approach(this.swing, this.head.rotateAngleZ, -0.15F);
      this.leftArm.rotateAngleZ = approach(this.swing, this.leftArm.rotateAngleZ, 0.15F);
      this.rightArm.rotateAngleX -= this.swing * 0.55F * MathHelper.sin(0.1F * ageInTicks);
      this.body.rotateAngleX += this.swing * 0.55F * MathHelper.sin(0.1F * ageInTicks);
      this.tail.rotateAngleX = 0.0F;
    }
  }

  @Override
  public void render(AbstractPathNavigator navigator, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    // The cast to Controller is checked at runtime and throws ClassCastException for other types;
    // the cast to T is not.
    render((T) (Controller) navigator, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
  }

  @Override
  public void render(PageItem item, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    render((T) (Controller) item, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
  }

  @Override
  public void setLivingAnimations(PageItem item, float limbSwing, float limbSwingAmount, float ageInTicks)
  {
    setLivingAnimations((T) (Controller) item, limbSwing, limbSwingAmount, ageInTicks);
  }

  @Override
  public void setLivingAnimations(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks)
  {
    setLivingAnimations((T) (Controller) entity, limbSwing, limbSwingAmount, ageInTicks);
  }

  @Override
  public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
  {
    render((T) (Controller) entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
  }

  @Override
  public void subdivide(RenderTask task, CurveFitter2 fitter)
  {
    // A zero tolerance skips run splitting and renders the whole model at once.
    if (SplineInterpolator.tolerance == 0.0)
    {
      SplineInterpolator.renderModel(this, task);
      return;
    }

    // Walks the sample table run by run and hands each run to the interpolator.
    int start = 0;
    int limit = RenderTask.getBufferLimit();
    double first = TableLookup.values[0];
    Profiler.push();
    do
    {
      double low = 0.0;
      int end;
      double value;
      if (SplineInterpolator.mode != Phase.NONE)
      {
        // Runs extend while later entries stay below first; e.g. tolerance 2 and first 10 give low
        // 9.998.
        low = first - SplineInterpolator.tolerance * 0.001;
        end = start;
        while (end < limit - 1 && TableLookup.values[end + 1] < first)
        {
          end++;
        }
        value = first;
      }
      else
      {
        // Fixed runs hold round(tolerance) entries, at least one; tolerance 3.4 at start 0 gives
        // end 2.
        end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
        value = TableLookup.values[start];
        if (end < limit)
        {
          low = TableLookup.values[end];
        }
      }

      boolean inRange = false;
      // A run whose end reaches the limit renders nothing.
      if (end < limit)
      {
        // SURFACE keeps value, OCEAN_FLOOR takes low, and any other kind averages them; low 4 and
        // value 6 give 5.
        if (SplineInterpolator.kind != Mode.SURFACE)
        {
          if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
          {
            value = 0.5 * (low + value);
          }
          else
          {
            value = low;
          }
        }
        // inRange holds only in PARTIAL mode when the start entry lies below first.
        inRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
        if (SplineInterpolator.mode == Phase.NONE || inRange)
        {
          SplineInterpolator.renderRange(task, value, start, end);
        }
        else
        {
          SplineInterpolator.renderValue(RenderTask.current(), value, 0.0);
        }
      }

      // Start moves past the run when a range was rendered or fixed-length runs are in use;
      // otherwise start moves on by one entry.
      if (SplineInterpolator.mode == Phase.NONE || inRange)
      {
        start = end + 1;
      }
      else
      {
        start++;
      }
    }
    while (start <= limit - 1);
  }
}
