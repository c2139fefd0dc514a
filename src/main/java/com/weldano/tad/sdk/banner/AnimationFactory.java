/*
 * Builds one-shot view animations for banner transitions from an AnimationType: createEnter for
 * the incoming view, createExit for the outgoing one, and createFadeOut for full-page banners.
 * Each factory method switches on the type, builds a fresh TranslateAnimation, ScaleAnimation,
 * AlphaAnimation or AnimationSet, attaches the optional listener and returns it. Types with no
 * case return null, so callers must check for null. The flip-style types pair a 500 ms exit with
 * an enter that has a 500 ms start offset, so if both start at the same moment, the enter half
 * begins as the exit half ends. No state is shared between calls.
 */
package com.weldano.tad.sdk.banner;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Builds banner enter and exit animations. Offsets use RELATIVE_TO_SELF, so they are fractions of
 * the view's own size.
 */
public final class AnimationFactory {
    /**
     * Eagerly created singleton returned by getInstance; the static factory methods do not read
     * it.
     */
    private static final AnimationFactory instance = new AnimationFactory();
    /**
     * Fixed at 500 ms by the private constructor.
     */
    final int duration;

    private AnimationFactory() {
        duration = 500;
    }

    /**
     * Creates the exit animation for the given type.
     *
     * @param type
     * @return Animation
     */
    public static Animation createExit(AnimationType type) {
        // Same as the two-argument form with a null listener, so the caller cannot observe when
        // the animation ends.
        return createExit(type, null);
    }

    /**
     * Creates the exit animation for the given type.
     *
     * @param type
     * @param listener
     * @return Animation
     */
    public static Animation createExit(AnimationType type, Animation.AnimationListener listener) {
        // Stays null for types without an exit case; that skips the fill settings below and null
        // is returned as is.
        Animation animation = null;
        switch (type) {
            // Moves x from 0 to -1 of the view's own width, so a 320 px wide view ends 320 px to
            // the left of its place, fully outside its original bounds.
            case SlideInFromRightToLeft: {
                final TranslateAnimation translate = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation = translate;
                translate.setDuration(500);
                translate.setAnimationListener(listener);
                break;
            }
            // Mirror of the previous case: x goes from 0 to +1 of the width, so the view leaves to
            // the right.
            case SlideInFromLeftToRight: {
                final TranslateAnimation translate = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation = translate;
                translate.setDuration(500);
                translate.setAnimationListener(listener);
                break;
            }
            // Only y changes, from 0 to -1 of the view's own height, so the view slides up by its
            // full height.
            case SlideInFromBottomToTop: {
                final TranslateAnimation translate = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f);
                animation = translate;
                translate.setDuration(500);
                translate.setAnimationListener(listener);
                break;
            }
            // y goes from 0 to +1 of the height, so the view slides down and out below its place.
            case SlideInFromTopToBottom: {
                final TranslateAnimation translate = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
                animation = translate;
                translate.setDuration(500);
                translate.setAnimationListener(listener);
                break;
            }

            // Squashes the height from full to zero around the vertical center, leaving a
            // horizontal line at mid-height. The matching enter case grows it back after a 500 ms
            // offset, which reads as a flip about the horizontal axis.
            case RotateClockwise180OnCenterX: {
                final ScaleAnimation scale = new ScaleAnimation(
                        1, 1,//fromX, toX
                        1, 0,//fromY, toY
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f
                );
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }

            // The same squash on the other axis: the width shrinks to zero around the horizontal
            // center, giving a flip about the vertical axis.
            case RotateClockwise180OnCenterY: {
                final ScaleAnimation scale = new ScaleAnimation(// 좌우 scale 180도
                        1, 0,//fromX, toX
                        1, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }

            case RotateClockwise180OnLeftYAndFadeOut: {
                // Passing true makes both children share the set's interpolator, and setDuration
                // on the set below applies the 500 ms to both children.
                final AnimationSet set = new AnimationSet(true);
                // Scaling x from 1 to -1 with the pivot at the left edge (0.0) mirrors the view
                // onto the other side of that edge, so it turns over around its left side.
                final ScaleAnimation scale = new ScaleAnimation(// 좌우 scale 180도
                        1, -1,//fromX, toX
                        1, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                set.addAnimation(scale);

                // Runs in parallel with the scale, so the mirrored view is fully transparent when
                // it finishes.
                final AlphaAnimation fade = new AlphaAnimation(
                        1, 0
                );
                set.addAnimation(fade);
                set.setDuration(500);

                set.setAnimationListener(listener);
                animation = set;
                break;
            }
            case RotateClockwise180OnRightYAndFadeOut: {
                final AnimationSet set = new AnimationSet(true);
                // Same as the left-edge case, but the pivot is on the right edge (1.0), so the
                // view turns over to the right.
                final ScaleAnimation scale = new ScaleAnimation(// 좌우 scale 180도
                        1, -1,//fromX, toX
                        1, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                set.addAnimation(scale);

                final AlphaAnimation fade = new AlphaAnimation(
                        1, 0
                );
                set.addAnimation(fade);
                set.setDuration(500);

                set.setAnimationListener(listener);
                animation = set;
                break;
            }
            // Height shrinks to zero with the pivot on the bottom edge (1.0), so the view folds
            // down onto its bottom line.
            case RotateClockwise180OnBottomX: {
                final ScaleAnimation scale = new ScaleAnimation(
                        1, 1,//fromX, toX
                        1, 0,//fromY, toY
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                        ScaleAnimation.RELATIVE_TO_SELF, 1.0f
                );
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }
            // For this type the exit fades from opaque to transparent; the fade from transparent
            // to opaque is in createEnter.
            case FadeIn: {
                final AlphaAnimation alpha = new AlphaAnimation(
                        1, 0
                );
                alpha.setDuration(500);
                alpha.setAnimationListener(listener);
                animation = alpha;
                break;
            }
            case SlideInFromBottomToTopForPopup: {
                // The set itself gets no duration. Each child gets 1000 ms, so the popup exit
                // takes twice as long as the other exits.
                final AnimationSet set = new AnimationSet(true);

                final Animation alphaAnimation = new AlphaAnimation(
                        1, 0
                );
                alphaAnimation.setDuration(1000);
                set.addAnimation(alphaAnimation);

                // Fades while sliding down by one full height, which reverses the popup enter.
                final Animation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f);
                translateAnimation.setDuration(1000);
                set.addAnimation(translateAnimation);

                set.setAnimationListener(listener);
                animation = set;
                break;
            }

            // These types, and any type not listed, have no exit animation, so null is returned.
            case NULL:
            case SlideInFromRightToLeftOverlay:
            case SlideInFromBottomToTopOverlay:
            case SlideInFromTopToBottomOverlay:
            default: {
                break;
            }
        }
        // fillAfter keeps the view drawn in its final state (off-screen, collapsed or transparent)
        // after the exit ends, instead of snapping back to its original look. setFillEnabled(true)
        // makes the fillBefore value take effect, and false means the start state is not applied
        // before the animation begins.
        if (animation != null) {
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            animation.setFillBefore(false);
        }
        return animation;
    }

    /**
     * Creates the enter animation for the given type.
     *
     * @param type
     * @return Animation
     */
    public static Animation createEnter(AnimationType type) {
        // Same as the two-argument form with a null listener.
        return createEnter(type, null);
    }

    /**
     * Creates the enter animation for the given type.
     *
     * @param type
     * @param listener
     * @return Animation
     */
    public static Animation createEnter(AnimationType type, Animation.AnimationListener listener) {
        // Enter animations never get the fill settings that createExit applies; each one ends at
        // the view's normal state, so nothing needs to persist afterwards.
        Animation animation = null;
        switch (type) {
            // The overlay variant enters exactly like the plain one; the two differ only in
            // createExit, where the overlay variant has no case.
            case SlideInFromRightToLeft:
            case SlideInFromRightToLeftOverlay: {
                // Fades in from 0 to 1 while sliding from one width to the right back into place;
                // setDuration on the set makes both children 500 ms long.
                final AnimationSet set = new AnimationSet(true);

                final AlphaAnimation alpha = new AlphaAnimation(
                        0, 1
                );

                set.addAnimation(alpha);

                set.addAnimation(new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f)
                );
                set.setDuration(500);
                set.setAnimationListener(listener);
                animation = set;
                break;
            }
            // Starts one width to the left (-1.0) and slides right into place while fading in.
            case SlideInFromLeftToRight: {
                final AnimationSet set = new AnimationSet(true);

                set.addAnimation(new AlphaAnimation(
                        0, 1
                ));

                set.addAnimation(new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f)
                );
                set.setAnimationListener(listener);
                set.setDuration(500);
                animation = set;
                break;
            }
            // Starts one full height below its place (y from 1 to 0) and rises into it while
            // fading in; the overlay variant is identical here.
            case SlideInFromBottomToTop:
            case SlideInFromBottomToTopOverlay: {
                final AnimationSet set = new AnimationSet(true);

                set.addAnimation(new AlphaAnimation(
                        0, 1
                ));

                set.addAnimation(new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f)
                );

                set.setDuration(500);
                set.setAnimationListener(listener);
                animation = set;
                break;
            }

            // Starts one full height above its place (y from -1) and drops into it while fading
            // in.
            case SlideInFromTopToBottom:
            case SlideInFromTopToBottomOverlay: {
                final AnimationSet set = new AnimationSet(true);

                set.addAnimation(new AlphaAnimation(
                        0, 1
                ));

                set.addAnimation(new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1f,
                        Animation.RELATIVE_TO_SELF, 0f)
                );

                set.setDuration(500);
                set.setAnimationListener(listener);
                animation = set;
                break;
            }

            // Like the bottom-to-top enter, but each child runs 1000 ms, matching the length of
            // the popup exit.
            case SlideInFromBottomToTopForPopup: {


                final AnimationSet set = new AnimationSet(true);

                final Animation alphaAnimation = new AlphaAnimation(
                        0, 1
                );
                alphaAnimation.setDuration(1000);
                set.addAnimation(alphaAnimation);

                final Animation translateAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 1f,
                        Animation.RELATIVE_TO_SELF, 0f);

                translateAnimation.setDuration(1000);
                set.addAnimation(translateAnimation);

                set.setAnimationListener(listener);

                animation = set;

                break;
            }
            // The 500 ms start offset waits out the matching 500 ms exit; the height then grows
            // from zero to full around the center.
            case RotateClockwise180OnCenterX: {
                final ScaleAnimation scale = new ScaleAnimation(
                        1, 1,//fromX, toX
                        0, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scale.setStartOffset(500);
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }
            // The width grows from zero around the center after the same 500 ms wait.
            case RotateClockwise180OnCenterY: {
                final ScaleAnimation scale = new ScaleAnimation(
                        0, 1,//fromX, toX
                        1, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scale.setStartOffset(500);
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }
            // Starts mirrored across its left edge (x scale -1) and unfolds back to normal after
            // 500 ms. Unlike the exit, no fade is added, so the view stays fully opaque
            // throughout.
            case RotateClockwise180OnLeftYAndFadeOut: {
                final ScaleAnimation scale = new ScaleAnimation(
                        -1, 1,//fromX, toX
                        1, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scale.setStartOffset(500);
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }

            // The height grows upward from the bottom edge after the 500 ms wait, undoing the exit
            // fold.
            case RotateClockwise180OnBottomX: {
                final ScaleAnimation scale = new ScaleAnimation(
                        1, 1,//fromX, toX
                        0, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 1.0f
                );
                scale.setStartOffset(500);
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }

            // The same unfold as the left-edge case, but pivoting on the right edge.
            case RotateClockwise180OnRightYAndFadeOut: {
                final ScaleAnimation scale = new ScaleAnimation(
                        -1, 1,//fromX, toX
                        1, 1,//fromY, toY
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                scale.setStartOffset(500);
                scale.setDuration(500);
                scale.setAnimationListener(listener);
                animation = scale;
                break;
            }

            // A plain 500 ms fade from transparent to opaque with no start offset.
            case FadeIn: {
                final AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setAnimationListener(listener);
                animation = alphaAnimation;
                break;
            }
            // NULL, FadeInForFullPageBanner and any other unlisted type have no enter animation,
            // so null is returned.
            case NULL:
            default: {
                break;
            }
        }
        return animation;
    }

    /**
     * Only FadeInForFullPageBanner yields an animation. Every other type returns null without
     * touching the context, so the context is used only for that type.
     */
    public static Animation createFadeOut(AnimationType type, Animation.AnimationListener listener, Context context) {
        Animation animation = null;
        switch (type) {
            case FadeInForFullPageBanner: {
                // Loads the platform's stock fade-out and overrides its duration to 300 ms;
                // fillAfter keeps the view transparent after it ends.
                animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
                animation.setDuration(300);
                animation.setFillAfter(true);
                animation.setAnimationListener(listener);
                break;
            }
            default: {
                break;
            }
        }
        return animation;
    }

    /**
     * Brief get AnimationFactory instance
     *
     * @return instance
     */
    public static final AnimationFactory getInstance() {
        return instance;
    }

    /**
     * Brief create an empty animation set
     */
    public static Animation createEmptySet() {
        // A set with no children changes nothing on screen but still runs for 500 ms and keeps its
        // end state after it finishes.
        final Animation animation = new AnimationSet(true);
        animation.setDuration(500);
        animation.setAnimationListener(null);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        return animation;
    }
}
