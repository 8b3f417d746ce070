/*
 * Opens and closes a view by rewriting its layout height on every animation frame, over 500 ms.
 * expand grows the view from zero to a fifth of the screen height. collapse shrinks it from its
 * measured height to zero and then hides it. collapse reads the height from the last measure, so
 * it expects a view that has already been laid out, such as one that expand opened.
 */
package com.miritor.fdot.toll.cal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class AnimUtils {

    int ANIMATION_DURATION = 500;

    public void expand(final View view, Context context) {

        DisplayMetrics metrics = new DisplayMetrics();


        WindowManager windowManager = (WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);


        int deviceHeight = metrics.heightPixels;
        // Math.round of a double gives a long, which is passed through a string to get an int. For
        // example, a 1920 pixel display gives a target of 384.
        long height = Math.round(deviceHeight*0.2);
        final int targetHeight = Integer.parseInt(String.valueOf(height));
        // The parent must be a non-null View, or the cast and getWidth fail. The view is measured
        // at the parent's exact width and the target height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(),
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY));

        // The height is set to zero before the view becomes visible, so it does not show at full
        // size before the first frame.
        view.getLayoutParams().height = 0;

        view.setVisibility(View.VISIBLE);

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // For example, with a target of 384, halfway gives 192. The final frame uses the
                // exact target so truncation cannot leave the view short.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? targetHeight
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes the view's size.
                return true;
            }
        };

        a.setDuration(ANIMATION_DURATION);
        view.startAnimation(a);
    }

    public void collapse(final View view) {

        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // On the final frame the view is hidden, and its height is set to zero.
                if (interpolatedTime == 1) {
                    view.getLayoutParams().height = 0;
                    view.requestLayout();
                    view.setVisibility(View.INVISIBLE);
                } else {
                    // For example, 384 at a quarter of the way gives 384 - 96 = 288.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(ANIMATION_DURATION);
        view.startAnimation(a);

    }

}
