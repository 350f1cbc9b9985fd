/*
 * Builds the choose-mode PreviewState lazily: nothing runs until something subscribes. On
 * subscription it lists picked paths from GalleryUtils, marks those found in selectedPaths as
 * selected, and records the index of the current path. It emits one state and completes, or
 * reports an exception from the loop through onError. Threading is left to the caller, which
 * subscribes on io.
 */
package com.dortefen.wbtown.components.gallery.preview;

import android.content.Context;
import android.text.TextUtils;

import com.dortefen.wbtown.components.gallery.GalleryUtils;
import com.dortefen.wbtown.components.gallery.preview.ChoosePreviewPresenter.PreviewItem;
import com.dortefen.wbtown.components.gallery.preview.ChoosePreviewPresenter.PreviewState;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

public class PreviewDataLoader {

    public static Observable<PreviewState> loadPreviewData(final Context context,
                                                           final Set<String> selectedPaths, final String current, final String folder) {
        return Observable.create(new Observable.OnSubscribe<PreviewState>() {
            @Override
            public void call(Subscriber<? super PreviewState> subscriberOnCall) {
                PreviewState state = new PreviewState();
                // Counts every entry in selectedPaths, even ones absent from the list: 3 selected
                // with one missing gives a count of 3 but 2 ticked items.
                state.selectedCount = selectedPaths == null ? 0 : selectedPaths.size();
                // This list alone decides which pages exist; selectedPaths only marks them.
                List<String> list = GalleryUtils.getPickedPathsFrom(1);
                try {
                    for (String path : list) {
                        PreviewItem item = new PreviewItem();
                        item.imagePath = path;
                        if (selectedPaths != null) {
                            // Linear scan, so n pages and m selected paths cost up to n×m
                            // comparisons; TextUtils.equals treats two nulls as equal.
                            for (String select : selectedPaths) {
                                if (TextUtils.equals(path, select)) {
                                    item.selected = true;
                                    break;
                                }
                            }
                        }
                        state.items.add(item);
                        // If the current path appears more than once, the last match wins; if it
                        // never appears, the index stays 0.
                        if (TextUtils.equals(path, current)) {
                            state.currentIndex = state.items.size() - 1;
                        }
                    }
                    // Nothing is emitted once the subscriber has unsubscribed.
                    if (!subscriberOnCall.isUnsubscribed()) {
                        subscriberOnCall.onNext(state);
                        subscriberOnCall.onCompleted();
                    }
                } catch (Exception e) {
                    subscriberOnCall.onError(e);
                }
            }
        });
    }
}
