package com.dortefen.wbtown.home.camera;

/**
 * States of the ID-card camera screen.
 */
public enum CameraState {
    /** No camera is open: the next surface change or resume opens it. */
    CAMERA_NOT_OPEN,
    /** The camera is open and previewing, ready for a shot. */
    IDLE,
    /** The camera is being switched; it is opened again like CAMERA_NOT_OPEN. */
    SWITCHING_CAMERA
}
