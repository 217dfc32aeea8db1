/*
 * Hosts five tab fragments in one container and switches between them by showing one and hiding
 * the other four, while reacting to bus events, network results and in-app broadcasts. onCreate
 * subscribes to RxBus for session expiry and the homework-tab event, sends the push cid and
 * new-activity requests, and registers the local receiver. initOtherView finds the five tab views;
 * initFragment, the click handlers and the notice request all use those views, so the lookups must
 * run before them. The field number is the unread count shown on the message tab: haveNewNotice
 * sets it from the server and hideRedPoint counts it down.
 */
package com.qs.main.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.MainNoticeEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.views.MainTabItem;
import com.qs.base.simple.xpopupdemo.custom.CenterADPopupView;
import com.qs.base.utils.Alog;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityMain2Binding;
import com.qs.main.entity.NewActivityEntity;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * ARouter opens this screen through this route path.
 */
@Route(path = "/main/MainAct")
public class MainActivity extends BaseActivity<ActivityMain2Binding, BaseViewModel> implements View.OnClickListener {

    /**
     * Holds the session-expiry subscription so that its own callback can remove it from
     * RxSubscriptions once an expired session is seen.
     */
    private Disposable disposable;
    /**
     * Found in initOtherView and null before that; cancelSelected, onClick and toMsg dereference
     * them.
     */
    private MainTabItem tabMy, tabMsg, tabWork, tabHome, tabData;

    /**
     * Obtained from ARouter in initFragment and all added to the same container, so every switch
     * must hide the four fragments not being shown.
     */
    Fragment dataFragment, myFragment, msgFragment, homeFragment, workFragment;
    /**
     * Unread count currently shown on the message tab; hideRedPoint only lowers it while it is
     * above 0.
     */
    private int number;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
        // Every BaseResponse posted on the bus reaches this consumer, but only the SESSION_EXPIRED
        // code acts: it clears the activities, opens the login route and removes this
        // subscription.
        disposable = RxBus.getDefault().toObservable(BaseResponse.class)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        /*统一处理token超时 */
                        if (response.getCode() == BaseResponse.SESSION_EXPIRED) {
                            removeAllActivity();
                            ARouter.getInstance().build("/sign/LoginCode").navigation();
                            RxSubscriptions.remove(disposable);

                        }
                    }
                });
        // Unlike the RxBusEntity subscription below, this one is not bound to the activity
        // lifecycle; its lifetime is managed through RxSubscriptions.
        RxSubscriptions.add(disposable);

        // bindToLifecycle ties this subscription to the activity. performClick runs the onClick
        // listener set in initViewObservable, so a type 5 event switches fragments exactly as a
        // tap on the homework tab does.
        RxBus.getDefault().toObservable(RxBusEntity.class).compose(this.<RxBusEntity>bindToLifecycle()).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity busEntity) throws Exception {
                if (busEntity.getType() == 5) {
                    // "do homework" in a course reminder brings the homework tab forward
                    tabWork.performClick();
                }
            }
        });
        // Two requests start at creation and the receiver is registered here, so broadcasts can
        // arrive as soon as onCreate ends.
        postCidPushServer();
        postNewActivity();
        registerMessageReceiver();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish this activity: the task moves to the background and the home screen
        // is started. Returning true marks the key as handled, so the default back handling never
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK
            moveTaskToBack(true);
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        // Creates and attaches all five fragments up front, so later switches only toggle
        // visibility and each fragment keeps its state.
        initFragment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        tabMy.setOnClickListener(this);
        tabMsg.setOnClickListener(this);
        tabHome.setOnClickListener(this);
        tabData.setOnClickListener(this);
        tabWork.setOnClickListener(this);
        // The notice request runs once here, and again whenever a readAllClass broadcast arrives.
        haveNewNotice();
    }

    @Override
    protected void initOtherView() {
        super.initOtherView();
        tabMsg = findViewById(R.id.tab_msg);
        tabMy = findViewById(R.id.tab_my);
        tabWork = findViewById(R.id.tab_work);
        tabHome = findViewById(R.id.tab_home);
        tabData = findViewById(R.id.tab_data);

    }

    /**
     * Clears the selected state on all five tabs; callers then select at most one.
     */
    private void cancelSelected() {
        tabData.cancelSelected();
        tabWork.cancelSelected();
        tabHome.cancelSelected();
        tabMsg.cancelSelected();
        tabMy.cancelSelected();
    }


    /**
     * Each branch shows one fragment and hides the other four. A view id matching no tab leaves
     * the transaction empty, and committing it changes nothing.
     */
    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int id = view.getId();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        cancelSelected();

        if (id == R.id.tab_data) {
            transaction.show(dataFragment);
            transaction.hide(workFragment);
            transaction.hide(homeFragment);
            transaction.hide(msgFragment);
            transaction.hide(myFragment);
        } else if (id == R.id.tab_work) {
            transaction.hide(dataFragment);
            transaction.show(workFragment);
            transaction.hide(homeFragment);
            transaction.hide(msgFragment);
            transaction.hide(myFragment);
        } else if (id == R.id.tab_home) {
            transaction.hide(dataFragment);
            transaction.hide(workFragment);
            transaction.show(homeFragment);
            transaction.hide(msgFragment);
            transaction.hide(myFragment);
        } else if (id == R.id.tab_msg) {
            transaction.hide(dataFragment);
            transaction.hide(workFragment);
            transaction.hide(homeFragment);
            transaction.show(msgFragment);
            transaction.hide(myFragment);
        } else if (id == R.id.tab_my) {
            transaction.hide(dataFragment);
            transaction.hide(workFragment);
            transaction.hide(homeFragment);
            transaction.hide(msgFragment);
            transaction.show(myFragment);
        }
        // commitAllowingStateLoss lets the commit happen even after the activity state has been
        // saved, instead of throwing, at the risk of the change being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Does the same fragment switch as the message tab, also marks that tab selected, then sends a
     * MaintoMsg local broadcast carrying messageType for any receiver registered for that action.
     */
    public void toMsg(String messageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        cancelSelected();
        tabMsg.setSelected(true);

        transaction.hide(dataFragment);
        transaction.hide(workFragment);
        transaction.hide(homeFragment);
        transaction.show(msgFragment);
        transaction.hide(myFragment);

        transaction.commitAllowingStateLoss();

        Intent intent = new Intent("MaintoMsg");
        intent.putExtra("messageType", messageType);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Each route path is resolved by ARouter, and the cast requires the object it returns to be a
     * support-library Fragment. All five go into R.id.frameLayout in one transaction with only
     * home visible, so the home tab is the starting selection.
     */
    private void initFragment() {

        cancelSelected();

        dataFragment = (Fragment) ARouter.getInstance().build("/spoken/data").navigation();
        workFragment = (Fragment) ARouter.getInstance().build("/fragmentWork/LinkeWork").navigation();
        homeFragment = (Fragment) ARouter.getInstance().build("/fragmentHome/LinkeHome").navigation();
        msgFragment = (Fragment) ARouter.getInstance().build("/fragmentMsg/msg/Message").navigation();
        myFragment = (Fragment) ARouter.getInstance().build("/fragmentUser/My").navigation();

        //开启事务
        FragmentManager fragmentManager = getSupportFragmentManager();
        //同时添加多个Fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frameLayout, dataFragment);
        transaction.add(R.id.frameLayout, workFragment);
        transaction.add(R.id.frameLayout, homeFragment);
        transaction.add(R.id.frameLayout, msgFragment);
        transaction.add(R.id.frameLayout, myFragment);

        transaction.hide(dataFragment);
        transaction.hide(workFragment);
        transaction.show(homeFragment);
        transaction.hide(msgFragment);
        transaction.hide(myFragment);

        transaction.commitAllowingStateLoss();

        // The selected state is set by hand because no click has happened yet.
        tabHome.setSelected(true);

    }

    /**
     * Sends the stored user_cid to the push server. All the callbacks are empty, so the response
     * and any error are dropped.
     */
    private void postCidPushServer() {
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCidPushServer(SPUtils.getInstance().getString("user_cid"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                               @Override
                               public void accept(BaseResponse<UserInfoEntity> response) {
                               }

                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

    /**
     * Shows the activity popup only when the response is ok, has data and has a non-empty tip
     * picture. For example, a response whose tipPic is empty shows nothing, while one with a
     * picture shows the picture and activity id in a CenterADPopupView.
     */
    private void postNewActivity() {
        RetrofitClient.getInstance().create(ApiService.class)
                .postNewActivity(SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<NewActivityEntity>>() {
                               @Override
                               public void accept(BaseResponse<NewActivityEntity> response) {
                                   if (response.isOk() && response.getData() != null && StringUtils.isNoEmpty(response.getData().getTipPic())) {
                                       new XPopup.Builder(MainActivity.this)
                                               .asCustom(new CenterADPopupView(MainActivity.this, getString(R.string.main_my_activity), response.getData().getTipPic(), response.getData().getActivityId()))
                                               .show();
                                   }
                               }

                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

    /**
     * If either haveNotice or coursesNotice is "1", the tab gets prompt type 1, and a num of "3"
     * sets number to 3 and shows 3. If neither flag is "1", the count resets to 0. If a flag is
     * "1" but num is empty, number keeps its previous value.
     */
    private void haveNewNotice() {
        RetrofitClient.getInstance().create(ApiService.class)
                .haveNewNotice(SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MainNoticeEntity>>() {
                               @Override
                               public void accept(BaseResponse<MainNoticeEntity> response) {
                                   if (response.isOk()) {
                                       MainNoticeEntity entity = response.getData();
                                       // Comparing the constant "1" against the field keeps a null
                                       // flag from throwing; it then simply counts as not set.
                                       if ("1".equals(entity.getHaveNotice()) || "1".equals(entity.getCoursesNotice())) {
                                           tabMsg.setPromptTpye(1);
                                           if (StringUtils.isNoEmpty(entity.getNum())) {
                                               number = Integer.parseInt(entity.getNum());
                                               tabMsg.setMessageNumber(number);
                                           }
                                       } else {
                                           number = 0;
                                           tabMsg.setMessageNumber(0);
                                       }
                                   }
                               }

                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                               }
                           }
                );
    }

    /**
     * Each call lowers the shown count by one, for example 2 to 1 to 0, and does nothing once it
     * reaches 0 or before the tab view exists.
     */
    public void hideRedPoint() {
        if (tabMsg != null && number > 0) {
            tabMsg.setMessageNumber(--number);
        }
    }

    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private BroadcastReceiver receiver;

    /**
     * Registers one receiver for three in-app actions: myicon lowers the unread count, MsgtoMain
     * switches to the message tab, and readAllClass re-fetches the notice state.
     * LocalBroadcastManager delivers these only within this app's process, on the main thread, so
     * the receiver can update views directly.
     */
    public void registerMessageReceiver() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("myicon");
        intentFilter.addAction("MsgtoMain");
        intentFilter.addAction("readAllClass");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getAction is not null here, because the filter only admits the three named
                // actions.
                if (intent.getAction().equals("myicon")) {
                    hideRedPoint();
                    Alog.e("receiver", "触发广播 - myicon");
                }
                if (intent.getAction().equals("MsgtoMain")) {
                    String messageType = intent.getStringExtra("messageType");
                    toMsg(messageType);
                    Alog.e("receiver", "触发广播 - MsgtoMain");
                }
                if (intent.getAction().equals("readAllClass")) {
                    haveNewNotice();
                    Alog.e("receiver", "触发广播 - readAllClass");
                }
            }
        };
        broadcastManager.registerReceiver(receiver, intentFilter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so no broadcast reaches this activity after it
        // is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
