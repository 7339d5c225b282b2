/*
 * Stateless helpers that turn views, text and images into Bitmaps and write them out as a PNG file
 * or a Base64 string. composePoster layers a QR image and an icon onto a background, placing them
 * at positions proportional to the background's size. createTextBitmap draws a list of lines into
 * a bitmap sized just to fit them.
 */
package com.zentevex.zss.a_community.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class BitmapUtil {

    /**
     * 保存图片到本地
     *
     * @param path   图片存储路径
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try {
            if (bitmap != null && !path.isEmpty()) {
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File file = new File(path, "zss_invite.png");
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
                bos.flush();
                bos.close();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @return base64编码
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String base64Str = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                base64Str = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64Str;
    }

    /**
     * 绘制图片形成合成的图片
     */
    public static Bitmap composePoster(Bitmap bg, Bitmap qrImg, Bitmap ic) {
        if (bg != null && qrImg != null) {
            //以背景作为标尺，其他方式调节自己
            int w = bg.getWidth();
            int h = bg.getHeight();
            int qrImgWidth = qrImg.getWidth();
            int qrImgHeight = qrImg.getHeight();
            int iconWidth = ic.getWidth();
            int iconHeight = ic.getHeight();
            //基准图
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); //创建一个新的和SRC长度宽度一样的位图
            Canvas cv = new Canvas(bmp);
            //在 0，0坐标开始画入bg
            cv.drawBitmap(bg, 0, 0, null);//在 0，0坐标开始画入底片
            cv.drawBitmap(qrImg, (float) (w * 0.13), (float) (h * 0.83), null);
            cv.drawBitmap(ic, w / 2 - iconWidth / 2, (float) (h * 0.075), null);
            cv.save();
            cv.restore();
            return bmp;
        }
        return null;
    }

    /**
     * Uses the measured size, so the view must already be measured; a zero width or height makes
     * createBitmap throw IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap rawBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(rawBitmap);
        view.draw(canvas);
        return rawBitmap;
    }

    /**
     * 将几行文字保存到bitmap对象中
     *
     * @param mTextList 文字列表
     * @param textSize  字体大小
     * @param textColor 字体颜色
     * @return 返回bitmap对象
     */
    public static Bitmap createTextBitmap(List<String> mTextList, float textSize, String textColor, String alignType, int padding) {
        Paint p = new Paint();
        p.setColor(Color.parseColor(textColor));
        p.setTextSize(textSize);
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);    //设置画笔的锯齿效果

        //通过Paint类的方法获取字符串宽度
        float textWidth = 0;
        for (String text : mTextList) {
            float tmpWidth = p.measureText(text, 0, text.length());
            if (tmpWidth > textWidth) {
                textWidth = tmpWidth;
            }
        }
        //获取行高和总高
        float top = p.getFontMetrics().top * mTextList.size();
        float bottom = p.getFontMetrics().bottom * mTextList.size();
        //生成bitmap对象
        Bitmap bitmap = Bitmap.createBitmap((int) (textWidth + 2 * padding), (int) (bottom - top + (mTextList.size() + 1) * padding), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //画字
        for (int i = 0; i < mTextList.size(); i++) {
            String text = mTextList.get(i);
            canvas.drawText(text, padding/*起点X*/, (i + 1) * (-top / mTextList.size() + padding)/*Y轴加上row*/, p);
        }
        return bitmap;
    }
}
