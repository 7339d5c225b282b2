/*
 * Shows a draggable icon inside a shared RelativeLayout. create stores the container and listener
 * in static fields, the constructor adds a hidden dot view to that container, and getView builds
 * the icon, places it and binds its touch handler. Dragging moves the icon with view.layout, kept
 * inside a screen size measured once for all instances, and reports each new corner to the
 * listener. On release the position is written into layout params and reported again. The icon
 * then slides to the nearer side edge, and its final spot is saved in the static position array.
 */
package com.zentevex.zss.b_lofting.view.cad_view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevex.zss.R;
import com.zentevex.zss.cad_lofting.view.FloatFragInterface;

public class FloatMarker {

	/**
	 * Shared by every instance. -1 means not yet measured, so initScreenSize fills both only on
	 * the first construction.
	 */
	private static int screenWidth = -1;
	private static int screenHeight = -1;
	/**
	 * Left and top where the icon last came to rest after sliding. The constructor resets it to
	 * (0,0), which applyLayoutParams reads as no saved position.
	 */
	private static int[] position;

	private ImageView dragView;
	private TextView dotView;

	/**
	 * Raw screen coordinates of the previous touch event. Each MOVE offsets the icon by the change
	 * since then and then updates them.
	 */
	private int lastRawX, lastRawY;
	/**
	 * Where the current gesture began, compared on UP to tell a tap from a drag.
	 */
	private int downRawX, downRawY;
	/**
	 * Returned from onTouch. It is true only after an UP that travelled more than 5 pixels on some
	 * axis.
	 */
	private boolean moved = false;
	/**
	 * Static, so each create call replaces the listener seen by all markers. The touch handler
	 * checks it for null before each callback.
	 */
	public static FloatFragInterface listener;
	/**
	 * Must be set before the constructor runs, because the constructor adds the dot view to it.
	 */
	public static RelativeLayout container;
	private Activity activity;

	/**
	 * Copied from position each time layout params are applied; dragging does not update these.
	 */
	public int left;
	public int top;

	/**
	 * Measures the screen, clears the saved position and adds a GONE dot view to the container.
	 * The icon itself is added separately by create.
	 */
	public FloatMarker(Activity activity) {
		initScreenSize(activity);
		this.activity = activity;
		position = new int[2];
		position[0] = 0;
		position[1] = 0;
		dotView = new TextView(activity);
		dotView.setText("●");
		dotView.setTextColor(activity.getResources().getColor(R.color.app_colorPrimary2));
		dotView.setVisibility(View.GONE);
		container.addView(dotView);
	}

	/**
	 * 创建悬浮标记并添加到容器中
	 */

	public static FloatMarker create(Activity activity, RelativeLayout container, FloatFragInterface listener) {
		// Both statics are assigned before construction because the constructor adds its dot view
		// to container.
		FloatMarker.listener = listener;
		FloatMarker.container = container;
		FloatMarker floatMarker = new FloatMarker(activity);
		// The constructor has just reset position to (0,0), so getView places the new icon in the
		// bottom-right corner.
		ImageView view = floatMarker.getView();
		FloatMarker.container.addView(view);
		return floatMarker;
	}

	/**
	 * 根据保存的位置设置布局参数，未保存过位置时放在右下角
	 */
	private void applyLayoutParams(View view) {
		left = position[0];
		top = position[1];
		// (0,0) counts as no saved position, so the icon is aligned to the bottom-right corner
		// with margins of 20 px on the right and 218 px at the bottom. Any other value becomes the
		// left and top margins.
		if (left == 0 && top == 0) {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, 20, 218);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			view.setLayoutParams(lp);
		} else {
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(left, top, 0, 0);
			view.setLayoutParams(lp);
		}
	}

	/**
	 * Handles the whole drag gesture. The return value decides whether the view's own click
	 * handling also sees the event.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void bindTouchListener(final ImageView view) {
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
					case MotionEvent.ACTION_DOWN:
						moved = false;
						lastRawX = (int) event.getRawX();
						downRawX = lastRawX;
						lastRawY = (int) event.getRawY();
						downRawY = lastRawY;
						break;

					case MotionEvent.ACTION_MOVE:
						// Offset since the previous event. It is applied to all four edges, so the
						// size stays the same.
						int dx = (int) event.getRawX() - lastRawX;
						int dy = (int) event.getRawY() - lastRawY;

						int left = view.getLeft() + dx;
						int top = view.getTop() + dy;
						int right = view.getRight() + dx;
						int bottom = view.getBottom() + dy;

						// Each edge is clamped and the opposite edge recomputed from the view
						// size. For example, with screenWidth 1080 and width 100, a right edge of
						// 1100 becomes 1080 and left becomes 980.
						if (left < 0) {
							left = 0;
							right = left + view.getWidth();
						}

						if (right > screenWidth) {
							right = screenWidth;
							left = right - view.getWidth();
						}

						if (top < 0) {
							top = 0;
							bottom = top + view.getHeight();
						}

						if (bottom > screenHeight) {
							bottom = screenHeight;
							top = bottom - view.getHeight();
						}

						// Moves the view directly without changing its layout params, so a later
						// layout pass would put it back until UP stores the margins.
						view.layout(left, top, right, bottom);

						if (listener != null) {
							listener.onImageViewTouch(left, top);
						}

						lastRawX = (int) event.getRawX();
						lastRawY = (int) event.getRawY();

						break;

					case MotionEvent.ACTION_UP:
						// Total travel since DOWN. Movement within 5 px on both axes counts as a
						// tap.
						int dX = Math.abs((int) event.getRawX() - downRawX);
						int dY = Math.abs((int) event.getRawY() - downRawY);
						if (dX <= 5 && dY <= 5) {
							moved = false;
						} else {
							moved = true;
						}
						// 存储当前的位置
						RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						// A fresh params object drops the corner alignment rules from the default
						// placement and keeps the dragged spot across later layout passes.
						lp.setMargins(view.getLeft(), view.getTop(), 0, 0);
						view.setLayoutParams(lp);

						if (listener != null) {
							listener.onReceive(view.getLeft(), view.getTop());
						}
						// The listener has already received the position from before the slide.
						snapToEdge(view);
						break;
				}

				// Returning false lets the clickable view's own onTouchEvent run, so a tap still
				// produces a click. After a drag, true consumes the UP and no click fires.
				return moved;
			}
		});
	}

	/**
	 * 吸附到最近的左边缘或右边缘
	 */
	private void snapToEdge(final View view) {
		// Compares the left edge with half the screen width. On a 1080-wide screen, left 400
		// slides left and left 600 slides right.
		if (view.getLeft() < ScreenUtils.getScreenSize(activity).x / 2) {
			// Shifts the icon by -left so it ends at x 0.
			TranslateAnimation animation = new TranslateAnimation(0, -view.getLeft(), 0, 0);
			animation.setDuration(300);
			animation.setRepeatCount(0);
			animation.setFillAfter(true);//如果不设这个，动画执行完会恢复原位
			animation.setRepeatMode(0);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Fill-after only draws the icon at the end point. Clearing the animation and
					// setting matching margins moves the real layout there.
					view.clearAnimation();
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					lp.setMargins(0, view.getTop(), 0, 0);
					view.setLayoutParams(lp);
					view.postInvalidateOnAnimation();

					// Kept in the static array so applyLayoutParams can reuse it.
					position[0] = 0;
					position[1] = view.getTop();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			view.startAnimation(animation);
		} else {
			// Distance to the right edge. For example, 1080 - 600 - 100 = 380, so the icon ends
			// flush at x 980.
			TranslateAnimation animation = new TranslateAnimation(0, ScreenUtils.getScreenSize(activity).x - view.getLeft() - view.getWidth(), 0, 0);
			animation.setDuration(300);
			animation.setRepeatCount(0);
			animation.setRepeatMode(0);
			animation.setFillAfter(true);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					view.clearAnimation();
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					lp.setMargins(ScreenUtils.getScreenSize(activity).x - view.getWidth(), view.getTop(), 0, 0);
					view.setLayoutParams(lp);
					view.postInvalidateOnAnimation();

					// Saves the right-edge left coordinate and current top for later placement.
					position[0] = ScreenUtils.getScreenSize(activity).x - view.getWidth();
					position[1] = view.getTop();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			view.startAnimation(animation);
		}

	}

	/**
	 * 初始化屏幕宽高信息（高度去掉状态栏）
	 */
	private void initScreenSize(Activity activity) {
		// Only the height is checked because both values are set together. The height is reduced
		// by the status bar height.
		if (screenHeight < 0) {
			Point point = ScreenUtils.getScreenSize(activity);
			screenWidth = point.x;
			screenHeight = point.y - ScreenUtils.getStatusBarHeight(activity);
		}
	}

	/**
	 * Hides only the dot view; the drag icon is left as it is.
	 */
	public void hide() {
		dotView.setVisibility(View.GONE);
	}

	/**
	 * 获取可拖动的图标，首次调用时创建
	 */
	public ImageView getView() {
		// Later calls return the same ImageView, so layout and touch binding happen only once.
		if (dragView != null) {
			return dragView;
		}
		dragView = new ImageView(activity);
		dragView.setClickable(true);
		dragView.setFocusable(true);
		dragView.setImageResource(R.mipmap.locate);
		applyLayoutParams(dragView);
		bindTouchListener(dragView);
		return dragView;
	}
}
