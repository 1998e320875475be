/*
 * Drives one shared Sanguisughe1 sketch, started once by start(), and checks worm setup, the
 * follow-the-leader step in draw() and the reset done by mousePressed(); each test moves the same
 * W array, so later tests see earlier positions.
 */
import static org.junit.Assert.*;
import org.junit.*;
import processing.core.PApplet;

public class Sanguisughe1Test {
  static Sanguisughe1 s = new Sanguisughe1();

  @BeforeClass public static void start() throws Exception {
    PApplet.runSketch(new String[] { "Sanguisughe1" }, s);
    // Polls up to 100 times at 100 ms for three frames, then stops looping so only the tests call
    // draw().
    for (int t=0; t<100 && s.frameCount<3; t++) Thread.sleep(100);
    s.noLoop();
    Thread.sleep(300);
  }

  @Test public void startsWithAllWorms() {
    assertTrue(s.frameCount >= 3);
    assertEquals(500, s.width);
    assertEquals(350, s.height);
    for (Sanguisughe1.Worm[] w : s.W) for (Sanguisughe1.Worm g : w) assertNotNull(g);
  }

  @Test public void drawMovesEachSegmentHalfwayBehindTheOneInFront() {
    float[] x = new float[s.NUM], y = new float[s.NUM];
    for (int i=0; i<s.NUM; i++) { x[i] = s.W[3][i].xpos; y[i] = s.W[3][i].ypos; }
    s.draw();
    for (int i=1; i<s.NUM; i++) {
      // Delta 0 demands exact equality, using the already-moved segment in front.
      assertEquals((s.W[3][i-1].xpos + x[i]) / 2, s.W[3][i].xpos, 0);
      assertEquals((s.W[3][i-1].ypos + y[i]) / 2, s.W[3][i].ypos, 0);
    }
    // Heads pushed onto corners must stay inside the window for 300 frames.
    s.W[0][0].xpos = s.width; s.W[0][0].ypos = s.height;
    s.W[1][0].xpos = 0; s.W[1][0].ypos = 0;
    for (int f=0; f<300; f++) {
      s.draw();
      for (Sanguisughe1.Worm[] w : s.W) {
        assertTrue(w[0].xpos >= 0 && w[0].xpos <= s.width);
        assertTrue(w[0].ypos >= 0 && w[0].ypos <= s.height);
      }
    }
  }

  @Test public void mousePressBringsWormsBackToTheCentre() {
    for (int f=0; f<10; f++) s.draw();
    s.mousePressed();
    for (Sanguisughe1.Worm[] w : s.W)
      for (int i=0; i<s.NUM; i++) {
        assertEquals(250, w[i].xpos, 0);
        assertEquals(175, w[i].ypos, 0);
        // For example, segment 3 gets radius 11.
        assertEquals(2*i+5, w[i].raggio, 0);
      }
  }
}
