/*
 * Builds an agreement line: a tappable checkbox icon plus text in which chosen phrases become
 * coloured links. ProtocolTextBuilder gathers every span in one SpannableStringBuilder, and
 * applyTo puts it on a TextView. The icon's image and click spans both cover index 0, so text must
 * already be in the builder when addCheckableImage runs; that first character is drawn as the
 * icon. VerticalImageSpan draws the icon vertically aligned with the surrounding text.
 */
package com.zentevex.zss.a_community.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.zentevex.zss.a_community.R;

public class ProtocolUtil {
    public static ProtocolTextBuilder newBuilder() {
        return new ProtocolTextBuilder();
    }


    public static class ProtocolTextBuilder {
        private SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Toggle state of the checkbox, shared by every tap on the icon.
         */
        private boolean checked = false;

        private ProtocolTextBuilder() {
        }

        /**
         * Each tap flips checked, sets the matching icon span over index 0 and re-sets the text on
         * textView, which should be the same view passed to applyTo.
         */
        public ProtocolTextBuilder addCheckableImage(final Context context, final TextView textView, final OnImageClickListener listener) {
            // 添加图片
            appendCheckIcon(context, builder, R.mipmap.un_check);
            // 点击事件
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    checked = !checked;
                    if (checked) {
                        appendCheckIcon(context, builder, R.mipmap.check);
                        textView.setText(builder);
                        listener.onChecked();
                    } else {
                        appendCheckIcon(context, builder, R.mipmap.un_check);
                        textView.setText(builder);
                        listener.onUnChecked();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the icon's click span from tinting or underlining its character.
                    ds.setColor(Color.WHITE);
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Only the first occurrence of each phrase becomes a link, and position is the phrase's
         * index in linkTexts, even when earlier phrases weren't found. With links ("Terms",
         * "Privacy"), tapping Privacy reports 1. Offsets come from protocolText alone but are
         * applied to the whole builder, so they land on the right characters only when this is the
         * first text appended.
         */
        public ProtocolTextBuilder addClickableLinks(CharSequence protocolText, @ColorInt int color, final OnClickListener clickListener, String... linkTexts) {
            builder.append(protocolText);
            for (int position = 0; position < linkTexts.length; position++) {
                final String linkText = linkTexts[position];
                int indexOf = protocolText.toString().indexOf(linkText);
                if (indexOf >= 0) {
                    int endIndex = linkText.length() + indexOf;
                    final int finalPosition = position;
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (clickListener != null) {
                                clickListener.onClick(finalPosition);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }, indexOf, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        public ProtocolTextBuilder applyTo(TextView textView) {
            // LinkMovementMethod is what routes taps to ClickableSpans; the transparent highlight
            // hides the tap highlight.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(builder);
            return this;
        }
    }


    private static void appendCheckIcon(Context context, SpannableStringBuilder builder, @DrawableRes int resId) {
        // Sets the icon over index 0 without inserting a character, so the builder must already be
        // at least one character long.
        VerticalImageSpan imageSpan = new VerticalImageSpan(context, resId, ImageSpan.ALIGN_CENTER);
        builder.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public interface OnClickListener {
        /**
         * 文本点击事件
         *
         * @param position 第几个文本。0开始
         */
        void onClick(int position);
    }

    public interface OnImageClickListener {
        void onChecked();

        void onUnChecked();
    }


    /**
     * Repositions the drawable within the line, so a small icon centres on the text instead of
     * sitting on the line's bottom.
     */
    public static class VerticalImageSpan extends ImageSpan {

        public VerticalImageSpan(@NonNull Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }


        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

            Drawable drawable = getDrawable();
            canvas.save();

            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Default placement puts the drawable's bottom on the line's bottom.
            int transY = bottom - drawable.getBounds().bottom;

            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= fontMetricsInt.descent;
            } else if (mVerticalAlignment == ALIGN_CENTER) {
                // Centres the drawable on the midpoint of ascent and descent around baseline y:
                // with y 100, ascent −28, descent 7 and a 20-high drawable, transY = (107 + 72) /
                // 2 − 10 = 79.
                transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
                        - drawable.getBounds().bottom / 2;
            }
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();

        }

    }
}
