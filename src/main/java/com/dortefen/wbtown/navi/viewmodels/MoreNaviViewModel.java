/*
 * Fills the navigation grid in two steps: first a local load, then, once that completes, a remote
 * load whose items replace the local ones in the same list. Both loads write into
 * navItemsDelegate, the section held by navItems, which the activity's adapter reads. Each load
 * reports through its own ResultLiveData, and the activity observes only extraNavState, the state
 * of the remote load.
 */
package com.dortefen.wbtown.navi.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.dortefen.commons.rx.DefaultSubscriber;
import com.dortefen.commons.rx.RxUtils;
import com.dortefen.wbtown.components.adapterdelegates.base.ArrayItemList;
import com.dortefen.wbtown.components.adapterdelegates.base.CompositeAdapter;
import com.dortefen.wbtown.components.adapterdelegates.base.ItemList;
import com.dortefen.wbtown.components.livedata.ResultLiveData;
import com.dortefen.wbtown.repo.bean.navi.NavigationInfoBean;
import com.dortefen.wbtown.repo.bean.workbench.NavigationBean;
import com.dortefen.wbtown.repo.NavigationRepo;

import java.util.List;

public class MoreNaviViewModel extends AndroidViewModel {

    /**
     * Taken from the application, so it is not tied to any one activity.
     */
    private Context context;

    private NavigationRepo repository;

    /**
     * State of the local load: loading on subscribe, data when items arrive, then complete or
     * error.
     */
    private ResultLiveData<Void> navListState = new ResultLiveData<Void>();

    /**
     * State of the remote load; this class never puts it into the loading state, only data,
     * complete or error.
     */
    private ResultLiveData<Void> extraNavState = new ResultLiveData<Void>();

    private CompositeAdapter<NavigationBean> navItems = new CompositeAdapter<NavigationBean>();
    /**
     * Backing list for navItems; replacing its contents is how both loads update the grid.
     */
    private ItemList<NavigationBean> navItemsDelegate = new ArrayItemList<NavigationBean>();

    public MoreNaviViewModel(Application application) {
        super(application);
        this.context = application.getApplicationContext();
        this.repository = new NavigationRepo(context);
        bindDelegates();
    }

    public ResultLiveData<Void> getNavListState() {
        return navListState;
    }

    public ResultLiveData<Void> getExtraNavState() {
        return extraNavState;
    }

    public CompositeAdapter<NavigationBean> getNavItems() {
        return navItems;
    }

    /**
     * Each call subscribes again, so repeated calls start repeated local loads and remote loads.
     */
    public void loadNavigation() {
        repository.loadNavigationLocal()
                .compose(RxUtils.ioToMain())
                .subscribe(new DefaultSubscriber<NavigationInfoBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        navListState.setLoading();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The second load starts only after the first one has completed.
                        loadExtraNavigation();
                        navListState.setComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, onCompleted does not run, so the remote load is not started
                        // and extraNavState is not updated.
                        super.onError(e);
                        navListState.setError(e);
                    }

                    @Override
                    public void onNext(NavigationInfoBean navigationInfoBean) {
                        super.onNext(navigationInfoBean);
                        // A null bean or a null item list is ignored, leaving the current items
                        // and state unchanged.
                        if (navigationInfoBean == null) {
                            return;
                        }
                        List<NavigationBean> naviItems = navigationInfoBean.getNavigationModels();
                        if (naviItems == null) {
                            return;
                        }
                        // Swaps in the whole local list, then signals data with no payload, since
                        // the items themselves live in navItems.
                        navItemsDelegate.replaceAll(naviItems);
                        navListState.setData(null);
                    }
                });
    }

    private void loadExtraNavigation() {
        // Runs after the local load, so a non-null remote list overwrites the local one; if the
        // remote load fails or sends no list, the local items stay.
        repository.loadNavigationRemote()
                .compose(RxUtils.ioToMain())
                .subscribe(new DefaultSubscriber<NavigationInfoBean>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        extraNavState.setComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both the complete state and the error state let the activity hide its
                        // loading indicator.
                        extraNavState.setError(e);
                    }

                    @Override
                    public void onNext(NavigationInfoBean navigationInfoBean) {
                        super.onNext(navigationInfoBean);
                        if (navigationInfoBean == null) {
                            return;
                        }
                        List<NavigationBean> naviItems = navigationInfoBean.getNavigationModels();
                        if (naviItems == null) {
                            return;
                        }
                        navItemsDelegate.replaceAll(naviItems);
                        extraNavState.setData(null);
                    }
                });
    }

    private void bindDelegates() {
        // The delegate is the only section this class adds to navItems.
        navItems.addSection(navItemsDelegate);
    }
}
