// Part of the NewbieGuide stand-in (no registry serves the library): the overlay of one page, its
// background colour with the highlighted views left clear.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page) {
        super(context);
        this.page = page;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        for (GuidePage.Area area : page.getAreas()) {
            View v = area.view;
            if (v == null || v.getWidth() == 0) {
                continue;
            }
            v.getLocationInWindow(theirs);
            RectF r = new RectF(theirs[0] - mine[0] - area.padding, theirs[1] - mine[1] - area.padding,
                    theirs[0] - mine[0] + v.getWidth() + area.padding, theirs[1] - mine[1] + v.getHeight() + area.padding);
            if (area.shape == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
            } else if (area.shape == HighLight.Shape.OVAL) {
                canvas.drawOval(r, clear);
            } else if (area.shape == HighLight.Shape.ROUND_RECTANGLE) {
                canvas.drawRoundRect(r, area.round, area.round, clear);
            } else {
                canvas.drawRect(r, clear);
            }
        }
    }
}
