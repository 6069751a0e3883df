/*
 * Shows images from URLs in ImageViews through the Universal Image Loader singleton, in four
 * styles: a round avatar, an image paired with a progress view, an uncached image and a rectangle
 * with its own fallback drawable. Each public method gets fresh DisplayImageOptions from one
 * private builder and passes them to displayImage with a listener. Each listener clears the view's
 * background once loading completes. Every builder also stores its result in the shared static
 * mOptions before returning it.
 */
package com.valletia.cstaskmanagement.utility;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.valletia.cstaskmanagement.R;
import com.valletia.cstaskmanagement.base.TaskManagementApplication;
import com.valletia.cstaskmanagement.displayers.CircleBitmapDisplayer;

public class UtilityImageLoader {

    /**
     * Loads a round avatar: the user placeholder covers loading, an empty URL and failure, and on
     * completion the loaded bitmap is set directly on the view.
     */
    public static void showRoundedImageWithNoBackground(final ImageView image, final String imageUrl) {
        final DisplayImageOptions options = setRoundedOptionsWithLoader();
        ImageLoader.getInstance().displayImage(imageUrl,image, options, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView imageView = (ImageView) view;
                // Resource id 0 removes whatever background the view had before the image arrived.
                imageView.setBackgroundResource(0);
                imageView.setImageBitmap(loadedImage);
                // A completed load that produced no bitmap falls back to the user placeholder
                // instead of leaving the view empty.
                if(loadedImage == null){
                    imageView.setImageResource(R.drawable.user_place_holder);
                }
            }
        });

    }

    /**
     * The options set no loading placeholder, so the caller's progress view is what shows until
     * the load completes or fails.
     */
    public static void showImageWithProgressBar(ImageView img, String image_url, final LinearLayout progressBar){
        final DisplayImageOptions options = setOptionsWithOutLoader();
        ImageLoader.getInstance().displayImage(image_url,img,options, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView imageView = (ImageView) view;
                imageView.setBackgroundResource(0);
                // The progress view may be null. It is hidden on success and on failure.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * These options enable neither memory nor disk caching, which the library leaves off by
     * default, so each call fetches and decodes the image again.
     */
    public static void showImage(final ImageView image, String imageUrl) {
        final DisplayImageOptions options = setOptionsDrawable();
        ImageLoader.getInstance().displayImage(imageUrl,image,options, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView imageView = (ImageView) view;
                imageView.setBackgroundResource(0);
            }
        });

    }
    /**
     * Same flow as showImage, but cached in memory and on disk, with the no_image drawable for an
     * empty URL or a failed load.
     */
    public static void showImageRectangle(final ImageView image, String imageUrl) {
        final DisplayImageOptions options = setRectangleOptionsWithOutLoader();
        ImageLoader.getInstance().displayImage(imageUrl,image,options, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                ImageView imageView = (ImageView) view;
                imageView.setBackgroundResource(0);
            }
        });

    }




    /**
     * Each builder below replaces this value before returning it, so it reflects the most recent
     * build of any kind.
     */
    public static DisplayImageOptions mOptions;

    /**
     * Caches in memory and on disk and applies EXIF orientation when decoding. The view is reset
     * before each load so an earlier image is not left showing. The bitmap is drawn by
     * CircleBitmapDisplayer, given the white color and 1.
     */
    private static DisplayImageOptions setRoundedOptionsWithLoader() {

        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.user_place_holder)
                .showImageOnFail(R.drawable.user_place_holder)
                .showImageOnLoading(R.drawable.user_place_holder)
                .considerExifParams(true)
                .displayer(new CircleBitmapDisplayer(TaskManagementApplication.getAppResources().getColor(R.color.white), 1))
                .resetViewBeforeLoading(true)
                .build();
        return mOptions;
    }


    /**
     * Same as the rounded options but with no loading placeholder and no custom displayer, so the
     * reset view stays blank while loading.
     */
    private static DisplayImageOptions setOptionsWithOutLoader() {

        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.user_place_holder)
                .showImageOnFail(R.drawable.user_place_holder)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return mOptions;
    }
    private static DisplayImageOptions setOptionsDrawable() {
        mOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.user_place_holder)
                        .showImageOnFail(R.drawable.user_place_holder)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return mOptions;

    }

    private static DisplayImageOptions setRectangleOptionsWithOutLoader() {
        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageForEmptyUri(R.drawable.no_image)
                .showImageOnFail(R.drawable.no_image)
                .considerExifParams(true)
                .resetViewBeforeLoading(true)
                .build();
        return mOptions;
    }


}
