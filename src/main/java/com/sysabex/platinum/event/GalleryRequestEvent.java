package com.sysabex.platinum.event;

/**
 * A photo is to be picked from the gallery.
 */
public class GalleryRequestEvent {
}
