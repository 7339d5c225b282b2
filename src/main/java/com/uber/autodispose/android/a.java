package com.uber.autodispose.android;

import android.view.View;

import androidx.annotation.RestrictTo;

import com.uber.autodispose.android.internal.AutoDisposeAndroidUtil;

import io.reactivex.i;
import io.reactivex.k;

/**
 * Emits ATTACH on subscribe if the view is already attached, then ATTACH and DETACH as the view's
 * window state changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class a extends i<b> {

  private final View a;

  a(View view) {
    this.a = view;
  }

  @Override
  protected void r(k<? super b> observer) {
    // The disposable is handed to the observer before any check, so an early error still arrives
    // with a way to dispose.
    final a_2 attachDisposable = new a_2(a, observer);
    observer.onSubscribe(attachDisposable);

    if (!AutoDisposeAndroidUtil.isMainThread()) {
      observer.onError(
          new IllegalStateException("Views can only be bound to on the main thread!"));
      return;
    }

    // The listener only reports future changes, so the current attached state must be emitted here
    // first.
    if (AutoDisposeAndroidUtil.isAttached(a)) {
      observer.onNext(b.ATTACH);
    }

    a.addOnAttachStateChangeListener(attachDisposable);
    // the observer may have disposed while the listener was being added
    if (attachDisposable.isDisposed()) {
      a.removeOnAttachStateChangeListener(attachDisposable);
    }
  }

  /**
   * Disposal removes the listener from the view; events after disposal are dropped by the
   * isDisposed checks.
   */
  static final class a_2 extends io.reactivex.p.a implements View.OnAttachStateChangeListener {
    private final k<? super b> c;
    private final View b_3;

    a_2(View view, k<? super b> observer) {
      this.b_3 = view;
      this.c = observer;
    }

    @Override
    protected void a() {
      b_3.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
      if (!isDisposed()) {
        c.onNext(b.ATTACH);
      }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
      if (!isDisposed()) {
        c.onNext(b.DETACH);
      }
    }
  }
}
