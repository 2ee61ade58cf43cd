package com.sysabex.platinum.event;

/**
 * A profile photo is to be taken with the camera.
 */
public class PhotoCaptureRequestEvent {
}
