package com.dortefen.wbtown.home.workbench.model;

/**
 * Wraps loaded data with the kind of load (refresh or append) and a result code, so a consumer can
 * branch on both.
 */
public class LoadDataWrapper<T> {

    public static final int TYPE_REFRESH = 0x01;
    public static final int TYPE_APPEND = 0x02;//加载更多
    /**
     * Alias of TYPE_APPEND: both equal 2, so a check against either constant accepts the same
     * wrappers.
     */
    public static final int TYPE_LOAD_MORE = TYPE_APPEND;

    public static final int RESULT_SUCCESS = 1;
    private T data;
    private int type;
    private int result;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Only result 1 counts as success. The default result of 0, or any other code, reports failure
     * until setResult(RESULT_SUCCESS) is called.
     */
    public boolean isSuccess() {
        return result == RESULT_SUCCESS;
    }

    @Override
    public String toString() {
        return "LoadDataWapper{" +
                "type=" + type +
                ", data=" + data +
                ", result=" + result +
                '}';
    }
}
