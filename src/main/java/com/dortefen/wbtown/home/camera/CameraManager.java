/*
 * Runs all use of one android.hardware.Camera on a single background HandlerThread. openCamera
 * opens the device on the calling thread, and the CameraController it returns turns each camera
 * call into a Message, or a posted Runnable, for CameraHandler. Most controller methods close the
 * shared operationDone condition, send their message and block until the handler opens it again,
 * so they behave synchronously; setPreviewDisplay, startPreview and setParametersLatest only
 * enqueue. The camera, controller, reconnectError and parameters fields are shared between the
 * caller and the handler thread. A RuntimeException from a camera call releases the camera, and
 * until openCamera runs again later messages only reach operationDone.open().
 */
package com.dortefen.wbtown.home.camera;

import android.hardware.Camera;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.dortefen.commons.log.Logger2;

import java.io.IOException;
import java.lang.reflect.Field;

public class CameraManager {
  private static final String TAG = "CameraManager";

  /**
   * Each code is matched to a case in CameraHandler.handleMessage; a code with no case, such as
   * MSG_RESERVED_12 or MSG_RESERVED_22, falls to default, which only opens operationDone.
   */
  private static final int MSG_SET_PREVIEW_DISPLAY = 3;
  private static final int MSG_LOCK = 4;
  private static final int MSG_UNLOCK = 5;
  private static final int MSG_START_PREVIEW = 6;
  private static final int MSG_STOP_PREVIEW = 7;
  private static final int MSG_SET_PREVIEW_CALLBACK = 8;
  private static final int MSG_ADD_CALLBACK_BUFFER = 9;
  private static final int MSG_AUTO_FOCUS = 10;
  private static final int MSG_CANCEL_AUTO_FOCUS = 11;
  private static final int MSG_RESERVED_12 = 12;
  private static final int MSG_SET_DISPLAY_ORIENTATION = 13;
  private static final int MSG_SET_ZOOM_LISTENER = 14;
  private static final int MSG_SET_ERROR_CALLBACK = 18;
  private static final int MSG_SET_PARAMETERS = 19;
  private static final int MSG_GET_PARAMETERS = 20;
  private static final int MSG_SET_PARAMETERS_LATEST = 21;
  private static final int MSG_RESERVED_22 = 22;
  private static final int MSG_RELEASE = 1;
  private static final int MSG_RECONNECT = 2;
  /**
   * Created eagerly when the class loads, so the camera thread starts then, and getInstance
   * returns this same object every time.
   */
  private static CameraManager sInstance = new CameraManager();
  private Handler handler;
  /**
   * One condition shared by every blocking call: the caller closes it, sends, and blocks; the
   * handler opens it after handling. Closing before sending matters, because closing afterwards
   * could erase an open the handler already did and leave the caller blocked for good.
   */
  private ConditionVariable operationDone = new ConditionVariable();
  private CameraController controller;
  private Camera camera;
  /**
   * Reset to null and then possibly set by the MSG_RECONNECT case on the handler thread, then read
   * by reconnect() after the condition opens.
   */
  private IOException reconnectError;
  /**
   * Result of the latest MSG_GET_PARAMETERS, returned by getParameters().
   */
  private Camera.Parameters parameters;

  /**
   * Handle returned by openCamera; its constructor throws unless a camera is open. Blocking
   * methods return only after the camera call has run on the handler thread.
   */
  public class CameraController {
    private CameraController() {
      if (camera == null) {
        throw new RuntimeException("Camera Object is null");
      }
    }

    public Camera getCamera() {
      return camera;
    }

    public void release() {
      operationDone.close();
      handler.sendEmptyMessage(MSG_RELEASE);
      operationDone.block();
    }

    public void reconnect() throws IOException {
      operationDone.close();
      handler.sendEmptyMessage(MSG_RECONNECT);
      operationDone.block();
      // The handler stored any IOException from Camera.reconnect() before opening the condition,
      // so it is rethrown here on the caller's thread.
      if (reconnectError != null) {
        throw reconnectError;
      }
    }

    public void unlock() {
      operationDone.close();
      // MSG_SET_PREVIEW_DISPLAY is handled by the case that calls camera.unlock().
      handler.sendEmptyMessage(MSG_SET_PREVIEW_DISPLAY);
      operationDone.block();
    }

    public void lock() {
      operationDone.close();
      handler.sendEmptyMessage(MSG_LOCK);
      operationDone.block();
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
      // Not waited on: MSG_UNLOCK reaches the case that calls camera.setPreviewDisplay(holder) and
      // returns without opening operationDone. An IOException there is wrapped and handled like
      // any camera failure, releasing the camera.
      handler.obtainMessage(MSG_UNLOCK, holder).sendToTarget();
    }

    public void startPreview() {
      // Also not waited on; its handler case returns before opening operationDone.
      handler.sendEmptyMessage(MSG_START_PREVIEW);
    }

    public void stopPreview() {
      operationDone.close();
      handler.sendEmptyMessage(MSG_STOP_PREVIEW);
      operationDone.block();
    }

    public void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb) {
      operationDone.close();
      handler.obtainMessage(MSG_SET_PREVIEW_CALLBACK, cb).sendToTarget();
      operationDone.block();
    }

    public void addCallbackBuffer(byte[] callbackBuffer) {
      operationDone.close();
      handler.obtainMessage(MSG_ADD_CALLBACK_BUFFER, callbackBuffer)
              .sendToTarget();
      operationDone.block();
    }

    public void autoFocus(Camera.AutoFocusCallback cb) {
      operationDone.close();
      handler.obtainMessage(MSG_AUTO_FOCUS, cb).sendToTarget();
      operationDone.block();
    }

    public void cancelAutoFocus() {
      operationDone.close();
      handler.sendEmptyMessage(MSG_CANCEL_AUTO_FOCUS);
      operationDone.block();
    }

    private volatile boolean takePictureOk;

    public void takePicture(
            final Camera.ShutterCallback shutter,
            final Camera.PictureCallback raw,
            final Camera.PictureCallback postview,
            final Camera.PictureCallback jpeg
    ) throws Exception {
      // Set to true before posting; the Runnable sets it false only if camera.takePicture throws.
      // If the camera is null on the handler thread, the call is skipped and no exception is
      // thrown here.
      takePictureOk = true;
      operationDone.close();
      // The Handler runs a posted Runnable instead of handleMessage, so the Runnable opens
      // operationDone itself and the release-on-error cleanup in handleMessage does not apply.
      handler.post(new Runnable() {
        @Override
        public void run() {
          if (camera != null) {
            try {
              camera.takePicture(shutter, raw, postview, jpeg);
            } catch (Exception e) {
              takePictureOk = false;
            }
          }
          operationDone.open();
        }
      });
      operationDone.block();
      if (!takePictureOk) {
        throw new Exception();
      }
    }

    public void setDisplayOrientation(int degrees) {
      operationDone.close();
      handler.obtainMessage(MSG_SET_DISPLAY_ORIENTATION, degrees, 0).sendToTarget();
      operationDone.block();
    }

    public void setZoomChangeListener(Camera.OnZoomChangeListener listener) {
      operationDone.close();
      handler.obtainMessage(MSG_SET_ZOOM_LISTENER, listener).sendToTarget();
      operationDone.block();
    }

    public void setErrorCallback(Camera.ErrorCallback cb) {
      operationDone.close();
      handler.obtainMessage(MSG_SET_ERROR_CALLBACK, cb).sendToTarget();
      operationDone.block();
    }

    public void setParameters(Camera.Parameters params) {
      operationDone.close();
      handler.obtainMessage(MSG_SET_PARAMETERS, params).sendToTarget();
      operationDone.block();
    }

    public void setParametersLatest(Camera.Parameters params) {
      // Drops any earlier MSG_SET_PARAMETERS_LATEST still queued, so only the newest parameters
      // are applied. For example, three calls made before the handler runs apply only the third.
      // The handler case returns without opening the condition, matching a caller that does not
      // wait.
      handler.removeMessages(MSG_SET_PARAMETERS_LATEST);
      handler.obtainMessage(MSG_SET_PARAMETERS_LATEST, params).sendToTarget();
    }

    public Camera.Parameters getParameters() {
      operationDone.close();
      handler.sendEmptyMessage(MSG_GET_PARAMETERS);
      operationDone.block();
      // The handler assigned this field before opening the condition that block() waited on.
      return parameters;
    }

    public void clearOperation() {
      operationDone.close();
      // MSG_RESERVED_22 has no case and only opens the condition. Because the queue is handled in
      // order, returning here means every message queued before it has been handled.
      handler.sendEmptyMessage(MSG_RESERVED_22);
      operationDone.block();
    }

  }

  private CameraManager() {
    HandlerThread thread = new HandlerThread("58App#Camera Handler Thread");
    thread.start();
    // Every message and Runnable of this class runs on this one looper thread, in the order sent.
    handler = new CameraHandler(thread.getLooper());
  }

  public static CameraManager getInstance() {
    return sInstance;
  }

  /**
   * Opens the camera on the calling thread and stores it in the shared field. With API level 9 or
   * higher and an id other than -1, it calls Camera.open(int) by reflection; any failure falls
   * back to Camera.open() for the default camera. Returns null when no camera results or the vivo
   * X7 check fails; otherwise returns a new controller that replaces the stored one.
   */
  CameraController openCamera(int cameraId) {
    //通过反射打开指定摄像头
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && cameraId != -1) {
      try {
        camera = (Camera) Camera.class.getMethod("open", int.class).invoke(null, cameraId);
      } catch (Exception e) {
        camera = Camera.open();
      }
    } else {
      camera = Camera.open();
    }
    String brand = Build.BRAND;
    String model = Build.MODEL;
    //特殊处理vivo x7
    if ("vivo".equalsIgnoreCase(brand) && model.contains("X7")) {
      //检查权限
      if (camera != null) {
        boolean hasPermission = hasPermission(camera);
        // The camera just opened is released and cleared before returning null, so the shared
        // field does not keep it.
        if (!hasPermission) {
          camera.release();
          camera = null;
          return null;
        }
      }
    }


    if (camera != null) {
      controller = new CameraController();
      return controller;
    } else {
      return null;
    }
  }

  /**
   * Uses reflection to read the private boolean mHasPermission declared on the camera's runtime
   * class; any Throwable, such as a missing field, counts as no permission.
   */
  private boolean hasPermission(Camera camera) {
    boolean isPermission = false;
    try {
      Class<? extends Camera> clazz = camera.getClass();
      Field field = clazz.getDeclaredField("mHasPermission");
      field.setAccessible(true);
      isPermission = (boolean) field.get(camera);
    } catch (Throwable throwable) {
      isPermission = false;
    }

    return isPermission;
  }

  /**
   * Runs each camera call on the camera thread. Cases ending in break reach operationDone.open();
   * cases that return belong to controller calls that do not wait.
   */
  private class CameraHandler extends Handler {

    CameraHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      try {
        switch (msg.what) {
          case MSG_RELEASE: {
            camera.release();
            camera = null;
            // The controller is cleared too, so calls through an old controller find camera null.
            controller = null;
          }
          break;
          case MSG_RECONNECT: {
            reconnectError = null;
            try {
              camera.reconnect();
            } catch (IOException e) {
              reconnectError = e;
            }
          }
          break;
          case MSG_SET_PREVIEW_DISPLAY: {
            camera.unlock();
          }
          break;
          case MSG_LOCK: {
            camera.lock();
          }
          break;
          case MSG_UNLOCK: {
            try {
              camera.setPreviewDisplay((SurfaceHolder) msg.obj);
            } catch (IOException e) {
              // Rethrown as a RuntimeException so the catch below releases the camera.
              throw new RuntimeException(e);
            }
            return;
          }
          case MSG_START_PREVIEW: {
            camera.startPreview();
          }
          return;
          case MSG_STOP_PREVIEW: {
            camera.stopPreview();
          }
          break;
          case MSG_SET_PREVIEW_CALLBACK: {
            camera.setPreviewCallbackWithBuffer((Camera.PreviewCallback) msg.obj);
          }
          break;
          case MSG_ADD_CALLBACK_BUFFER: {
            camera.addCallbackBuffer((byte[]) msg.obj);
          }
          break;
          case MSG_AUTO_FOCUS: {
            camera.autoFocus((Camera.AutoFocusCallback) msg.obj);
          }
          break;
          case MSG_CANCEL_AUTO_FOCUS: {
            camera.cancelAutoFocus();
          }
          break;
          case MSG_SET_DISPLAY_ORIENTATION: {
            camera.setDisplayOrientation(msg.arg1);
          }
          break;
          case MSG_SET_ZOOM_LISTENER: {
            camera.setZoomChangeListener((Camera.OnZoomChangeListener) msg.obj);
          }
          break;
          case MSG_SET_ERROR_CALLBACK: {
            camera.setErrorCallback((Camera.ErrorCallback) msg.obj);
          }
          break;
          case MSG_SET_PARAMETERS: {
            camera.setParameters((Camera.Parameters) msg.obj);
          }
          break;
          case MSG_GET_PARAMETERS: {
            parameters = camera.getParameters();
          }
          break;
          case MSG_SET_PARAMETERS_LATEST: {
            camera.setParameters((Camera.Parameters) msg.obj);
          }
          return;
          default:
            break;
        }
      } catch (RuntimeException re) {
        // After any failed call other than release, the camera is released and camera and
        // controller are cleared. Later messages then throw on the null camera, land here with
        // nothing to release, and just open the condition. A failed release skips this block, so
        // it is not released a second time.
        if (msg.what != MSG_RELEASE) {
          if (camera != null) {
            try {
              camera.release();
            } catch (Exception e) {
              Logger2.error(TAG, "Fail to release the camera.");
            }
            camera = null;
            controller = null;
          }
        }
      }
      // Reached after every break and after any caught exception, including exceptions from cases
      // that normally return early.
      operationDone.open();
    }
  }
}
