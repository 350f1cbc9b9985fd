/*
 * Hosts the full-screen QR scanning screen: the window keeps the screen on and, from Lollipop on,
 * draws its content behind transparent status and navigation bars. The fragment that does the
 * scanning is placed only on a fresh start, and the activity then registers that fragment's tag
 * with the base class's back-press handling.
 */
package com.dortefen.wbtown.qrcode;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dortefen.wbtown.R;
import com.dortefen.wbtown.components.base.BaseActivity;

public class QRCodeActivity extends BaseActivity {

    public static final String FRAGMENT_TAG = "QR_Fragment";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This block sits before super.onCreate because requestFeature must be called before any
        // content is added to the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE); //取消标题
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//让应用主题内容占用系统状态栏的空间
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Fully transparent bar colours, together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and
            // the layout flags above, let the camera preview show through both bars.
            window.setStatusBarColor(0x00000000);
            window.setNavigationBarColor(0x00000000);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }


    @Override
    protected void handleIntent(Intent intent, Bundle savedInstanceState) {
        // After a restore, the fragment manager brings back the fragment saved under FRAGMENT_TAG,
        // so replacing it again would build a second scanner.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            QRCodeFragment qrCodeFragment = new QRCodeFragment();
            ft.replace(R.id.activity_qrcode, qrCodeFragment, FRAGMENT_TAG);
            ft.commitAllowingStateLoss();
        }

        // This runs on both fresh and restored starts, so the tag is registered whichever way the
        // fragment was created.
        addBackPressedFragmentByTag(FRAGMENT_TAG);
    }


}
