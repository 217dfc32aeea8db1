package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen's view model. The owning BaseActivity/BaseFragment adds it as a lifecycle
 * observer (so the on* hooks follow the screen) and injects itself as the LifecycleProvider that
 * RxUtils.bindToLifecycle binds requests to. showDialog, dismissDialog and finish are sent to the
 * screen through uiEvent.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    static final int SHOW_DIALOG = 1;
    static final int DISMISS_DIALOG = 2;
    static final int FINISH = 3;

    final MutableLiveData<Integer> uiEvent = new MutableLiveData<>();
    private WeakReference<LifecycleProvider> lifecycle;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public void showDialog() {
        send(SHOW_DIALOG);
    }

    public void dismissDialog() {
        send(DISMISS_DIALOG);
    }

    public void finish() {
        send(FINISH);
    }

    private void send(int event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiEvent.setValue(event);
        } else {
            uiEvent.postValue(event);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * Called by the screen once its view is set up; subscribe to RxBus events here.
     */
    public void registerRxBus() {
    }

    /**
     * Called by the screen when it goes away; drop the RxBus subscriptions here.
     */
    public void removeRxBus() {
    }

    /**
     * The view model type that a screen names as its second type argument, or BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModel> modelClassOf(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            return (Class<? extends BaseViewModel>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return BaseViewModel.class;
    }
}
