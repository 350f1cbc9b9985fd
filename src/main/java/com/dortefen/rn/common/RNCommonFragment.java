/*
 * Hosts one RN page through its lifecycle. onCreate reads the protocol into fields, onCreateView
 * builds the title bar and content views, and onViewCreated calls loadPage. loadPage fetches the
 * bundle off the main thread and hands it to startReact on the main thread, which builds a React
 * instance and root view; onReactContextInitialized then marks the page loaded and hides the
 * loading view. Fragment resume, pause and activity results are forwarded to the instance.
 * releaseReact tears everything down before each load, on failure, and when the view or fragment
 * is destroyed. The title bar's shown and float flags are shared state that updateContentOffset
 * turns into the content's top margin.
 */
package com.dortefen.rn.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dortefen.rn.WubaRNManager;
import com.dortefen.rn.common.log.WubaRNLogger;
import com.dortefen.rn.performance.PerformanceLogger;
import com.dortefen.rn.performance.RNPerformance;
import com.dortefen.wbtown.R;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.json.JSONObject;

import java.io.File;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One React Native page: a title bar over the page's React root view. The protocol JSON names the
 * bundle ("bundleid"), the title ("title") and whether the title bar starts hidden
 * ("params.hideBar" = 1). The bundle comes from WubaRNManager; when it or the React runtime
 * cannot be had, the page shows its error view and the error goes to the container's exception
 * handler.
 */
public class RNCommonFragment extends Fragment implements ReactInstanceManager.ReactInstanceEventListener {

    /**
     * This is the argument key for the protocol string and also the name of the initial JS
     * property that carries it.
     */
    public static final String KEY_PROTOCOL = "protocol";
    /**
     * Every bundle registers its page under this name with AppRegistry.
     */
    public static final String MAIN_COMPONENT_NAME = "main";

    /**
     * Both spellings are accepted, and the lowercase key wins when it is present. For example,
     * {"bundleId":"12"} gives "12", while {"bundleid":"7","bundleId":"12"} gives "7".
     */
    private static final String KEY_BUNDLE_ID = "bundleid";
    private static final String KEY_BUNDLE_ID_CAMEL = "bundleId";
    private static final String KEY_PAGE_TYPE = "pagetype";
    private static final String KEY_PAGE_TYPE_CAMEL = "pageType";
    private static final String KEY_TITLE = "title";
    private static final String KEY_PARAMS = "params";
    private static final String KEY_HIDE_BAR = "hideBar";
    /**
     * Duration, in milliseconds, of the title bar slide in showTitleBarOrNot.
     */
    private static final long TITLE_ANIMATION_MS = 200;

    private String mProtocol;
    private String mBundleId;
    private String mPageType;
    private String mTitle;
    /**
     * Read by onCreateView, showTitleBarOrNot and updateContentOffset. It starts true, and before
     * the view exists only params.hideBar = 1 clears it.
     */
    private boolean mTitleBarShown = true;
    /**
     * When true, the content gets no top margin even while the bar is shown.
     */
    private boolean mTitleFloat;

    private View mTitleBar;
    private TextView mTitleView;
    private FrameLayout mContentContainer;
    private View mLoadingView;
    private View mErrorView;

    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;
    private ReactContext mReactContext;
    /**
     * The pending bundle load. It is cancelled before a new load so that a late result from an old
     * load cannot start a second React instance.
     */
    private Subscription mLoadSubscription;
    private RNPerformance mPerformance;
    /**
     * Name of the bundle's version directory; a bundle under 12/3/ gives "3". It is kept for the
     * finish log in onReactContextInitialized.
     */
    private String mBundleVersion;

    /**
     * True from onReactContextInitialized until the next releaseReact.
     */
    private boolean mRNHadLoaded;
    /**
     * Cleared when a load starts and set only by onLoadFailed.
     */
    private boolean mBackEnable;

    /**
     * The protocol goes into the fragment arguments, so the system restores it when it recreates
     * the fragment.
     */
    public static RNCommonFragment create(String protocol) {
        RNCommonFragment fragment = new RNCommonFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROTOCOL, protocol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or empty protocol leaves mBundleId null. loadBundle then fails with "bundleid
        // is empty", and the page shows its error view.
        parseProtocol(getArguments() == null ? null : getArguments().getString(KEY_PROTOCOL));
    }

    private void parseProtocol(String protocol) {
        mProtocol = protocol;
        if (TextUtils.isEmpty(protocol)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(protocol);
            mBundleId = json.optString(KEY_BUNDLE_ID, json.optString(KEY_BUNDLE_ID_CAMEL));
            mPageType = json.optString(KEY_PAGE_TYPE, json.optString(KEY_PAGE_TYPE_CAMEL));
            mTitle = json.optString(KEY_TITLE);
            JSONObject params = json.optJSONObject(KEY_PARAMS);
            // hideBar is read as an int, so 1 or "1" hides the bar. Missing params, or any other
            // value, keep the bar shown.
            if (params != null && params.optInt(KEY_HIDE_BAR) == 1) {
                mTitleBarShown = false;
            }
        } catch (Exception e) {
            // A protocol that is not JSON is only logged. The fields stay null, and the load fails
            // as it does for an empty protocol.
            WubaRNLogger.e(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rn_common, container, false);
        mTitleBar = root.findViewById(R.id.rn_title_bar);
        mTitleView = root.findViewById(R.id.rn_title_text);
        mContentContainer = root.findViewById(R.id.rn_content_container);
        mLoadingView = root.findViewById(R.id.rn_loading_layout);
        mErrorView = root.findViewById(R.id.rn_error_layout);
        // The back button defers to the activity's own back handling, so the host decides whether
        // the JS page sees it.
        root.findViewById(R.id.rn_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Tapping the error view retries the whole load with a new React instance.
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
        // Applies the state parsed in onCreate, and updateContentOffset sets the matching top
        // margin.
        mTitleView.setText(mTitle);
        mTitleBar.setVisibility(mTitleBarShown ? View.VISIBLE : View.GONE);
        updateContentOffset();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the views exist, because loadPage changes the error and loading
        // views at once.
        loadPage();
    }

    /**
     * Fetches the bundle and starts the page in a new React instance.
     */
    private void loadPage() {
        // Frees any earlier subscription and instance first, so a retry never leaves two instances
        // alive.
        releaseReact();
        mBackEnable = false;
        mErrorView.setVisibility(View.GONE);
        showLoading();
        // Each attempt gets new timings. loadBundle fills in the mode and fetch times, and
        // startReact fills in the bundle times.
        mPerformance = new RNPerformance();
        // loadBundle runs on an io thread, and observeOn moves its result to the main thread,
        // where views and React are touched.
        mLoadSubscription = WubaRNManager.getInstance().loadBundle(mBundleId, mPerformance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFailed(e);
                    }

                    @Override
                    public void onNext(File bundle) {
                        startReact(bundle);
                    }
                });
    }

    private void startReact(File bundle) {
        Activity activity = getActivity();
        // The result may arrive after the fragment has left its activity. It is then dropped
        // without showing the error view.
        if (activity == null || mContentContainer == null) {
            return;
        }
        // Bundles are kept as <bundleid>/<version>/index.android.bundle.
        String version = bundle.getParentFile() == null ? "" : bundle.getParentFile().getName();
        mBundleVersion = version;
        mPerformance.bundleStart = System.currentTimeMillis();
        PerformanceLogger.logBundleStart(mPerformance.mode, mBundleId, version);
        try {
            // This call can throw when React Native's native libraries are missing. The catch
            // below turns that into the error view.
            mReactInstanceManager = WubaRNManager.getInstance().createReactInstanceManager(activity, bundle);
            // Registered so that onReactContextInitialized runs when this instance's JS context is
            // ready.
            mReactInstanceManager.addReactInstanceEventListener(this);
            mReactRootView = new ReactRootView(activity);
            mContentContainer.addView(mReactRootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Runs the component that every bundle registers as "main", with protocol, bundleid
            // and pagetype as its initial props.
            mReactRootView.startReactApplication(mReactInstanceManager, MAIN_COMPONENT_NAME, initialProperties());
            // A load that finishes while the fragment is already resumed has missed the forwarding
            // in onResume, so the host resume is sent here. Otherwise onResume sends it.
            if (isResumed()) {
                mReactInstanceManager.onHostResume(activity, backHandler(activity));
            }
            // bundleEnd marks the moment startReactApplication returns, not the moment the JS is
            // ready; excuteFinish records that.
            mPerformance.bundleEnd = System.currentTimeMillis();
            PerformanceLogger.logBundleEnd(mPerformance.mode, mBundleId, version, true);
        } catch (Throwable t) {
            PerformanceLogger.logBundleEnd(mPerformance.mode, mBundleId, version, false);
            onLoadFailed(t);
        }
    }

    /**
     * Props are keyed in lowercase whichever spelling the protocol used.
     */
    private Bundle initialProperties() {
        Bundle props = new Bundle();
        props.putString(KEY_PROTOCOL, mProtocol);
        props.putString(KEY_BUNDLE_ID, mBundleId);
        props.putString(KEY_PAGE_TYPE, mPageType);
        return props;
    }

    /**
     * Shared by fetch errors and start errors. It tears down React, swaps the loading view for the
     * error view and lets back work natively. It then reports the error to the container's
     * handler, which uses the app context when the activity is gone.
     */
    private void onLoadFailed(Throwable throwable) {
        releaseReact();
        dismissLoading();
        mBackEnable = true;
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
        }
        WubaRNManager.getInstance().handleException(getActivity(), throwable);
    }

    /**
     * The page's JS is running: its events can be sent from now on.
     */
    @Override
    public void onReactContextInitialized(ReactContext context) {
        // Kept so that emitEvent2React can reach this instance's JS.
        mReactContext = context;
        mRNHadLoaded = true;
        dismissLoading();
        // The full timing record goes to the container's debug log.
        if (mPerformance != null) {
            mPerformance.excuteFinish = System.currentTimeMillis();
            PerformanceLogger.logExcuteFinish(mPerformance.mode, mBundleId, mBundleVersion);
            WubaRNManager.getInstance().log(RNCommonFragment.class, "performance of ", mBundleId, ": ",
                    mPerformance.toJson());
        }
    }

    /**
     * Passes the host as React's default back handler only when it implements the interface;
     * otherwise it passes null.
     */
    private DefaultHardwareBackBtnHandler backHandler(Activity activity) {
        return activity instanceof DefaultHardwareBackBtnHandler ? (DefaultHardwareBackBtnHandler) activity : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded only once an instance exists; startReact covers a load that finishes later.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(getActivity(), backHandler(getActivity()));
        }
        // Because events are dropped until the JS runs, the resume that comes before the first
        // load reaches no one.
        emitEvent2React(RNEventName.EVENT_RN_RESUMED, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Emitted before onHostPause, so the JS gets the event before the instance is told the
        // host paused.
        emitEvent2React(RNEventName.EVENT_RN_PAUSE, null);
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities that the page started go to the React instance, which passes them
        // on to its activity event listeners.
        if (mReactInstanceManager != null && getActivity() != null) {
            mReactInstanceManager.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    /**
     * The React root lives in the view; a page whose view is rebuilt loads again.
     */
    @Override
    public void onDestroyView() {
        releaseReact();
        super.onDestroyView();
    }

    /**
     * May run twice (the host calls it when it finishes); the second call finds nothing to free.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseReact();
    }

    /**
     * Undoes loadPage and startReact in reverse order. It stops the fetch, unmounts and removes
     * the root view, detaches the listener, ends the host and destroys the instance. Each step
     * checks for null and clears its field, so a repeated call does nothing more.
     */
    private void releaseReact() {
        if (mLoadSubscription != null) {
            mLoadSubscription.unsubscribe();
            mLoadSubscription = null;
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            if (mContentContainer != null) {
                mContentContainer.removeView(mReactRootView);
            }
            mReactRootView = null;
        }
        if (mReactInstanceManager != null) {
            // Detached first, so the instance being destroyed cannot report a context to this
            // fragment.
            mReactInstanceManager.removeReactInstanceEventListener(this);
            // onHostDestroy needs the activity; without one, the instance is only destroyed.
            if (getActivity() != null) {
                mReactInstanceManager.onHostDestroy(getActivity());
            }
            mReactInstanceManager.destroy();
            mReactInstanceManager = null;
        }
        mReactContext = null;
        // Keeps isRNHadLoaded false until a new instance reports its context.
        mRNHadLoaded = false;
    }

    /**
     * Sends an event to the page's JS (DeviceEventEmitter). Dropped while the JS is not running.
     */
    public void emitEvent2React(String eventName, @Nullable WritableMap data) {
        ReactContext context = mReactContext;
        // Reads the field into a local once, so a release on another path cannot null it between
        // the check and the emit.
        if (context == null || !context.hasActiveCatalystInstance()) {
            WubaRNManager.getInstance().log(RNCommonFragment.class, "event dropped, page not running: ", eventName);
            return;
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
    }

    /**
     * Tells the JS page that the user asked to go back; the page closes itself when it is done.
     */
    public void notifyJSPageFinish() {
        emitEvent2React(RNEventName.EVENT_PREPARE_FINISH_PAGE, null);
    }

    public boolean isRNHadLoaded() {
        return mRNHadLoaded;
    }

    /**
     * True while the page shows its error view: the JS is not there to handle back.
     */
    public boolean isBackEnable() {
        return mBackEnable;
    }

    public String getProtocolContent() {
        return mProtocol;
    }

    public void updateTitle(String title) {
        // Stored so that a view created later by onCreateView shows the new title.
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void showLoading() {
        setVisibleOnUiThread(mLoadingView, true);
    }

    public void dismissLoading() {
        setVisibleOnUiThread(mLoadingView, false);
    }

    /**
     * Public callers may be on any thread, so UiThreadUtil makes the visibility change on the main
     * thread.
     */
    private void setVisibleOnUiThread(final View view, final boolean visible) {
        if (view == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void showTitleBarOrNot(boolean show) {
        showTitleBarOrNot(false, show);
    }

    /**
     * animate slides the bar in or out instead of switching it at once.
     */
    public void showTitleBarOrNot(boolean animate, final boolean show) {
        // Stored even when there is no view yet, so onCreateView applies it later.
        mTitleBarShown = show;
        if (mTitleBar == null) {
            return;
        }
        // A cancelled hide slide does not run its end action, so it cannot hide a bar that this
        // call shows.
        mTitleBar.animate().cancel();
        if (!animate) {
            // Clears any offset left by a cancelled slide.
            mTitleBar.setTranslationY(0);
            mTitleBar.setVisibility(show ? View.VISIBLE : View.GONE);
            updateContentOffset();
            return;
        }
        // Before layout the bar's height is 0, so the dimension resource is used instead. For
        // example, a 48px bar slides from -48 to 0.
        final int height = mTitleBar.getHeight() > 0 ? mTitleBar.getHeight()
                : getResources().getDimensionPixelSize(R.dimen.rn_title_bar_height);
        if (show) {
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.setTranslationY(-height);
            // The content makes room at once, unless the bar floats, and the bar then slides into
            // that space.
            updateContentOffset();
            mTitleBar.animate().translationY(0).setDuration(TITLE_ANIMATION_MS).start();
        } else {
            // The bar stays laid out and keeps its margin until the slide ends. The end action
            // then hides it, resets its offset and frees the margin.
            mTitleBar.animate().translationY(-height).setDuration(TITLE_ANIMATION_MS)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mTitleBar.setVisibility(View.GONE);
                            mTitleBar.setTranslationY(0);
                            updateContentOffset();
                        }
                    }).start();
        }
    }

    /**
     * A floating title bar lies over the top of the page instead of pushing it down.
     */
    public void floatTitle(boolean isFloat) {
        mTitleFloat = isFloat;
        updateContentOffset();
    }

    private void updateContentOffset() {
        if (mContentContainer == null) {
            return;
        }
        // The cast requires that the container's parent gives it margin layout params.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mContentContainer.getLayoutParams();
        // The margin is the bar height only when the bar is shown and not floating. Shown and
        // floating gives 0, and hidden gives 0.
        lp.topMargin = mTitleBarShown && !mTitleFloat
                ? getResources().getDimensionPixelSize(R.dimen.rn_title_bar_height) : 0;
        mContentContainer.setLayoutParams(lp);
    }
}
