/*
 * Passes notice popup data to observers through one LiveData: showNotice publishes a bean, and
 * observers read it from getNoticePop.
 */
package com.dortefen.wbtown.home.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.wbtown.repo.bean.noticepop.NoticePopWindowBean;

/**
 * 弹窗数据传递
 */
public class NoticePopWindowViewModel extends AndroidViewModel {

    private MutableLiveData<NoticePopWindowBean> noticePop = new MutableLiveData<>();

    public NoticePopWindowViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<NoticePopWindowBean> getNoticePop() {
        return noticePop;
    }

    public void showNotice(NoticePopWindowBean noticePopWindowBean) {
        // A null bean is dropped, so observers never receive null from showNotice; setValue must
        // run on the main thread.
        if (noticePopWindowBean != null) {
            noticePop.setValue(noticePopWindowBean);
        }
    }
}
