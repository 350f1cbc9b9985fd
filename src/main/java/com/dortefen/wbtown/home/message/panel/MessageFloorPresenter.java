package com.dortefen.wbtown.home.message.panel;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.commons.greendao.msg.MsgStateHelper;
import com.dortefen.commons.log.Logger2;
import com.dortefen.commons.network.bean.ApiResult;
import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils2;
import com.dortefen.wbtown.components.adapterdelegates.base.ArrayItemList;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.home.message.MessageTypes;
import com.dortefen.wbtown.home.message.MsgNoImgFloor;
import com.dortefen.wbtown.home.message.MsgRepository;
import com.dortefen.wbtown.home.message.NoMoreFloor;
import com.dortefen.wbtown.home.message.NoticeFloor;
import com.dortefen.wbtown.home.message.presenter.EventPresenter;
import com.dortefen.wbtown.home.message.presenter.ViewContract;
import com.dortefen.wbtown.repo.bean.msgsub.MsgCenterSubBean;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemNoImgBean;
import com.dortefen.wbtown.repo.bean.msgsub.MsgItemNoticeBean;
import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

import java.util.List;

import rx.Subscription;
import rx.functions.Func1;

/**
 * Pages through the messages of one type. The floors go into the list behind getFloorAdapter; the
 * screen learns the list state from the MessageTypes strings posted under OR_ACTION: SHOW_DATA_UI
 * or NO_DATA after a refresh, SHOW_RETRY when the first page fails, then CAN_LOAD_MORE or NO_MORE.
 */
public class MessageFloorPresenter extends EventPresenter {
    private static final String TAG = "MessageFloorPresenter";
    private static final int PAGE_SIZE = 20;

    private final MsgRepository repository = new MsgRepository();
    private final CompositeAdapter<Floor> floorAdapter = new CompositeAdapter<>();
    private final ArrayItemList<Floor> floors = new ArrayItemList<>();

    /** The page last loaded, 1 after a refresh. */
    private int pageIndex;
    /** Id of the last message loaded; the next page starts after it. */
    private String lastId = "";
    private boolean lastPage;
    private Subscription subscription;

    public MessageFloorPresenter(Context context, ViewContract viewContract) {
        floorAdapter.addSection(floors);
    }

    public CompositeAdapter<Floor> getFloorAdapter() {
        return floorAdapter;
    }

    /**
     * Loads the first page again; the list is replaced once it arrives.
     */
    public void refresh(int type) {
        request(type, 1, "");
    }

    /**
     * Loads the page after the last one; after the last page it only repeats NO_MORE.
     */
    public void loadMore(int type) {
        if (lastPage) {
            postAction(MessageTypes.NO_MORE);
            return;
        }
        request(type, pageIndex + 1, lastId);
    }

    private void request(int type, final int page, String fromId) {
        cancel();
        final boolean isRefresh = page == 1;
        subscription = repository.fetchMsgList(page, PAGE_SIZE, type, fromId)
                .map(new Func1<ApiResult<MsgCenterSubBean>, ApiResult<MsgCenterSubBean>>() {
                    @Override
                    public ApiResult<MsgCenterSubBean> call(ApiResult<MsgCenterSubBean> result) {
                        // On the io thread, as the stored read states come from the database.
                        if (result != null && result.getData() != null) {
                            applyReadStates(result.getData().getFloors());
                        }
                        return result;
                    }
                })
                .compose(RxUtils2.<ApiResult<MsgCenterSubBean>>ioToMain())
                .subscribe(new DefaultSubscriber<ApiResult<MsgCenterSubBean>>() {
                    @Override
                    public void onNext(ApiResult<MsgCenterSubBean> result) {
                        if (result == null || !result.isSuccess() || result.getData() == null) {
                            onFailed(isRefresh);
                            return;
                        }
                        onPage(result.getData(), page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(TAG, "load message list error", e);
                        onFailed(isRefresh);
                    }
                });
    }

    private void onPage(MsgCenterSubBean data, int page) {
        List<Floor> pageFloors = data.getFloors();
        boolean empty = pageFloors == null || pageFloors.isEmpty();
        pageIndex = page;
        lastPage = data.isLastPage() || empty;
        if (!TextUtils.isEmpty(data.getLastId())) {
            lastId = data.getLastId();
        }

        if (page == 1) {
            floors.clear();
            if (empty) {
                postAction(MessageTypes.NO_DATA);
                return;
            }
            postAction(MessageTypes.SHOW_DATA_UI);
        }
        if (!empty) {
            floors.addAll(pageFloors);
        }
        if (lastPage) {
            floors.add(new NoMoreFloor());
            postAction(MessageTypes.NO_MORE);
        } else {
            postAction(MessageTypes.CAN_LOAD_MORE);
        }
    }

    /**
     * A failed first page with nothing shown offers the retry view; otherwise the list stays as it
     * was and may be pulled again.
     */
    private void onFailed(boolean isRefresh) {
        if (isRefresh && floors.getItemCount() == 0) {
            postAction(MessageTypes.SHOW_RETRY);
        } else {
            postAction(lastPage ? MessageTypes.NO_MORE : MessageTypes.CAN_LOAD_MORE);
        }
    }

    /**
     * A message read on this device stays read: the stored state is added to the server's flag.
     */
    private void applyReadStates(List<Floor> pageFloors) {
        if (pageFloors == null) {
            return;
        }
        for (Floor floor : pageFloors) {
            if (floor instanceof NoticeFloor) {
                MsgItemNoticeBean bean = ((NoticeFloor) floor).getData();
                if (bean != null && !bean.isRead() && isStoredRead(bean.getMsgUniqueId())) {
                    bean.setRead(true);
                }
            } else if (floor instanceof MsgNoImgFloor) {
                MsgItemNoImgBean bean = ((MsgNoImgFloor) floor).getData();
                if (bean != null && !bean.isRead() && isStoredRead(bean.getMsgUniqueId())) {
                    bean.setRead(true);
                }
            }
        }
    }

    private boolean isStoredRead(String msgUniqueId) {
        return !TextUtils.isEmpty(msgUniqueId) && MsgStateHelper.isInfoRead(msgUniqueId);
    }

    private void cancel() {
        RxUtils2.unsubscribeIfNotNull(subscription);
        subscription = null;
    }

    @Override
    public void onDestory() {
        cancel();
    }
}
