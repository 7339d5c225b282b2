/*
 * Exposes a view's attach and detach changes as an Observable of ViewLifecycleEvent values. Each
 * subscription creates one Listener, which is both the observer's disposable and the view's
 * attach-state listener. Subscribing must happen on the main thread. ATTACH is emitted at once
 * when the view is already attached, and later callbacks are forwarded until disposal. Disposing
 * runs onDispose through MainThreadDisposable, which unregisters the listener from the view.
 */
package com.uber.autodispose.android;

import android.view.View;

import androidx.annotation.RestrictTo;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class ViewAttachEventsObservable extends Observable<ViewLifecycleEvent> {

  private final View view;

  ViewAttachEventsObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewLifecycleEvent> observer) {
    // The disposable is handed over first, so the observer holds it even when the thread check
    // below ends in onError.
    final Listener attachDisposable = new Listener(view, observer);
    observer.onSubscribe(attachDisposable);

    // Off the main thread the subscription ends with an error and no listener is ever registered
    // on the view.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      observer.onError(
          new IllegalStateException("Views can only be bound to on the main thread!"));
      return;
    }

    // An attach that happened before subscribing will not fire a callback, so the current attached
    // state is reported here instead.
    if (view.isAttachedToWindow()) {
      observer.onNext(ViewLifecycleEvent.ATTACH);
    }

    view.addOnAttachStateChangeListener(attachDisposable);
    // the observer may have disposed while the listener was being added
    if (attachDisposable.isDisposed()) {
      view.removeOnAttachStateChangeListener(attachDisposable);
    }
  }

  static final class Listener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
    private final Observer<? super ViewLifecycleEvent> observer;
    private final View view;

    Listener(View view, Observer<? super ViewLifecycleEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
      // Callbacks that arrive after disposal but before the listener is removed are dropped by
      // this guard.
      if (!isDisposed()) {
        observer.onNext(ViewLifecycleEvent.ATTACH);
      }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
      if (!isDisposed()) {
        observer.onNext(ViewLifecycleEvent.DETACH);
      }
    }
  }
}
