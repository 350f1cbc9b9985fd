/*
 * Copies a signature string to the system clipboard and reports the outcome as a Boolean LiveData.
 * copyWxSign obtains the ClipboardManager on first use, wraps the clipboard write in an Observable
 * that emits one null and completes, and the subscriber sets copyResult to true on that item or
 * false on an error.
 */
package com.dortefen.wbtown.decoration.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class ChangeWXSignViewModel extends AndroidViewModel {

    private Context applicationContext;

    /**
     * Looked up on the first copyWxSign call and kept for later calls.
     */
    private ClipboardManager clipboardManager;

    /**
     * Holds only the latest outcome: true for a completed copy, false for a failure.
     */
    private MutableLiveData<Boolean> copyResult = new MutableLiveData<>();

    public ChangeWXSignViewModel(Application application) {
        super(application);
        this.applicationContext = application.getApplicationContext();
    }

    public MutableLiveData<Boolean> getCopyResult() {
        return copyResult;
    }

    public void copyWxSign(final String wxSign) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // DROP has little effect since only a single item is ever emitted.
        Observable.<Void>create(new Action1<Emitter<Void>>() {
            @Override
            public void call(Emitter<Void> voidEmitter) {
                // 创建一个新的文本clip对象
                ClipData clip = ClipData.newPlainText("wxSign", wxSign);
                // 把clip对象放在剪贴板中
                clipboardManager.setPrimaryClip(clip);
                // Emitting null rather than the text is enough, because the subscriber only needs
                // to know the write returned.
                voidEmitter.onNext(null);
                voidEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.DROP)
                .compose(RxUtils2.ioToMain())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onCopySucceeded((Void) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Logger2.e("copyWXNameToClipboard", "error", throwable);
                        // setValue must run on the main thread, so this update depends on the
                        // subscriber being called there.
                        copyResult.setValue(false);
                    }

                    public void onCopySucceeded(Void data) {
                        super.onNext(data);
                        Logger2.d("copyWXNameToClipboard", "success");
                        copyResult.setValue(true);
                    }
                });
    }
}
