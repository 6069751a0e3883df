/*
 * Provides the same slide-up and collapse animations as AnimationUtility, plus an expand that
 * grows a view to a height the caller supplies instead of measuring it. bottomToUp takes its
 * interpolator from AnimationUtility.getInterpolator, not from this class's own copy, and uses 500
 * ms when the duration is 0. Expand and collapse both resize the layout height on each frame and
 * scale the duration to the height in dp.
 */
package com.valletia.cstaskmanagement.utility;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public class AnimationUtilityNew {

    public static final int ANIMATION_NO = 0;
    public static final int ANIMATION_SPEED_UP = 1;

    public static final int DURATION_MEDIUM = 500;

    public static void bottomToUp(Context context, final View view, final int animationType, final int duration) {

        if (animationType == ANIMATION_NO) {
            bottomToUp(context, view, duration);
        } else {
            // Starts one full view height below its position and slides up into it, along the
            // curve chosen by the case number in animationType.
            Animation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animate.setDuration((duration != 0) ? duration : DURATION_MEDIUM);
            animate.setInterpolator(AnimationUtility.getInterpolator(context, animationType));
            view.startAnimation(animate);
        }
    }

    public static void bottomToUp(Context context, final View view, final int duration) {
        Animation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration((duration != 0) ? duration : DURATION_MEDIUM);
        view.startAnimation(animate);
    }

    public static Interpolator getInterpolator(Context context, int animationType) {
        // Null is returned for any value outside 0 to 6.
        Interpolator interpolator = null;
        switch (animationType) {
            case 0:

                // The animation starts slowly, and then speeds up. 
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_interpolator);
                break;

            case 1:

                // The animation starts quickly, and then "de-accelerates" until it ends. 
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.decelerate_interpolator);
                break;

            case 2:

                // The animation starts slowly, then speeds up, and then de-accelerates back down to a slow motion.
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_decelerate_interpolator);
                break;

            case 3:

                // The animation first moves backward, then flings forward. 
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.anticipate_interpolator);
                break;

            case 4:

                // speeds over the finish point and then come back. 
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.overshoot_interpolator);
                break;

            case 5:

                // It's a combination of the anticipate and overshoot interpolators. 
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.anticipate_overshoot_interpolator);
                break;

            case 6:

                // The animation first slowly, then speeds up in a bouncing motion before ending. 
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.bounce_interpolator);
                break;

        }
        return interpolator;
    }
    
    /**
     * height is in pixels and becomes the final fixed layout height, not WRAP_CONTENT, so the view
     * will not later resize with its content.
     */
    public static void expand(final View v, final int height) {

        // Zeroed before the view becomes visible so it does not show at full size before the first
        // frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? height
                        : (int)(height * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration of 3 ms per dp of height
        a.setDuration((int)(height * 3 / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }
    
    public static void collapse(final View v)
    {
        // Uses the same rate of 3 ms per dp as expand.
        collapse(v,3);
    }
    
    public static void collapse(final View v, final int durationFactor) {
    
        // Read from the last measure pass, so a view that has not been laid out gives 0 and a
        // zero-length animation.
        final int initialHeight = v.getMeasuredHeight();
        
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the view with GONE instead of setting height 0; the layout
                // height stays at the last frame's value until expand zeroes it.
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        
        // Duration of durationFactor ms per dp of height
        a.setDuration((int)(initialHeight * durationFactor / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

}
