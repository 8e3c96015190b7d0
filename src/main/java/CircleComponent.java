/*
 * Draws the circle through three draggable points and marks its center. Each paint recomputes the
 * two chord midpoints, builds a perpendicular bisector line through each, and intersects the
 * bisectors for the center and radius. Mouse presses pick a point, drags move it in place,
 * releases clear the pick, and each change calls repaint so the circle follows.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class CircleComponent extends JComponent implements MouseListener, MouseMotionListener {
  private static final long serialVersionUID = 1L;
  private static final int POINT_SIZE = 16;
  Point[] points = new Point[3];
  /**
   * midpoints[0] lies between points 0 and 1, and midpoints[1] between points 1 and 2.
   */
  Point[] midpoints = new Point[2];
  Point center;
  LineFormula line1, line2;
  /**
   * Index into points of the point being dragged, or -1 when none is held.
   */
  int selected = -1;
  int radius = 0;

  CircleComponent(JFrame frame) {
    // Frame 700x600 gives w=350 and h=300, so the points start at (250,200), (450,200) and
    // (350,400).
    int w = frame.getWidth() / 2;
    int h = frame.getHeight() / 2;

    center = new Point(w, h);

    // Create the points
    points[0] = new Point(w-100, h-100);
    points[1] = new Point(w+100, h-100);
    points[2] = new Point(w, h+100);

    // Register ourselves as a listener
    addMouseListener(this);
    addMouseMotionListener(this);
  }

  void calculateMidPoints() {
    for (int i = 0; i < 2; i++) {
      midpoints[i] = new Point((points[i].x + points[i+1].x) / 2, (points[i].y + points[i+1].y) / 2);
    }
  }

  /**
   * Must run after calculateMidPoints, since both bisectors pass through the midpoints.
   */
  void calculateCenter() {
    // Find the center as the intersection of the perpendicular bisectors

    line1 = new LineFormula(points[0], points[1], midpoints[0]);
    line2 = new LineFormula(points[1], points[2], midpoints[1]);

    center = line1.intersection(line2);

    // Distance to points[0] is truncated to an int.
    radius = (int) center.distance(points[0].x, points[0].y);
  }

  void drawPoint(Point p, Graphics g, int s) {
    g.drawRect(p.x - s / 2, p.y - s / 2, s, s);
  }

  void fillPoint(Point p, Graphics g, int s) {
    g.fillRect(p.x - s / 2, p.y - s / 2, s, s);
  }

  @Override
  public void paint(Graphics g) {
    // Recomputed on every paint so that dragged points are reflected.
    calculateMidPoints();
    calculateCenter();

    g.setColor(Color.black);
    line1.paint(g);
    line2.paint(g);

    g.setColor(Color.green);
    drawPoint(center, g, POINT_SIZE);
    g.drawRect(center.x, center.y, 1, 1);

    g.drawOval(center.x - radius, center.y - radius, radius*2, radius*2);
    // A second oval one pixel wider makes the outline two pixels thick.
    g.drawOval(center.x - (radius+1), center.y - (radius+1), (radius+1)*2, (radius+1)*2);

    for (int i = 0; i < 3; i++) {
      if (i < 2) {
        g.setColor(Color.blue);
        g.drawLine(points[i].x, points[i].y, points[i+1].x, points[i+1].y);
        drawPoint(midpoints[i], g, POINT_SIZE / 4);
      }

      g.setColor(Color.red);
      drawPoint(points[i], g, POINT_SIZE);
      if (i == selected) {
        fillPoint(points[i], g, POINT_SIZE);
      }
    }
  }

  /**
   * Inclusive box of half-width 8, so a point at (100,100) is hit for x and y from 92 to 108.
   */
  boolean inPoint(Point p, int x, int y) {
    if (p.x - POINT_SIZE / 2 <= x && p.x + POINT_SIZE / 2 >= x &&
      p.y - POINT_SIZE / 2 <= y && p.y + POINT_SIZE / 2 >= y) {
      return true;
    }

    return false;
  }

  public void mousePressed(MouseEvent e) {
    // See which point has been selected.
    for (int i = 0; i < 3; i++) {
      // The first matching point wins where boxes overlap.
      if (inPoint(points[i], e.getX(), e.getY())) {
        // Found it, save our location and break.
        selected = i;
        repaint();
        break;
      }
    }
  }

  public void mouseReleased(MouseEvent e) {
    selected = -1;
    repaint();
  }

  public void mouseDragged(MouseEvent e) {
    // A drag that starts off every point changes nothing.
    if (selected >= 0) {
      points[selected].x = e.getX();
      points[selected].y = e.getY();
      repaint();
    }
  }

  public void mouseClicked(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
  public void mouseMoved(MouseEvent e) {}
}
