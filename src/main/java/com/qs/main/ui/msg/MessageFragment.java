package com.qs.main.ui.msg;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.base.entity.MainNoticeEntity;
import com.qs.base.utils.Alog;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentMessageBinding;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

@Route(path = "/fragmentMsg/msg/Message")
public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ViewPager viewPager;
    private ImageView schoolIcon;
    private ImageView courseIcon;
    private ImageView schoolPoint, coursePoint;
    private View schoolUnderline, courseUnderline;
    private BroadcastReceiver receiver;
    private TextView tv_school,tv_course;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    protected void initOtherView(View contentView) {
        super.initOtherView(contentView);
        mTitles = new String[]{"学校消息", "课程提醒"};
        mFragments.add(new SchoolMessageFragment());
        mFragments.add(new CourseMessageFragment());
        viewPager = contentView.findViewById(R.id.viewPager);
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        schoolIcon = (ImageView) contentView.findViewById(R.id.icon1);
        courseIcon = (ImageView) contentView.findViewById(R.id.icon2);
        schoolPoint = (ImageView) contentView.findViewById(R.id.point1);
        coursePoint = (ImageView) contentView.findViewById(R.id.point2);
        schoolUnderline = contentView.findViewById(R.id.show1);
        courseUnderline = contentView.findViewById(R.id.show2);
        tv_school= (TextView) contentView.findViewById(R.id.tv_school);
        tv_course= (TextView) contentView.findViewById(R.id.tv_course);
        registerMessageReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    public void registerMessageReceiver() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("MaintoMsg");
        intentFilter.addAction("refreshSchool");
        intentFilter.addAction("refreshCourse");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("MaintoMsg")) {
                    viewPager.setCurrentItem(1);
                    viewModel.mCheckedPosition.set(1);
                    Alog.e("receiver", "触发广播 - MaintoMsg");
                }
                if (intent.getAction().equals("refreshSchool")||intent.getAction().equals("refreshCourse")) {
                    haveNewNotice();
                    Alog.e("receiver", "触发广播 - refreshSchool");
                }
            }
        };
        broadcastManager.registerReceiver(receiver, intentFilter);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mCheckedPosition.set(0);
        viewModel.mCheckedPosition.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                if (viewModel.mCheckedPosition.get() != binding.viewPager.getCurrentItem()) {
                    binding.viewPager.setCurrentItem(viewModel.mCheckedPosition.get());
                }
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewModel.mCheckedPosition.set(position);
                if (position == 0) {
                    schoolIcon.setBackgroundResource(R.drawable.icon_message_news_yes);
                    courseIcon.setBackgroundResource(R.drawable.icon_message_notice);
                    schoolUnderline.setVisibility(View.VISIBLE);
                    courseUnderline.setVisibility(View.INVISIBLE);
                    tv_school.setTextColor(getResources().getColor(R.color.zxing_tip_text));
                    tv_course.setTextColor(getResources().getColor(R.color.textColorBlack666666));
                } else {
                    schoolIcon.setBackgroundResource(R.drawable.icon_message_news);
                    courseIcon.setBackgroundResource(R.drawable.icon_message_notice_yes);
                    schoolUnderline.setVisibility(View.INVISIBLE);
                    courseUnderline.setVisibility(View.VISIBLE);
                    tv_school.setTextColor(getResources().getColor(R.color.textColorBlack666666));
                    tv_course.setTextColor(getResources().getColor(R.color.zxing_tip_text));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void haveNewNotice() {
        //看看 有没有更新消息
        RetrofitClient.getInstance().create(ApiService.class).haveNewNotice(SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MainNoticeEntity>>() {
                               @Override
                               public void accept(BaseResponse<MainNoticeEntity> response) {
                                   if (response.isOk()) {
                                       MainNoticeEntity mainNoticeEntity = response.getData();
                                       schoolPoint.setVisibility("1".equals(mainNoticeEntity.getHaveNotice()) ? View.VISIBLE : View.GONE);
                                       coursePoint.setVisibility("1".equals(mainNoticeEntity.getCoursesNotice()) ? View.VISIBLE : View.GONE);
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                            }
                        }, new Action() {
                            @Override
                            public void run() {

                            }
                        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        haveNewNotice();
        Alog.e("onHiddenChanged", "通过 add hide show 方式来切换 Fragment 时触发生命周期onHiddenChanged方法");
    }


    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
