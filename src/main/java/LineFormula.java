import java.awt.Graphics;
import java.awt.Point;

/**
 * A line perpendicular to p1-p2 through pm.
 */
class LineFormula {
  double slope, yinter, xinter;

  // Create a new line formula
  LineFormula(Point p1, Point p2, Point pm) {
    this(p1.x, p1.y, p2.x, p2.y, pm.x, pm.y);
  }

  LineFormula(int x1, int y1, int x2, int y2, int xm, int ym) {
    // Negative reciprocal of the p1-p2 slope: (0,0) and (2,2) give -1. Equal y values give
    // infinity, which marks a vertical line.
    slope = (x1 - x2) / (double) -(y1 - y2);
    yinter = ym - slope * xm;
    if (Double.isInfinite(slope)) {
      xinter = xm;
    }
  }

  // Return the given x value, or the fixed x of a vertical line
  double pointX(double x) {
    if (Double.isInfinite(slope)) {
      return xinter;
    } else {
      return x;
    }
  }

  // Return the corresponding y value for an x coordinate
  double pointY(double x) {
    if (Double.isInfinite(slope)) {
      return Integer.MAX_VALUE;
    } else {
      return x * slope + yinter;
    }
  }

  // Paint our line
  public void paint(Graphics g) {
    // Start at corner 0,y   End at corner w,y
         int startCorx = (int) pointX(0);
         int startCory = (startCorx != 0) ? 0 : (int) pointY(startCorx);
         // The line spans x from 0 to 700, the frame width.
         int endCorx = (int) pointX(700);
         int endCory = (int) pointY(endCorx);
    g.drawLine(startCorx, startCory, endCorx, endCory);
  }

  // Return where two lines intersect
  public Point intersection(LineFormula l2) {
    LineFormula horz = (Double.isInfinite(slope)) ? l2 : this;
    LineFormula vert = (Double.isInfinite(slope)) ? this : l2;

    double bot = slope - l2.slope; // The denominator
    double top = l2.yinter - yinter; // The numerator

    double x;
    // A vertical line makes bot infinite, so x comes from its xinter and y from the other line.
    if (Double.isInfinite(bot)) {
      x = vert.xinter;
    } else {
      x = top / bot;
    }
    double y = horz.pointY(x);
    return new Point((int)x, (int)y);
  }
}
