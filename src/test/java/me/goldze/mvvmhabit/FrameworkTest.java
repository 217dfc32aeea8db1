/*
 * Exercises the mvvmhabit pieces the app's network layer sits on, one concern per test. It covers
 * Gson parsing of BaseResponse from status, msg and data JSON, and RxUtils.exceptionTransformer
 * passing replies on while posting a status 110015 reply to RxBus. It also covers the transformer
 * turning stream errors into ResponseThrowable codes, and SPUtils storage with its empty-string
 * default.
 */
package me.goldze.mvvmhabit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * The anonymous TypeToken subclass keeps BaseResponse<String> as the runtime type, so Gson
     * reads data as a String.
     */
    private static BaseResponse<String> parse(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
    }

    @Test
    public void baseResponseMapsStatusMsgAndData() {
        // The JSON key is status, yet getCode returns 1, and getMsg and getMessage both return
        // msg.
        BaseResponse<String> ok = parse("{\"status\":1,\"msg\":\"done\",\"data\":\"x\"}");
        assertTrue(ok.isOk());
        assertEquals(1, ok.getCode());
        assertEquals("done", ok.getMsg());
        assertEquals("done", ok.getMessage());
        assertEquals("x", ok.getData());

        BaseResponse<String> failed = parse("{\"status\":0,\"msg\":\"bad\"}");
        assertFalse(failed.isOk());
        assertEquals("bad", failed.getMessage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sessionExpiredReplyIsPostedOnRxBus() {
        final List<BaseResponse> posted = new ArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(BaseResponse.class).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) {
                posted.add(response);
            }
        });
        BaseResponse<String> expired = parse("{\"status\":110015,\"msg\":\"expired\"}");
        // test() subscribes at once and both replies come through, so the 110015 reply is passed
        // on as a value, not turned into an error.
        Observable.just(parse("{\"status\":1}"), expired).compose(RxUtils.exceptionTransformer()).test().assertValueCount(2);
        // The bus posts arrive synchronously while the stream runs, so disposing here ends the
        // count before the checks.
        d.dispose();
        // Only the 110015 reply is posted, not the status 1 one, and assertSame shows it is the
        // same object rather than a copy.
        assertEquals(1, posted.size());
        assertSame(expired, posted.get(0));
        assertFalse(expired.isOk());
    }

    @Test
    public void exceptionTransformerMapsErrorsToResponseThrowable() {
        // A SocketTimeoutException becomes TIMEOUT_ERROR with a non-empty message; an exception
        // with no mapping, such as IllegalStateException below, becomes UNKNOWN.
        TestObserver observer = Observable.error(new SocketTimeoutException()).compose(RxUtils.exceptionTransformer()).test();
        observer.assertError(ResponseThrowable.class);
        ResponseThrowable error = (ResponseThrowable) observer.errors().get(0);
        assertEquals(ResponseThrowable.TIMEOUT_ERROR, error.code);
        assertTrue(error.message.length() > 0);

        observer = Observable.error(new IllegalStateException()).compose(RxUtils.exceptionTransformer()).test();
        assertEquals(ResponseThrowable.UNKNOWN, ((ResponseThrowable) observer.errors().get(0)).code);
    }

    @Test
    public void spUtilsRoundTrip() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils sp = SPUtils.getInstance();
        // A missing key gives an empty string from getString(key) and the given default from
        // getString(key, default), and remove makes it empty again. This relies on each
        // Robolectric test starting with empty shared preferences.
        assertEquals("", sp.getString("user_sid"));
        assertEquals("none", sp.getString("user_sid", "none"));
        sp.put("user_sid", "abc");
        assertEquals("abc", sp.getString("user_sid"));
        sp.remove("user_sid");
        assertEquals("", sp.getString("user_sid"));
    }
}
