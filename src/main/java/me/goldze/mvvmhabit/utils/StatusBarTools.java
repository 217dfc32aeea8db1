/*
 * Declares an empty public class with no fields or methods.
 */
package me.goldze.mvvmhabit.utils;

public class StatusBarTools {
}
