/*
 * Generic setup for data-bound fragments, split over the fragment's creation steps: the layout is
 * inflated in onCreateView, and the view model, its uiEvent observer and the init hooks wait for
 * onViewCreated. UI events show a progress dialog on the host activity or finish it. onDestroyView
 * undoes the per-view parts, so they are set up again for each new view while the fragment itself
 * lives on.
 */
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;


/**
 * Fragment counterpart of BaseActivity. initParam runs in onCreate; the binding is inflated in
 * onCreateView; onViewCreated then makes the view model (null until then), the UI-event
 * observer, and calls initOtherView(root), initData and initViewObservable.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model instance returns when the view is
        // recreated.
        viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.modelClassOf(getClass()));
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
        // Observing with the view's lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view does not stack observers.
        viewModel.uiEvent.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer event) {
                if (event == null) {
                    return;
                }
                if (event == BaseViewModel.SHOW_DIALOG) {
                    showDialog();
                } else if (event == BaseViewModel.DISMISS_DIALOG) {
                    dismissDialog();
                } else if (event == BaseViewModel.FINISH && getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        initOtherView(view);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    private void showDialog() {
        // A detached fragment has no activity to build the dialog on.
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("加载中...");
        }
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        // The dialog was built on the old activity context; clearing it lets the next view build a
        // fresh one.
        dialog = null;
        if (viewModel != null) {
            // Pairs with registerRxBus in onViewCreated, so subscriptions live exactly as long as
            // the view.
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The returned layout id is inflated into the binding in onCreateView.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    protected void initOtherView(View root) {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
