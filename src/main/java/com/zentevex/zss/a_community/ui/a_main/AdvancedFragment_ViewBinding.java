/*
 * Binds the views of the advanced fragment's layout into fields of AdvancedFragment and sends the
 * clicks of its menu entries and member button to the fragment's setMyListener. The constructor
 * takes each id in turn. It looks the id up in the source view, casts the view to the field's
 * widget type and stores it on the fragment. It also keeps a private reference to every view that
 * gets a listener. unbind reverses this: it nulls the fragment's fields, then removes each
 * listener and drops the kept views. It can run only once per binding, because a second call finds
 * target already cleared and throws.
 */
package com.zentevex.zss.a_community.ui.a_main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zentevex.zss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdvancedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind reads it to check that the bindings are still live, and
   * clearing it is its first change of state.
   */
  private AdvancedFragment target;
  /**
   * Each View field below keeps the exact view a listener was attached to. This lets unbind detach
   * the listener even from a view the fragment has no field for, such as the arbitrary-loft entry.
   */
  private View loftCoordinateView;
  private View loftLineView;
  private View loftTunnelView;
  private View loftCadView;
  private View loftCoordinateNewView;
  private View loftBridgeNewView;
  private View loftSlopeView;
  private View loftStructureView;
  private View loftArbitrarilyView;
  private View sectionScanView;
  private View oneScanView;
  private View traverseNewView;
  private View cpScanView;
  private View errorTestView;
  private View flatnessDetectionView;
  private View eightScanView;
  private View segmentScanView;
  private View memberButView;

  /**
   * Must run on the UI thread because it touches views; source is the inflated root that holds
   * every id used here. findRequiredView throws IllegalStateException, with the description string
   * in its message, when an id is missing. castView throws when a view has the wrong type. Either
   * way, a mismatch between the layout and the fragment fails during binding rather than at the
   * first click.
   */
  @UiThread
  public AdvancedFragment_ViewBinding(final AdvancedFragment fragment, View source) {
    this.target = fragment;

    // One local is reused for every lookup. Each block sets the fragment field, then the private
    // reference, then the listener, so the kept view always matches the one given the listener.
    View view;
    // Trace of one block: the id advanced_loft_coordinate is found, cast to TextView for the
    // fragment field, kept as loftCoordinateView and then given a listener. The description string
    // is used only in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.advanced_loft_coordinate, "field 'advanced_loft_coordinate' and method 'setMyListener'");
    fragment.advanced_loft_coordinate = Utils.castView(view, R.id.advanced_loft_coordinate, "field 'advanced_loft_coordinate'", TextView.class);
    this.loftCoordinateView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // has run, then calls doClick. doClick passes on the clicked view so setMyListener can choose
    // its action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every entry calls the same handler, so adding an entry also means handling its id inside
        // the fragment's setMyListener.
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_line, "field 'advanced_loft_line' and method 'setMyListener'");
    fragment.advanced_loft_line = Utils.castView(view, R.id.advanced_loft_line, "field 'advanced_loft_line'", TextView.class);
    this.loftLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_tunnel, "field 'advanced_loft_tunnel' and method 'setMyListener'");
    fragment.advanced_loft_tunnel = Utils.castView(view, R.id.advanced_loft_tunnel, "field 'advanced_loft_tunnel'", TextView.class);
    this.loftTunnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_cad, "field 'advanced_loft_cad' and method 'setMyListener'");
    fragment.advanced_loft_cad = Utils.castView(view, R.id.advanced_loft_cad, "field 'advanced_loft_cad'", TextView.class);
    this.loftCadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_coordinate_new, "field 'advanced_loft_coordinate_new' and method 'setMyListener'");
    fragment.advanced_loft_coordinate_new = Utils.castView(view, R.id.advanced_loft_coordinate_new, "field 'advanced_loft_coordinate_new'", TextView.class);
    this.loftCoordinateNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_bridge_new, "field 'advanced_loft_bridge_new' and method 'setMyListener'");
    fragment.advanced_loft_bridge_new = Utils.castView(view, R.id.advanced_loft_bridge_new, "field 'advanced_loft_bridge_new'", TextView.class);
    this.loftBridgeNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_slope, "field 'advanced_loft_slope' and method 'setMyListener'");
    fragment.advanced_loft_slope = Utils.castView(view, R.id.advanced_loft_slope, "field 'advanced_loft_slope'", TextView.class);
    this.loftSlopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_loft_structure, "field 'advanced_loft_structure' and method 'setMyListener'");
    fragment.advanced_loft_structure = Utils.castView(view, R.id.advanced_loft_structure, "field 'advanced_loft_structure'", TextView.class);
    this.loftStructureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    // This entry has no fragment field, only the click handler, so nothing is cast here and unbind
    // has no field to clear for it. Only its listener and kept reference are removed later.
    view = Utils.findRequiredView(source, R.id.advanced_loft_arbitrarily, "method 'setMyListener'");
    this.loftArbitrarilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    // From here the lookups cover the scanning, traverse, error-test, flatness and segment
    // entries, each wired exactly like the loft entries above.
    view = Utils.findRequiredView(source, R.id.advanced_sectionscanningTV, "field 'advanced_sectionscanningTV' and method 'setMyListener'");
    fragment.advanced_sectionscanningTV = Utils.castView(view, R.id.advanced_sectionscanningTV, "field 'advanced_sectionscanningTV'", TextView.class);
    this.sectionScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_one_scan_TV, "field 'advanced_one_scan_TV' and method 'setMyListener'");
    fragment.advanced_one_scan_TV = Utils.castView(view, R.id.advanced_one_scan_TV, "field 'advanced_one_scan_TV'", TextView.class);
    this.oneScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_traverse_new_tv, "field 'advanced_traverse_new_tv' and method 'setMyListener'");
    fragment.advanced_traverse_new_tv = Utils.castView(view, R.id.advanced_traverse_new_tv, "field 'advanced_traverse_new_tv'", TextView.class);
    this.traverseNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_cp_scan_TV, "field 'advanced_cp_scan_TV' and method 'setMyListener'");
    fragment.advanced_cp_scan_TV = Utils.castView(view, R.id.advanced_cp_scan_TV, "field 'advanced_cp_scan_TV'", TextView.class);
    this.cpScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_error_test_TV, "field 'advanced_error_test_TV' and method 'setMyListener'");
    fragment.advanced_error_test_TV = Utils.castView(view, R.id.advanced_error_test_TV, "field 'advanced_error_test_TV'", TextView.class);
    this.errorTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_flatness_detection, "field 'advanced_flatness_detection' and method 'setMyListener'");
    fragment.advanced_flatness_detection = Utils.castView(view, R.id.advanced_flatness_detection, "field 'advanced_flatness_detection'", TextView.class);
    this.flatnessDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_eight_scan_TV, "field 'advanced_eight_scan_TV' and method 'setMyListener'");
    fragment.advanced_eight_scan_TV = Utils.castView(view, R.id.advanced_eight_scan_TV, "field 'advanced_eight_scan_TV'", TextView.class);
    this.eightScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.advanced_segment_scan_TV, "field 'advanced_segment_scan_TV' and method 'setMyListener'");
    fragment.advanced_segment_scan_TV = Utils.castView(view, R.id.advanced_segment_scan_TV, "field 'advanced_segment_scan_TV'", TextView.class);
    this.segmentScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    // The lock layout is looked up and typed in one call and gets no listener, so no private view
    // reference is kept for it.
    fragment.advanced_lockLayout = Utils.findRequiredViewAsType(source, R.id.advanced_lockLayout, "field 'advanced_lockLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.advanced_member_but, "field 'advancedMemberBut' and method 'setMyListener'");
    // Unlike the text entries, this one is cast to Button. A layout that declares it as another
    // widget type makes castView throw.
    fragment.advancedMemberBut = Utils.castView(view, R.id.advanced_member_but, "field 'advancedMemberBut'", Button.class);
    this.memberButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.setMyListener(view);
      }
    });
    // These three containers become RelativeLayout fields only. This binding gives them no click
    // handling, and unbind just nulls them.
    fragment.loft = Utils.findRequiredViewAsType(source, R.id.loft, "field 'loft'", RelativeLayout.class);
    fragment.section = Utils.findRequiredViewAsType(source, R.id.section, "field 'section'", RelativeLayout.class);
    fragment.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedFragment fragment = this.target;
    // A second call to unbind fails here instead of calling setOnClickListener on kept views that
    // have already been nulled.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind fails the check above even if a
    // step below throws.
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds these views after
    // unbinding, although the fragment object itself may live on.
    fragment.advanced_loft_coordinate = null;
    fragment.advanced_loft_line = null;
    fragment.advanced_loft_tunnel = null;
    fragment.advanced_loft_cad = null;
    fragment.advanced_loft_coordinate_new = null;
    fragment.advanced_loft_bridge_new = null;
    fragment.advanced_loft_slope = null;
    fragment.advanced_loft_structure = null;
    fragment.advanced_sectionscanningTV = null;
    fragment.advanced_one_scan_TV = null;
    fragment.advanced_traverse_new_tv = null;
    fragment.advanced_cp_scan_TV = null;
    fragment.advanced_error_test_TV = null;
    fragment.advanced_flatness_detection = null;
    fragment.advanced_eight_scan_TV = null;
    fragment.advanced_segment_scan_TV = null;
    fragment.advanced_lockLayout = null;
    fragment.advancedMemberBut = null;
    fragment.loft = null;
    fragment.section = null;
    fragment.more = null;

    // Each anonymous listener captures the fragment, so removing it cuts the link from the view
    // back to the fragment. The kept reference is dropped right after, which makes each view's
    // pair of steps independent of the others.
    this.loftCoordinateView.setOnClickListener(null);
    this.loftCoordinateView = null;
    this.loftLineView.setOnClickListener(null);
    this.loftLineView = null;
    this.loftTunnelView.setOnClickListener(null);
    this.loftTunnelView = null;
    this.loftCadView.setOnClickListener(null);
    this.loftCadView = null;
    this.loftCoordinateNewView.setOnClickListener(null);
    this.loftCoordinateNewView = null;
    this.loftBridgeNewView.setOnClickListener(null);
    this.loftBridgeNewView = null;
    this.loftSlopeView.setOnClickListener(null);
    this.loftSlopeView = null;
    this.loftStructureView.setOnClickListener(null);
    this.loftStructureView = null;
    this.loftArbitrarilyView.setOnClickListener(null);
    this.loftArbitrarilyView = null;
    this.sectionScanView.setOnClickListener(null);
    this.sectionScanView = null;
    this.oneScanView.setOnClickListener(null);
    this.oneScanView = null;
    this.traverseNewView.setOnClickListener(null);
    this.traverseNewView = null;
    this.cpScanView.setOnClickListener(null);
    this.cpScanView = null;
    this.errorTestView.setOnClickListener(null);
    this.errorTestView = null;
    this.flatnessDetectionView.setOnClickListener(null);
    this.flatnessDetectionView = null;
    this.eightScanView.setOnClickListener(null);
    this.eightScanView = null;
    this.segmentScanView.setOnClickListener(null);
    this.segmentScanView = null;
    this.memberButView.setOnClickListener(null);
    this.memberButView = null;
  }
}
