/*
 * Image helpers for views: imageBitmap sets a bitmap directly, while the two url loaders start
 * Glide requests that show placeholderRes during loading and errorRes if the load fails. Only
 * setImageBitmap carries a binding attribute; the other two are called from code.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ViewAdapter {

    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Loads the url with corners rounded to radius pixels.
     */
    public static void setRoundedImageUri(ImageView imageView, String url, int placeholderRes, int errorRes, int radius) {
        // Glide.with(context) ties the request to that context's lifecycle; RoundedCorners applies
        // the radius in pixels.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes).transform(new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Loads the url cropped to a circle (avatars).
     */
    public static void setCircleImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        // circleCropTransform crops the loaded image to a circle centred in the image.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }
}
