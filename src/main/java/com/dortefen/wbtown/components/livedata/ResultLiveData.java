/*
 * LiveData of Result with one set method and one post method for each Result kind, each wrapping
 * its argument with the matching factory. The set methods call setValue, which LiveData requires
 * on the main thread. The post methods call postValue, which hands the value to the main thread,
 * where rapid posts may merge so only the last is delivered.
 */
package com.dortefen.wbtown.components.livedata;

import androidx.lifecycle.LiveData;

public class ResultLiveData<T> extends LiveData<Result<T>> {

    public void setError(Throwable e) {
        setValue(Result.<T>ofError(e));
    }

    public void setData(T data) {
        setValue(Result.ofData(data));
    }

    public void setProgress(int progress, int total) {
        setValue(Result.<T>ofProgress(progress, total));
    }

    public void setLoading() {
        setValue(Result.<T>ofLoading());
    }

    public void setComplete() {
        setValue(Result.<T>ofComplete());
    }

    public void setSecurityError(SecurityException e) {
        setValue(Result.<T>ofSecurityError(e));
    }

    public void postError(Throwable e) {
        postValue(Result.<T>ofError(e));
    }

    public void postData(T data) {
        postValue(Result.ofData(data));
    }

    public void postProgress(int progress, int total) {
        postValue(Result.<T>ofProgress(progress, total));
    }

    public void postLoading() {
        postValue(Result.<T>ofLoading());
    }

    public void postComplete() {
        postValue(Result.<T>ofComplete());
    }

    public void postSecurityError(SecurityException e) {
        postValue(Result.<T>ofSecurityError(e));
    }
}
