package com.dorraLin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;

import com.dorraLin.R;

/**
 * Shared look of the screens: typefaces, background and the rounded card pictures.
 */
public final class ApparenceUI {

    private ApparenceUI() {
    }

    public static Typeface getFontTypeBold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getFontTypeMedium(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    /**
     * A new vertical gradient between the background colours on every call, so each screen owns
     * its drawable.
     */
    public static Drawable setColorBackground(Context context) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                ContextCompat.getColor(context, R.color.background_top),
                ContextCompat.getColor(context, R.color.background_bottom)});
    }

    /**
     * A copy of bitmap, same size, with its corners rounded by an eighth of its width.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float radius = bitmap.getWidth() / 8f;
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
