/*
 * Requests one runtime permission for its host activity and handles the denial path.
 * onActivityCreated maps the PermissionsStyle argument to a manifest permission, registers a
 * PermissionHandler with PermissionsManager and asks for the permission; the system answer is
 * passed to the manager in onRequestPermissionsResult. A grant notifies a host that implements
 * PermissionResultListener. A denial shows a popup that can send the user to system settings, and
 * onResume re-checks on return. The flags denied and settingsOpened are shared by the callback,
 * the popup listeners and onResume.
 */
package com.dortefen.wbtown.components.gallery;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.commons.grant.PermissionHandler;
import com.dortefen.commons.grant.PermissionsDialog;
import com.dortefen.commons.grant.PermissionsManager;
import com.dortefen.commons.log.Logger2;
import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.views.popup.CenterConfirmPopup;

/**
 * 权限申请处理：
 * 1.进入后申请权限，被拒绝了，弹窗提示
 * 2.点解弹窗的去设置，跳到系统设置权限页面
 * 3.从系统设置页返回且已获得权限时，回调授权成功
 */
public class PermissionGrantFragment extends Fragment {
    public static final String PERMISSION_TYPE_ARG = "permission_type";
    /**
     * Kept so that onDestroy unregisters the same instance that was registered.
     */
    private PermissionHandler permissionCallback;
    private PermissionsDialog.PermissionsStyle permissionStyle;
    private String permissionName;
    private Dialog mDialog;
    private CenterConfirmPopup confirmPopup;
    /**
     * True from a denial until the popup's cancel. onResume acts only while it is set.
     */
    private boolean denied =false;
    /**
     * Set when the user confirms going to settings. onResume clears it on return, and the dismiss
     * handler checks it so the activity is not finished while the user is away.
     */
    private boolean settingsOpened = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must hold a PermissionsStyle under PERMISSION_TYPE_ARG. A missing bundle fails
        // here, and a missing value fails at the switch in toPermissionName.
        permissionStyle = (PermissionsDialog.PermissionsStyle) getArguments().get(PERMISSION_TYPE_ARG);
        permissionName = toPermissionName(permissionStyle);

        permissionCallback = new PermissionHandler() {
            @Override
            public void onAllGranted() {
                Logger2.d("PermissionsManager", "Permission granted");
                // The host is told only if it implements PermissionResultListener.
                if (getActivity() instanceof PermissionResultListener) {
                    ((PermissionResultListener) getActivity()).onPermissionGranted();
                }
            }

            @Override
            public void onPermissionDenied(String permission) {
                Logger2.d("PermissionsManager", "Permissin Denid:" + permission);
                denied =true;
                showConfirmPopup();
            }
        };
        // One permission per fragment: the name mapped from the style.
        PermissionsManager.getInstance().requestPermissions(this, new String[]{permissionName}, permissionCallback);
        setupConfirmPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The popup closes itself when "去设置" is tapped, so the return from settings is
        // recognised by settingsOpened.
        if(denied && settingsOpened){
            // Cleared first, so each return from settings is checked once; later resumes do
            // nothing until confirm is tapped again.
            settingsOpened = false;
            boolean isPermissionNow = PermissionsManager.getInstance().hasPermission(getActivity(), permissionName);
            if (isPermissionNow) {
                // A grant found after settings is delivered 300 ms later on the main thread, and
                // the activity stays open.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() instanceof PermissionResultListener) {
                            ((PermissionResultListener) getActivity()).onPermissionGranted();
                        }
                    }
                }, 300);
            } else {
                // If the permission is still missing after settings, the host activity is closed
                // unless it is already finishing.
                FragmentActivity activity = getActivity();
                if (null != activity && !activity.isFinishing())
                    activity.finish();
            }
        }
    }

    private String toPermissionName(PermissionsDialog.PermissionsStyle permissionStyle) {
        // STORAGE maps to READ_EXTERNAL_STORAGE and MICAROPHONE to RECORD_AUDIO. A style not
        // listed returns an empty name, and a null style throws at the switch.
        String permission = "";
        switch (permissionStyle) {
            case CAMERA:
                permission = Manifest.permission.CAMERA;
                break;
            case LOCATION:
                permission = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            case PHONE:
                permission = Manifest.permission.READ_PHONE_STATE;
                break;
            case SMS:
                permission = Manifest.permission.SEND_SMS;
                break;
            case CONTACTS:
                permission = Manifest.permission.READ_CONTACTS;
                break;
            case MICAROPHONE:
                permission = Manifest.permission.RECORD_AUDIO;
                break;
            case STORAGE:
                permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                break;
        }
        return permission;
    }

    /**
     * Confirm opens the app's system settings and cancel clears the denial. A dismissal finishes
     * the host activity 300 ms later unless it is already finishing, except after confirm: then
     * onResume decides once the user is back from settings.
     */
    private void setupConfirmPopup() {
        confirmPopup = new CenterConfirmPopup(getActivity());
        confirmPopup.setConfirmText("去设置");
        confirmPopup.setCancelText("取消");
        // The text is built once, here, so this must run after permissionStyle is set in
        // onActivityCreated.
        confirmPopup.setContent(getPermissionMessage(permissionStyle));
        confirmPopup.setConfirmActionListener(new CenterConfirmPopup.ConfirmActionListener() {
            @Override
            public void onConfirm() {
                settingsOpened = true;
                PermissionsManager.getInstance().startAppSettings(getActivity());
            }

            @Override
            public void onCancel() {
                // With denied cleared, onResume takes no action afterwards.
                denied =false;
            }
        });
        confirmPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is read when the task runs, 300 ms after dismissal, rather than
                        // at the moment of dismissal.
                        if (settingsOpened) {
                            return;
                        }
                        FragmentActivity activity = getActivity();
                        if (null != activity && !activity.isFinishing())
                            activity.finish();
                    }
                }, 300);
            }
        });
    }

    public void showConfirmPopup() {
        // Keeps the popup from being shown twice if a denial is reported more than once.
        if (!confirmPopup.isShowing()) {
            confirmPopup.show();
        }
    }

    /**
     * 获取没有相关权限的提示
     *
     * @param uri 权限类型
     */
    private String getPermissionMessage(PermissionsDialog.PermissionsStyle uri) {
        // -1 means no resource was chosen. Only the default branch leaves it there, and that
        // branch uses the inline fallback text.
        int msg_res = -1;
        String msg_str = "";
        switch (uri) {
            case CAMERA:
                msg_res = R.string.permission_camera_message;
                break;
            case LOCATION:
                msg_res = R.string.permission_location_message;
                break;
            case PHONE:
                msg_res = R.string.permission_phone_message;
                break;
            case SMS:
                msg_res = R.string.permission_sms_message;
                break;
            case CONTACTS:
                msg_res = R.string.permission_contacts_message;
                break;
            case MICAROPHONE:
                msg_res = R.string.permission_microphone_message;
                break;
            case STORAGE:
                msg_res = R.string.permission_storage_message;
                break;
            default:
                msg_str = "检测到%s缺少必要权限,请打开所需权限";
                break;
        }
        String temp;
        if (msg_res > 0) {
            temp = getActivity().getResources().getString(msg_res);
        } else {
            temp = msg_str;
        }
        // The chosen text is used as a format string with the app name as its argument, so the
        // fallback's %s becomes the app name.
        return String.format(temp, getString(R.string.app_name));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to PermissionsManager, where permissionCallback was registered in
        // onActivityCreated.
        PermissionsManager.getInstance().notifyPermissionsChange(getActivity(), permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the handler registered in onActivityCreated.
        PermissionsManager.getInstance().unregisterHandler(permissionCallback);
    }

    /**
     * Implemented by the host activity. This fragment calls onPermissionGranted on it after a
     * grant, either directly or after a trip to settings.
     */
    public interface PermissionResultListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
