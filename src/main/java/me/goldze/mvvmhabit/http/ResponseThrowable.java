package me.goldze.mvvmhabit.http;

/**
 * Every request error as RxUtils.exceptionTransformer hands it on: a code (the HTTP status for an
 * HTTP error, else one of the codes below) and a message to show.
 */
public class ResponseThrowable extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1005;

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }
}
