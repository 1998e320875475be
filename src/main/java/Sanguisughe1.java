/*
 * Animates 16 chains of 15 coloured circles. Each frame every head steps randomly and each
 * following circle moves halfway toward the circle ahead of it. A mouse press rebuilds all chains
 * at the centre with new colours.
 */
import processing.core.PApplet;

public class Sanguisughe1 extends PApplet {
  
  int NUM = 15, TOT = 16, DIM = 10;
  Worm[][] W = new Worm[TOT][NUM];
  float d;
  
  public void setup() {
    size(500, 350);
    frameRate(30);
    noStroke();
    smooth();
    creaWorm();
  }
  
  public void creaWorm() {
    for (int i=0; i<NUM; i++) {
      // Sizes grow along the chain, from 5 for the head (i=0) to 33 for the last (i=14).
      float RAD = 2*i+5;
      for (int j=0; j<TOT; j++) {
        int COL = color(random(255), random(255), random(255));
        W[j][i] = new Worm(width/2, height/2, RAD, COL);
      }
    }
  }
  
  public void mousePressed() {
    creaWorm();
  }
  
  public void draw() {
    background(0);
    // random walk of each head, kept inside the window
    for (int i=0; i<TOT; i++) {
      d = random(-DIM, DIM);
      // A step that would leave the window is skipped rather than clamped, so the head stays put
      // on that axis.
      if ((W[i][0].xpos+d>0) && (W[i][0].xpos+d<width)) W[i][0].xpos += d;
      d = random(-DIM, DIM);
      if ((W[i][0].ypos+d>0) && (W[i][0].ypos+d<height)) W[i][0].ypos += d;
    }
    // each segment moves halfway toward the one in front of it
    for (int i=1; i<NUM; i++) {
      for (int j=0; j<TOT; j++) {
        // Because i ascends, segment i averages with its predecessor's position already updated
        // this frame.
        W[j][i].xpos = (W[j][i-1].xpos + W[j][i].xpos) / 2;
        W[j][i].ypos = (W[j][i-1].ypos + W[j][i].ypos) / 2;
      }
    }
    // Drawn tail first, so the smaller front circles paint over the larger ones behind.
    for (int i=NUM-1; i>=0; i--)
      for (int j=0; j<TOT; j++)
        W[j][i].draw();
  }
  
  class Worm {
    float xpos, ypos, raggio;
    int colore;
    Worm(float X, float Y, float D, int COL) {
      xpos = X;
      ypos = Y;
      raggio = D;
      colore = COL;
    }
    public void draw() {
      fill(colore);
      ellipse(xpos, ypos, raggio, raggio);
    }
  }
  
  static public void main(String args[]) {
    PApplet.main(new String[] { "--bgcolor=#F0F0F0", "Sanguisughe1" });
  }
}
