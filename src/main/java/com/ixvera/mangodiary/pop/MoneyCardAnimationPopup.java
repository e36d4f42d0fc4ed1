/*
 * Shows a full-screen popup holding one card image chosen by a type string; releasing a touch
 * above or below the card closes it. init inflates the layout, picks the image, sizes the window
 * and installs the touch handler. applyRotation and the inner DisplayNextView together make a
 * two-step 3D turn. A first rotation called with trans set attaches the listener, and when that
 * rotation ends the listener starts a second rotation back to 0 degrees on the root view.
 */
package com.ixvera.mangodiary.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.utils.Rotate3dAnimation;

public class MoneyCardAnimationPopup extends PopupWindow {
    private Activity mContext;
    private View view;
    /**
     * The constructor overwrites this with the caller's value, which may be null.
     */
    private String mType = "";
    private ImageView ivCard;

    public MoneyCardAnimationPopup(Activity context, String type) {
        super(context);
        mContext = context;
        mType = type;
        init();
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_money_card_animation, null);
        ivCard = view.findViewById(R.id.iv_card);

        // Only the strings 1, 2 and 3 pick an image. Any other value, including null (equals is
        // called on the literal), keeps whatever image the layout sets for iv_card.
        if ("1".equals(mType)) {
            ivCard.setImageResource(R.mipmap.ic_money_pop1);
        } else if ("2".equals(mType)) {
            ivCard.setImageResource(R.mipmap.ic_money_pop2);
        } else if ("3".equals(mType)) {
            ivCard.setImageResource(R.mipmap.ic_money_pop3);
        }

        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        setClippingEnabled(false);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The card itself is the hit area. A release at a y between its top and bottom
                // keeps the popup open, even if it lands to the side of the card.
                int top = view.findViewById(R.id.iv_card).getTop();
                int bottom = view.findViewById(R.id.iv_card).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    private void applyRotation(View view, float start, float end, boolean trans) {
        // Find the center of the container
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;
        // Create a new 3D rotation with the supplied parameter
        // The animation listener is used to trigger the next animation
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, 300.0f, trans);
        // Runs for 300 ms; fillAfter keeps the final angle after the animation ends instead of
        // snapping back.
        rotation.setDuration(300);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        // Only the first step carries the listener. The follow-up call passes false, so the chain
        // stops after two rotations.
        if (trans) {
            rotation.setAnimationListener(new DisplayNextView());
        }
        view.startAnimation(rotation);
    }
    private final class DisplayNextView implements Animation.AnimationListener {

        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            // Posting defers the next rotation until after the current animation callback returns.
            // The second step always targets the root field view, not the view given to the first
            // step. It starts from 90 if ivCard is visible and from -90 otherwise.
            ivCard.post(new Runnable() {
                public void run() {
                    if (ivCard.getVisibility() == View.VISIBLE) {
                        applyRotation(view, 90, 0, false);
                    } else {
                        applyRotation(view, -90, 0, false);
                    }
                }
            });
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }
}
