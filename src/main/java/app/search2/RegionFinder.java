package app.search2;

import app.render2.World;
import app.search4.Particle;
import app3.Anchor4;
import app3.ItemSource;
import segment.Segment;

public interface RegionFinder {
	default Particle createSegment(ItemSource source, World world, double previousX, double previousY, double midX, double midY, double currentX, double currentY) { return null; }

	default Particle findRegion(Anchor4 anchor, World world, double coord1, double coord2, double coord3, double coord4, double coord5, double coord6) { return null; }

	default particles.Particle spawn(ItemSource options, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { return null; }

	default particle.Particle createSegment(api.Anchor4 segment, World world, double v, double v1, double v2, double f, double v3, double v4) { return null; }

	default Segment createSegment(region.Anchor4 anchor, World world22, double xPos, double yPos, double zPos_, double vx, double vy, double vz) { return null; }

	default Particle findRegion(ItemSource source, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { return null; }

	default Particle buildCurve(ItemSource source, World particle, double scale, double offset, double radius, double elapsed, double depth, double horizontalDeform) { return null; }

	default Particle flatten(ItemSource source, World world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { return null; }

	default Particle curveTo(ItemSource anchor, World world, double x1, double y1, double x2, double y2, double x3, double y3) { return null; }

	default Particle createSpline(ItemSource source, World gridWorld, double x, double y, double z, double vx, double vy, double vz) { return null; }

	default particle.Particle cubicTo(ItemSource itemSource, World world, double n, double n2, double n3, double n4, double n5, double n6) { return null; }

	default Particle findRegion(app10.Anchor4 anchor, World world, double minimum, double maximum, double result, double sum, double index, double scale) { return null; }

	default Particle findRegion(anchors.Anchor4 anchor, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { return null; }

	default Particle findRegion(anchor.Anchor4 anchor, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { return null; }

	default Particle createCurve(anchor.Anchor4 path, World world, double left, double bottom, double right, double top, double elevation, double gravity) { return null; }
}
