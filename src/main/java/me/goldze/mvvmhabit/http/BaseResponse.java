package me.goldze.mvvmhabit.http;

/**
 * A server reply, JSON {"status": …, "msg": …, "data": …}. Status 1 is success; 110015 means the
 * session expired (RxUtils.exceptionTransformer posts such a reply on RxBus).
 */
public class BaseResponse<T> {
    public static final int OK = 1;
    public static final int SESSION_EXPIRED = 110015;

    private int status;
    private String msg;
    private T data;

    public int getCode() {
        return status;
    }

    public boolean isOk() {
        return status == OK;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }
}
