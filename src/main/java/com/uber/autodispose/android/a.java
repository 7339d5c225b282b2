package com.uber.autodispose.android;

import android.view.View;

import androidx.annotation.RestrictTo;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits ATTACH on subscribe if the view is already attached, then ATTACH and DETACH as the view's
 * window state changes.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class a extends Observable<b> {

  private final View a;

  a(View view) {
    this.a = view;
  }

  @Override
  protected void subscribeActual(Observer<? super b> observer) {
    // The disposable is handed to the observer before any check, so an early error still arrives
    // with a way to dispose.
    final a_2 attachDisposable = new a_2(a, observer);
    observer.onSubscribe(attachDisposable);

    if (Looper.myLooper() != Looper.getMainLooper()) {
      observer.onError(
          new IllegalStateException("Views can only be bound to on the main thread!"));
      return;
    }

    // The listener only reports future changes, so the current attached state must be emitted here
    // first.
    if (a.isAttachedToWindow()) {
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
  static final class a_2 extends MainThreadDisposable implements View.OnAttachStateChangeListener {
    private final Observer<? super b> c;
    private final View b_3;

    a_2(View view, Observer<? super b> observer) {
      this.b_3 = view;
      this.c = observer;
    }

    @Override
    protected void onDispose() {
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
