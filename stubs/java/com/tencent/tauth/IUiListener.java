// Stand-in for the QQ Connect SDK's IUiListener (com.tencent.tauth), which no registry serves:
// the listener a QQ share or login answers through.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
