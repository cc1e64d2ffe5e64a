/*
 * Stand-in for the Canvas base of a third-party add-on library that no registry serves: the
 * program only calls members that MIDP's own Canvas has.
 */
package javak.microedition.lcdui;

import javax.microedition.lcdui.Canvas;

public abstract class Kalvaz extends Canvas {
}
