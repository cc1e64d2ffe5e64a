/*
 * Stand-in for the MIDlet base of a third-party add-on library that no registry serves: the
 * program only calls members that MIDP's own MIDlet has.
 */
package javak.microedition.midlet;

import javax.microedition.midlet.MIDlet;

public abstract class MiDlet extends MIDlet {
}
