/*
 * Offers view animations: a slide-in from below the view's own position, and expand and collapse
 * driven by height. bottomToUp chooses between a plain translation and one with an interpolator
 * from getInterpolator, and uses 500 ms when the duration is 0. expand and collapse change the
 * view's layout height on each frame and request a layout each time. Their durations scale with
 * the view's height in dp.
 */
package com.valletia.cstaskmanagement.utility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public class AnimationUtility {

    /**
     * ANIMATION_NO makes bottomToUp skip the interpolator; any other value is passed to
     * getInterpolator as its case number, so ANIMATION_SPEED_UP selects case 1.
     */
    public static final int ANIMATION_NO = 0;
    public static final int ANIMATION_SPEED_UP = 1;
    public static final int DURATION_MEDIUM = 500;

    public static void bottomToUp(Context context, final View view, final int animationType,
                                  final int duration) {

        if (animationType == ANIMATION_NO)
            bottomToUp(context, view, duration);
        else {
            // Y goes from 1.0 of the view's own height to 0, so the view starts one full height
            // below its laid-out spot and slides up into place; X stays fixed.
            Animation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            // A duration of 0 means DURATION_MEDIUM, so passing 0 gives 500 ms while passing 300
            // gives 300 ms.
            animate.setDuration((duration != 0) ? duration : DURATION_MEDIUM);
            animate.setInterpolator(getInterpolator(context, animationType));
            view.startAnimation(animate);
        }
    }

    public static void bottomToUp(Context context, final View view, final int duration) {
        Animation animate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animate.setDuration((duration != 0) ? duration : DURATION_MEDIUM);
        view.startAnimation(animate);
    }

    public static Interpolator getInterpolator(Context context, int animationType) {
        // Stays null for any animationType outside 0 to 6, and that null is what gets returned.
        Interpolator interpolator = null;
        switch (animationType) {

            // The animation starts slowly, and then speeds up. 
            case 0:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_interpolator);
                break;

            // The animation starts quickly, and then "de-accelerates" until it ends. 
            case 1:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.decelerate_interpolator);
                break;

            // The animation starts slowly, then speeds up, and then de-accelerates back down to a slow motion.
            case 2:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.accelerate_decelerate_interpolator);
                break;

            // The animation first moves backward, then flings forward. 
            case 3:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.anticipate_interpolator);
                break;

            // speeds over the finish point and then come back. 
            case 4:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.overshoot_interpolator);
                break;

            // It's a combination of the anticipate and overshoot interpolators. 
            case 5:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.anticipate_overshoot_interpolator);
                break;

            // The animation first slowly, then speeds up in a bouncing motion before ending. 
            case 6:
                interpolator = AnimationUtils.loadInterpolator(context, android.R.anim.bounce_interpolator);
                break;

        }
        return interpolator;
    }

    public static void expand(final View v, final int durationFactor) {
        // Measures with the parent's current width as an exact width and no height limit, so the
        // result is the height the content wants; the parent must already be laid out, otherwise
        // its width reads 0.
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Height is zeroed before the view is made visible so it does not appear at full size
        // before the first frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Grows linearly with interpolated time; on the last frame it switches to
                // WRAP_CONTENT, so later content changes can resize the view instead of leaving it
                // at a fixed pixel height.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration of durationFactor ms per dp of height
        a.setDuration((int)(targetHeight * durationFactor / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void collapse(final View v, final int durationFactor) {
        // Uses the last measured height, so the view should already be laid out; a view that was
        // never measured reads 0 and the animation has zero duration.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden with GONE rather than given height 0, which
                // leaves the layout height at the previous frame's value; expand resets it to 0
                // before showing the view again.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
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
