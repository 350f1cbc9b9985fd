/*
 * Holds the LiveData that the home screen's parts share: a refresh signal, report popup state as
 * TabState, a channel name and a banner text. Observers reach each one through its getter, and the
 * two setters publish new strings with setValue, so callers must be on the main thread.
 */
package com.dortefen.wbtown.home.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortefen.wbtown.home.report.TabState;

/**
 * 用于通信的ViewModel
 */
public class HomeViewModel extends AndroidViewModel {

    /**
     * 刷新数据列表的信号
     */
    private MutableLiveData<Boolean> refreshSignal = new MutableLiveData<>();
    /**
     * 用来处理弹窗
     */
    private MutableLiveData<TabState> reportInfo = new MutableLiveData<>();
    /**
     * Both strings are handed to the workbench page's paged loader through their getters.
     */
    private MutableLiveData<String> channelName = new MutableLiveData<>();
    private MutableLiveData<String> bannerText = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getRefreshSignal() {
        return refreshSignal;
    }

    public MutableLiveData<TabState> getReportInfo() {
        return reportInfo;
    }

    public MutableLiveData<String> getChannelName() {
        return channelName;
    }

    public MutableLiveData<String> getBannerText() {
        return bannerText;
    }


    public void setChannelName(String channelName) {
        this.channelName.setValue(channelName);
    }

    public void setBannerText(String cityName) {
        this.bannerText.setValue(cityName);
    }
}
