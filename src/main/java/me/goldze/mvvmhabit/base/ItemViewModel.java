package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * A list row's view model; it keeps the page's view model that owns the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
