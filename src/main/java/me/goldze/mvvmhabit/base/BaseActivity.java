/*
 * Generic setup for the app's data-bound activities: build the binding and view model, turn the
 * view model's uiEvent values into a progress dialog or finish(), and release these in onDestroy.
 * Subclasses give the layout id and binding-variable id and may override the init hooks, which run
 * after the binding and view model exist. The activity-stack methods hand off to ActivityUtil.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;


import me.goldze.mvvmhabit.utils.ActivityUtil;

/**
 * Base of the MVVM screens. onCreate runs, in this order: initParam, the binding and the view
 * model (the second type argument, from ViewModelProviders, set as the layout's variable and added
 * as a lifecycle observer), the view model's UI events, initOtherView, initData, initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeObserver();
        initOtherView();
        initData();
        initViewObservable();
        // Runs after every init hook, so subscriptions start on a fully set-up screen; onDestroy
        // pairs it with removeRxBus.
        viewModel.registerRxBus();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // modelClassOf reads the direct superclass's second type argument; ViewModelProviders
        // keeps one instance of that class per activity across configuration changes.
        viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.modelClassOf(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        // From here the view model's @OnLifecycleEvent hooks follow this activity's lifecycle.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    private void registerUIChangeObserver() {
        viewModel.uiEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer event) {
                // A null value carries no event and is ignored.
                if (event == null) {
                    return;
                }
                if (event == BaseViewModel.SHOW_DIALOG) {
                    showDialog();
                } else if (event == BaseViewModel.DISMISS_DIALOG) {
                    dismissDialog();
                } else if (event == BaseViewModel.FINISH) {
                    finish();
                }
            }
        });
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            // The dialog is built once and reused for every later SHOW_DIALOG event.
            dialog.setMessage("加载中...");
        }
        // A finishing activity gets no dialog, so nothing is shown on a screen already closing.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the binding is released; removeRxBus pairs with
        // registerRxBus in onCreate.
        dismissDialog();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Puts the activity on the stack that removeAllActivity finishes.
     */
    public void addActivity(Activity activity) {
        ActivityUtil.addActivity(activity);
    }

    /**
     * Finishes every activity on the stack.
     */
    public void removeAllActivity() {
        // Passing null keeps no class, so every activity on the stack is finished, this one too if
        // it was added.
        ActivityUtil.removeAllActivity(null);
    }

    /**
     * The layout id handed to DataBindingUtil.setContentView.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * BR id of the layout variable that receives the view model.
     */
    public abstract int initVariableId();

    public void initParam() {
    }

    protected void initOtherView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
