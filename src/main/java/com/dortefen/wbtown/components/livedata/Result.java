/*
 * Tagged value that carries one of six kinds of outcome: data, error, progress, loading, complete
 * or security error. A static factory picks the kind by setting the private type field, and the
 * is-methods test that field. So exactly one is-method is true for any Result the factories build.
 * The public setters change the payload but never the kind.
 */
package com.dortefen.wbtown.components.livedata;

public class Result<T> {
    private static final int TYPE_DATA = 0x0002;
    private static final int TYPE_ERROR = 0x0001;
    private static final int TYPE_PROGRESS = 0x0003;
    private static final int TYPE_LOADING = 0x0004;
    private static final int TYPE_COMPLETE = 0x0005;
    private static final int TYPE_SECURITY_ERROR = 0x0006;

    private int progress;
    private int total;

    private T data;

    private Throwable throwable;

    private int type;

    /**
     * Private so a Result can only be built, and its type set, through a factory.
     */
    private Result() {

    }

    /**
     * Returns a raw Result. ResultLiveData chooses the generic type at the call with
     * Result.<T>ofError.
     */
    public static Result ofError(Throwable e) {
        Result result = new Result();
        result.setThrowable(e);
        result.type = Result.TYPE_ERROR;
        return result;
    }

    /**
     * Both values are stored as given; nothing checks that progress stays within 0 to total.
     */
    public static Result ofProgress(int progress, int total) {
        Result result = new Result();
        result.setProgress(progress);
        result.setTotal(total);
        result.type = Result.TYPE_PROGRESS;
        return result;
    }

    /**
     * The only generic factory, so the Result's type parameter follows the data argument.
     */
    public static <T> Result<T> ofData(T data) {
        Result result = new Result();
        result.setData(data);
        result.type = Result.TYPE_DATA;
        return result;
    }

    public static Result ofLoading() {
        Result result = new Result();
        result.type = Result.TYPE_LOADING;
        return result;
    }

    public static Result ofComplete() {
        Result result = new Result();
        result.type = Result.TYPE_COMPLETE;
        return result;
    }

    /**
     * Uses the same throwable field as ofError but a different type, so isError stays false and
     * only isSecurityError is true.
     */
    public static Result ofSecurityError(SecurityException throwable) {
        Result result = new Result();
        result.throwable = throwable;
        result.type = Result.TYPE_SECURITY_ERROR;
        return result;
    }


    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isError() {
        return type == TYPE_ERROR;
    }

    public boolean isProgress() {
        return type == TYPE_PROGRESS;
    }

    public boolean isData() {
        return type == TYPE_DATA;
    }

    public boolean isLoading() {
        return type == TYPE_LOADING;
    }

    public boolean isComplete() {
        return type == TYPE_COMPLETE;
    }

    public boolean isSecurityError() {
        return type == TYPE_SECURITY_ERROR;
    }
}
