/*
 * Lists the banner transition kinds that AnimationFactory switches on. fromCode turns an integer
 * code into one of them, and NULL is both the result for unknown codes and the no-animation
 * choice.
 */
package com.weldano.tad.sdk.banner;

public enum AnimationType {

    SlideInFromRightToLeft,
    SlideInFromLeftToRight,
    SlideInFromBottomToTop,
    SlideInFromTopToBottom,

    RotateClockwise180OnCenterX,

    SlideInFromRightToLeftOverlay,

    FadeIn,

    RotateClockwise180OnCenterY,

    RotateClockwise180OnLeftYAndFadeOut,

    RotateClockwise180OnBottomX,

    SlideInFromBottomToTopOverlay,

    SlideInFromTopToBottomOverlay,

    RotateClockwise180OnRightYAndFadeOut,

    SlideInFromBottomToTopForPopup,

    FadeInForFullPageBanner,

    NULL;

    /**
     * Codes 0 to 7 match the ordinals, but from code 9 on each code is one above its constant's
     * ordinal (code 9 gives ordinal 8), so ordinal() cannot replace this mapping. Any code outside
     * 0 to 15, including negatives, returns NULL.
     */
    public static AnimationType fromCode(int code) {
        switch (code) {
            case 0:
                return SlideInFromRightToLeft;
            case 1:
                return SlideInFromLeftToRight;
            case 2:
                return SlideInFromBottomToTop;
            case 3:
                return SlideInFromTopToBottom;
            case 4:
                return RotateClockwise180OnCenterX;
            case 5:
                return SlideInFromRightToLeftOverlay;

            case 6:
                return FadeIn;
            case 7:
                return RotateClockwise180OnCenterY;
            case 8:
                return SlideInFromTopToBottom;
            case 9:
                return RotateClockwise180OnLeftYAndFadeOut;

            case 10:
                return RotateClockwise180OnBottomX;
            case 11:
                return SlideInFromBottomToTopOverlay;
            case 12:
                return SlideInFromTopToBottomOverlay;
            case 13:
                return RotateClockwise180OnRightYAndFadeOut;

            case 14:
                return SlideInFromBottomToTopForPopup;
            case 15:
                return FadeInForFullPageBanner;
            default:
                return NULL;
        }
    }
}
