import static org.junit.Assert.assertEquals;

import java.awt.Point;

import org.junit.Test;

// Where two perpendicular bisectors meet, against centres worked out by hand.
public class LineFormulaTest {

  @Test
  public void slantedMeetsVerticalPassedIn() {
    // Right triangle (0,0) (100,0) (0,100): the centre is the middle of its hypotenuse.
    LineFormula slanted = new LineFormula(100, 0, 0, 100, 50, 50);
    // The chord is horizontal, so its bisector is the vertical line x=50.
    LineFormula vertical = new LineFormula(0, 0, 100, 0, 50, 0);
    assertEquals(new Point(50, 50), slanted.intersection(vertical));
  }

  @Test
  public void twoSlantedBisectorsMeet() {
    // (90,80) (20,70) (110,40) lie on the circle of radius 50 round (60,40).
    LineFormula first = new LineFormula(90, 80, 20, 70, 55, 75);
    // The bisectors have slopes -7 and 3 through (55,75) and (65,55), and both give y=40 at x=60.
    LineFormula second = new LineFormula(20, 70, 110, 40, 65, 55);
    assertEquals(new Point(60, 40), first.intersection(second));
  }
}
