/*
 * Runs the real start-up entry point, finds the CircleFrame it shows, and drives its
 * CircleComponent by calling the component's mouse methods directly with built events. Tests then
 * check the selected index, the three points, and, after painting onto an offscreen image, that
 * every point lies on the circle.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Starts the window as the start command does and works it through the component's own listeners.
public class CircleFrameTest {
  Frame frame;
  CircleComponent circle;

  @BeforeClass
  public static void loadMouseEvent() throws ClassNotFoundException {
    // Load MouseEvent before any window shows: loading it while the X toolkit thread
    // delivers the window's first mouse events can deadlock the two threads.
    Class.forName(MouseEvent.class.getName());
  }

  @Before
  public void start() {
    CircleFrame.main(new String[0]);
    // Disposed frames from earlier tests still appear here, so only a showing one is taken.
    for (Frame f : Frame.getFrames()) {
      if (f instanceof CircleFrame && f.isShowing()) {
        frame = f;
      }
    }
    assertNotNull("no CircleFrame shown", frame);
    // Takes the component to be the first child of the content pane.
    circle = (CircleComponent) ((CircleFrame) frame).getContentPane().getComponent(0);
  }

  @After
  public void stop() {
    frame.dispose(); // never a window-closing event: it calls System.exit
  }

  void paint() {
    // Nothing reaches the screen; paint only needs a Graphics.
    circle.paint(new BufferedImage(700, 600, BufferedImage.TYPE_INT_RGB).getGraphics());
  }

  void assertCircleThroughPoints() {
    for (Point p : circle.points) {
      // Allows up to 2 pixels between radius and distance.
      assertEquals("distance from the centre to " + p, circle.radius, circle.center.distance(p), 2);
    }
  }

  MouseEvent mouse(int id, int x, int y) {
    // Time 0, no modifiers, one click, not a popup trigger.
    return new MouseEvent(circle, id, 0, 0, x, y, 1, false);
  }

  @Test
  public void startDrawsTheCircleThroughThePoints() {
    paint();
    assertCircleThroughPoints();
  }

  @Test
  public void dragMovesThePointAndTheCircleFollows() {
    Point p = circle.points[0];
    // A press 3 pixels right and 3 up from point 0 must still select index 0.
    circle.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, p.x + 3, p.y - 3));
    assertEquals(0, circle.selected);

    circle.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 230, 260));
    assertEquals(new Point(230, 260), circle.points[0]);
    paint();
    assertCircleThroughPoints();

    circle.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, 230, 260));
    assertEquals(-1, circle.selected);
  }

  @Test
  public void pressAwayFromThePointsSelectsNothing() {
    // Copies, so the later comparison is not against the same mutated objects.
    Point[] before = {new Point(circle.points[0]), new Point(circle.points[1]), new Point(circle.points[2])};
    circle.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 20, 20));
    assertEquals(-1, circle.selected);

    // With nothing selected (-1), dragging must leave all three points unchanged.
    circle.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 300, 300));
    for (int i = 0; i < 3; i++) {
      assertEquals(before[i], circle.points[i]);
    }
  }
}
