/*
 * A small-style RatingBar fixed at 5 stars in half-star steps. setStar() and getStar() alias the
 * rating, and setClickable() also toggles whether the user can change it.
 */
package com.ixvera.mangodiary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Five stars showing a score; setClickable(false) makes it display only. */
public class CustomRatingBar extends RatingBar {

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.5f);
    }

    public void setStar(float star) {
        setRating(star);
    }

    public float getStar() {
        return getRating();
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // A bar that is not clickable becomes an indicator, so touches no longer change the
        // rating.
        setIsIndicator(!clickable);
    }
}
