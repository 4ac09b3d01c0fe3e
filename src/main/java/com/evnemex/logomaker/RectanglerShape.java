package com.evnemex.logomaker;

/**
 * Empty class with no members.
 */
public class RectanglerShape {
}
