package me.goldze.mvvmhabit.binding.command;

/**
 * What a BindingCommand runs.
 */
public interface BindingAction {
    void call();
}
