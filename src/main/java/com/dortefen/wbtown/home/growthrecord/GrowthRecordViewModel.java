/*
 * Loads growth records from GrowthRecordRepository and exposes them to the screen through two
 * LiveData fields and a shared plain list. loadRecords posts LOADING when it subscribes. It then
 * either copies non-empty data into recordList and posts records followed by CONTENT, or posts
 * EMPTY or ERROR. recordList is filled before records and uiState change, because the observers
 * read that list directly.
 */
package com.dortefen.wbtown.home.growthrecord;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortefen.commons.rx.RxUtils;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.wbtown.repo.bean.growthrecord.GrowthRecordBean;

import java.util.ArrayList;
import java.util.List;

public class GrowthRecordViewModel extends ViewModel {

    public MutableLiveData<List<GrowthRecordBean>> records = new MutableLiveData<>();
    public MutableLiveData<ViewState> uiState = new MutableLiveData<>();

    /**
     * The same instance is handed to the activity's adapter, so it is cleared and refilled in
     * place, never replaced.
     */
    public List<GrowthRecordBean> recordList = new ArrayList<>();

    private GrowthRecordRepository repository;

    public GrowthRecordViewModel() {
        repository = new GrowthRecordRepository();
    }

    public void loadRecords() {
        repository.getRecordHistory()
                .compose(RxUtils.<ApiResult<List<GrowthRecordBean>>> ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<List<GrowthRecordBean>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Runs on the thread that calls loadRecords, before the request starts, so
                        // the loader appears at once.
                        uiState.setValue(new ViewState(ViewState.STATE_LOADING));
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        uiState.setValue(new ViewState(ViewState.STATE_ERROR));
                    }

                    @Override
                    public void onNext(ApiResult<List<GrowthRecordBean>> result) {
                        super.onNext(result);
                        // A failed result, null data or an empty list all become EMPTY and leave
                        // recordList as it was. Only an error raised by the stream, handled in
                        // onError, gives ERROR.
                        if (result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                            recordList.clear();
                            recordList.addAll(result.getData());
                            records.setValue(result.getData());
                            uiState.setValue(new ViewState(ViewState.STATE_CONTENT));
                        } else {
                            uiState.setValue(new ViewState(ViewState.STATE_EMPTY));
                        }
                    }
                });
    }

    public class ViewState {
        private final int state;

        ViewState(int state) {
            this.state = state;
        }

        /**
         * Each state is a single bit, so each check tests one flag. For example, for CONTENT 0x04,
         * 0x04 & LOADING 0x01 is 0, so isLoading returns false.
         */
        public boolean isLoading() {
            return (state & STATE_LOADING) == STATE_LOADING;
        }

        public boolean isError() {
            return (state & STATE_ERROR) == STATE_ERROR;
        }

        public boolean isContent() {
            return (state & STATE_CONTENT) == STATE_CONTENT;
        }

        public boolean isEmpty() {
            return (state & STATE_EMPTY) == STATE_EMPTY;
        }

        static final int STATE_LOADING = 0x01;
        static final int STATE_ERROR   = 0x02;
        static final int STATE_CONTENT = 0x04;
        static final int STATE_EMPTY   = 0x08;
    }
}
