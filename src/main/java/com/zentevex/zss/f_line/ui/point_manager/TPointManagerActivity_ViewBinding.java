/*
 * Connects the activity's layout views to its fields and its click handler. The constructor finds
 * each required view in source, casts it and assigns it to the target. Each of the five clickable
 * views gets a DebouncingOnClickListener that forwards to myListener. unbind clears the fields and
 * the listeners, and throws if it is called a second time.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;

public class TPointManagerActivity_ViewBinding implements Unbinder {
	private TPointManagerActivity	target ;
	/**
	 * The clickable views are kept so that unbind can remove their listeners.
	 */
	private View backView ;
	private View addPointView ;
	private View allChooseView ;
	private View searchCloseView ;
	private View searchOkView ;
	@UiThread
	public TPointManagerActivity_ViewBinding ( final TPointManagerActivity target , View source) {
		this.target = target ;
		View view ;
		// findRequiredView fails with an error that names this field and method if the id is
		// missing from the layout.
		view = Utils.findRequiredView ( source , R.id.tManagerBackIV , "field 'tManagerBackIV' and method 'myListener'" ) ;
		target.tManagerBackIV
				= Utils.castView ( view , R.id.tManagerBackIV , "field 'tManagerBackIV'" , ImageView.class) ;
		backView = view ;
		// The debouncing listener collapses rapid repeated taps into a single myListener call.
		view.setOnClickListener ( new DebouncingOnClickListener () {
			@Override
			public void doClick ( View p0 ) {
				target.myListener ( p0 ) ;
			}
		} ) ;
		view = Utils.findRequiredView ( source , R.id.tManagerAddPointTV , "field 'tManagerAddPointTV' and method 'myListener'" ) ;
		target.tManagerAddPointTV
				= Utils.castView ( view , R.id.tManagerAddPointTV , "field 'tManagerAddPointTV'" , TextView.class) ;
		addPointView = view ;
		view.setOnClickListener ( new DebouncingOnClickListener () {
			@Override
			public void doClick ( View p0 ) {
				target.myListener ( p0 ) ;
			}
		} ) ;
		view = Utils.findRequiredView ( source , R.id.tManagerAllChoose , "field 'tManagerAllChoose' and method 'myListener'" ) ;
		target.tManagerAllChoose
				= Utils.castView ( view , R.id.tManagerAllChoose , "field 'tManagerAllChoose'" , TextView.class) ;
		allChooseView = view ;
		view.setOnClickListener ( new DebouncingOnClickListener () {
			@Override
			public void doClick ( View p0 ) {
				target.myListener ( p0 ) ;
			}
		} ) ;
		// Views without a click handler are found and cast in one step.
		target.tManagerTabLayout
				= Utils.findRequiredViewAsType ( source , R.id.tManagerTabLayout , "field 'tManagerTabLayout'" , TabLayout.class) ;
		target.tManagerLV
				= Utils.findRequiredViewAsType ( source , R.id.tManagerLV , "field 'tManagerLV'" , ListView.class) ;
		target.tManagerSubmitBut
				= Utils.findRequiredViewAsType ( source , R.id.tManagerSubmitBut , "field 'tManagerSubmitBut'" , Button.class) ;
		target.tManagerSearchLayout
				= Utils.findRequiredViewAsType ( source , R.id.tManagerSearchLayout , "field 'tManagerSearchLayout'" , LinearLayout.class) ;
		view = Utils.findRequiredView ( source , R.id.tManagerSearchClose , "field 'tManagerSearchClose' and method 'myListener'" ) ;
		target.tManagerSearchClose
				= Utils.castView ( view , R.id.tManagerSearchClose , "field 'tManagerSearchClose'" , ImageView.class) ;
		searchCloseView = view ;
		view.setOnClickListener ( new DebouncingOnClickListener () {
			@Override
			public void doClick ( View p0 ) {
				target.myListener ( p0 ) ;
			}
		} ) ;
		target.tManagerSearchED
				= Utils.findRequiredViewAsType ( source , R.id.tManagerSearchED , "field 'tManagerSearchED'" , EditText.class) ;
		view = Utils.findRequiredView ( source , R.id.tManagerSearchOK , "field 'tManagerSearchOK' and method 'myListener'" ) ;
		target.tManagerSearchOK
				= Utils.castView ( view , R.id.tManagerSearchOK , "field 'tManagerSearchOK'" , ImageView.class) ;
		searchOkView = view ;
		view.setOnClickListener ( new DebouncingOnClickListener () {
			@Override
			public void doClick ( View p0 ) {
				target.myListener ( p0 ) ;
			}
		} ) ;
	}
	@Override
	@CallSuper
	public void unbind () {
		// Setting target to null first is what makes a second unbind throw. The fields are then
		// cleared and each stored click listener is removed.
		TPointManagerActivity target = this.target ;
		if ( target == null ) throw new IllegalStateException ( "Bindings already cleared." ) ;
		this.target = null ;
		target.tManagerBackIV = null ;
		target.tManagerAddPointTV = null ;
		target.tManagerAllChoose = null ;
		target.tManagerTabLayout = null ;
		target.tManagerLV = null ;
		target.tManagerSubmitBut = null ;
		target.tManagerSearchLayout = null ;
		target.tManagerSearchClose = null ;
		target.tManagerSearchED = null ;
		target.tManagerSearchOK = null ;
		backView.setOnClickListener ( null ) ;
		backView = null ;
		addPointView.setOnClickListener ( null ) ;
		addPointView = null ;
		allChooseView.setOnClickListener ( null ) ;
		allChooseView = null ;
		searchCloseView.setOnClickListener ( null ) ;
		searchCloseView = null ;
		searchOkView.setOnClickListener ( null ) ;
		searchOkView = null ;
	}
}
