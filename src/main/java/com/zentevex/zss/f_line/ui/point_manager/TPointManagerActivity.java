/*
 * Lets the user choose which stored traverse points the current station uses, across three tabs:
 * global base points, control points and unknown points. initData reads taskUuid and stationNum
 * from the intent and looks up the station's related point UUID, then loadPoints fills three lists
 * from TraverseDao. PointAdapter shows whichever list tabIndex selects. Checkbox taps, select-all
 * and search only set flags (hadChoose, hadSearch) on the TPoint objects themselves, so the flags
 * survive tab switches and adapter reloads. Submitting merges the three lists and passes them to
 * the DAO on a background task, and resultHandler then either closes the screen with RESULT_OK or
 * shows an error.
 */
package com.zentevex.zss.f_line.ui.point_manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zentevex.zss.R;
import com.zentevex.zss.a_community.adapter.ListDataAdapter;
import com.zentevex.zss.a_community.base.BaseActivity;
import com.zentevex.zss.a_community.utils.NoticeUtil;
import com.zentevex.zss.a_community.utils.ProgressDialogManager;
import com.zentevex.zss.a_community.utils.ToastUtils;
import com.zentevex.zss.a_community.view.DialogList;
import com.zentevex.zss.a_community.view.SpinnImage.IMspinnerListView;
import com.zentevex.zss.f_line.entity.TPoint;
import com.zentevex.zss.f_line.entity.TStation;
import com.zentevex.zss.f_line.ui.result.TSuccessInterface;
import com.zentevex.zss.store.TraverseDao;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class TPointManagerActivity extends BaseActivity {
	@BindView (R.id.tManagerBackIV)
	ImageView tManagerBackIV ;
	@BindView (R.id.tManagerAddPointTV)
	TextView tManagerAddPointTV ;
	@BindView (R.id.tManagerAllChoose)
	TextView tManagerAllChoose ;
	@BindView (R.id.tManagerTabLayout)
	TabLayout tManagerTabLayout ;
	@BindView (R.id.tManagerLV)
	ListView tManagerLV ;
	@BindView (R.id.tManagerSubmitBut)
	Button tManagerSubmitBut ;
	// 搜索
	@BindView (R.id.tManagerSearchLayout)
	LinearLayout tManagerSearchLayout ;
	@BindView (R.id.tManagerSearchClose)
	ImageView tManagerSearchClose ;
	@BindView (R.id.tManagerSearchED)
	EditText tManagerSearchED ;
	@BindView (R.id.tManagerSearchOK)
	ImageView tManagerSearchOK ;


	/**
	 * Both come from the launching intent; initData closes the screen unless taskUuid is non-empty
	 * and stationNum is non-zero.
	 */
	private String	taskUuid ;
	private int	stationNum = 0 ;
	/**
	 * The order of the titles fixes the tab positions that tabIndex and the three lists rely on: 0
	 * is global base points, 1 is control points and 2 is unknown points.
	 */
	private String[]	tabTitles = { "全局基点" , "控制点" , "未知点" } ;
	// 当前站关联点的UUID
	private String	stationUuid	= "" ;
	private PointAdapter	adapter ;
	private TraverseDao	dataService ;
	/**
	 * loadPoints replaces all three lists together, and the DAO may return null for any of them;
	 * the adapter shows the one that matches tabIndex.
	 */
	private List<TPoint>	globalPoints ;
	private List<TPoint>	controlPoints ;
	private List<TPoint>	unknownPoints ;
	/**
	 * Follows the selected tab position, from 0 to 2; it stays 0 until the user selects a tab.
	 */
	private int	tabIndex = 0 ;
	/**
	 * Each tab has its own select-all state. toggleAllChoose flips it, and onTabSelected reads it
	 * to pick the icon; loadPoints does not reset it.
	 */
	private boolean	globalAllChosen	= false ;
	private boolean	controlAllChosen	= false ;
	private boolean	unknownAllChosen	= false ;
	@SuppressLint ("HandlerLeak")
	Handler	resultHandler = new Handler () {
		@Override
		public void handleMessage ( @NonNull Message msg) {
			hideLoading () ;
			if ( msg.what == 0 ) {
				ToastUtils.showSuccess ( "点选择成功" ) ;
				Intent returnIntent = new Intent () ;
				setResult ( RESULT_OK , returnIntent ) ;
				finish () ;
			} else {
				ToastUtils.showError ( "点选择失败，请重试" ) ;
			}
		}
	} ;
	/**
	 * True while the trimmed search text is non-empty; getView reads it to decide whether
	 * non-matching rows are hidden.
	 */
	private boolean	searching	= false ;

	/**
	 * Binds the list that tabIndex selects; onReload swaps that list into the adapter.
	 */
	class PointAdapter extends ListDataAdapter<TPoint> {
		public PointAdapter ( Context c ) {
			super ( c ) ;
		}
		@SuppressLint ("SetTextI18n")
		@Override
		public View getView ( final int position , View view , ViewGroup parent ) {
			final TPoint TPoint = items.get ( position ) ;
			ViewHolder viewHolder ;
			// On first use it builds a holder and stores it as the view's tag, so later binds can
			// skip the findViewById lookups.
			if ( view == null ) {
				view = inflater.inflate ( R.layout.a_traverse_point_manager_lv_item , parent , false) ;
				viewHolder = new ViewHolder () ;
				viewHolder.layout = (LinearLayout) view.findViewById ( R.id.tPointManagerLVItemLayout ) ;
				viewHolder.spinner = (IMspinnerListView) view.findViewById ( R.id.tPointManagerLVItemSpinner ) ;
				viewHolder.nameView = (TextView) view.findViewById ( R.id.tPointManagerLVItemName ) ;
				viewHolder.coordView = view.findViewById ( R.id.tPointManagerLVItemCoordinate ) ;
				viewHolder.checkBox = view.findViewById ( R.id.tPointManagerLVItemCB ) ;
				view.setTag ( viewHolder ) ;
			} else {
				viewHolder = (ViewHolder) view.getTag () ;
				// 被搜索隐藏过的条目不复用，重新创建
				if ( viewHolder.hidden ) {
					view = inflater.inflate ( R.layout.a_traverse_point_manager_lv_item , parent , false) ;
					viewHolder = new ViewHolder () ;
					viewHolder.layout = (LinearLayout) view.findViewById ( R.id.tPointManagerLVItemLayout ) ;
					viewHolder.spinner = (IMspinnerListView) view.findViewById ( R.id.tPointManagerLVItemSpinner ) ;
					viewHolder.nameView = (TextView) view.findViewById ( R.id.tPointManagerLVItemName ) ;
					viewHolder.coordView = view.findViewById ( R.id.tPointManagerLVItemCoordinate ) ;
					viewHolder.checkBox = view.findViewById ( R.id.tPointManagerLVItemCB ) ;
					view.setTag ( viewHolder ) ;
				}
			}

			// Matching uses the hadSearch flags that filterPoints set earlier, so a new keyword
			// shows only after filterPoints has run and the adapter has reloaded.
			if ( searching ) {
				if ( TPoint.isHadSearch () ) {
					viewHolder.layout.setVisibility ( View.VISIBLE ) ;
				} else {
					// 不匹配的条目压缩高度并隐藏
					ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams () ;
					layoutParams.height = 1 ;
					viewHolder.layout.setLayoutParams ( layoutParams ) ;
					viewHolder.layout.setVisibility ( View.GONE ) ;
					((ViewHolder) viewHolder.layout.getTag ()).hidden = true ;
				}
			} else {
				// 不搜索过滤，则全布局可见
				viewHolder.layout.setVisibility ( View.VISIBLE ) ;
			}

			viewHolder.nameView.setText ( TPoint.getPointName () ) ;
			// 仅基点和控制点显示坐标
			if ( TPoint.getPointType () == 0 || TPoint.getPointType () == 1 ) {
				// Shows the three values on separate lines, for example "X:10.5\nY:20.1\nZ:3.2";
				// the Z line shows pointH.
				String coord = "X:" + TPoint.getPointX () + "\nY:" + TPoint.getPointY () + "\nZ:" + TPoint.getPointH () ;
				viewHolder.coordView.setText ( coord ) ;
			} else {
				viewHolder.coordView.setText ( "" ) ;
			}
			// 先移除监听，避免复用时设置选中状态触发回调
			viewHolder.checkBox.setOnCheckedChangeListener ( null ) ;
			// The checked state comes from the point's hadChoose flag, so a recycled row never
			// keeps the state of the point it showed before.
			if ( TPoint.isHadChoose () ) {
				viewHolder.checkBox.setChecked ( true ) ;
			} else {
				viewHolder.checkBox.setChecked ( false ) ;
			}
			// Writes the new state back to the point at this position in the current tab's list,
			// which is the same list that onReload placed in the adapter.
			viewHolder.checkBox.setOnCheckedChangeListener ( new CompoundButton.OnCheckedChangeListener () {
				@Override
				public void onCheckedChanged (CompoundButton buttonView , boolean isChecked ) {
					if (tabIndex == 0){
						globalPoints.get(position).setHadChoose(isChecked);
					}else if (tabIndex == 1){
						controlPoints.get(position).setHadChoose(isChecked);
					}else if (tabIndex == 2){
						unknownPoints.get(position).setHadChoose(isChecked);
					}
				}
			} ) ;

			// Rows on the global tab have no menu; control and unknown rows offer edit (修改) and
			// delete (删除).
			if ( tabIndex == 0 ) {
				viewHolder.spinner.setVisibility ( View.GONE ) ;
			} else {
				viewHolder.spinner.setVisibility ( View.VISIBLE ) ;
				viewHolder.spinner.setItemsData ( new String[] { "修改" , "删除" } ) ;
				viewHolder.spinner.setOnConfirmClickListener ( new IMspinnerListView.onConfirmClickCallback () {
					@Override
					public void onConfirm ( String value ) {
						// Edit opens TPointChangeActivity with the point under request code 123,
						// and onActivityResult reloads on RESULT_OK; any other menu value is
						// handled as delete.
						if ( value.equals ( "修改" ) ) {
							Intent intent = new Intent ( TPointManagerActivity.this , TPointChangeActivity.class) ;
							intent.putExtra ( "traversePoint" , TPoint ) ;
							startActivityForResult ( intent , 123 ) ;
						} else {
							// Deletion is refused while a station still uses the point; otherwise
							// the user must confirm, and after a successful DAO delete all lists
							// are reloaded.
							if ( dataService.isPointUsedByStation ( TPoint ) ) {
								ToastUtils.showError ( "该点已关联测量任务，不能删除，请先删除关联该点的任务" ) ;
							} else {
								NoticeUtil.showLogoutDialog ( TPointManagerActivity.this , "是否确定删除该点?(不可恢复)" ,
										getString(R.string.sure) , new NoticeUtil.NoticeCallback () {
											@Override
											public void onYes () {
												if ( dataService.deletePoint ( TPoint ) ) {
													// 成功删除后，刷新一下列表
													ToastUtils.showSuccess ( TPoint.getPointName () + "删除成功" ) ;
													loadPoints () ;
												} else {
													ToastUtils.showError ( "删除失败" ) ;
												}
											}
											@Override
											public void onNo () {
												// 不删除，不做任何事情
											}
										} ) ;
							}
						}
					}
				} ) ;
			}
			return view ;
		}
		/**
		 * A tabIndex outside 0 to 2 leaves the current items unchanged.
		 */
		@Override
		public void onReload () {
			if ( tabIndex == 0 ) {
				setItems ( globalPoints ) ;
			} else if ( tabIndex == 1 ) {
				setItems ( controlPoints ) ;
			} else if ( tabIndex == 2 ) {
				setItems ( unknownPoints ) ;
			}
		}
	}
	/**
	 * Caches one row's views so that getView does not look them up again on every bind.
	 */
	static class ViewHolder {
		LinearLayout	layout ;
		IMspinnerListView	spinner ;
		TextView	nameView ;
		TextView	coordView ;
		CheckBox	checkBox ;
		// 搜索时被隐藏过的标记，下次绑定时不复用该条目的View
		boolean	hidden = false ;
	}
	@Override
	public int getLayoutId () {
		return R.layout.a_traverse_point_manager_act ;
	}

	@Override
	public void initViews () {}
	/**
	 * The generated binding calls this for each of the five clickable ids, and it dispatches on
	 * the view id.
	 */
	@OnClick ({ R.id.tManagerBackIV , R.id.tManagerAddPointTV , R.id.tManagerAllChoose , R.id.tManagerSearchClose , R.id.tManagerSearchOK })
	public void myListener ( View view ) {
		switch ( view.getId () ) {
			case R.id.tManagerBackIV // 返回
				: close () ;
			break ;
			case R.id.tManagerAddPointTV : // 新建点
				showAddTypeDialog () ;
			break ;
			case R.id.tManagerAllChoose : // 全部选择
				toggleAllChoose () ;
			break ;
			case R.id.tManagerSearchClose : // 清除搜索
				clearSearch();
				break;
			case R.id.tManagerSearchOK : // 搜索
				onSearchChanged () ;
			break ;
			default :
			break ;
		}
	}

	@Override
	protected void onActivityResult ( int requestCode , int resultCode , @Nullable Intent data ) {
		super.onActivityResult ( requestCode , resultCode , data ) ;
			// 新建或修改点之后刷新列表数据
			if ( requestCode == 111 ||  requestCode == 123)
				if ( resultCode == RESULT_OK ) {
					// 刷新
					loadPoints () ;
			}
	}
	@Override
	protected void onCreate ( Bundle savedInstanceState ) {
		super.onCreate ( savedInstanceState ) ;
		// initData loads the points before the tabs exist. Listeners are bound only after the tabs
		// are added, so adding tabs never calls TabSelectListener.
		initData () ;
		setupTabs () ;
		bindListeners () ;
	}
	@Override
	public boolean onKeyDown ( int keyCode , @NonNull KeyEvent event ) {
		// Finishes with RESULT_OK, the same code as a successful submit, without saving the
		// current selection.
		if (keyCode == KeyEvent.KEYCODE_BACK ){
			Intent returnIntent = new Intent () ;
			setResult ( RESULT_OK , returnIntent ) ;
			finish () ;
			return false ;
		}
		return super.onKeyDown ( keyCode , event ) ;
	}
	/**
	 * Choosing position 1 opens the automatic add screen and any other position opens the manual
	 * one. Both screens get the position as "tag", plus the task and station, and use request code
	 * 111.
	 */
	private void showAddTypeDialog () {
		final String[] temps = getResources ().getStringArray ( R.array.traverse_point_add_type ) ;
		DialogList<String> dialogList = new DialogList<String> ( this , temps , "建点类型" ) ;
		dialogList.showWithSelected ( "" ) ;
		dialogList.setOnMenuItemClickListener ( new DialogList.OnMenuItemClick<String> () {
			@Override
			public void onItemClick (String model , int position , String text ) {
				if ( position == 1 ) {
					Intent intent = new Intent ( TPointManagerActivity.this , TPointAddAutoActivity.class) ;
					intent.putExtra ( "tag" , position ) ;
					intent.putExtra ( "taskUuid" , taskUuid ) ;
					intent.putExtra ( "stationNum" , stationNum ) ;
					startActivityForResult ( intent , 111 ) ;
				} else {
					Intent intent = new Intent ( TPointManagerActivity.this , TPointAddManualActivity.class) ;
					intent.putExtra ( "tag" , position ) ;
					intent.putExtra ( "taskUuid" , taskUuid ) ;
					intent.putExtra ( "stationNum" , stationNum ) ;
					startActivityForResult ( intent , 111 ) ;
				}
			}
		} ) ;
	}
	private void clearSearch () {
		tManagerSearchED.setText ( "" ) ;
		onSearchChanged () ;
	}
	/**
	 * The error toast appears only when all three lists are null; an empty but non-null list still
	 * builds the adapter. filterPoints then applies the current keyword to the newly loaded
	 * objects.
	 */
	private void loadPoints () {
		globalPoints = dataService.findBasePointsForStation ( taskUuid , stationNum , stationUuid ) ;
		controlPoints = dataService.findTypeOnePointsWithChoice ( taskUuid , stationNum , stationUuid ) ;
		unknownPoints = dataService.findOtherPointsWithChoice ( taskUuid , stationNum , stationUuid ) ;
		if ( globalPoints == null && controlPoints == null && unknownPoints == null ) {
			ToastUtils.showError ( "暂无点位可选择，请先新建点" ) ;
			return ;
		}
		refreshList () ;
		filterPoints () ;
	}
	/**
	 * Flips only the current tab's flag, updates the icon and sets every point in that tab to the
	 * new state. For example, on tab 1 the first tap turns controlAllChosen from false to true and
	 * checks all control points, and a second tap clears them. Ticking single checkboxes does not
	 * change this flag.
	 */
	private void toggleAllChoose () {
		boolean allChosen = false ;
		if (tabIndex == 0){
			globalAllChosen = !this.globalAllChosen;
			allChosen = this.globalAllChosen;
		}else if (tabIndex == 1){
			controlAllChosen = !this.controlAllChosen;
			allChosen = this.controlAllChosen;
		}else if (tabIndex == 2){
			unknownAllChosen = !this.unknownAllChosen;
			allChosen = this.unknownAllChosen;
		}
		if ( allChosen ) {
			tManagerAllChoose.setCompoundDrawablesWithIntrinsicBounds ( R.mipmap.traverse_choose_all_check , 0 , 0 , 0 ) ;
		} else {
			tManagerAllChoose.setCompoundDrawablesWithIntrinsicBounds ( R.mipmap.traverse_choose_all_uncheck , 0 , 0 , 0 ) ;
		}
		if (tabIndex == 0 && globalPoints != null && !globalPoints.isEmpty()){
			for ( int i = 0 ; i < globalPoints.size () ; i ++ ) {
				globalPoints.get ( i ).setHadChoose ( this.globalAllChosen ) ;
			}
		}else if ( tabIndex == 1 && controlPoints != null && !controlPoints.isEmpty() ) {
			for ( int i = 0 ; i < controlPoints.size () ; i ++ ) {
				controlPoints.get ( i ).setHadChoose ( this.controlAllChosen ) ;
			}
		}else if ( tabIndex == 2 ) {
			if (unknownPoints != null && !unknownPoints.isEmpty()){
				for ( int i = 0 ; i < unknownPoints.size () ; i ++ ) {
					unknownPoints.get ( i ).setHadChoose ( this.unknownAllChosen ) ;
				}
			}
		}
		if ( adapter != null ) {
			adapter.onReload () ;
		}
	}
	/**
	 * Every edit of the search text runs the search again.
	 */
	private TextWatcher	searchWatcher = new TextWatcher () {
		@Override
		public void beforeTextChanged ( CharSequence s , int start , int count , int after ) {
		}
		@Override
		public void onTextChanged ( CharSequence s , int start , int before , int count ) {
		}
		@Override
		public void afterTextChanged ( Editable s ) {
			// 搜索筛选
			onSearchChanged () ;
		}
	} ;
	/**
	 * Sets hadSearch on every point in all three lists, not just the visible tab, so the filter
	 * still applies after a tab switch. The match is a case-sensitive contains: "A1" matches "A1"
	 * and "BA12" but not "a1". An empty keyword matches every name.
	 */
	private void filterPoints () {
		String keyword = tManagerSearchED.getText ().toString ().trim () ;
		if(globalPoints != null && !globalPoints.isEmpty()){
			for (TPoint point : globalPoints){
				point.setHadSearch(point.getPointName().contains(keyword));
			}
		}
		if(controlPoints != null && !controlPoints.isEmpty()){
			for (TPoint point : controlPoints){
				point.setHadSearch(point.getPointName().contains(keyword));
			}
		}
		if(unknownPoints != null && !unknownPoints.isEmpty()){
			for (TPoint point : unknownPoints){
				point.setHadSearch(point.getPointName().contains(keyword));
			}
		}
		if ( adapter != null ) {
			adapter.onReload () ;
		}
	}
	/**
	 * An all-blank entry counts as not searching, so every row is shown.
	 */
	private void onSearchChanged () {
		searching = !TextUtils.isEmpty ( tManagerSearchED.getText ().toString ().trim () ) ;
		filterPoints () ;
	}

	/**
	 * Creates and attaches the adapter once; later calls only reload it.
	 */
	private void refreshList () {
		// 创建adapter
		if ( adapter == null ) {
			adapter = new PointAdapter ( this ) ;
			tManagerLV.setAdapter ( adapter ) ;
		}
		adapter.onReload () ;
	}
	private void bindListeners () {
		tManagerTabLayout.setOnTabSelectedListener ( new TabSelectListener () ) ;
		tManagerSubmitBut.setOnClickListener ( new android.view.View.OnClickListener () {
			@Override
			public void onClick ( View v ) {
				submitSelection () ;
			}
		} ) ;
		tManagerSearchED.addTextChangedListener ( searchWatcher ) ;
	}
	/**
	 * Passes every loaded point to the DAO, whether chosen or not. The DAO runs on the xUtils task
	 * pool, and its result goes through resultHandler so that hiding the loading dialog, the toast
	 * and finish run on the main thread.
	 */
	private void submitSelection () {
		showLoading () ;
		List<TPoint> all = new ArrayList<TPoint> () ;
		if(globalPoints != null && !globalPoints.isEmpty()){
			all.addAll(globalPoints);
		}
		if(controlPoints != null && !controlPoints.isEmpty()){
			all.addAll(controlPoints);
		}
		if(unknownPoints != null && !unknownPoints.isEmpty()){
			all.addAll(unknownPoints);
		}
		x.task().run(new Runnable () {
			@Override
			public void run () {
				dataService.syncStationsWithChosenPoints ( all , taskUuid , stationNum , new TSuccessInterface () {
					@Override
					public void onReceive ( boolean success ) {
						if (success)
							resultHandler.sendEmptyMessage(0);
						else
							resultHandler.sendEmptyMessage(1);
					}
				} ) ;
			}
		}) ;
	}
	/**
	 * MODE_FIXED spreads the three tabs across the full width.
	 */
	private void setupTabs () {
		tManagerTabLayout.setTabMode ( TabLayout.MODE_FIXED ) ;
		for ( String tabTitle : tabTitles ) {
			tManagerTabLayout.addTab ( tManagerTabLayout.newTab ().setText ( tabTitle ) ) ;
		}
	}
	private class TabSelectListener implements TabLayout.OnTabSelectedListener {
		@Override
		public void onTabSelected ( TabLayout.Tab tab ) {
			tabIndex = tab.getPosition () ;
			boolean allChosen = false ;
			if ( tabIndex == 0 ) {
				allChosen = globalAllChosen ;
			} else if ( tabIndex == 1 ) {
				allChosen = controlAllChosen ;
			} else if ( tabIndex == 2 ) {
				allChosen = unknownAllChosen ;
			}
			if ( allChosen ) {
				tManagerAllChoose.setCompoundDrawablesWithIntrinsicBounds ( R.mipmap.traverse_choose_all_check , 0 , 0 , 0 ) ;
			} else {
				tManagerAllChoose.setCompoundDrawablesWithIntrinsicBounds ( R.mipmap.traverse_choose_all_uncheck , 0 , 0 , 0 ) ;
			}
			if ( adapter != null ) {
				adapter.onReload () ;
			}
		}
		@Override
		public void onTabUnselected ( TabLayout.Tab tab ) {
		}
		@Override
		public void onTabReselected ( TabLayout.Tab tab ) {
		}
	}
	/**
	 * A stationNum of 0, the default when the extra is absent, counts as no station. If
	 * findClosingStation finds no station, stationUuid stays empty and the DAO queries still run
	 * with it.
	 */
	private void initData () {
		taskUuid = getIntent ().getStringExtra ( "taskUuid" ) ;
		stationNum = getIntent ().getIntExtra ( "stationNum" , 0 ) ;
		if ( !TextUtils.isEmpty ( taskUuid ) && stationNum != 0 ) {
			if(dataService == null){
				dataService = new TraverseDao () ;
			}
			TStation parentStation = dataService.findClosingStation ( taskUuid , stationNum ) ;
			if ( parentStation != null ) {
				stationUuid = parentStation.getPointUuid () ;
			}
			loadPoints () ;
		} else {
			ToastUtils.showError ( R.string.traverse_point_manage_no_station ) ;
			close () ;
		}
	}
	/**
	 * Shows and hides the loading dialog through the shared ProgressDialogManager instance.
	 */
	public void showLoading () {
		ProgressDialogManager.getInstance ().show ( this ) ;
	}
	public void hideLoading () {
		ProgressDialogManager.getInstance ().dismiss () ;
	}
}
